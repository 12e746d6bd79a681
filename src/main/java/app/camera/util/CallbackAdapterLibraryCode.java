/*
 * Collects several unrelated library callbacks behind one adapter whose single host field holds
 * whatever object the chosen constructor or callback needs: a log tag, a connection pool, a
 * Bundle, a byte buffer, a crop activity, a swipe behaviour, an insets target or an
 * error-correction decoder. Each interface method casts host to the type it expects, so a method
 * works only when host holds that type; otherwise it fails with ClassCastException. The longest
 * path, decodeBitMatrix, reads codewords out of a Data Matrix bit pattern and spreads them into
 * interleaved blocks. It then corrects each block with the decoder in host and decodes the data
 * bytes through ASCII, C40, Text, X12, EDIFACT and Base 256 modes into a string.
 */
package app.camera.util;

import aa.l0_2;
import aa.r0_2;
import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import q0.e2_2;
import q0.w0_2;

/*
 * Library code that the shrinker merged into CallbackAdapter: the Play Core logger and its dagger
 * provider, the uCrop scroll-wheel and gesture listeners, the SwipeDismissBehavior accessibility
 * command, the BaseTransientBottomBar insets listener, the ExoPlayer ID3 peek, the OkHttp
 * ConnectionPool constructor, a Tasks continuation and the ZXing Data Matrix bit-stream decoder
 * (decodeBitMatrix; its public form is com.google.zxing.datamatrix.DataMatrixReader). No app code
 * reaches it and it calls library internals with no public form, so it stays in the tree and out
 * of the build (README, "Left out of the build").
 */
