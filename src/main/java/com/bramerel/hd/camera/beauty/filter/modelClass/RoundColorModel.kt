/*
 * Pairs an Int icon with a name that can be reassigned after creation.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

data class RoundColorModel(
    val icon: Int,
    var name: String
)
