/*
 * Immutable value that pairs an integer status with an integer reason code. Two results are equal,
 * and hash alike, only when both numbers match. UnavailableReason names the reason codes, with
 * NONE as 0. Nothing here limits the status values.
 */
package com.google.mlkit.genai.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

public final class FeatureStatusResult {
    private final int mStatus;
    private final int mUnavailableReason;

    /**
     * The reason codes run from 0 to 8. The constructor stores whatever int it is given and does
     * not check that it falls in this range.
     */
    @Target({ElementType.TYPE_USE, ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
    public @interface UnavailableReason {

        int DEVICE_UNSUPPORTED = 4;

        int LOCALE_UNSUPPORTED = 5;

        int NONE = 0;

        int OS_VERSION_UNSUPPORTED = 3;

        int SPEECH_SERVICES_MISSING = 6;

        int SPEECH_SERVICES_OUTDATED = 7;

        int TEMPORARY_ERROR = 2;

        int UNKNOWN = 1;

        int VOICE_UNSUPPORTED = 8;
    }

    public FeatureStatusResult(int status, int unavailableReason) {
        this.mStatus = status;
        this.mUnavailableReason = unavailableReason;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FeatureStatusResult) {
            FeatureStatusResult featureStatus = (FeatureStatusResult) obj;
            return this.mStatus == featureStatus.mStatus && this.mUnavailableReason == featureStatus.mUnavailableReason;
        }
        return false;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public int getUnavailableReason() {
        return this.mUnavailableReason;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so equal results always hash alike. For example, status 2
        // with reason 3 gives 2*31+3 = 65.
        return (this.mStatus * 31) + this.mUnavailableReason;
    }

    @Override
    public String toString() {
        int status = this.mStatus;
        int unavailableReason = this.mUnavailableReason;
        // The 47 is the combined length of the two fixed text pieces (27 + 20), and the +1 covers
        // the closing brace. For status 1 and reason 0 this gives 1+47+1+1 = 50, the exact output
        // length.
        int capacity = String.valueOf(status).length() + 47 + String.valueOf(unavailableReason).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        sb.append("FeatureStatusResult{status=");
        sb.append(status);
        sb.append(", unavailableReason=");
        sb.append(unavailableReason);
        sb.append('}');
        return sb.toString();
    }
}
