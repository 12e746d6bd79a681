/*
 * Stands in for the layout picker adapter of the puzzle (collage-layout) library, which the
 * Maven registry does not serve: one small drawing of each layout's cells; a tap selects it and
 * tells the listener.
 */
package collageadapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import puzzle.SplashFitListener;
import puzzlelayout.PuzzleLayout;

public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.LayoutHolder> {
    public List<PuzzleLayout> layoutData = new ArrayList<>();
    public List<Bitmap> bitmapData;
    public SplashFitListener onItemClickListener;
    public int selectedPosition = 0;

    @Override
    public LayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        LayoutPreview preview = new LayoutPreview(context);
        preview.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new LayoutHolder(preview);
    }

    @Override
    public void onBindViewHolder(LayoutHolder holder, int position) {
        holder.preview.layout = layoutData.get(position);
        holder.preview.selected = position == selectedPosition;
        holder.preview.invalidate();
        holder.preview.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = pos;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(layoutData.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return layoutData == null ? 0 : layoutData.size();
    }

    public static class LayoutHolder extends RecyclerView.ViewHolder {
        public final LayoutPreview preview;

        public LayoutHolder(LayoutPreview preview) {
            super(preview);
            this.preview = preview;
        }
    }

    /** Draws the cells of a layout as outlined boxes. */
    public static class LayoutPreview extends View {
        public PuzzleLayout layout;
        public boolean selected;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public LayoutPreview(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (layout == null) {
                return;
            }
            paint.setColor(selected ? 0xFF2196F3 : Color.WHITE);
            float inset = getWidth() * 0.1f;
            float w = getWidth() - 2 * inset;
            float h = getHeight() - 2 * inset;
            for (int i = 0; i < layout.getAreaCount(); i++) {
                float[] f = layout.getFractions(i);
                canvas.drawRect(new RectF(inset + w * f[0] + 2, inset + h * f[1] + 2, inset + w * f[2] - 2, inset + h * f[3] - 2), paint);
            }
        }
    }
}
