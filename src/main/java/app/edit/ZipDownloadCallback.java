/*
 * Handles download events for a zip archive and, on success, unpacks it under the app's data
 * directory and hands the result to the host. mode picks the host: 0 is ZipFileDownloadActivity,
 * unpacking into bg_Image; 1 is FrameDataFragment, unpacking into a frame_data subfolder named
 * after the selected frame; any other value is StickerDataFragment, unpacking into a sticker_data
 * subfolder named after its zip URL. onStart records the time that onProgress measures from, and
 * pause and cancel do nothing. After a full extraction the archive is deleted, the host's dialog
 * is dismissed, and the host finishes or shows the unpacked content.
 */
package app.edit;

import android.app.Dialog;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import adjust.panel.FrameDataFragment;
import adjust.panel.StickerDataFragment;
import kotlin.jvm.internal.Intrinsics;
import util.ListUtils;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ZipFileDownloadActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Item;
import download.DownloadProgressListener;
import app.views.FrameDataBinding;
import stickers.StickerBinding;
import kotlin.text.StringsKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipDownloadCallback implements DownloadProgressListener {
    /**
     * Set in onStart for every mode. onProgress measures elapsed time from this value, so progress
     * calls should follow onStart.
     */
    public long startTimeMillis;
    /**
     * The byte count reported by the previous onProgress call, starting at 0. Each call measures
     * only the bytes added since then.
     */
    public long lastBytes;

    /**
     * 0 means ZipFileDownloadActivity, 1 FrameDataFragment, and anything else StickerDataFragment.
     * host must be an instance of that class, or the cast in onSuccess fails.
     */
    public final int mode;
    public final Object host;
    public ZipDownloadCallback(Object download, int mode_) {
        mode = mode_;
        host = download;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0: {
                startTimeMillis = System.currentTimeMillis();
                break;
            }
            case 1: {
                startTimeMillis = System.currentTimeMillis();
                break;
            }
            default: {
                startTimeMillis = System.currentTimeMillis();
                break;
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onProgress(long bytes) {
        switch (mode) {
            case 0: {
                // Elapsed milliseconds since onStart, plus one, so the division below is never by
                // zero when progress arrives in the same millisecond as the start.
                int currentTimeMillis = (int) ((System.currentTimeMillis() - this.startTimeMillis) + 1);
                // The rate in bytes per second is the bytes gained since the last call, times
                // 1000, over the elapsed milliseconds, computed in long math before the int cast.
                // For example, lastBytes 102400, bytes 204800 and 999 ms elapsed give 102400 *
                // 1000 / 1000 = 102400 B/s, which is 100 KB/s after dividing by 1024.
                int bytesPerSecond = (int) (((bytes - this.lastBytes) * 1000) / ((long) currentTimeMillis));
                int kilobytesPerSecond = bytesPerSecond / 1024;
                // Stored last, so the next call's delta starts from this count.
                this.lastBytes = bytes;
                break;
            }
            // Mode 1 and every other value run the identical calculation.
            case 1: {
                int currentTimeMillis = (int) ((System.currentTimeMillis() - this.startTimeMillis) + 1);
                int bytesPerSecond = (int) (((bytes - this.lastBytes) * 1000) / ((long) currentTimeMillis));
                int kilobytesPerSecond = bytesPerSecond / 1024;
                this.lastBytes = bytes;
                break;
            }
            default: {
                int currentTimeMillis = (int) ((System.currentTimeMillis() - this.startTimeMillis) + 1);
                int bytesPerSecond = (int) (((bytes - this.lastBytes) * 1000) / ((long) currentTimeMillis));
                int kilobytesPerSecond = bytesPerSecond / 1024;
                this.lastBytes = bytes;
                break;
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        // Exceptions raised while unpacking are caught per branch and end the call quietly.
        // Anything thrown outside those inner blocks reaches the outer catch and is rethrown
        // unchecked: failing to open the downloaded file, a failed checkNotNull, or a bad host
        // cast.
        try {
            switch (mode) {
                case 0: {
                    ZipFileDownloadActivity zipFileDownloadActivity = (ZipFileDownloadActivity) host;
                    // The folder is under the app data directory and is created if missing. The
                    // result of mkdirs is not checked here.
                    File file = new File(zipFileDownloadActivity.getApplicationInfo().dataDir + "/bg_Image/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    androidx.appcompat.widget.r_2 downloadManager = zipFileDownloadActivity.downloadManager;
                    // The host's downloadManager must already be set; checkNotNull throws
                    // otherwise, before the archive is opened.
                    Intrinsics.checkNotNull(downloadManager);
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    downloadManager.c(absolutePath);
                    // str is the path of the downloaded archive, which is read through a buffered
                    // ZipInputStream one entry at a time.
                    File file2 = new File(str);
                    ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file2)));
                    try {
                        // One 8 KB buffer is reused for every entry.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            // A null entry marks the end of the archive and leads to the cleanup
                            // branch below. Apart from that, only an exception leaves this loop.
                            ZipEntry nextEntry = zipInputStream.getNextEntry();
                            if (nextEntry != null) {
                                // Entry names are resolved against the target folder, so
                                // "icons/a.png" becomes bg_Image/icons/a.png.
                                File file3 = new File(file, nextEntry.getName());
                                // Skip entries whose path would escape the target directory.
                                if (!file3.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                                    // Comparing against the folder path plus a separator stops a
                                    // sibling such as bg_Image2/x from passing as inside bg_Image.
                                    // An entry "../x" resolves above the folder and is skipped
                                    // too. A skipped entry's bytes are left unread, and
                                    // getNextEntry moves past them.
                                    continue;
                                }
                                // A directory entry needs itself to exist, and a file entry needs
                                // its parent. mkdirs creates any missing levels, and a failure to
                                // create them becomes a FileNotFoundException that the catch below
                                // absorbs.
                                File parentFile = nextEntry.isDirectory() ? file3 : file3.getParentFile();
                                if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                                }
                                if (!nextEntry.isDirectory()) {
                                    // Existing files are overwritten. The copy reads until read
                                    // returns -1, which ZipInputStream reports at the end of the
                                    // current entry rather than of the whole archive.
                                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                    while (true) {
                                        int read = zipInputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                    fileOutputStream.close();
                                }
                            } else {
                                // Cleanup order on a complete archive: close the stream, delete
                                // the downloaded zip, dismiss the dialog, then finish the
                                // activity.
                                zipInputStream.close();
                                file2.delete();
                                Dialog dialog = zipFileDownloadActivity.customDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                    zipFileDownloadActivity.finish();
                                    return;
                                } else {
                                    // This exception is raised inside the inner try, so the catch
                                    // below absorbs it, and the method returns without finishing
                                    // the activity.
                                    Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                                    throw null;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure during extraction closes the stream and returns, so the
                        // downloaded zip and any files already written stay in place. If this
                        // close itself throws, the outer catch rethrows it.
                        String message = e.getMessage();
                        zipInputStream.close();
                        return;
                    }
                }
                case 1: {
                    FrameDataFragment frameDataFragment = (FrameDataFragment) host;
                    // Same flow as mode 0, but entries go into a per-frame subfolder of
                    // frame_data. On success the loading view is hidden, the list is shown, and
                    // loadFrameItems receives the folder.
                    File file = new File(frameDataFragment.requireActivity().getApplicationInfo().dataDir + "/frame_data/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    androidx.appcompat.widget.r_2 imageLoader = frameDataFragment.loaderFactory;
                    Intrinsics.checkNotNull(imageLoader);
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    imageLoader.c(absolutePath2);
                    ArrayList frameItems = frameDataFragment.frameItems;
                    Integer num = frameDataFragment.defaultIndex;
                    // defaultIndex selects the frame in frameItems whose data path names the
                    // folder. A null value throws here, outside the inner catch.
                    Intrinsics.checkNotNull(num);
                    // The folder name is the last "/"-separated segment of the selected frame's
                    // data, without its extension. For example, "a/b/gold.zip" gives a
                    // last segment of "gold.zip". defaultIndex must be non-null and within
                    // frameItems.
                    String lastSegment = (String) ListUtils.last(StringsKt.split(((Frame_Item) frameItems.get(num.intValue())).getData(), new String[]{"/"}, false, 0));
                    // When the segment has no dot, substringBeforeLast returns the fallback, which
                    // is the segment itself. So "gold" stays "gold", "gold.zip" becomes "gold",
                    // and "a.b.zip" becomes "a.b".
                    String stripExtension = StringsKt.substringBeforeLast(lastSegment, ".", lastSegment);
                    // The subfolder is not created up front. It appears when mkdirs builds the
                    // first entry's parent, so an archive with no entries leaves it missing when
                    // it is passed on.
                    File file4 = new File(file.getAbsolutePath() + "/" + stripExtension);
                    Objects.toString(file4.getAbsoluteFile());
                    File file5 = new File(str);
                    ZipInputStream zipInputStream2 = new ZipInputStream(new BufferedInputStream(new FileInputStream(file5)));
                    try {
                        byte[] buffer2 = new byte[8192];
                        while (true) {
                            ZipEntry nextEntry2 = zipInputStream2.getNextEntry();
                            if (nextEntry2 != null) {
                                File file6 = new File(file4, nextEntry2.getName());
                                // Skip entries whose path would escape the target directory.
                                if (!file6.getCanonicalPath().startsWith(file4.getCanonicalPath() + File.separator)) {
                                    // The containment test is measured against the frame
                                    // subfolder, not frame_data itself.
                                    continue;
                                }
                                File parentFile2 = nextEntry2.isDirectory() ? file6 : file6.getParentFile();
                                if (!parentFile2.isDirectory() && !parentFile2.mkdirs()) {
                                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile2.getAbsolutePath());
                                }
                                if (!nextEntry2.isDirectory()) {
                                    FileOutputStream fileOutputStream2 = new FileOutputStream(file6);
                                    while (true) {
                                        int read2 = zipInputStream2.read(buffer2);
                                        if (read2 == -1) {
                                            break;
                                        }
                                        fileOutputStream2.write(buffer2, 0, read2);
                                    }
                                    fileOutputStream2.close();
                                }
                            } else {
                                Objects.toString(file5.getAbsoluteFile());
                                // Cleanup order here: close the stream, delete the zip, dismiss
                                // the dialog, hide the loading layout (GONE), show the list
                                // (VISIBLE), then pass the folder to loadFrameItems.
                                zipInputStream2.close();
                                file5.delete();
                                Dialog dialog2 = frameDataFragment.customDialog;
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                    FrameDataBinding frameCatBinding = frameDataFragment.binding;
                                    // A null dialog or binding throws inside the inner try and is
                                    // absorbed by the catch below, so in that case the folder is
                                    // never handed on.
                                    if (frameCatBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RelativeLayout) frameCatBinding.loadingLayout).setVisibility(8);
                                    FrameDataBinding frameCatBinding2 = frameDataFragment.binding;
                                    if (frameCatBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) frameCatBinding2.contentView).setVisibility(0);
                                    Objects.toString(file4.getAbsoluteFile());
                                    File absoluteFile = file4.getAbsoluteFile();
                                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
                                    frameDataFragment.loadFrameItems(absoluteFile);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        String message2 = e.getMessage();
                        zipInputStream2.close();
                        return;
                    }
                }
                default: {
                    StickerDataFragment stickerDataFragment = (StickerDataFragment) host;
                    // In the sticker branch the folder name comes from zipUrl rather than from a
                    // frame item, and the result goes to showStickers. Otherwise the steps match
                    // mode 1.
                    File file = new File(stickerDataFragment.requireActivity().getApplicationInfo().dataDir + "/sticker_data/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    androidx.appcompat.widget.r_2 loader = stickerDataFragment.loader;
                    Intrinsics.checkNotNull(loader);
                    String absolutePath3 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath3, "getAbsolutePath(...)");
                    loader.c(absolutePath3);
                    String str2 = stickerDataFragment.zipUrl;
                    // zipUrl must be set. With "a/b/pack.zip", the subfolder is sticker_data/pack.
                    Intrinsics.checkNotNull(str2);
                    String lastSegment2 = (String) ListUtils.last(StringsKt.split(str2, new String[]{"/"}, false, 0));
                    String stripExtension2 = StringsKt.substringBeforeLast(lastSegment2, ".", lastSegment2);
                    File file7 = new File(file.getAbsolutePath() + "/" + stripExtension2);
                    Objects.toString(file7.getAbsoluteFile());
                    File file8 = new File(str);
                    ZipInputStream zipInputStream3 = new ZipInputStream(new BufferedInputStream(new FileInputStream(file8)));
                    try {
                        byte[] buffer3 = new byte[8192];
                        while (true) {
                            ZipEntry nextEntry3 = zipInputStream3.getNextEntry();
                            if (nextEntry3 != null) {
                                File file9 = new File(file7, nextEntry3.getName());
                                // Skip entries whose path would escape the target directory.
                                if (!file9.getCanonicalPath().startsWith(file7.getCanonicalPath() + File.separator)) {
                                    continue;
                                }
                                File parentFile3 = nextEntry3.isDirectory() ? file9 : file9.getParentFile();
                                if (!parentFile3.isDirectory() && !parentFile3.mkdirs()) {
                                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile3.getAbsolutePath());
                                }
                                if (!nextEntry3.isDirectory()) {
                                    FileOutputStream fileOutputStream3 = new FileOutputStream(file9);
                                    while (true) {
                                        int read3 = zipInputStream3.read(buffer3);
                                        if (read3 == -1) {
                                            break;
                                        }
                                        fileOutputStream3.write(buffer3, 0, read3);
                                    }
                                    fileOutputStream3.close();
                                }
                            } else {
                                Objects.toString(file8.getAbsoluteFile());
                                // Ends like mode 1: the loading layout is hidden, recyclerView is
                                // shown, and showStickers receives the absolute subfolder.
                                zipInputStream3.close();
                                file8.delete();
                                Dialog dialog3 = stickerDataFragment.customDialog;
                                if (dialog3 != null) {
                                    dialog3.dismiss();
                                    StickerBinding stickerBinding = stickerDataFragment.binding;
                                    if (stickerBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RelativeLayout) stickerBinding.loadingLayout).setVisibility(8);
                                    StickerBinding stickerBinding2 = stickerDataFragment.binding;
                                    if (stickerBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) stickerBinding2.recyclerView).setVisibility(0);
                                    Objects.toString(file7.getAbsoluteFile());
                                    File absoluteFile2 = file7.getAbsoluteFile();
                                    Intrinsics.checkNotNullExpressionValue(absoluteFile2, "getAbsoluteFile(...)");
                                    stickerDataFragment.showStickers(absoluteFile2);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        String message3 = e.getMessage();
                        zipInputStream3.close();
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable, so checked exceptions such as
            // FileNotFoundException leave onSuccess even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // Throwable propagates unchanged. The RuntimeException return type only lets the caller
        // write throw sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
