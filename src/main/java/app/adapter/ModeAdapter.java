/*
 * Runs many different picker lists through one RecyclerView adapter. The mode fixed by the
 * constructor decides where items come from, which layout is inflated, which holder is built and
 * how each row is bound. Some constructors take a ready list into data; others build their own
 * list into items and keep a listener object in data. getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on the same mode, so the holder created for a mode must be the type
 * that the bind branch for that mode casts to. selectedPosition is the shared state: binding
 * compares it with each row index to draw the highlight, and setSelectedPosition changes it and
 * redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AdAnalytics;
import app.camera.ColorSelectionBinding;
import app.camera.TextLabelBinding;
import app.filter.ui.BackgroundListener;
import app.filter.ui.BlurOptionHolder;
import app.filter.ui.BorderListener;
import editor.ColorCardHolder;
import app.filter.ui.ColorListener;
import editor.EditToolListener;
import app.filter.ui.EffectItem;
import app.filter.ui.FilterItem;
import app.filter.ui.FilterItemHolder;
import app.filter.ui.FilterOption;
import app.filter.ui.FontShadowHolder;
import app.filter.ui.FontViewHolder;
import app.filter.ui.SelectionViewHolder;
import app.filter.ui.ToolViewHolder;
import app.filter.ui.TripleValue;
import app.filter.ui.ViewBindingHolder;
import app.ui.holders.AdjustHolder;
import app.ui.holders.ColorBindingHolder;
import app.ui.holders.ColorViewHolder;
import app.ui.holders.CropViewHolder;
import app.ui.holders.FilterBindingHolder;
import app.ui.holders.FrameBindingHolder;
import app.ui.holders.LayerThumbHolder;
import app.ui.holders.SelectionThumbHolder;
import app.ui.holders.StickerBindingHolder;
import app.ui.holders.TextBindingHolder;
import app.ui.holders.ThumbBindingHolder;
import layout.LayoutUtils;
import app.edit.SplashFitListener;
import textstyle.TextShadow;
import app.media.CameraPrefs;
import androidx.core.content.ContextCompat;
import app.helpers.FileNameUtils;
import views.ItemTextColorBinding;

import com.bumptech.glide.Glide;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.AdjustItem;
import com.bramerel.hd.camera.beauty.filter.modelClass.LayoutPojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.RatioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive untyped and every bind branch casts
 * them. Each switch maps an unlisted mode to the default branch. That branch is the tool list
 * built by the EditToolListener constructor, so any other unlisted mode would be bound as tool
 * rows.
 */
public final class ModeAdapter extends RecyclerView.Adapter {
    /**
     * Holds the row list for the list-based modes (0 to 13, 16, 18 to 20). In modes 14, 15, 17 and
     * 21 it holds the listener passed to the constructor instead, so those modes must never read
     * rows from it.
     */
    public Object data;
    /**
     * Row list built by the constructor itself for modes 14, 15, 17 and 21. It stays null in the
     * other modes, so getItemCount and bind read it only for those four modes.
     */
    public Object items;
    /**
     * Index of the highlighted row, compared with each position during binding. Values that no row
     * index matches, such as -1 or the large constants some constructors set, leave every row
     * unhighlighted. A value of 0 highlights the first row.
     */
    public int selectedPosition;
    // Selects which list and item layout this adapter serves.
    public final int mode;
    /**
     * Used to inflate rows, resolve resource colors, open assets and start Glide requests. Every
     * constructor assigns it, as the final field requires.
     */
    public final Context context;

