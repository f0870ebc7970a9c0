/*
 * Static helpers that each pass their arguments unchanged to the matching setter on the given
 * ViewStructure. None of them checks for null, so a null viewStructure throws NullPointerException
 * at the call.
 */
package app.viewstructure;

import android.view.ViewStructure;

public abstract class ViewStructureUtils {

    public static void setViewClassName(
            final ViewStructure viewStructure,
            final String className) {
        viewStructure.setClassName(className);
    }

    public static void setViewContentDescription(
            final ViewStructure viewStructure,
            final CharSequence contentDescription) {
        viewStructure.setContentDescription(contentDescription);
    }

    /**
     * Argument order is passed straight through: left, top, scrollX, scrollY, width, height.
     * Swapping width and scrollX at a call site goes undetected.
     */
    public static void setViewDimens(final ViewStructure viewStructure,
                                     final int left,
                                     final int top,
                                     final int scrollX,
                                     final int scrollY,
                                     final int width,
                                     final int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setViewText(
            final ViewStructure viewStructure, final CharSequence text) {
        viewStructure.setText(text);
    }

    /**
     * Both colors and the style are plain ints passed through unchanged, so the caller must supply
     * values in the form ViewStructure.setTextStyle expects.
     */
    public static void setViewTextStyle(
            final ViewStructure viewStructure,
            final float textSize,
            final int textColor,
            final int textBackgroundColor,
            final int textStyle) {
        viewStructure.setTextStyle(textSize, textColor, textBackgroundColor, textStyle);
    }
}
