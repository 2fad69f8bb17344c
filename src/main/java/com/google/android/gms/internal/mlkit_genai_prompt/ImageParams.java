/*
 * The image parameters, field 8 of zzan. A SafeParcelable with no fields of its own: it writes an
 * empty object header, and its CREATOR reads one back, skipping any field it does not know.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

final class ImageParams extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ImageParams> CREATOR =
      new Parcelable.Creator<ImageParams>() {
        @Override
        public ImageParams createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new ImageParams();
        }

        @Override
        public ImageParams[] newArray(int size) {
          return new ImageParams[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
  }
}
