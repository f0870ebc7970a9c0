/*
 * Wraps one Algorithm so it can travel in an Android Parcel as its integer COSE value.
 * fromCoseValue resolves an integer by trying a special case, then the RSA constants, then the
 * ECDSA constants, and throws when none matches. writeToParcel writes only that integer, and
 * CREATOR rebuilds instances.
 */
package app.cose;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A parcelable that includes a singular {@link Algorithm}.
 */
public final class AlgorithmParcel implements Parcelable {
    public final Algorithm algorithm;

    /**
     * Creates an AlgorithmParcel for the specified algorithm.
     */
    public AlgorithmParcel(Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Creates an AlgorithmParcel of the specified COSE value.
     *
     * @throws UnsupportedAlgorithmException if the algorithm specified by {@code coseValue} isn't
     * supported.
     */
    public static AlgorithmParcel fromCoseValue(
            int coseValue) throws UnsupportedAlgorithmException {
        Algorithm result = null;

        // COSE value -262 is mapped to RS1
        if (coseValue == -262) {
            // Each later step runs only while result is still null, so this match takes precedence
            // over any enum constant.
            result = RsaAlgorithm.RS1;
        }

        if (result == null) {
            // RSA is scanned before ECDSA and each scan stops at its first match, so a value found
            // in both resolves to the RSA constant.
            for (RsaAlgorithm candidate : RsaAlgorithm.values()) {
                if (candidate.coseValue == coseValue) {
                    result = candidate;
                    break;
                }
            }
        }

        if (result == null) {
            for (EcdsaAlgorithm candidate : EcdsaAlgorithm.values()) {
                if (candidate.coseValue == coseValue) {
                    result = candidate;
                    break;
                }
            }
        }

        if (result == null) {
            throw new UnsupportedAlgorithmException(
                    "Algorithm with COSE value " + coseValue + " not supported");
        }

        return new AlgorithmParcel(result);
    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlgorithmParcel)) {
            return false;
        }

        AlgorithmParcel that = (AlgorithmParcel) obj;
        // Equality compares only the COSE integers, the same value that writeToParcel serializes.
        return this.algorithm.getCoseValue() == that.algorithm.getCoseValue();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.algorithm);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(algorithm.getCoseValue());
    }

    public static final Creator<AlgorithmParcel> CREATOR =
            new CoseParcelableCreator(20);
}
