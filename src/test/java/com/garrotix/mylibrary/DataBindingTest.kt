package com.garrotix.mylibrary

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.garrotix.mylibrary.databinding.LayoutStartViewBinding
import com.garrotix.mylibrary.databinding.LayoutStartViewBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingTest {

    @Test
    fun inflatesLayoutIntoItsBindingWithEachViewInItsSlot() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val binding = DataBindingUtil.inflate<LayoutStartViewBinding>(
            LayoutInflater.from(context), R.layout.layout_start_view, parent, true
        )
        assertTrue(binding is LayoutStartViewBindingImpl)
        assertSame(parent.getChildAt(0), binding.root)
        assertEquals(R.id.layout_3, binding.layout3.id)
        assertEquals(R.id.start_bg_5, binding.startBg5.id)
        assertEquals(View.VISIBLE, binding.start1.visibility)
        assertSame(binding, DataBindingUtil.bind<LayoutStartViewBinding>(binding.root))
    }
}
