package com.bramerel.hd.camera.beauty.filter.modelClass

/**
 * Holds one background entry; all ten fields, even total, zip_size and premium, are plain strings.
 */
data class Bg_Data(
    val id: String,
    val name: String,
    val total: String,
    val zip_size: String,
    val premium: String,
    val main_image: String,
    val preview_image: String,
    val demo_image: String,
    val image: String,
    val zip: String
)
