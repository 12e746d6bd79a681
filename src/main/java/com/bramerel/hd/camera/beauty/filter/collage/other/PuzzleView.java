/*
 * Shows a collage: photos placed in the cells of a layout, with stickers drawn over them. Each
 * photo sits in puzzlePieces at the same index as its cell, so adding a photo, fitting it to its
 * cell and changing the layout all depend on that order. Changes to the layout, padding or view
 * size run the cell layout again and refit every photo. Touch handling is a small state machine:
 * ACTION_DOWN picks a mode, ACTION_MOVE acts on it, and ACTION_UP or ACTION_CANCEL finishes it and
 * resets it. Sticker icon callbacks use the StickerOperations methods, which share the distance
 * and angle baseline recorded on the down event.
 */
package com.bramerel.hd.camera.beauty.filter.collage.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.broadcast.TaskRunnable;
import app.media.Ratio;
import app.model.PuzzlePiece;
import puzzle.MatrixUtils;
import puzzlelayout.Area;
import puzzlelayout.PuzzleLayout;
import sticker.BitmapStickerIcon;
import sticker.Sticker;
import sticker.StickerOperations;

/**
 * The collage canvas: the photos in the cells of a layout (padding between cells, rounded corners,
 * a background behind), and stickers over them. A tap selects a photo, a drag moves it within its
 * cell and a pinch scales it; a long press followed by a release over another cell swaps the two
 * photos. Stickers are moved by dragging, and their corner icons delete, zoom/rotate or flip them.
 */
public class PuzzleView extends View implements StickerOperations {
    /**
     * Receives the newly selected photo and its index in puzzlePieces, which is also the index of
     * its cell in the layout.
     */
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    public interface OnPieceUnSelectedListener {
        void onPieceUnSelected();
    }

