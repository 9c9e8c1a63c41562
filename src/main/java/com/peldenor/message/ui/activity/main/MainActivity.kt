/*
 * Hosts the home screen: three fragments sit in a pager with swiping turned off. Pages change only
 * through selectTab, which is called from the binding, the page callback and home-change events. A
 * shared error live data is watched for three codes, each opening another screen after a
 * one-second delay. Leaving with the back key takes two presses within two seconds. The second
 * press sends the task to the background instead of finishing.
 */
package com.peldenor.message.ui.activity.main

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import api.ResponseErrorConsumer
import app.lifecycle.observeSkipFirst
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityMainBinding
import com.peldenor.message.livedata.ErrorLiveData
import com.peldenor.message.livedata.HomeChangeLiveData
import com.peldenor.message.ui.activity.my.RealNameActivity
import com.peldenor.message.ui.adapter.viewpage.ViewPage2Adapter
import com.peldenor.message.ui.fragment.home.MyFragment
import com.peldenor.message.ui.fragment.home.PassMessageFragment
import com.peldenor.message.ui.fragment.home.SendFragment
import app.lifecycle.LiveDataObserver
import account.AppNavigator
import utils.DefaultValueUtils
import utils.ViewUtils
import toast.ToastUtils

class MainActivity : AppBaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * The fragments are created when the adapter is first built. Their order in its list gives
     * their positions: 0 pass-message, 1 my, 2 send.
     */
    private val passMessageFragment: PassMessageFragment by lazy {
        PassMessageFragment(this)
    }
    private val myFragment: MyFragment by lazy {
        MyFragment()
    }
    private val sendFragment: SendFragment by lazy {
        SendFragment()
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private val pagerAdapter: ViewPage2Adapter by lazy {
        ViewPage2Adapter(this, arrayListOf<Fragment>(passMessageFragment, myFragment, sendFragment))
    }

    /**
     * Starts at 0, so the first back press is always more than two seconds later and only shows
     * the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Only indexes 0 and 1 have tab styling. For index 2, both tabs show the unselected colour and
     * icon.
     */
    fun selectTab(index: Int) {
        ViewUtils.setTextColorRes(mBinding.tvMessage, if (index == 0) R.color.color_089BFF else R.color.color_333)
        mBinding.ivMessage.setImageResource(if (index == 0) R.drawable.icon_home_main_select else R.drawable.icon_home_main)

        ViewUtils.setTextColorRes(mBinding.tvMy, if (index == 1) R.color.color_089BFF else R.color.color_333)
        mBinding.ivMy.setImageResource(if (index == 1) R.drawable.icon_home_my_select else R.drawable.icon_home_my)

        mBinding.viewPager.setCurrentItem(index, false)
    }

    override fun initData() {
        mBinding.root.setOnClickListener { view -> onRootClick(view) }
    }

    private fun onRootClick(view: View) {
        // Intentionally empty: the listener only makes the root consume clicks
    }

    override fun initView() {
        mBinding.setLifecycleOwner(this)
        mBinding.activity = this

        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = pagerAdapter
        // The limit equals the page count, here 3, so no fragment is dropped while another page is
        // shown.
        mBinding.viewPager.offscreenPageLimit = DefaultValueUtils.orDefault(pagerAdapter.fragments.size, 0)

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        // Each known string selects the position of its fragment in the adapter list. Any other
        // value changes nothing.
        LiveDataObserver.observe(HomeChangeLiveData.getInstanceLazy(), this) { homeChangeType ->
            when (DefaultValueUtils.orDefault(homeChangeType, "")) {
                "FragmentType_Send_Pass" -> {
                    val position = pagerAdapter.fragments.indexOf(passMessageFragment)
                    selectTab(position)
                }
                "FragmentType_Send" -> selectTab(pagerAdapter.fragments.indexOf(sendFragment))
                "FragmentType_My" -> {
                    val position = pagerAdapter.fragments.indexOf(myFragment)
                    selectTab(position)
                }
            }
        }

        // Only codes posted from now on: the one held from before (say, the expired login that led
        // here) is not acted on again. The observer goes with this screen.
        ErrorLiveData.getInstance().observeSkipFirst(this) { errorCode ->
            mBinding.root.postDelayed({ handleErrorCode(errorCode, this) }, 1000)
        }
    }

    /**
     * The activity is passed in because the call runs later from a posted runnable. Codes other
     * than these three are ignored.
     */
    private fun handleErrorCode(errorCode: Int?, activity: MainActivity) {
        when (errorCode) {
            ResponseErrorConsumer.codeLoginExpired -> {
                AppNavigator.navigateToLogin(activity)
            }
            ResponseErrorConsumer.codeNeedRealName -> {
                RealNameActivity.launch(activity)
            }
            ResponseErrorConsumer.codeServerError -> {
                AppNavigator.navigateToError(activity)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the toast. A second press at 11500 ms (1500
            // apart) moves the task back. A press at 12500 ms instead shows the toast again and
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show("再按一次退出")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                moveTaskToBack(true)
            }
            // Returning true for back stops the default handling from finishing the activity.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
