package com.bramerel.hd.camera.beauty.filter.modelClass

/**
 * Groups a list of Frame_Item entries under one category named by cat_id and cat_name.
 */
data class Frame_Data(
    val cat_id: String,
    val cat_name: String,
    val category: ArrayList<Frame_Item>
)
