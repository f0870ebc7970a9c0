/*
 * Rebuilds one of thirty value types from an Android Parcel, and the int given at construction
 * picks which type an instance builds. For most types, createFromParcel takes an end value from
 * z0_2.q0 and loops until the parcel position reaches it. Each pass reads an int header, takes its
 * low 16 bits as a field id, and hands the whole header to a z0_2 reader for that id. Fields may
 * come in any order, and an absent id keeps the local start value. Types 18 and 19 come from a
 * single string instead. newArray uses the same numbering, and writeToParcel writes the
 * ClientSettings ids that case 15 reads back.
 */
package parcel;

import cose.BooleanHolder;
import cose.BooleanHolder2;
import cose.BooleanHolder3;
import app.cose.ByteArrayPairsParcel;
import app.cose.ContentHolder;
import cose.DataBlob;
import app.cose.DataExtra;
import cose.DataFormat;
import app.cose.DataKeyA;
import app.cose.DataKeyB;
import app.cose.DataKeyC;
import app.cose.DataKeyD;
import app.cose.DataMeta;
import cose.DataValue;
import cose.LongHolder;
import cose.MultiFieldHolder;
import cose.StringHolder;
import cose.StringIntHolder;
import app.cose.TransportException;
import cose.TransportHolder;
import app.cose.TransportType;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.z0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import connection.ConnectionStatus;
import connection.FeatureInfo;
import service.AccountRequest;
import service.BinderRequest;
import service.ClientSettings;
import service.FlagsInfo;
import service.ListHolder;
import service.RequestOptions;
import service.ResponseHolder;
import service.ResultDetails;
import service.ServiceInfo;
import transport.TransportFailure;

