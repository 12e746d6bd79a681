package eraser;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * Auto erase off the UI thread: clears the connected region around the view's last auto point
 * whose colours lie within the threshold of the touched colour. Kind 0 re-runs the last auto step
 * at a new threshold (from the step before it, or the original), kind 1 makes a new step on the
 * given bitmap.
 */
public final class ThresholdTask extends AsyncTask<Void, Void, Bitmap> {
    public final EraserView view;
    public final Bitmap source;
    public final int kind;

    public ThresholdTask(EraserView view, Bitmap source, int kind) {
        this.view = view;
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        EraserView view = this.view;
        Bitmap start = source;
        if (kind == 0) {
            if (view.lastAutoX < 0 || !view.lastStepAuto) {
                return null;
            }
            int before = view.currentIndex - 1;
            start = before >= 0 ? view.drawPaths.get(before) : view.baseBitmap;
        }
        if (start == null) {
            return null;
        }
        Bitmap result = start.copy(Bitmap.Config.ARGB_8888, true);
        int w = result.getWidth();
        int h = result.getHeight();
        int x0 = view.lastAutoX;
        int y0 = view.lastAutoY;
        if (x0 < 0 || y0 < 0 || x0 >= w || y0 >= h) {
            return null;
        }
        int[] pixels = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[y0 * w + x0];
        int limit = view.threshold;
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y0 * w + x0);
        seen[y0 * w + x0] = true;
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int c = pixels[i];
            if (Color.alpha(c) == 0 || distance(c, target) > limit) {
                continue;
            }
            pixels[i] = Color.TRANSPARENT;
            int x = i % w;
            int y = i / w;
            if (x > 0 && !seen[i - 1]) { seen[i - 1] = true; queue.add(i - 1); }
            if (x < w - 1 && !seen[i + 1]) { seen[i + 1] = true; queue.add(i + 1); }
            if (y > 0 && !seen[i - w]) { seen[i - w] = true; queue.add(i - w); }
            if (y < h - 1 && !seen[i + w]) { seen[i + w] = true; queue.add(i + w); }
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static int distance(int a, int b) {
        return Math.max(Math.abs(Color.red(a) - Color.red(b)), Math.max(Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b))));
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        view.onThresholdDone(result, kind == 0);
    }
}
