/*
 * Holds one background image with its width, height and placed shapes, all Serializable.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

import java.io.Serializable

data class Json_Data(
    val back_image: String,
    val width: String,
    val height: String,
    val shape_info: List<Json_Info>
): Serializable
