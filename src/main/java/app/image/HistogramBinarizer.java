/*
 * Turns grey luminance from the reader's LuminanceSource into black and white bits by
 * thresholding. getBlackRow builds a 32-bucket histogram of one row, asks estimateThreshold for a
 * black point, and marks pixels darker than it after a small sharpening filter. getBlackMatrix
 * uses per-8x8-block thresholds smoothed over 5x5 block neighbourhoods when the image is at least
 * 40 pixels each way, and otherwise one histogram threshold from sampled rows, caching the result
 * in matrix. Both methods overwrite the shared rowBuffer and buckets, so concurrent calls on one
 * instance corrupt each other's working data.
 */
package app.image;

import java.lang.reflect.Array;

import decoding.FormatException;
import decoding.LuminanceSource;
import decoding.Reader;

import imaging.BinarizerBase;

public final class HistogramBinarizer extends BinarizerBase {

    /**
     * Zero-length starting buffer, so the first call of either method allocates rowBuffer at the
     * source width.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Cached result of getBlackMatrix; once set, later calls return it without reading the source
     * again.
     */
    public BitMatrix matrix;
    /**
     * 32 histogram buckets, each covering 8 luminance levels (0..255 shifted right by 3); cleared
     * before every use.
     */
    public final int[] buckets;
    /**
     * Row scratch buffer, grown to the source width when too short and then reused across calls.
     */
    public byte[] rowBuffer;

    public HistogramBinarizer(Reader reader) {
        super(reader, 7);
        this.rowBuffer = EMPTY_BYTES;
        this.buckets = new int[32];
    }