    /**
     * Takes a caller-supplied list for modes 4 to 13 and for any other mode passed here. Each
     * branch sets the same context and data; the branches differ only in the starting
     * selectedPosition. Modes that skip that assignment keep the int default of 0, so their first
     * row starts highlighted.
     */
    public ModeAdapter(int i, Context context, ArrayList uiItemList) {
        this.mode = i;
        switch (i) {
            case 4:
                this.context = context;
                this.data = uiItemList;
                // Any index below 111111111 fails the selectedPosition == i test in
                // onBindViewHolder, so every color row starts with its selection image hidden.
                this.selectedPosition = 111111111;
                return;
            case 5:
                this.context = context;
                this.data = uiItemList;
                this.selectedPosition = 111111111;
                return;
            case 6:
                this.context = context;
                this.data = uiItemList;
                this.selectedPosition = 111111111;
                return;
            // Mode 7 does not assign selectedPosition, so it stays 0 and the first image row is
            // drawn as selected on the first bind.
            case 7:
                this.context = context;
                this.data = uiItemList;
                return;
            case 9:
                this.context = context;
                this.data = uiItemList;
                // With 1111, a list of up to 1111 rows has nothing highlighted at first.
                this.selectedPosition = 1111;
                return;
            case 10:
                this.context = context;
                this.data = uiItemList;
                return;
            case 11:
                this.context = context;
                this.data = uiItemList;
                // Same effect for this mode: rows 0 to 1111110 all compare unequal, so no text
                // color row starts selected.
                this.selectedPosition = 1111111;
                return;
            case 12:
                this.context = context;
                this.data = uiItemList;
                return;
            case 13:
                this.context = context;
                this.data = uiItemList;
                this.selectedPosition = 111111111;
                return;
            // Covers modes 0 to 3, 8 and 14 and above when this constructor is used.
            // selectedPosition keeps its default 0 here.
            default:
                this.context = context;
                this.data = uiItemList;
                return;
        }
    }

