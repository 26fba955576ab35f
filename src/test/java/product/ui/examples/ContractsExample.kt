/*
 * Prints what the refresh calls pass to RecordingView's update methods. It then calls both notify
 * methods of an otherwise empty CustomerServiceCallback with null, to show that its default
 * implementations accept null without throwing.
 */
package product.ui.examples

import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProductBuyTypeBean.ItemBean
import com.ch999.product.data.ProductFirstScreenData
import customer.service.CustomerServiceCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.ui.RecordingView

@RunWith(RobolectricTestRunner::class)
class ContractsExample {
    @Test
    fun run() {
        val view = RecordingView()
        view.refreshFirstScreen(ProductFirstScreenData())
        view.refreshCityDetail(ProCityDetailEntity())
        view.refreshBuyType(ItemBean())
        view.got.forEach { println("update got $it") }
        // The object overrides nothing, so both calls reach the interface defaults.
        object : CustomerServiceCallback {}.run { notifyMessage(null); notifyService(null) }
        println("callback defaults took nulls")
    }
}
