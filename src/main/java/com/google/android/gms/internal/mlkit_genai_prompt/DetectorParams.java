/*
 * The detector parameters, field 3 of zzan. A SafeParcelable with no fields of its own: it writes
 * an empty object header, and its CREATOR reads one back, skipping any field it does not know.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

final class DetectorParams extends AbstractSafeParcelable {
  public static final Parcelable.Creator<DetectorParams> CREATOR =
      new Parcelable.Creator<DetectorParams>() {
        @Override
        public DetectorParams createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new DetectorParams();
        }

        @Override
        public DetectorParams[] newArray(int size) {
          return new DetectorParams[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
  }
}
