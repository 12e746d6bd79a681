package com.bramerel.hd.camera.beauty.filter.modelClass

/**
 * Wraps a list of Bg_Data entries with an integer status and a main_cat string.
 */
data class Bg_Pojo(
    val data: List<Bg_Data>,
    val status: Int,
    val main_cat: String
)
