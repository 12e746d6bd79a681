/*
 * Gathers several unrelated routines behind one class, ColorResource, whose fields payload, extra,
 * index and kind mean something different for each constructor. Kind 10 trims stack traces. Kind 1
 * holds a gradient shader or a colour state list inflated from an XML resource. Kind 6 seeks by
 * sample number through framed input. Kind 8 keeps a key-ordered SparseArray. Kind 2 is a growable
 * byte buffer that can guess its text encoding. Each method casts payload and extra to the types
 * its own constructor stored, so a method called on an instance built by a different constructor
 * fails with ClassCastException.
 */
package app.media;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import app.broadcast.TaskRunnable;
import app.versioning.TaggedDelegate;
import common.ParsableBytes;
import common.ValueConsumer;
import errors.FormatException;
import errors.InputException;
import errors.ParserException;
import errors.ReadException;
import errors.SourceException;
import errors.StreamException;
import extractor.PeekableInput;
import extractor.SampleNumberHolder;
import extractor.StreamInfo;
import extractor.TimestampSeeker;
import frames.ColorRepository;
import host.HostComponent;
import inflate.ColorStateListInflater;
import palette.DownloadManager;
import playback.PlaybackState;
import queue.ReleaseCallback;
import sample.SampleEntry;
import styles.Styleables;
import trace.StackTraceTrimmer;
import tracelimit.LengthTrimmer;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import views.ViewFinder;

/*
 * Library code that the shrinker merged into ColorResource: the androidx.core ColorStateList and
 * gradient color inflaters (ComplexColorCompat), the ExoPlayer FLAC and MP3 binary-search seekers,
 * the Crashlytics stack-trace trimmer, and byte-buffer helpers. The app uses ColorResource only as
 * the shared instance holder (payload, extra). No app code reaches this part and it calls library
 * internals with no public form, so it stays in the tree and out of the build (README, "Left out
 * of the build").
 */
final class ColorResourceLibraryCode {
/**
 * kind records which constructor built the instance; none of the methods below reads it, they rely
 * on the caller picking the right ones.
 */
static final class ColorResource implements TimestampSeeker, StackTraceTrimmer {
    public Object payload;
    public Object extra;
    /**
     * index is the frame limit when trimming, the default or current colour, the frame sync value,
     * the SparseArray cursor (-1 before first use), or the count of valid bytes in the buffer.
     */
    public int index;
    public int kind;


    /**
     * The trace limit is 1024 frames; the LengthTrimmer is built with that same limit and is the
     * last resort in trim.
     */
    public ColorResource(StackTraceTrimmer[] filters) {
        this.kind = 10;
        this.index = 1024;
        this.payload = filters;
        this.extra = new LengthTrimmer(this.index, 3);
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // A trace already within the limit is returned untouched, before any filter runs.
        StackTraceElement[] trimmed = stackTrace;
        if (trimmed.length <= this.index) {
            return trimmed;
        }
        // The loop stops as soon as a result fits, so the remaining filters are skipped; with a
        // 2000-frame trace where the first filter gives 1500 and the second 900, only those two
        // run.
        for (StackTraceTrimmer trimmer : ((StackTraceTrimmer[]) payload)) {
            if (trimmed.length <= this.index) {
                break;
            }
            // every trimmer is applied to the original trace
            trimmed = trimmer.trim(stackTrace);
        }
        // Only when every filter has run and the result is still above 1024 frames does the
        // LengthTrimmer cut it.
        return trimmed.length > this.index ? ((LengthTrimmer) this.extra).trim(trimmed) : trimmed;
    }

