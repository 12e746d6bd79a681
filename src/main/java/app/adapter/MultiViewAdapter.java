/*
 * A RecyclerView adapter with seven item kinds, fixed by viewType at construction: media files,
 * gallery albums, move-to albums, collage tools, downloadable backgrounds, blur images and poster
 * templates. getItemCount, onCreateViewHolder and onBindViewHolder all switch on viewType and cast
 * items or tools to the element type that kind expects. The RecyclerView type argument is never
 * consulted, so one adapter shows a single layout. Clicks are passed to listener objects created
 * per bind with this adapter and the position. Mode 3 keeps its rows in tools and stores a
 * callback in items; the other modes list items directly.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdErrorWrapper;
import app.collage.ui.ToolCallback;
import app.collage.ui.ToolItem;
import app.collage.ui.ToolViewHolder;
import app.edit.SplashFitListener;
import app.ui.holders.BackThumbHolder;
import app.ui.holders.BlurHolder;
import app.ui.holders.TemplateThumbHolder;
import app.util.LayoutInflaterHelper;
import com.bumptech.glide.Glide;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.GalleryAlbumModel;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Item;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;
import model.Metadata;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class MultiViewAdapter extends RecyclerView.Adapter {
  /**
   * Element type depends on viewType: Metadata, GalleryAlbumModel, Bg_Data, String paths or
   * Poster_Item; in mode 3 it holds the ToolCallback instead.
   */
  public Object items;
  public Object tools;
  public final Context context;

  /**
   * 0 media, 1 albums, 2 move-to albums, 3 tools, 4 backgrounds, 5 blur images, and any other
   * value poster templates.
   */
  public final int viewType;

  /**
   * Uses viewType 6, which falls to the default branches and so shows poster templates.
   */
  public MultiViewAdapter(Context context, ArrayList items) {
    this.viewType = 6;
    this.items = items;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    int size;
    switch (this.viewType) {
      case 0:
        return ((ArrayList) this.items).size();
      case 1:
        return ((ArrayList) this.items).size();
      case 2:
        return ((ArrayList) this.items).size();
      case 3:
        // Only mode 3 counts tools, because its items field holds a callback rather than a list.
        return ((List) this.tools).size();
      case 4:
        return ((ArrayList) this.items).size();
      case 5:
        return ((ArrayList) this.items).size();
      default:
        size = ((List) this.items).size();
        break;
    }
    return size;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    switch (this.viewType) {

      case 0:
        SplashColorListener viewHolder=(SplashColorListener)holder;
        Glide.with(this.context).load(((Metadata) ((ArrayList) this.items).get(position)).name).into(viewHolder.thumb);
        String mimeType = URLConnection.guessContentTypeFromName(((Metadata) ((ArrayList) this.items).get(position)).name);
        // A video is detected from the file name alone. For example, a name ending in .mp4 usually
        // guesses as video/mp4 and shows the icon, while an unknown extension gives null and hides
        // it.
        boolean isVideo = (mimeType == null ? false : mimeType.startsWith("video"));
        ImageView imageView = viewHolder.videoIcon;
        if (isVideo) {
          imageView.setVisibility(View.VISIBLE);
        } else {
          imageView.setVisibility(View.GONE);
        }
        // The listener captures the current position at every bind, so recycled rows report the
        // row they now show.
        viewHolder.root.setOnClickListener(new SplashManualListener(this, position));
        break;

      case 1:
        AlbumViewHolder albumViewHolder=(AlbumViewHolder)holder;
        GalleryAlbumModel galleryAlbumModel = (GalleryAlbumModel) ((ArrayList) this.items).get(position);
        albumViewHolder.likeIcon.setVisibility(View.GONE);
        TextView countView = albumViewHolder.countText;
        countView.setVisibility(View.VISIBLE);
        // The cover is the album's first path, so every album must have at least one image or
        // get(0) throws.
        Glide.with(this.context).load(((ImageModel) ((GalleryAlbumModel) ((ArrayList) this.items).get(position))
                .getPathList().get(0)).getPhotoPath())
                .into(albumViewHolder.squareImage);
        String name = new File(galleryAlbumModel.getFolderName()).getName();
        TextView directoryName = albumViewHolder.directoryName;
        directoryName.setText(name);
        TextView countText = albumViewHolder.countText;
        // The count shown is the number of image paths in the album.
        countText.setText(String.valueOf(((GalleryAlbumModel) ((ArrayList) this.items).get(position)).getPathList().size()));
        albumViewHolder.itemView.setOnClickListener(new AlbumOpenClickListener(this, position));
        break;

      case 2:
        BlurAlbumViewHolder blurAlbumViewHolder=(BlurAlbumViewHolder)holder;

        GalleryAlbumModel blurAlbum = (GalleryAlbumModel) ((ArrayList) this.items).get(position);
        blurAlbumViewHolder.likeIcon.setVisibility(View.GONE);
        TextView blurCountText = blurAlbumViewHolder.countText;
        blurCountText.setVisibility(View.VISIBLE);
        Glide.with(this.context).load(((ImageModel) ((GalleryAlbumModel) ((ArrayList) this.items).get(position))
                        .getPathList().get(0)).getPhotoPath()).into(blurAlbumViewHolder.squareImage);
        TextView blurCountText1 = blurAlbumViewHolder.countText;
        blurCountText1.setText(String.valueOf(((GalleryAlbumModel) ((ArrayList) this.items).get(position)).getPathList().size()));
        String blurDirectory = new File(blurAlbum.getFolderName()).getName();
        TextView blurDirectoryName = blurAlbumViewHolder.directoryName;
        blurDirectoryName.setText(blurDirectory);

        // dirName and folderPath come from the same folder string, so dirName is always its last
        // path segment.
        String dirName = new File(blurAlbum.getFolderName()).getName();
        String folderPath = blurAlbum.getFolderName();
        // Placeholder that never equals a real folder name
        String folderName = "abcdefghijklmnopqrstuvwxyz1234567890@#%$&*^+";
        // folderName becomes the last segment only for paths under /DCIM/ or /Pictures/ that do
        // not end in a slash; otherwise the placeholder stays. For example,
        // /storage/emulated/0/DCIM/Camera gives Camera, which equals dirName.
        if ((folderPath.contains("/DCIM/") || folderPath.contains("/Pictures/"))
                && folderPath.lastIndexOf('/') >= 0
                && folderPath.lastIndexOf('/') < folderPath.length() - 1) {
          folderName = folderPath.substring(folderPath.lastIndexOf('/') + 1);
        }

        ImageView blurIcon = blurAlbumViewHolder.blurIcon;
        // A row is a move target when its folder is DCIM, Pictures or a folder inside them. For
        // example, /storage/emulated/0/DCIM matches by name, while /storage/emulated/0/Download
        // shows blurIcon and gets no click listener.
        if (dirName.equals("DCIM") || dirName.equals("Pictures") || folderName.equals(dirName)) {
          blurIcon.setVisibility(View.GONE);
          blurAlbumViewHolder.itemView.setOnClickListener(new MoveFileClickListener(this, position));
        } else {
          blurIcon.setVisibility(View.VISIBLE);
          // The listener is cleared explicitly so a recycled holder cannot keep a move listener
          // from an earlier row.
          blurAlbumViewHolder.itemView.setOnClickListener(null);
        }
        break;

      case 3:
        ToolViewHolder toolHolder=(ToolViewHolder)holder;
        ToolItem item = (ToolItem) ((List) this.tools).get(position);
        TextView label = toolHolder.label;
        label.setText(item.label);
        // Every tool label is set selected, whatever its position.
        label.setSelected(true);
        toolHolder.icon.setImageResource(item.iconRes);
        break;

      case 4:
        BackThumbHolder thumHolder=(BackThumbHolder)holder;
        Bg_Data bg_data = (Bg_Data) ((ArrayList) this.items).get(position);
        bg_data.getName();
        // The thumbnail path from main_image is appended to a base and passed through
        // ContentUrls.resolve before Glide loads it, with a placeholder until it arrives.
        Glide.with(this.context).load(
                ContentUrls.resolve("https://assets.example/beauty_gallery" + ((Bg_Data) ((ArrayList) this.items).get(position)).getMain_image()))
                .centerCrop().placeholder(R.drawable.no_data_holder)
                .into(thumHolder.binding.imageSelection);

        // The zip value must contain a slash, or the substring call below throws.
        String zip = ((Bg_Data) ((ArrayList) this.items).get(position)).getZip();
        String zipForIndex = ((Bg_Data) ((ArrayList) this.items).get(position)).getZip();
        String zipTail = zip.substring(zipForIndex.lastIndexOf("/"));
        zipTail.substring(1, zipTail.length());
        // Downloaded backgrounds live in bg_Image under the app data directory, which is created
        // on first bind if missing.
        File videoFile = new File(this.context.getApplicationInfo().dataDir + "/bg_Image" + '/');
        if (!videoFile.exists()) {
          videoFile.mkdirs();
        }

        String fileName = ((Bg_Data) ((ArrayList) this.items).get(position)).getZip();
        List zipParts = Arrays.asList(fileName.split("/", -1));
        // The local file name is the zip path's last segment, trimmed. For example, x/bg/one.zip
        // gives one.zip, checked as bg_Image/one.zip.
        String lastPart = (String) CollectionsKt.last(zipParts);
        String video_name = lastPart.trim();
        // Show whether this background was already downloaded
        String downloadedPath = videoFile.getAbsolutePath() + '/' + video_name;
        // A done icon shows when that file already exists and a download icon otherwise, so the
        // icon reflects disk state at bind time.
        if (new File(downloadedPath).exists()) {
          thumHolder.binding.colorView.setImageResource(R.drawable.ic_done);
        } else {
          thumHolder.binding.colorView.setImageResource(R.drawable.ic_download);
        }

        thumHolder.itemView.setOnClickListener(new SplashFitListener(position, 2, this));
        break;

      case 5:
        BlurHolder blurHolder= (BlurHolder) holder;
        Glide.with(this.context).load((String) ((ArrayList) this.items).get(position)).centerCrop().placeholder(R.drawable.no_data_holder)
                .into(blurHolder.binding.image);
        blurHolder.itemView.setOnClickListener(new SplashFitListener(position, 3, this));
        break;

      default:
        TemplateThumbHolder thumbHolder=(TemplateThumbHolder)holder;
        AdErrorWrapper wrapper = thumbHolder.binding;
        ((CardView) wrapper.root).getLayoutParams().width = com.facebook.appevents.AppState.screenWidth / 2;
        String ratio = ((Poster_Item) ((List) this.items).get(position)).getRatio();
        List ratioParts = Arrays.asList(ratio.split(":", -1));
        List trimmedParts = Collections.emptyList();
        // Drop trailing empty parts of the "width:height" ratio
        if (!ratioParts.isEmpty()) {
          ListIterator iterator = ratioParts.listIterator(ratioParts.size());
          while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
              trimmedParts = CollectionsKt.take((Iterable) ratioParts, iterator.nextIndex() + 1);
              break;
            }
          }
        }
        String[] ratioValues = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
        // The ratio needs at least two numeric parts, or parsing or indexing throws.
        int ratioWidth = Integer.parseInt(ratioValues[0]);
        int ratioHeight = Integer.parseInt(ratioValues[1]);
        // The height keeps the template's aspect ratio, and the two factors of 100 cancel. For
        // example, screenWidth 1080 and ratio 4:5 give 540 * 500 = 270000, then / 400 = 675.
        int scaledHeight = com.facebook.appevents.AppState.screenWidth / 2 * (ratioHeight * 100);
        ((CardView) wrapper.root).getLayoutParams().height = scaledHeight / (ratioWidth * 100);

        Poster_Item posterItem = (Poster_Item) ((List) this.items).get(position);
        // The listener gets the Poster_Item it was bound with as well as the position.
        thumbHolder.itemView.setOnClickListener(new MultiClickListener(this, position, posterItem, 2));

        Glide.with(this.context).load(ContentUrls.resolve("https://www.assets.example/tl_templet" + posterItem.getThumb_data()))
                .centerCrop().placeholder(R.drawable.no_data_found).into((ImageView) wrapper.thumb);
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {


    switch (this.viewType) {

      case 0:
        // Each case inflates that mode's layout without attaching it to the parent, as
        // RecyclerView requires.
        View itemView = LayoutInflater.from(context).inflate(R.layout.fav_data_adapter, parent, false);
        return  new SplashColorListener(itemView);


      case 1:
        View albumView = LayoutInflater.from(this.context).inflate(R.layout.gallery_item_album, parent, false);
        return new AlbumViewHolder(albumView);
      case 2:
        View blurView= LayoutInflater.from(this.context).inflate(R.layout.moveto_gallery_album_item, parent, false);
        return new BlurAlbumViewHolder(blurView);

      case 3:
        // The tool holder is given this adapter as well as its view.
        View holderView= a4.ListItemInflater.inflate(parent, R.layout.row_editing_tools, parent, false);
        return new ToolViewHolder(this, holderView);

      case 4:
        View backView = LayoutInflaterHelper.inflate(parent, "parent",R.layout.back_cat_item, parent, false);
        return new BackThumbHolder(backView);

      case 5:
        View blurImageView = LayoutInflaterHelper.inflate(parent, "parent",R.layout.blur_image_item, parent, false);
        return new BlurHolder(blurImageView);

      default:
        View itemView2 = LayoutInflaterHelper.inflate(parent, "parent",R.layout.template_item, parent, false);
        return new TemplateThumbHolder(itemView2);
    }
  }

  /**
   * Every branch ends by storing the same items and context, so only viewType differs between the
   * kinds built here.
   */
  public MultiViewAdapter(int viewType, Context context, ArrayList items) {
    this.viewType = viewType;
    if(viewType!=1){
      if(viewType!=2){
        if(viewType!=4){
          if(viewType!=5){
            this.items = items;
            this.context = context;
          } else {
            this.items = items;
            this.context = context;
          }
        } else {
          this.items = items;
          this.context = context;
        }

      }else {
        // allocated but never stored
        new ArrayList<>();
        this.items = items;
        this.context = context;
      }
    }else {
      // allocated but never stored
      new ArrayList<>();
      this.items = items;
      this.context = context;
    }


  }

  /**
   * Builds the mode 3 collage toolbar; items holds the callback, and tools gets five rows in the
   * order layout, border, ratio, filter, background.
   */
  public MultiViewAdapter(ToolCallback callback, CollageActivity context) {
    this.viewType = 3;

    this.context = context;
    ArrayList tools1 = new ArrayList();
    this.tools = tools1;
    this.items = callback;


    ((List) this.tools).add(new ToolItem(context.getString(R.string.layout), R.drawable.ic_collage, 17));
    ((List) this.tools).add(new ToolItem(context.getString(R.string.border), R.drawable.ic_edit_border_collage, 18));
    ((List) this.tools).add(new ToolItem(context.getString(R.string.ratio), R.drawable.ic_ratio_collage, 19));
    List toolList = (List) this.tools;
    // Each ToolItem carries a label, an icon resource and an integer code; the codes here are 17,
    // 18, 19, 5 and 20 in row order.
    ToolItem item = new ToolItem(context.getString(R.string.filter), R.drawable.ic_filter_collage, 5);
    toolList.add(item);
    toolList = (List) this.tools;
    item = new ToolItem(context.getString(R.string.bg), R.drawable.ic_edit_bg_collage, 20);
    toolList.add(item);
  }




}
