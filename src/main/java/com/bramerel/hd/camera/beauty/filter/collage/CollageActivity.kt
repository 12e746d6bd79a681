/*
 * An Android screen for building a photo collage: it reads a list of photo paths from the
 * launching intent, picks the first puzzle layout that fits that many photos, and sets up the
 * collage view, its tool strips, panels and sticker icons. Buttons and seek bars share a few
 * listener classes that tell controls apart by an integer code and call back into this activity,
 * which also implements the adapter callbacks. The editMode field records which panel is open, and
 * onBackPressed uses it to undo or close that panel. Saved fields such as aspectRatio,
 * piecePadding, pieceRadian, background and drawables are what back restores. Sticker data is
 * fetched through a Volley queue when a network is present; otherwise a broadcast receiver is
 * registered for connectivity changes.
 */
package com.bramerel.hd.camera.beauty.filter.collage

import app.ads2.AdManager
import android.animation.ObjectAnimator
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ExitAdCallback
import callbacks.TabClickListener
import app.collage.ui.BackgroundAdapter
import app.collage.ui.BackgroundConfig
import app.editor.dialogs.BitmapCallback2
import collageadapters.CollageCallback
import collageadapters.CollageClickListenerMarker
import collageadapters.ColorCallback
import app.collage.ui.ColorSelectionListener
import collageadapters.PuzzleAdapter
import app.collage.ui.StickerCategoryAdapter
import app.collage.CollageClickListener
import collagehelpers.CollageListener
import collagehelpers.CollageStickerListener
import app.collage.CollageTask
import collagehelpers.ImageLoadCallback
import app.collage.NetworkReceiver
import app.collage.SeekBarListener
import app.collage.StickerRequest
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView
import databinding.ActivityCollageBinding
import editor.BackgroundAdapterCallback
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import org.wysaid.nativePort.CGENativeLibrary
import puzzle.MatrixUtils
import puzzle.SplashFitListener
import puzzle.StickerIconEvent
import puzzleimpl.BasePuzzleLayout
import puzzlelayout.PuzzleLayout
import puzzleutils.PuzzleUtils
import app.media.Ratio
import app.filter.ui.RatioAdapter
import app.filter.ui.SelectionListener
import requests.ResponseErrorListener
import sticker.BitmapStickerIcon
import sticker.DrawableSticker
import app.adapter.MultiTypeAdapter
import app.collage.ui.PieceToolsHost
import app.collage.ui.ToolCallback
import app.collage.ui.ToolType
import android.content.Intent
import android.graphics.BitmapFactory
import com.bramerel.hd.camera.beauty.filter.modelClass.Stickermodel
import app.adapter.MultiViewAdapter

/**
 * Implements many callback interfaces so that adapters, listeners and tasks built with `this` can
 * call back into one shared screen state.
 */