    /**
     * Builds a kind-1 instance from the resource: a gradient tag becomes a Shader in payload, a
     * selector tag becomes a ColorStateList in extra, and any other root tag throws.
     */
    public static ColorResource parseColor(Resources res, int id, Resources.Theme theme)
            throws IOException, XmlPullParserException {

        XmlResourceParser parser = res.getXml(id);

        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;

        // Skips every event before the first start tag; a document with no start tag ends the loop
        // on END_DOCUMENT and throws just below.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String tagGradient = parser.getName();

        switch (tagGradient) {
            case "gradient": {
                tagGradient = parser.getName();
                if (!tagGradient.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": invalid gradient color tag " + tagGradient);
                }

                TypedArray a = com.bumptech.glide.d_2.r(res, theme, attrs, Styleables.GRADIENT_COLOR);
                float startX = com.bumptech.glide.d_2.k(a, parser, "startX", 8, 0f);
                float startY = com.bumptech.glide.d_2.k(a, parser, "startY", 9, 0f);
                float endX = com.bumptech.glide.d_2.k(a, parser, "endX", 10, 0f);
                float endY = com.bumptech.glide.d_2.k(a, parser, "endY", 11, 0f);
                float centerX = com.bumptech.glide.d_2.k(a, parser, "centerX", 3, 0f);
                float centerY = com.bumptech.glide.d_2.k(a, parser, "centerY", 4, 0f);
                int type2 = com.bumptech.glide.d_2.l(a, parser, "type", 2,
                        Shader.TileMode.CLAMP.ordinal());
                final var startColorAttrApplied = com.bumptech.glide.d_2.q(parser, "startColor");
                int startColor = startColorAttrApplied
                        ? a.getColor(0, Color.TRANSPARENT)
                        : Color.TRANSPARENT;
                boolean hasCenterColor =
                        com.bumptech.glide.d_2.q(parser, "centerColor");
                int centerColor = com.bumptech.glide.d_2.q(parser, "centerColor")
                        ? a.getColor(7, Color.TRANSPARENT)
                        : Color.TRANSPARENT;
                int endColor = com.bumptech.glide.d_2.q(parser,
                        "endColor")
                        ?
                        a.getColor(1, Color.TRANSPARENT)
                        : Color.TRANSPARENT;
                int tileMode = com.bumptech.glide.d_2.l(a, parser, "tileMode", 6,

                        Shader.TileMode.CLAMP.ordinal());
                float gradientRadius =
                        com.bumptech.glide.d_2.k(a, parser, "gradientRadius", 5,
                                0f);

                // The gradient's own typed array is recycled here, before the child items are
                // read, because each item obtains a fresh one.
                a.recycle();

                // Items are tags exactly one level below the gradient. The loop ends at the
                // gradient's closing tag or at the end of the document, and it skips text, end
                // tags, deeper tags and any tag not named item.
                final var innerDepth = parser.getDepth() + 1;

                List<Integer> colorList = new ArrayList<>(20);
                List<Float> offsetList = new ArrayList<>(20);
                while (((type = parser.next()) != XmlPullParser.END_DOCUMENT) &&
                        ((parser.getDepth() >= innerDepth)
                                || (type != XmlPullParser.END_TAG))) {
                    if (type != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (parser.getDepth() > innerDepth || !parser.getName().equals("item")) {
                        continue;
                    }
                    a = com.bumptech.glide.d_2.r(res, theme, attrs, Styleables.GRADIENT_COLOR_ITEM);
                    final var hasColor = a.hasValue(0);
                    final var hasOffset = a.hasValue(1);
                    // An item missing either its colour or its offset aborts the whole parse, so a
                    // partial stop list is never built.
                    if (hasColor && hasOffset) {
                        // Parse the color and the offset and add them to the lists.
                        final var color = a.getColor(0, Color.TRANSPARENT);
                        final var offset = a.getFloat(1, 0);
                        a.recycle();

                        colorList.add(color);
                        offsetList.add(offset);
                        continue;
                    }
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' " + "attribute!");
                }

                int[] colors;
                float[] offsets;

                // Stops given as items take precedence. With none, the start and end colours are
                // used, with the centre colour between them only when that attribute is present.
                var extra = colorList.size() > 0 ? new DownloadManager(colorList, offsetList) : null;
                if (extra == null) {
                    if (hasCenterColor) {
                        extra = new DownloadManager(startColor, centerColor, endColor);
                    } else {
                        extra = new DownloadManager(startColor, endColor);
                    }
                }
                Shader.TileMode tileMode2;
                Shader gradient;
                // type 1 is radial, type 2 is sweep, and every other value, including the default,
                // is linear. The tile mode maps 1 to REPEAT, 2 to MIRROR and anything else to
                // CLAMP, and the sweep case ignores it.
                switch (type2) {
                    default:
                        if (tileMode == 1) {
                            tileMode2 = Shader.TileMode.REPEAT;
                        } else if (tileMode != 2) {
                            tileMode2 = Shader.TileMode.CLAMP;
                        } else {
                            tileMode2 = Shader.TileMode.MIRROR;
                        }

                        colors = (int[]) extra.colors;
                        offsets = (float[]) extra.offsets;

                        gradient = new LinearGradient(startX, startY, endX, endY, colors, offsets, tileMode2);
                        break;
                    case 2:

                        colors = (int[]) extra.colors;
                        offsets = (float[]) extra.offsets;

                        gradient = new SweepGradient(centerX, centerY, colors, offsets);
                        break;
                    case 1:
                        // A radial gradient with a zero or negative radius throws, because the
                        // radius has no usable default.
                        if (gradientRadius <= 0.0F) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type");
                        }

                        if (tileMode == 1) {
                            tileMode2 = Shader.TileMode.REPEAT;
                        } else if (tileMode != 2) {
                            tileMode2 = Shader.TileMode.CLAMP;
                        } else {
                            tileMode2 = Shader.TileMode.MIRROR;
                        }

                        colors = (int[]) extra.colors;
                        offsets = (float[]) extra.offsets;

                        gradient = new RadialGradient(centerX, centerY, gradientRadius, colors, offsets,
                                tileMode2);
                        break;
                }
                int defaultColor = 0;
                // A gradient instance carries default colour 0, and since its payload is set,
                // hasStatefulColor is always false for it.
                return new ColorResource(gradient, null, defaultColor, 1);
            }
            case "selector": {
                // A selector keeps its default colour in index, which updateColor later compares
                // state colours against.
                ColorStateList colorStateList = ColorStateListInflater.inflate(res, parser, attrs, theme);
                return new ColorResource(null, colorStateList,
                        colorStateList.getDefaultColor(), 1);
            }
            default:
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": unsupported complex color tag " + tagGradient);
        }
    }

    /**
     * Scans forward one byte at a time from the peek position for a two-byte big-endian value
     * equal to index. On a match it peeks up to 14 more bytes and lets
     * ColorRepository.checkFrameHeader check them and fill the SampleNumberHolder. It returns that
     * sample number, or the stream's total samples when the scan reaches the last 6 bytes.
     */
    public final long findFrameStart(PeekableInput input) throws ReadException, SourceException,
            StreamException, InputException, FormatException, ParserException, EOFException,
            InterruptedIOException {
        while (input.getPeekPosition() < input.getLength() - 6L) {
            StreamInfo streamInfo = (StreamInfo) this.payload;
            int syncCode = this.index;
            SampleNumberHolder holder = (SampleNumberHolder) this.extra;
            long frameStart = input.getPeekPosition();
            byte[] header = new byte[2];
            boolean frameFound = false;
            input.peekFully(0, 2, header);
            // Bytes 0x12 and 0x34 combine as (0x12 << 8) | 0x34 = 0x1234 = 4660; the mask keeps
            // negative bytes from sign-extending.
            if (((header[0] & 0xff) << 8 | header[1] & 0xff) == syncCode) {
                ParsableBytes scratch = new ParsableBytes(16);
                System.arraycopy(header, 0, scratch.data, 0, 2);
                byte[] data = scratch.data;
                int total = 0;
                int peeked;
                // A peek may return fewer bytes than asked, so it repeats until 14 bytes are read
                // or -1 reports the end; setLimit then records how many of the 16 scratch bytes
                // are real.
                for (; total < 14; total += peeked) {
                    peeked = input.peek(2 + total, 14 - total, data);
                    if (peeked == -1) {
                        break;
                    }
                }
                scratch.setLimit(total);
                // Both branches return the peek position to the candidate's first byte, so the
                // one-byte step below, or the caller, measures from the candidate.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
                frameFound = ColorRepository.checkFrameHeader(scratch, streamInfo, syncCode, holder);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
            }
            if (frameFound) {
                break;
            }
            // No valid frame starts at this byte, so the scan moves to the next one.
            input.advancePeekPosition(1);
        }
        // Reaching the last 6 bytes counts as running out of input: the peek position is pushed to
        // the end and the total sample count stands in for a frame's sample number.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((StreamInfo) this.payload).totalSamples;
        }
        return ((SampleNumberHolder) this.extra).sampleNumber;
    }

    /**
     * Keys must arrive in non-decreasing order. When a key repeats the last one, the value it
     * replaces is handed to the callback in extra before append overwrites that entry.
     */
    public final void put(int key, final SampleEntry value) {
        // index -1 marks a fresh instance; the first put also resets it to 0, the cursor valueAt2
        // starts from.
        if (this.index == -1) {
            com.facebook.appevents.h_2.i(((SparseArray) this.payload).size() == 0);
            this.index = 0;
        }

        if (((SparseArray) this.payload).size() > 0) {
            int lastKey = ((SparseArray) this.payload)
                    .keyAt(((SparseArray) this.payload).size() - 1);
            com.facebook.appevents.h_2.b(key >= lastKey);

            if (lastKey == key) {
                ((ValueConsumer) this.extra).accept(((SparseArray) this.payload)
                        .valueAt(((SparseArray) this
                                .payload).size() - 1));
            }
        }

        SparseArray sparseArray = (SparseArray) this.payload;
        sparseArray.append(key, value);
    }

    @Override
    public final void onSeekFinished() {}

    /**
     * Only a stateful colour state list is looked up. The colour for the given states, or the
     * default, is stored in index, and true is returned only when it differs from the stored one,
     * so repeating the same states returns false.
     */
    public final boolean updateColor(int[] number) {
        if (this.hasStatefulColor()) {
            ColorStateList colorStateList = (ColorStateList) this.extra;

            final int color = colorStateList.getColorForState(number,
                    colorStateList.getDefaultColor());

            if (color != this.index) {
                this.index = color;
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a selector instance, with no shader and a colour state list whose colour
     * depends on state.
     */
    public final boolean hasStatefulColor() {
        return (Shader) payload == null && ((ColorStateList) this.extra) != null && ((ColorStateList) this.extra).isStateful();
    }


    /**
     * A zero-filled buffer of the given size with index left at 0, so none of its bytes count as
     * content yet.
     */
    public ColorResource(int index) {
        this.kind = 2;
        this.extra = null;
        this.payload = new byte[index];
    }

    private ColorResource(Object payload, Object extra, int index, int kind) {
        this.payload = payload;
        this.extra = extra;
        this.index = index;
        this.kind = kind;
    }

    /**
     * Uses the caller's array itself rather than a copy, and every byte counts as content.
     */
    public ColorResource(byte[] data) {
        this.kind = 2;
        this.extra = null;
        this.payload = data;
        this.index = data.length;
    }

    /**
     * Copies only the requested range; with a 10-byte array, offset 4 and length 7, the 7 bytes
     * exceed the 6 available and it throws.
     */
    public ColorResource(byte[] bs, int offset, int length) {
        this.kind = 2;
        this.extra = null;
        if (length > bs.length - offset) {
            throw new ArrayIndexOutOfBoundsException("Valid length exceeds the buffer length.");
        }
        this.payload = new byte[length];
        System.arraycopy(bs, offset, (byte[]) this.payload, 0, length);
        this.index = length;
    }

    /**
     * Reads the whole stream into a growing buffer, with index as the number of bytes filled. A
     * read of zero or less ends the loop, so -1 at end of stream stops it.
     */
    public ColorResource(InputStream inputStream) throws IOException {
        this.kind = 2;
        this.extra = null;
        this.index = 0;
        this.payload = new byte[16384];
        while (true) {
            final int read = inputStream
                    .read((byte[]) this.payload, this.index, 16384);

            if (read <= 0) {
                return;
            }
            int required = this.index + read;
            this.index = required;
            // Any read, short or full, continues the loop until the end of the stream.
            // Room for the next full read; after the first read, 16384 plus 16384 asks for 32768.
            required += 16384;
            ensureCapacity(required);
        }
    }

    /**
     * Doubles the buffer at most once per call, keeping its bytes; a 16384-byte buffer asked for
     * 32768 grows to exactly 32768.
     */
    public final void ensureCapacity(int required) {
        byte[] bArr = (byte[]) this.payload;
        if (required > bArr.length) {
            byte[] bArr2 = new byte[bArr.length * 2];
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
            this.payload = bArr2;
        }
    }

    /**
     * A kind-3 instance keeping the host in payload; the ViewFinder in extra is created with a
     * TaggedDelegate pointing back at this instance.
     */
    public ColorResource(HostComponent host) {
        this.kind = 3;

        this.extra = ViewFinder.create(150,
                new TaggedDelegate(this, 17));
        this.payload = host;
    }

    public ColorResource(PlaybackState playbackState) {
        this(playbackState, null, 1, 9);
    }

    /**
     * Brackets targetSample with two consecutive frames. If the first frame's sample is at or
     * below the target and the next frame's is above it, the target lies in the first frame and
     * its byte position is returned. Otherwise the result is kind -2 with the second frame when
     * that frame is still at or below the target, or kind -1 with the first frame and the starting
     * read position. With frames at samples 4096 and 8192, a target of 5000 is found, 9000 gives
     * -2 and 1000 gives -1.
     */
    @Override
    public final TaskRunnable searchForTimestamp(PeekableInput input, long targetSample) throws ReadException,
            SourceException, StreamException, InputException, FormatException, ParserException, EOFException,
            InterruptedIOException {
        long position = input.getPosition();
        final long findFrameStart = findFrameStart(input);
        final long peekPosition = input.getPeekPosition();

        // Skipping at least the minimum frame size, and never fewer than 6 bytes, keeps the second
        // search from finding the first frame again.
        input.advancePeekPosition(Math.max(6, ((StreamInfo) this.payload).minFrameSize));
        final long findFrameStart2 = findFrameStart(input);
        final long peekPosition2 = input.getPeekPosition();

        TaskRunnable result;
        if (findFrameStart <= targetSample && findFrameStart2 > targetSample) {
            result = TaskRunnable.targetFound(peekPosition);
        } else {
            result = findFrameStart2 <= targetSample ? new TaskRunnable(-2, findFrameStart2, peekPosition2)
                    : new TaskRunnable(-1, findFrameStart, position);
        }
        return result;
    }

    public ColorResource(final StreamInfo streamInfo, int syncCode) {
        this(syncCode, streamInfo);
    }

    /**
     * The SampleNumberHolder starts empty; findFrameStart relies on checkFrameHeader filling it
     * for each frame it accepts.
     */
    public ColorResource(final int syncCode, final StreamInfo streamInfo) {
        this.kind = 6;
        this.payload = streamInfo;
        this.index = syncCode;
        this.extra = new SampleNumberHolder();
    }

    /**
     * index -1 means neither put nor valueAt2 has run yet.
     */
    public ColorResource(ReleaseCallback releaseCallback) {
        this.kind = 8;
        this.payload = new SparseArray();
        this.extra = releaseCallback;
        this.index = -1;
    }

    public final Object lastValue() {
        return ((SparseArray) this.payload)
                .valueAt(((SparseArray) this.payload).size() - 1);
    }

    /**
     * Returns the value under the greatest key not above i, moving the cursor from where the last
     * lookup left it: first back while i is below the cursor's key, then forward while the next
     * key is still at or below i. With keys 0, 100 and 200, the cursor at 2 and i = 150, it steps
     * back to 1 and stays there, returning the value for 100. An i below the first key returns the
     * first value.
     */
    public final Object valueAt2(int i) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int i2 = this.index;
            if (i2 <= 0 || i >= ((SparseArray) this.payload).keyAt(i2)) {
                break;
            }
            this.index--;
        }
        while (this.index < ((SparseArray) this.payload).size() - 1 && i >=
                ((SparseArray) this.payload).keyAt(this.index + 1)) {
            this.index++;
        }
        return ((SparseArray) this.payload).valueAt(this.index);
    }

    /**
     * Guesses the encoding from the leading bytes once and caches the name in extra. A zero first
     * byte suggests big-endian wide text. A first byte below 128 followed by a zero suggests
     * little-endian, UTF-32LE when the third byte is also zero. A first byte of 239, the start of
     * the UTF-8 byte-order mark, gives UTF-8. Bytes 'a', 0, 'b', 0 give UTF-16LE, and fewer than 2
     * bytes default to UTF-8.
     */
    public final String getEncoding() {
        if (this.extra == null) {
            if (this.index < 2) {
                this.extra = "UTF-8";
            } else {
                byte part1 = ((byte[]) this.payload)[0];
                if (part1 == 0) {
                    if (this.index < 4 || ((byte[]) this.payload)[1] != 0)
                        this.extra = "UTF-16BE";
                    else if ((((byte[]) this.payload)[2] & 255) == 254 && (((byte[]) this.payload)[3] & 255) == 255) {
                        this.extra = "UTF-32BE";
                    } else this.extra = "UTF-32";
                } else if ((((byte[]) this.payload)[0] & 255) < 128) {
                    if (((byte[]) this.payload)[1] != 0)
                        this.extra = "UTF-8";
                    else if (this.index >= 4 && ((byte[]) this.payload)[2] == 0) {
                        this.extra = "UTF-32LE";
                    } else this.extra = "UTF-16LE";
                } else if ((((byte[]) this.payload)[0] & 255) == 239) {
                    this.extra = "UTF-8";
                } else if ((((byte[]) this.payload)[0] & 255) == 254) {
                    this.extra = "UTF-16";
                } else if (this.index < 4 || ((byte[]) this.payload)[2] != 0) {
                    this.extra = "UTF-16";
                } else this.extra = "UTF-32";
            }
        }
        return (String) this.extra;
    }

    /**
     * The stream covers only the index bytes filled so far, not the spare capacity left by
     * ensureCapacity.
     */
    public final ByteArrayInputStream toInputStream() {
        return new ByteArrayInputStream((byte[]) this.payload, 0, this.index);
    }
}
}
