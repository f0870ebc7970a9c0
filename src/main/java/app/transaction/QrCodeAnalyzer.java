/*
 * CameraX frame analyzer that looks for a QR code in each camera frame and hands the decoded text
 * to a callback. For a frame in a supported format, it copies the bytes of the first plane and
 * treats them as a full-frame luminance image for ZXing. It then binarizes that image and decodes
 * it with QR as the only allowed format. On success it calls onQrScanned with the text; any
 * exception is logged, and the frame is closed either way.
 */
package app.transaction;

import android.os.Build;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageProxy.PlaneProxy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final Function1 onQrScanned;
    public final List supportedFormats;


    public QrCodeAnalyzer(Function1 onQrScanned) {
        this.onQrScanned = onQrScanned;
        // Format codes 35, 39 and 40 are accepted on API 23 and above; below that, only 35 is
        // accepted.
        this.supportedFormats = Build.VERSION.SDK_INT >= 23 ? CollectionsKt.listOf(new Integer[]{35, Integer.valueOf(39), Integer.valueOf(40)}) : CollectionsKt.listOf(35);
    }


    @Override
    public final void analyze(ImageProxy imageFrame) {
        ImageProxy frameImage = imageFrame;
        Integer format = frameImage.getFormat();
        List list = this.supportedFormats;
        if (list.contains(format)) {
            PlaneProxy[] planes = frameImage.getPlanes();
            Intrinsics.checkNotNullExpressionValue(planes, "getPlanes(...)");
            // Only the first plane is read. ZXing needs just luminance, so the other planes are
            // ignored.
            ByteBuffer buffer = ((PlaneProxy) ArraysKt.first(planes)).getBuffer();
            Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
            ((Buffer) buffer).rewind();
            // After the rewind, the bytes are copied from the buffer's start into a new array
            // sized to what remains, so each frame gets its own array.
            byte[] bArr = new byte[buffer.remaining()];
            buffer.get(bArr);

            // The crop spans the whole frame (offset 0,0 with full width and height), and false
            // means the image is not mirrored horizontally.
            PlanarYUVLuminanceSource luminanceFrame = new PlanarYUVLuminanceSource(bArr, imageFrame.getWidth(), imageFrame.getHeight(), 0, 0, imageFrame.getWidth(), imageFrame.getHeight(), false);
            HybridBinarizer binarizer = new HybridBinarizer(luminanceFrame);
            BinaryBitmap bitmapWrapper = new BinaryBitmap(binarizer);

            try {
                // A new reader with QR-only hints is built for every frame, so no reader state
                // carries over from one frame to the next.
                MultiFormatReader qrReader = new MultiFormatReader();
                List qrFormats = CollectionsKt.arrayListOf(new BarcodeFormat[]{BarcodeFormat.QR_CODE});
                qrReader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, qrFormats));
                // decode(BinaryBitmap) would clear the hints again; decodeWithState keeps them.
                Result decode = qrReader.decodeWithState(bitmapWrapper);

                Log.d("QrCode", decode.getText());

                Function1 onQrScanned = this.onQrScanned;
                String text = decode.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // This runs on the analyzer's thread for every frame that decodes, so a code held
                // in view triggers the callback again on each such frame.
                onQrScanned.invoke(text);
            } catch (Exception e) {
                Log.w("QrCode", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } finally {
                // Closing the frame in finally, on success or failure, releases it back to
                // CameraX, which delivers no further frames until this one is closed.
                imageFrame.close();
            }
        }
    }
}