final class CallbackAdapterLibraryCode {
static final class CallbackAdapter implements r0.t_2, q0.s_2, gb.c_2, cc.a_2,
    SuccessContinuation, xe.b_2, bh.m_2, kh.a_2, fh.b_2 {
    /**
     * Public and untyped. Each constructor fills it with a different kind of object, and callers
     * may also assign it, so every method below depends on what it currently holds.
     */
    public Object host;

    /**
     * Builds a connection pool with the given time unit; see initFromTimeUnit.
     */
    public CallbackAdapter(TimeUnit timeUnit) {
        initFromTimeUnit(timeUnit);
    }

    /**
     * Tag form used by the logging methods: the tag gets this process's UID and PID in front. For
     * example, tag "Split" in process 1234 with uid 10050 gives "UID: [10050]  PID: [1234] Split".
     */
    public CallbackAdapter(String tag) {
        host = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
    }

    /**
     * Picks host by a numeric code; initFromCode holds the mapping.
     */
    public CallbackAdapter(int i) {
        initFromCode(i);
    }

    /**
     * 3 is Log.DEBUG. The message is formatted only when the "PlayCore" tag is loggable at that
     * level, so a disabled level costs no formatting.
     */
    public final void logDebug(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 3)) {
            formatLogMessage((String) host, format, args);
        }
    }

    /**
     * Same check at Log.ERROR (6), against the same "PlayCore" tag.
     */
    public final void logError(RemoteException exception, String format, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            formatLogMessage((String) host, format, args);
        }
    }

    /**
     * Same check at Log.INFO (4).
     */
    public final void logInfo(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            formatLogMessage((String) host, format, args);
        }
    }

    /**
     * Formats with Locale.US so numbers do not change with the device locale. With no arguments
     * the pattern is used as is, so a stray percent sign in it is never parsed.
     */
    public static String formatLogMessage(String tag, String format, Object... args) {
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException unused) {
                "Unable to format ".concat(format);
                // If the pattern and the arguments do not match, the raw pattern is kept and the
                // arguments are appended in brackets. For example, "%d items" with the argument
                // "x" gives "%d items [x]".
                format = format + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return n4.d_2.m(tag, " : ", format);
    }

    /**
     * Codes 20 and 23 are checked before the switch: 20 makes host an empty Bundle and 23 builds a
     * pool that uses minutes. Inside the switch, 13 leaves host null and 14 sets the
     * error-correction decoder that decodeBitMatrix casts host to. 15 takes a shared static value,
     * and any other code gets a ba.y_2 built with 10, the buffer type parseMetadata reads its
     * 10-byte headers into.
     */
    private void initFromCode(int i) {
        if (i != 20) {
            if (i != 23) {

                switch (i) {
                    case 13:
                        host = null;
                        break;
                    case 14:
                        host = new q8.q_2(ud.a_2.m);
                        break;
                    case 15:
                        host = he.a_2.e;
                        break;
                    default:
                        host = new ba.y_2(10);
                        break;
                }
            } else {
                initFromTimeUnit(TimeUnit.MINUTES);
            }
        } else {
            host = new Bundle();
        }
    }

    private void initFromTimeUnit(TimeUnit timeUnit) {
        rh.h_2.h(timeUnit, "timeUnit");
        // host becomes the pool, so on this instance the logging, crop and decoding methods would
        // fail their casts.
        xi.p_2 pool = new xi.p_2(wi.f_2.j, timeUnit);
        host = pool;
    }

    @Override
    public final void c() {

    }

    @Override
    public final void d() {

    }

    /**
     * Needs host to be a vb.b_2 that is also a vb.c_2, and passes the saved-state bundle on to it.
     */
    @Override
    public final void j(Bundle outState) {
        ((vb.c_2) ((vb.b_2) host)).a("", "", outState);
    }

    @Override
    public final void i(float newScale) {

    }

    /**
     * Asks the crop view to move and scale the image back so it covers the crop bounds; the true
     * argument makes the change animated.
     */
    @Override
    public final void a() {
        ((UCropActivity) host).h0.setImageToWrapCropBounds(true);
    }

    /**
     * Forwards to the crop view held by the crop activity in host.
     */
    @Override
    public final void l() {
        ((UCropActivity) host).h0.g();
    }

    /**
     * Accessibility dismiss. If the behaviour allows this view to be dismissed, it slides the view
     * one full width sideways, makes it fully transparent, tells the listener and returns true.
     * Otherwise it returns false and changes nothing.
     */
    @Override
    public final boolean b(View view) {

        boolean canDismiss = ((SwipeDismissBehavior) host).v(view);
        if (canDismiss) {
            WeakHashMap viewMap = w0_2.a;
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = ((SwipeDismissBehavior) host).e;
            // Direction: swipe mode 0 in a right-to-left layout, or mode 1 in a left-to-right one,
            // moves the view toward negative x. For example, mode 0 in a left-to-right layout with
            // width 300 offsets the view by +300.
            boolean towardsStart = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
            int width = view.getWidth();
            w0_2.k(view, towardsStart ? -width : width);
            view.setAlpha(0.0F);
            ka.e_2 dismissListener = ((SwipeDismissBehavior) host).b;
            // The listener is optional; the view is moved and hidden even when it is null.
            if (dismissListener != null) {
                dismissListener.p(view);
            }
            return true;
        }

        return false;
    }

    /**
     * Stores three values from the insets on the host object, then has it recompute with them. The
     * same insets object is returned unchanged.
     */
    @Override
    public final e2_2 h(View view, e2_2 insets) {
        ((ab.j_2) host).m = insets.b();
        ((ab.j_2) host).n = insets.c();
        ((ab.j_2) host).o = insets.d();
        ((ab.j_2) host).e();
        return insets;
    }

    /**
     * Reads consecutive ID3 tags from the start of the stream, but parses only the first one into
     * metadata and skips the bodies of the rest. Afterwards it resets the stream's peek position
     * and moves it past all of the tags. It returns null when the stream does not start with a
     * tag.
     */
    public final d9.b_2 parseMetadata(q8.m_2 fileDataStream, l8.s_2 seekPoint) throws aa.b0_2,
        aa.b_2, aa.g_2, l0_2, r0_2, aa.y_2, EOFException, InterruptedIOException {
        d9.b_2 metadata = null;
        int peekedLength = 0;
        while (true) {
            try {
                fileDataStream.a(0, 10, ((ba.y_2) this.host).a);
            } catch (EOFException e) {
                // End of input while reading a header ends the scan, not the call; tags already
                // found are kept and their length still counts.
                break;
            }
            ((ba.y_2) this.host).E(0);
            // 4801587 is the "ID3" tag header
            if (((ba.y_2) this.host).v() != 4801587) {
                break;
            }
            ((ba.y_2) this.host).F(3);
            // After three more header bytes are skipped, s() yields the body size. The whole tag
            // is body plus the 10-byte header, so a body of 1000 gives a tagLength of 1010.
            int bodySize = ((ba.y_2) this.host).s();
            int tagLength = bodySize + 10;
            // Only the first tag is decoded. Its 10-byte header is copied in front of the body so
            // the parser receives the complete tag.
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(((ba.y_2) this.host).a, 0, tagData, 0, 10);
                fileDataStream.a(10, bodySize, tagData);
                metadata = new i9.i_2(seekPoint).f(tagLength, tagData);
            } else {
                // Later tags are passed over by body size alone, because their 10 header bytes
                // were already read.
                fileDataStream.f(bodySize);
            }
            peekedLength += tagLength;
        }
        // peekedLength covers every tag. For example, tags of 1010 and 210 bytes give 1220, the
        // distance moved after the reset.
        fileDataStream.j();
        fileDataStream.f(peekedLength);
        return metadata;
    }

    @Override
    public final void e(float delta) {
        // Wheel steps are one 15000th of the zoom range per unit of delta. With min 1, max 10 and
        // delta 100 the step is 9/15000*100 = 0.06, so scale 2 becomes 2.06. A positive delta
        // zooms in around the crop rect's centre, and j takes the target scale itself.
        if (delta > 0.0f) {
            GestureCropImageView gestureCropImageView = ((UCropActivity) this.host).h0;
            float currentScale = gestureCropImageView.getCurrentScale();
            float targetScale = (((UCropActivity) this.host).h0.getMaxScale()
                - ((UCropActivity) this.host).h0.getMinScale()) / 15000.0f * delta
                + currentScale;
            RectF rectF = gestureCropImageView.P;
            gestureCropImageView.j(targetScale, rectF.centerX(), rectF.centerY());
            return;
        }

        // Zero or negative delta. The zoom is applied only if the target stays at or above the
        // minimum scale, and i takes the ratio of target to current rather than the target. For
        // example, going from 2 to 1.94 passes 0.97, and a zero delta passes 1.
        GestureCropImageView gestureCropImageView2 = ((UCropActivity) this.host).h0;
        float currentScale2 = gestureCropImageView2.getCurrentScale();
        float targetScale2 = (((UCropActivity) this.host).h0.getMaxScale()
            - ((UCropActivity) this.host).h0.getMinScale()) / 15000.0f * delta
            + currentScale2;
        RectF rectF2 = gestureCropImageView2.P;
        float centerX2 = rectF2.centerX();
        float centerY2 = rectF2.centerY();
        if (targetScale2 >= gestureCropImageView2.getMinScale()) {
            gestureCropImageView2.i(targetScale2 / gestureCropImageView2.getCurrentScale(), centerX2, centerY2);
        }
    }

    /**
     * Completes with TRUE whatever the incoming value is.
     */
    @Override
    public final Task then(Object obj) {

        Void result = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Provider method: takes the Context from the host module and wraps it. A null Context throws
     * at once instead of being handed to later code.
     */
    @Override
    public final Object zza() {
        Context context = ((fb.f_2) (gb.c_2) host).a.b;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new fb.l_2(context);
    }


    /**
     * Reads the codewords from the symbol's bit pattern, corrects errors block by block
     * and decodes the resulting bytes into text.
     */
    public final td.d_2 decodeBitMatrix(td.b_2 bits) throws nd.b_2, nd.e_2 {

        // parser wraps the symbol. Its a is the mapping matrix the scan reads, its b marks modules
        // already consumed (the sweeps skip those), and its c is the version, whose g is the
        // expected codeword count.
        bc.d_2 parser = new bc.d_2(bits);
        wd.a_2 version = (wd.a_2) parser.c;
        int totalCodewords = version.g;
        byte[] codewords = new byte[totalCodewords];
        td.b_2 mappingBits = (td.b_2) parser.a;
        int numRows = mappingBits.b;
        // The scan starts at row 4, column 0 and moves in diagonal stripes. Each of the four
        // corner cases fires at most once, guarded by its cornerNRead flag, when the position hits
        // its trigger point.
        int row = 4;
        int column = 0;
        int corner1Read = 0;
        int resultOffset = 0;
        int corner2Read = 0;
        int corner3Read = 0;
        int corner4Read = 0;
        int numColumns;
        do {
            numColumns = mappingBits.a;
            // First corner, reached at row numRows and column 0. Eight modules from the
            // bottom-left and top-right corners form one codeword, most significant bit first;
            // modules 1,0,1,0,0,0,0,1 give 161. Like the other corners, it then steps two rows up
            // and two columns right.
            if (row == numRows && column == 0 && corner1Read == 0) {
                int nextOffset = resultOffset + 1;
                int lastRow = numRows - 1;
                int value = (parser.u(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.u(lastRow, 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.u(lastRow, 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.u(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                int lastColumn = numColumns - 1;
                if (parser.u(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.u(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.u(2, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.u(3, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset = nextOffset;
                corner1Read = 1;
            } else {
                int twoBeforeLastRow = numRows - 2;
                // Second corner applies only when the column count is not a multiple of 4, and
                // fires at row numRows-2, column 0.
                if (row == twoBeforeLastRow && column == 0 && (numColumns & 3) != 0 && corner2Read == 0) {
                    int value = parser.u(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                    int nextOffset = resultOffset + 1;
                    value <<= 1;
                    if (parser.u(twoBeforeLastRow, 0, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(numRows - 1, 0, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(0, numColumns - 4, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(0, numColumns - 3, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(0, numColumns - 2, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    int lastColumn = numColumns - 1;
                    if (parser.u(0, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(1, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    codewords[resultOffset] = (byte) value;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner2Read = 1;
                } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && corner3Read == 0) {
                    int nextOffset = resultOffset + 1;
                    int lastRow = numRows - 1;
                    int value = (parser.u(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                    int lastColumn = numColumns - 1;
                    if (parser.u(lastRow, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    int thirdLastColumn = numColumns - 3;
                    if (parser.u(0, thirdLastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    int secondLastColumn = numColumns - 2;
                    if (parser.u(0, secondLastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(0, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(1, thirdLastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(1, secondLastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(1, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    codewords[resultOffset] = (byte) value;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner3Read = 1;
                } else {
                    // Fourth corner needs numColumns mod 8 to be 4. When no corner trigger
                    // matches, the usual pair of diagonal sweeps runs instead.
                    if (row != twoBeforeLastRow || column != 0 || (numColumns & 7) != 4 || corner4Read != 0) {
                        // sweep upward diagonally
                        do {
                            // Positions off the matrix are passed over without reading, so a
                            // stripe may start or end outside it. v assembles the eight modules of
                            // the codeword placed at that spot.
                            if (row < numRows && column >= 0 && !((td.b_2) parser.b).b(column, row)) {
                                codewords[resultOffset] = (byte) parser.v(row, column, numRows, numColumns);
                                resultOffset++;
                            }
                            row -= 2;
                            column += 2;
                        } while (row >= 0 && column < numColumns);
                        // Moves to the start of the next stripe: one row down and three columns
                        // right of where the upward sweep left the matrix.
                        row++;
                        column += 3;
                        // sweep downward diagonally
                        do {
                            if (row >= 0 && column < numColumns && !((td.b_2) parser.b).b(column, row)) {
                                codewords[resultOffset] = (byte) parser.v(row, column, numRows, numColumns);
                                resultOffset++;
                            }
                            row += 2;
                            column -= 2;
                        } while (row < numRows && column >= 0);
                        // Moves three rows down and one column right for the next upward sweep;
                        // continue re-checks the loop condition before any corner test runs.
                        row += 3;
                        column++;
                        continue;
                    }
                    int nextOffset = resultOffset + 1;
                    int value = (parser.u(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                    if (parser.u(twoBeforeLastRow, 0, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(numRows - 1, 0, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(0, numColumns - 2, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    int lastColumn = numColumns - 1;
                    if (parser.u(0, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(1, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(2, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    value <<= 1;
                    if (parser.u(3, lastColumn, numRows, numColumns)) {
                        value |= 1;
                    }
                    codewords[resultOffset] = (byte) value;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner4Read = 1;
                }
            }
        } while (row < numRows || column < numColumns);
        // Exactly as many codewords as the version declares must be read; any other count throws
        // nd.e_2 before block building starts.
        if (resultOffset != ((wd.a_2) parser.c).g) {
            throw nd.e_2.a();
        }
        // Allocates one block for each count in every block group. Each block is sized as the
        // group's data count plus the shared error-correction count ecBlocks.b.
        n0.h_2 ecBlocks = version.f;
        q0.r_2[] blockGroups = (q0.r_2[]) ecBlocks.c;
        int totalBlocks = 0;
        for (q0.r_2 group : blockGroups) {
            totalBlocks += group.a();
        }
        fc.l_2[] dataBlocks = new fc.l_2[totalBlocks];
        int dataBlocksCount = 0;
        for (q0.r_2 group : blockGroups) {
            int i = 0;
            while (i < group.a()) {
                int numDataCodewords = group.b();
                int numBlockCodewords = ecBlocks.b + numDataCodewords;
                dataBlocks[dataBlocksCount] = new fc.l_2(numDataCodewords, new byte[numBlockCodewords], 1);
                i++;
                dataBlocksCount++;
            }
        }
        // Codewords are interleaved: byte i of every block comes before byte i+1 of any block.
        // position starts at block 0's data count, and this loop fills data bytes 0 to position-2
        // in every block.
        int position = dataBlocks[0].a.length - ecBlocks.b;
        int longerBlocksNumData = position - 1;
        int rawOffset = 0;
        for (int i = 0; i < longerBlocksNumData; i++) {
            int j = 0;
            while (j < dataBlocksCount) {
                dataBlocks[j].a[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        int specialVersion;
        // When version.a is 24, only the first 8 blocks take a byte at index longerBlocksNumData;
        // otherwise every block does.
        if (version.a == 24) {
            specialVersion = 1;
        } else {
            specialVersion = 0;
        }
        int numLongerBlocks = specialVersion != 0 ? 8 : dataBlocksCount;
        int blockIndex = 0;
        while (blockIndex < numLongerBlocks) {
            dataBlocks[blockIndex].a[longerBlocksNumData] = codewords[rawOffset];
            blockIndex++;
            rawOffset++;
        }
        int maxCodewords = dataBlocks[0].a.length;
        // The remaining codewords fill the rest of each block. In the 24 case each round starts at
        // block 8, wrapping modulo the block count, and blocks past index 7 write one slot earlier
        // because they lack the extra data byte. With 10 blocks, i = 0 goes to block 8 and i = 2
        // to block 0.
        for (; position < maxCodewords; position++) {
            int i = 0;
            while (i < dataBlocksCount) {
                int target;
                if (specialVersion != 0) {
                    target = (i + 8) % dataBlocksCount;
                } else {
                    target = i;
                }
                int offset = specialVersion != 0 && target > 7 ? position - 1 : position;
                dataBlocks[target].a[offset] = codewords[rawOffset];
                i++;
                rawOffset++;
            }
        }
        // The blocks must take every codeword exactly; a leftover or shortfall throws
        // IllegalArgumentException.
        if (rawOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }
        int totalBytes = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalBytes += dataBlocks[i].c();
        }
        byte[] resultBytes = new byte[totalBytes];
        // For each block, bytes become unsigned ints and go to the decoder in host, which corrects
        // them in place using the block's error-correction count. A block the decoder rejects is
        // rethrown as nd.b_2.
        for (int j = 0; j < totalBlocks; j++) {
            fc.l_2 dataBlock = dataBlocks[j];
            byte[] blockCodewords = dataBlock.a;
            int numDataCodewords = dataBlock.c();
            int codewordCount = blockCodewords.length;
            int[] codewordsInts = new int[codewordCount];
            for (int k = 0; k < codewordCount; k++) {
                codewordsInts[k] = blockCodewords[k] & 0xff;
            }
            try {
                ((q8.q_2) host).m(blockCodewords.length - numDataCodewords, codewordsInts);
            } catch (ud.c_2 e) {
                throw nd.b_2.a();
            }
            for (int k = 0; k < numDataCodewords; k++) {
                blockCodewords[k] = (byte) codewordsInts[k];
            }
            // Corrected data bytes are de-interleaved into the output, where byte k of block j
            // lands at k*totalBlocks + j. With 2 blocks, block 1's byte 3 goes to index 7.
            for (int k = 0; k < numDataCodewords; k++) {
                resultBytes[k * totalBlocks + j] = blockCodewords[k];
            }
        }
        fc.l_2 bitSource = new fc.l_2(resultBytes);
        StringBuilder result = new StringBuilder(100);
        StringBuilder resultTrailer = new StringBuilder(0);
        ArrayList byteSegments = new ArrayList<>(1);
        // Decoding starts in mode 2, and each pass of the outer loop handles one mode. Mode 1, or
        // running out of bits, ends decoding.
        int mode = 2;
        do {
            int nextMode = 6;
            if (mode == 2) {
                int upperShift = 0;
                asciiLoop:
                while (true) {
                    // ASCII: a zero byte is invalid. Values 1 to 128 append the character one
                    // lower, plus 128 once upper-shift is set, so 66 appends 'A'.
                    int oneByte = bitSource.d(8);
                    if (oneByte == 0) {
                        throw nd.e_2.a();
                    }
                    if (oneByte <= 128) {
                        if (upperShift != 0) {
                            oneByte += 128;
                        }
                        result.append((char) (oneByte - 1));
                    } else {
                        if (oneByte == 129) {
                            nextMode = 1;
                            break;
                        }
                        // Values 130 to 229 encode two digits: 135 gives 5, which is padded to
                        // "05", and 229 gives 99.
                        if (oneByte <= 229) {
                            oneByte -= 130;
                            if (oneByte < 10) {
                                result.append('0');
                            }
                            result.append(oneByte);
                        } else {
                            // 230, 231, 238 and 239 leave ASCII for modes 3, 7, 5 and 4. 240
                            // leaves with nextMode still 6, and 232 appends the 0x1D separator.
                            switch (oneByte) {
                                case 230:
                                    nextMode = 3;
                                    break asciiLoop;
                                case 231:
                                    nextMode = 7;
                                    break asciiLoop;
                                case 232:
                                    result.append('\u001d');
                                    break;
                                case 233:
                                case 234:
                                case 241:
                                    break;
                                case 235:
                                    upperShift = 1;
                                    break;
                                case 236:
                                    result.append("");
                                    resultTrailer.insert(0, "");
                                    break;
                                case 237:
                                    result.append("");
                                    resultTrailer.insert(0, "");
                                    break;
                                case 238:
                                    nextMode = 5;
                                    break asciiLoop;
                                case 239:
                                    nextMode = 4;
                                    break asciiLoop;
                                case 240:
                                    break asciiLoop;
                                default:
                                    // Any other value throws, except 254 when no bits remain.
                                    if (oneByte != 254 || bitSource.b() != 0) {
                                        throw nd.e_2.a();
                                    }
                                    break;
                            }
                        }
                        // After a control value the loop keeps reading while bits remain.
                        if (bitSource.b() > 0) {
                            continue;
                        }
                    }
                    // A plain character, or running out of bits, ends the pass with mode 2. The
                    // outer loop comes back to ASCII while bits remain.
                    nextMode = 2;
                    break;
                }
                mode = nextMode;
            } else {
                // The mode is mapped through v.h_2.b to the branch number used below; anything
                // other than 2 to 6 throws.
                int encodation = v.h_2.b(mode);
                if (encodation == 2) {
                    // C40: each pair of bytes holds three values, which T unpacks into cValues.
                    // The branch stops when exactly 8 bits remain or when the first byte is 254.
                    int[] cValues = new int[3];
                    int shift = 0;
                    int upperShift = 0;
                    do {
                        if (bitSource.b() == 8) {
                            break;
                        }
                        int firstByte = bitSource.d(8);
                        if (firstByte == 254) {
                            break;
                        }
                        z9.g_2.T(cValues, firstByte, bitSource.d(8));
                        for (int k = 0; k < 3; k++) {
                            int cValue = cValues[k];
                            // Shift 1 appends the value as a raw code. Shift 2 uses table e for 0
                            // to 26, while 27 appends 0x1D and 30 sets upper-shift. Shift 3 adds
                            // 96, or 224 under upper-shift. Upper-shift adds 128 to one character
                            // and is then cleared.
                            if (shift != 0) {
                                if (shift != 1) {
                                    if (shift != 2) {
                                        if (shift != 3) {
                                            throw nd.e_2.a();
                                        }
                                        if (upperShift == 0) {
                                            cValue += 96;
                                            result.append((char) cValue);
                                        } else {
                                            cValue += 224;
                                            result.append((char) cValue);
                                            upperShift = 0;
                                        }
                                    } else if (cValue >= 27) {
                                        if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw nd.e_2.a();
                                            }
                                            upperShift = 1;
                                        } else {
                                            result.append('\u001d');
                                        }
                                    } else {
                                        int character = z9.g_2.e[cValue];
                                        if (upperShift == 0) {
                                            result.append((char) character);
                                        } else {
                                            character += 128;
                                            result.append((char) character);
                                            upperShift = 0;
                                        }
                                    }
                                } else if (upperShift == 0) {
                                    result.append((char) cValue);
                                } else {
                                    cValue += 128;
                                    result.append((char) cValue);
                                    upperShift = 0;
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                shift = cValue + 1;
                            } else {
                                // In the basic set, values 3 to 39 index table d, and 40 or more
                                // throws.
                                if (cValue >= 40) {
                                    throw nd.e_2.a();
                                }
                                int character = z9.g_2.d[cValue];
                                if (upperShift != 0) {
                                    character += 128;
                                    result.append((char) character);
                                    upperShift = 0;
                                } else {
                                    result.append((char) character);
                                }
                            }
                        }
                    } while (bitSource.b() > 0);
                } else if (encodation == 3) {
                    // Text: same structure as C40, but it uses tables f, g and h, and shift 3
                    // accepts only values below 32.
                    int[] cValues = new int[3];
                    int shift = 0;
                    int upperShift = 0;
                    do {
                        if (bitSource.b() == 8) {
                            break;
                        }
                        int firstByte = bitSource.d(8);
                        if (firstByte == 254) {
                            break;
                        }
                        z9.g_2.T(cValues, firstByte, bitSource.d(8));
                        for (int k = 0; k < 3; k++) {
                            int cValue = cValues[k];
                            if (shift != 0) {
                                if (shift != 1) {
                                    if (shift != 2) {
                                        if (shift != 3) {
                                            throw nd.e_2.a();
                                        }
                                        if (cValue >= 32) {
                                            throw nd.e_2.a();
                                        }
                                        int character = z9.g_2.h[cValue];
                                        if (upperShift == 0) {
                                            result.append((char) character);
                                        } else {
                                            character += 128;
                                            result.append((char) character);
                                            upperShift = 0;
                                        }
                                    } else if (cValue >= 27) {
                                        if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw nd.e_2.a();
                                            }
                                            upperShift = 1;
                                        } else {
                                            result.append('\u001d');
                                        }
                                    } else {
                                        int character = z9.g_2.g[cValue];
                                        if (upperShift == 0) {
                                            result.append((char) character);
                                        } else {
                                            character += 128;
                                            result.append((char) character);
                                            upperShift = 0;
                                        }
                                    }
                                } else if (upperShift == 0) {
                                    result.append((char) cValue);
                                } else {
                                    cValue += 128;
                                    result.append((char) cValue);
                                    upperShift = 0;
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                cValue++;
                                shift = cValue;
                            } else {
                                if (cValue >= 40) {
                                    throw nd.e_2.a();
                                }
                                int character = z9.g_2.f[cValue];
                                if (upperShift != 0) {
                                    character += 128;
                                    result.append((char) character);
                                    upperShift = 0;
                                } else {
                                    result.append((char) character);
                                }
                            }
                        }
                    } while (bitSource.b() > 0);
                } else if (encodation == 4) {
                    // X12: three values per byte pair. 0 to 3 give CR, '*', '>' and space; 4 to 13
                    // plus 44 give '0' to '9'; 14 to 39 plus 51 give 'A' to 'Z'. Values of 40 or
                    // more throw.
                    int[] cValues = new int[3];
                    do {
                        if (bitSource.b() == 8) {
                            break;
                        }
                        int firstByte = bitSource.d(8);
                        if (firstByte == 254) {
                            break;
                        }
                        z9.g_2.T(cValues, firstByte, bitSource.d(8));
                        for (int k = 0; k < 3; k++) {
                            int cValue = cValues[k];
                            if (cValue != 0) {
                                if (cValue != 1) {
                                    if (cValue != 2) {
                                        if (cValue != 3) {
                                            if (cValue < 14) {
                                                cValue += 44;
                                                result.append((char) cValue);
                                            } else {
                                                if (cValue >= 40) {
                                                    throw nd.e_2.a();
                                                }
                                                cValue += 51;
                                                result.append((char) cValue);
                                            }
                                        } else {
                                            result.append(' ');
                                        }
                                    } else {
                                        result.append('>');
                                    }
                                } else {
                                    result.append('*');
                                }
                            } else {
                                result.append('\r');
                            }
                        }
                    } while (bitSource.b() > 0);
                } else if (encodation == 5) {
                    // EDIFACT reads four 6-bit values per round while more than 16 bits remain. A
                    // value without bit 0x20 gets 0x40 added, so 1 becomes 'A' (65), while 33
                    // stays '!'.
                    edifactLoop:
                    while (bitSource.b() > 16) {
                        for (int k = 0; k < 4; k++) {
                            int edifactValue = bitSource.d(6);
                            // 31 ends the segment: the rest of the current byte is skipped so the
                            // next mode starts on a byte boundary, and nothing is skipped if the
                            // offset is already 0.
                            if (edifactValue == 31) {
                                int bitsLeft = 8 - bitSource.c;
                                if (bitsLeft != 8) {
                                    bitSource.d(bitsLeft);
                                }
                                break edifactLoop;
                            }
                            if ((edifactValue & 0x20) == 0) {
                                edifactValue |= 0x40;
                            }
                            result.append((char) edifactValue);
                        }
                        if (bitSource.b() <= 0) {
                            break;
                        }
                    }
                } else {
                    if (encodation != 6) {
                        throw nd.e_2.a();
                    }
                    // Base 256: bitSource.b is the byte offset, so codewordPosition is the 1-based
                    // position of the length byte. Each byte is unrandomized by subtracting
                    // (position*149 mod 255)+1 and adding 256 if the result is negative. At
                    // position 1 that subtracts 150, so 160 becomes 10.
                    int codewordPosition = bitSource.b + 1;
                    int lengthByte = bitSource.d(8);
                    int randomizePosition = codewordPosition + 1;
                    int count = lengthByte - (codewordPosition * 149 % 255 + 1);
                    if (count < 0) {
                        count += 256;
                    }
                    // A length of 0 means the segment runs to the end of the data. 250 or more
                    // takes a second byte and gives (count-249)*250 plus that byte, so 251
                    // followed by 5 gives 505.
                    if (count == 0) {
                        count = bitSource.b() / 8;
                    } else if (count >= 250) {
                        count -= 249;
                        int highPart = count * 250;
                        int secondByte = bitSource.d(8);
                        int nextPosition = randomizePosition + 1;
                        int lowPart = secondByte - (randomizePosition * 149 % 255 + 1);
                        if (lowPart < 0) {
                            lowPart += 256;
                        }
                        count = highPart + lowPart;
                        randomizePosition = nextPosition;
                    }
                    if (count < 0) {
                        throw nd.e_2.a();
                    }
                    // Each segment byte is unrandomized with its own position, and running out of
                    // bits before count bytes throws.
                    byte[] segment = new byte[count];
                    int index = 0;
                    while (index < count) {
                        if (bitSource.b() < 8) {
                            throw nd.e_2.a();
                        }
                        int rawByte = bitSource.d(8);
                        int nextPosition = randomizePosition + 1;
                        int unrandomized = rawByte - (randomizePosition * 149 % 255 + 1);
                        if (unrandomized < 0) {
                            unrandomized += 256;
                        }
                        segment[index] = (byte) unrandomized;
                        index++;
                        randomizePosition = nextPosition;
                    }
                    // The raw segment is kept in byteSegments and is also appended to the text as
                    // Latin-1.
                    byteSegments.add(segment);
                    try {
                        result.append(new String(segment, "ISO8859_1"));
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException("Platform does not support required encoding: "
                                .concat(String.valueOf(e)));
                    }
                }
                // After any of these modes, the next pass returns to ASCII.
                mode = 2;
            }
        } while (mode != 1 && bitSource.b() > 0);
        // Trailer text, built up in front-first order, goes after all decoded text.
        if (resultTrailer.length() > 0) {
            result.append(resultTrailer);
        }
        // The result carries the corrected data bytes, the decoded text, and the Base 256
        // segments, or null in place of the segments when there were none.
        return new td.d_2(resultBytes, result.toString(), byteSegments.isEmpty() ? null : byteSegments, null);
    }
}
}
