/*
 * Stand-in for the Open Measurement ad-measurement SDK, which no registry serves: only the members
 * that the content SDK calls, measuring nothing.
 */
package com.iab.omid.library.taboola.adsession;

public final class AdSessionConfiguration {

    private AdSessionConfiguration() {
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
                                                                      Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        if (creativeType == null || impressionType == null || impressionOwner == null) {
            throw new IllegalArgumentException("CreativeType, ImpressionType and impression owner are required");
        }
        return new AdSessionConfiguration();
    }
}
