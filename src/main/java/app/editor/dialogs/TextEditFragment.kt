/*
 * Shows a full-screen, transparent dialog where text is typed and styled. onCreateView looks up
 * every required view in the inflated layout, throws an error naming the first one missing, and
 * stores them in the binding field. onStart stretches the dialog window. onViewCreated fills in a
 * default textStyle when none was supplied, asks for the keyboard, and attaches adapters for
 * fonts, text colors, shadows and background colors, plus seek bar, text and click listeners. Each
 * adapter and listener receives this fragment. binding must be set before onViewCreated or
 * disableTextOptions runs, because both dereference it with !!.
 */
package app.editor.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TextInputWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ModeAdapter
import app.camera.EditTextPanelBinding
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.StickerDataCallback
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.views.P_EditText
import app.util.ColorRepository
import androidx.core.content.ContextCompat
import textstyle.TextShadow
import textstyle.TextStyle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class TextEditFragment : DialogFragment() {
    /**
     * Nothing in this class assigns it, so it stays null unless the caller sets it.
     */
    @JvmField var editorActivity: StickerDataCallback? = null
    /**
     * If this is still null when onViewCreated runs, a default style replaces it. To keep a
     * caller's style, assign it before the view is created.
     */
    @JvmField var textStyle: TextStyle? = null
    /**
     * All four adapters are assigned in onViewCreated. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fontAdapter: ModeAdapter
    lateinit var textColorAdapter: ModeAdapter
    lateinit var textShadowAdapter: ModeAdapter
    lateinit var textBackgroundAdapter: ModeAdapter
    /**
     * Null until onCreateView assigns it just before returning the root. Every later use
     * dereferences it with !!.
     */
    @JvmField var binding: EditTextPanelBinding? = null
    /**
     * Fetched in onViewCreated from the context's input method service and used there to request
     * the keyboard.
     */
    @JvmField var inputMethodManager: InputMethodManager? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_edit_text, container, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.addEditText
        // The labelled do-while(false) runs once and acts as a block that break@bind can leave.
        // Each lookup first records its id in missingId, and a null result jumps past the return
        // to the throw. For example, if lyColor is absent, missingId holds R.id.lyColor when the
        // loop exits, so the exception names that id.
        bind@ do {
            val addEditText = view.findViewById<P_EditText>(R.id.addEditText) ?: break@bind
            missingId = R.id.ivAlien
            // The result is discarded, but a null here still ends in the throw, so the layout must
            // contain this view.
            view.findViewById<AppCompatImageView>(R.id.ivAlien) ?: break@bind
            missingId = R.id.ivCloseText
            val ivCloseText = view.findViewById<AppCompatImageView>(R.id.ivCloseText) ?: break@bind
            missingId = R.id.ivColor
            view.findViewById<AppCompatImageView>(R.id.ivColor) ?: break@bind
            missingId = R.id.ivFont
            view.findViewById<AppCompatImageView>(R.id.ivFont) ?: break@bind
            missingId = R.id.ivKeyboard
            view.findViewById<AppCompatImageView>(R.id.ivKeyboard) ?: break@bind
            missingId = R.id.ivSaveText
            val ivSaveText = view.findViewById<AppCompatImageView>(R.id.ivSaveText) ?: break@bind
            missingId = R.id.linear_layout_preview
            view.findViewById<LinearLayout>(R.id.linear_layout_preview) ?: break@bind
            missingId = R.id.lyAlien
            val lyAlien = view.findViewById<RelativeLayout>(R.id.lyAlien) ?: break@bind
            missingId = R.id.lyAlign
            val lyAlign = view.findViewById<RelativeLayout>(R.id.lyAlign) ?: break@bind
            missingId = R.id.lyBottom
            view.findViewById<LinearLayout>(R.id.lyBottom) ?: break@bind
            missingId = R.id.lyColor
            val lyColor = view.findViewById<RelativeLayout>(R.id.lyColor) ?: break@bind
            missingId = R.id.lyColorList
            val lyColorList = view.findViewById<RelativeLayout>(R.id.lyColorList) ?: break@bind
            missingId = R.id.lyColorTools
            view.findViewById<LinearLayout>(R.id.lyColorTools) ?: break@bind
            missingId = R.id.lyEdit
            val lyEdit = view.findViewById<RelativeLayout>(R.id.lyEdit) ?: break@bind
            missingId = R.id.lyFont
            val lyFont = view.findViewById<RelativeLayout>(R.id.lyFont) ?: break@bind
            missingId = R.id.lyKeyboard
            val lyKeyboard = view.findViewById<RelativeLayout>(R.id.lyKeyboard) ?: break@bind
            missingId = R.id.lyOpacity
            val lyOpacity = view.findViewById<RelativeLayout>(R.id.lyOpacity) ?: break@bind
            missingId = R.id.lySeekBack
            view.findViewById<LinearLayout>(R.id.lySeekBack) ?: break@bind
            missingId = R.id.lyTextBackground
            val lyTextBackground = view.findViewById<RelativeLayout>(R.id.lyTextBackground) ?: break@bind
            missingId = R.id.lyTextColor
            val lyTextColor = view.findViewById<RelativeLayout>(R.id.lyTextColor) ?: break@bind
            missingId = R.id.lyTextOpacity
            val lyTextOpacity = view.findViewById<RelativeLayout>(R.id.lyTextOpacity) ?: break@bind
            missingId = R.id.lyTextShadow
            val lyTextShadow = view.findViewById<RelativeLayout>(R.id.lyTextShadow) ?: break@bind
            missingId = R.id.relativeLayoutSaveText
            view.findViewById<RelativeLayout>(R.id.relativeLayoutSaveText) ?: break@bind
            missingId = R.id.rvFont
            val rvFont = view.findViewById<RecyclerView>(R.id.rvFont) ?: break@bind
            missingId = R.id.rvTextBackground
            val rvTextBackground = view.findViewById<RecyclerView>(R.id.rvTextBackground) ?: break@bind
            missingId = R.id.rvTextColor
            val rvTextColor = view.findViewById<RecyclerView>(R.id.rvTextColor) ?: break@bind
            missingId = R.id.rvTextShadow
            val rvTextShadow = view.findViewById<RecyclerView>(R.id.rvTextShadow) ?: break@bind
            missingId = R.id.seekbarBackground
            val seekbarBackground = view.findViewById<TextView>(R.id.seekbarBackground) ?: break@bind
            missingId = R.id.seekbarBackgroundOpacity
            val seekbarBackgroundOpacity = view.findViewById<SeekBar>(R.id.seekbarBackgroundOpacity) ?: break@bind
            missingId = R.id.seekbarColor
            val seekbarColor = view.findViewById<TextView>(R.id.seekbarColor) ?: break@bind
            missingId = R.id.seekbarTextOpacity
            val seekbarTextOpacity = view.findViewById<SeekBar>(R.id.seekbarTextOpacity) ?: break@bind
            missingId = R.id.seekbarTextSize
            val seekbarTextSize = view.findViewById<SeekBar>(R.id.seekbarTextSize) ?: break@bind
            missingId = R.id.tvBackground
            val tvBackground = view.findViewById<AppCompatTextView>(R.id.tvBackground) ?: break@bind
            missingId = R.id.tvBackgroundSeekbar
            val tvBackgroundSeekbar = view.findViewById<TextView>(R.id.tvBackgroundSeekbar) ?: break@bind
            missingId = R.id.tvColorSeekbar
            val tvColorSeekbar = view.findViewById<TextView>(R.id.tvColorSeekbar) ?: break@bind
            missingId = R.id.tvOpacity
            val tvOpacity = view.findViewById<AppCompatTextView>(R.id.tvOpacity) ?: break@bind
            missingId = R.id.tvPreviewEffect
            val tvPreviewEffect = view.findViewById<TextView>(R.id.tvPreviewEffect) ?: break@bind
            missingId = R.id.tvSeekbarSize
            val tvSeekbarSize = view.findViewById<TextView>(R.id.tvSeekbarSize) ?: break@bind
            missingId = R.id.tvShadow
            val tvShadow = view.findViewById<AppCompatTextView>(R.id.tvShadow) ?: break@bind
            missingId = R.id.tvText
            val tvText = view.findViewById<AppCompatTextView>(R.id.tvText) ?: break@bind
            missingId = R.id.viewBackground
            val viewBackground = view.findViewById<View>(R.id.viewBackground) ?: break@bind
            missingId = R.id.viewOpacity
            val viewOpacity = view.findViewById<View>(R.id.viewOpacity) ?: break@bind
            missingId = R.id.viewShadow
            val viewShadow = view.findViewById<View>(R.id.viewShadow) ?: break@bind
            missingId = R.id.viewText
            val viewText = view.findViewById<View>(R.id.viewText) ?: break@bind
            // Throws ClassCastException if the layout root is not a ConstraintLayout. The
            // arguments are positional, so their order must match the binding constructor's
            // parameters.
            val binding = EditTextPanelBinding(view as ConstraintLayout,
                    addEditText, ivCloseText, ivSaveText, lyAlien, lyAlign,
                    lyColor, lyColorList, lyEdit, lyFont,
                    lyKeyboard, lyOpacity, lyTextBackground, lyTextColor,
                    lyTextOpacity, lyTextShadow, rvFont, rvTextBackground, rvTextColor,
                    rvTextShadow, seekbarBackground, seekbarBackgroundOpacity, seekbarColor, seekbarTextOpacity, seekbarTextSize,
                    tvBackground, tvBackgroundSeekbar, tvColorSeekbar, tvOpacity, tvPreviewEffect,
                    tvSeekbarSize, tvShadow, tvText, viewBackground, viewOpacity,
                    viewShadow, viewText)
            // Stored before returning so that onViewCreated and disableTextOptions can reach the
            // views through the field.
            this.binding = binding
            return binding.root
        } while (false)
        // Reached only through break@bind. getResourceName returns the package:type/entry form of
        // the id, and it throws Resources.NotFoundException if the id cannot be resolved.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // getDialog() is null when the fragment is not shown as a dialog, and then the sizing is
        // skipped. MATCH_PARENT on both axes makes the window fill the screen. The window!! calls
        // throw if the dialog has no window.
        getDialog()?.let { dialog ->
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The transparent drawable replaces the default dialog background, so only the
            // layout's own backgrounds are drawn.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only runs when no style was supplied, so a style set before view creation survives.
        if (textStyle == null) {
            // default text style
            textStyle = TextStyle()
                    .also {
                        // The same name is the second entry of the font list built below.
                        it.fontName = "font2.ttf"
                        it.textColor = Color.WHITE
                        it.textAlpha = 255
                        it.backgroundAlpha = 255
                        it.textSize = 12
                        it.backgroundEnabled = false
                        it.shadowRadius = 8
                        it.shadowOffset = 4
                    }
        }

        // edit text
        binding!!.textInput.setTextFragment(this)
        // Focus is requested first because the input method shows the keyboard for the view that
        // holds focus.
        binding!!.textInput.requestFocus()
        binding!!.textInput.setTextSize(20F)
        binding!!.textInput.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        binding!!.textInput.setTextColor(Color.parseColor("#ffffff"))

        // show keyboard
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is only a hint, and the system may ignore it. The two requests that follow
        // ask again by other routes.
        inputMethodManager!!.showSoftInput(binding!!.textInput, InputMethodManager.SHOW_IMPLICIT)
        val window = requireActivity().window
        val view = binding!!.textInput
        // The controller picks the way to show the keyboard that the API level offers.
        val softInputController = WindowInsetsControllerCompat(window, view)
        // WindowInsetsControllerCompat chooses the mechanism the running API level offers for
        // showing the ime inset type.
        softInputController.show(WindowInsetsCompat.Type.ime())
        // A third request goes straight through the input method manager, with SHOW_FORCED and no
        // hide flags.
        inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // fonts
        val context = requireActivity()

        // Fourteen names are passed unchanged to the adapter in this order. Their extensions
        // differ (.ttf, .otf, .TTF) and are kept exactly as written.
        val listfont: ArrayList<String> = ArrayList()
        listfont.add("font1.ttf")
        listfont.add("font2.ttf")
        listfont.add("font3.ttf")
        listfont.add("font4.ttf")
        listfont.add("font5.otf")
        listfont.add("font6.ttf")
        listfont.add("font7.ttf")
        listfont.add("font8.ttf")
        listfont.add("font9.ttf")
        listfont.add("font10.ttf")
        listfont.add("font11.TTF")
        listfont.add("font12.otf")
        listfont.add("font13.ttf")
        listfont.add("font14.ttf")
        // The third constructor argument is different for each of the four adapters (16, 19, 20
        // and 18) and is passed through as given.
        fontAdapter = ModeAdapter(context, listfont, 16)
        binding!!.toolList1.setAdapter(fontAdapter)
        // Each adapter gets its own TextDialogHolder wrapping this fragment. It is assigned after
        // the adapter is attached to its list.
        fontAdapter.items = TextDialogHolder(this)

        // text color
        val fontColorList = ColorRepository.getColorList()

        // The list comes straight from ColorRepository.getColorList(). The adapter is built and
        // attached the same way as the font adapter.
        textColorAdapter = ModeAdapter(context, fontColorList, 19)
        binding!!.toolList3.setAdapter(textColorAdapter)
        textColorAdapter.items = TextDialogHolder(this)

        // shadow color
        val shadowColorList: ArrayList<TextShadow> = ArrayList()
        // The first entry has zeros in its three integer arguments and uses Color.CYAN. It is the
        // only entry not built from a hex string.
        shadowColorList.add(TextShadow(0, 0, 0, Color.CYAN))
        // The other 56 entries are four groups of the same 14 colors. Each has 8 as its first
        // argument, and the second and third arguments follow the sign patterns (4, 4), (-4, -4),
        // (-4, 4) and (4, -4), in that order. That gives 57 entries in all. parseColor on a
        // six-digit #RRGGBB string yields a fully opaque color.
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#FFFFFF")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#000000")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#FF0000")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#FF3C00")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#FFAA00")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#D9FF00")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#08FF00")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#00FFA6")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#0099FF")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#0022FF")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#7700FF")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#D900FF")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#FF0099")))
        shadowColorList.add(TextShadow(8, 4, 4, Color.parseColor("#FF0048")))
        // Second group: both integer arguments after the 8 are negated.
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#FFFFFF")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#000000")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#FF0000")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#FF3C00")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#FFAA00")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#D9FF00")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#08FF00")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#00FFA6")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#0099FF")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#0022FF")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#7700FF")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#D900FF")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#FF0099")))
        shadowColorList.add(TextShadow(8, -4, -4, Color.parseColor("#FF0048")))
        // Third group: the sign pattern is (-4, 4).
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#FFFFFF")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#000000")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#FF0000")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#FF3C00")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#FFAA00")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#D9FF00")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#08FF00")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#00FFA6")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#0099FF")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#0022FF")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#7700FF")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#D900FF")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#FF0099")))
        shadowColorList.add(TextShadow(8, -4, 4, Color.parseColor("#FF0048")))
        // Fourth group: the sign pattern is (4, -4).
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#FFFFFF")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#000000")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#FF0000")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#FF3C00")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#FFAA00")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#D9FF00")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#08FF00")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#00FFA6")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#0099FF")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#0022FF")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#7700FF")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#D900FF")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#FF0099")))
        shadowColorList.add(TextShadow(8, 4, -4, Color.parseColor("#FF0048")))


        // The whole list of 57 entries goes to the adapter, and its order decides the order of the
        // shadow choices in the list.
        textShadowAdapter = ModeAdapter(context, shadowColorList, 20)
        binding!!.toolList4.setAdapter(textShadowAdapter)
        textShadowAdapter.items = TextDialogHolder(this)


        // background color
        val backgroundColorList = ColorRepository.getColorList()
        // A second getColorList() call feeds this adapter. No local is shared with
        // textColorAdapter.
        textBackgroundAdapter = ModeAdapter(context, backgroundColorList, 18)
        binding!!.toolList2.setAdapter(textBackgroundAdapter)
        textBackgroundAdapter.items = TextDialogHolder(this)

        // The int argument tells the shared listener class which control it serves. The indices do
        // not follow the view names: seekBar2 gets 0 and seekBar1 gets 1.
        binding!!.seekBar2.setOnSeekBarChangeListener(EditorSeekBarListener(this, 0))
        binding!!.seekBar1.setOnSeekBarChangeListener(EditorSeekBarListener(this, 1))
        binding!!.seekBar3.setOnSeekBarChangeListener(EditorSeekBarListener(this, 2))

        // These two views start in the selected state, which stays until something changes it.
        // Pressed state, by contrast, clears when the touch ends.
        binding!!.label3.setSelected(true)
        binding!!.label4.setSelected(true)
        // The watcher receives this fragment and the index 1. It is added after focus and styling
        // have been set.
        binding!!.textInput.addTextChangedListener(TextInputWatcher(this, 1))
        // Ten click targets share EditorPanelClickListener. The second argument, 0 through 9,
        // picks the action, and the indices do not follow the numbers in the view names.
        binding!!.iconRight.setOnClickListener(EditorPanelClickListener(this, 0))
        binding!!.iconLeft.setOnClickListener(EditorPanelClickListener(this, 1))
        binding!!.toolItem7.setOnClickListener(EditorPanelClickListener(this, 2))
        binding!!.toolItem3.setOnClickListener(EditorPanelClickListener(this, 3))
        binding!!.toolItem6.setOnClickListener(EditorPanelClickListener(this, 4))
        binding!!.toolItem1.setOnClickListener(EditorPanelClickListener(this, 5))
        binding!!.toolItem10.setOnClickListener(EditorPanelClickListener(this, 6))
        binding!!.toolItem12.setOnClickListener(EditorPanelClickListener(this, 7))
        binding!!.toolItem9.setOnClickListener(EditorPanelClickListener(this, 8))
        binding!!.toolItem11.setOnClickListener(EditorPanelClickListener(this, 9))

    }

    /**
     * Hides the four dividers with GONE, so they also stop taking layout space, and tints four
     * value labels with the disable color. It must run after onCreateView has set binding, or the
     * !! throws.
     */
    fun disableTextOptions() {
        binding!!.divider4.setVisibility(View.GONE)
        binding!!.divider1.setVisibility(View.GONE)
        binding!!.divider3.setVisibility(View.GONE)
        binding!!.divider2.setVisibility(View.GONE)

        // requireContext throws IllegalStateException if the fragment is no longer attached. The
        // color is looked up once for each label.
        binding!!.value4.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable))
        binding!!.value3.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable))
        binding!!.value1.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable))
        binding!!.value2.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable))
    }

    companion object {
        /**
         * A compile-time constant, reachable from Java as TextEditFragment.DEFAULT_INDEX without
         * an instance.
         */
        const val DEFAULT_INDEX = 0
    }
}
