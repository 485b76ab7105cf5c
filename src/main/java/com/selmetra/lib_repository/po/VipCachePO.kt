/*
 * Room entity for table vip_cache, keyed by purchaseToken, storing product, order and custom ids.
 */
package com.selmetra.lib_repository.po

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vip_cache")
class VipCachePO {
    @PrimaryKey
    var purchaseToken = ""
    var productId = ""

    var orderId = ""

    var customId = ""
}