    /**
     * Returns the size of whichever list the mode binds from. The cast must match the field's real
     * content: data is an ArrayList or List of rows in the list modes, while modes 14, 15, 17 and
     * 21 keep a listener in data and their rows in items.
     */
    @Override
    public final int getItemCount() {
        int i = this.mode;
        Object obj = this.data;
        switch (i) {
            // Modes 0 to 13 cast data to ArrayList. A List of another class passed here would
            // throw ClassCastException.
            case 0:
                return ((ArrayList) obj).size();
            case 1:
                return ((ArrayList) obj).size();
            case 2:
                return ((ArrayList) obj).size();
            case 3:
                return ((ArrayList) obj).size();
            case 4:
                return ((ArrayList) obj).size();
            case 5:
                return ((ArrayList) obj).size();
            case 6:
                return ((ArrayList) obj).size();
            case 7:
                return ((ArrayList) obj).size();
            case 8:
                return ((ArrayList) obj).size();
            case 9:
                return ((ArrayList) obj).size();
            case 10:
                return ((ArrayList) obj).size();
            case 11:
                return ((ArrayList) obj).size();
            case 12:
                return ((ArrayList) obj).size();
            case 13:
                return ((ArrayList) obj).size();
            // Modes 14, 15 and 17 count items, because data holds the listener in these modes.
            case 14:
                return ((List) this.items).size();
            case 15:
                return ((List) this.items).size();
            // Mode 16 and modes 18 to 20 are built with a list in data, so any List implementation
            // works for them.
            case 16:
                return ((List) obj).size();
            case 17:
                return ((List) this.items).size();
            case 18:
                return ((List) obj).size();
            case 19:
                return ((List) obj).size();
            case 20:
                return ((List) obj).size();
            // The default covers mode 21, whose twelve tool entries live in items.
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * Fills a recycled row for position i according to the mode. Because RecyclerView reuses
     * views, every branch that draws a selection sets both the selected and the unselected look;
     * dropping an else branch would leave a stale highlight on reused rows. Click listeners are
     * rebuilt on every bind so each one carries the current position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        int mode = this.mode;
        Object obj = this.data;
        final Context context = this.context;
        switch (mode) {
            // Number picker: the list value is shown with a trailing "s", so an entry 3 reads
            // "3s". The radio button is checked only on the selected index.
            case 0:
                SizeViewHolder sizeViewHolder = (SizeViewHolder) holder;
                sizeViewHolder.sizeText.setText(((ArrayList) obj).get(i) + "s");
                RadioButton sizeButton = sizeViewHolder.radioButton;
                sizeButton.setChecked(i == this.selectedPosition);
                // The row and the radio button each get a listener holding position i, so a tap on
                // either one reaches click handling with the same index.
                sizeViewHolder.itemView.setOnClickListener(new SelectItemClickListener(this, i));
                sizeButton.setOnClickListener(new SelectItemAltClickListener(this, i));
                return;
            case 1:
                SizeOptionViewHolder sizeOptionViewHolder = (SizeOptionViewHolder) holder;
                // Same row shape as mode 0, but the suffix is "x", so an entry 2 reads "2x".
                sizeOptionViewHolder.sizeText.setText(((ArrayList) obj).get(i) + "x");
                RadioButton sizeOptionButton = sizeOptionViewHolder.radioButton;
                sizeOptionButton.setChecked(i == this.selectedPosition);
                sizeOptionViewHolder.itemView.setOnClickListener(new ItemToggleClickListener(this, i));
                sizeOptionButton.setOnClickListener(new ItemToggleAltClickListener(this, i));
                return;
            case 2:
                SizeViewHolder photoSizeViewHolder = (SizeViewHolder) holder;
                // Here the list entries must already be CharSequence values such as Strings; any
                // other type fails the cast when the row is bound.
                photoSizeViewHolder.sizeText.setText((CharSequence) ((ArrayList) obj).get(i));
                RadioButton photoSizeButton = photoSizeViewHolder.radioButton;
                photoSizeButton.setChecked(i == this.selectedPosition);
                // Row and radio button share the same listener class, each given its own instance
                // with position i.
                photoSizeViewHolder.itemView.setOnClickListener(new ClickPositionListener(this, i));
                photoSizeButton.setOnClickListener(new ClickPositionListener(this, i));
                return;
            case 3:
                AdjustHolder adjustHolder = (AdjustHolder) holder;
                // The AdjustItem at i is fetched twice, once for its icon resource and once for
                // its name.
                adjustHolder.binding.icon.setImageResource(((AdjustItem) ((ArrayList) obj).get(i)).getIcon());
                adjustHolder.binding.title.setText(((AdjustItem) ((ArrayList) obj).get(i)).getName());
                // The selected row tints both icon and title with mainColor. Other rows clear the
                // tint and turn the title white, which undoes the tint a recycled view may still
                // carry.
                if (this.selectedPosition == i) {
                    adjustHolder.binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.mainColor));
                    adjustHolder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                } else {
                    adjustHolder.binding.icon.clearColorFilter();
                    adjustHolder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
                // The click listener is built from the position, a per-mode numeric code and this
                // adapter; modes 4 to 13 each pass their own code.
                adjustHolder.itemView.setOnClickListener(new SplashFitListener(i, 1, this));
                return;
            case 4:
                ThumbBindingHolder thumbHolder = (ThumbBindingHolder) holder;
                // Entries are color strings. Color.parseColor accepts forms such as "#RRGGBB" and
                // throws IllegalArgumentException on anything it cannot parse, which would fail
                // this bind.
                thumbHolder.binding.colorView.setBackgroundColor(Color.parseColor((String) ((ArrayList) obj).get(i)));
                if (this.selectedPosition == i) {
                    thumbHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    thumbHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                thumbHolder.itemView.setOnClickListener(new SplashFitListener(i, 4, this));
                return;
            case 5:
                FrameBindingHolder frameHolder = (FrameBindingHolder) holder;
                frameHolder.binding.colorView.setBackgroundColor(Color.parseColor((String) ((ArrayList) obj).get(i)));
                if (this.selectedPosition == i) {
                    frameHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    frameHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                frameHolder.itemView.setOnClickListener(new SplashFitListener(i, 5, this));
                return;
            case 6:
                StickerBindingHolder stickerHolder = (StickerBindingHolder) holder;
                // Glide loads the string entry into colorView and shows no_data_holder until the
                // image arrives or if it cannot be loaded.
                Glide.with(context).load((String) ((ArrayList) obj).get(i)).placeholder(R.drawable.no_data_holder).into(stickerHolder.binding.colorView);
                if (this.selectedPosition == i) {
                    stickerHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    stickerHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                stickerHolder.itemView.setOnClickListener(new SplashFitListener(i, 6, this));
                return;
            case 7:
                FilterBindingHolder filterHolder = (FilterBindingHolder) holder;
                ColorSelectionBinding binding = filterHolder.binding;
                // Entries are boxed numbers holding drawable resource ids; going through Number
                // accepts any numeric box before taking intValue.
                Object imageRes = ((ArrayList) obj).get(i);
                binding.colorView.setImageResource(((Number) imageRes).intValue());
                if (this.selectedPosition == i) {
                    filterHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    filterHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                filterHolder.itemView.setOnClickListener(new SplashFitListener(i, 7, this));
                return;
            case 8:
                SelectionThumbHolder selectionHolder = (SelectionThumbHolder) holder;
                // In the frame layout primaryView acts as the selection marker and secondaryView
                // shows the image; both are cast to AppCompatImageView.
                if (this.selectedPosition == i) {
                    ((AppCompatImageView) selectionHolder.binding.primaryView).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatImageView) selectionHolder.binding.primaryView).setVisibility(View.GONE);
                }
                String str = (String) ((ArrayList) obj).get(i);
                // MultiClickListener receives the adapter, the position, the entry itself and a
                // trailing code that differs between the modes that use it (1, 3, 4, 5 and 6).
                selectionHolder.itemView.setOnClickListener(new MultiClickListener(this, i, str, 1));
                // Glide loads the string entry, center-cropped to fill the thumbnail.
                Glide.with(context).load(str).centerCrop().into((AppCompatImageView) selectionHolder.binding.secondaryView);
                return;
            case 9:
                ColorBindingHolder colorHolder = (ColorBindingHolder) holder;
                ColorSelectionBinding colorBinding = colorHolder.binding;
                Object colorImageRes = ((ArrayList) obj).get(i);
                // Same binding as mode 7: the numeric entry is used as a drawable id for
                // colorView.
                colorBinding.colorView.setImageResource(((Number) colorImageRes).intValue());
                if (this.selectedPosition == i) {
                    colorHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    colorHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                colorHolder.itemView.setOnClickListener(new SplashFitListener(i, 9, this));
                return;
            case 10:
                LayerThumbHolder layerHolder = (LayerThumbHolder) holder;
                Glide.with(context).load("file:///android_asset/" + ((LayoutPojo) ((ArrayList) obj).get(i)).getThumb()).into(layerHolder.binding.colorView);
                if (this.selectedPosition == i) {
                    layerHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    layerHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                layerHolder.itemView.setOnClickListener(new SplashFitListener(i, 10, this));
                return;
            case 11:
                TextBindingHolder textHolder = (TextBindingHolder) holder;
                // Same color-string handling as modes 4 and 5, with the same parse failure for a
                // malformed string.
                textHolder.binding.colorView.setBackgroundColor(Color.parseColor((String) ((ArrayList) obj).get(i)));
                if (this.selectedPosition == i) {
                    textHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    textHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                textHolder.itemView.setOnClickListener(new SplashFitListener(i, 11, this));
                return;
            case 12:
                CropViewHolder cropHolder = (CropViewHolder) holder;
                // RatioItem supplies icon and name; the highlight logic mirrors mode 3, including
                // clearing the tint on unselected rows.
                cropHolder.binding.icon.setImageResource(((RatioItem) ((ArrayList) obj).get(i)).getIcon());
                cropHolder.binding.title.setText(((RatioItem) ((ArrayList) obj).get(i)).getName());
                if (this.selectedPosition == i) {
                    cropHolder.binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.mainColor));
                    cropHolder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                } else {
                    cropHolder.binding.icon.clearColorFilter();
                    cropHolder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
                cropHolder.itemView.setOnClickListener(new SplashFitListener(i, 13, this));
                return;
            case 13:
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                // This mode shows only the loaded image and a click listener; it does not compare
                // selectedPosition, so rows carry no selection mark.
                Glide.with(context).load((String) ((ArrayList) obj).get(i)).placeholder(R.drawable.no_data_holder).into(colorViewHolder.binding.image);
                colorViewHolder.itemView.setOnClickListener(new SplashFitListener(i, 15, this));
                return;
            case 14:
                FilterItemHolder filterItemHolder = (FilterItemHolder) holder;
                // Rows come from items, which the BorderListener constructor filled. No click
                // listener is set here; the holder was built with this adapter.
                EffectItem effectItem = (EffectItem) ((List) this.items).get(i);
                // The item holds either a color value or a drawable resource.
                if (effectItem.selected) {
                    filterItemHolder.squareView.setBackgroundColor(effectItem.iconRes);
                } else {
                    filterItemHolder.squareView.setBackgroundResource(effectItem.iconRes);
                }
                // The selection image reflects selectedPosition only; the item's own selected flag
                // decides how the square is painted.
                if (this.selectedPosition == i) {
                    filterItemHolder.selectionImage.setVisibility(View.VISIBLE);
                } else {
                    filterItemHolder.selectionImage.setVisibility(View.GONE);
                }
                return;
            case 15:
                BlurOptionHolder blurOptionHolder = (BlurOptionHolder) holder;
                // FilterOption rows from the ColorListener constructor; painting works as in mode
                // 14 and uses drawableRes.
                FilterOption filterOption = (FilterOption) ((List) this.items).get(i);
                if (filterOption.selected) {
                    blurOptionHolder.squareView.setBackgroundColor(filterOption.drawableRes);
                } else {
                    blurOptionHolder.squareView.setBackgroundResource(filterOption.drawableRes);
                }
                if (this.selectedPosition == i) {
                    blurOptionHolder.selectionImage.setVisibility(View.VISIBLE);
                } else {
                    blurOptionHolder.selectionImage.setVisibility(View.GONE);
                }
                return;
            case 16:
                FontViewHolder fontViewHolder = (FontViewHolder) holder;
                String fontName = (String) ((List) obj).get(i);
                // Each bind loads a typeface from assets at "fonts/" plus the entry, so "a.ttf"
                // opens "fonts/a.ttf"; the entry must name a font file that exists there.
                fontViewHolder.binding.textLabel.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName));
                TextLabelBinding fontBinding = fontViewHolder.binding;
                // The selected font is drawn in white and every other font in icon_disable.
                fontBinding.textLabel.setTextColor(ContextCompat.getColor(context, this.selectedPosition != i ? R.color.icon_disable : R.color.white));
                fontViewHolder.itemView.setOnClickListener(new MultiClickListener(this, i, fontName, 3));
                return;
            case 17:
                SelectionViewHolder selectionViewHolder = (SelectionViewHolder) holder;
                // Every entry built by the BackgroundListener constructor is drawn from its
                // resource id; only the selection image changes with selectedPosition.
                selectionViewHolder.squareView.setBackgroundResource(((FilterItem) ((List) this.items).get(i)).iconRes);
                if (this.selectedPosition == i) {
                    selectionViewHolder.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    selectionViewHolder.imageSelection.setVisibility(View.GONE);
                }
                return;
            case 18:
                ViewBindingHolder viewBindingHolder = (ViewBindingHolder) holder;
                String textColor = (String) ((List) obj).get(i);
                // The listener is attached before the color string is parsed, so it is set even if
                // parsing later throws.
                viewBindingHolder.itemView.setOnClickListener(new MultiClickListener(this, i, textColor, 4));
                // The parsed color fills the card in primaryView, and secondaryView serves as the
                // check mark.
                int color = Color.parseColor(textColor);
                ItemTextColorBinding itemTextColorBinding = viewBindingHolder.binding;
                ((CardView) itemTextColorBinding.primaryView).setCardBackgroundColor(color);
                if (this.selectedPosition == i) {
                    ((ImageView) itemTextColorBinding.secondaryView).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) itemTextColorBinding.secondaryView).setVisibility(View.GONE);
                }
                return;
            case 19:
                ColorCardHolder colorCardHolder = (ColorCardHolder) holder;
                String cardColor = (String) ((List) obj).get(i);
                colorCardHolder.itemView.setOnClickListener(new MultiClickListener(this, i, cardColor, 5));
                // Same binding as mode 18, with the ColorCardHolder type and code 5 for the
                // listener.
                int parsedCardColor = Color.parseColor(cardColor);
                ItemTextColorBinding cardBinding = colorCardHolder.binding;
                ((CardView) cardBinding.primaryView).setCardBackgroundColor(parsedCardColor);
                if (this.selectedPosition == i) {
                    ((ImageView) cardBinding.secondaryView).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) cardBinding.secondaryView).setVisibility(View.GONE);
                }
                return;
            case 20:
                FontShadowHolder fontShadowHolder = (FontShadowHolder) holder;
                // Entries are TextShadow objects rather than strings; the label previews the
                // shadow itself.
                TextShadow textShadow = (TextShadow) ((List) obj).get(i);
                fontShadowHolder.itemView.setOnClickListener(new MultiClickListener(this, i, textShadow, 6));
                TextLabelBinding textLabelBinding = fontShadowHolder.binding;
                // setShadowLayer takes radius, x offset, y offset and color in that order. A
                // radius of 0 removes the shadow from the label.
                textLabelBinding.textLabel.setShadowLayer(textShadow.radius, textShadow.dx, textShadow.dy, textShadow.color);
                // Resource 0 removes the background, so only the selected shadow row shows the
                // border drawable.
                textLabelBinding.rootLayout.setBackgroundResource(this.selectedPosition == i ? R.drawable.border_view_select : 0);
                return;
            default:
                // Tool rows: each TripleValue gives a string id as the name and a drawable id as
                // the icon.
                ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
                TripleValue tripleValue = (TripleValue) ((List) this.items).get(i);
                TextView textView = toolViewHolder.toolName;
                textView.setText(tripleValue.first);
                // Setting the TextView selected lets it scroll if its layout uses marquee
                // ellipsizing; without it a long tool name would only be cut off.
                textView.setSelected(true);
                toolViewHolder.toolIcon.setImageResource(tripleValue.second);
                ImageView imageView = toolViewHolder.newBadge;
                // The badge depends on the title string id, so a tool's badge follows its name
                // resource rather than its position in the list.
                int titleRes = tripleValue.first;
                // The badge is hidden once the tool's preference flag is set.
                if (titleRes == R.string.bg_change) {
                    // The flag defaults to false, so the badge stays visible until the stored
                    // value becomes true.
                    if (CameraPrefs.getBoolean2("edit_bg_new", false)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    return;
                } else if (titleRes == R.string.text) {
                    // The same rule applies to the text tool with its own key.
                    if (CameraPrefs.getBoolean2("edit_text_new", false)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    return;
                } else if (titleRes == R.string.profile) {
                    // The same rule applies to the profile tool with its own key.
                    if (CameraPrefs.getBoolean2("edit_profile_new", false)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    return;
                } else if (titleRes == R.string.splash) {
                    // The same rule applies to the splash tool with its own key.
                    if (CameraPrefs.getBoolean2("edit_splash_new", false)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    return;
                } else if (titleRes == R.string.paint) {
                    // The same rule applies to the paint tool with its own key.
                    if (CameraPrefs.getBoolean2("edit_paint_new", false)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    return;
                } else {
                    // Any title other than these five never shows the badge.
                    imageView.setVisibility(View.GONE);
                    return;
                }
        }
    }

    /**
     * Chooses the layout and holder from mode alone; viewType is ignored because each adapter
     * instance shows a single row kind. The holder class returned for a mode must be the one the
     * matching bind branch casts to, or the first bind throws ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int i = this.mode;
        final Context context = this.context;
        switch (i) {
            case 0: {
                // Modes 0 and 1 share item_number_photo but build different holder classes.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_number_photo, recyclerView, false);
                return new SizeViewHolder(itemView);
            }
            case 1: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_number_photo, recyclerView, false);
                return new SizeOptionViewHolder(itemView);
            }
            case 2: {
                // Mode 2 reuses SizeViewHolder with the item_photo_size layout.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_photo_size, recyclerView, false);
                return new SizeViewHolder(itemView);
            }
            case 3: {
                // Most modes inflate through FileNameUtils.inflate, passing the parent and false
                // so RecyclerView attaches the view itself.
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_adjust_item, recyclerView, false);
                return new AdjustHolder(itemView);
            }
            case 4: {
                // Modes 4, 5, 6, 7, 9 and 11 all inflate edit_color_item; only their holder
                // classes differ.
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_color_item, recyclerView, false);
                return new ThumbBindingHolder(itemView);
            }
            case 5: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_color_item, recyclerView, false);
                return new FrameBindingHolder(itemView);
            }
            case 6: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_color_item, recyclerView, false);
                return new StickerBindingHolder(itemView);
            }
            case 7: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_color_item, recyclerView, false);
                return new FilterBindingHolder(itemView);
            }
            case 8: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.frame_item, recyclerView, false);
                return new SelectionThumbHolder(itemView);
            }
            case 9: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_color_item, recyclerView, false);
                return new ColorBindingHolder(itemView);
            }
            case 10: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_layout_item, recyclerView, false);
                return new LayerThumbHolder(itemView);
            }
            case 11: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_color_item, recyclerView, false);
                return new TextBindingHolder(itemView);
            }
            case 12: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_crop_item, recyclerView, false);
                return new CropViewHolder(itemView);
            }
            case 13: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.edit_sticker_data_item, recyclerView, false);
                return new ColorViewHolder(itemView);
            }
            case 14: {
                // Modes 14, 15, 17 and the default build their holders with this adapter, and
                // those are the modes whose bind branches set no click listener.
                View itemView = LayoutUtils.inflate(recyclerView, R.layout.item_color_radtio, recyclerView, false);
                return new FilterItemHolder(this, itemView);
            }
            case 15: {
                View itemView = LayoutUtils.inflate(recyclerView, R.layout.item_color_radtio, recyclerView, false);
                return new BlurOptionHolder(this, itemView);
            }
            case 16: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.item_text_font, recyclerView, false);
                return new FontViewHolder(itemView);
            }
            case 17: {
                View itemView = LayoutUtils.inflate(recyclerView, R.layout.item_square_view, recyclerView, false);
                return new SelectionViewHolder(this, itemView);
            }
            case 18: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.item_text_color, recyclerView, false);
                return new ViewBindingHolder(itemView);
            }
            case 19: {
                // Modes 18 and 19 share item_text_color.
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.item_text_color, recyclerView, false);
                return new ColorCardHolder(itemView);
            }
            case 20: {
                View itemView = FileNameUtils.inflate(recyclerView, "parent", R.layout.item_text_shadow, recyclerView, false);
                return new FontShadowHolder(itemView);
            }
            default: {
                // The default inflates item_editing for the tool rows of mode 21.
                View itemView = LayoutUtils.inflate(recyclerView, R.layout.item_editing, recyclerView, false);
                return new ToolViewHolder(this, itemView);
            }
        }
    }

    /**
     * Every branch does the same two steps: store the new index, then redraw all rows. This is the
     * only method shown that changes the selection after construction.
     */
    public final void setSelectedPosition(int i) {
        switch (this.mode) {
            case 16:
                this.selectedPosition = i;
                // A full refresh rebinds every row, which hides the previous highlight and shows
                // the new one; changing the field without it would leave the screen stale until
                // rows are recycled.
                notifyDataSetChanged();
                return;
            case 18:
                this.selectedPosition = i;
                notifyDataSetChanged();
                return;
            case 19:
                this.selectedPosition = i;
                notifyDataSetChanged();
                return;
            default:
                this.selectedPosition = i;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Builds the mode 8 frame picker from a list of image strings.
     */
    public ModeAdapter(Context context, ArrayList list) {
        this.mode = 8;
        this.data = list;
        this.context = context;
        // No index below 11111 matches, so no frame starts selected.
        this.selectedPosition = 11111;
    }

    /**
     * Used for the text color, color card and shadow pickers (modes 18 to 20) and any other mode
     * passed. The list goes into data.
     */
    public ModeAdapter(FragmentActivity activity, ArrayList list, int i) {
        this.mode = i;
        switch (i) {
            case 18:
                this.context = activity;
                this.data = list;
                // Mode 18 starts with -1, which no position equals, so no color is checked.
                this.selectedPosition = -1;
                return;
            // Modes 19 and 20 leave selectedPosition at 0, so the first card or shadow row starts
            // selected.
            case 19:
                this.context = activity;
                this.data = list;
                return;
            case 20:
                this.context = activity;
                this.data = list;
                return;
            default:
                this.context = activity;
                this.data = list;
                return;
        }
    }

    /**
     * Mode 17 background picker. It builds its own rows into items and keeps the listener in data.
     */
    public ModeAdapter(Context context, BackgroundListener backgroundListener) {
        this.mode = 17;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.context = context;
        this.data = backgroundListener;
        // The blur entry is added directly and so always sits at position 0, ahead of the
        // gradients.
        arrayList.add(new FilterItem(R.drawable.background_blur, "Blur"));
        // The gradient entries are handed to a helper with their resource id, label and the items
        // list, in the order gradient_1 to gradient_64.
        FileNameUtils.addItem(R.drawable.gradient_1, "Gradient_1", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_2, "Gradient_2", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_3, "Gradient_3", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_4, "Gradient_4", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_5, "Gradient_5", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_6, "Gradient_6", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_7, "Gradient_7", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_8, "Gradient_8", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_9, "Gradient_9", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_10, "Gradient_10", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_11, "Gradient_11", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_12, "Gradient_12", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_13, "Gradient_13", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_14, "Gradient_14", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_15, "Gradient_15", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_16, "Gradient_16", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_17, "Gradient_17", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_18, "Gradient_18", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_19, "Gradient_19", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_20, "Gradient_20", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_21, "Gradient_21", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_22, "Gradient_22", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_23, "Gradient_23", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_24, "Gradient_24", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_25, "Gradient_25", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_26, "Gradient_26", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_27, "Gradient_27", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_28, "Gradient_28", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_29, "Gradient_29", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_30, "Gradient_30", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_31, "Gradient_31", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_32, "Gradient_32", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_33, "Gradient_33", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_34, "Gradient_34", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_35, "Gradient_35", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_36, "Gradient_36", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_37, "Gradient_37", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_38, "Gradient_38", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_39, "Gradient_39", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_40, "Gradient_40", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_41, "Gradient_41", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_42, "Gradient_42", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_43, "Gradient_43", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_44, "Gradient_44", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_45, "Gradient_45", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_46, "Gradient_46", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_47, "Gradient_47", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_48, "Gradient_48", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_49, "Gradient_49", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_50, "Gradient_50", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_51, "Gradient_51", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_52, "Gradient_52", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_53, "Gradient_53", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_54, "Gradient_54", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_55, "Gradient_55", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_56, "Gradient_56", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_57, "Gradient_57", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_58, "Gradient_58", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_59, "Gradient_59", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_60, "Gradient_60", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_61, "Gradient_61", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_62, "Gradient_62", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_63, "Gradient_63", (List) this.items);
        FileNameUtils.addItem(R.drawable.gradient_64, "Gradient_64", (List) this.items);
    }

    /**
     * Mode 14 builds its rows from the color list returned by AdAnalytics.getColorList and keeps
     * the listener in data.
     */
    public ModeAdapter(Context context, BorderListener borderListener) {
        this.mode = 14;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.context = context;
        this.data = borderListener;
        // The no-argument EffectItem at position 0 comes before the color rows.
        arrayList.add(new EffectItem());
        ArrayList colorList = AdAnalytics.getColorList();
        // The loop skips the last two colors: with 10 strings it adds indices 0 to 7, giving 9
        // rows in all. With fewer than 3 strings the bound is 0 or less, so only the first item
        // remains.
        for (int i = 0; i < colorList.size() - 2; i++) {
            ((List) this.items).add(new EffectItem(Color.parseColor((String) colorList.get(i))));
        }
    }

    /**
     * Mode 15 is built the same way as mode 14, but with FilterOption rows.
     */
    public ModeAdapter(Context context, ColorListener colorListener) {
        this.mode = 15;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.context = context;
        this.data = colorListener;
        arrayList.add(new FilterOption());
        ArrayList colorList = AdAnalytics.getColorList();
        // As in mode 14, the last two color strings are left out, and each included string must
        // parse with Color.parseColor or construction throws.
        for (int i = 0; i < colorList.size() - 2; i++) {
            ((List) this.items).add(new FilterOption(Color.parseColor((String) colorList.get(i))));
        }
    }

    /**
     * Builds the camera setting pickers, usually modes 0 to 2, with a caller-chosen starting
     * selection.
     */
    public ModeAdapter(CameraSettingActivity cameraSettingActivity, ArrayList arrayList, int selected, int mode) {
        this.mode = mode;
        // Every branch ends in the same state: data is the passed list, context is the activity
        // and selectedPosition is the given index.
        if (mode != 1) {
            if (mode != 2) {
                this.data = new ArrayList();
                this.context = cameraSettingActivity;
                this.data = arrayList;
                this.selectedPosition = selected;
                return;
            }
            this.data = new ArrayList();
            this.context = cameraSettingActivity;
            this.data = arrayList;
            this.selectedPosition = selected;
            return;
        }
        this.data = new ArrayList();
        this.context = cameraSettingActivity;
        this.data = arrayList;
        this.selectedPosition = selected;
    }

    /**
     * Mode 21 tool bar. It builds its twelve TripleValue entries into items, keeps the listener in
     * data and starts with the first tool selected.
     */
    public ModeAdapter(EditToolListener editToolListener, Context context) {
        this.mode = 21;
        this.selectedPosition = 0;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.data = editToolListener;
        this.context = context;
        // Insertion order is display order: filter first, square1 last. Each entry pairs a name
        // string id and an icon drawable id with a third number that the bind code does not read.
        arrayList.add(new TripleValue(R.string.filter, R.drawable.ic_filter, 10));
        ((List) this.items).add(new TripleValue(R.string.text, R.drawable.ic_edit_text, 9));
        ((List) this.items).add(new TripleValue(R.string.adjust, R.drawable.ic_set, 14));
        ((List) this.items).add(new TripleValue(R.string.overlay, R.drawable.ic_overlay, 15));
        ((List) this.items).add(new TripleValue(R.string.crop, R.drawable.ic_crop, 11));
        ((List) this.items).add(new TripleValue(R.string.profile, R.drawable.ic_profile, 12));
        ((List) this.items).add(new TripleValue(R.string.splash, R.drawable.ic_splash, 6));
        ((List) this.items).add(new TripleValue(R.string.blur, R.drawable.ic_blur, 3));
        ((List) this.items).add(new TripleValue(R.string.mirror, R.drawable.ic_mirror, 4));
        ((List) this.items).add(new TripleValue(R.string.paint, R.drawable.ic_paint, 2));
        ((List) this.items).add(new TripleValue(R.string.ratio, R.drawable.ic_ratio, 16));
        ((List) this.items).add(new TripleValue(R.string.square1, R.drawable.ic_blur_bg, 18));
    }
}
