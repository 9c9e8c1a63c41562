/*
 * Base activity that inflates its layout through data binding, then runs initView and initData
 * once the content view is set. setContentView fills binding, registers the activity in
 * ActivityStack and calls init. onDestroy removes it from ActivityStack again. The finishHandled
 * flag lets onPause or onStop, whichever first sees isFinishing, call onActivityFinishing exactly
 * once.
 */
package com.garrotix.mylibrary.base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import manager.ActivityStack

abstract class XBaseBindingActivity<B : ViewDataBinding>(@LayoutRes layoutId: Int = 0) :
    AppCompatActivity(layoutId) {

    // DataBinding instance for this activity
    protected lateinit var binding: B

    /**
     * Guards onActivityFinishing so it runs once, even though both onPause and onStop check
     * isFinishing.
     */
    private var finishHandled = false

    protected abstract fun initView()
    protected abstract fun initData()
    protected abstract fun onActivityFinishing()   // 关键回调：finish 时触发

    // Inflates the layout as a binding, registers this activity and runs init()
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        ActivityStack.getInstance().add(this)
        // Inflates a second, detached tree (null parent, attachToParent false); the View overload
        // below then replaces the content set on the line before.
        binding = DataBindingUtil.inflate<B>(layoutInflater, layoutResID, null, false)
        setContentView(binding.root)
        init()
    }

    open fun init() {
        try {
            initView()
            initData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        if (isFinishing && !finishHandled) {
            finishHandled = true
            onActivityFinishing()
        }
        super.onPause()
    }

    override fun onStop() {
        if (isFinishing && !finishHandled) {
            finishHandled = true
            onActivityFinishing()
        }
        super.onStop()
    }


    override fun onDestroy() {
        ActivityStack.getInstance().remove(this)
        super.onDestroy()
    }

}
