/*
 * One adjustment control: an integer icon, two names, min, origin and max floats, and an integer
 * seekbar intensity.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

data class AdjustItem(
    val icon: Int,
    var name: String,
    var adjustName: String,
    var minValue: Float = 0f,
    var originValue: Float = 0f,
    var maxValue: Float = 0f,
    var seekbarIntensity: Int = 0
)
