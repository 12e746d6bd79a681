package com.bramerel.hd.camera.beauty.filter.modelClass

/**
 * Holds one frame entry as two strings, an id and its data.
 */
data class Frame_Item(
    val id: String,
    val data: String
)
