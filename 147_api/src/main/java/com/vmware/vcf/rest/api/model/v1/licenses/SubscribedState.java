/*
 * String constants for how far a resource is subscribed, with a partial state between the two
 * ends. The class is not instantiable.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 *  Constants for subscribed state
 */
@ApiConstant
public final class SubscribedState {

    public static final String UNSUBSCRIBED = "UNSUBSCRIBED";

    public static final String PARTIALLY_SUBSCRIBED = "PARTIALLY_SUBSCRIBED";

    public static final String SUBSCRIBED = "SUBSCRIBED";

    /**
     * Joins all three values, in declaration order, for schema examples.
     */
    public static final String ALL_CONSTANTS = UNSUBSCRIBED + ", " + PARTIALLY_SUBSCRIBED + ", " + SUBSCRIBED;

    private SubscribedState() {
        throw new AssertionError();
    }
}
