/*
 * Parcelable creator that rebuilds a zzan from a SafeParcelable-format Parcel and makes zzan
 * arrays. createFromParcel reads the object header to get the end offset. It then reads field
 * headers until the parcel position reaches that offset, storing each field by id, 1 to 8, in a
 * local. After the loop, ensureAtEnd checks the position against the end offset, and the collected
 * values build the zzan.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzao implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList<Integer> arrayList = null;
    ArrayList<String> arrayList2 = null;
    DetectorParams detectorParams = null;
    ArrayList<Integer> arrayList3 = null;
    ArrayList<String> arrayList4 = null;
    ImageParams imageParams = null;
    // Fields missing from the parcel keep these defaults: null for the lists and parcelables, and
    // 0 for the two ints.
    int i = 0;
    int i2 = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      switch (fieldId) {
        case 1:
          arrayList = SafeParcelReader.createIntegerList(parcel, readHeader);
          break;
        case 2:
          arrayList2 = SafeParcelReader.createStringList(parcel, readHeader);
          break;
        case 3:
          detectorParams = SafeParcelReader.createParcelable(parcel, readHeader, DetectorParams.CREATOR);
          break;
        case 4:
          arrayList3 = SafeParcelReader.createIntegerList(parcel, readHeader);
          break;
        case 5:
          i = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 6:
          arrayList4 = SafeParcelReader.createStringList(parcel, readHeader);
          break;
        case 7:
          i2 = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 8:
          imageParams = SafeParcelReader.createParcelable(parcel, readHeader, ImageParams.CREATOR);
          break;
        // Unknown field ids are skipped using their header, so a parcel with extra fields still
        // parses.
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // Arguments are passed in field id order, 1 through 8.
    return new zzan(
        arrayList, arrayList2, detectorParams, arrayList3, i, arrayList4, i2, imageParams);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzan[i];
  }
}