    /**
     * Gets a click when a touch lands on a sticker, and a delete after removeCurrentSticker has
     * already taken the sticker out of the list.
     */
    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);
    }

    /** currentMode values: none, moving a photo, pinching a photo, moving a sticker, an icon, swapping. */
    public static final int MODE_NONE = 0;
    public static final int MODE_DRAG = 1;
    public static final int MODE_ZOOM = 2;
    public static final int MODE_STICKER = 3;
    public static final int MODE_ICON = 4;
    public static final int MODE_SWAP = 5;

    private PuzzleLayout puzzleLayout;
    /**
     * Index i holds the photo for layout area i; addPiece and layoutAreas both rely on this
     * pairing.
     */
    private final List<PuzzlePiece> puzzlePieces = new ArrayList<>();
    /**
     * Drawn in list order, so later stickers are on top; findSticker searches from the end so the
     * topmost one is hit first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Each icon's gravity picks one corner of the selected sticker: gravity g reads the pair at
     * g*2 and g*2+1, so 0 to 3 cover the eight values used for the outline.
     */
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    public PuzzlePiece selectedPiece;
    /**
     * Holds the photo selected before the current gesture; on release, a match with selectedPiece
     * marks a second tap on the same photo.
     */
    public PuzzlePiece previousSelectedPiece;
    public Object selectedLine;
    public Area selectedArea;
    /**
     * Only while this is non-null do the outline and corner icons get drawn, and do icon hits
     * count.
     */
    public Sticker handlingSticker;
    public BitmapStickerIcon currentIcon;
    public OnStickerOperationListener onStickerOperationListener;
    public OnPieceSelectedListener onPieceSelectedListener;
    public OnPieceUnSelectedListener onPieceUnSelectedListener;
    /** Whether stickers must stay inside the view. */
    public boolean constrained;
    /** The last rendered collage, if any; cleared before a fresh render. */
    public Bitmap cachedBitmap;
    public boolean handlingTouch;
    public int currentMode = MODE_NONE;

    private Ratio aspectRatio;
    private float piecePadding;
    private float pieceRadian;
    private boolean touchEnable = true;
    private boolean editable = true;
    private boolean interactive = true;
    private boolean locked = true;
    private boolean drawLineMode = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int backgroundResourceMode;
    public int animateDuration;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The down point is kept for the 10 px movement threshold, and the last point for per-event
     * deltas.
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /**
     * Baseline shared by the two-finger pinch and the sticker zoom/rotate icon; each step rescales
     * against it and then replaces it.
     */
    private float startDistance;
    private float startAngle;
    private boolean moved;
    /**
     * Posted 500 ms after a down on a photo and removed once the finger passes the movement
     * threshold, a second finger lands, or the gesture ends.
     */
    private final TaskRunnable longPress = new TaskRunnable(this, 25);

    public PuzzleView(Context context) {
        this(context, null);
    }

    /**
     * Sets up three stroke paints: white cell lines, a blue outline for the selected cell, and a
     * blue frame for the selected sticker.
     */
    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(6);
        selectedPaint.setColor(0xFF2196F3);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(3);
        handlePaint.setColor(0xFF2196F3);
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /**
     * Drops all photos before switching, so callers that want to keep the photos use updateLayout.
     */
    public void setPuzzleLayout(PuzzleLayout layout) {
        clearPieces();
        this.puzzleLayout = layout;
        layoutAreas();
        invalidate();
    }

    /** Changes the layout and keeps the photos, in order, as far as the new layout has cells. */
    public void updateLayout(PuzzleLayout layout) {
        // The drawables are collected first, because setPuzzleLayout clears the list they come
        // from.
        List<Drawable> drawables = new ArrayList<>();
        for (PuzzlePiece piece : puzzlePieces) {
            drawables.add(piece.getDrawable());
        }
        setPuzzleLayout(layout);
        // Photos beyond the new cell count are dropped: moving four photos into a three-cell
        // layout leaves the fourth out, because addPiece returns early.
        for (Drawable drawable : drawables) {
            addPiece(drawable);
        }
    }

    /** Puts a photo in the next free cell; none when every cell is taken. */
    public void addPiece(Bitmap bitmap) {
        addPiece(new BitmapDrawable(getResources(), bitmap));
    }

    public void addPiece(Drawable drawable) {
        // Also does nothing when no layout is set yet.
        if (puzzleLayout == null || puzzlePieces.size() >= puzzleLayout.getAreaCount()) {
            return;
        }
        // The new photo takes the area at the current list size; for example, the third photo
        // added gets area 2.
        puzzlePieces.add(new PuzzlePiece(drawable, puzzleLayout.getArea(puzzlePieces.size())));
        invalidate();
    }

    public List<PuzzlePiece> getPuzzlePieces() {
        return puzzlePieces;
    }

    public void clearPieces() {
        puzzlePieces.clear();
        selectedPiece = null;
        previousSelectedPiece = null;
        invalidate();
    }

    public PuzzlePiece getHandlingPiece() {
        return selectedPiece;
    }

    public void setHandlingPiece(PuzzlePiece piece) {
        this.selectedPiece = piece;
    }

    public void setPreviousHandlingPiece(PuzzlePiece piece) {
        this.previousSelectedPiece = piece;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setHandlingSticker(Sticker sticker) {
        this.handlingSticker = sticker;
        invalidate();
    }

    /** Adds a sticker centred in the view (position is kept for callers: 1 = centre) and selects it. */
    public void addStickerImmediately(Sticker sticker, int position) {
        // Scales the sticker to fit half of the view on both axes, keeping its aspect. Math.max(1,
        // ...) avoids dividing by zero. For a 1000x800 view and a 200x100 sticker, the scale is
        // min(500/200, 400/100) = 2.5, so it becomes 500x250 and is moved to (250, 275).
        float scale = Math.min(getWidth() / 2f / Math.max(1, sticker.getWidth()), getHeight() / 2f / Math.max(1, sticker.getHeight()));
        // Any earlier transform of the sticker is dropped before placing it.
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public Ratio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(Ratio ratio) {
        this.aspectRatio = ratio;
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPiecePadding(float padding) {
        // Padding changes the cell geometry, so the cells are laid out again; the corner radius is
        // read only while drawing, so it just needs a redraw.
        this.piecePadding = padding;
        layoutAreas();
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setPieceRadian(float radian) {
        this.pieceRadian = radian;
        invalidate();
    }

    /**
     * A panel turns touch off, and editing or interaction with it; turning touch on again, as each
     * panel does when it closes, gives the photos back to the user: a tap selects one again.
     */
    public void setTouchEnable(boolean enable) {
        this.touchEnable = enable;
        if (enable) {
            editable = true;
            interactive = true;
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setDrawLineMode(boolean drawLineMode) {
        this.drawLineMode = drawLineMode;
        invalidate();
    }

    public void setNeedDrawLine(boolean need) {
        this.needDrawLine = need;
    }

    public void setNeedDrawOuterLine(boolean need) {
        this.needDrawOuterLine = need;
    }

    public void setLineSize(int size) {
        linePaint.setStrokeWidth(size);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }

    public void setSelectedLineColor(int color) {
        selectedPaint.setColor(color);
    }

    public void setHandleBarColor(int color) {
        handlePaint.setColor(color);
    }

    /** How long a layout change animates; changes here are applied at once. */
    public void setAnimateDuration(int duration) {
        this.animateDuration = duration;
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void setOnPieceUnSelectedListener(OnPieceUnSelectedListener listener) {
        this.onPieceUnSelectedListener = listener;
    }

    /** 0 a colour, 1 a drawable or resource, 2 the blurred picture. */
    public int getBackgroundResourceMode() {
        return backgroundResourceMode;
    }

    public void setBackgroundResourceMode(int mode) {
        this.backgroundResourceMode = mode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell layout needs a real size, so it is repeated each time the view is measured to a new
        // size.
        layoutAreas();
    }

    /** Lays the cells out in the view and fits each photo to its cell again. */
    private void layoutAreas() {
        // Returns without work until there is a layout and a non-zero size; onSizeChanged calls
        // this again later.
        if (puzzleLayout == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        puzzleLayout.layout(new RectF(0, 0, getWidth(), getHeight()), piecePadding);
        for (int i = 0; i < puzzlePieces.size(); i++) {
            PuzzlePiece piece = puzzlePieces.get(i);
            piece.setArea(puzzleLayout.getArea(i));
            // Rebuilding the matrix from the area and drawable discards any pan or zoom the user
            // applied to that photo.
            piece.matrix.set(MatrixUtils.generateMatrix(piece.getArea(), piece.getDrawable()));
            piece.refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PuzzlePiece piece : puzzlePieces) {
            piece.draw(canvas, pieceRadian);
        }
        // Cell lines need both needDrawLine and drawLineMode; drawLineMode also hides the
        // selection outline.
        if (puzzleLayout != null && needDrawLine && drawLineMode) {
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                canvas.drawRect(puzzleLayout.getArea(i).rect, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        }
        if (selectedPiece != null && drawLineMode) {
            canvas.drawPath(selectedPiece.getArea().getAreaPath(pieceRadian), selectedPaint);
        }
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            // Corners come as x,y pairs. The frame runs corner 0, 1, 3, 2 and back to 0, so
            // corners 0 and 3 are diagonal.
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], handlePaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], handlePaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], handlePaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], handlePaint);
            for (BitmapStickerIcon icon : icons) {
                // Icon positions are updated only here, so the hit test on the next ACTION_DOWN
                // uses where they were last drawn.
                icon.x = c[icon.gravity * 2];
                icon.y = c[icon.gravity * 2 + 1];
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event gives up the whole gesture, so this view gets none of
        // its later events.
        if (!touchEnable) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                handlingTouch = true;
                currentMode = MODE_NONE;
                // Icons are tested before stickers, and only while a sticker is selected, so an
                // icon lying over another sticker still wins.
                if (handlingSticker != null) {
                    for (BitmapStickerIcon icon : icons) {
                        if (icon.contains(x, y)) {
                            currentIcon = icon;
                            currentMode = MODE_ICON;
                            float[] center = handlingSticker.getMappedCenter();
                            // Records the baseline that zoomAndRotateCurrentSticker compares each
                            // later move against.
                            startDistance = distance(center[0], center[1], x, y);
                            startAngle = angle(center[0], center[1], x, y);
                            return true;
                        }
                    }
                }
                Sticker touched = findSticker(x, y);
                if (touched != null) {
                    handlingSticker = touched;
                    currentMode = MODE_STICKER;
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerClicked(touched);
                    }
                    invalidate();
                    return true;
                }
                // A touch that misses every sticker deselects the current one before the photos
                // are considered.
                if (handlingSticker != null) {
                    handlingSticker = null;
                    invalidate();
                }
                // The gesture is still consumed, but the mode stays NONE, so later moves only
                // redraw.
                if (!editable || !interactive) {
                    return true;
                }
                PuzzlePiece piece = findPiece(x, y);
                if (piece != null) {
                    currentMode = MODE_DRAG;
                    // Selection takes two taps to undo: the first tap on photo B sets previous to
                    // the old photo and selected to B, and release then sets previous to B; a
                    // second tap without movement finds previous equal to selected and deselects.
                    if (piece != selectedPiece) {
                        previousSelectedPiece = selectedPiece;
                        selectedPiece = piece;
                        selectedArea = piece.getArea();
                        if (onPieceSelectedListener != null) {
                            onPieceSelectedListener.onPieceSelected(piece, puzzlePieces.indexOf(piece));
                        }
                    }
                    postDelayed(longPress, 500);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only from a photo drag with exactly two pointers down; a third
                // finger changes nothing.
                if (event.getPointerCount() == 2 && selectedPiece != null && currentMode == MODE_DRAG) {
                    removeCallbacks(longPress);
                    currentMode = MODE_ZOOM;
                    startDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The threshold is 10 px on either axis from the down point; once passed, moved
                // stays true for the rest of the gesture.
                if (Math.abs(x - downX) > 10 || Math.abs(y - downY) > 10) {
                    if (!moved) {
                        removeCallbacks(longPress);
                    }
                    moved = true;
                }
                if (currentMode == MODE_STICKER && handlingSticker != null) {
                    handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
                } else if (currentMode == MODE_ICON && currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                } else if (currentMode == MODE_DRAG && selectedPiece != null && moved) {
                    selectedPiece.translate(x - lastX, y - lastY);
                } else if (currentMode == MODE_ZOOM && selectedPiece != null && event.getPointerCount() >= 2) {
                    // The pinch is incremental and uses pointers 0 and 1: going from 200 px to 220
                    // px apart scales by 1.1, and 220 becomes the new baseline.
                    float d = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    if (startDistance > 0) {
                        float factor = d / startDistance;
                        // Scales about the cell's centre rather than the fingers, then refreshes
                        // the piece so its drawing follows the matrix.
                        selectedPiece.matrix.postScale(factor, factor, selectedPiece.getArea().centerX(), selectedPiece.getArea().centerY());
                        selectedPiece.refresh();
                        startDistance = d;
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            // Cancel is handled like a release, so a cancelled gesture can still finish a swap or
            // a selection change.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                if (currentMode == MODE_ICON && currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionUp(this, event);
                } else if (currentMode == MODE_SWAP && selectedPiece != null) {
                    PuzzlePiece target = findPiece(x, y);
                    // Releasing outside every photo, or over the same photo, leaves both drawables
                    // where they were.
                    if (target != null && target != selectedPiece) {
                        Drawable a = selectedPiece.getDrawable();
                        selectedPiece.setDrawable(target.getDrawable());
                        target.setDrawable(a);
                        // After the swap each photo is fitted to its new cell from scratch;
                        // earlier pan or zoom is lost.
                        selectedPiece.matrix.set(MatrixUtils.generateMatrix(selectedPiece.getArea(), selectedPiece.getDrawable()));
                        target.matrix.set(MatrixUtils.generateMatrix(target.getArea(), target.getDrawable()));
                        selectedPiece.refresh();
                        target.refresh();
                    }
                } else if ((currentMode == MODE_DRAG || currentMode == MODE_ZOOM) && selectedPiece != null) {
                    selectedPiece.moveToFillArea(null);
                    // Only a plain tap counts here; a drag, a pinch, or the first tap on a
                    // different photo falls through and just records the selection.
                    if (!moved && previousSelectedPiece == selectedPiece && currentMode == MODE_DRAG) {
                        // A second tap on the selected photo lets go of it.
                        previousSelectedPiece = selectedPiece;
                        selectedPiece = null;
                        selectedArea = null;
                        if (onPieceUnSelectedListener != null) {
                            onPieceUnSelectedListener.onPieceUnSelected();
                        }
                    } else {
                        previousSelectedPiece = selectedPiece;
                    }
                }
                // The mode, icon and touch flag are reset after every gesture, so the next
                // ACTION_DOWN starts from nothing.
                handlingTouch = false;
                currentMode = MODE_NONE;
                currentIcon = null;
                invalidate();
                return true;
            // This includes ACTION_POINTER_UP: lifting one finger of a pinch keeps MODE_ZOOM, and
            // the remaining finger does nothing because the zoom branch needs two pointers.
            default:
                return true;
        }
    }

    /**
     * Returns the first photo in list order whose piece contains the point, or null when none
     * does.
     */
    private PuzzlePiece findPiece(float x, float y) {
        for (PuzzlePiece piece : puzzlePieces) {
            if (piece.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Degrees from the first point to the second, measured with atan2 and so lying between -180
     * and 180.
     */
    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    @Override
    public void removeCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        Sticker removed = handlingSticker;
        stickers.remove(removed);
        handlingSticker = null;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(removed);
        }
        invalidate();
    }

    @Override
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        float[] center = handlingSticker.getMappedCenter();
        float d = distance(center[0], center[1], event.getX(), event.getY());
        float a = angle(center[0], center[1], event.getX(), event.getY());
        if (startDistance > 0) {
            float factor = d / startDistance;
            handlingSticker.matrix.postScale(factor, factor, center[0], center[1]);
        }
        handlingSticker.matrix.postRotate(a - startAngle, center[0], center[1]);
        startDistance = d;
        startAngle = a;
        invalidate();
    }

    @Override
    public void flipCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        float[] center = handlingSticker.getMappedCenter();
        // Mirrors horizontally about the sticker's current centre; the flag is toggled alongside,
        // so flipping twice restores both the matrix and the flag.
        handlingSticker.matrix.postScale(-1, 1, center[0], center[1]);
        handlingSticker.flippedHorizontally = !handlingSticker.flippedHorizontally;
        invalidate();
    }
}
