/*
 * Declares an empty class holding only an empty nested class.
 */
package com.ch999.product.data

class ProductBuyTypeBean {
    class ItemBean
}
