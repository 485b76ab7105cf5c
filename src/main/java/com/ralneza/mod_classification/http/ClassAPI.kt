/*
 * Relative endpoint paths used by ClassService; each one picks a server method through the s query
 * parameter.
 */
package com.ralneza.mod_classification.http

object ClassAPI {
    const val CLASS_CHILD = "/?s=V1.Classify.Category"
    const val CLASS_GROUP = "/?s=V1.Classify.Top"
    const val CLASS_LIST = "/?s=V1.Classify.VodList"
}
