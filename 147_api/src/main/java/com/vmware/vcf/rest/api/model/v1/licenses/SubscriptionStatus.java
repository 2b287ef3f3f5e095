/*
 * String constants for subscription status values. LicensingInfoReference uses them to build its
 * subscriptionStatus schema example.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 *  Constants for subscription status
 */
@ApiConstant
public final class SubscriptionStatus {

    public static final String UNSUBSCRIBED = "UNSUBSCRIBED";

    public static final String ACTIVE = "ACTIVE";

    public static final String EXPIRED = "EXPIRED";

    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Excludes UNKNOWN, so the example reads "One among: UNSUBSCRIBED, ACTIVE, EXPIRED".
     */
    public static final String ALL_CONSTANTS = UNSUBSCRIBED + ", " + ACTIVE + ", " + EXPIRED;

    private SubscriptionStatus() {
        // Throwing AssertionError stops creation even through reflection.
        throw new AssertionError();
    }
}
