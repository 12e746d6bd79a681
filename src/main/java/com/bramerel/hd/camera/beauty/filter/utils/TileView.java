package com.bramerel.hd.camera.beauty.filter.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import app.media.FrameExtractTask;
import app.media.TaskExecutor;

/**
 * Timeline of the video cutter: a row of square frames taken from the video, one per tile of the
 * view's height, left to right over the whole length.
 */
public class TileView extends View {
    public Uri videoUri;
    public int tileSize;
    public int viewWidth;
    public LongSparseArray<Bitmap> frames;

    public TileView(Context context) {
        super(context);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        tileSize = h;
    }

    /**
     * Sets the video and starts taking its frames on a background task. Call it once the view is
     * laid out, so that its width and tile size are known.
     */
    public void setVideo(Uri uri) {
        videoUri = uri;
        if (uri != null && viewWidth > 0 && tileSize > 0) {
            TaskExecutor.schedule(new FrameExtractTask(this));
        }
    }

    /**
     * Takes the frames extracted for the timeline, keyed by tile index, and redraws.
     */
    public void setFrames(LongSparseArray<Bitmap> frames) {
        this.frames = frames;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frames == null) {
            return;
        }
        int x = 0;
        for (int i = 0; i < frames.size(); i++) {
            Bitmap bitmap = frames.get(i);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x, 0, null);
            }
            x += tileSize;
        }
    }
}
