/*
 * Holds twelve b_2 values, each built once when the class is initialised by passing a constant
 * from ScreenComposables, ItemsLambda or ButtonLambda, the flag false and a fixed int to the b_2
 * constructor. Other code reads the public static fields directly, and the class is abstract, so
 * it cannot be instantiated itself.
 */
package app.ui.sendasoy;

import y1.b_2;

public abstract class ShapeTokens {
    /**
     * Each field is final and assigned exactly once in the static block below; reading any of them
     * first runs that block, so all twelve are set before outside code sees them.
     */
    public static final b_2 tokenB01;
    public static final b_2 tokenB02;
    public static final b_2 tokenB03;
    public static final b_2 tokenB04;
    public static final b_2 tokenB05;
    public static final b_2 tokenB06;
    public static final b_2 tokenB07;
    public static final b_2 tokenB08;
    public static final b_2 tokenB09;
    public static final b_2 tokenB10;
    public static final b_2 tokenB11;
    public static final b_2 tokenB12;

    static {
        ScreenComposables tokenValue1 = ScreenComposables.SendHistoryLabel;
        tokenB01 = new b_2(tokenValue1, false, -1244176187);
        ScreenComposables tokenValue2 = ScreenComposables.BackArrowIcon;
        tokenB02 = new b_2(tokenValue2, false, -915980956);
        ScreenComposables tokenValue3 = ScreenComposables.SearchPlaceholderText;
        tokenB03 = new b_2(tokenValue3, false, 1200126187);
        ScreenComposables tokenValue4 = ScreenComposables.CloseIcon;
        tokenB04 = new b_2(tokenValue4, false, -771364379);
        ScreenComposables tokenValue5 = ScreenComposables.SearchIcon;
        tokenB05 = new b_2(tokenValue5, false, -1788235461);
        ScreenComposables tokenValue6 = ScreenComposables.SearchButton;
        tokenB06 = new b_2(tokenValue6, false, 1119384815);
        // This entry and tokenB09 to tokenB11 take their constant from ItemsLambda or ButtonLambda
        // rather than ScreenComposables, but still pass false as the second argument.
        ItemsLambda tokenValue7 = ItemsLambda.contentInstance;
        tokenB07 = new b_2(tokenValue7, false, 1353663994);
        ScreenComposables tokenValue8 = ScreenComposables.RefreshButton;
        tokenB08 = new b_2(tokenValue8, false, -1244367819);
        ButtonLambda tokenValue9 = ButtonLambda.ITEM_LIST;
        tokenB09 = new b_2(tokenValue9, false, -958179419);
        ButtonLambda tokenValue10 = ButtonLambda.CHOOSE_BUTTON;
        tokenB10 = new b_2(tokenValue10, false, 1755196503);
        ButtonLambda tokenValue11 = ButtonLambda.CANCEL_TEXT_BUTTON_3;
        tokenB11 = new b_2(tokenValue11, false, 641891816);
        ScreenComposables tokenValue12 = ScreenComposables.ChooseDateText;
        tokenB12 = new b_2(tokenValue12, false, 2103609572);
    }
}
