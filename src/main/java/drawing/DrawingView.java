/*
 * Records finger strokes as path and paint pairs and redraws all of them each frame, so erasing
 * and undoing act on this layer only, never on the photo beneath. Touches are handled only while
 * brush mode is on: down starts a path with a paint built from the current mode, move extends it,
 * and up or cancel stores it and tells the listener. Mode, colour and sizes are read when a stroke
 * starts, so changing them mid-stroke affects only the next stroke.
 */
package drawing;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The brush layer of the photo editor. While brush drawing is on, each touch draws one stroke with
 * the current colour and size (draw mode 1 plain, 2 neon glow) or erases (eraser). Every finished
 * stroke goes into strokes and, as a one-stroke group, onto redoStack; undo moves the last group
 * to undoStack and redo moves it back.
 */
public class DrawingView extends View {
    /**
     * Finished strokes in drawing order; onDraw paints them from the bottom up, so an eraser
     * stroke clears only strokes stored before it.
     */
    public final Stack<DrawingStroke> strokes = new Stack<>();
    public final Stack<List<DrawingStroke>> undoStack = new Stack<>();
    public final Stack<List<DrawingStroke>> redoStack = new Stack<>();
    public DrawingListener listener;

    private boolean brushDrawingMode;
    private DrawMode drawMode = DrawMode.BRUSH_DRAWING;
    private int brushColor = Color.WHITE;
    private float brushSize = 25f;
    private float eraserSize = 50f;
    private Path currentPath;
    private Paint currentPaint;
    private float lastX;
    private float lastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer gives the view its own bitmap, so CLEAR removes only this view's
        // pixels, and BlurMaskFilter, which hardware-accelerated drawing ignores, takes effect.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Hidden until brush mode is turned on.
        setVisibility(GONE);
    }

    /**
     * Turning brush drawing off hides the layer, its strokes kept for the apply step; turning it
     * on again starts an empty layer, so strokes of a panel closed without applying are dropped.
     */
    public void setBrushDrawingMode(boolean on) {
        // Only an off-to-on change clears; calling with true twice keeps the strokes.
        if (on && !brushDrawingMode) {
            clearAll();
        }
        brushDrawingMode = on;
        setVisibility(on ? VISIBLE : GONE);
    }

    public boolean getBrushDrawingMode() {
        return brushDrawingMode;
    }

    /**
     * 1 is the plain brush, 2 the neon brush; both leave the eraser.
     */
    public void setDrawMode(int mode) {
        // Any value other than 2 gives the plain brush.
        drawMode = mode == 2 ? DrawMode.NEON_DRAWING : DrawMode.BRUSH_DRAWING;
    }

    public void brushEraser() {
        drawMode = DrawMode.BRUSH_ERASER;
    }

    public DrawMode getDrawMode() {
        return drawMode;
    }

    public void setBrushColor(int color) {
        brushColor = color;
        // Picking a colour takes the eraser back to the plain brush, not neon; a neon brush stays
        // neon.
        if (drawMode == DrawMode.BRUSH_ERASER) {
            drawMode = DrawMode.BRUSH_DRAWING;
        }
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    public void clearAll() {
        strokes.clear();
        undoStack.clear();
        redoStack.clear();
        currentPath = null;
        invalidate();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        switch (drawMode) {
            case BRUSH_ERASER:
                // CLEAR makes covered pixels transparent, so the colour is never seen; the width
                // is eraserSize, 50 unless changed.
                paint.setStrokeWidth(eraserSize);
                paint.setColor(Color.BLACK);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                break;
            case NEON_DRAWING:
                paint.setStrokeWidth(brushSize);
                paint.setColor(brushColor);
                // The blur radius is half the brush size, so 25 gives 12.5; SOLID keeps the stroke
                // solid with a glow outside it.
                paint.setMaskFilter(new BlurMaskFilter(brushSize / 2f, BlurMaskFilter.Blur.SOLID));
                break;
            default:
                paint.setStrokeWidth(brushSize);
                paint.setColor(brushColor);
                break;
        }
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawingStroke stroke : strokes) {
            canvas.drawPath(stroke.pathItem.path, stroke.pathItem.paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, currentPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views underneath while brush mode is off.
        if (!brushDrawingMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPaint = newPaint();
                currentPath = new Path();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Curves to the midpoint of the last and new points with the last point as
                    // control, which smooths the line; from (10,10) to (20,30) the curve ends at
                    // (15,20).
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is kept as a stroke, the same as a lift.
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    // Ends the path at the lift point, past the last midpoint.
                    currentPath.lineTo(x, y);
                    DrawingStroke stroke = new DrawingStroke(new PathItem(currentPath, currentPaint));
                    strokes.push(stroke);
                    List<DrawingStroke> group = new ArrayList<>();
                    group.add(stroke);
                    redoStack.push(group);
                    // A new stroke empties undoStack, so groups undone before it can no longer be
                    // restored.
                    undoStack.clear();
                    currentPath = null;
                    if (listener != null) {
                        // Called once per stored stroke, after the stacks are updated.
                        listener.notifyHistoryChanged(this);
                    }
                }
                break;
            default:
                // Other actions, such as extra pointers, are consumed without drawing or a redraw.
                return true;
        }
        invalidate();
        return true;
    }
}
