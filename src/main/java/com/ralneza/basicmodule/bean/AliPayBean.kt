/*
 * Serializable flag holder whose show value defaults to 1.
 */
package com.ralneza.basicmodule.bean

import java.io.Serializable

class AliPayBean : Serializable {
    var show: Int = 1
}
