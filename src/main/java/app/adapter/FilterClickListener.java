/*
 * Handles a tap on a camera filter thumbnail. It records the tapped position as selected on the
 * adapter. If the camera preview is a GL surface, it applies the matching filter from the camera
 * activity and redraws the list; otherwise it shows a short toast and applies nothing.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import app.editor.EditorCallback;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

public final class FilterClickListener implements View.OnClickListener {
  public final FilterAdapter adapter;
  public final int position;

  @Override
  public void onClick(View view) {
    // The position is recorded before the preview check, so even a refused tap moves the highlight
    // at the next rebind.
    this.adapter.selectedPosition = this.position;
    // The adapter's dataList has to hold an EditorCallback by now; the mode 0 constructor leaves
    // it null.
    EditorCallback entry=(EditorCallback) this.adapter.dataList;

    if (((CameraActivity) entry.activity).cameraBinding.cameraView.getPreview() != Preview.GL_SURFACE) {
      Toast.makeText((CameraActivity) entry.activity, "Filter is supported only when GL Surface is used.", Toast.LENGTH_SHORT).show();
    }else {
      if(this.position==0){
        ((CameraActivity) entry.activity).getClass();
      }else {
        ((CameraActivity) entry.activity).getClass();
      }

      CameraActivity activity = (CameraActivity) entry.activity;
      activity.getClass();

      // The filter comes from the activity's own filterValues array, indexed by the same position
      // as the thumbnail.
      final Filters filter = activity.filterValues[this.position];

      // newInstance gives the camera view a fresh filter object, and notifyDataSetChanged rebinds
      // every row so the highlight follows the new selection.
      activity.cameraBinding.cameraView.setFilter(filter.newInstance());
      ((FilterAdapter) entry.adapter).notifyDataSetChanged();
    }
  }

  public FilterClickListener(FilterAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
