/*
 * Several unrelated shapes share the five fields, and kind decides how each is read: kind 1 keeps
 * a status in columns, a description in tag and a read-only list in data; kind 2 keeps a limit
 * cell in tag, grid info in payload and one callback slot per column in data; kind 3 keeps a name
 * in tag and a timing source in data. resolveSpans numbers the cells of the grid it is given, but
 * it reads its limit from tag, and only a kind 2 object holds an n1_2 there. toString renders kind
 * 2 as a text table and kind 3 as a short label, and uses the default text for other kinds.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.DelayedWorkRunnable;
import androidx.recyclerview.widget.n1_2;

import app.media.ColorResource;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramerel.hd.camera.beauty.filter.R;

import ads.AdManager;
import ads.NativeAdListener;
import ads.NativeAdLoadHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.Objects;

import geometry.Bounds;

import callback.AdCallback;

import editing.EditorCallback;
import grid.Grid;
import grid.GridInfo;
import adunits.NativeAdItem;
import meta.Describable;
import meta.Sourced;
import timing.Labeled;
import timing.TimingRegistry;
import timing.TimingSource;

/**
 * Library code (ZXing PDF417 row-indicator columns and a timing label) that was merged into
 * NativeAdManager; nothing in the app reaches it and it uses ZXing internals, so it stays here, out
 * of the build. NativeAdManager keeps the app's part (kind 0).
 *
 * One class takes several shapes, chosen by kind. Kind 0 is the singleton, 1 holds a status with a
 * description and a suppressed list, 2 holds per-column grid callbacks, and 3 labels a timing
 * source. toString branches on the same kind.
 */
public final class NativeAdManagerRemnant implements Describable {

    /**
     * Set once by the constructor and decides how the other four fields are read.
     */
    public final int kind;
    public Object payload;
    /**
     * Holds the column count for kind 2 (the limit's b), the status for kind 1 and the caller's
     * count for kind 3.
     */
    public final int columns;
    public Object tag;
    public Object data;

    public NativeAdManagerRemnant(int columns, TimingSource timingSource, ColorResource strings) {
        kind = 3;
        tag = "method-execution";
        data = timingSource;
        payload = strings;
        this.columns = columns;
    }

