/*
 * Pairs an Int icon and a reassignable name with integer width and height parts of a ratio.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

data class RatioItem(
    val icon: Int,
    var name: String,
    val rRatioWidth: Int,
    val rRatioHeight: Int
)
