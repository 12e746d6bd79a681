package com.bramerel.hd.camera.beauty.filter.modelClass

import android.graphics.Bitmap

/**
 * bitmap and filter are mutable vars, so reassigning either changes equals and hashCode.
 */
data class ProcessedImage(
    val imagePath: String,   // image file path
    var bitmap: Bitmap?,
    var filter: Bitmap?      // filter bitmap
)
