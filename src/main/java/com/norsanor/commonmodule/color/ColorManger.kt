/*
 * Builds the fixed palette as ColorItem objects, ready to hand to ColorAdapter.
 */
package com.norsanor.commonmodule.color

object ColorManger {

        /**
         * Each call returns a new list of 16 items, so changing one item's selected flag does not
         * affect later calls.
         */
        fun getColorList(): List<ColorItem> {
            var list = arrayListOf<ColorItem>()
            // The first entry is the only one selected at start, and the only one whose shown
            // color differs from its valueColor.
            list.add(ColorItem("#F4F2F2", "#FFFFFF", true))
            list.add(ColorItem("#06050A", "#06050A", false))
            list.add(ColorItem("#F7B500", "#F7B500", false))
            list.add(ColorItem("#6DD400", "#6DD400", false))
            list.add(ColorItem("#44D7B6", "#44D7B6", false))
            list.add(ColorItem("#32C5FF", "#32C5FF", false))
            list.add(ColorItem("#0091FF", "#0091FF", false))
            list.add(ColorItem("#6236FF", "#6236FF", false))
            list.add(ColorItem("#FA7D7B", "#FA7D7B", false))
            list.add(ColorItem("#F7524D", "#F7524D", false))
            list.add(ColorItem("#FC2C23", "#FC2C23", false))
            list.add(ColorItem("#D32921", "#D32921", false))
            list.add(ColorItem("#AC201A", "#AC201A", false))
            list.add(ColorItem("#F89F75", "#F89F75", false))
            list.add(ColorItem("#F97755", "#F97755", false))
            list.add(ColorItem("#F97799", "#F97799", false))
            return list
        }
    
}
