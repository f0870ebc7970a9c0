/*
 * Parcelable wrapper around one Status that also exposes it as a ResultProvider. It is written
 * here and read back by ParcelableCreatorByType with tag 0.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.z0_2;

import com.google.android.gms.common.api.Status;

import api.ResultProvider;
import safeparcel.SafeParcelableBase;

public final class LocationSettingsResult extends SafeParcelableBase
    implements ResultProvider {

  public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new ParcelableCreatorByType(0);

  public final Status status;

  public LocationSettingsResult(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The Status is written as field 1, between the start marker returned here and the closing
    // call, which matches the field 1 that the tag-0 creator reads.
    int start = z0_2.C0(parcel, 20293);
    z0_2.v0(parcel, 1, status, flags);
    z0_2.L0(parcel, start);
  }

}
