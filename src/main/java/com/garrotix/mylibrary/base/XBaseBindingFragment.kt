/*
 * Base fragment that binds the view created from its layout, runs initView, and defers loadData to
 * the first onResume. isLoadData makes loading happen once per instance until onDestroy resets it;
 * onDestroy also calls release. onDestroyView detaches the binding root from any parent it still
 * has.
 */
package com.garrotix.mylibrary.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class XBaseBindingFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int = 0) :
    Fragment(layoutId) {
    lateinit var binding: B
    /**
     * loadData runs on the first onResume only; onDestroy resets this flag, so a recreated
     * instance loads again.
     */
    private var isLoadData = false
    private var isPause = true
    protected abstract fun release()
    protected abstract fun initView()
    protected abstract fun loadData()


    override fun onDestroy() {
        isLoadData = false
        release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        if (!isLoadData) {
            isLoadData = true
            loadData()
        }
    }

    override fun onStop() {
        super.onStop()
        isPause = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind needs a data-binding layout; the !! throws if the view has no binding.
        binding = DataBindingUtil.bind(view)!!
        super.onViewCreated(view, savedInstanceState)
        // Exceptions from initView are only printed, so the fragment goes on with a view that may
        // be only partly set up.
        try {
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        val parent = binding.root.parent as ViewGroup?
        if (parent != null) {
            parent.removeView(binding.root)
        }
    }


}
