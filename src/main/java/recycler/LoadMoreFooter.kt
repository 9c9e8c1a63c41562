package recycler

import androidx.annotation.LayoutRes
import com.garrotix.mylibrary.R

/**
 * The footer row the library's lists show once the last page is in.
 */
object LoadMoreFooter {
    /**
     * A layout of the library's own resources, not the app's.
     */
    @LayoutRes
    fun getLayoutId(): Int = R.layout.x_adapter_no_more_data_item
}
