/*
 * Checks that each refresh call on a ProductDetailView passes its argument, unchanged, to the
 * matching update method. RecordingView implements only the abstract members and appends each
 * update argument to got, so the order of got shows the order of the calls. slideContent does
 * nothing.
 */
package product.ui

import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProductBuyTypeBean.ItemBean
import com.ch999.product.data.ProductFirstScreenData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Shared with ContractsExample. got holds every update argument, including nulls.
 */
class RecordingView : ProductDetailView {
    val got = mutableListOf<Any?>()
    override fun updateFirstScreen(data: ProductFirstScreenData?) { got += data }
    override fun updateCityDetail(entity: ProCityDetailEntity?) { got += entity }
    override fun updateBuyType(entity: ItemBean?) { got += entity }
    override fun slideContent(position: Int, smoothScroll: Boolean, fromUser: Boolean) {}
}

@RunWith(RobolectricTestRunner::class)
class ProductDetailViewTest {
    @Test
    fun refreshForwardsToUpdate() {
        val first = ProductFirstScreenData(); val city = ProCityDetailEntity(); val item = ItemBean()
        val view = RecordingView()
        view.refreshFirstScreen(first)
        view.refreshCityDetail(city)
        view.refreshBuyType(item)
        // List equality compares elements with equals, and the expected order is firstScreen,
        // cityDetail, then buyType.
        assertEquals(listOf(first, city, item), view.got)
    }
}
