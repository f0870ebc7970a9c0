/*
 * A stand-in for the device's camera app and photo picker, which don't exist under Robolectric.
 * The app starts them for a result (ActivityResultContracts.TakePicture / PickVisualMedia); these
 * helpers answer the pending request as the real apps do: the camera writes a JPEG into the URI
 * the app handed over and reports success, the picker hands back the URI of a JPEG file.
 */
package stubs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import static org.robolectric.Shadows.shadowOf;

public final class CameraStandIn {
    private CameraStandIn() {
    }

    /** A small JPEG filled with one colour (0xAARRGGBB). */
    public static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Answers the pending camera request: writes the photo to its output URI. Returns the bytes. */
    public static byte[] takePhoto(Activity activity, int color) {
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            throw new IllegalStateException("no pending camera request: " + request);
        }
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        byte[] photo = jpeg(color);
        // The URI is the app's FileProvider URI of a file in its cache directory (res/xml/file_paths.xml);
        // the file is written directly, since Robolectric can't close a provider's file descriptor here.
        File target = new File(activity.getCacheDir(), output.getLastPathSegment());
        try (OutputStream stream = new FileOutputStream(target)) {
            stream.write(photo);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent());
        return photo;
    }

    /** Answers the pending photo-picker request with a JPEG file. Returns the bytes. */
    public static byte[] pickPhoto(Activity activity, int color) {
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        byte[] photo = jpeg(color);
        File file = new File(activity.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(file)) {
            stream.write(photo);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return photo;
    }
}
