/*
 * Top-level response holding Poster_Data categories in a mutable list, plus an integer status.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

import java.util.ArrayList

data class Poster_Pojo(
    val data: ArrayList<Poster_Data>,
    val status: Int
)
