/*
 * One placement: float scale, integer rotate, and float width, height, x and y.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

data class LocationData(val scale: Float, val rotate: Int, val width: Float, val height: Float, val x: Float, val y: Float)
