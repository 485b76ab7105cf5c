/*
 * Serializable id-and-title pair, so it can travel in Intent extras or Bundles.
 */
package com.lanrotro.indexmodule.core.entity

import java.io.Serializable

data class TitleBean(
    val id: Int,
    val title: String
) : Serializable
