/*
 * Drives the five-star rating widget on the exit screen. Each star has its own listener, whose
 * mode says how many stars to fill. Every tap repaints all five stars, enables the Done button and
 * writes a rating level into the activity's counter, which ExitDialogListener reads to choose
 * between a store review and a feedback form.
 */
package app.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.viewmodel.MediaViewModel;

/**
 * Modes 0 to 3 fill one to four stars and store 1 in counter; mode 4, or any other value, fills
 * all five and stores 2.
 */
public final class RatingStarListener implements View.OnClickListener {
    public final int mode;
    public final ExitActivity activity;
    public final TextView doneButton;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public RatingStarListener(ExitActivity activity, ImageView star1, ImageView star2,
            ImageView star3, ImageView star4, ImageView star5, TextView doneButton, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.doneButton = doneButton;
    }

    /**
     * Builds the five-star listener. The mode is fixed at 4, and the text view comes before the
     * stars in the argument list, unlike in the other constructor.
     */
    public RatingStarListener(ExitActivity exitActivity, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.mode = 4;
        this.activity = exitActivity;
        this.doneButton = textView;
        this.star1 = imageView;
        this.star2 = imageView2;
        this.star3 = imageView3;
        this.star4 = imageView4;
        this.star5 = imageView5;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaViewModel mediaViewModel = ExitActivity.helper;
                // All lower ratings share counter 1, so ExitDialogListener cannot tell one star
                // from four. Example: tapping the third star runs mode 2 and stores 1, and Done
                // then opens the feedback dialog.
                this.activity.counter = 1;
                // Every star is set on each tap, not just the changed ones, so picking a lower
                // rating after a higher one clears the extra stars.
                this.star1.setImageResource(R.drawable.star_fill);
                this.star2.setImageResource(R.drawable.without_fill);
                this.star3.setImageResource(R.drawable.without_fill);
                this.star4.setImageResource(R.drawable.without_fill);
                this.star5.setImageResource(R.drawable.without_fill);
                // Done is enabled only by a star tap, while its restyling happens only in the
                // five-star branch.
                this.doneButton.setEnabled(true);
                return;
            case 1:
                MediaViewModel mediaViewModel2 = ExitActivity.helper;
                this.activity.counter = 1;
                this.star1.setImageResource(R.drawable.star_fill);
                this.star2.setImageResource(R.drawable.star_fill);
                this.star3.setImageResource(R.drawable.without_fill);
                this.star4.setImageResource(R.drawable.without_fill);
                this.star5.setImageResource(R.drawable.without_fill);
                this.doneButton.setEnabled(true);
                return;
            case 2:
                MediaViewModel mediaViewModel3 = ExitActivity.helper;
                this.activity.counter = 1;
                this.star1.setImageResource(R.drawable.star_fill);
                this.star2.setImageResource(R.drawable.star_fill);
                this.star3.setImageResource(R.drawable.star_fill);
                this.star4.setImageResource(R.drawable.without_fill);
                this.star5.setImageResource(R.drawable.without_fill);
                this.doneButton.setEnabled(true);
                return;
            case 3:
                MediaViewModel mediaViewModel4 = ExitActivity.helper;
                this.activity.counter = 1;
                this.star1.setImageResource(R.drawable.star_fill);
                this.star2.setImageResource(R.drawable.star_fill);
                this.star3.setImageResource(R.drawable.star_fill);
                this.star4.setImageResource(R.drawable.star_fill);
                this.star5.setImageResource(R.drawable.without_fill);
                this.doneButton.setEnabled(true);
                return;
            default:
                MediaViewModel mediaViewModel5 = ExitActivity.helper;
                // Counter 2 makes ExitDialogListener save the rating and start the in-app review.
                this.activity.counter = 2;
                // Only this branch restyles Done. The lower-star modes leave its background and
                // text color as they are, so the restyle stays if the user then picks fewer stars.
                this.doneButton.setBackgroundResource(R.drawable.done_back);
                this.doneButton.setTextColor(this.activity.getResources().getColor(R.color.white));
                this.star1.setImageResource(R.drawable.star_fill);
                this.star2.setImageResource(R.drawable.star_fill);
                this.star3.setImageResource(R.drawable.star_fill);
                this.star4.setImageResource(R.drawable.star_fill);
                this.star5.setImageResource(R.drawable.star_fill);
                this.doneButton.setEnabled(true);
                return;
        }
    }
}
