/*
 * Pairs an adjustment name with its float value; both stay changeable after creation.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

data class AdjustKeyValueModel(var name:String, var value: Float)
