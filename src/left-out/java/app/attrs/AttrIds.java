/*
 * Holds two public static int arrays, one with two entries and one with seven, for other code to
 * read by field name.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attrSetPrimary =
            {
                    2130969170,
                    2130969553
            };

    public static final int[] attrSetExtended =
            {
                    16842931,
                    2130969183,
                    2130969184,
                    2130969185,
                    2130969230,
                    2130969239,
                    2130969240
            };
}
