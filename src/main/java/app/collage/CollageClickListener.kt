/*
 * Handles taps across the collage editor. There is one instance per control, and the kind given at
 * construction picks which of nineteen branches runs against the CollageActivity's views and
 * fields. Kinds 2, 3, 4, 14 and the last branch close a panel: they slide it down and the bottom
 * toolbar up, call showBottomBar, turn puzzle touch back on and set editState to 1. Kinds 0, 1,
 * 13, 15, 16 and 17 call onBackPressed instead. The rest switch tabs in the background panel, open
 * the border, layout or filter panels, drop the handled sticker, or render the collage into
 * bitmaps for CollageFilterTask.
 */
package app.collage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import app.collage.ui.BackgroundAdapter
import androidx.core.content.ContextCompat
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity

/**
 * kind fixes the action for the listener's whole life; any value above 17 or below 0 falls through
 * to the sticker-panel branch at the end.
 */
class CollageClickListener(instance: CollageActivity, kind: Int) : View.OnClickListener {

    val instance: CollageActivity = instance
    val kind: Int = kind

    override fun onClick(p0: View?) {
        when (this.kind) {
            0 -> {
                // Kind 0 only delegates to onBackPressed. Kinds 1, 13, 15, 16 and 17 first call
                // showBottomBar and hide the sticker alpha bar, which must be non-null or the !!
                // throws.
                this@CollageClickListener.instance.onBackPressed()
            }
            1 -> {
                this@CollageClickListener.instance.showBottomBar()
                this.instance.stickerAlphaSeekBar!!.visibility = View.GONE
                this@CollageClickListener.instance.onBackPressed()
            }
            2 -> {
                // The handled sticker is released before touch is re-enabled, so no sticker stays
                // selected once the panel has closed.
                this@CollageClickListener.instance.binding.puzzleView.setHandlingSticker(null)
                this@CollageClickListener.instance.binding.puzzleView.setDrawLineMode(true)
                this@CollageClickListener.instance.binding.editOverlay.visibility            = View.GONE

                this.instance.slideDown(this@CollageClickListener.instance.binding.editPanel)
                this.instance.slideUp(this@CollageClickListener.instance.binding.bottomToolbar)

                this@CollageClickListener.instance.showBottomBar()
                this@CollageClickListener.instance.binding.puzzleView.setDrawLineMode(true)
                this@CollageClickListener.instance.binding.puzzleView.setTouchEnable(true)
                // editState 1 is the value every panel-closing branch leaves behind.
                this@CollageClickListener.instance.editState = 1
            }
            3 -> {
                this.instance.slideDown(this@CollageClickListener.instance.binding.toolPanel)
                this.instance.slideUp(this@CollageClickListener.instance.binding.bottomToolbar)

                this@CollageClickListener.instance.showBottomBar()
                this@CollageClickListener.instance.binding.puzzleView.setTouchEnable(true)
                this@CollageClickListener.instance.editState = 1
            }
            4 -> {
                this.instance.slideDown(this@CollageClickListener.instance.binding.backgroundPanel)
                this.instance.slideUp(this@CollageClickListener.instance.binding.bottomToolbar)

                this@CollageClickListener.instance.showBottomBar()
                // Unlike kinds 2 and 3, this close also calls applyBottomConstraints, as kind 14
                // does.
                this@CollageClickListener.instance.applyBottomConstraints()
                this@CollageClickListener.instance.binding.puzzleView.setDrawLineMode(true)
                this@CollageClickListener.instance.binding.puzzleView.setTouchEnable(true)
                // The activity's background record is rebuilt from the puzzle view's mode. Mode 0
                // stores a solid color with no drawable. Mode 1 keeps the drawable as a plain
                // image. Any other mode keeps the drawable flagged as blurred. The record must be
                // non-null.
                if (this@CollageClickListener.instance.binding.puzzleView.getBackgroundResourceMode() == 0) {
                    this@CollageClickListener.instance.background!!.isColor = true
                    this@CollageClickListener.instance.background!!.isBlur = false
                    // Mode 0 expects the view's background to be a ColorDrawable; any other
                    // drawable makes this cast throw ClassCastException.
                    this@CollageClickListener.instance.background!!.value = (this@CollageClickListener.instance.binding.puzzleView.background as ColorDrawable).getColor()
                    this@CollageClickListener.instance.background!!.drawable = null
                }
                else if (this@CollageClickListener.instance.binding.puzzleView.getBackgroundResourceMode() == 1) {
                    this@CollageClickListener.instance.background!!.isColor = false
                    this@CollageClickListener.instance.background!!.isBlur = false
                    this@CollageClickListener.instance.background!!.drawable = this@CollageClickListener.instance.binding.puzzleView.background
                }
                else {
                    this@CollageClickListener.instance.background!!.isColor = false
                    this@CollageClickListener.instance.background!!.isBlur = true
                    this@CollageClickListener.instance.background!!.drawable = this@CollageClickListener.instance.binding.puzzleView.background
                }

                this@CollageClickListener.instance.editState = 1
            }
            5 -> {
                // Kinds 5, 6 and 7 only call the activity's show method; everything else about
                // those panels is left to it.
                this@CollageClickListener.instance.showBorderPanel()
            }
            6 -> {
                this@CollageClickListener.instance.showLayoutPanel()
            }
            7 -> {
                this@CollageClickListener.instance.showFilterPanel()
            }
            8 -> {
                // This branch shows the radian list and gives the background tab the border_bottom
                // drawable and the hover color. It also hides the options content and the piece
                // list and sets their tabs back to white. With selectedPosition at -1, no entry is
                // marked after the scroll back to the top.
                this@CollageClickListener.instance.binding.radianList.visibility = View.VISIBLE
                this@CollageClickListener.instance.binding.backgroundTab.setBackgroundResource(R.drawable.border_bottom)
                this@CollageClickListener.instance.binding.backgroundTab.setTextColor(
                    ContextCompat.getColor(
                        this@CollageClickListener.instance,
                        R.color.hower_color
                    )
                )
                this@CollageClickListener.instance.binding.radianList.scrollToPosition(0)
                (this@CollageClickListener.instance.binding.radianList.adapter as BackgroundAdapter).selectedPosition =
                    -1
                this@CollageClickListener.instance.binding.radianList.adapter!!.notifyDataSetChanged()
                this@CollageClickListener.instance.binding.optionsContent.visibility = View.GONE
                this@CollageClickListener.instance.binding.optionsTab.setBackgroundResource(0)

                val to = this@CollageClickListener.instance
                val from = R.color.white
                this@CollageClickListener.instance.binding.optionsTab.setTextColor(
                    ContextCompat.getColor(to, from)
                )
                this@CollageClickListener.instance.binding.backgroundList.visibility = View.GONE
                this@CollageClickListener.instance.binding.pieceTab.setBackgroundResource(0)

                val context = this@CollageClickListener.instance
                val colorId = R.color.white
                this@CollageClickListener.instance.binding.pieceTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        colorId
                    )
                )
            }
            9 -> {
                val textAdapter: BackgroundAdapter
                val drawables = ArrayList<Drawable>()
                // A fresh BackgroundAdapter is built on every tap from each puzzle piece's
                // drawable, in piece order; a collage with no pieces gives an empty list.
                val pieces = this@CollageClickListener.instance.binding.puzzleView.puzzlePieces
                val count = pieces.size

                for (index in 0 until count) {
                    drawables.add(pieces[index].drawable)
                }

                textAdapter = BackgroundAdapter(
                    this@CollageClickListener.instance.applicationContext,
                    this@CollageClickListener.instance, drawables
                )

                textAdapter.selectedPosition = -1
                this@CollageClickListener.instance.binding.backgroundList.adapter = textAdapter
                this@CollageClickListener.instance.binding.backgroundList.visibility = View.VISIBLE
                // This mirrors kind 8. The piece tab takes border_bottom and the hover color,
                // while the background and options tabs go back to white and their content is
                // hidden.
                this@CollageClickListener.instance.binding.pieceTab.setBackgroundResource(R.drawable.border_bottom)

                this@CollageClickListener.instance.binding.pieceTab.setTextColor(
                    ContextCompat.getColor(
                        this@CollageClickListener.instance,
                        R.color.hower_color
                    )
                )
                this@CollageClickListener.instance.binding.radianList.visibility = View.GONE
                this@CollageClickListener.instance.binding.backgroundTab.setBackgroundResource(0)

                val context = this@CollageClickListener.instance
                val id = R.color.white
                this@CollageClickListener.instance.binding.backgroundTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        id
                    )
                )
                this@CollageClickListener.instance.binding.optionsContent.visibility = View.GONE
                this@CollageClickListener.instance.binding.optionsTab.setBackgroundResource(0)

                this.instance.binding.optionsTab.setTextColor(
                    ContextCompat.getColor(
                        this@CollageClickListener.instance,
                        R.color.white
                    )
                )
            }

            10 -> {
                // Kind 10 only clears the handled sticker and leaves panels and editState
                // unchanged.
                this@CollageClickListener.instance.binding.puzzleView.setHandlingSticker(null)
            }

            11 -> {
                // Clear the selection state, then render the collage at 1920px width and at view size
                val puzzleView = this@CollageClickListener.instance.binding.puzzleView
                // Selection and the handled sticker are cleared before either draw, so both bitmaps
                // show the same state.
                puzzleView.selectedPiece = null
                puzzleView.previousSelectedPiece = null
                puzzleView.selectedLine = null
                puzzleView.selectedArea = null
                puzzleView.setHandlingSticker(null)
                puzzleView.invalidate()

                // Width is fixed at 1920 and height keeps the view's ratio. A 1080x1350 view has a
                // ratio of 0.8, giving 1920 / 0.8 = 2400 rows. A zero-height view makes the ratio
                // infinite and the height 0, and createBitmap then throws
                // IllegalArgumentException.
                val exportBitmap: Bitmap = Bitmap.createBitmap(
                    1920,
                    (1920 / (this@CollageClickListener.instance.binding.puzzleView.width.toFloat() / this@CollageClickListener.instance.binding.puzzleView.height
                            )).toInt(),
                    Bitmap.Config.ARGB_8888
                )

                this@CollageClickListener.instance.binding.puzzleView.draw(Canvas(exportBitmap))
                val previewPuzzleView = this@CollageClickListener.instance.binding.puzzleView
                previewPuzzleView.cachedBitmap = null
                val previewBitmap: Bitmap = Bitmap.createBitmap(
                    previewPuzzleView.getWidth(), previewPuzzleView.getHeight(), Bitmap.Config.ARGB_8888
                )

                previewPuzzleView.draw(Canvas(previewBitmap))
                // CollageFilterTask with kind 2 gets the 1920-wide export bitmap first and the
                // view-sized preview second; both bitmaps are allocated anew on each tap.
                val imagesModel = CollageFilterTask(this@CollageClickListener.instance, 2)
                imagesModel.execute(*arrayOf<Bitmap>(exportBitmap, previewBitmap))
            }

            12 -> {
                // The sticker panel stays in place here. Only the alpha bar and the preview are
                // hidden, and the sticker toolbar slides up.
                this.instance.stickerAlphaSeekBar!!.visibility = View.GONE
                this@CollageClickListener.instance.binding.stickerPreview.visibility            = View.GONE

                this.instance.slideUp(this@CollageClickListener.instance.binding.stickerToolbar)
            }

            13 -> {
                this@CollageClickListener.instance.showBottomBar()
                this.instance.stickerAlphaSeekBar!!.visibility = View.GONE
                this@CollageClickListener.instance.onBackPressed()
            }

            14 -> {
                this.instance.slideUp(this@CollageClickListener.instance.binding.bottomToolbar)
                this.instance.slideDown(this@CollageClickListener.instance.binding.layoutPanel)
                this@CollageClickListener.instance.showBottomBar()
                this@CollageClickListener.instance.applyBottomConstraints()
                // The layout, radian, padding and aspect ratio in effect when the layout panel
                // closes are copied from the puzzle view into the activity.
                this.instance.puzzleLayout = this@CollageClickListener.instance.binding.puzzleView.puzzleLayout
                this.instance.pieceRadian = this@CollageClickListener.instance.binding.puzzleView.pieceRadian
                this.instance.piecePadding = this@CollageClickListener.instance.binding.puzzleView.piecePadding
                this@CollageClickListener.instance.binding.puzzleView.setDrawLineMode(true)
                this@CollageClickListener.instance.binding.puzzleView.setTouchEnable(true)
                this.instance.aspectRatio = this@CollageClickListener.instance.binding.puzzleView.getAspectRatio()
                this@CollageClickListener.instance.editState = 1
            }

            15 -> {
                this@CollageClickListener.instance.showBottomBar()
                this.instance.stickerAlphaSeekBar!!.visibility = View.GONE
                this@CollageClickListener.instance.onBackPressed()
            }

            16 -> {
                this@CollageClickListener.instance.showBottomBar()
                this.instance.stickerAlphaSeekBar!!.visibility = View.GONE
                this@CollageClickListener.instance.onBackPressed()
            }

            17 -> {
                this@CollageClickListener.instance.showBottomBar()
                this.instance.stickerAlphaSeekBar!!.visibility = View.GONE
                this@CollageClickListener.instance.onBackPressed()
            }

            else -> {
                // This branch closes the sticker panel completely. It drops the handled sticker,
                // hides the alpha bar and the preview, slides the sticker toolbar up and the
                // sticker panel down, then brings back the bottom toolbar, line drawing and touch
                // like the other closing kinds.
                this@CollageClickListener.instance.binding.puzzleView.setHandlingSticker(null)
                this.instance.stickerAlphaSeekBar!!.visibility = View.GONE
                this@CollageClickListener.instance.binding.stickerPreview.visibility            = View.GONE
                this.instance.slideUp(this@CollageClickListener.instance.binding.stickerToolbar)
                this.instance.slideDown(this@CollageClickListener.instance.binding.stickerPanel)
                this.instance.slideUp(this@CollageClickListener.instance.binding.bottomToolbar)
                this@CollageClickListener.instance.showBottomBar()
                this@CollageClickListener.instance.binding.puzzleView.setDrawLineMode(true)
                this@CollageClickListener.instance.binding.puzzleView.setTouchEnable(true)
                this@CollageClickListener.instance.editState = 1
            }
        }
    }
}
