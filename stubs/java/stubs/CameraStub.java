// Stand-in for the device camera (not part of the app): under Robolectric there is no camera, so
// this Robolectric shadow of CameraX's ProcessCameraProvider is what the app's scanner gets when it
// asks for one. Binding an ImageAnalysis use case to it hands that use case's analyzer (the app's
// QrCodeAnalyzer) camera frames of the image the test points the camera at (pointAt), on the
// executor the app gave. The frames are YUV_420_888 images whose Y plane is the image's luminance.
// It is registered for every test in src/test/resources/robolectric.properties.
package stubs;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.common.BitMatrix;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class CameraStub {
    private static final List<ImageAnalysis> bound = new ArrayList<>();
    private static BitMatrix image;
    private static int framesDelivered;

    /** Points the camera at [qr] (black modules on white): every bound analysis gets a frame of it. */
    public static synchronized void pointAt(BitMatrix qr) {
        image = qr;
        for (ImageAnalysis analysis : bound) deliver(analysis);
    }

    /** How many frames were handed to analyzers (and so were analysed) so far. */
    public static synchronized int framesDelivered() {
        return framesDelivered;
    }

    /** Robolectric does not call this for a shadow registered in robolectric.properties: tests call it. */
    @Resetter
    public static synchronized void reset() {
        bound.clear();
        image = null;
        framesDelivered = 0;
    }

    /** ProcessCameraProvider.getInstance (Kotlin callers reach it through the companion). */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion", isInAndroidSdk = false)
    public static class Lookup {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return CameraStub.getInstance(context);
        }
    }

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ProcessCameraProvider provider = ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl()));
        return Futures.immediateFuture(provider);
    }

    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        synchronized (CameraStub.class) {
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis) {
                    bound.add((ImageAnalysis) useCase);
                    if (image != null) deliver((ImageAnalysis) useCase);
                }
            }
        }
        return (Camera) Proxy.newProxyInstance(Camera.class.getClassLoader(), new Class<?>[] {Camera.class},
                (proxy, method, args) -> null);
    }

    @Implementation
    protected void unbindAll() {
        synchronized (CameraStub.class) {
            bound.clear();
        }
    }

    private static void deliver(ImageAnalysis analysis) {
        ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(analysis, "mSubscribedAnalyzer");
        Executor executor = ReflectionHelpers.getField(analysis, "mSubscribedAnalyzerExecutor");
        if (analyzer == null || executor == null) return;
        Frame frame = new Frame(image);
        framesDelivered++;
        executor.execute(() -> analyzer.analyze(frame));
    }

    /** One camera frame: YUV_420_888, the Y plane from the image, neutral chroma. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private Rect cropRect;

        Frame(BitMatrix matrix) {
            width = matrix.getWidth();
            height = matrix.getHeight();
            byte[] y = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    y[row * width + col] = (byte) (matrix.get(col, row) ? 0 : 255);
                }
            }
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[] {plane(y, width, 1), plane(chroma, width / 2, 1), plane(chroma.clone(), width / 2, 1)};
            cropRect = new Rect(0, 0, width, height);
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride, int pixelStride) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override public void close() {}
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public Image getImage() { return null; }

        @Override public ImageInfo getImageInfo() {
            return (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[] {ImageInfo.class},
                    (proxy, method, args) -> method.getReturnType() == long.class ? 0L
                            : method.getReturnType() == int.class ? 0 : null);
        }
    }
}
