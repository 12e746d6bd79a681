/*
 * Groups Poster_Item entries under a category id and name; unlike Json_ classes, not Serializable.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

import java.util.ArrayList

data class Poster_Data(
    val cat_id: String,
    val cat_name: String,
    val category: ArrayList<Poster_Item>
)
