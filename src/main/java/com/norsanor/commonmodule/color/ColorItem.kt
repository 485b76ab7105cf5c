/*
 * One palette swatch with a shown color, a value color and a selection flag.
 */
package com.norsanor.commonmodule.color

data class ColorItem(
    var color: String,
    var valueColor: String,
    var selected: Boolean
)
