/*
 * Declares an empty singleton object with no state or behavior.
 */
package com.norsanor.videomodule.float_

object VideoPlayManager
