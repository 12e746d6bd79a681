/*
 * Handles a tap on a splash colour. It rebuilds the activity's processed bitmap from a fresh copy
 * of the original, tints it through a colour matrix built from the picked colour, hands it to the
 * shared SplashView, and refreshes that view. Starting from the original each time means tints do
 * not stack. The activity's bitmaps and view are static fields, so this holder and the activity
 * share them.
 */
package app.filter.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDEffect_SplashActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.SplashView;

public final class ColorDripHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ColorDripAdapter adapter;
    public final ImageView selectionImage;
    public final View squareView;

    @Override
    public void onClick(View view) {

        // NO_POSITION (-1) means the row is not bound to an adapter position, so the tap is
        // ignored.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ColorDripAdapter adapter = this.adapter;
        adapter.selectedIndex = position;

        ColorItem item = (ColorItem) adapter.colors.get(position);
        ColorPickListener ctx = adapter.editor;

        HDEffect_SplashActivity splashActivity = (HDEffect_SplashActivity) ctx;


        // Copying the original and assigning it to processedBitmap before drawing means the canvas
        // and the bitmap drawn next are the same fresh copy.
        Bitmap originalCopy = HDEffect_SplashActivity.copyBitmap(HDEffect_SplashActivity.originalBitmap);
        HDEffect_SplashActivity.processedBitmap = originalCopy;
        Canvas canvas = new Canvas(originalCopy);


        // scale each channel by the matching channel of the picked colour
        Paint paint = new Paint();
        float[] matrix = new float[20];
        int color = item.color;

        // Entries 0, 6, 12 and 18 form the diagonal of the 4x5 colour matrix, scaling R, G, B and
        // A. For example, picking 0xFF808080 gives 128/256 = 0.5 for each colour channel and
        // 255/256 ≈ 0.996 for alpha. No offsets are added, so each channel can only stay the same
        // or darken.
        matrix[0] = (float) ((color >> 16) & 0xFF) / 256.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 0.0f;
        matrix[6] = (float) ((color >> 8) & 0xFF) / 256.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 0.0f;
        matrix[11] = 0.0f;
        matrix[12] = (float) (color & 0xFF) / 256.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 0.0f;
        matrix[16] = 0.0f;
        matrix[17] = 0.0f;
        matrix[18] = (float) ((color >> 24) & 0xFF) / 256.0f;
        matrix[19] = 0.0f;

        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The filter applies when drawing, so the pixels written to the canvas are the tinted
        // values.
        canvas.drawBitmap(HDEffect_SplashActivity.processedBitmap, 0.0f, 0.0f, paint);

        SplashView splashView = HDEffect_SplashActivity.splashView;
        Bitmap finalBitmap = HDEffect_SplashActivity.processedBitmap;

        // SplashView takes the tinted bitmap as its effect layer before refresh() redraws it.
        splashView.effectBitmap = finalBitmap;

        // Copies the view's current transform into matrixValues so they match the transform at the
        // moment of the redraw.
        splashView.transformMatrix.getValues(splashView.matrixValues);

        HDEffect_SplashActivity.splashView.refresh();

        // Every tap adds to items, duplicates included.
        splashActivity.items.add(item);

        // A full rebind moves the selection image to the tapped colour.
        adapter.notifyDataSetChanged();
    }

    public ColorDripHolder(ColorDripAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        View square = view.findViewById(R.id.square_view);
        this.squareView = square;

        ImageView selection = view.findViewById(R.id.view_selected);
        this.selectionImage = selection;

        ConstraintLayout layout = view.findViewById(R.id.constraint_layout_wrapper_square_view);
        view.setOnClickListener(this);

    }
}
