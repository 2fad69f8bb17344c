/*
 * The value zzao rebuilds from a parcel. Its eight fields, by field id 1 to 8: an integer list, a
 * string list, the detector parameters, an integer list, an int, a string list, an int and the
 * image parameters.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import java.util.List;

final class zzan {
  private final List<Integer> zza;
  private final List<String> zzb;
  private final DetectorParams detectorParams;
  private final List<Integer> zzd;
  private final int zze;
  private final List<String> zzf;
  private final int zzg;
  private final ImageParams imageParams;

  zzan(
      List<Integer> zza,
      List<String> zzb,
      DetectorParams detectorParams,
      List<Integer> zzd,
      int zze,
      List<String> zzf,
      int zzg,
      ImageParams imageParams) {
    this.zza = zza;
    this.zzb = zzb;
    this.detectorParams = detectorParams;
    this.zzd = zzd;
    this.zze = zze;
    this.zzf = zzf;
    this.zzg = zzg;
    this.imageParams = imageParams;
  }
}
