/*
 * Adds a single boolean flag to the inherited saved state and stores it in a Parcel as an int.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.b_2;
import l.p2_2;

public final class SavedState extends b_2 {

    public static final Parcelable.Creator<SavedState> CREATOR = new p2_2(9);

    public boolean enabled;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Only 1 reads back as true; 0 or any other int gives false.
        enabled = parcel.readInt() == 1;
    }

    public SavedState(Parcelable superState) {
        // The flag keeps its default of false here.
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The inherited Q value is written first and the flag second, and the Parcel constructor
        // reads the flag only after super(parcel, loader), so these two orders must stay in step.
        parcel.writeParcelable(Q, flags);
        parcel.writeInt(enabled ? 1 : 0);
    }

}
