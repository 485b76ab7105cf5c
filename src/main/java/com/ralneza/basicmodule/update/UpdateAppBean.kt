/*
 * Update details; UpdateHelper treats type 2 as a forced update and copies the other fields into
 * the dialog's bean.
 */
package com.ralneza.basicmodule.update

class UpdateAppBean(var type: Int, var name: String, val size: String, var url: String, var remark: String)
