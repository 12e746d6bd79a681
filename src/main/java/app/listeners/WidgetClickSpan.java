/*
 * A ClickableSpan that keeps its base class's link styling and overrides only the click handler.
 */
package app.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

public final class WidgetClickSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        // Clicks are ignored.
    }
}
