/*
 * Rebuilds objects from an Android Parcel, choosing one of thirty layouts by the integer fixed at
 * construction. Indices 0 to 28 each map to one result class, and any other value falls to the
 * LocationSettingsParcel layout. newArray uses the same mapping, so arrays match the objects
 * built. Most layouts loop over field headers until the parcel position reaches the bound from q0,
 * keep each recognised field in a local, and build the result after the loop. Seven layouts
 * instead read a single string or int and hand it to a parser, and several read inner objects
 * through those classes' own CREATOR objects.
 */
package app.cose;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.z0_2;

import com.google.android.gms.location.LocationRequest;

import app.location.internal.ListenerParcel;
import app.location.internal.LocationRequestParcel;
import app.location.internal.LocationSettingsParcel;
import app.location.internal.LocationUpdateParcel;

import feature.FeatureInfo;
import service.ServiceInfo;

import java.util.ArrayList;

// Shared creator for several parcelable types; the type index picks which one is read or allocated.
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. Being final, it keeps one instance
     * building the same kind of object for its whole life. Values 0 to 28 pick specific classes,
     * and any other value, negatives included, picks LocationSettingsParcel.
     */
    public final int type;

    public TypedParcelCreator(int i) {
        // No range check is made, so an index outside 0 to 28 is accepted here and only later
        // treated as the settings layout.
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The returned value bounds the field loop below, and reading stops once
                // dataPosition reaches or passes it. If the position already sits at the bound,
                // the loop never runs and every field keeps its default.
                int end = z0_2.q0(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, so 0x00100003
                    // selects field 3. The full header is still handed to the z0_2 helpers.
                    switch ((char) header) {
                        case 2:
                            first = z0_2.z(parcel, header);
                            break;
                        case 3:
                            second = z0_2.z(parcel, header);
                            break;
                        case 4:
                            third = z0_2.z(parcel, header);
                            break;
                        default:
                            // Ids other than 2, 3 and 4 go to m0 rather than into a local, and
                            // every looped branch below follows this same pattern.
                            z0_2.m0(parcel, header);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // Fields 2, 3 and 4 become the first, second and third constructor arguments, so
                // an empty field region yields three nulls.
                return new StringTriple(first, second, third);
            }
            case 1: {
                // Types 1, 3, 4, 7 and 9 carry one plain string rather than headed fields, so no
                // loop bound is read for them.
                String text = parcel.readString();
                try {
                    return StateParser.parse(text);
                } catch (StateParseException e) {
                    // createFromParcel overrides an interface method that declares no checked
                    // exceptions, so the parse error is rethrown unchecked with the original as
                    // its cause.
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                int end = z0_2.q0(parcel);
                String first = null;
                String second = null;
                String third = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Here the byte array arrives in field 2 and the strings in fields 3 to 5,
                    // while DataBlob takes the bytes as its first argument.
                    switch ((char) header) {
                        case 2:
                            bytes = z0_2.u(parcel, header);
                            break;
                        case 3:
                            first = z0_2.z(parcel, header);
                            break;
                        case 4:
                            second = z0_2.z(parcel, header);
                            break;
                        case 5:
                            third = z0_2.z(parcel, header);
                            break;
                        default:
                            z0_2.m0(parcel, header);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                return new DataBlob(bytes, first, second, third);
            }
            case 3: {
                String text = parcel.readString();
                try {
                    // Only this parser branch turns a null string into an empty one before
                    // parsing. The other string branches pass whatever readString returned.
                    if (text == null) {
                        text = "";
                    }
                    return ResponseHolder.parse(text);
                } catch (ResponseParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                String text = parcel.readString();
                try {
                    return TokenParser.parse(text);
                } catch (TokenParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                int end = z0_2.q0(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 2 fills the first argument and field 3 the second, and the nested
                    // if/else acts as a two-way switch.
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 3) {
                            z0_2.m0(parcel, header);
                        } else {
                            second = z0_2.z(parcel, header);
                        }
                    } else {
                        first = z0_2.z(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new DataFormat(first, second);
            }
            case 6: {
                int end = z0_2.q0(parcel);
                // The flag stays false when field 1 is absent. Types 13 and 23 repeat this
                // single-flag layout and differ only in the class they build.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        z0_2.m0(parcel, header);
                    } else {
                        flag = z0_2.V(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                // FlagHolder is also the class read from field 4 of the type 12 layout.
                return new FlagHolder(flag);
            }
            case 7: {
                String text = parcel.readString();
                try {
                    return ValueParser.parse(text);
                } catch (ValueFormatException e) {
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                int end = z0_2.q0(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        z0_2.m0(parcel, header);
                    } else {
                        // Field 1 is a list whose elements are rebuilt through
                        // ShortPairParcel.CREATOR, and ShortPairParcel is also the class type 10
                        // builds.
                        items = z0_2.B(parcel, header, ShortPairParcel.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // items stays null, not an empty list, when field 1 is missing. ItemList is also
                // the nested class in field 1 of type 11.
                return new ItemList(items);
            }
            case 9: {
                String text = parcel.readString();
                try {
                    return NameParser.parse(text);
                } catch (NameParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                int end = z0_2.q0(parcel);
                short first = 0;
                short second = 0;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                z0_2.m0(parcel, header);
                            } else {
                                // M0 is given the width 4 before the raw readInt. The int is then
                                // narrowed to short, so a stored 70000 becomes 4464 (70000 −
                                // 65536).
                                z0_2.M0(parcel, header, 4);
                                second = (short) parcel.readInt();
                            }
                        } else {
                            z0_2.M0(parcel, header, 4);
                            first = (short) parcel.readInt();
                        }
                    } else {
                        // Field 1 fills value, the first constructor argument, while fields 2 and
                        // 3 fill the two shorts that follow it.
                        value = z0_2.Y(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new ShortPairParcel(value, first, second);
            }
            case 11: {
                int end = z0_2.q0(parcel);
                ItemList itemList = null;
                ByteArrayPair byteArrayPair = null;
                FlagHolder2 flagHolder2 = null;
                BooleanBytesHolder booleanBytesHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 1 to 4 each hold one nested object, read with its class's CREATOR and
                    // then cast. The classes are the ones types 8, 14, 13 and 15 build directly.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    z0_2.m0(parcel, header);
                                } else {
                                    booleanBytesHolder = (BooleanBytesHolder) z0_2.x(parcel, header, BooleanBytesHolder.CREATOR);
                                }
                            } else {
                                flagHolder2 = (FlagHolder2) z0_2.x(parcel, header, FlagHolder2.CREATOR);
                            }
                        } else {
                            byteArrayPair = (ByteArrayPair) z0_2.x(parcel, header, ByteArrayPair.CREATOR);
                        }
                    } else {
                        itemList = (ItemList) z0_2.x(parcel, header, ItemList.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // Any nested object whose field is missing is passed as null, so DataKeyD must
                // tolerate null parts.
                return new DataKeyD(itemList, byteArrayPair, flagHolder2, booleanBytesHolder);
            }
            case 12: {
                int end = z0_2.q0(parcel);
                TextHolder textHolder = null;
                ItemsHolder itemsHolder = null;
                FlagHolder flagHolder = null;
                BooleanHolder booleanHolder = null;
                LongHolder longHolder = null;
                BooleanHolder2 booleanHolder2 = null;
                FlagHolder3 flagHolder3 = null;
                StringHolder stringHolder = null;
                BooleanHolder3 booleanHolder3 = null;
                ByteArrayListHolder byteArrayListHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ten nested objects occupy fields 2 to 11, each read through its own CREATOR.
                    // Field 1 and any id above 11 are not stored.
                    switch ((char) header) {
                        case 2:
                            textHolder = (TextHolder) z0_2.x(parcel, header, TextHolder.CREATOR);
                            break;
                        case 3:
                            itemsHolder = (ItemsHolder) z0_2.x(parcel, header, ItemsHolder.CREATOR);
                            break;
                        case 4:
                            flagHolder = (FlagHolder) z0_2.x(parcel, header, FlagHolder.CREATOR);
                            break;
                        case 5:
                            booleanHolder = (BooleanHolder) z0_2.x(parcel, header, BooleanHolder.CREATOR);
                            break;
                        case 6:
                            longHolder = (LongHolder) z0_2.x(parcel, header, LongHolder.CREATOR);
                            break;
                        case 7:
                            booleanHolder2 = (BooleanHolder2) z0_2.x(parcel, header, BooleanHolder2.CREATOR);
                            break;
                        case 8:
                            flagHolder3 = (FlagHolder3) z0_2.x(parcel, header, FlagHolder3.CREATOR);
                            break;
                        case 9:
                            stringHolder = (StringHolder) z0_2.x(parcel, header, StringHolder.CREATOR);
                            break;
                        case 10:
                            booleanHolder3 = (BooleanHolder3) z0_2.x(parcel, header, BooleanHolder3.CREATOR);
                            break;
                        case 11:
                            byteArrayListHolder = (ByteArrayListHolder) z0_2.x(parcel, header, ByteArrayListHolder.CREATOR);
                            break;
                        default:
                            z0_2.m0(parcel, header);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow field order 2 through 11, with null for every field not
                // present.
                return new DataExtra(textHolder, itemsHolder, flagHolder, booleanHolder, longHolder, booleanHolder2, flagHolder3, stringHolder, booleanHolder3, byteArrayListHolder);
            }
            case 13: {
                int end = z0_2.q0(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        z0_2.m0(parcel, header);
                    } else {
                        flag = z0_2.V(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                // FlagHolder2 is also the nested class in field 3 of type 11.
                return new FlagHolder2(flag);
            }
            case 14: {
                int end = z0_2.q0(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 becomes the first array and field 2 the second, so swapping them on
                    // the writing side would silently swap the arrays.
                    if (field != 1) {
                        if (field != 2) {
                            z0_2.m0(parcel, header);
                        } else {
                            second = z0_2.u(parcel, header);
                        }
                    } else {
                        first = z0_2.u(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                // ByteArrayPair is also the nested class in field 2 of type 11.
                return new ByteArrayPair(first, second);
            }
            case 15: {
                int end = z0_2.q0(parcel);
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            z0_2.m0(parcel, header);
                        } else {
                            bytes = z0_2.u(parcel, header);
                        }
                    } else {
                        flag = z0_2.V(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                // The flag comes from field 1 and the bytes from field 2. BooleanBytesHolder is
                // also the nested class in field 4 of type 11.
                return new BooleanBytesHolder(flag, bytes);
            }
            case 16: {
                int end = z0_2.q0(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Five byte arrays sit in fields 2 to 6 and are passed in field order. Field 1
                    // and ids above 6 are not stored.
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    if (field != 6) {
                                        z0_2.m0(parcel, header);
                                    } else {
                                        fifth = z0_2.u(parcel, header);
                                    }
                                } else {
                                    fourth = z0_2.u(parcel, header);
                                }
                            } else {
                                third = z0_2.u(parcel, header);
                            }
                        } else {
                            second = z0_2.u(parcel, header);
                        }
                    } else {
                        first = z0_2.u(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new DataKeyB(first, second, third, fourth, fifth);
            }
            case 17: {
                int end = z0_2.q0(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    z0_2.m0(parcel, header);
                                } else {
                                    // The result of a0 is used as the field's byte length. Zero
                                    // leaves the array null. Otherwise the strings are read and
                                    // the position is reset to the field start plus that length,
                                    // so the next header is read from the end of this field
                                    // however many bytes createStringArray consumed.
                                    int size = z0_2.a0(parcel, header);
                                    // This position is captured after a0 and before the array is
                                    // read, so it marks where the field's contents begin.
                                    int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        strings = null;
                                    } else {
                                        strings = parcel.createStringArray();
                                        parcel.setDataPosition(dataPosition + size);
                                    }
                                }
                            } else {
                                third = z0_2.u(parcel, header);
                            }
                        } else {
                            second = z0_2.u(parcel, header);
                        }
                    } else {
                        first = z0_2.u(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new DataKeyA(first, second, third, strings);
            }
            case 18: {
                int end = z0_2.q0(parcel);
                int second = 0;
                String text = null;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 2 fills first, field 4 fills second and field 3 fills text. DataKeyC
                    // takes them as (first, second, text), so constructor order is not field
                    // order.
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                z0_2.m0(parcel, header);
                            } else {
                                second = z0_2.Y(parcel, header);
                            }
                        } else {
                            text = z0_2.z(parcel, header);
                        }
                    } else {
                        first = z0_2.Y(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new DataKeyC(first, second, text);
            }
            case 19: {
                int end = z0_2.q0(parcel);
                String first = null;
                // A boxed Boolean is used so that an absent or zero-length field can stay null
                // rather than becoming false.
                Boolean value = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    z0_2.m0(parcel, header);
                                } else {
                                    third = z0_2.z(parcel, header);
                                }
                            } else {
                                second = z0_2.z(parcel, header);
                            }
                        } else {
                            // A zero result from a0 leaves null. Otherwise F0 gets that value and
                            // 4, and then one int is read, where any nonzero int means true, so a
                            // stored 2 gives Boolean.TRUE.
                            int size = z0_2.a0(parcel, header);
                            if (size == 0) {
                                value = null;
                            } else {
                                z0_2.F0(parcel, size, 4);
                                value = Boolean.valueOf(parcel.readInt() != 0);
                            }
                        }
                    } else {
                        first = z0_2.z(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new DataMeta(first, value, second, third);
            }
            case 20: {
                // A single raw int is read, not a headed field. An unsupported value makes the
                // whole read fail with a RuntimeException.
                int value = parcel.readInt();
                try {
                    return AlgorithmParcel.fromCoseValue(value);
                } catch (UnsupportedAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            }
            case 21: {
                int end = z0_2.q0(parcel);
                long value = 0;
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 holds the long placed first in the constructor, and fields 2 to 4
                    // hold the three byte arrays in order.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    z0_2.m0(parcel, header);
                                } else {
                                    third = z0_2.u(parcel, header);
                                }
                            } else {
                                second = z0_2.u(parcel, header);
                            }
                        } else {
                            first = z0_2.u(parcel, header);
                        }
                    } else {
                        value = z0_2.Z(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new LongBytesHolder(value, first, second, third);
            }
            case 22: {
                int end = z0_2.q0(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        z0_2.m0(parcel, header);
                    } else {
                        // Elements are rebuilt through LongBytesHolder.CREATOR, the class type 21
                        // builds. The list stays null if field 1 is absent, and ItemsHolder is
                        // also field 3 of type 12.
                        items = z0_2.B(parcel, header, LongBytesHolder.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                return new ItemsHolder(items);
            }
            case 23: {
                int end = z0_2.q0(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        z0_2.m0(parcel, header);
                    } else {
                        flag = z0_2.V(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                // FlagHolder3 is also the nested class in field 8 of type 12.
                return new FlagHolder3(flag);
            }
            case 24: {
                int value = parcel.readInt();
                try {
                    return IntValueParser.fromValue(value);
                } catch (ValueParseException e) {
                    // Unlike the other parser branches, this failure is rethrown as
                    // IllegalArgumentException. A caller catching that type sees type 24 errors
                    // but not those of types 1, 3, 4, 7, 9 or 20.
                    throw new IllegalArgumentException(e);
                }
            }
            case 25: {
                int end = z0_2.q0(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 is kept, and the text stays null when it is missing. TextHolder
                    // is also field 2 of type 12.
                    if (((char) header) != 2) {
                        z0_2.m0(parcel, header);
                    } else {
                        text = z0_2.z(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                return new TextHolder(text);
            }
            case 26: {
                int end = z0_2.q0(parcel);
                PendingIntent pendingIntent = null;
                String text = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // The int comes from field 1, the binders from fields 2 and 3, the
                    // PendingIntent from 4 and the text from 6. Field 5 is not recognised.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 6) {
                                        z0_2.m0(parcel, header);
                                    } else {
                                        text = z0_2.z(parcel, header);
                                    }
                                } else {
                                    pendingIntent = (PendingIntent) z0_2.x(parcel, header, PendingIntent.CREATOR);
                                }
                            } else {
                                secondBinder = z0_2.X(parcel, header);
                            }
                        } else {
                            firstBinder = z0_2.X(parcel, header);
                        }
                    } else {
                        value = z0_2.Y(parcel, header);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow field order 1, 2, 3, 4, 6.
                return new ListenerParcel(value, firstBinder, secondBinder, pendingIntent, text);
            }
            case 27: {
                int end = z0_2.q0(parcel);
                boolean flag11 = false;
                boolean flag12 = false;
                boolean flag9 = false;
                boolean flag8 = false;
                ArrayList services = null;
                LocationRequest locationRequest = null;
                // The value starts at Long.MAX_VALUE, so a parcel without field 14 yields that
                // value rather than 0.
                long value = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 5) {
                            if (field != 8) {
                                if (field != 9) {
                                    // Ids 1, 5, 8 and 9 are handled by the outer ifs before this
                                    // switch. Here the chars '\f' and '\r' are ids 12 and 13.
                                    switch (field) {
                                        case 11:
                                            flag11 = z0_2.V(parcel, header);
                                            break;
                                        case '\f':
                                            flag12 = z0_2.V(parcel, header);
                                            break;
                                        case '\r':
                                            // Field 13 is read and discarded.
                                            z0_2.z(parcel, header);
                                            break;
                                        case 14:
                                            value = z0_2.Z(parcel, header);
                                            break;
                                        default:
                                            z0_2.m0(parcel, header);
                                            break;
                                    }
                                } else {
                                    flag9 = z0_2.V(parcel, header);
                                }
                            } else {
                                flag8 = z0_2.V(parcel, header);
                            }
                        } else {
                            // Field 5 is a list rebuilt through ServiceInfo.CREATOR, and it stays
                            // null, not empty, when absent.
                            services = z0_2.B(parcel, header, ServiceInfo.CREATOR);
                        }
                    } else {
                        locationRequest = (LocationRequest) z0_2.x(parcel, header, LocationRequest.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // Constructor order follows field ids 1, 5, 8, 9, 11, 12 and 14. Field 13 has no
                // matching argument.
                return new LocationRequestParcel(locationRequest, services, flag8, flag9, flag11, flag12, value);
            }
            case 28: {
                int end = z0_2.q0(parcel);
                String text = null;
                // The value defaults to 1, not 0, when field 1 is missing.
                int value = 1;
                LocationRequestParcel locationRequestParcel = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                IBinder thirdBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value = z0_2.Y(parcel, header);
                            break;
                        case 2:
                            // Field 2 holds a LocationRequestParcel, the class type 27 builds.
                            locationRequestParcel = (LocationRequestParcel) z0_2.x(parcel, header, LocationRequestParcel.CREATOR);
                            break;
                        case 3:
                            firstBinder = z0_2.X(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) z0_2.x(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = z0_2.X(parcel, header);
                            break;
                        case 6:
                            thirdBinder = z0_2.X(parcel, header);
                            break;
                        // The char '\b' is id 8. Id 7 has no case and goes to m0.
                        case '\b':
                            text = z0_2.z(parcel, header);
                            break;
                        default:
                            z0_2.m0(parcel, header);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // Arguments run field 1, 2, 3, 5, 4, 6, 8, so the PendingIntent from field 4 sits
                // after the binder from field 5 rather than in field order.
                return new LocationUpdateParcel(value, locationRequestParcel, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            // Every type outside 0 to 28 lands here. Fields 1, 3, 4, 6, 7 and 8 are kept, and
            // field 7 is itself a LocationSettingsParcel, so this layout can contain itself.
            default: {
                int end = z0_2.q0(parcel);
                LocationSettingsParcel nested = null;
                String first = null;
                String second = null;
                String third = null;
                ArrayList features = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value = z0_2.Y(parcel, header);
                            break;
                        case 3:
                            first = z0_2.z(parcel, header);
                            break;
                        case 4:
                            second = z0_2.z(parcel, header);
                            break;
                        case 6:
                            third = z0_2.z(parcel, header);
                            break;
                        case 7:
                            nested = (LocationSettingsParcel) z0_2.x(parcel, header, LocationSettingsParcel.CREATOR);
                            break;
                        case 8:
                            features = z0_2.B(parcel, header, FeatureInfo.CREATOR);
                            break;
                        default:
                            z0_2.m0(parcel, header);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // features from field 8 precedes nested from field 7 in the constructor, which
                // reverses field order.
                return new LocationSettingsParcel(value, first, second, third, features, nested);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new StringTriple[i];
            case 1:
                return new StateParser[i];
            case 2:
                return new DataBlob[i];
            case 3:
                return new ResponseHolder[i];
            case 4:
                return new TokenParser[i];
            case 5:
                return new DataFormat[i];
            case 6:
                return new FlagHolder[i];
            case 7:
                return new ValueParser[i];
            case 8:
                return new ItemList[i];
            case 9:
                return new NameParser[i];
            case 10:
                return new ShortPairParcel[i];
            case 11:
                return new DataKeyD[i];
            case 12:
                return new DataExtra[i];
            case 13:
                return new FlagHolder2[i];
            case 14:
                return new ByteArrayPair[i];
            case 15:
                return new BooleanBytesHolder[i];
            case 16:
                return new DataKeyB[i];
            case 17:
                return new DataKeyA[i];
            case 18:
                return new DataKeyC[i];
            case 19:
                return new DataMeta[i];
            case 20:
                return new AlgorithmParcel[i];
            case 21:
                return new LongBytesHolder[i];
            case 22:
                return new ItemsHolder[i];
            case 23:
                return new FlagHolder3[i];
            case 24:
                return new IntValueParser[i];
            case 25:
                return new TextHolder[i];
            case 26:
                return new ListenerParcel[i];
            case 27:
                return new LocationRequestParcel[i];
            case 28:
                return new LocationUpdateParcel[i];
            default:
                // This mirrors createFromParcel's default, so both methods agree for out-of-range
                // type values.
                return new LocationSettingsParcel[i];
        }
    }
}
