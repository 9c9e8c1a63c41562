/*
 * Vertical RecyclerView divider decoration that picks, for each adapter position, one of three
 * prebuilt DividerSpec values or the default empty one. resolveDivider first returns the default
 * for excluded positions, empty adapters, negative positions and items of view type 11111. It then
 * counts rows without a trailing 11111 item and chooses by single-row, first-row and last-row
 * rules. The three specs are lazy, so color, width and offsets must be set before the first one is
 * resolved.
 */
package com.garrotix.mylibrary.divider

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import decoration.DividerBuilder
import decoration.DividerSpec

/**
 * 功能：可配置的 RecyclerView 纵向分割线装饰器，支持首项/中间项/末项三种样式策略。
 *
 * 使用示例：
 * ```
 * val divider = XRvVerticalDivider(context).apply {
 *     dividerWidth = 2f
 *     setDividerColor(R.color.purple)
 * }
 * rv.addItemDecoration(divider)
 * ```
 *
 * @define 首项分割线（firstDivider）
 * @define 中间项分割线（regularDivider）
 * @define 末项分割线（lastDivider）
 */
open class XRvVerticalDivider(context: Context) : XBaseDivider(context) {
    @ColorInt
    private var dividerColor: Int = 0
    private var showTopDivider = false
    private var showBottomDivider = false
    private val excludedPositions: MutableList<Int> = mutableListOf()
    var dividerWidth: Float = 1f // 分割线高度
    // 分割线两端偏移
    var startOffset: Float = 0f
        private set

    var endOffset: Float = 0f
        private set


    // 是否显示单项 item 的分割线
    private var showSingleDivider = false

    private var context: Context = context


   /**
    * Top and bottom line; used for row 0 when showTopDivider is set, and for a lone row when both
    * showSingleDivider and showTopDivider are set.
    */
   private val firstDivider: DividerSpec by lazy {
         DividerBuilder()
            .top(true, getDividerColor(), dividerWidth, startOffset, endOffset)
            .bottom(true, getDividerColor(), dividerWidth, startOffset, endOffset)
            .build()
    }

    /**
     * Bottom line only; the spec for middle rows and the fallback when no other rule matches.
     */
    private val regularDivider: DividerSpec by lazy {
        DividerBuilder()
            .bottom(true, getDividerColor(), dividerWidth, startOffset, endOffset)
            .build()
    }

    /**
     * Top line only; used for a lone row when showTopDivider is set but showSingleDivider is not.
     */
    private val lastDivider: DividerSpec by lazy {
        DividerBuilder()
            .top(true, getDividerColor(), dividerWidth, startOffset, endOffset)
            .build()
    }


    // ==================== 颜色设置 ====================

    /** 设置分割线颜色（传入 colorRes） */
    fun setDividerColor(@ColorRes colorRes: Int) {
        // Resolves the resource to an ARGB int now; it takes effect only if no divider spec has
        // been built yet.
        dividerColor = ContextCompat.getColor(context, colorRes)
    }

    // ==================== 核心：按位置解析 Divider ====================

    override fun resolveDivider(adapter: RecyclerView.Adapter<*>, position: Int): DividerSpec {
        if (excludedPositions.size > 0 && excludedPositions.contains(position)) {
            return getDefaultDivider()
        }
        //先检查数据数量，是否>0
        if (adapter.itemCount <=0){
            return getDefaultDivider()
        }
        if (position<0){
            return getDefaultDivider()
        }
        // 类型为 11111 的条目不需要分割线
        if (adapter.getItemViewType(position) == 11111) {
            return getDefaultDivider()
        }
        // 末项是否为类型 11111 的条目
        val hasFooter =  adapter.getItemViewType(adapter.getItemCount() - 1) == 11111
        // 总行数（不含末尾的 11111 类型条目）
        val totalCount = adapter.getItemCount() - if (hasFooter) 1 else 0
        if (totalCount<=0){
            return getDefaultDivider()
        }

        return when {
            // 单项：控制是否显示及显示哪种

            totalCount == 1 -> {
                when {
                    showSingleDivider -> {
                        when {
                            showTopDivider -> {
                                firstDivider
                            }

                            else -> {
                                regularDivider
                            }
                        }
                    }
                    showTopDivider -> lastDivider
                    else -> {
                        getDefaultDivider()
                    }
                }

            }

            // 首项
            position == 0 && showTopDivider -> firstDivider
            // 末项（可选择隐藏）
            !showBottomDivider && totalCount == position + 1 -> {
                getDefaultDivider()
            }
            else -> regularDivider

        }
    }

    fun getContext(): Context{
        return context
    }

    fun getDividerColor(): Int{
        return dividerColor
    }


}
