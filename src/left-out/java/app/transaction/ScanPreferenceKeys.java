/*
 * Holds four shared ComposableLambda instances. Each is built once when the class loads, from a
 * lambda in ContentLambdas or ScreenLambdas, with false and a fixed integer as the other two
 * constructor arguments.
 */
package app.transaction;

import app.ui.lambda.ComposableLambda;

public abstract class ScanPreferenceKeys {
    public static final ComposableLambda keyA = new ComposableLambda(ContentLambdas.d0, false, 1394249633);
    public static final ComposableLambda keyB = new ComposableLambda(ContentLambdas.e0, false, -982156638);
    public static final ComposableLambda keyC = new ComposableLambda(ScreenLambdas.Y, false, -1893215989);
    public static final ComposableLambda keyD = new ComposableLambda(ScreenLambdas.Z, false, -1362162611);
}
