/*
 * Describes one shape: image, id, position and size, all kept as strings for callers to parse.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

import java.io.Serializable

data class Json_Info(
    val sp_image: String,
    val shape_id: String,
    val sp_x_pos: String,
    val sp_y_pos: String,
    val sp_width: String,
    val sp_height: String
): Serializable
