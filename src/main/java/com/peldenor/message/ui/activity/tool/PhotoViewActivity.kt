/*
 * A full-screen photo pager. start copies the URL list and the first index into the intent, and
 * initView reads them back, clamps the index, wires the banner, and keeps current in step with the
 * selected page. current is the state that paging and saving share. saveImage loads the URL at
 * that index through Glide as a bitmap and writes it as a JPEG into the shared image collection
 * through MediaStore, then reports success or failure with a toast.
 */
package com.peldenor.message.ui.activity.tool

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityPhotoViewBinding
import com.peldenor.message.ui.adapter.banner.BannerImageAdapter
import com.youth.banner.listener.OnPageChangeListener
import toast.ToastUtils

/**
 * Pages through a list of photos from the given one: the index shows "n/total", a tap on a photo
 * closes the viewer and the save button stores the shown photo in the gallery.
 */
class PhotoViewActivity : AppBaseActivity<ActivityPhotoViewBinding>(R.layout.activity_photo_view) {

    companion object {
        fun start(context: Context, list: List<String>, position: Int) {
            val starter = Intent(context, PhotoViewActivity::class.java)
            starter.putStringArrayListExtra("list", ArrayList(list))
            starter.putExtra("position", position)
            context.startActivity(starter)
        }
    }

    /**
     * A missing extra yields an empty list, which both the index clamp and the save guard handle.
     */
    private val list by lazy { intent.getStringArrayListExtra("list") ?: arrayListOf() }

    private var current = 0

    override fun initView() {
        // Clamping keeps the start page in range: with 5 photos, a position of 9 becomes 4 and -2
        // becomes 0. With no photos the range is 0..0, so current is 0.
        current = intent.getIntExtra("position", 0).coerceIn(0, maxOf(list.size - 1, 0))
        binding.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                showIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.bannerView.setAdapter(BannerImageAdapter(list, View.OnClickListener { finish() }), false)
        binding.bannerView.setCurrentItem(current, false)
        // Called directly because moving to the start page need not report a page selection, for
        // instance when the start page is already 0; the label must still show.
        showIndex(current)
        binding.imageView.setOnClickListener { saveImage() }
    }

    private fun showIndex(position: Int) {
        current = position
        // The label is one-based: page index 0 of 3 photos shows 1/3.
        binding.indexText.text = "${position + 1}/${list.size}"
    }

    private fun saveImage() {
        val url = list.getOrNull(current) ?: return
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val values = ContentValues()
                // The millisecond timestamp gives each saved file a distinct name.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                val saved = try {
                    // insert returns the new row's Uri or null, and the let chain yields
                    // compress's result. A null at any step, such as no row or no stream, is not
                    // equal to true, so saved is false. Quality 100 is the highest JPEG quality.
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                        contentResolver.openOutputStream(uri)?.use {
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        }
                    } == true
                } catch (e: Exception) {
                    // Any exception from insert, opening the stream or compressing counts as a
                    // failed save and is not rethrown from the Glide callback.
                    false
                }
                ToastUtils.show(if (saved) "保存成功" else "保存失败")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtils.show("保存失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
