package jobs;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language the user chose ("language_change" / "check_language") to a screen's
 * resources. An empty code keeps the device language. startMode is 10 when the language screen is
 * opened from the splash on a first run.
 */
public final class LocaleHelper {
    public static int startMode;

    private LocaleHelper() {
    }

    public static void setLocale(Context context, String languageCode) {
        if (languageCode == null || languageCode.length() == 0) {
            return;
        }
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void setLanguage(Context context, String languageCode) {
        setLocale(context, languageCode);
    }

    public static void applyLocale(Context context, String languageCode) {
        setLocale(context, languageCode);
    }

    public static void applyLanguage(Context context, String languageCode) {
        setLocale(context, languageCode);
    }
}