/**
 * A single creator class serves all thirty types; createFromParcel and newArray both branch on
 * type with the same case numbers, so the two switches act as one table.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Chooses the result type: 0 through 28 select a specific case, and every other value,
     * negative ones included, falls to the StringIntHolder branch in both switches. Being final,
     * it cannot change after construction, so an instance always builds the same class.
     */
    public final int type;

    /**
     * No range check is made, so a number outside 0 to 28 is not rejected here; it quietly selects
     * the default StringIntHolder branch when decoding and when allocating arrays.
     */
    public ParcelableCreator(int i) {
        this.type = i;
    }

    // Each case reads the fields of one parcelable type by their ids; unknown ids are skipped.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Case numbers here must stay paired with those in newArray. If a type moved to another
        // number in only one switch, the arrays handed out for that number would no longer be of
        // the class this method returns.
        switch (this.type) {
            case 0: {
                // end is taken once, before any field is read, and every loop in this method
                // compares the parcel position against it. The same end is passed to z0_2.G once
                // the loop finishes.
                int end = z0_2.q0(parcel);
                Bundle bundle = null;
                int secondValue = 0;
                int firstValue = 0;
                // The loop has no field count; it runs only on position, so it relies on each
                // branch moving the position forward past the field it handled.
                while (parcel.dataPosition() < end) {
                    // Every field begins with this int header. Each branch passes the whole
                    // header, not just the id taken from it, to the reader it calls.
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the id; for example, a header of
                    // 0x00040002 gives field id 2, and the upper half is left for the reader that
                    // receives readInt.
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        firstValue = z0_2.Y(parcel, readInt);
                    } else if (fieldId == 2) {
                        secondValue = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 3) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        bundle = z0_2.t(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                // The constructor takes id 1, then id 2, then id 3. With no fields in the region,
                // the result is BundleHolder(0, 0, null).
                return new BundleHolder(firstValue, secondValue, bundle);
            }
            case 1: {
                int end = z0_2.q0(parcel);
                GoogleSignInOptions googleSignInOptions = null;
                String packageName = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // Only ids 2 and 5 are read; every other id, including 1, 3 and 4, takes the
                    // m0 branch.
                    if (fieldId == 2) {
                        packageName = z0_2.z(parcel, readInt);
                    } else if (fieldId != 5) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        // The nested options object is decoded by GoogleSignInOptions.CREATOR, and
                        // the cast relies on that creator returning GoogleSignInOptions.
                        googleSignInOptions = (GoogleSignInOptions) z0_2.x(parcel, readInt, GoogleSignInOptions.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // The package name comes first in the constructor, though its id (2) is lower than
                // the options id (5) only by chance; the position of arguments follows the
                // constructor, not the ids.
                return new SignInConfiguration(packageName, googleSignInOptions);
            }
            case 2: {
                int end = z0_2.q0(parcel);
                String id = null;
                int version = 0;
                long expirationTime = 0;
                String idToken = null;
                String email = null;
                String displayName = null;
                String serverAuthCode = null;
                Uri uri = null;
                String obfuscatedId = null;
                String givenName = null;
                // scopes stays null, not an empty list, when id 10 never appears.
                ArrayList scopes = null;
                String familyName = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char literals in the labels are plain ids: '\t' is 9, '\n' is 10 and
                    // '\f' is 12.
                    switch ((char) readInt) {
                        case 1:
                            version = z0_2.Y(parcel, readInt);
                            break;
                        case 2:
                            id = z0_2.z(parcel, readInt);
                            break;
                        case 3:
                            idToken = z0_2.z(parcel, readInt);
                            break;
                        case 4:
                            email = z0_2.z(parcel, readInt);
                            break;
                        case 5:
                            displayName = z0_2.z(parcel, readInt);
                            break;
                        case 6:
                            uri = (Uri) z0_2.x(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = z0_2.z(parcel, readInt);
                            break;
                        case 8:
                            // Id 8 is the only field of this type held in a long, so it goes
                            // through Z rather than the Y used for the int id 1.
                            expirationTime = z0_2.Z(parcel, readInt);
                            break;
                        case '\t':
                            obfuscatedId = z0_2.z(parcel, readInt);
                            break;
                        case '\n':
                            scopes = z0_2.B(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = z0_2.z(parcel, readInt);
                            break;
                        case '\f':
                            familyName = z0_2.z(parcel, readInt);
                            break;
                        default:
                            z0_2.m0(parcel, readInt);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // Constructor arguments run in id order from 1 to 12, so id numbers and argument
                // positions line up one to one for this type.
                return new GoogleSignInAccount(version, id, idToken, email, displayName, uri, serverAuthCode, expirationTime, obfuscatedId, scopes, givenName, familyName);
            }
            case 3: {
                int end = z0_2.q0(parcel);
                ArrayList scopes = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                // The three request flags start false and stay false when ids 4, 5 or 6 are
                // absent.
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                ArrayList extensions = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // As in case 2, the literal '\n' in the labels is id 10.
                    switch ((char) readInt) {
                        case 1:
                            version = z0_2.Y(parcel, readInt);
                            break;
                        case 2:
                            scopes = z0_2.B(parcel, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) z0_2.x(parcel, readInt, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = z0_2.V(parcel, readInt);
                            break;
                        case 5:
                            serverAuthCodeRequested = z0_2.V(parcel, readInt);
                            break;
                        case 6:
                            forceCodeForRefreshToken = z0_2.V(parcel, readInt);
                            break;
                        case 7:
                            serverClientId = z0_2.z(parcel, readInt);
                            break;
                        case 8:
                            hostedDomain = z0_2.z(parcel, readInt);
                            break;
                        case 9:
                            // Id 9 is a list of BundleHolder values, the same class that case 0 of
                            // this switch returns.
                            extensions = z0_2.B(parcel, readInt, BundleHolder.CREATOR);
                            break;
                        case '\n':
                            logSessionId = z0_2.z(parcel, readInt);
                            break;
                        default:
                            z0_2.m0(parcel, readInt);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // The extensions list is passed through GoogleSignInOptions.c before it reaches
                // the constructor, in the ninth slot, matching id 9; all other arguments also
                // follow id order.
                return new GoogleSignInOptions(version, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.c(extensions), logSessionId);
            }
            case 4: {
                int end = z0_2.q0(parcel);
                // email and userId start as empty strings rather than null, unlike the string
                // fields of the other cases, so these two arguments are not null when ids 4 or 8
                // are absent.
                String email = "";
                String userId = "";
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 4) {
                        email = z0_2.z(parcel, readInt);
                    } else if (fieldId == 7) {
                        // Id 7 is a nested GoogleSignInAccount, the class built field by field in
                        // case 2.
                        googleSignInAccount = (GoogleSignInAccount) z0_2.x(parcel, readInt, GoogleSignInAccount.CREATOR);
                    } else if (fieldId != 8) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        userId = z0_2.z(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                // Argument order is email (id 4), account (id 7), then userId (id 8).
                return new SignInAccount(email, googleSignInAccount, userId);
            }
            case 5: {
                int end = z0_2.q0(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        // The version is id 1 and the scope string is id 2; a missing one leaves 0
                        // or null in its place.
                        version = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 2) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        scopeUri = z0_2.z(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                return new Scope(version, scopeUri);
            }
            case 6: {
                int end = z0_2.q0(parcel);
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                // The nested ConnectionStatus is the same class that case 16 decodes.
                ConnectionStatus connectionStatus = null;
                String statusMessage = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        // In this type, id 1 is the status code itself, not a version field as in
                        // most other cases.
                        statusCode = z0_2.Y(parcel, readInt);
                    } else if (fieldId == 2) {
                        statusMessage = z0_2.z(parcel, readInt);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) z0_2.x(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        connectionStatus = (ConnectionStatus) z0_2.x(parcel, readInt, ConnectionStatus.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow id order: code (1), message (2), pending intent (3), connection
                // status (4).
                return new Status(statusCode, statusMessage, pendingIntent, connectionStatus);
            }
            case 7: {
                int end = z0_2.q0(parcel);
                String name = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 2) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        name = z0_2.z(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow id order: version (id 1), then name (id 2); an absent name
                // stays null.
                return new ServiceInfo(version, name);
            }
            case 8: {
                int end = z0_2.q0(parcel);
                int version = 0;
                ArrayList details = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 2) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        // Id 2 is a list of ResultDetails, the class that case 9 builds, so one
                        // ListHolder carries a sequence of those records.
                        details = z0_2.B(parcel, readInt, ResultDetails.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                return new ListHolder(version, details);
            }
            case 9: {
                int end = z0_2.q0(parcel);
                int code = 0;
                int result = 0;
                int status = 0;
                long startMillis = 0;
                long endMillis = 0;
                String name = null;
                String detail = null;
                int kind = 0;
                // index alone starts at -1 instead of 0, so a parcel without id 9 yields a
                // ResultDetails with index -1 while every other numeric field is 0.
                int index = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            code = z0_2.Y(parcel, readInt);
                            break;
                        case 2:
                            result = z0_2.Y(parcel, readInt);
                            break;
                        case 3:
                            status = z0_2.Y(parcel, readInt);
                            break;
                        case 4:
                            // Ids 4 and 5 are the two long fields of this type; the rest of the
                            // numeric fields are ints.
                            startMillis = z0_2.Z(parcel, readInt);
                            break;
                        case 5:
                            endMillis = z0_2.Z(parcel, readInt);
                            break;
                        case 6:
                            name = z0_2.z(parcel, readInt);
                            break;
                        case 7:
                            detail = z0_2.z(parcel, readInt);
                            break;
                        // '\b' is id 8 and '\t' is id 9.
                        case '\b':
                            kind = z0_2.Y(parcel, readInt);
                            break;
                        case '\t':
                            index = z0_2.Y(parcel, readInt);
                            break;
                        default:
                            z0_2.m0(parcel, readInt);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // Constructor arguments follow ids 1 through 9 in order.
                return new ResultDetails(code, result, status, startMillis, endMillis, name, detail, kind, index);
            }
            case 10: {
                int end = z0_2.q0(parcel);
                int version = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = z0_2.Y(parcel, readInt);
                    } else if (fieldId == 2) {
                        // The account (id 2) and the sign-in account (id 4) are both optional
                        // nested objects and stay null when absent.
                        account = (Account) z0_2.x(parcel, readInt, Account.CREATOR);
                    } else if (fieldId == 3) {
                        sessionId = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 4) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) z0_2.x(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow id order 1 to 4: version, account, session id, sign-in account.
                return new AccountRequest(version, account, sessionId, googleSignInAccount);
            }
            case 11: {
                int end = z0_2.q0(parcel);
                int version = 0;
                IBinder binder = null;
                ConnectionStatus connectionStatus = null;
                boolean enabled = false;
                boolean confirmed = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = z0_2.Y(parcel, readInt);
                    } else if (fieldId == 2) {
                        // Id 2 is read as a binder reference through z0_2.X rather than through a
                        // CREATOR.
                        binder = z0_2.X(parcel, readInt);
                    } else if (fieldId == 3) {
                        // Id 3 holds the same ConnectionStatus class that case 16 decodes.
                        connectionStatus = (ConnectionStatus) z0_2.x(parcel, readInt, ConnectionStatus.CREATOR);
                    } else if (fieldId == 4) {
                        enabled = z0_2.V(parcel, readInt);
                    } else if (fieldId != 5) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        confirmed = z0_2.V(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow ids 1 to 5; both booleans default to false when their ids are
                // absent.
                return new BinderRequest(version, binder, connectionStatus, enabled, confirmed);
            }
            case 12: {
                int end = z0_2.q0(parcel);
                int version = 0;
                boolean enabled = false;
                boolean supported = false;
                int minValue = 0;
                int maxValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = z0_2.Y(parcel, readInt);
                    } else if (fieldId == 2) {
                        enabled = z0_2.V(parcel, readInt);
                    } else if (fieldId == 3) {
                        supported = z0_2.V(parcel, readInt);
                    } else if (fieldId == 4) {
                        minValue = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 5) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        maxValue = z0_2.Y(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow ids 1 to 5. FlagsInfo also appears nested, as id 1 of case 14.
                return new FlagsInfo(version, enabled, supported, minValue, maxValue);
            }
            case 13: {
                int end = z0_2.q0(parcel);
                int code = 0;
                FeatureInfo[] features = null;
                RequestOptions requestOptions = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // Here id 1 is the Bundle and id 3 is the code, so the id order differs from
                    // the order in which fields are assigned below.
                    if (fieldId == 1) {
                        bundle = z0_2.t(parcel, readInt);
                    } else if (fieldId == 2) {
                        // The features arrive as a typed array decoded by FeatureInfo.CREATOR, the
                        // class that case 17 builds.
                        features = (FeatureInfo[]) z0_2.A(parcel, readInt, FeatureInfo.CREATOR);
                    } else if (fieldId == 3) {
                        code = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 4) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        requestOptions = (RequestOptions) z0_2.x(parcel, readInt, RequestOptions.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // ResponseHolder is built with its no-argument constructor and filled field by
                // field after the loop, so fields whose ids never appeared keep null or 0.
                ResponseHolder responseHolder = new ResponseHolder();
                responseHolder.extras = bundle;
                responseHolder.features = features;
                responseHolder.code = code;
                responseHolder.options = requestOptions;
                return responseHolder;
            }
            case 14: {
                int end = z0_2.q0(parcel);
                FlagsInfo flagsInfo = null;
                int[] includedIds = null;
                int[] excludedIds = null;
                int maxCount = 0;
                boolean enabled = false;
                boolean supported = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        flagsInfo = (FlagsInfo) z0_2.x(parcel, readInt, FlagsInfo.CREATOR);
                    } else if (fieldId == 2) {
                        enabled = z0_2.V(parcel, readInt);
                    } else if (fieldId == 3) {
                        supported = z0_2.V(parcel, readInt);
                    } else if (fieldId == 4) {
                        // The field size is read first and the start position saved. After
                        // createIntArray, the position is set to start plus size, which puts it
                        // just past this field's payload whatever createIntArray itself consumed.
                        int size = z0_2.a0(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            int[] createIntArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            includedIds = createIntArray;
                        } else {
                            // A zero size means no array: includedIds becomes null and nothing
                            // more is read for this field.
                            includedIds = null;
                        }
                    } else if (fieldId == 5) {
                        maxCount = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 6) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        // The same size-and-jump pattern as id 4, used for the second int array.
                        int size = z0_2.a0(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            int[] createIntArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            excludedIds = createIntArray;
                        } else {
                            excludedIds = null;
                        }
                    }
                }
                z0_2.G(parcel, end);
                // Constructor order matches ids 1 to 6: flags, the two booleans, included ids, the
                // count, then excluded ids.
                return new RequestOptions(flagsInfo, enabled, supported, includedIds, maxCount, excludedIds);
            }
            case 15: {
                int end = z0_2.q0(parcel);
                // The array fields start from ClientSettings defaults rather than null. scopes
                // starts from DEFAULT_SCOPES, and both feature arrays start from DEFAULT_FEATURES,
                // so an absent id leaves the default array object itself in the result.
                Scope[] initialScopes = ClientSettings.DEFAULT_SCOPES;
                // When id 7 is absent, extras is a fresh empty Bundle rather than null.
                Bundle extras = new Bundle();
                FeatureInfo[] initialFeatures = ClientSettings.DEFAULT_FEATURES;
                FeatureInfo[] apiFeatures = initialFeatures;
                Account account = null;
                String packageName = null;
                boolean extraFlag = false;
                IBinder binder = null;
                String tag = null;
                int requestId = 0;
                int clientVersion = 0;
                boolean enabled = false;
                Scope[] scopes = initialScopes;
                FeatureInfo[] defaultFeatures = initialFeatures;
                int serviceId = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = z0_2.Y(parcel, readInt);
                            break;
                        case 2:
                            serviceId = z0_2.Y(parcel, readInt);
                            break;
                        case 3:
                            clientVersion = z0_2.Y(parcel, readInt);
                            break;
                        case 4:
                            packageName = z0_2.z(parcel, readInt);
                            break;
                        case 5:
                            binder = z0_2.X(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) z0_2.A(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            extras = z0_2.t(parcel, readInt);
                            break;
                        case '\b':
                            account = (Account) z0_2.x(parcel, readInt, Account.CREATOR);
                            break;
                        // Id 9 shares the default branch and is never stored; writeToParcel below
                        // also skips id 9, going from 8 straight to 10.
                        case '\t':
                        default:
                            z0_2.m0(parcel, readInt);
                            break;
                        // '\n' is id 10, the defaultFeatures array; id 11 is the separate
                        // apiFeatures array, and both start from the same default.
                        case '\n':
                            defaultFeatures = (FeatureInfo[]) z0_2.A(parcel, readInt, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (FeatureInfo[]) z0_2.A(parcel, readInt, FeatureInfo.CREATOR);
                            break;
                        case '\f':
                            enabled = z0_2.V(parcel, readInt);
                            break;
                        // '\r' is id 13, the request id.
                        case '\r':
                            requestId = z0_2.Y(parcel, readInt);
                            break;
                        case 14:
                            extraFlag = z0_2.V(parcel, readInt);
                            break;
                        case 15:
                            tag = z0_2.z(parcel, readInt);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow ids 1 to 8 and then 10 to 15, in order, which is also the order
                // in which writeToParcel emits them. Adding a field means changing this case, the
                // constructor call and the writer together.
                return new ClientSettings(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, enabled, requestId, extraFlag, tag);
            }
            case 16: {
                int end = z0_2.q0(parcel);
                String message = null;
                int statusCode = 0;
                PendingIntent resolution = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = z0_2.Y(parcel, readInt);
                    } else if (fieldId == 2) {
                        statusCode = z0_2.Y(parcel, readInt);
                    } else if (fieldId == 3) {
                        // Id 3 is an optional PendingIntent and stays null when absent.
                        resolution = (PendingIntent) z0_2.x(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        message = z0_2.z(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow id order: version (1), status code (2), resolution (3), message
                // (4).
                return new ConnectionStatus(version, statusCode, resolution, message);
            }
            case 17: {
                int end = z0_2.q0(parcel);
                String name = null;
                int code = 0;
                // version alone starts at -1, so a FeatureInfo without id 3 carries -1 rather than
                // 0.
                long version = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        name = z0_2.z(parcel, readInt);
                    } else if (fieldId == 2) {
                        code = z0_2.Y(parcel, readInt);
                    } else if (fieldId != 3) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        version = z0_2.Z(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                // Constructor order (code, version, name) differs from id order (name is 1, code
                // 2, version 3), so arguments must be matched by name, not by position.
                return new FeatureInfo(code, version, name);
            }
            case 18: {
                // No field loop and no end value here: the whole value is one string read straight
                // from the parcel and handed to Transport.a.
                String value = parcel.readString();
                try {
                    return Transport.a(value);
                } catch (TransportFailure e) {
                    // TransportFailure is wrapped in a RuntimeException with the original as its
                    // cause, so it leaves createFromParcel as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
            case 19: {
                String value = parcel.readString();
                try {
                    // Same shape as case 18, but it builds a TransportType and wraps
                    // TransportException.
                    return TransportType.a(value);
                } catch (TransportException e) {
                    throw new RuntimeException(e);
                }
            }
            case 20: {
                int end = z0_2.q0(parcel);
                // This is a single-field holder: only id 1 is read, every other id takes the m0
                // branch, and a parcel without id 1 gives false.
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        value = z0_2.V(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                return new BooleanHolder(value);
            }
            case 21: {
                int end = z0_2.q0(parcel);
                // Same single-field shape, holding a long that stays 0 when id 1 is absent.
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        value = z0_2.Z(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                return new LongHolder(value);
            }
            case 22: {
                int end = z0_2.q0(parcel);
                // Same shape as case 20, building BooleanHolder2 instead.
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        value = z0_2.V(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                return new BooleanHolder2(value);
            }
            case 23: {
                int end = z0_2.q0(parcel);
                // Same shape again, building BooleanHolder3.
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        value = z0_2.V(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                return new BooleanHolder3(value);
            }
            case 24: {
                int end = z0_2.q0(parcel);
                // The single string field stays null when id 1 is absent.
                String value = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        value = z0_2.z(parcel, readInt);
                    }
                }
                z0_2.G(parcel, end);
                return new StringHolder(value);
            }
            case 25: {
                int end = z0_2.q0(parcel);
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        // The field size is read and the start position saved so that, after the
                        // nested arrays, the position can jump to start plus size.
                        int size = z0_2.a0(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            // An int count followed by that many byte arrays
                            int count = parcel.readInt();
                            // Worked example: a count of 2 allocates two slots, and each is filled
                            // by its own createByteArray call. A negative count would throw
                            // NegativeArraySizeException at this allocation.
                            byte[][] readArrays = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                readArrays[index] = parcel.createByteArray();
                            }
                            // The jump to start plus size lands past the field even if the arrays
                            // read fewer or more bytes than the declared size.
                            parcel.setDataPosition(dataPosition + size);
                            arrays = readArrays;
                        } else {
                            // A zero size gives a null outer array, not an empty one.
                            arrays = null;
                        }
                    }
                }
                z0_2.G(parcel, end);
                return new ByteArrayPairsParcel(arrays);
            }
            case 26: {
                int end = z0_2.q0(parcel);
                DataValue dataValue = null;
                DataBlob dataBlob = null;
                byte[] bytes = null;
                ArrayList stringIntHolders = null;
                Double doubleValue = null;
                ArrayList transportHolders = null;
                DataMeta dataMeta = null;
                Integer intValue = null;
                DataFormat dataFormat = null;
                String text = null;
                DataExtra dataExtra = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        // Ids here run from 2 to 12, so id 1 and any id above 12 take the default
                        // branch.
                        case 2:
                            dataValue = (DataValue) z0_2.x(parcel, readInt, DataValue.CREATOR);
                            break;
                        case 3:
                            dataBlob = (DataBlob) z0_2.x(parcel, readInt, DataBlob.CREATOR);
                            break;
                        case 4:
                            bytes = z0_2.u(parcel, readInt);
                            break;
                        case 5:
                            // Id 5 is a list of StringIntHolder, the class that the default case
                            // of this switch builds.
                            stringIntHolders = z0_2.B(parcel, readInt, StringIntHolder.CREATOR);
                            break;
                        case 6:
                            // A zero size marks an absent double and yields null. Otherwise the
                            // value is boxed, so that null stays distinct from 0.0.
                            int doubleSize = z0_2.a0(parcel, readInt);
                            if (doubleSize != 0) {
                                z0_2.F0(parcel, doubleSize, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                doubleValue = null;
                                break;
                            }
                        case 7:
                            // Id 7 is a list of TransportHolder, the class that case 28 builds.
                            transportHolders = z0_2.B(parcel, readInt, TransportHolder.CREATOR);
                            break;
                        case 8:
                            dataMeta = (DataMeta) z0_2.x(parcel, readInt, DataMeta.CREATOR);
                            break;
                        case 9:
                            // The same optional pattern for an int: a zero size gives null, and
                            // otherwise the value is boxed as an Integer.
                            int intSize = z0_2.a0(parcel, readInt);
                            if (intSize != 0) {
                                z0_2.F0(parcel, intSize, 4);
                                intValue = Integer.valueOf(parcel.readInt());
                                break;
                            } else {
                                intValue = null;
                                break;
                            }
                        case 10:
                            dataFormat = (DataFormat) z0_2.x(parcel, readInt, DataFormat.CREATOR);
                            break;
                        case 11:
                            text = z0_2.z(parcel, readInt);
                            break;
                        case 12:
                            dataExtra = (DataExtra) z0_2.x(parcel, readInt, DataExtra.CREATOR);
                            break;
                        default:
                            z0_2.m0(parcel, readInt);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // Constructor arguments follow ids 2 to 12 in order.
                return new MultiFieldHolder(dataValue, dataBlob, bytes, stringIntHolders, doubleValue, transportHolders, dataMeta, intValue, dataFormat, text, dataExtra);
            }
            case 27: {
                int end = z0_2.q0(parcel);
                String id = null;
                byte[] bytes = null;
                String kind = null;
                String tag = null;
                DataKeyA dataKeyA = null;
                DataKeyB dataKeyB = null;
                DataKeyC dataKeyC = null;
                DataKeyD dataKeyD = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // In this switch, '\b' is id 8, the tag.
                    switch ((char) readInt) {
                        case 1:
                            id = z0_2.z(parcel, readInt);
                            break;
                        case 2:
                            kind = z0_2.z(parcel, readInt);
                            break;
                        case 3:
                            // Id 3 is a byte array read through z0_2.u; it stays null when absent.
                            bytes = z0_2.u(parcel, readInt);
                            break;
                        case 4:
                            dataKeyA = (DataKeyA) z0_2.x(parcel, readInt, DataKeyA.CREATOR);
                            break;
                        case 5:
                            dataKeyB = (DataKeyB) z0_2.x(parcel, readInt, DataKeyB.CREATOR);
                            break;
                        case 6:
                            dataKeyC = (DataKeyC) z0_2.x(parcel, readInt, DataKeyC.CREATOR);
                            break;
                        case 7:
                            dataKeyD = (DataKeyD) z0_2.x(parcel, readInt, DataKeyD.CREATOR);
                            break;
                        case '\b':
                            tag = z0_2.z(parcel, readInt);
                            break;
                        default:
                            z0_2.m0(parcel, readInt);
                            break;
                    }
                }
                z0_2.G(parcel, end);
                // The constructor takes id (1), kind (2), bytes (3), the four key objects (4 to
                // 7), then tag (8).
                return new ContentHolder(id, kind, bytes, dataKeyA, dataKeyB, dataKeyC, dataKeyD, tag);
            }
            case 28: {
                int end = z0_2.q0(parcel);
                String name = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        name = z0_2.z(parcel, readInt);
                    } else if (fieldId == 3) {
                        bytes = z0_2.u(parcel, readInt);
                    } else if (fieldId != 4) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        // Id 4 is a list of Transport values, the same class that case 18 returns
                        // from a string.
                        transports = z0_2.B(parcel, readInt, Transport.CREATOR);
                    }
                }
                z0_2.G(parcel, end);
                // Arguments follow ids 2 to 4; id 1 is not read for this type.
                return new TransportHolder(name, bytes, transports);
            }
            // Every type number outside 0 to 28, negative ones included, lands here and builds a
            // StringIntHolder.
            default: {
                int end = z0_2.q0(parcel);
                Integer value = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        name = z0_2.z(parcel, readInt);
                    } else if (fieldId != 3) {
                        z0_2.m0(parcel, readInt);
                    } else {
                        // Optional int: a zero size leaves value null. Otherwise one int is read
                        // and boxed, so an absent value stays distinct from 0.
                        int size = z0_2.a0(parcel, readInt);
                        if (size != 0) {
                            z0_2.F0(parcel, size, 4);
                            value = Integer.valueOf(parcel.readInt());
                        } else {
                            value = null;
                        }
                    }
                }
                z0_2.G(parcel, end);
                // Arguments are the name (id 2) and the optional int (id 3).
                return new StringIntHolder(name, value);
            }
        }
    }

    /**
     * i is the requested length; the array starts with i null slots, and a negative i throws
     * NegativeArraySizeException. Its element class is the one createFromParcel returns for the
     * same type number.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new BundleHolder[i];
            case 1:
                return new SignInConfiguration[i];
            case 2:
                return new GoogleSignInAccount[i];
            case 3:
                return new GoogleSignInOptions[i];
            case 4:
                return new SignInAccount[i];
            case 5:
                return new Scope[i];
            case 6:
                return new Status[i];
            case 7:
                return new ServiceInfo[i];
            case 8:
                return new ListHolder[i];
            case 9:
                return new ResultDetails[i];
            case 10:
                return new AccountRequest[i];
            case 11:
                return new BinderRequest[i];
            case 12:
                return new FlagsInfo[i];
            case 13:
                return new ResponseHolder[i];
            case 14:
                return new RequestOptions[i];
            case 15:
                return new ClientSettings[i];
            case 16:
                return new ConnectionStatus[i];
            case 17:
                return new FeatureInfo[i];
            case 18:
                return new Transport[i];
            case 19:
                return new TransportType[i];
            case 20:
                return new BooleanHolder[i];
            case 21:
                return new LongHolder[i];
            case 22:
                return new BooleanHolder2[i];
            case 23:
                return new BooleanHolder3[i];
            case 24:
                return new StringHolder[i];
            case 25:
                return new ByteArrayPairsParcel[i];
            case 26:
                return new MultiFieldHolder[i];
            case 27:
                return new ContentHolder[i];
            case 28:
                return new TransportHolder[i];
            // Mirrors the default branch of createFromParcel, so any other type number yields
            // StringIntHolder arrays.
            default:
                return new StringIntHolder[i];
        }
    }


    // Writes the fields by id; the header opened first is closed after the last field.
    public static void writeToParcel(ClientSettings clientSettings, Parcel parcel, int flags) {
        // start comes from this first call and is passed to z0_2.L0 at the very end, so every
        // field written between those two calls belongs to this object.
        int start = z0_2.C0(parcel, 20293);
        int version = clientSettings.version;
        // Each int field is written as a call with its id and 4, then the raw int. Id 1 here is
        // the version that case 15 reads as id 1.
        z0_2.N0(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = clientSettings.serviceId;
        z0_2.N0(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = clientSettings.clientVersion;
        z0_2.N0(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // Object fields (string, binder, arrays, bundle, account) each go through a z0_2 writer
        // keyed by id. flags is forwarded only to the calls that write the scope array, the
        // account and the two feature arrays.
        z0_2.w0(parcel, 4, clientSettings.packageName);
        z0_2.u0(parcel, 5, clientSettings.binder);
        z0_2.x0(parcel, 6, clientSettings.scopes, flags);
        z0_2.s0(parcel, 7, clientSettings.extras);
        z0_2.v0(parcel, 8, clientSettings.account, flags);
        // Id 9 is never written: the ids jump from 8 to 10, and case 15 treats 9 like any
        // unrecognized id.
        z0_2.x0(parcel, 10, clientSettings.defaultFeatures, flags);
        z0_2.x0(parcel, 11, clientSettings.apiFeatures, flags);
        boolean enabled = clientSettings.enabled;
        z0_2.N0(parcel, 12, 4);
        // Booleans are written as int 1 or 0 under ids 12 and 14, and case 15 reads them back as
        // booleans.
        parcel.writeInt(enabled ? 1 : 0);
        int requestId = clientSettings.requestId;
        z0_2.N0(parcel, 13, 4);
        parcel.writeInt(requestId);
        boolean extraFlag = clientSettings.extraFlag;
        z0_2.N0(parcel, 14, 4);
        parcel.writeInt(extraFlag ? 1 : 0);
        // The tag is the last field, id 15, and is written just before the closing call that takes
        // start.
        z0_2.w0(parcel, 15, clientSettings.tag);
        z0_2.L0(parcel, start);
    }
}
