/*
 * One poster entry whose id, frame, thumbnail, json and ratio are all strings.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

data class Poster_Item(
    val id: String,
    val frame_data: String,
    val thumb_data: String,
    val json_data: String,
    val ratio: String
)
