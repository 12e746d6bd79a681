/*
 * A ClickableSpan with the base class's link styling and an empty click handler.
 */
package app.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

public final class WidgetClickSpanAlt extends ClickableSpan {
    @Override
    public void onClick(View view) {
        // Clicks are ignored.
    }
}
