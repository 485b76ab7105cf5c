/*
 * Wraps a mutable TagBean list that starts empty when none is given.
 */
package com.ralneza.mod_classification.bean

import java.io.Serializable
import java.util.ArrayList

data class ClassTagBean(
    var tagArray: MutableList<TagBean> = ArrayList()
) : Serializable
