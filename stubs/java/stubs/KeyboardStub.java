// Stand-in for the soft keyboard's window handling (not part of the app). On a device the keyboard
// connects to a focused text field, and a window asked to bring a field on screen that is already
// on screen does nothing. Under Robolectric no keyboard connects, so Compose's focused text field
// asks its window for that on every layout (View.requestRectangleOnScreen while it has no input
// connection), and in a dialog window each request lays the window out again, so the UI never
// becomes idle. This shadow of ViewRootImpl answers such requests as a window whose content is
// already on screen: nothing to scroll. Everything else is Robolectric's own ShadowViewRootImpl.
// Register it with @Config(shadows = KeyboardStub.class).
package stubs;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewRootImpl;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewRootImpl;

@Implements(value = ViewRootImpl.class, isInAndroidSdk = false)
public class KeyboardStub extends ShadowViewRootImpl {
    @Implementation
    protected boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        return false;
    }
}
