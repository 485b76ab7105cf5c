/*
 * Holds the fixed page size of 20 for paged requests.
 */
package com.ralneza.basicmodule

object Constant {

    /**
     * 分页参数
     */
    const val PAGE_SIZE = 20

}
