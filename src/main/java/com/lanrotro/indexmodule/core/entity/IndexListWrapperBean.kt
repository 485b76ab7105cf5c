/*
 * Pairs a list of index rows with an integer total.
 */
package com.lanrotro.indexmodule.core.entity

data class IndexListWrapperBean(
    val items: List<IndexListBean>,
    val total: Int
)
