/*
 * Declares the H5Const object, which has no members.
 */
package com.ralneza.basicmodule.web

object H5Const
