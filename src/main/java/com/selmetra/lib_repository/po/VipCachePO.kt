package com.selmetra.lib_repository.po

/**
 * Has no equals override, so removing an entry from a list matches by identity.
 */
class VipCachePO {
    var purchaseToken = ""
    var productId = ""

    var orderId = ""

    var customId = ""
}
