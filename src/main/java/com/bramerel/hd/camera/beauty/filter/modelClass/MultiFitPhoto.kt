/*
 * Mutable background settings: color and image strings, gradintImage index, optional nullable
 * Bitmap.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

import android.graphics.Bitmap

data class MultiFitPhoto(
    var backColor: String,
    var backImage: String,
    var gradintImage: Int,
    var blurImage: Bitmap?)
