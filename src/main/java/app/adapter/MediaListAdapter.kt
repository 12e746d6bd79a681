/*
 * Backs a RecyclerView in one of two modes chosen by the constructor. The primary constructor
 * leaves viewType at 0 and shows LanguageModel rows, each with a flag, a name and a selected or
 * unselected icon. The four-argument constructor sets viewType to 1 and shows ImageModel pages: a
 * Glide-loaded image, plus a play button when the path is a video. Every override switches on that
 * mode field rather than on the per-row view type. Language row clicks go to MultiClickListener
 * kind 0, which updates selectedLanguage and calls notifyDataSetChanged so the icons are redrawn.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdSdkInitializer
import app.camera.util.CallbackAdapter
import com.bumptech.glide.Glide
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel
import com.bramerel.hd.camera.beauty.filter.modelClass.LanguageModel
import com.bramerel.hd.camera.beauty.filter.utils.PhotoViewImage

@Suppress(
    "UNCHECKED_CAST",
    "SENSELESS_COMPARISON"
)
class MediaListAdapter(items: ArrayList<Any>, selectedLanguage: Any?, context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode read by every override; it is only ever set to 1, and only in the secondary
     * constructor.
     */
    var viewType: Int = 0
        private set

    @JvmField val items: ArrayList<Any> = items
    @JvmField var selectedLanguage: Any? = selectedLanguage
    @JvmField val context: Context = context

    /**
     * The secondary constructor stores its RelativeLayout here. MultiClickListener kind 0 casts
     * this field to LanguageActivityHolder, so language mode needs it assigned from outside before
     * any row is clicked; the null left by the primary constructor fails that cast.
     */
    @JvmField var holder: Any? = null

    constructor( context: Context, items: ArrayList<Any>, mediaListAdapter: LinearLayout, responseActivity: RelativeLayout):
            this(items, mediaListAdapter, context) {
        this.viewType                       = 1
        this.holder                         = responseActivity
    }

    override fun getItemViewType(position: Int): Int {
        // In media mode a path that isVideoPath accepts gives 2 and any other path gives 1, so
        // RecyclerView pools video and photo rows apart; language mode always gives 0.
        return when (this.viewType) {
            0 -> 0
            else -> if (AdSdkInitializer.isVideoPath((items[position] as ImageModel).photoPath)) 2 else 1
        }
    }

    override fun getItemCount(): Int {
        return when (this.viewType) {
            0 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val imageModel = items[position]
                (holder as FlagViewHolder).apply {
                    val flagIcons = (imageModel as LanguageModel).flag_image
                    this.flagIcon.setImageResource(flagIcons)
                    this.languageText.text = imageModel.language_name

                    // A null selectedLanguage marks only a row whose language_code is also null,
                    // and a non-String value makes this cast throw ClassCastException.
                    val langCode = (selectedLanguage as String?) == imageModel.language_code
                    if (langCode) {
                        this.selectIcon.setImageResource(R.drawable.ic_lan_select)
                    }
                    else {
                        this.selectIcon.setImageResource(R.drawable.ic_lan_unslected)
                    }

                    // A new listener is built on every bind, so it carries this row's current
                    // position and model.
                    val multiClickLanguageListener = MultiClickListener(this@MediaListAdapter, imageModel, position)
                    holder.itemView.setOnClickListener(multiClickLanguageListener)
                }
            }
            else -> {
                (holder as VideoViewHolder).apply {
                    val photoView : PhotoViewImage = this.image
                    val videoPlayBtn = this.playIcon
                    // Any exception from Glide or the video check is swallowed here. The
                    // visibility block after the try sets the play button again, so it still ends
                    // up in the right state.
                    try {
                        Glide.with(this@MediaListAdapter.context)
                            .load((items[position] as ImageModel).photoPath)
                            .into(photoView)

                        if (AdSdkInitializer.isVideoPath((items[position] as ImageModel).photoPath)) {
                            videoPlayBtn.visibility = View.VISIBLE

                            videoPlayBtn.setOnClickListener(VideoClickListener(this@MediaListAdapter, position))
                        }
                        else {
                            videoPlayBtn.visibility = View.GONE
                        }
                    }
                    catch (e: Exception){}

                    if (AdSdkInitializer.isVideoPath((items[position] as ImageModel).photoPath)) {
                        videoPlayBtn.visibility = View.VISIBLE
                        // Video pages drop the image's touch listener; photo pages keep whatever
                        // listener they have.
                        photoView.setOnTouchListener(null)
                    }
                    else {
                        videoPlayBtn.visibility = View.GONE
                    }

                    // The tap callback is attached to every page, videos included.
                    photoView.setOnPhotoTapListener(CallbackAdapter(this@MediaListAdapter))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val inflatedView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_language, parent, false)
                FlagViewHolder(inflatedView)
            }
            else -> {
                // The viewType argument is ignored, so video (2) and photo (1) rows inflate the
                // same frag_single_media layout and VideoViewHolder.
                val inflatedView = LayoutInflater.from(context)
                    .inflate(R.layout.frag_single_media, parent, false)
                VideoViewHolder(inflatedView)
            }
        }
    }
}
