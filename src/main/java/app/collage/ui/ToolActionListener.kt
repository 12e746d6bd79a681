/*
 * Handles taps on the per-piece tool buttons of the collage screen. It finds the tapped ToolItem's
 * type by the holder's adapter position and runs that action against the CollageActivity taken
 * from the holder's owner. Every handled action first passes an 800 ms debounce kept in the
 * activity's timestamp field. Replace opens a one-photo picker for a result, and crop opens a
 * dialog that reports back to the activity. The flip and rotate actions change the selected
 * piece's matrix in place, refresh the piece and redraw the puzzle view.
 */
package app.collage.ui

import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.View

import app.editor.dialogs.CropDialogFragment
import picker.PickerIntentBuilder
import puzzle.PieceMath

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity

import java.util.Arrays

class ToolActionListener(@JvmField val holder: ToolViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        // The same owner items object is cast to PieceToolsHost here and to CollageActivity below,
        // so it must be the activity, or the cast throws ClassCastException.
        val listener: PieceToolsHost = holder.owner.items as PieceToolsHost
        val tools = holder.owner.context as List<*>
        val toolType = (tools[holder.bindingAdapterPosition] as ToolItem).type

        with(listener as CollageActivity) {
            when (toolType) {
                ToolType.REPLACE -> {
                    // timestamp lives on the activity, so one 800 ms window covers all tools. A
                    // tap at 1000 ms runs and stamps 1000; a tap at 1500 ms (500 later) returns; a
                    // tap at 1900 ms (900 later) runs and stamps 1900. Rejected taps leave the
                    // stamp unchanged.
                    if (SystemClock.elapsedRealtime() - timestamp < 800L) return
                    else timestamp = SystemClock.elapsedRealtime()
                    // Pick a single replacement photo from the gallery
                    val builder = PickerIntentBuilder()
                    val extras = builder.extras
                    // The picker is limited to one photo, with preview and camera turned off. Its
                    // result is delivered to the activity under request code 233.
                    extras.putInt("MAX_COUNT", 1)
                    extras.putBoolean("PREVIEW_ENABLED", false)
                    extras.putBoolean("SHOW_CAMERA", false)
                    extras.putBoolean("MAIN_ACTIVITY", true)
                    startActivityForResult(builder.buildIntent(this), 233)
                }
                ToolType.FLIP_HORIZONTAL -> {
                    if (SystemClock.elapsedRealtime() - timestamp < 800L) return
                    else timestamp = SystemClock.elapsedRealtime()
                    with(binding.puzzleView!!) {
                        // The debounce stamp is taken before this check, so a tap with no piece
                        // selected still blocks the next 800 ms.
                        if (selectedPiece != null) {
                            val centerX = selectedPiece!!.area.centerX()
                            val centerY = selectedPiece!!.area.centerY()
                            val matrix = selectedPiece!!.matrix
                            // A scale of -1 on x, pivoting on the area's center, mirrors the image
                            // left to right while the image stays over the same area.
                            matrix.postScale(-1f, 1f, centerX, centerY)
                            selectedPiece!!.refresh()
                            invalidate()
                        }
                    }
                }
                ToolType.FLIP_VERTICAL -> {
                    if (SystemClock.elapsedRealtime() - timestamp < 800L) return
                    else timestamp = SystemClock.elapsedRealtime()
                    with(binding.puzzleView!!) {
                        if (selectedPiece != null) {
                            val centerX = selectedPiece!!.area.centerX()
                            val centerY = selectedPiece!!.area.centerY()
                            val matrix = selectedPiece!!.matrix
                            // This is the same as the horizontal flip, but a scale of -1 on y
                            // mirrors the image top to bottom.
                            matrix.postScale(1f, -1f, centerX, centerY)
                            selectedPiece!!.refresh()
                            invalidate()
                        }
                    }
                }
                ToolType.FLIP_LEFT -> {
                    if (SystemClock.elapsedRealtime() - timestamp < 800L) return
                    else timestamp = SystemClock.elapsedRealtime()
                    with(binding.puzzleView!!) {
                        if (selectedPiece != null) {
                            val centerX = selectedPiece!!.area.centerX()
                            val centerY = selectedPiece!!.area.centerY()
                            val matrix = selectedPiece!!.matrix
                            // A positive 90 degrees turns the image clockwise on screen about the
                            // area's center. For a non-square image this can leave part of the
                            // area uncovered, which the two corrections below repair.
                            matrix.postRotate(90f, centerX, centerY)
                            // Scale back up if the rotated image no longer covers its area
                            val minScale = PieceMath.minScale(selectedPiece!!)
                            // A scale below the minimum is multiplied by minScale divided by the
                            // current scale, which lands exactly on minScale. For example, 0.8
                            // against 1.0 gives a factor of 1.25. The pivot is the piece's bounds
                            // center, which is also written back into its center point.
                            if (PieceMath.matrixScale(matrix) < minScale) {
                                val pivot = PointF()
                                selectedPiece!!.resetCenter()
                                val centerPoint = selectedPiece!!.center
                                val bounds = selectedPiece!!.bounds
                                centerPoint.x = bounds.centerX()
                                centerPoint.y = bounds.centerY()
                                pivot.set(centerPoint)
                                matrix.postScale(minScale / PieceMath.matrixScale(matrix),
                                        minScale / PieceMath.matrixScale(matrix),
                                        pivot.x, pivot.y)
                            }
                            // The coverage test works in an unrotated frame. Both the image
                            // corners and the area corners are turned by minus the piece's
                            // rotation, so their bounding boxes can be compared axis-aligned.
                            // PieceMath.tmpMatrix is a reused matrix, so it is reset first.
                            val angle = selectedPiece!!.rotation()
                            val uprightMatrix = PieceMath.tmpMatrix
                            uprightMatrix.reset()
                            uprightMatrix.setRotate(-angle)
                            val tempPoints = FloatArray(8)
                            val actualPoints = FloatArray(8)
                            // This overwrites the piece's mappedPoints with its corners under the
                            // updated matrix, and the inverse rotation then reads them from there.
                            matrix.mapPoints(selectedPiece!!.mappedPoints, selectedPiece!!.points)
                            uprightMatrix.mapPoints(tempPoints, selectedPiece!!.mappedPoints)
                            uprightMatrix.mapPoints(actualPoints, PieceMath.rectPoints(selectedPiece!!.area.corners()))
                            // Move the image back so that it fills the area again
                            if (!PieceMath.boundsOf(tempPoints).contains(PieceMath.boundsOf(actualPoints))) {
                                uprightMatrix.reset()
                                uprightMatrix.setRotate(-selectedPiece!!.rotation())
                                matrix.mapPoints(selectedPiece!!.mappedPoints, selectedPiece!!.points)
                                val unrotatedPoints = selectedPiece!!.mappedPoints
                                val unrotatedClipRectPoints = Arrays.copyOf(unrotatedPoints, unrotatedPoints.size)
                                val origClipRectPoints = PieceMath.rectPoints(selectedPiece!!.area.corners())
                                uprightMatrix.mapPoints(unrotatedClipRectPoints)
                                uprightMatrix.mapPoints(origClipRectPoints)
                                val cb = PieceMath.boundsOf(unrotatedClipRectPoints)
                                val ob = PieceMath.boundsOf(origClipRectPoints)
                                val deltaLeft = cb.left - ob.left
                                val deltaTop = cb.top - ob.top
                                val deltaRight = cb.right - ob.right
                                val deltaBottom = cb.bottom - ob.bottom
                                // Each side keeps only a gap: a left or top delta above zero, or a
                                // right or bottom delta below zero. With rotation 0, an image box
                                // of (10,0,110,100) and an area of (0,0,100,100) give inputs
                                // (10,0,0,0). The piece then moves by (-10,0), so its left edge
                                // meets the area's.
                                val inputs = floatArrayOf(if (deltaLeft <= 0f) 0f else deltaLeft, if (deltaTop <= 0f) 0f else deltaTop, if (deltaRight >= 0f) 0f else deltaRight, if (deltaBottom >= 0f) 0f else deltaBottom)
                                uprightMatrix.reset()
                                // The offsets are turned back by the piece's rotation into view
                                // coordinates. As four floats they map as two points, and the x
                                // and y pairs are summed into the translation.
                                uprightMatrix.setRotate(selectedPiece!!.rotation())
                                uprightMatrix.mapPoints(inputs)
                                selectedPiece!!.translate(-(inputs[0] + inputs[2]), -(inputs[1] + inputs[3]))
                            }
                            selectedPiece!!.refresh()
                            invalidate()
                        }
                    }
                }
                ToolType.CROP -> {
                    if (SystemClock.elapsedRealtime() - timestamp < 800L) return
                    else timestamp = SystemClock.elapsedRealtime()
                    // The cast requires the handled piece's drawable to be a BitmapDrawable; any
                    // other type throws. The dialog gets that bitmap and reports to the activity
                    // through its callback.
                    val bitmap = (binding.puzzleView!!.handlingPiece.drawable as BitmapDrawable).bitmap
                    val fragment = CropDialogFragment()
                    fragment.sourceBitmap = bitmap
                    fragment.callback = this
                    fragment.show(supportFragmentManager, "CropFragment")
                }
                else -> {
                }
            }
        }

    }

}
