/*
 * Holds seventeen b_2 values built once, in declaration order, during class initialisation. Each
 * is made by handing one constant from ScreenComposables, ItemsLambda or ButtonLambda to the b_2
 * constructor together with false and a fixed int. The class is abstract and exposes only these
 * public static final fields, which callers read directly.
 */
package app.ui.sendasoy;

import y1.b_2;

public abstract class SizeTokens {
    /**
     * tokenA01 to tokenA17 get one assignment each in the static block; because the fields are
     * final, a missing or repeated assignment there would not compile.
     */
    public static final b_2 tokenA01;
    public static final b_2 tokenA02;
    public static final b_2 tokenA03;
    public static final b_2 tokenA04;
    public static final b_2 tokenA05;
    public static final b_2 tokenA06;
    public static final b_2 tokenA07;
    public static final b_2 tokenA08;
    public static final b_2 tokenA09;
    public static final b_2 tokenA10;
    public static final b_2 tokenA11;
    public static final b_2 tokenA12;
    public static final b_2 tokenA13;
    public static final b_2 tokenA14;
    public static final b_2 tokenA15;
    public static final b_2 tokenA16;
    public static final b_2 tokenA17;

    static {
        // The static block runs once per class loader on first access; if reading a constant or
        // constructing a b_2 throws here, initialisation fails with ExceptionInInitializerError
        // and later accesses raise NoClassDefFoundError.
        ScreenComposables tokenValue1 = ScreenComposables.DeleteIcon;
        tokenA01 = new b_2(tokenValue1, false, 1431384836);
        ScreenComposables tokenValue2 = ScreenComposables.BackIcon;
        tokenA02 = new b_2(tokenValue2, false, -95636091);
        ScreenComposables tokenValue3 = ScreenComposables.AddText;
        tokenA03 = new b_2(tokenValue3, false, -1965980526);
        ScreenComposables tokenValue4 = ScreenComposables.AddIcon;
        tokenA04 = new b_2(tokenValue4, false, 144710833);
        ItemsLambda tokenValue5 = ItemsLambda.ITEM_ICON;
        tokenA05 = new b_2(tokenValue5, false, 425457711);
        ScreenComposables tokenValue6 = ScreenComposables.RefreshIcon;
        tokenA06 = new b_2(tokenValue6, false, -141794924);
        // tokenA07, tokenA08, tokenA12 and tokenA13 are the entries drawn from ButtonLambda, and
        // tokenA05 is the single one drawn from ItemsLambda.
        ButtonLambda tokenValue7 = ButtonLambda.DELETE_TEXT_BUTTON;
        tokenA07 = new b_2(tokenValue7, false, 209898138);
        ButtonLambda tokenValue8 = ButtonLambda.CANCEL_TEXT_BUTTON_2;
        tokenA08 = new b_2(tokenValue8, false, -658029224);
        ScreenComposables tokenValue9 = ScreenComposables.DeleteButton;
        tokenA09 = new b_2(tokenValue9, false, 43777620);
        ScreenComposables tokenValue10 = ScreenComposables.DeleteLabel;
        tokenA10 = new b_2(tokenValue10, false, -390186061);
        ScreenComposables tokenValue11 = ScreenComposables.DeleteTrashConfirmation;
        tokenA11 = new b_2(tokenValue11, false, -824149742);
        ButtonLambda tokenValue12 = ButtonLambda.CANCEL_TEXT_BUTTON_8;
        tokenA12 = new b_2(tokenValue12, false, -1756088616);
        ButtonLambda tokenValue13 = ButtonLambda.CANCEL_TEXT_BUTTON;
        tokenA13 = new b_2(tokenValue13, false, 1670951318);
        ScreenComposables tokenValue14 = ScreenComposables.DataUnsavedIcon;
        tokenA14 = new b_2(tokenValue14, false, -1922209134);
        ScreenComposables tokenValue15 = ScreenComposables.DataUnsavedText;
        tokenA15 = new b_2(tokenValue15, false, 1938794481);
        ScreenComposables tokenValue16 = ScreenComposables.DataUnsavedMessage;
        tokenA16 = new b_2(tokenValue16, false, 1504830800);
        ScreenComposables tokenValue17 = ScreenComposables.MoreVertIcon;
        tokenA17 = new b_2(tokenValue17, false, 705360248);
    }
}
