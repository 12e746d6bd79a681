/*
 * Moves the collage screen between its MAIN and PIECE edit modes as photos are selected and
 * released, and turns the sticker list reply into the screen's loaded images. Selection acts only
 * from MAIN or PIECE: it places the piece controls above the tool strip, and animates them in only
 * when entering PIECE. Releasing animates them out only from PIECE.
 */
package collagehelpers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Response;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.collage.EditMode;
import com.bramerel.hd.camera.beauty.filter.collage.other.PuzzleView;
import com.bramerel.hd.camera.beauty.filter.modelClass.Stickermodel;
import com.google.gson.Gson;

import app.model.PuzzlePiece;

/**
 * Listens for the collage screen: a selected photo shows its tools above the tool strip, letting
 * go of it hides them; the sticker list reply fills the sticker categories.
 */
public final class CollageListener implements PuzzleView.OnPieceSelectedListener, PuzzleView.OnPieceUnSelectedListener, Response.Listener<String> {
    public final CollageActivity activity;

    public CollageListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPieceSelected(PuzzlePiece piece, int position) {
        CollageActivity activity = this.activity;
        if (activity.getEditMode() != EditMode.MAIN && activity.getEditMode() != EditMode.PIECE) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.binding.rvPieceControl.getLayoutParams();
        // The margin is read from the tool strip's current height on every selection, so the
        // controls sit just above it; before the first layout that height is 0.
        params.bottomMargin = activity.binding.rvConstraintTools.getHeight();
        activity.binding.rvPieceControl.setLayoutParams(params);
        activity.binding.rvPieceControl.setAlpha(1.0f);
        activity.binding.rvPieceControl.setVisibility(View.VISIBLE);
        // Checked before setEditMode so that slideUp runs only on the change from MAIN to PIECE,
        // not on a second selection.
        if (activity.getEditMode() != EditMode.PIECE) {
            activity.slideUp(activity.binding.rvPieceControl);
        }
        activity.setEditMode(EditMode.PIECE);
    }

    @Override
    public void onPieceUnSelected() {
        CollageActivity activity = this.activity;
        if (activity.getEditMode() == EditMode.PIECE) {
            activity.slideDown(activity.binding.rvPieceControl);
            activity.setEditMode(EditMode.MAIN);
        }
    }

    /** The sticker categories with their stickers. */
    @Override
    public void onResponse(String response) {
        // Gson returns null for an empty reply. A null model or missing data leaves the current
        // images untouched; otherwise the list is replaced whole before the lists are rebuilt.
        Stickermodel model = new Gson().fromJson(response, Stickermodel.class);
        if (model == null || model.data == null) {
            return;
        }
        activity.getLoadedImages().clear();
        activity.getLoadedImages().addAll(model.data);
        activity.initRecyclerViews();
    }
}
