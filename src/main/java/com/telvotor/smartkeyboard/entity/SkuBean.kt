/*
 * Holds one optional Sku for each payment channel, filled through a constructor whose arguments
 * all default to null.
 */
package com.telvotor.smartkeyboard.entity

import com.tools.pay.entity.Sku

class SkuBean {
    var aliSku: Sku? = null
    var wxSku: Sku? = null
    var huaweiSku: Sku? = null
    var honorSku: Sku? = null
    override fun toString(): String {
        return "SkuBean(aliSku=$aliSku, wxSku=$wxSku, huaweiSku=$huaweiSku, honorSku=$honorSku)"
    }

    /**
     * Each parameter is copied into its matching property, so any channel that is not passed stays
     * null.
     */
    constructor(
        aliPaySku: Sku? = null,
        wxPaySku: Sku? = null,
        huaweiPaySku: Sku? = null,
        honorPaySku: Sku? = null
    ) {
        this.aliSku = aliPaySku
        this.wxSku = wxPaySku
        this.huaweiSku = huaweiPaySku
        this.honorSku = honorPaySku
    }
}
