package app.theme;

/**
 * Ids stay in ascending order, as obtainStyledAttributes expects; styled values are read by
 * position.
 */
public abstract class ThemeAttributes {

    // Styleable attribute ids, framework attributes first, then app attributes.
    public static final int[] attributeIds = {
            16842948,
            16842987,
            16842993,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969182,
            2130969472,
            2130969528,
            2130969534
    };
}
