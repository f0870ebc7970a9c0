package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.text.StringFormatter;
import app.util.ObjectMap;

public final class ParcelWriter extends WriterBase {

    public final Parcel parcel;
    public final int dataStart;
    public final int dataEnd;
    public final String prefix;
    public final SparseIntArray lengthPositions;

    public int position;
    public int openKey;
    public int entryKey;


    /**
     * Initializes a new instance which reads entries from the specified parcel.
     *
     * @param parcel the parcel from which entries will be read
     */
    public ParcelWriter(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ObjectMap(), new ObjectMap(), new ObjectMap());
    }


    public ParcelWriter(final Parcel parcel, final int start, final int end, final String prefix, final ObjectMap numberValues, final ObjectMap stringValues, final ObjectMap bundleValues) {
        super(numberValues, stringValues, bundleValues);
        lengthPositions = new SparseIntArray();
        openKey = -1;
        entryKey = -1;
        this.parcel = parcel;
        this.dataStart = start;
        dataEnd = end;
        this.position = start;
        this.prefix = prefix;
    }


    @Override
    public final ParcelWriter child() {
        // The child starts reading at the parcel's current position. Its end is this reader's
        // position, or this reader's end if it has not moved yet. The value maps are shared with
        // the parent.
        return new ParcelWriter(parcel, parcel.dataPosition(), position == dataStart ? dataEnd : position, StringFormatter.appendIndent(new StringBuilder(), prefix, "  "), numberValues, stringValues, bundleValues);
    }


    @Override
    public final boolean findEntry(final int key) {
        // Scans forward only and never rewinds. Entries are expected in ascending key order
        // compared as decimal strings, so key 10 sorts before key 9.
        while (position < dataEnd) {
            if (entryKey == key) return true;
            // Stops early once the current key sorts after the wanted one as text, since a later
            // entry cannot match.
            if (String.valueOf(entryKey).compareTo(String.valueOf(key)) > 0) break;
            parcel.setDataPosition(position);
            final int size = parcel.readInt();
            entryKey = parcel.readInt();
            // The stored size is counted from the size field itself, so this lands on the next
            // entry's size field.
            position += size;
        }

        return entryKey == key;
    }


    @Override
    public final void beginEntry(final int key) {
        // write the size of the previously opened entry into the 4 bytes reserved for it
        if (openKey >= 0) {
            // Back-patches the earlier entry. Its size is measured from its reserved slot up to
            // the current write position.
            final int i = lengthPositions.get(openKey);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i);
            parcel.writeInt(dataPosition - i);
            parcel.setDataPosition(dataPosition);
        }
        openKey = key;
        lengthPositions.put(key, parcel.dataPosition());

        // reserve 4 bytes for this entry's size and write the key in the next 4 bytes
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
