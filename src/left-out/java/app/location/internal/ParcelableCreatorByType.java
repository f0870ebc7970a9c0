package app.location.internal;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.lifecycle.z0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;
import com.google.android.material.timepicker.TimeModel;

import java.util.ArrayList;
import java.util.List;

import account.AccountLookupRequest;
import account.AccountLookupResponse;
import connection.ConnectionStatus;
import location.LocationAvailabilityEntry;
import location.LocationSettingsRequest;
import location.LocationStates;
import location.SettingsCheckResult;
import location.SingleLocationRequest;
import signin.AccountSignInRequest;
import signin.AccountSignInResponse;
import signin.IntentResult;
import signin.ScopeResult;

// Creates parcelables of several types; the tag selects the type.
public final class ParcelableCreatorByType implements Parcelable.Creator {

  public final int tag;
  
  public ParcelableCreatorByType(int tag) {
      this.tag = tag;
    }
  
  @Override
  public final Object createFromParcel(Parcel parcel) {

    switch (tag) {
      case 0: {//LocationSettingsResult
        int end = z0_2.q0(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if ((char) header != 1) {
            z0_2.m0(parcel, header);
          } else {
            status = (Status) z0_2.x(parcel, header, Status.CREATOR);
          }
        }
        z0_2.G(parcel, end);
        return new LocationSettingsResult(status);
      }
      case 1: {//LocationAvailability
        int end = z0_2.q0(parcel);
        LocationAvailabilityEntry[] entries = null;
        long timestamp = 0;
        int statusCode = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              firstStatus = z0_2.Y(parcel, header);
              break;
            case 2:
              secondStatus = z0_2.Y(parcel, header);
              break;
            case 3:
              timestamp = z0_2.Z(parcel, header);
              break;
            case 4:
              statusCode = z0_2.Y(parcel, header);
              break;
            case 5:
              entries = (LocationAvailabilityEntry[]) z0_2.A(parcel, header, LocationAvailabilityEntry.CREATOR);
              break;
            case 6:
              {
                /*skip*/
                z0_2.V(parcel, header);
                break;
              }
            default:
              z0_2.m0(parcel, header);
              break;
          }
        }
        z0_2.G(parcel, end);
        return new LocationAvailability(statusCode, firstStatus, secondStatus, timestamp, entries);
      }
      case 2: {//LocationRequest
        int end = z0_2.q0(parcel);
        WorkSource workSource = new WorkSource();
        long maxDelayMs = 0L;
        long maxAgeMs = -1L;
        long expireAtMs = Long.MAX_VALUE;
        long durationMs = Long.MAX_VALUE;
        RequesterIdentity identity = null;
        long minIntervalMs = 600000;
        long intervalMs = 3600000L;
        int priority = 102;
        int maxUpdates = Integer.MAX_VALUE;
        float minDistance = 0.0f;
        boolean waitForAccurate = false;
        int granularity = 0;
        int throttle = 0;
        boolean bypass = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              priority = z0_2.Y(parcel, header);
              break;
            case 2:
              intervalMs = z0_2.Z(parcel, header);
              break;
            case 3:
              minIntervalMs = z0_2.Z(parcel, header);
              break;
            case 5:
              expireAtMs = z0_2.Z(parcel, header);
              break;
            case 6:
              maxUpdates = z0_2.Y(parcel, header);
              break;
            case 7:
              z0_2.M0(parcel, header, 4);
              minDistance = parcel.readFloat();
              break;
            case 8:
              maxDelayMs = z0_2.Z(parcel, header);
              break;
            case 9:
              waitForAccurate = z0_2.V(parcel, header);
              break;
            case 10:
              durationMs = z0_2.Z(parcel, header);
              break;
            case 11:
              maxAgeMs = z0_2.Z(parcel, header);
              break;
            case 12:
              granularity = z0_2.Y(parcel, header);
              break;
            case 13:
              throttle = z0_2.Y(parcel, header);
              break;
            case 15:
              bypass = z0_2.V(parcel, header);
              break;
            case 16:
              workSource = (WorkSource) z0_2.x(parcel, header, WorkSource.CREATOR);
              break;
            case 17:
              identity = (RequesterIdentity) z0_2.x(parcel, header, RequesterIdentity.CREATOR);
              break;
            default:
              z0_2.m0(parcel, header);
              break;
          }
        }
        z0_2.G(parcel, end);
        return new LocationRequest(priority, intervalMs, minIntervalMs, maxDelayMs, expireAtMs, durationMs, maxUpdates, minDistance, waitForAccurate, maxAgeMs,
            granularity, throttle, bypass, workSource, identity);
      }
      case 3: {//LocationResult
        int end = z0_2.q0(parcel);
        List<Location> locations = LocationResult.R;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if ((char) header != 1) {
            z0_2.m0(parcel, header);
          } else {
            locations = z0_2.B(parcel, header, Location.CREATOR);
          }
        }
        z0_2.G(parcel, end);
        return new LocationResult(locations);
      }
      case 4: {
        int end = z0_2.q0(parcel);
        List<LocationRequest> requests = null;
        boolean shouldUseCompat = false;
        boolean forceCoarseLocation = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              requests = z0_2.B(parcel, header, LocationRequest.CREATOR);
              break;
            case 2:
              shouldUseCompat = z0_2.V(parcel, header);
              break;
            case 3:
              forceCoarseLocation = z0_2.V(parcel, header);
              break;
            default:
              z0_2.m0(parcel, header);
              break;
          }
        }
        z0_2.G(parcel, end);
        return new LocationSettingsRequest(requests, shouldUseCompat, forceCoarseLocation);
      }
      case 5: {
        int end = z0_2.q0(parcel);
        Status status = null;
        LocationStates states = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field != 1) {
            if (field != 2) {
               z0_2.m0(parcel, header);
            } else {
              states = (LocationStates) z0_2.x(parcel, header, LocationStates.CREATOR);
            }
          } else {
            status = (Status) z0_2.x(parcel, header, Status.CREATOR);
          }
        }
        z0_2.G(parcel, end);
        return new SettingsCheckResult(status, states);
      }
      case 6: {
        int end = z0_2.q0(parcel);
        boolean withNetwork = false;
        boolean withGps = false;
        boolean withRtkLite = false;
        boolean gpsPresent = false;
        boolean networkPresent = false;
        boolean blePresent = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              withNetwork = z0_2.V(parcel, header);
              break;
            case 2:
              withGps = z0_2.V(parcel, header);
              break;
            case 3:
              withRtkLite = z0_2.V(parcel, header);
              break;
            case 4:
              gpsPresent = z0_2.V(parcel, header);
              break;
            case 5:
              networkPresent = z0_2.V(parcel, header);
              break;
            case 6:
              blePresent = z0_2.V(parcel, header);
              break;
            default:
              z0_2.m0(parcel, header);
              break;
          }
        }
        z0_2.G(parcel, end);
        return new LocationStates(withNetwork, withGps, withRtkLite, gpsPresent, networkPresent, blePresent);
      }
      case 7: {
        int end = z0_2.q0(parcel);
        int maxScanResults = 1;
        int scanResultAgeLimitMs = 1;
        long maxScanAgeMs = -1L;
        long scanIntervalMs = -1L;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field != '\u0001') {
            if (field != '\u0002') {
              if (field != '\u0003') {
                if (field != '\u0004') {
                  z0_2.m0(parcel, header);
                } else {
                  scanIntervalMs = z0_2.Z(parcel, header);
                }
              } else {
                maxScanAgeMs = z0_2.Z(parcel, header);
              }
            } else {
              scanResultAgeLimitMs = z0_2.Y(parcel, header);
            }
          } else {
            maxScanResults = z0_2.Y(parcel, header);
          }
        }
        z0_2.G(parcel, end);
        return new LocationAvailabilityEntry(maxScanResults, scanResultAgeLimitMs, maxScanAgeMs, scanIntervalMs);
      }
      case 8: {
        int end = z0_2.q0(parcel);
        WorkSource workSource = new WorkSource();
        long maxAgeMs = Long.MAX_VALUE;
        long minReactionTimeMs = Long.MAX_VALUE;
        RequesterIdentity identity = null;
        int initialDelayMs = 0;
        int accuracyTarget = 102;
        boolean requestActivityUpdates = false;
        int autoOptOutThreshold = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              maxAgeMs = z0_2.Z(parcel, header);
              break;
            case 2:
              initialDelayMs = z0_2.Y(parcel, header);
              break;
            case 3:
              accuracyTarget = z0_2.Y(parcel, header);
              break;
            case 4:
              minReactionTimeMs = z0_2.Z(parcel, header);
              break;
            case 5:
              requestActivityUpdates = z0_2.V(parcel, header);
              break;
            case 6:
              workSource = (WorkSource) z0_2.x(parcel, header, WorkSource.CREATOR);
              break;
            case 7:
              autoOptOutThreshold = z0_2.Y(parcel, header);
              break;
            case 9:
              identity = (RequesterIdentity) z0_2.x(parcel, header, RequesterIdentity.CREATOR);
              break;
            default:
              z0_2.m0(parcel, header);
              break;
          }
        }
        z0_2.G(parcel, end);
        return new SingleLocationRequest(
            maxAgeMs,
            initialDelayMs,
            accuracyTarget,
            minReactionTimeMs,
            requestActivityUpdates,
            autoOptOutThreshold,
            workSource,
            identity);
      }
      case 9: {
         int version = 0;
         int code = 0;
         Intent intent = null;
         int end = z0_2.q0(parcel);
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                   z0_2.m0(parcel, header);
                } else {
                  intent = (Intent) z0_2.x(parcel, header, Intent.CREATOR);
                }
              } else {
                code = z0_2.Y(parcel, header);
              }
            } else {
              version = z0_2.Y(parcel, header);
            }
          }
          z0_2.G(parcel, end);
          return new IntentResult(version, code, intent);
        }
      case 10: {
         int end = z0_2.q0(parcel);
         ArrayList<String> items = null;
         String label = null;
         while (parcel.dataPosition() < end) {
           int header = parcel.readInt();
           char field = (char) header;
           if (field != '\u0001') {
             if (field != '\u0002') {
                z0_2.m0(parcel, header);
             } else {
               label = z0_2.z(parcel, header);
             }
           } else {
             int size = z0_2.a0(parcel, header);
             int dataPosition = parcel.dataPosition();
             if (size == 0) {
               items = null;
             } else {
               items = parcel.createStringArrayList();
               parcel.setDataPosition(dataPosition + size);
             }
           }
         }
         z0_2.G(parcel, end);
         return new ScopeResult(label, items);
        }
      case 11: {
         int end = z0_2.q0(parcel);
         AccountLookupRequest request = null;
          int version = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                 z0_2.m0(parcel, header);
              } else {
                request = (AccountLookupRequest) z0_2.x(parcel, header, AccountLookupRequest.CREATOR);
              }
            } else {
              version = z0_2.Y(parcel, header);
            }
          }
          z0_2.G(parcel, end);
          return new AccountSignInRequest(version, request);
        }
      case 12: {
         int end = z0_2.q0(parcel);
         ConnectionStatus connection = null;
         AccountLookupResponse response = null;
         int version = 0;
         while (parcel.dataPosition() < end) {
           int header = parcel.readInt();
           char field = (char) header;
           if (field != '\u0001') {
             if (field != '\u0002') {
               if (field != '\u0003') {
                  z0_2.m0(parcel, header);
               } else {
                 response = (AccountLookupResponse) z0_2.x(parcel, header, AccountLookupResponse.CREATOR);
               }
             } else {
               connection = (ConnectionStatus) z0_2.x(parcel, header, ConnectionStatus.CREATOR);
             }
           } else {
             version = z0_2.Y(parcel, header);
           }
         }
         z0_2.G(parcel, end);
         return new AccountSignInResponse(version, connection, response);
        }
      case 13: {
        Month start = (Month) parcel.readParcelable(Month.class.getClassLoader());
        Month end = (Month) parcel.readParcelable(Month.class.getClassLoader());
        Month openAt = (Month) parcel.readParcelable(Month.class.getClassLoader());
        CalendarConstraints.DateValidator validator = (CalendarConstraints.DateValidator) parcel.readParcelable(CalendarConstraints.DateValidator.class.getClassLoader());
        int firstDayOfWeek = parcel.readInt();
        return new CalendarConstraints(start, end, validator, openAt, firstDayOfWeek);
        }
      case 14: {
        return new DateValidatorPointForward(parcel.readLong());
        }
      case 15: {//Month
         return Month.create(parcel.readInt(), parcel.readInt());
        }
      default: {//TimeModel
         return new TimeModel(parcel);
        }
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (tag) {
      case 0: {
        return new LocationSettingsResult[size];
      }
      case 1: {
        return new LocationAvailability[size];
      }
      case 2: {
        return new LocationRequest[size];
      }
      case 3: {
        return new LocationResult[size];
      }
      case 4: {
        return new LocationSettingsRequest[size];
      }
      case 5: {
        return new SettingsCheckResult[size];
      }
      case 6: {
        return new LocationStates[size];
      }
      case 7: {
        return new LocationAvailabilityEntry[size];
      }
      case 8: {
        return new SingleLocationRequest[size];
      }
      case 9: {
        return new IntentResult[size];
      }
      case 10: {
        return new ScopeResult[size];
      }
      case 11: {
        return new AccountSignInRequest[size];
      }
      case 12: {
        return new AccountSignInResponse[size];
      }
      case 13: {
        return new CalendarConstraints[size];
      }
      case 14: {
        return new DateValidatorPointForward[size];
      }
      case 15: {
        return new Month[size];
      }
      default: {
        return new TimeModel[size];
      }
    }
  }
}
