// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.QRCodeView (the 1.3 API; no registry
// serves it): a scanner view with a scan box. This machine has no camera: startCamera reports
// onScanQRCodeOpenCameraError to the delegate. decodeQRCode reads a picture file and reports what
// the subclass decodes in it through onScanQRCodeSuccess (null when it holds no code).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends FrameLayout {

    private static final int MAX_DECODE_SIDE = 1600;

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** No camera here: says so to the delegate. */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
    }

    /** Without a camera there are no frames to scan. */
    public void startSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    /** No camera, no flash. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the code in this picture file and reports it (null if none) to the delegate. */
    public void decodeQRCode(String picturePath) {
        String result = null;
        Bitmap bitmap = picturePath == null ? null : decodeFile(picturePath);
        if (bitmap != null) {
            result = processBitmapData(bitmap);
        }
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /** The text of the code in this picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    /** The picture, scaled down by powers of two to at most MAX_DECODE_SIDE; null if unreadable. */
    private static Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_DECODE_SIDE || options.outHeight / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decodeStream(path, options);
    }

    private static Bitmap decodeStream(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public interface Delegate {
        /** A code was read; null when the picture holds none. */
        void onScanQRCodeSuccess(String result);

        /** The camera image became dark (true) or light again (false). */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
