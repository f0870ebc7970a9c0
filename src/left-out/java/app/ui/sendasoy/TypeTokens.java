/*
 * Holds twenty-three b_2 values, created once in the static initialiser in the same order as the
 * field declarations. Each pairs a constant from ScreenComposables, ButtonLambda or
 * ConfirmationDialogLambda with the flag false and a fixed int passed to the b_2 constructor. The
 * abstract class carries no other state or behaviour, and other code reads the public static final
 * fields directly.
 */
package app.ui.sendasoy;

import y1.b_2;

public abstract class TypeTokens {
    /**
     * Like the other token fields, tokenC01 to tokenC23 are final and receive their value exactly
     * once, and class initialisation finishes before code outside this class can read them.
     */
    public static final b_2 tokenC01;
    public static final b_2 tokenC02;
    public static final b_2 tokenC03;
    public static final b_2 tokenC04;
    public static final b_2 tokenC05;
    public static final b_2 tokenC06;
    public static final b_2 tokenC07;
    public static final b_2 tokenC08;
    public static final b_2 tokenC09;
    public static final b_2 tokenC10;
    public static final b_2 tokenC11;
    public static final b_2 tokenC12;
    public static final b_2 tokenC13;
    public static final b_2 tokenC14;
    public static final b_2 tokenC15;
    public static final b_2 tokenC16;
    public static final b_2 tokenC17;
    public static final b_2 tokenC18;
    public static final b_2 tokenC19;
    public static final b_2 tokenC20;
    public static final b_2 tokenC21;
    public static final b_2 tokenC22;
    public static final b_2 tokenC23;

    static {
        ScreenComposables tokenValue1 = ScreenComposables.SendLabel;
        tokenC01 = new b_2(tokenValue1, false, 931433567);
        ScreenComposables tokenValue2 = ScreenComposables.BackNavButton;
        tokenC02 = new b_2(tokenValue2, false, 1307794238);
        ScreenComposables tokenValue3 = ScreenComposables.HistoryIcon;
        tokenC03 = new b_2(tokenValue3, false, 1780160525);
        // tokenC04 starts the ButtonLambda entries, which supply eleven of the twenty-three
        // values; ScreenComposables supplies ten and ConfirmationDialogLambda two.
        ButtonLambda tokenValue4 = ButtonLambda.MANAGE_INDUSTRY_LIST_BUTTON;
        tokenC04 = new b_2(tokenValue4, false, -2036124410);
        ButtonLambda tokenValue5 = ButtonLambda.YES_TEXT_BUTTON;
        tokenC05 = new b_2(tokenValue5, false, -441549183);
        ButtonLambda tokenValue6 = ButtonLambda.NO_TEXT_BUTTON;
        tokenC06 = new b_2(tokenValue6, false, -1026320833);
        // tokenC07 and tokenC08 are the only values taken from ConfirmationDialogLambda, one from
        // CONFIRM_ICON and one from its contentInstance constant.
        ConfirmationDialogLambda tokenValue7 = ConfirmationDialogLambda.CONFIRM_ICON;
        tokenC07 = new b_2(tokenValue7, false, -718354117);
        ConfirmationDialogLambda tokenValue8 = ConfirmationDialogLambda.contentInstance;
        tokenC08 = new b_2(tokenValue8, false, -1010739942);
        ButtonLambda tokenValue9 = ButtonLambda.YES_TEXT_BUTTON_2;
        tokenC09 = new b_2(tokenValue9, false, 725615914);
        ButtonLambda tokenValue10 = ButtonLambda.CANCEL_TEXT_BUTTON_4;
        tokenC10 = new b_2(tokenValue10, false, 1400776040);
        ScreenComposables tokenValue11 = ScreenComposables.AddItemIcon;
        tokenC11 = new b_2(tokenValue11, false, 1004046692);
        ScreenComposables tokenValue12 = ScreenComposables.AddItemText;
        tokenC12 = new b_2(tokenValue12, false, -805856893);
        // From tokenC13 to tokenC20 the entries run as pairs of an OK and a CANCEL ButtonLambda
        // constant, with a single ScreenComposables entry between each pair.
        ButtonLambda tokenValue13 = ButtonLambda.OK_BUTTON;
        tokenC13 = new b_2(tokenValue13, false, 451693104);
        ButtonLambda tokenValue14 = ButtonLambda.CANCEL_TEXT_BUTTON_5;
        tokenC14 = new b_2(tokenValue14, false, -1291257217);
        ScreenComposables tokenValue15 = ScreenComposables.TimePickerToggle;
        tokenC15 = new b_2(tokenValue15, false, 1441639694);
        ButtonLambda tokenValue16 = ButtonLambda.OK_BUTTON_2;
        tokenC16 = new b_2(tokenValue16, false, 1146340111);
        ButtonLambda tokenValue17 = ButtonLambda.CANCEL_TEXT_BUTTON_6;
        tokenC17 = new b_2(tokenValue17, false, -596610210);
        ScreenComposables tokenValue18 = ScreenComposables.ChooseDateLabel;
        tokenC18 = new b_2(tokenValue18, false, 366164194);
        ButtonLambda tokenValue19 = ButtonLambda.OK_TEXT_BUTTON_2;
        tokenC19 = new b_2(tokenValue19, false, -1485410361);
        ButtonLambda tokenValue20 = ButtonLambda.CANCEL_TEXT_BUTTON_7;
        tokenC20 = new b_2(tokenValue20, false, -810250235);
        // The last three values, tokenC21 to tokenC23, all come from ScreenComposables; a new
        // field needs its own assignment in this block, or the class will not compile.
        ScreenComposables tokenValue21 = ScreenComposables.UnsavedDataButton;
        tokenC21 = new b_2(tokenValue21, false, -1206979583);
        ScreenComposables tokenValue22 = ScreenComposables.UnsavedDataLabel;
        tokenC22 = new b_2(tokenValue22, false, 1278084128);
        ScreenComposables tokenValue23 = ScreenComposables.UnsavedMessageText;
        tokenC23 = new b_2(tokenValue23, false, -531819457);
    }
}
