/*
 * Marks a trace section and starts EmojiRegistry loading only if its instance exists; endSection
 * sits in finally so the section always closes.
 */
package emojicompat;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiRegistry.instance != null) {
                EmojiRegistry.get().startLoading();
            }
        } finally {
            Trace.endSection();
        }
    }
}
