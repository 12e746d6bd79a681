/*
 * Stands in for the photo-picker library's intent builder, which the Maven registry does not
 * serve: the options go in extras; the intent opens the system picker for images (several when
 * MAX_COUNT is above 1), whose result carries the picked image's Uri.
 */
package picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PickerIntentBuilder {
    public final Bundle extras = new Bundle();

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, extras.getInt("MAX_COUNT", 1) > 1);
        intent.putExtras(extras);
        return intent;
    }
}
