/*
 * Handles taps on the main tool row of the collage screen. It reads the tapped ToolItem's type
 * from the adapter's tools list, records it as editState, and opens the matching panel on the
 * CollageActivity held as the adapter's items. Most branches chain ViewHelper.setVisibility calls
 * to show one container and hide the others, then hide the bottom bar and slide panels in and out.
 * The three layout-style branches first copy the puzzle view's layout, ratio, radian and padding
 * into the activity and clear both recycler selections. The last branch copies the puzzle view's
 * background into the activity's background object.
 */
package app.collage.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import app.ads2.AdManager
import app.collage.CollageFilterTask
import collageadapters.PuzzleAdapter
import app.filter.ui.RatioAdapter
import app.util.ViewHelper
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity

class ToolSelectListener(@JvmField val holder: ToolViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        val listener = holder.adapter.items
        val toolType = ((holder.adapter.tools as List<*>)[holder.bindingAdapterPosition] as ToolItem).type

        with(listener as CollageActivity) {
            // editState is set before the switch, so a type that falls into the empty else branch
            // still replaces the previous state.
            editState = toolType
            when (toolType) {
                ToolType.LAYOUT -> {
                    // Show the bottom container and hide the other panels
                    puzzleLayout = ViewHelper.setVisibility(ViewHelper.setVisibility(ViewHelper.setVisibility(
                            ViewHelper.setVisibility(binding.bottomContainer, View.VISIBLE, this).filterContainer, View.GONE, this)
                            .stickerLayout, View.GONE, this).borderPanel, View.GONE, this).puzzleView!!.puzzleLayout
                    // These values are copied when the panel opens, so the activity holds the
                    // collage's settings as they were before any change made in the panel.
                    aspectRatio = binding.puzzleView!!.aspectRatio
                    pieceRadian = binding.puzzleView!!.pieceRadian
                    piecePadding = binding.puzzleView!!.piecePadding
                    binding.toolRecycler!!.scrollToPosition(0)
                    (binding.toolRecycler!!.adapter as PuzzleAdapter?)!!.selectedPosition = -1
                    binding.toolRecycler!!.adapter!!.notifyDataSetChanged()
                    binding.ratioRecycler!!.scrollToPosition(0)
                    (binding.ratioRecycler!!.adapter as RatioAdapter?)!!.selectedPosition = -1
                    binding.ratioRecycler!!.adapter!!.notifyDataSetChanged()
                    // The layout tab is styled as active, while the filter and border tabs are
                    // reset and hidden. The tool recycler stays visible and the ratio recycler is
                    // hidden.
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.toolRecycler!!.visibility = View.VISIBLE
                    binding.tabLayout!!.setBackgroundResource(R.drawable.border_bottom)
                    binding.tabLayout!!.setTextColor(ContextCompat.getColor(this, R.color.hower_color))
                    binding.filterPanel!!.visibility = View.GONE
                    binding.tabFilter!!.setBackgroundResource(0)
                    binding.tabFilter!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.ratioRecycler!!.visibility = View.GONE
                    binding.tabBorder!!.setBackgroundResource(0)
                    binding.tabBorder!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tabBorder!!.visibility = View.GONE
                    binding.tabFilter!!.visibility = View.GONE
                    hideBottomBar()
                    slideUp(binding.bottomContainer)
                    slideDown(binding.toolbarPanel)
                    applyLayoutConstraints(binding.bottomContainer)
                    binding.puzzleView!!.setEditable(false)
                    binding.puzzleView!!.setTouchEnable(false)
                }

                // This repeats the LAYOUT preparation, but leaves the tab styling alone and calls
                // showBorderPanel() instead.
                ToolType.BORDER_AND_SPACE -> {
                    puzzleLayout = ViewHelper.setVisibility(ViewHelper.setVisibility(ViewHelper.setVisibility(
                            ViewHelper.setVisibility(binding.bottomContainer, View.VISIBLE, this).filterContainer, View.GONE, this)
                            .stickerLayout, View.GONE, this).borderPanel, View.GONE, this).puzzleView!!.puzzleLayout
                    aspectRatio = binding.puzzleView!!.aspectRatio
                    pieceRadian = binding.puzzleView!!.pieceRadian
                    piecePadding = binding.puzzleView!!.piecePadding
                    binding.toolRecycler!!.scrollToPosition(0)
                    (binding.toolRecycler!!.adapter as PuzzleAdapter?)!!.selectedPosition = -1
                    binding.toolRecycler!!.adapter!!.notifyDataSetChanged()
                    binding.ratioRecycler!!.scrollToPosition(0)
                    (binding.ratioRecycler!!.adapter as RatioAdapter?)!!.selectedPosition = -1
                    binding.ratioRecycler!!.adapter!!.notifyDataSetChanged()
                    showBorderPanel()
                    hideBottomBar()
                    slideUp(binding.bottomContainer)
                    slideDown(binding.toolbarPanel)
                    applyLayoutConstraints(binding.bottomContainer)
                    binding.puzzleView!!.setEditable(false)
                    binding.puzzleView!!.setTouchEnable(false)
                }

                // This is the same preparation again, and this type calls showLayoutPanel().
                ToolType.BORDER -> {
                    puzzleLayout = ViewHelper.setVisibility(ViewHelper.setVisibility(ViewHelper.setVisibility(
                            ViewHelper.setVisibility(binding.bottomContainer, View.VISIBLE, this).filterContainer, View.GONE, this)
                            .stickerLayout, View.GONE, this).borderPanel, View.GONE, this).puzzleView!!.puzzleLayout
                    aspectRatio = binding.puzzleView!!.aspectRatio
                    pieceRadian = binding.puzzleView!!.pieceRadian
                    piecePadding = binding.puzzleView!!.piecePadding
                    binding.toolRecycler!!.scrollToPosition(0)
                    (binding.toolRecycler!!.adapter as PuzzleAdapter?)!!.selectedPosition = -1
                    binding.toolRecycler!!.adapter!!.notifyDataSetChanged()
                    binding.ratioRecycler!!.scrollToPosition(0)
                    (binding.ratioRecycler!!.adapter as RatioAdapter?)!!.selectedPosition = -1
                    binding.ratioRecycler!!.adapter!!.notifyDataSetChanged()
                    showLayoutPanel()
                    hideBottomBar()
                    slideUp(binding.bottomContainer)
                    slideDown(binding.toolbarPanel)
                    applyLayoutConstraints(binding.bottomContainer)
                    binding.puzzleView!!.setEditable(false)
                    binding.puzzleView!!.setTouchEnable(false)
                }
                ToolType.BORDER_AND_RATIO -> {
                    // Here the filter container is the one shown and the bottom container is
                    // hidden. No layout values are copied and no recycler is reset.
                    ViewHelper.setVisibility(ViewHelper.setVisibility(
                            ViewHelper.setVisibility(binding.bottomContainer, View.GONE, this).filterContainer, View.VISIBLE, this)
                            .stickerLayout, View.GONE, this).borderPanel!!.visibility = View.GONE
                    // drawables is filled only while it is empty, so it keeps one drawable per
                    // piece, in puzzlePieces order, from the first time this tool opened. Later
                    // taps do not replace that set.
                    if (drawables.isEmpty()) {
                        binding.puzzleView!!.puzzlePieces.forEach { item -> drawables.add(item.drawable) }
                    }
                    hideBottomBar()
                    CollageFilterTask(this, 1).execute()
                }
                ToolType.BACKGROUND -> {
                    ViewHelper.setVisibility(ViewHelper.setVisibility(ViewHelper.setVisibility(
                            ViewHelper.setVisibility(binding.bottomContainer, View.GONE, this).filterContainer, View.GONE, this)
                            .stickerLayout, View.VISIBLE, this).borderPanel, View.GONE, this).puzzleView!!.setTouchEnable(false)
                    hideBottomBar()
                    // Photos load only when AdManager reports a network. Without one, the sticker
                    // layout still slides up, but no new load starts.
                    if (AdManager.isNetworkAvailable(this)) loadPhotos()
                    slideDown(binding.toolbarPanel)
                    slideUp(binding.stickerLayout)
                    binding.puzzleView!!.setEditable(false)
                    binding.puzzleView!!.setTouchEnable(false)
                }
                ToolType.BACKGROUND_COLOR -> {
                    binding.puzzleView!!.setTouchEnable(false)
                    hideBottomBar()
                    binding.puzzleView!!.setEditable(false)
                    binding.textControl!!.visibility
                    slideDown(binding.toolbarPanel)
                    // The text control slides up without the setVisibility chain, so the other
                    // containers keep whatever visibility they already had.
                    slideUp(binding.textControl)
                    binding.imageView!!.visibility = View.VISIBLE
                }
                ToolType.BACKGROUND_QUICK_REPLACE -> {
                    ViewHelper.setVisibility(ViewHelper.setVisibility(ViewHelper.setVisibility(
                            ViewHelper.setVisibility(binding.bottomContainer, View.GONE, this).filterContainer, View.GONE, this)
                            .stickerLayout, View.GONE, this).borderPanel, View.VISIBLE, this).puzzleView!!.setEditable(false)
                    binding.puzzleView!!.setTouchEnable(false)
                    hideBottomBar()
                    showFilterPanel()
                    slideDown(binding.toolbarPanel)
                    slideUp(binding.borderPanel)
                    applyLayoutConstraints(binding.borderPanel)
                    // The checks run in order. Mode 0 is a solid color read from the background,
                    // so that background must be a ColorDrawable or the cast throws. Mode 2, or a
                    // ColorDrawable under any other mode, counts as blur. A GradientDrawable under
                    // the remaining modes is neither color nor blur. For example, mode 1 with a
                    // GradientDrawable reaches the third branch, and any other case leaves
                    // background unchanged.
                    if (binding.puzzleView!!.backgroundResourceMode == 0) {
                        background!!.isColor = true
                        background!!.isBlur = false
                        background!!.value = (binding.puzzleView!!.background as ColorDrawable).color
                    } else if (binding.puzzleView!!.backgroundResourceMode == 2 || binding.puzzleView!!.background is ColorDrawable) {
                        background!!.isBlur = true
                        background!!.isColor = false
                        background!!.drawable = binding.puzzleView!!.background
                    } else if (binding.puzzleView!!.background is GradientDrawable) {
                        background!!.isBlur = false
                        background!!.isColor = false
                        background!!.drawable = binding.puzzleView!!.background
                    }
                }
                else -> {
                }
            }
        }
    }
}
