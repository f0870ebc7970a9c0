/*
 * Holds nine shared ComposableLambda instances, created once at class load. Two wrap lambdas from
 * ContentLambdas and seven wrap lambdas from ScreenLambdas, each with false and a fixed integer as
 * the remaining constructor arguments.
 */
package app.transaction;

import app.ui.lambda.ComposableLambda;

public abstract class TrashPreferenceKeys {
    public static final ComposableLambda keyA = new ComposableLambda(ContentLambdas.f0, false, -1272805558);
    public static final ComposableLambda keyB = new ComposableLambda(ContentLambdas.g0, false, 2020072255);

    /**
     * From here to the end, every constant takes its lambda from ScreenLambdas, in the order a0
     * through g0.
     */
    public static final ComposableLambda keyC = new ComposableLambda(ScreenLambdas.a0, false, 1278573672);
    public static final ComposableLambda keyD = new ComposableLambda(ScreenLambdas.b0, false, 1504570538);
    public static final ComposableLambda keyE = new ComposableLambda(ScreenLambdas.c0, false, 916948129);
    public static final ComposableLambda keyF = new ComposableLambda(ScreenLambdas.d0, false, 1109879330);
    public static final ComposableLambda keyG = new ComposableLambda(ScreenLambdas.e0, false, 1302810531);
    public static final ComposableLambda keyH = new ComposableLambda(ScreenLambdas.f0, false, 1495741732);
    public static final ComposableLambda keyI = new ComposableLambda(ScreenLambdas.g0, false, 1688672933);
}