    // Assigns row numbers to the cells and clears those that break the ascending row sequence.
    public final void resolveSpans(EditorCallback callback) {
        if (callback != null) {
            Grid grid = (Grid) callback;
            n1_2 limit = (n1_2) this.tag;
            n1_2[] cells = (n1_2[]) grid.cells;
            for (n1_2 cell : cells) {
                if (cell != null) {
                    // The row is d/3 plus three for each full 30 of e: d=7 and e=65 give 2 + 2*3 =
                    // 8.
                    int offset = cell.e / 30 * 3;
                    cell.f = cell.d / 3 + offset;
                }
            }
            grid.arrange(cells, limit);
            GridInfo gridInfo = (GridInfo) grid.gridInfo;
            boolean reversed = grid.reversed;
            // When reversed is set the forward bounds are used, otherwise the reverse ones; their
            // positions become the index range start to end-1 that is checked.
            Bounds bounds = reversed ? gridInfo.forwardStart : gridInfo.reverseStart;
            Bounds endBounds = reversed ? gridInfo.forwardEnd : gridInfo.reverseEnd;
            int start = grid.toIndex((int) bounds.position);
            int end = grid.toIndex((int) endBounds.position);
            // lastRow is the last accepted row, maxSeenCount the length of the current run of
            // equal rows, and maxRunDiff the longest run closed by a step of one, starting at 1.
            int lastRow = -1;
            int maxSeenCount = 0;
            int maxRunDiff = 1;
            for (int index = start; index < end; index++) {
                n1_2 cell = cells[index];
                if (cell != null) {
                    int row = cell.f;
                    int runDiff = row - lastRow;
                    if (runDiff == 0) {
                        maxSeenCount++;
                    } else {
                        if (runDiff == 1) {
                            maxRunDiff = Math.max(maxRunDiff, maxSeenCount);
                            lastRow = cell.f;
                        } else {
                            // A drop, a row at or past limit.f, or a jump larger than the index is
                            // cleared at once; continue skips resetting the run count.
                            if (runDiff < 0 || row >= limit.f || runDiff > index) {
                                cells[index] = null;
                                continue;
                            }
                            // After long runs, the window checked behind the cell widens: a
                            // longest run of 4 turns a jump of 2 into a window of 4.
                            if (maxRunDiff > 2) {
                                runDiff *= maxRunDiff - 2;
                            }
                            // The cell is kept only if every cell in the window just before it is
                            // empty, and a window reaching back to index 0 counts as occupied.
                            // Example: rows 0,0,1,1,1,3 at indices 0 to 5 give a jump of 2 at
                            // index 5; cells[4] is set, so index 5 is cleared.
                            boolean hasEarlier = runDiff >= index;
                            for (int back = 1; back <= runDiff && !hasEarlier; back++) {
                                hasEarlier = cells[index - back] != null;
                            }
                            if (hasEarlier) {
                                cells[index] = null;
                                continue;
                            }
                            lastRow = cell.f;
                        }
                        maxSeenCount = 1;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        int currentKind = kind;
        Object obj = data;
        switch (currentKind) {
            case 2:
                EditorCallback[] editorCallbacks = (EditorCallback[]) obj;
                // The row count comes from the first column, or from the last slot when the first
                // is empty.
                EditorCallback callback = editorCallbacks[0];
                int columnCount = columns;
                if (callback == null) {
                    callback = editorCallbacks[columnCount + 1];
                }
                Formatter formatter = new Formatter();
                String string;
                try {
                    for (int row = 0; row < ((n1_2[]) callback.cells).length; row++) {
                        formatter.format("CW %3d:", row);
                        // Each row prints columns+2 cells: an empty slot or cell as blanks, a
                        // filled one as f|e, so f=8 and e=65 print as "   8| 65".
                        for (int column = 0; column < columnCount + 2; column++) {
                            if (((EditorCallback[]) obj)[column] == null) {
                                formatter.format("    |   ");
                            } else {
                                n1_2 cell = ((n1_2[]) ((EditorCallback[]) obj)[column].cells)[row];
                                if (cell == null) {
                                    formatter.format("    |   ");
                                } else {
                                    formatter.format(" %3d|%3d", cell.f, cell.e);
                                }
                            }
                        }
                        formatter.format("%n");
                    }
                    string = formatter.toString();
                } catch (Throwable failure) {
                    // On failure the formatter is still closed, and a close error is attached as
                    // suppressed, so the first failure is the one thrown.
                    try {
                        formatter.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                formatter.close();
                return string;
            case 3:
                TimingRegistry registry = TimingRegistry.instance;
                StringBuffer stringBuffer = new StringBuffer();
                String str = (String) tag;
                String shortName = str;
                // 45 is the '-' character, so only the part after the last dash is kept:
                // "method-execution" gives "execution" followed by the source's label in brackets.
                int lastDash = str.lastIndexOf(45);
                if (lastDash != -1) {
                    shortName = shortName.substring(lastDash + 1);
                }
                return stringBuffer.append(shortName).append("(").append(((Labeled) (Sourced) obj).label()).append(")").toString();
            default:
                return super.toString();
        }
    }

    public NativeAdManagerRemnant(n1_2 limit, GridInfo gridInfo) {
        kind = 2;
        tag = limit;
        columns = limit.b;
        payload = gridInfo;
        // Two more slots than columns; toString walks all columns+2 of them.
        data = new EditorCallback[columns + 2];
    }

    public NativeAdManagerRemnant(int status, String description, ArrayList suppressed, byte[] extra) {
        kind = 1;
        columns = status;
        tag = description;
        // A null list becomes an empty one and a given list is wrapped read-only, so data is never
        // null for kind 1.
        data = suppressed == null ? Collections.emptyList() : Collections.unmodifiableList(suppressed);
        payload = extra;
    }
}
