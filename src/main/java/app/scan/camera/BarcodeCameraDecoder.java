/*
 * Decodes barcodes from camera preview frames. Each frame arrives in onPreviewFrame, is rotated in
 * portrait, cut to the rectangle from getPreviewFrameRect, binarised with HistogramBinarizer and
 * passed to a MultiFormatReader whose hints list the allowed formats. A hit is posted to the main
 * thread as a GlRunnable. A miss or a failure registers the one-shot preview callback again, so
 * one more frame is delivered. The reader is rebuilt whenever the format list changes, and no
 * frame is processed until a ResultHandler is set.
 */
package app.scan.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.image.HistogramBinarizer;
import camera.BaseDecoder;
import camera.GlRunnable;
import imaging.BinaryBitmap;
import util.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import zxing.BarcodeFormat;
import zxing.BarcodeResult;
import zxing.DecodeHintType;
import zxing.MultiFormatReader;
import zxing.Reader;
import zxing.ReaderException;

public abstract class BarcodeCameraDecoder extends BaseDecoder {

    /**
     * Default list of thirteen formats, ten 1D and three 2D, used whenever formats is null.
     */
    public static final ArrayList FORMATS;
    public MultiFormatReader decoder;
    public List formats;
    public ResultHandler resultHandler;

    static {
        FORMATS = new ArrayList();

        // 1D
        FORMATS.add(BarcodeFormat.UPC_A);
        FORMATS.add(BarcodeFormat.UPC_E);
        FORMATS.add(BarcodeFormat.EAN_13);
        FORMATS.add(BarcodeFormat.EAN_8);
        FORMATS.add(BarcodeFormat.RSS_14);
        FORMATS.add(BarcodeFormat.CODE_39);
        FORMATS.add(BarcodeFormat.CODE_93);
        FORMATS.add(BarcodeFormat.CODE_128);
        FORMATS.add(BarcodeFormat.ITF);
        FORMATS.add(BarcodeFormat.CODABAR);
        // 2D
        FORMATS.add(BarcodeFormat.QR_CODE);
        FORMATS.add(BarcodeFormat.DATA_MATRIX);
        FORMATS.add(BarcodeFormat.PDF_417);
    }

    public BarcodeCameraDecoder(Context context) {
        super(context);
        EnumMap hints = new EnumMap(DecodeHintType.class);
        // formats is still null inside the constructor, so the first reader always gets the
        // default list.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        this.decoder = new MultiFormatReader();
        this.decoder.setHints(hints);
    }

    public Collection<BarcodeFormat> getFormats() {
        List formats = this.formats;
        // Passing null to setFormats therefore reverts to the defaults.
        return formats == null?FORMATS:formats;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera mCamera) {
        // Without a handler the frame is dropped and the one-shot callback is not registered
        // again, so no further frames are delivered from here.
        if (resultHandler == null) return;
        try {
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;

            // In portrait the frame is rotated by 90 degrees before decoding
            if (NullChecks.getScreenOrientation(getContext()) == 1){
                byte[] rotatedData = new byte[data.length];
                // Only the first width*height bytes, one per pixel, are moved; the rest of the new
                // array stays zero. Pixel (x, y) lands at row x, column height-1-y: with width 4
                // and height 3, (0,0) goes to index 2 and (3,2) to index 9.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++)
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                }
                // Width and height swap because the rotated frame is height pixels wide.
                int tmp = width;
                width = height;
                height = tmp;
                data = rotatedData;
            }

            Rect rect = getPreviewFrameRect(width, height);
            Reader source =null;
            // A null rect, or a Reader constructor that throws for this rect, leaves source null,
            // and the frame then counts as a miss.
            if(rect!=null){
                try{
                    source = new Reader(data,width, height,rect.left,rect.top,rect.width(),rect.height());
                }catch (Exception e){
                    source=null;
                }
            }
            BinaryBitmap bitmap = null;
            if (source!=null){
                bitmap = new BinaryBitmap(new HistogramBinarizer(source));
            }

            BarcodeResult rawResult = null;
            if (bitmap != null) {
                try {
                    if (decoder.readers == null) {
                        decoder.setHints(null);
                    }
                    // Reader, NullPointer and array-bounds exceptions from decoding are swallowed
                    // and treated as no result.
                    rawResult = decoder.decodeInternal(bitmap);
                } catch (ReaderException re) {
                } catch (NullPointerException npe) {
                } catch (ArrayIndexOutOfBoundsException aoe) {
                } finally {
                    // reset runs after every attempt, hit or miss, before the next frame is
                    // decoded.
                    decoder.reset();
                }
            }

            if (rawResult != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                // The callback is not registered again on a hit, so frames stop until something
                // else registers it.
                handler.post(new GlRunnable(1, this, rawResult));
            } else {
                mCamera.setOneShotPreviewCallback(this);
            }
        } catch (RuntimeException re) {
            Log.e("BarcodeCameraDecoder", "Frame decoding failed", re);
            // If registering again also fails, that second error is ignored and frames stop
            // arriving.
            try {
                mCamera.setOneShotPreviewCallback(this);
            } catch (RuntimeException ignored) {
            }
        }
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        EnumMap hints = new EnumMap(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        // A new reader is built rather than updating the hints on the old one.
        this.decoder = new MultiFormatReader();
        this.decoder.setHints(hints);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }
}
