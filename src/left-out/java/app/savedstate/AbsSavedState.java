package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import l.ParcelableCreatorFactory;

public abstract class AbsSavedState implements Parcelable {
    // Stands in for an absent superclass state
    public static final SavedStateSentinel SENTINEL = new SavedStateSentinel();

    public static final Parcelable.Creator<AbsSavedState> CREATOR = new ParcelableCreatorFactory(4);

    public final Parcelable superState;

    /**
     * The no-arg form leaves superState null, so writeToParcel writes a null parcelable.
     */
    public AbsSavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The read constructor reads superState first. An overriding subclass must call this
        // before writing its own fields.
        dest.writeParcelable(this.superState, flags);
    }

    /**
     * Constructor used to read from a parcel.
     *
     * @param source The raw data of the parcel used to provide the parcelled state.
     * @param loader Class loader that will be used to load the superclass state.
     */
    public AbsSavedState(
            final Parcel source,
            final ClassLoader loader) {
        final Parcelable state = source.readParcelable(loader);

        // A null parent state becomes SENTINEL, so superState is never null after reading from a
        // parcel.
        this.superState = state != null ? state : SENTINEL;
    }

    /**
     * Constructor called by subclasses when writing the parcel.
     *
     * @param superState The parcelled state of the superclass.
     *
     * @throws IllegalArgumentException if {@code superState} is null.
     */
    public AbsSavedState(final Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }

        // SENTINEL maps back to null, so an empty parent state round-trips as null rather than as
        // the sentinel.
        this.superState = superState != SENTINEL ? superState : null;
    }
}
