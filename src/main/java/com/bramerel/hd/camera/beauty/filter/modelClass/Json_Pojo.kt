/*
 * Top-level wrapper holding the list of Json_Data entries, Serializable like them.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

import java.io.Serializable

data class Json_Pojo(
    val data: List<Json_Data>
): Serializable
