package app.cose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.z0_2;

import java.util.Arrays;

import util.Preconditions;
import safeparcel.AbstractParcelable;
import parcel.ParcelableCreator;

/**
 * A parcel that includes an arbitrary-length sequence of ordered byte array pairs.
 */
public final class ByteArrayPairsParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ByteArrayPairsParcel> CREATOR =
            new ParcelableCreator(25);

    public final byte[][] entries;

    /**
     * Creates a {@code ByteArrayPairsParcel} from an array of byte arrays.
     * @param entries the byte arrays that will be set to entries of this parcel.
     * Elements at even indices are the first entries of byte array pairs.
     *
     * <p>{@code entries} must be non-null and of even length; every second entry of a pair must be
     * non-null and 32 or 64 bytes long, and only the very first entry may be null.
     */
    public ByteArrayPairsParcel(byte[][] entries) {
        Preconditions.checkArgument(null != entries);
        // Bit 0 clear means an even length, e.g. 4 entries form the pairs (0,1) and (2,3).
        Preconditions.checkArgument(0 == (entries.length & 1));
        for (int i = 0; i < entries.length; i += 2) {
            // i == 0 exempts only the first entry of the first pair from the null check; every
            // later first entry must be non-null.
            Preconditions.checkArgument(0 == i || null != entries[i]);
            Preconditions.checkArgument(null != entries[i+1]);
            // Second entries must be exactly 32 or 64 bytes long; any other length is rejected.
            Preconditions.checkArgument(32 == entries[i+1].length || 64 == entries[i+1].length);
        }
        this.entries = entries;
    }

    // Object methods

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayPairsParcel)) {
            return false;
        }
        ByteArrayPairsParcel that = (ByteArrayPairsParcel) obj;
        // deepEquals compares contents element by element, so distinct arrays holding equal bytes
        // in the same order are equal.
        return Arrays.deepEquals(this.entries, that.entries);
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (byte[] entry : entries) {
            // XOR ignores order, so equal parcels always hash equal, and reordered entries hash
            // the same; a null first entry adds 0.
            result ^= Arrays.hashCode(entry);
        }
        return result;
    }

    // Parcelable methods

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value from C0 is handed back to L0 to close that section, so the entries field
        // closes before the header.
        int headerStart = z0_2.C0(dest, 20293);

        byte[][] values = entries;
        if (values != null) {
            int fieldStart = z0_2.C0(dest, 1);
            int length = values.length;
            // The count is written before the arrays, so a reader knows how many byte arrays
            // follow.
            dest.writeInt(length);
            for (int i = 0; i < length; i++) {
                dest.writeByteArray(values[i]);
            }
            z0_2.L0(dest, fieldStart);
        }

        z0_2.L0(dest, headerStart);
    }
}
