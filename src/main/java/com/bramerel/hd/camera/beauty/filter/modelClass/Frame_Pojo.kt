package com.bramerel.hd.camera.beauty.filter.modelClass

/**
 * Its only field is a list of Frame_Data categories, which stays changeable even though the
 * reference is fixed.
 */
data class Frame_Pojo(
    val data: ArrayList<Frame_Data>
)
