/*
 * Translates text typed in etText1 from the chosen source language to the chosen target language
 * through TranslateApi, and writes the first returned dst into etText2. The language pair starts
 * as zh to en. A lazily built LanguagePicker replaces both languages and updates the two labels.
 * initView hands the activity to the layout binding.
 */
package com.garrotix.mylibrary.activity

import android.widget.Toast
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.databinding.ActivityTranslateBinding
import com.garrotix.mylibrary.dto.LanguageDto
import d5.LanguagePicker
import h5.TranslateApi
import j5.orDefault

class TranslateActivity() :
    XBaseBindingActivity<ActivityTranslateBinding>(R.layout.activity_translate) {

    private var from=LanguageDto("中文","zh")
    private var to=LanguageDto("英语","en")

    /**
     * The picker is only built when languagePicker is first read, which showLanguagePicker does.
     */
    private val languagePickerLazy=lazy { LanguagePicker(this,object : LanguagePicker.LanguageSelectListener{
        override fun onLanguageSelected(from: LanguageDto, to:LanguageDto) {
            setFrom(from)
            setTo(to)
            binding.tvTextForm.setText(from.text)
            binding.tvTextTo.setText(to.text)
        }


    }) }
    override fun initData() {

    }

    override fun initView() {
        //绑定视图
        binding.activity=this
    }

    override fun onActivityFinishing() {

    }

    fun translate() {
        val inputText=binding.etText1.text.toString()
        // Empty input only shows a toast and sends no request.
        if (inputText.length==0) {
            Toast.makeText(this,"请输入要翻译的内容",Toast.LENGTH_LONG).show()
        }else{
            // The first lambda handles the response; the second shows the error's message in a
            // toast.
            TranslateApi.translate(this,inputText,from.code.orDefault("zh"),to.code.orDefault("en")).subscribe(
                {
                    // Only the first dataDto entry is shown; an empty list leaves etText2
                    // unchanged.
                    if (it.dataDto.size>0) {
                        binding.etText2.setText(it.dataDto[0].dst)
                    }
            },
                {
                    Toast.makeText(this,it.message,Toast.LENGTH_LONG).show()
                })
        }

    }





    private val languagePicker: LanguagePicker
        get() = languagePickerLazy.value

    fun showLanguagePicker()=languagePicker.show()

    fun setFrom(from: LanguageDto) {
        this.from = from
    }

    fun setTo(to:LanguageDto) {
        this.to = to
    }
}
