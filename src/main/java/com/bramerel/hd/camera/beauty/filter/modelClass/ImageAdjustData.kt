package com.bramerel.hd.camera.beauty.filter.modelClass

/**
 * Holds five changeable integer settings: saturation, contrast, brigthness, hue and sharepness.
 */
data class ImageAdjustData(
    var saturation: Int,
    var contrast: Int,
    var brigthness: Int,
    var hue: Int,
    var sharepness: Int
)
