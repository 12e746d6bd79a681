/*
 * Sends a row click to one of seven actions, chosen by the kind given at construction. Each action
 * casts the owning adapter and the bound item to the types it expects. Kind 0 records a chosen
 * language. Kind 1 picks a frame and either hands it to the fragment's listener or opens
 * EditFrameActivity. Kind 2 opens EditTemplateActivity for a poster. Kinds 3 to 5 and the default
 * apply a font, a background, a text color or a shadow to a text dialog's preview label and its
 * textStyle. The host screen is reached through a field of the owner adapter (holder, items or
 * tools), so a kind paired with the wrong owner fails with ClassCastException on the first click.
 */
package app.adapter

import adjust.panel.FrameDataHolder
import adjust.panel.TemplateFragmentHolder
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.editor.dialogs.TextDialogHolder
import textstyle.TextShadow
import app.listeners.LanguageActivityHolder
import app.util.ColorRepository
import com.facebook.appevents.AppState
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity
import com.bramerel.hd.camera.beauty.filter.modelClass.LanguageModel
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Item
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls

@Suppress( "KotlinConstantConditions",  "UNCHECKED_CAST")
class MultiClickListener(owner: RecyclerView.Adapter<*>, position: Int, item: Any, kind: Int) : View.OnClickListener {

    val kind: Int = kind
    val owner: RecyclerView.Adapter<*> = owner
    val position: Int = position
    val item: Any = item

    /**
     * Language rows use this shortcut, which fixes kind at 0 and reorders the arguments into the
     * primary constructor's position-before-item order.
     */
    constructor(owner: MediaListAdapter, item: LanguageModel, position: Int):
        this(owner, position, item, 0)

    override fun onClick(p0: View?) {
        when (this.kind) {
            0 -> {
                val that = owner as MediaListAdapter
                val item = item as LanguageModel

                // Setting the adapter's selectedLanguage is what lets the bind step mark only this
                // row as selected after the refresh at the end of this branch.
                that.selectedLanguage = item.language_code

                val holder = that.holder as LanguageActivityHolder

                holder.apply {
                    // The stored code is read from the activity's languageList at the same
                    // position, not from the bound item, so that list and the adapter's items must
                    // stay in the same order.
                    val language = (activity.languageList!![position] as LanguageModel).language_code
                    activity.editor.putString("check_language", language)
                    activity.sharedPreferences.run {
                        getBoolean("checkkk", false)
                    }

                    that.notifyDataSetChanged()
                }
            }
            1 -> {
                val that = owner as ModeAdapter
                val item = item as String

                that.selectedPosition = position

                // For this kind the ModeAdapter's items field holds a FrameDataHolder, not row
                // data; the fragment inside it supplies the listener and the frameEdit flag.
                val frameDataHolder = that.items as FrameDataHolder
                val frameDataFragment = frameDataHolder.fragment

                frameDataFragment.apply {
                    // The multi-fit, free-style and frame-edit cases all pass the frame to the
                    // listener, which must be non-null there. Only when none of them holds does
                    // the click reset templateIndex and start EditFrameActivity with the frame
                    // under "framePath".
                    if (AppState.multiFitFlow) {
                        listener!!.onFrameSelected(item)
                    }
                    else if (AppState.freeStyleFlow) {
                        listener!!.onFrameSelected(item)
                    }
                    else if (frameEdit) {
                        listener!!.onFrameSelected(item)
                    }
                    else {
                        AppState.templateIndex = 0
                        val intent = Intent(requireActivity(), EditFrameActivity::class.java)
                        intent.putExtra("framePath", item)

                        startActivity(intent)
                    }
                }

                // The list is redrawn so the row at the new selectedPosition shows as selected.
                that.notifyDataSetChanged()
            }
            2 -> {
                val that = owner as MultiViewAdapter
                val item = item as Poster_Item

                val templateFragmentHolder = that.tools as TemplateFragmentHolder
                val templateFragment = templateFragmentHolder.fragment

                AppState.templateIndex = 0
                // The poster's json_data is appended to a fixed base string and passed through
                // ContentUrls.resolve; the result reaches EditTemplateActivity under "passValue".
                val locationValue = ContentUrls.resolve("https://www.content.example/tl_templet" + item.json_data)
                val intent = Intent(templateFragment.requireActivity() , EditTemplateActivity::class.java)
                intent.putExtra("passValue", locationValue)
                templateFragment.startActivity(intent)
            }
            3 -> {
                val that = owner as ModeAdapter
                val item = item as String

                that.setSelectedPosition(position)

                // When the holder is null, kinds 3 to 5 and the default do nothing beyond moving
                // the selection.
                val textDialogHolder = that.items as TextDialogHolder?

                if (textDialogHolder != null) {
                    textDialogHolder.dialog.apply {
                        // item is a file name under the assets fonts folder, and createFromAsset
                        // throws if no such asset exists; fontName keeps the same name in the text
                        // style.
                        var typeface = Typeface.createFromAsset(context!!.assets, "fonts/$item")
                        binding!!.label5.typeface = typeface
                        textStyle!!.fontName = item
                    }
                }
            }
            4 -> {
                val that = owner as ModeAdapter
                val item = item as String

                that.setSelectedPosition(position)

                val textDialogHolder = that.items as TextDialogHolder?

                if (textDialogHolder != null) {
                    // parseColor accepts forms such as "#RRGGBB". It throws
                    // IllegalArgumentException on anything it cannot read, before the dialog is
                    // touched.
                    val background = Color.parseColor(item)

                    textDialogHolder.dialog.apply {
                        textStyle!!.backgroundColor = background
                        textStyle!!.backgroundEnabled = true

                        // The parsed color's alpha is replaced. For example, "#FF0000" with
                        // backgroundAlpha 128 gives argb(128, 255, 0, 0), a half-transparent red.
                        // backgroundRadius is converted from dp to pixels for the corners.
                        val red = Color.red(textStyle!!.backgroundColor)
                        val green = Color.green(textStyle!!.backgroundColor)
                        val blue = Color.blue(textStyle!!.backgroundColor)

                        val shape = GradientDrawable()
                        shape.setColor(Color.argb(textStyle!!.backgroundAlpha, red, green, blue))
                        shape.cornerRadius = ColorRepository.dpToPx(requireContext(), textStyle!!.backgroundRadius.toFloat()).toFloat()

                        binding!!.label5.background = shape
                    }
                }
            }
            5 -> {
                val that = owner as ModeAdapter
                val item = item as String

                that.setSelectedPosition(position)

                val textDialogHolder = that.items as TextDialogHolder?

                if (textDialogHolder != null) {
                    val color = Color.parseColor(item)

                    textDialogHolder.dialog.apply {
                        // The live label and the stored style both get the color, which keeps them
                        // in step.
                        binding!!.label5.setTextColor(color)
                        textStyle!!.textColor = color
                    }
                }
            }
            else -> {
                val that = owner as ModeAdapter
                val item = item as TextShadow

                that.setSelectedPosition(position)

                val textDialogHolder = that.items as TextDialogHolder?

                if (textDialogHolder != null) {
                    textDialogHolder.dialog.apply {
                        // The shadow is applied to the label and the label is invalidated, then
                        // the TextShadow object itself is stored in the style.
                        binding!!.label5.setShadowLayer(item.radius, item.dx, item.dy, item.color)
                        binding!!.label5.invalidate()
                        textStyle!!.textShadow = item
                    }
                }
            }
        }
    }
}
