/*
 * Exercises XRvBindingPureDataAdapter with XSmartRefreshLayout: paging through refresh and
 * load-more, click routing to rows, and dividers. The paging tests never pull the view. They read
 * the private load-more listener by reflection, call onLoadMore directly and record the pageIndex
 * each callback sees. The row tests attach the adapter to a RecyclerView laid out at 480 by 800 so
 * the rows become its children.
 */
package com.garrotix.mylibrary

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.divider.XDividerItemDecoration
import com.garrotix.mylibrary.view.XSmartRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recycler.OnItemClickListener
import recycler.OnItemLongClickListener
import utils.ViewUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListTest {
    /**
     * Binds nothing, because the tests need only rows and a footer inflated from
     * layout_start_view.
     */
    class Rows : XRvBindingPureDataAdapter<String>(R.layout.layout_start_view) {
        override fun onBindItem(holder: XRvBindingHolder, position: Int, item: String) {}
    }

    /**
     * Reads SmartRefreshLayout's own private field by reflection; getDeclaredField throws if the
     * library renames it.
     */
    private fun field(layout: SmartRefreshLayout, name: String) =
        SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(layout)

    @Test
    fun refreshAndLoadMorePageThroughToTheNoMoreDataFooter() {
        val layout = XSmartRefreshLayout(hostActivity())
        val adapter = Rows()
        val pages = mutableListOf<Int>()
        layout.setOnRefreshLoadMore {
            pages += layout.pageIndex
            val rows = List(10) { "${layout.pageIndex}-$it" }
            // A refresh replaces the rows and a load-more appends them; pageCount 2 tells
            // finishLoad there are two pages.
            if (layout.isRefresh) adapter.setDatas(rows) else adapter.addDatas(rows)
            layout.pageCount = 2
            layout.finishLoad(adapter)
        }
        val loadMore = { (field(layout, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(layout) }
        layout.callRefreshListener()
        assertEquals(10, adapter.itemCount)
        loadMore()
        assertEquals(listOf(1, 2), pages)
        assertEquals("2-9", adapter.dataList[19])
        // With 20 rows, index 20 is the footer, expected as type 11111, and load-more is expected
        // off after page 2 of 2.
        assertEquals(11111, adapter.getItemViewType(20))
        assertEquals(false, field(layout, "mEnableLoadMore"))
        // This extra onLoadMore is expected not to reach the callback. The refresh then asks for
        // page 1 again, goes back to 10 rows and turns load-more back on.
        loadMore()
        layout.callRefreshListener()
        assertEquals(listOf(1, 2, 1), pages)
        assertEquals(10, adapter.itemCount)
        assertEquals(true, field(layout, "mEnableLoadMore"))
    }

    @Test
    fun anUnknownPageCountKeepsLoadingAndAFailedPageIsAskedForAgain() {
        val layout = XSmartRefreshLayout(hostActivity())
        val adapter = Rows()
        val pages = mutableListOf<Int>()
        var fails = false
        layout.setOnRefreshLoadMore {
            pages += layout.pageIndex
            // Reports success unless fails is set; no pageCount is ever given.
            layout.handleLoadResult(adapter, !fails)
        }
        val loadMore = { (field(layout, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(layout) }
        layout.callRefreshListener()
        loadMore()
        fails = true
        loadMore()
        fails = false
        loadMore()
        // Pages run refresh 1, load 2, failed load 3, then 3 again. A failure keeps pageIndex, and
        // an unknown count never stops loading.
        assertEquals(listOf(1, 2, 3, 3), pages)
    }

    @Test
    fun rowClicksReachTheListenersWithTheirPositionAndTheFooterGetsNone() {
        val activity = hostActivity()
        val adapter = Rows()
        val clicks = mutableListOf<Int>()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                clicks += position
            }
        })
        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(view: View, holder: XRvBindingHolder, position: Int) = position == 1
        })
        adapter.setDatas(listOf("a", "b"))
        adapter.setShowFooter(true)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        layOut(list, 480, 800)
        list.getChildAt(1).performClick()
        assertTrue(list.getChildAt(1).performLongClick())
        assertFalse(list.getChildAt(2).hasOnClickListeners())
        // Only the tap on row 1 reaches clicks. The long-click listener returns true for position
        // 1, and performLongClick hands that back.
        assertEquals(listOf(1), clicks)
    }

    @Test
    fun dividersSitBetweenRowsButNotAfterTheLastRowOrOnTheFooter() {
        val activity = hostActivity()
        val adapter = Rows().apply { setDatas(listOf("a", "b", "c")); setShowFooter(true) }
        val list = ViewUtils.addColorDivider(
            ViewUtils.setAdapter(ViewUtils.layoutManage(RecyclerView(activity)), adapter), 2f, R.color.color_333
        )
        layOut(list, 480, 800)
        val px = XDividerItemDecoration.dpToPx(activity, 2f)
        // Rows 0 and 1 get a bottom inset of the divider height. The last row (child 2) and the
        // footer (child 3) get none.
        assertEquals(listOf(px, px, 0, 0), (0..3).map { list.layoutManager!!.getBottomDecorationHeight(list.getChildAt(it)) })
    }
}
