/*
 * Holds twenty shared ComposableLambda instances. Each is created once when the class loads and
 * then reused, so every reader of a field gets the same object. Each wraps one lambda taken from
 * ScreenLambdas, ContentLambdas or DialogLambdas, passes false as the second argument and a fixed
 * integer literal as the third.
 */
package app.transaction;

import app.ui.lambda.ComposableLambda;

/**
 * The class has only static fields, and nothing here creates an instance of it; the fields are
 * read directly from the class.
 */
public abstract class TransactionPreferenceKeys {

    public static final ComposableLambda keyA = new ComposableLambda(ScreenLambdas.R, false, 630968607);
    public static final ComposableLambda keyB = new ComposableLambda(ContentLambdas.X, false, -1652013915);
    public static final ComposableLambda keyC = new ComposableLambda(ContentLambdas.Z, false, -1730004186);
    public static final ComposableLambda keyD = new ComposableLambda(ContentLambdas.a0, false, -1807994457);
    public static final ComposableLambda keyE = new ComposableLambda(ContentLambdas.b0, false, -980666329);
    public static final ComposableLambda keyF = new ComposableLambda(ContentLambdas.c0, false, 341972456);
    public static final ComposableLambda keyG = new ComposableLambda(ScreenLambdas.V, false, -1706899415);
    public static final ComposableLambda keyH = new ComposableLambda(ScreenLambdas.W, false, 625155898);
    public static final ComposableLambda keyI = new ComposableLambda(ScreenLambdas.X, false, 1052831024);

    public static final ComposableLambda keyJ = new ComposableLambda(ContentLambdas.R, false, -1099118462);
    public static final ComposableLambda keyK = new ComposableLambda(ContentLambdas.S, false, 881915516);
    public static final ComposableLambda keyL = new ComposableLambda(ContentLambdas.T, false, 1698403555);
    /**
     * keyM is the only constant here whose lambda comes from DialogLambdas; every other constant
     * uses ContentLambdas or ScreenLambdas.
     */
    public static final ComposableLambda keyM = new ComposableLambda(DialogLambdas.Q, false, -1934410230);

    public static final ComposableLambda keyN = new ComposableLambda(ContentLambdas.U, false, 1961721541);
    public static final ComposableLambda keyO = new ComposableLambda(ScreenLambdas.S, false, -991319499);

    /**
     * As in the groups above, each integer is passed to the constructor unchanged, with nothing
     * computed from it in this class.
     */
    public static final ComposableLambda keyP = new ComposableLambda(ScreenLambdas.T, false, 1057633319);
    public static final ComposableLambda keyQ = new ComposableLambda(ScreenLambdas.U, false, -1164942152);
    public static final ComposableLambda keyR = new ComposableLambda(ContentLambdas.V, false, 153632692);
    public static final ComposableLambda keyS = new ComposableLambda(ContentLambdas.W, false, 1864283539);
    public static final ComposableLambda keyT = new ComposableLambda(ContentLambdas.Y, false, -720032910);
}
