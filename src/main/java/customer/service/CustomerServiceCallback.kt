/*
 * Both callbacks default to doing nothing, so implementers override only what they need.
 */
package customer.service

import com.ch999.jiujibase.data.StoreCustomerService

interface CustomerServiceCallback {
    fun notifyMessage(msg: String?) {}

    fun notifyService(data: StoreCustomerService?) {}
}
