/*
 * Hosts the app's home screen: it sets up the window and locale, inflates and checks the main
 * layout, and starts a one-off background task on a single-thread executor. It attaches a click
 * listener to each home tile. It also routes the back gesture through a rate dialog or an exit
 * check. Permission requests for storage and camera share one request code, so their results all
 * arrive at onRequestPermissionsResult. That method falls back to a settings dialog when anything
 * is refused. Shared data lists live in the companion object and are emptied on every onCreate.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Data
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Data
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Item
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Data
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Item
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerData
import com.zipoapps.ads.PhShimmerBannerAdView

import databinding.ActivityMainBinding

import ef.i0_2
import ef.j0_2
import ef.k0_2
import ef.n0_2

import helper.SharedHelper

import java.util.ArrayList
import java.util.concurrent.Executors

import locale.LocaleHelper

import re.b1_2
import re.c1_2
import re.e1_2
import re.g1_2
import re.i1_2
import re.j1_2
import re.k1_2

import zk.q_2

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private var startTime: Long = 0
    /**
     * The single request code used by both permission methods; onRequestPermissionsResult ignores
     * results carrying any other code.
     */
    val permissionRequestCode = 1
    /**
     * Cleared at the start of every permission result callback.
     */
    private val deniedPermissions = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are changed before super.onCreate so the status bar is drawn transparent
        // behind the content.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(resources.getColor(R.color.transparent))
        super.onCreate(savedInstanceState)
        window
        // Language choice is stored in the private "language_change" preferences under
        // "check_language".
        val sharedPreferences: SharedPreferences = getSharedPreferences(
            "language_change", MODE_PRIVATE
        )
        val check_Language = sharedPreferences.getString("check_language", "")
        val IsInternalModel = sharedPreferences.getBoolean("checkkk", false)
        // The locale is set before the layout is inflated below.
        LocaleHelper.setLocale(this, check_Language)
        // Inflated with no parent and not attached; the same root is passed to setContentView
        // further down, after all checks pass.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Every required view is looked up; the first missing one is reported
        var missingId = R.id.banner_container
        // Each lookup first stores its id in missingId, then returns null from the labelled block
        // if e2.a_2.a yields null. The elvis below then throws with that id's resource name. For
        // example, if ivGallery is absent, missingId was just set to R.id.ivGallery, so the
        // message names that id.
        binding = run bind@{
            // Views such as this one are only checked for presence and are not kept in the
            // binding.
            if ((e2.a_2.a(R.id.banner_container, view) as PhShimmerBannerAdView?) == null) return@bind null
            missingId = R.id.coordinatorLayout_main
            val coordinatorLayoutMain = e2.a_2.a(R.id.coordinatorLayout_main, view) as FrameLayout?
                ?: return@bind null
            missingId = R.id.imageTrash
            if ((e2.a_2.a(R.id.imageTrash, view) as ImageView?) == null) return@bind null
            missingId = R.id.ivCamera
            val ivCamera = e2.a_2.a(R.id.ivCamera, view) as LottieAnimationView?
                ?: return@bind null
            missingId = R.id.ivGallery
            val ivGallery = e2.a_2.a(R.id.ivGallery, view) as ImageView?
                ?: return@bind null
            missingId = R.id.iv_premium
            val ivPremium = e2.a_2.a(R.id.iv_premium, view) as AppCompatImageView?
                ?: return@bind null
            missingId = R.id.ivSetting
            val ivSetting = e2.a_2.a(R.id.ivSetting, view) as ImageView?
                ?: return@bind null
            missingId = R.id.ly1111
            if ((e2.a_2.a(R.id.ly1111, view) as LinearLayout?) == null) return@bind null
            missingId = R.id.ly22222
            if ((e2.a_2.a(R.id.ly22222, view) as LinearLayout?) == null) return@bind null
            missingId = R.id.lyBottom
            val lyBottom = e2.a_2.a(R.id.lyBottom, view) as FrameLayout?
                ?: return@bind null
            missingId = R.id.lyCenter
            if ((e2.a_2.a(R.id.lyCenter, view) as RelativeLayout?) == null) return@bind null
            missingId = R.id.lyCollage
            val lyCollage = e2.a_2.a(R.id.lyCollage, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.lyEditor
            val lyEditor = e2.a_2.a(R.id.lyEditor, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.lyFrame
            val lyFrame = e2.a_2.a(R.id.lyFrame, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.lyFreeStyle
            val lyFreeStyle = e2.a_2.a(R.id.lyFreeStyle, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.lyMultiFit
            val lyMultiFit = e2.a_2.a(R.id.lyMultiFit, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.lyTemplate
            val lyTemplate = e2.a_2.a(R.id.lyTemplate, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.lyTop
            if ((e2.a_2.a(R.id.lyTop, view) as RelativeLayout?) == null) return@bind null
            missingId = R.id.relative_bottom1
            if ((e2.a_2.a(R.id.relative_bottom1, view) as LinearLayout?) == null) return@bind null
            missingId = R.id.tvTitleTime
            if ((e2.a_2.a(R.id.tvTitleTime, view) as TextView?) == null) return@bind null
            missingId = R.id.txtCollage
            if ((e2.a_2.a(R.id.txtCollage, view) as TextView?) == null) return@bind null
            // The root must be a RelativeLayout; only thirteen looked-up views are passed into the
            // binding.
            ActivityMainBinding(
                view as RelativeLayout, coordinatorLayoutMain, ivCamera, ivGallery,
                ivPremium, ivSetting, lyBottom, lyCollage, lyEditor,
                lyFrame, lyFreeStyle, lyMultiFit, lyTemplate
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
        setContentView(view)
        // The companion lists outlive the activity, so they are emptied before the loader runs
        // again; otherwise a re-created activity would add onto old entries.
        frameDataList.clear()
        frameItemGroups.clear()
        stickerDataList.clear()
        bgDataList.clear()
        posterDataList.clear()
        posterItemGroups.clear()
        // The single n0_2 task gets a main-looper Handler and this activity. Calling shutdown
        // right after lets that already-submitted task finish while refusing any further work.
        val loaderExecutor = Executors.newSingleThreadExecutor()
        loaderExecutor.execute(
            n0_2(
                Handler(Looper.getMainLooper()),
                this
            )
        )
        loaderExecutor.shutdown()
        // Each listener is built from this activity plus an integer argument, and the same
        // listener class always takes the same argument here.
        binding.ivPremium.setOnClickListener(b1_2(this, 2))
        binding.lyFrame.setOnClickListener(c1_2(this, 2))
        binding.lyTemplate.setOnClickListener(i0_2(this, 0))
        binding.lyMultiFit.setOnClickListener(e1_2(this, 1))
        binding.lyFreeStyle.setOnClickListener(j0_2(this, 0))
        binding.lyCollage.setOnClickListener(g1_2(this, 1))
        binding.ivCamera.setOnClickListener(k0_2(this, 0))
        binding.ivSetting.setOnClickListener(i1_2(this, 1))
        binding.ivGallery.setOnClickListener(j1_2(this, 1))
        binding.lyEditor.setOnClickListener(k1_2(this, 2))
        // Registered as enabled, so this callback takes over every back press while the activity
        // is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = this@MainActivity
                val premiumHelper = com.zipoapps.premiumhelper.e_2.a()
                val rateHelper = premiumHelper.o
                val configuration = rateHelper.a
                // Decide whether the rate dialog comes before leaving the app
                val showRateDialog = if (configuration.i(bl.b_2.C)) {
                    when (configuration.h(bl.b_2.w)) {
                        com.zipoapps.premiumhelper.ui.rate.f_2.b_2.VALIDATE_INTENT ->
                            rateHelper.b.a("rate_intent", "") == "positive"
                        com.zipoapps.premiumhelper.ui.rate.f_2.b_2.ALL -> true
                        com.zipoapps.premiumhelper.ui.rate.f_2.b_2.NONE -> false
                    }
                } else {
                    false
                }
                if (showRateDialog) {
                    // Returning here means the app is not closed on this press; what happens next
                    // is up to the q_2 object handed to the dialog.
                    com.zipoapps.premiumhelper.ui.rate.f_2.d(activity, q_2(activity, premiumHelper))
                    return
                }
                // The task is finished only when this check returns true; otherwise the back press
                // does nothing further.
                if (premiumHelper.z.i(activity)) {
                    activity.finishAffinity()
                }
            }
        })
    }

    /**
     * Example: with permissions [CAMERA, RECORD_AUDIO] and results [GRANTED, DENIED], the index
     * filter keeps RECORD_AUDIO, so the settings dialog opens. An empty results array is treated
     * as a cancelled request and also opens the dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        deniedPermissions.clear() // Clear previous denied permissions
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                // Filter out denied permissions
                val deniedPermissions = permissions.filterIndexed { index, _ ->
                    grantResults[index] != PackageManager.PERMISSION_GRANTED
                }
                if (deniedPermissions.isNotEmpty()) {
                    // Some permissions are denied, show a dialog explaining and asking for permission in the app settings
                    showSettingsDialog()
                }
            } else {
                // Request was cancelled
                showSettingsDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so the premium icon hides as soon as d_2.b() turns true,
        // for example after returning from another screen.
        binding.ivPremium.visibility =
            if (com.zipoapps.premiumhelper.d_2.b()) View.GONE else View.VISIBLE
    }


    fun requestStoragePermissions() {
        // SDK_INT above S_V2 means API 33 or newer, where the media image and video permissions
        // replace the older storage pair.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // The loop stops at the first permission not yet granted and requests the whole array
        // once. If every permission is already granted, no request is made and no result callback
        // follows.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
                break
            }
        }
    }

    fun requestCameraPermissions() {
        // Request camera and storage permissions
        val permissions: Array<String> = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.RECORD_AUDIO
            )
        } else {
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        }
        // As above, one missing permission triggers a single request for all four, answered under
        // the shared request code.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
                break
            }
        }
    }

    /**
     * Shown from the permission callback whenever something is refused or the request was
     * cancelled.
     */
    fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_denied))
        builder.setMessage(resources.getString(R.string.some_permissions_are_permanently_denied_please_enable_them_in_the_app_settings))
        builder.setPositiveButton(
            resources.getString(R.string.setting)
        ) { dialog: DialogInterface?, which: Int ->
            // Open app settings
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            // The "package" scheme URI with this app's package name points the details screen at
            // this app.
            val uri = Uri.fromParts("package", packageName, null)
            intent.setData(uri)
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog: DialogInterface, which: Int ->
            // User canceled the dialog, handle as needed
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Static lists shared by every instance of this activity. onCreate clears all six of them
     * before the background task is started. frameDataList and posterDataList are var, so they can
     * also be replaced outright, not only cleared.
     */
    companion object {
        val sharedHelper = SharedHelper()
        val frameItemGroups = ArrayList<ArrayList<Frame_Item>>()
        var frameDataList = ArrayList<Frame_Data>()
        val bgDataList = ArrayList<Bg_Data>()
        val stickerDataList = ArrayList<StickerData>()
        var posterDataList = ArrayList<Poster_Data>()
        val posterItemGroups = ArrayList<ArrayList<Poster_Item>>()
    }
}