class CollageActivity : AppCompatActivity(),
    CollageClickListenerMarker,
    SelectionListener,
    ColorSelectionListener,
    CollageCallback, SplashFitListener, ToolCallback, PieceToolsHost,
    BackgroundAdapterCallback, BitmapCallback2, ColorCallback {
    lateinit var binding: ActivityCollageBinding
    /**
     * Starts as the first layout offered for the photo count and is re-applied whenever back
     * leaves the layout, border or ratio panels.
     */
    var puzzleLayout: PuzzleLayout? = null
    /**
     * Starts at 1:1 in onCreate; back from the layout panels runs it through onSelected again, so
     * it must be non-null by then.
     */
    var aspectRatio: Ratio? = null
    /**
     * Starts as a white colour config in mode 0; back from the background panel re-applies
     * whatever this holds.
     */
    var background: BackgroundConfig? = null
    var screenWidth = 0
    /**
     * Read from the "KEY_DATA_RESULT" extra; onCreate dereferences it with !!, so a launch without
     * that extra throws.
     */
    var resultPaths: java.util.ArrayList<String>? = null
    var tabAdapter: MultiViewAdapter? = null
    /**
     * This value and piecePadding below are what back from the layout panels writes into
     * puzzleView; the view itself is given 15 and 6 in onCreate, separately from these fields.
     */
    var pieceRadian = 0.0f
    var piecePadding = 0.0f
    var borderRadiusSeekBar: SeekBar? = null
    var borderSeekBar: SeekBar? = null
    var stickerAlphaSeekBar: SeekBar? = null
    var container: View? = null
    /**
     * loadPhotos replaces this with a new empty list on each call; initRecyclerViews needs it
     * non-null.
     */
    var loadedImages: java.util.ArrayList<Stickermodel.Datum>? = null
    /**
     * Created lazily by loadPhotos and reused afterwards, then stopped in onDestroy.
     */
    private var requestQueue: RequestQueue? = null
    var timestamp: Long = 0
    /**
     * Created and registered only when onCreate finds no network.
     */
    var networkReceiver: NetworkReceiver? = null
    /**
     * Stays null until the end of onCreate, and while null back falls through to the default
     * behaviour; MAIN means the tool strip is showing.
     */
    var editMode: EditMode? = null

    val bitmapList = java.util.ArrayList<Bitmap>()
    /**
     * Entry i is put back onto puzzlePieces[i] when back leaves the filter panel, so indexes must
     * follow piece order.
     */
    val drawables = java.util.ArrayList<Drawable?>()
    /**
     * Handed to CGENativeLibrary as its image-load callback in onCreate.
     */
    val loadImageCallback = ImageLoadCallback(this)
    /**
     * Attached only to the change-layout tab.
     */
    val clickListener = TabClickListener(1)
    val stickerOperationListener = CollageStickerListener(this)
    val bottomAdapter = MultiTypeAdapter(this)
    val cachedItems = java.util.ArrayList<Any>()

    // Panels report the mode they open as editState: the ToolType of a main tool, or 1 once back
    // at the tool strip.
    var editState: Any?
        get() = editMode
        set(value) {
            // Any value that is not a ToolType, including the 1 sent on return to the tool strip
            // and null, maps to MAIN; the getter hands back the enum, not the value that was set.
            editMode = if (value is ToolType) value.toEditMode() else EditMode.MAIN
        }

    /**
     * These recyclers are static, so they hold the views from whichever activity instance last ran
     * initRecyclerViews.
     */
    companion object {
        @JvmField
        var stickerRecycler: RecyclerView? = null

        @JvmField
        var tabRecycler: RecyclerView? = null

        /**
         * Returns true only when an active network exists and reports connected or connecting; a
         * null active network gives false.
         */
        @JvmStatic
        fun isNetworkAvailable(ctx: Context): kotlin.Boolean {
            val connectivityManager = ctx.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                true
            } else {
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 26 the keyboard is told not to resize or pan the window.
        if (Build.VERSION.SDK_INT < 26) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        resultPaths = intent.getStringArrayListExtra("KEY_DATA_RESULT")
        // Takes element 0 of the layouts for the photo count, so three paths give the first
        // three-photo layout; an empty list or missing extra throws here before any view exists.
        puzzleLayout =
            PuzzleUtils.getPuzzleLayouts(resultPaths!!.size)[0]
                    as PuzzleLayout
        // Inflates with no parent, then binds, so the root gets its layout params only when
        // setContentView attaches it.
        binding = ActivityCollageBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_collage,
                null,
                false
            )
        )
        setContentView(binding.root)
        // The banner row is hidden when there is no network.
        if (AdManager.isNetworkAvailable(this)) {
            if ("ca-app-pub-0000000000000000/0000000000" != "") {
                val bannerView = findViewById<BannerAdView>(R.id.bannerView)
                BannerAdView.loadBannerAd(
                    this,
                    ExitAdCallback(this, 3)
                )
            } else {
                binding.relativeBottom1.visibility = View.GONE
            }
        } else {
            binding.relativeBottom1.visibility = View.GONE
        }
        tabAdapter =
            MultiViewAdapter(
                this,
                this
            )
        container = findViewById<View>(R.id.container)
        screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        // Every button below shares CollageClickListener; the second argument is the code that
        // picks the action inside it, so each code must stay unique to its button.
        binding.exitEditMode.setOnClickListener(
            CollageClickListener(this, 0)
        )
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, used for every strip in this screen.
        binding.rvConstraintTools.layoutManager = LinearLayoutManager(this, 0, false)
        binding.rvConstraintTools.adapter = tabAdapter

        binding.rvPieceControl.layoutManager = LinearLayoutManager(this, 0, false)
        binding.rvPieceControl.adapter = bottomAdapter
        borderSeekBar = findViewById<View>(R.id.sk_border) as SeekBar
        // The three seek bars share SeekBarListener and differ only by code: 0 for sticker alpha,
        // 1 for this border bar and 2 for the radius bar.
        borderSeekBar!!.setOnSeekBarChangeListener(
            SeekBarListener(
                this,
                1
            )
        )
        borderRadiusSeekBar = this.findViewById<View>(R.id.sk_border_radius) as SeekBar
        borderRadiusSeekBar!!.setOnSeekBarChangeListener(
            SeekBarListener(
                this,
                2
            )
        )

        // Pieces start with no drawn lines, 6 px padding, 15 corner radian and 300 ms animations;
        // back from the layout panels overwrites padding and radian with the fields above.
        binding.puzzleView.setPuzzleLayout(puzzleLayout)
        binding.puzzleView.setTouchEnable(true)
        binding.puzzleView.setNeedDrawLine(false)
        binding.puzzleView.setNeedDrawOuterLine(false)
        binding.puzzleView.setLineSize(4)
        binding.puzzleView.setPiecePadding(6.0f)
        binding.puzzleView.setPieceRadian(15.0f)
        binding.puzzleView.setLineColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        binding.puzzleView.setSelectedLineColor(
            ContextCompat.getColor(
                this,
                R.color.selected_template
            )
        )
        binding.puzzleView.setHandleBarColor(
            ContextCompat.getColor(
                this,
                R.color.selected_template
            )
        )
        binding.puzzleView.setAnimateDuration(300)
        // Selection and unselection each get their own CollageListener instance.
        binding.puzzleView.setOnPieceSelectedListener(
            CollageListener(this)
        )
        binding.puzzleView.setOnPieceUnSelectedListener(
            CollageListener(this)
        )
        // Posting defers the task until the view is attached and earlier queued UI work has run.
        binding.puzzleView.post(
            CollageTask(
                this,
                2
            )
        )
        this.findViewById<View>(R.id.imgCloseLayout)!!.setOnClickListener(
            CollageClickListener(this, 13)
        )
        findViewById<View>(R.id.imgSaveLayout)!!.setOnClickListener(
            CollageClickListener(this, 14)
        )
        this.findViewById<View>(R.id.imgCloseSticker)!!.setOnClickListener(
            CollageClickListener(this, 15)
        )
        this.findViewById<View>(R.id.imgCloseFilter)!!.setOnClickListener(
            CollageClickListener(this, 16)
        )
        this.findViewById<View>(R.id.imgCloseBackground)!!.setOnClickListener(
            CollageClickListener(this, 17)
        )
        findViewById<View>(R.id.imgSaveSticker)!!.setOnClickListener(
            CollageClickListener(this, 18)
        )
        this.findViewById<View>(R.id.imgCloseText)!!.setOnClickListener(
            CollageClickListener(this, 1)
        )
        this.findViewById<View>(R.id.imgSaveText)!!.setOnClickListener(
            CollageClickListener(this, 2)
        )
        this.findViewById<View>(R.id.imgSaveFilter)!!.setOnClickListener(
            CollageClickListener(this, 3)
        )
        this.findViewById<View>(R.id.imgSaveBackground)!!.setOnClickListener(
            CollageClickListener(this, 4)
        )
        binding.tvChangeLayout.setOnClickListener(clickListener)
        binding.tvChangeBorder.setOnClickListener(
            CollageClickListener(this, 5)
        )
        binding.tvChangeRatio.setOnClickListener(
            CollageClickListener(this, 6)
        )
        binding.tvColor.setOnClickListener(
            CollageClickListener(this, 7)
        )
        binding.tvRadian.setOnClickListener(
            CollageClickListener(this, 8)
        )
        binding.tvBlur.setOnClickListener(
            CollageClickListener(this, 9)
        )
        val puzzleAdapter = PuzzleAdapter()
        binding.puzzleList.layoutManager = LinearLayoutManager(this, 0, false)
        binding.puzzleList.adapter = puzzleAdapter
        // The list shows every layout for the photo count, with no preview bitmaps; a tap reaches
        // onItemClick.
        puzzleAdapter.layoutData = PuzzleUtils.getPuzzleLayouts(resultPaths!!.size)
        puzzleAdapter.bitmapData = null
        puzzleAdapter.notifyDataSetChanged()
        puzzleAdapter.onItemClickListener = this
        // Ratio picks reach onSelected through this listener.
        val ratioAdapter = RatioAdapter(0)
        ratioAdapter.listener = this
        binding.radioLayout.layoutManager = LinearLayoutManager(this, 0, false)
        binding.radioLayout.adapter = ratioAdapter
        // Hidden at start; text and sticker modes toggle their add buttons themselves.
        binding.addNewText.visibility = View.GONE
        binding.addNewText.setOnClickListener(
            CollageClickListener(this, 10)
        )
        stickerAlphaSeekBar =
            this.findViewById<View>(R.id.stickerAlpha) as SeekBar
        stickerAlphaSeekBar!!.visibility = View.GONE
        stickerAlphaSeekBar!!.setOnSeekBarChangeListener(
            SeekBarListener(
                this,
                0
            )
        )
        binding.saveIcon.setOnClickListener(
            CollageClickListener(this, 11)
        )
        binding.addNewSticker.visibility = View.GONE
        binding.addNewSticker.setOnClickListener(
            CollageClickListener(this, 12)
        )
        // Three corner icons named REMOVE, ZOOM and FLIP are set on puzzleView, each with its own
        // icon event.
        val stickerIcClose = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close)
        val closeIcon = BitmapStickerIcon(stickerIcClose, 0, "REMOVE")
        closeIcon.iconEvent = StickerIconEvent(1)
        val stickerIcScale = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale)
        val zoomIcon = BitmapStickerIcon(stickerIcScale, 3, "ZOOM")
        zoomIcon.iconEvent = StickerIconEvent(0)
        val stickerIcFlip = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip)
        val flipIcon = BitmapStickerIcon(stickerIcFlip, 1, "FLIP")
        flipIcon.iconEvent = StickerIconEvent()
        binding.puzzleView.setIcons(
            listOf(closeIcon, zoomIcon, flipIcon)
        )
        val puzzleView = binding.puzzleView
        // Invalidation is posted so the change is drawn on the next frame.
        puzzleView.constrained = true
        puzzleView.postInvalidate()
        binding.puzzleView.onStickerOperationListener = stickerOperationListener
        // Every panel starts fully transparent, so none of them shows at launch; slideUp and
        // slideDown move panels but never change alpha.
        binding.changeLayoutLayout.alpha = 0.0f
        binding.stickerLayout.alpha = 0.0f
        binding.textControl.alpha = 0.0f
        binding.filterLayout.alpha = 0.0f
        binding.changeBackgroundLayout.alpha = 0.0f
        binding.rvPieceControl.alpha = 0.0f
        // Task 0 runs once the puzzle layout is attached; task 1 runs on this thread's looper
        // about one second later.
        binding.puzzleLayout.post(
            CollageTask(
                this,
                0
            )
        )
        Handler().postDelayed(
            CollageTask(
                this,
                1
            ), 1000L
        )
        // Blocks all touches and shows the loading view; touches stay blocked until
        // setKeepScreenOn(false) is called.
        setKeepScreenOn(true)
        background = BackgroundConfig(
            Color.parseColor("#ffffff"), 0
        )
        binding.colorList.layoutManager = LinearLayoutManager(applicationContext, 0, false)
        binding.colorList.setHasFixedSize(true)
        // Colour and radian lists share BackgroundAdapter, the radian one with an extra 0
        // argument; backgroundList gets a layout manager here but no adapter.
        binding.colorList.adapter =
            BackgroundAdapter(
                applicationContext,
                this
            )
        binding.radianList.layoutManager = LinearLayoutManager(applicationContext, 0, false)
        binding.radianList.setHasFixedSize(true)
        binding.radianList.adapter =
            BackgroundAdapter(
                applicationContext,
                this,
                0
            )
        binding.backgroundList.layoutManager = LinearLayoutManager(applicationContext, 0, false)
        binding.backgroundList.setHasFixedSize(true)
        // Sizes the collage as a square of the display width; on a 1080 px wide screen it becomes
        // 1080 x 1080.
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        val layoutParams =
            binding.puzzleView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = point.x
        layoutParams.width = point.x
        binding.puzzleView.layoutParams = layoutParams
        aspectRatio = Ratio(1, 1)
        binding.puzzleView.setAspectRatio(Ratio(1, 1))
        editMode = EditMode.MAIN
        // Registered with null as the callback argument.
        CGENativeLibrary.setLoadImageCallback(loadImageCallback, null)
        // With a network the sticker data loads at once; without one the no-internet view shows
        // and a receiver listens for Wi-Fi state and connectivity changes, and any registration
        // error is swallowed.
        if (isNetworkAvailable(this)) {
            binding.noIntLl.visibility = View.GONE
            loadPhotos()
        } else {
            binding.noIntLl.visibility = View.VISIBLE
            try {
                networkReceiver =
                    NetworkReceiver(
                        this
                    )
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                registerReceiver(networkReceiver, intentFilter)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Must run after loadPhotos, since loadedImages is dereferenced with !!; tabRecycler is looked
     * up but not configured here.
     */
    fun initRecyclerViews() {
        stickerRecycler = findViewById<View>(R.id.sticker_viewpaper) as RecyclerView?
        tabRecycler = findViewById<View>(R.id.recycler_tab_layout) as RecyclerView?

        val layoutManager1 = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        stickerRecycler!!.layoutManager = layoutManager1
        // This only throws early when loadedImages is null.
        loadedImages!!.size
        val stickerAdapter = StickerCategoryAdapter(this, loadedImages)
        stickerRecycler!!.adapter = stickerAdapter
    }

    /**
     * Clones the current constraints so only these four links change: ConstraintSet sides 3, 1, 4
     * and 2 are TOP, LEFT, BOTTOM and RIGHT, pinning the puzzle area below the container, between
     * the parent's sides and above the tool strip.
     */
    fun applyBottomConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.puzzleLayout)
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            3,
            container!!.id,
            4
        )
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            1,
            binding.puzzleLayout.id,
            1
        )
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            4,
            binding.rvConstraintTools.id,
            3
        )
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            2,
            binding.puzzleLayout.id,
            2
        )
        constraintSet.applyTo(binding.puzzleLayout)
    }

    // Blocks touches on the window while the loading view is shown
    fun setKeepScreenOn(z: kotlin.Boolean) {
        if (z) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            binding.loadingView.visibility = View.VISIBLE
            return
        }
        // Passing false undoes both steps of the true branch.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Same anchoring as applyBottomConstraints, except the bottom edge sits on top of the panel
     * passed in; a null panel throws.
     */
    fun applyLayoutConstraints(constraintLayout: ConstraintLayout?) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.puzzleLayout)
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            3,
            container!!.id,
            4
        )
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            1,
            binding.puzzleLayout.id,
            1
        )
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            4,
            constraintLayout!!.id,
            3
        )
        constraintSet.connect(
            binding.layoutPuzzleView.id,
            2,
            binding.puzzleLayout.id,
            2
        )
        constraintSet.applyTo(binding.puzzleLayout)
    }

    /**
     * A bitmap is applied only while a piece is being handled and is dropped otherwise; the
     * piece's matrix is rebuilt from its area and new drawable before it is moved to fill the
     * area, so the new image is not drawn with the old image's scale.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        val collage = binding.puzzleView
        val bitmapDrawable = BitmapDrawable(collage.resources, bitmap)
        bitmapDrawable.setAntiAlias(true)
        bitmapDrawable.setFilterBitmap(true)
        if (collage.handlingPiece != null) {
            collage.handlingPiece!!.setDrawable(bitmapDrawable)
            val puzzlePiece = collage.handlingPiece!!
            val matrix = MatrixUtils.generateMatrix(puzzlePiece.area, puzzlePiece.drawable)
            puzzlePiece.matrix.set(matrix)
            puzzlePiece.moveToFillArea(null)
            collage.invalidate()
        }
    }

    /**
     * Fits the ratio inside the screen width point.x and the current height of the puzzle
     * container, returning width and height in a two-element array.
     */
    override fun onSelected(ratio: Ratio) {
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        val height = binding.layoutPuzzleView.height
        // Taller-than-wide ratios start from the full height: with fraction() 0.5 and height 1600,
        // i = 800 is under a 1080 screen width, so the size is 800 x 1600; if i reached the width,
        // the width would be the screen width and the height width / fraction().
        val ratio2 = if (ratio.denominator > ratio.numerator) {
            val i = (ratio.fraction() * height).toInt()
            kotlin.IntArray(2).also {
                if (i < point.x) {
                    it[0] = i
                    it[1] = height
                } else {
                    it[0] = point.x
                    it[1] = (point.x.toFloat() / ratio.fraction()).toInt()
                }
            }

        } else {
            // Other ratios start from the full width: with fraction() 2.0 and width 1080, i = 540
            // fits under the height, giving 1080 x 540; if i were taller than the container, the
            // height becomes the container height and the width fraction() times it.
            val i = (point.x.toFloat() / ratio.fraction()).toInt()
            kotlin.IntArray(2).also {
                if (i > height) {
                    it[0] = (ratio.fraction() * height).toInt()
                    it[1] = height
                } else {
                    it[0] = point.x
                    it[1] = i
                }
            }
        }
        // Fresh LayoutParams drop the old constraints, so all four sides are reconnected to the
        // container to centre the view again.
        binding.puzzleView.layoutParams = ConstraintLayout.LayoutParams(ratio2[0], ratio2[1])
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutPuzzleView)
        constraintSet.connect(binding.puzzleView.id, 3, binding.layoutPuzzleView.id, 3)
        constraintSet.connect(binding.puzzleView.id, 1, binding.layoutPuzzleView.id, 1)
        constraintSet.connect(binding.puzzleView.id, 4, binding.layoutPuzzleView.id, 4)
        constraintSet.connect(binding.puzzleView.id, 2, binding.layoutPuzzleView.id, 2)
        constraintSet.applyTo(binding.layoutPuzzleView)
        binding.puzzleView.setAspectRatio(ratio)
    }

    // A layout picked in the layout list replaces the current one; the photos stay in order.
    override fun onItemClick(puzzleLayout: PuzzleLayout, position: Int) {
        binding.puzzleView.updateLayout(puzzleLayout)
        binding.puzzleView.invalidate()
    }

    // A photo picked to replace the selected one (request 233) takes its place.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == 233 && resultCode == RESULT_OK && uri != null) {
            // The stream is closed by use; a null stream or an undecodable image leaves the pieces
            // unchanged, and decoding runs on the main thread.
            contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream)?.let { onBitmapReady(it) }
            }
        }
    }

    /**
     * Dispatches on editMode; every branch returns except FILTER, which falls through to the
     * drawable restore below, and an exception in any branch is printed and the back press is
     * consumed.
     */
    override fun onBackPressed() {
        val mode = editMode
        if (mode == null) {
            super.onBackPressed()
            return
        }
        var i = 0
        try {
            when (mode) {
                // Puts back the layout, padding, radian and aspect ratio saved in fields, then
                // re-runs onSelected so the view is resized for that ratio.
                EditMode.LAYOUT, EditMode.BORDER, EditMode.RATIO -> {
                    slideDown(binding.changeLayoutLayout)
                    slideUp(binding.rvConstraintTools)
                    showBottomBar()
                    applyBottomConstraints()
                    binding.puzzleView.updateLayout(puzzleLayout)
                    binding.puzzleView.setPiecePadding(piecePadding)
                    binding.puzzleView.setPieceRadian(pieceRadian)
                    editMode = EditMode.MAIN
                    windowManager.defaultDisplay.getSize(Point())
                    onSelected(aspectRatio!!)
                    binding.puzzleView.setAspectRatio(aspectRatio)
                    binding.puzzleView.setLocked(true)
                    binding.puzzleView.setTouchEnable(true)
                    return
                }

                // No return here, so the restore loop after this try block runs next.
                EditMode.FILTER -> {
                    slideUp(binding.rvConstraintTools)
                    slideDown(binding.filterLayout)
                    binding.puzzleView.setLocked(true)
                    binding.puzzleView.setTouchEnable(true)
                }

                // Three cases: with no stickers the panel closes; with stickers and the add button
                // showing, all stickers are cleared and the panel closes; otherwise only the
                // sticker list slides away and the add button appears, so a second back clears
                // them.
                EditMode.STICKER -> {
                    if (binding.puzzleView.stickers.size <= 0) {
                        slideUp(binding.wrapStickerList)
                        slideDown(binding.stickerLayout)
                        binding.addNewSticker.visibility = View.GONE
                        binding.puzzleView.setHandlingSticker(null)
                        slideUp(binding.rvConstraintTools)
                        binding.puzzleView.setLocked(true)
                        editMode = EditMode.MAIN
                    } else if (binding.addNewSticker.visibility == View.VISIBLE) {
                        binding.puzzleView.stickers.clear()
                        binding.addNewSticker.visibility = View.GONE
                        binding.puzzleView.setHandlingSticker(null)
                        slideUp(binding.wrapStickerList)
                        slideDown(binding.stickerLayout)
                        slideUp(binding.rvConstraintTools)
                        binding.puzzleView.setLocked(true)
                        binding.puzzleView.setTouchEnable(true)
                        editMode = EditMode.MAIN
                    } else {
                        slideDown(binding.wrapStickerList)
                        binding.addNewSticker.visibility = View.VISIBLE
                    }
                    showBottomBar()
                    return
                }

                // Clears every sticker on the view, not only text ones, before returning to the
                // tool strip.
                EditMode.TEXT -> {
                    if (!binding.puzzleView.stickers.isEmpty()) {
                        binding.puzzleView.stickers.clear()
                        binding.puzzleView.setHandlingSticker(null)
                    }
                    slideDown(binding.textControl)
                    binding.addNewText.visibility = View.GONE
                    binding.puzzleView.setHandlingSticker(null)
                    slideUp(binding.rvConstraintTools)
                    showBottomBar()
                    binding.puzzleView.setLocked(true)
                    editMode = EditMode.MAIN
                    binding.puzzleView.setTouchEnable(true)
                    return
                }

                // Re-applies the kept background. Mode 0 uses a colour, mode 2 uses the blur
                // drawable, and mode 1 uses a drawable or falls back to a resource id held in
                // value.
                EditMode.BACKGROUND -> {
                    slideUp(binding.rvConstraintTools)
                    slideDown(binding.changeBackgroundLayout)
                    binding.puzzleView.setLocked(true)
                    binding.puzzleView.setTouchEnable(true)
                    // isColor is checked before isBlur, so a config with both set is shown as a
                    // colour.
                    if (background!!.isColor) {
                        binding.puzzleView.setBackgroundResourceMode(0)
                        binding.puzzleView.setBackgroundColor(background!!.value)
                    } else {
                        if (background!!.isBlur) {
                            binding.puzzleView.setBackgroundResourceMode(2)
                            binding.puzzleView.background =
                                background!!.drawable
                        } else {
                            binding.puzzleView.setBackgroundResourceMode(1)
                            if (background!!.drawable != null) {
                                binding.puzzleView.background =
                                    background!!.drawable
                            } else {
                                binding.puzzleView.setBackgroundResource(background!!.value)
                            }
                        }
                    }
                    showBottomBar()
                    applyBottomConstraints()
                    editMode = EditMode.MAIN
                    return
                }

                // Resets the bottom margin and clears both the handling and previous handling
                // piece, so no piece stays selected.
                EditMode.PIECE -> {
                    slideDown(binding.rvPieceControl)
                    slideUp(binding.rvConstraintTools)
                    showBottomBar()
                    val layoutParams =
                        binding.rvPieceControl.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = 0
                    binding.rvPieceControl.layoutParams = layoutParams
                    editMode = EditMode.MAIN
                    binding.puzzleView.setHandlingPiece(null)
                    binding.puzzleView.setPreviousHandlingPiece(null)
                    binding.puzzleView.invalidate()
                    editMode = EditMode.MAIN
                    return
                }

                // Back from the tool strip closes the screen.
                EditMode.MAIN -> {
                    finish()
                    return
                }

                else -> {
                    onBackPressed()
                    return
                }
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            return
        }
        // Restores the drawables the pieces had before the filter was applied
        try {
            // An index past the last piece throws into the catch below, which also skips
            // showBottomBar and the return to MAIN.
            while (i < drawables.size) {
                binding.puzzleView.puzzlePieces[i].setDrawable(
                    drawables[i] as Drawable?
                )
                i++
            }
            binding.puzzleView.invalidate()
            showBottomBar()
            editMode = EditMode.MAIN
        } catch (e22: Exception) {
            e22.printStackTrace()
        }
    }

    /**
     * Stops the Volley queue and releases the pieces; if the layout is not a BasePuzzleLayout the
     * cast throws and is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        try {
            val puzzleView = binding.puzzleView
            puzzleView.clearPieces()
            val layout = puzzleView.puzzleLayout
            if (layout != null) {
                (layout as BasePuzzleLayout).reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Animates from 0 to the view's own height, hiding it downward; a view not yet laid out has
     * height 0 and does not move, and a null view throws.
     */
    fun slideDown(view: View?) {
        ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(0.0f, view!!.height.toFloat())).start()
    }

    /**
     * Always starts from one view height below and ends at 0, whatever the current offset.
     */
    fun slideUp(view: View?) {
        ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(view!!.height.toFloat(), 0.0f)).start()
    }

    /**
     * Adding waits for layout when the view is not laid out yet; afterwards the list hides and the
     * add button shows, the state the third STICKER back case expects.
     */
    fun addStickerBitmap(bitmap: Bitmap) {
        val puzzleView = binding.puzzleView
        val sticker = DrawableSticker(BitmapDrawable(resources, bitmap))
        if (puzzleView.isLaidOut) {
            puzzleView.addStickerImmediately(sticker, 1)
        } else {
            puzzleView.post { puzzleView.addStickerImmediately(sticker, 1) }
        }
        slideDown(binding.wrapStickerList)
        binding.addNewSticker.visibility = View.VISIBLE
    }

    /**
     * Each call starts a new image list but reuses an existing queue; the response goes to
     * CollageListener and errors to ResponseErrorListener with code 8.
     */
    fun loadPhotos() {
        loadedImages = java.util.ArrayList()
        val queue = requestQueue ?: Volley.newRequestQueue(this).also { requestQueue = it }
        val listener = CollageListener(this)
        val errorListener = ResponseErrorListener(8)
        queue.add(StickerRequest(listener, errorListener))
    }

    /**
     * Shows the colour list and highlights its tab while hiding the radian and background lists;
     * selection -1 leaves no colour marked.
     */
    fun showFilterPanel() {
        binding.colorList.visibility = View.VISIBLE
        binding.tvColor.setBackgroundResource(R.drawable.border_bottom)
        binding.tvColor.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.hower_color
            )
        )
        binding.colorList.scrollToPosition(0)
        (binding.colorList.adapter as BackgroundAdapter?)!!.selectedPosition = -1
        binding.colorList.adapter!!.notifyDataSetChanged()
        binding.radianList.visibility = View.GONE
        binding.tvRadian.setBackgroundResource(0)
        binding.tvRadian.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.backgroundList.visibility = View.GONE
        binding.tvBlur.setBackgroundResource(0)
        binding.tvBlur.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Shows only the border tab and its controls; the seek bars are synced from the view, so a
     * radian of 15.0 becomes progress 15.
     */
    fun showBorderPanel() {
        binding.tvChangeRatio.visibility = View.GONE
        binding.tvChangeBorder.visibility = View.VISIBLE
        binding.tvChangeLayout.visibility = View.GONE
        binding.changeBorder.visibility = View.VISIBLE
        binding.tvChangeBorder.setBackgroundResource(R.drawable.border_bottom)
        binding.tvChangeBorder.setTextColor(ContextCompat.getColor(this, R.color.hower_color))
        binding.puzzleList.visibility = View.GONE
        binding.tvChangeLayout.setBackgroundResource(0)
        binding.tvChangeLayout.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.radioLayout.visibility = View.GONE
        binding.tvChangeRatio.setBackgroundResource(0)
        binding.tvChangeRatio.setTextColor(ContextCompat.getColor(this, R.color.white))
        borderRadiusSeekBar!!.progress = binding.puzzleView.pieceRadian.toInt()
        borderSeekBar!!.progress = binding.puzzleView.piecePadding.toInt()
    }

    /**
     * Shows the ratio tab and the ratio list, hiding the layout list and border controls.
     */
    fun showLayoutPanel() {
        binding.tvChangeRatio.visibility = View.VISIBLE
        binding.tvChangeBorder.visibility = View.GONE
        binding.tvChangeLayout.visibility = View.GONE
        binding.radioLayout.visibility = View.VISIBLE
        binding.tvChangeRatio.setTextColor(ContextCompat.getColor(this, R.color.hower_color))
        binding.tvChangeRatio.setBackgroundResource(R.drawable.border_bottom)
        binding.puzzleList.visibility = View.GONE
        binding.tvChangeLayout.setBackgroundResource(0)
        binding.tvChangeLayout.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.changeBorder.visibility = View.GONE
        binding.tvChangeBorder.setBackgroundResource(0)
        binding.tvChangeBorder.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Shows the save controls; most back branches call this when returning to the tool strip.
     */
    fun showBottomBar() {
        binding.saveControl.visibility = View.VISIBLE
    }

    fun hideBottomBar() {
        binding.saveControl.visibility = View.GONE
    }
}

/**
 * onBackPressed dispatches on these values; LAYOUT, BORDER and RATIO share one back branch.
 */
enum class EditMode {
    MAIN,
    LAYOUT,
    BORDER,
    RATIO,
    FILTER,
    STICKER,
    TEXT,
    BACKGROUND,
    PIECE
}
