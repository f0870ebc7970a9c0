package app.transaction;

import android.os.Build;
import android.util.Log;

import app.camera.FrameAnalyzer;
import app.camera.FrameImage;
import app.camera.FramePlane;
import app.camera.ImageFrame;
import app.collections.ArrayOps;
import app.common.ListFactory;
import app.qr.Binarizer;
import app.qr.BitmapWrapper;
import app.qr.CodeFormat;
import app.qr.LuminanceFrame;
import app.qr.QrReader;
import app.qr.ScanResult;
import app.runtime.RuntimeHelpers;
import app.ui.sendasoy.TransactionScreenCallbacks;
import kotlin.jvm.functions.Function1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class QrCodeAnalyzer implements FrameAnalyzer {
    public final Function1 onQrScanned;
    public final List supportedFormats;


    public QrCodeAnalyzer(TransactionScreenCallbacks onQrScanned) {
        this.onQrScanned = onQrScanned;
        // From API 23 up, three formats are accepted. Below that, only 35 is.
        this.supportedFormats = Build.VERSION.SDK_INT >= 23 ? ListFactory.listOf(new Integer[]{35, Integer.valueOf(39), Integer.valueOf(40)}) : ListFactory.singletonListOf(35);
    }


    @Override
    public final void analyze(ImageFrame imageFrame) {
        FrameImage frameImage = imageFrame.image;
        Integer format = frameImage.getFormat();
        List list = this.supportedFormats;
        if (list.contains(format)) {
            FramePlane[] planes = frameImage.getPlanes();
            RuntimeHelpers.checkNotNullExpressionValue("getPlanes(...)", planes);
            // Only the first plane's bytes are fed to the decoder as luminance.
            ByteBuffer buffer = ((FramePlane) ArrayOps.first(planes)).getBuffer();
            RuntimeHelpers.checkNotNullExpressionValue("getBuffer(...)", buffer);
            ((Buffer) buffer).rewind();
            byte[] bArr = new byte[buffer.remaining()];
            buffer.get(bArr);

            // Data width and crop width are both the frame width, so each row is read as exactly
            // width bytes.
            LuminanceFrame luminanceFrame = new LuminanceFrame(bArr, imageFrame.width, imageFrame.height, imageFrame.width, imageFrame.height);
            Binarizer binarizer = new Binarizer(luminanceFrame);
            BitmapWrapper bitmapWrapper = new BitmapWrapper(binarizer);

            try {
                QrReader qrReader = new QrReader();
                ListFactory.arrayListOf(new CodeFormat[]{CodeFormat.QR_CODE});
                qrReader.setHints(null);
                ScanResult decode = qrReader.decode(bitmapWrapper);

                Log.d("QrCode", decode.text);

                Function1 onQrScanned = this.onQrScanned;
                String text = decode.text;
                RuntimeHelpers.checkNotNullExpressionValue("getText(...)", text);
                onQrScanned.invoke(text);
            } catch (Exception e) {
                Log.w("QrCode", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } finally {
                // Closes the frame whether decoding succeeded or failed.
                imageFrame.close();
            }
        }
    }


    @Override
    public final void stop() {
    }
}
