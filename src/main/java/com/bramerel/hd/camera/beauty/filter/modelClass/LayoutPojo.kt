/*
 * Pairs an amount and thumbnail string with a mutable list of LocationData placements.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass

import java.util.ArrayList

data class LayoutPojo(val amount: Int, val thumb: String, val location: ArrayList<LocationData>)
