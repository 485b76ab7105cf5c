/*
 * Holds the VIP cache list; its shallow clone shares that same list.
 */
package com.selmetra.lib_repository.po

class UserSettingsPO : Cloneable {
    var vipCacheList = ArrayList<VipCachePO>()
    public override fun clone(): UserSettingsPO {
        return super.clone() as UserSettingsPO
    }
}
