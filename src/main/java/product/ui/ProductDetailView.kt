/*
 * Each refresh method takes non-null data and passes it to its nullable update hook, and those
 * hooks default to doing nothing, so implementers override only what they use; slideContent has no
 * default and must be implemented.
 */
package product.ui

import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProductBuyTypeBean
import com.ch999.product.data.ProductFirstScreenData

interface ProductDetailView {

    // 默认空实现，由实现方按需覆盖
    fun updateFirstScreen(data: ProductFirstScreenData?) {
    }

    fun updateCityDetail(entity: ProCityDetailEntity?) {
    }

    fun updateBuyType(entity: ProductBuyTypeBean.ItemBean?) {
    }

    /**
     * An override of a refresh method that does not call its update hook leaves that hook unused.
     */
    fun refreshFirstScreen(data: ProductFirstScreenData) {
        updateFirstScreen(data)
    }

    fun refreshCityDetail(entity: ProCityDetailEntity) {
        updateCityDetail(entity)
    }

    fun refreshBuyType(entity: ProductBuyTypeBean.ItemBean) {
        updateBuyType(entity)
    }

    fun slideContent(position: Int, smoothScroll: Boolean = false, fromUser: Boolean = false)
}
