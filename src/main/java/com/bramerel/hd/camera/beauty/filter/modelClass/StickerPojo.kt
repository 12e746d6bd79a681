/*
 * Wraps a list of StickerData entries together with an Int status and a main_cat string.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

data class StickerPojo(
    val data: List<StickerData>,
    val status: Int,
    val main_cat: String
)