    @Override // imaging.BinarizerBase
    public final BitArray getBlackRow(int y, BitArray row) throws FormatException {
        // input must be a LuminanceSource, otherwise the cast throws ClassCastException.
        LuminanceSource source = (LuminanceSource) input;
        int width = source.width;
        // A caller-supplied row is reused only if it holds at least width bits; its words are
        // zeroed so bits from an earlier row do not carry over.
        if (row == null || row.size < width) {
            row = new BitArray(width);
        } else {
            for (int i = 0; i < row.bits.length; i++) {
                row.bits[i] = 0;
            }
        }
        if (rowBuffer.length < width) {
            rowBuffer = new byte[width];
        }
        int[] localBuckets = buckets;
        for (int x = 0; x < 32; x++) {
            localBuckets[x] = 0;
        }

        // Luminance is read from whatever array getRow returns, only up to width.
        byte[] localRow = source.getRow(y, rowBuffer);
        for (int x = 0; x < width; x++) {
            int pixelLuminance = (localRow[x] & 0xff);
            // Shifting by 3 maps luminance to a bucket, e.g. 200 lands in bucket 25.
            localBuckets[pixelLuminance >> 3]++;
        }
        // Throws FormatException when the row has no two well separated peaks, so no row is
        // returned.
        int blackPoint = estimateThreshold(localBuckets);

        // Rows narrower than 3 pixels have no neighbours for the filter and are compared directly.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((localRow[x] & 0xff) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            int left = localRow[0] & 0xff;
            int center = localRow[1] & 0xff;
            // Only pixels 1 to width-2 are tested, so the first and last pixel are never set;
            // left, center and right slide one step per pass. On flat ground (4v-v-v)/2 equals v,
            // matching a plain comparison, while a dark pixel between bright ones, e.g.
            // left=right=120 and center=60, gives (240-240)/2 = 0 and is set.
            for (int x = 1; x < width - 1; x++) {
                int right = localRow[x + 1] & 0xff;
                // A simple -1 4 -1 box filter with a weight of 2.
                if (((center * 4) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    @Override // imaging.BinarizerBase
    public final BitMatrix getBlackMatrix() throws FormatException {
        BitMatrix bitMatrix = matrix;
        // Returns the cached matrix, so the result always reflects the first successful call.
        if (bitMatrix != null) {
            return bitMatrix;
        }
        LuminanceSource source = (LuminanceSource) input;
        int width = source.width;
        int height = source.height;
        if (width >= 40 && height >= 40) {
            // Local thresholding: one black point per 8x8 block, averaged over a 5x5 block neighbourhood.
            byte[] localRow = source.getMatrix();
            // Block counts round up, e.g. width 50 gives 6 full blocks plus one partial, so
            // subWidth is 7.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            // Block offsets are clamped so every 8x8 block stays inside the image; for width 50
            // the seventh block starts at 42 instead of 48 and overlaps the sixth.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            int[][] blackPoints = (int[][]) Array.newInstance(int.class, subHeight, subWidth);
            for (int y = 0; y < subHeight; y++) {
                int yOffset = y << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xOffset = x << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    int sum = 0;
                    int min = 255;
                    int max = 0;
                    // Index of the block's top-left pixel in the row-major luminance array.
                    int yOffset2 = (yOffset * width) + xOffset;
                    for (int yy = 0; yy < 8; yy++) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = localRow[yOffset2 + xx] & 0xff;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // Once the range exceeds 24 after a row, the remaining rows are only
                        // summed without updating min and max; the inner loop leaves yy at 8 and
                        // the outer increment then ends the block.
                        if (max - min > 24) {
                            while (true) {
                                yy++;
                                yOffset2 += width;
                                if (yy >= 8) {
                                    break;
                                }
                                for (int xx2 = 0; xx2 < 8; xx2++) {
                                    sum += localRow[yOffset2 + xx2] & 0xff;
                                }
                            }
                        }
                        yOffset2 += width;
                    }
                    // Shifting by 6 divides by the 64 pixels of the block.
                    int average = sum >> 6;
                    // A low-contrast block, range at most 24, gets min/2 instead of the mean; if
                    // its minimum is darker than the weighted black point of its top, left (double
                    // weight) and top-left blocks, it takes that neighbour value instead.
                    if (max - min <= 24) {
                        average = min / 2;
                        if (y > 0 && x > 0) {
                            int averageNeighborBlackPoint = (blackPoints[y - 1][x] + (blackPoints[y][x - 1] * 2) + blackPoints[y - 1][x - 1]) / 4;
                            if (min < averageNeighborBlackPoint) {
                                average = averageNeighborBlackPoint;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
            }
            BitMatrix bitMatrix2 = new BitMatrix(width, height);
            for (int y2 = 0; y2 < subHeight; y2++) {
                int yBlock = y2 << 3;
                if (yBlock > maxYOffset) {
                    yBlock = maxYOffset;
                }
                // Centre row of the 5x5 window of blocks, clamped to 2..subHeight-3 so all five
                // rows exist; 40 pixels means at least 5 blocks, e.g. subHeight 5 always centres
                // on row 2.
                int twoLastsubX = subHeight - 3;
                if (y2 < 2) {
                    twoLastsubX = 2;
                } else if (y2 <= twoLastsubX) {
                    twoLastsubX = y2;
                }
                for (int x2 = 0; x2 < subWidth; x2++) {
                    int xBlock = x2 << 3;
                    if (xBlock > maxXOffset) {
                        xBlock = maxXOffset;
                    }
                    int twoLastsubX2 = subWidth - 3;
                    if (x2 < 2) {
                        twoLastsubX2 = 2;
                    } else if (x2 <= twoLastsubX2) {
                        twoLastsubX2 = x2;
                    }
                    int sum2 = 0;
                    // Sums the 25 block black points around the centre; their integer mean is the
                    // threshold for every pixel of this block.
                    for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[twoLastsubX + z];
                        sum2 = blackRow[twoLastsubX2 - 2] + blackRow[twoLastsubX2 - 1] + blackRow[twoLastsubX2] + blackRow[twoLastsubX2 + 1] + blackRow[twoLastsubX2 + 2] + sum2;
                    }
                    int average2 = sum2 / 25;
                    int yOffset3 = (yBlock * width) + xBlock;
                    for (int yy2 = 0; yy2 < 8; yy2++) {
                        for (int xx3 = 0; xx3 < 8; xx3++) {
                            // Here a pixel equal to the threshold counts as black.
                            if ((localRow[yOffset3 + xx3] & 0xff) <= average2) {
                                bitMatrix2.set(xBlock + xx3, yBlock + yy2);
                            }
                        }
                        yOffset3 += width;
                    }
                }
            }
            matrix = bitMatrix2;
        } else {
            // Small images: one global threshold from a histogram of four sample rows.
            BitMatrix bitMatrix3 = new BitMatrix(width, height);
            if (rowBuffer.length < width) {
                rowBuffer = new byte[width];
            }
            int[] localBuckets = buckets;
            for (int x3 = 0; x3 < 32; x3++) {
                localBuckets[x3] = 0;
            }
            // y_offset / 5 walks rows height/5, 2*height/5, 3*height/5 and 4*height/5, e.g. height
            // 30 samples rows 6, 12, 18 and 24.
            int y_offset = height * 1;
            for (int y3 = 1; y3 < 5; y3++) {
                int pixelByteDelta = width << 2;
                byte[] pixelRow = source.getRow(y_offset / 5, rowBuffer);
                // Only middle columns from width/5 up to but excluding 4*width/5 are counted, e.g.
                // width 20 counts columns 4 to 15.
                int pixelByteStart = width / 5;
                int pixelRight = pixelByteDelta / 5;
                for (int x4 = pixelByteStart; x4 < pixelRight; x4++) {
                    int pixel2 = pixelRow[x4] & 0xff;
                    localBuckets[pixel2 >> 3] = localBuckets[pixel2 >> 3] + 1;
                }
                y_offset += height;
            }
            // A FormatException here leaves matrix unset, so the next call computes again.
            int blackPoint = estimateThreshold(localBuckets);
            byte[] localRow2 = source.getMatrix();
            for (int y4 = 0; y4 < height; y4++) {
                int yByteOffset = y4 * width;
                for (int x5 = 0; x5 < width; x5++) {
                    // One global threshold for the whole image; pixels strictly below it are
                    // black.
                    if ((localRow2[yByteOffset + x5] & 0xff) < blackPoint) {
                        bitMatrix3.set(x5, y4);
                    }
                }
            }
            matrix = bitMatrix3;
        }
        return matrix;
    }

    // Picks the valley between the two highest histogram peaks as the black point.
    public static int estimateThreshold(int[] histogram) throws FormatException {
        int bucketCount = histogram.length;
        // Ends holding the tallest bucket count, the same value as maxValue; the valley score
        // measures emptiness against it.
        int numBuckets = 0;
        int maxValue = 0;
        int maxValueIndex = 0;
        for (int x = 0; x < bucketCount; x++) {
            // Strict comparison keeps the lowest index among equally tall buckets.
            if (histogram[x] > maxValue) {
                maxValue = histogram[x];
                maxValueIndex = x;
            }
            if (histogram[x] > numBuckets) {
                numBuckets = histogram[x];
            }
        }
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x2 = 0; x2 < bucketCount; x2++) {
            int distanceToBiggest = x2 - maxValueIndex;
            // Height times squared distance favours a tall bucket far from the tallest, so a
            // neighbour of the main peak is not picked as the second peak.
            int score = histogram[x2] * distanceToBiggest * distanceToBiggest;
            if (score > firstPeakSize) {
                firstPeakSize = score;
                firstPeak = x2;
            }
        }
        // Orders the peaks so firstPeak is the darker, lower bucket and maxValueIndex the
        // brighter.
        if (maxValueIndex <= firstPeak) {
            int tmp = maxValueIndex;
            maxValueIndex = firstPeak;
            firstPeak = tmp;
        }
        // Peaks 2 or fewer buckets apart (32/16) give no usable split; an empty histogram also
        // ends here, because both peaks stay at 0.
        if (maxValueIndex - firstPeak <= bucketCount / 16) {
            throw FormatException.INSTANCE;
        }
        int bestValleyScore = -1;
        int bestValley = maxValueIndex - 1;
        for (int x3 = maxValueIndex - 1; x3 > firstPeak; x3--) {
            int fromFirst = x3 - firstPeak;
            // Rewards squared distance from the dark peak, distance from the bright peak and a low
            // count; e.g. peaks 4 and 28 with tallest count 100, bucket 20 holding 10 scores
            // 16*16*8*90 = 184320.
            int score2 = fromFirst * fromFirst * (maxValueIndex - x3) * (numBuckets - histogram[x3]);
            if (score2 > bestValleyScore) {
                bestValleyScore = score2;
                bestValley = x3;
            }
        }
        // Converts the bucket back to luminance by multiplying by 8, e.g. bucket 20 gives 160.
        return bestValley << 3;
    }
}
