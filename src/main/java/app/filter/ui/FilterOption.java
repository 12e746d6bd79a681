/*
 * One background choice for BlurOptionHolder: either a colour value or the built-in blur drawable.
 */
package app.filter.ui;

import com.bramerel.hd.camera.beauty.filter.R;

public final class FilterOption {
    public final int drawableRes;
    public final String name;
    public boolean selected;
    
    public FilterOption(int drawableRes) {
        this.drawableRes = drawableRes;
        this.name = "";
        // Only this constructor sets the flag, so BlurOptionHolder treats drawableRes as a colour
        // int.
        selected = true;
    }

    /**
     * The blur option leaves selected false and is found by its "Blur" name.
     */
    public FilterOption() {
        this.drawableRes = R.drawable.background_blur;
        this.name = "Blur";
    }
}
