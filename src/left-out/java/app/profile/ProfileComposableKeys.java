/*
 * Builds eighteen ComposableLambda constants when the class is first initialized. Each constant
 * wraps one entry of ButtonLabelLambda or DialogTextLambda, together with the flag false and its
 * own int literal. Callers read the fields directly and share one instance per field instead of
 * building their own. Seven fields (A, B, H, I, J, K, M) take ButtonLabelLambda entries and the
 * other eleven take DialogTextLambda entries.
 */
package app.profile;

import y1.ComposableLambda;

public abstract class ProfileComposableKeys {
    /**
     * The letter suffixes give no order by source type, so check the static block below to see
     * which lambda a field holds before you use it.
     */
    public static final ComposableLambda composableKeyA;

    public static final ComposableLambda composableKeyB;

    public static final ComposableLambda composableKeyC;

    public static final ComposableLambda composableKeyD;

    public static final ComposableLambda composableKeyE;

    public static final ComposableLambda composableKeyF;

    public static final ComposableLambda composableKeyG;

    public static final ComposableLambda composableKeyH;

    public static final ComposableLambda composableKeyI;

    public static final ComposableLambda composableKeyJ;

    public static final ComposableLambda composableKeyK;

    public static final ComposableLambda composableKeyL;

    public static final ComposableLambda composableKeyM;

    public static final ComposableLambda composableKeyN;

    public static final ComposableLambda composableKeyO;

    public static final ComposableLambda composableKeyP;

    public static final ComposableLambda composableKeyQ;

    public static final ComposableLambda composableKeyR;

    static {
        // The JVM runs this block once, before any of the final fields can be read, so every field
        // is set by the time a caller reaches it. No two of the eighteen int literals are the
        // same, so when you add a field, give it a value none of the others uses.
        composableKeyA = new ComposableLambda(ButtonLabelLambda.YesButton, false, -1937256608);
        composableKeyB = new ComposableLambda(ButtonLabelLambda.NoButton, false, -1510702110);
        composableKeyC = new ComposableLambda(DialogTextLambda.DiscardChangesLabel, false, -1155171994);
        composableKeyD = new ComposableLambda(DialogTextLambda.DiscardChangesTitle, false, 1205588903);
        composableKeyE = new ComposableLambda(DialogTextLambda.DiscardChangesMessage, false, -728617496);
        composableKeyF = new ComposableLambda(DialogTextLambda.ProfilePictureIcon, false, -344080009);
        composableKeyG = new ComposableLambda(DialogTextLambda.CancelDialogLabel, false, -1924643384);
        // Button-label entries resume here after the run of dialog-text entries from C to G, so
        // the kind of lambda a field holds does not follow its letter.
        composableKeyH = new ComposableLambda(ButtonLabelLambda.SaveButton, false, -2036804944);
        composableKeyI = new ComposableLambda(ButtonLabelLambda.EditButton, false, -1415513639);
        composableKeyJ = new ComposableLambda(ButtonLabelLambda.OkButton, false, 771918913);
        composableKeyK = new ComposableLambda(ButtonLabelLambda.CancelButton, false, 1172349906);
        composableKeyL = new ComposableLambda(DialogTextLambda.DefaultMessage, false, 1526273742);
        composableKeyM = new ComposableLambda(ButtonLabelLambda.CloseButton, false, 1308569609);
        composableKeyN = new ComposableLambda(DialogTextLambda.InfoLabel, false, 1272606863);
        composableKeyO = new ComposableLambda(DialogTextLambda.InfoMessage, false, -2073870704);
        composableKeyP = new ComposableLambda(DialogTextLambda.CompleteFormMessage, false, -1125380975);
        composableKeyQ = new ComposableLambda(DialogTextLambda.CameraIcon, false, -1984145581);
        composableKeyR = new ComposableLambda(DialogTextLambda.PhotoLibraryIcon, false, -1637555702);
    }
}
