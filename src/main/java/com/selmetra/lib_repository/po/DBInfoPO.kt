/*
 * Holds a database version number, starting at 1, with a public clone.
 */
package com.selmetra.lib_repository.po

class DBInfoPO : Cloneable {
    var version = 1

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): DBInfoPO {
        return super.clone() as DBInfoPO
    }
}
