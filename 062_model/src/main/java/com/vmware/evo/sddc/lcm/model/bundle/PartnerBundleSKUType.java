package com.vmware.evo.sddc.lcm.model.bundle;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

/**
 * This enum describes the supported types for partner bundles.
 * Currently it just supports VXRAIL, but we can add more SKU types.
 */
public enum PartnerBundleSKUType
{

    VXRAIL;

    /**
     * Matching is exact and case-sensitive against the constant names. An unknown name is rethrown
     * as LcmException with INVALID_PARTNER_BUNDLE_SKU. A null name makes valueOf throw
     * NullPointerException, and that exception is not caught here.
     */
    public static PartnerBundleSKUType value(String value) throws LcmException {
        try {
            return PartnerBundleSKUType.valueOf(value);
        } catch (IllegalArgumentException e) {
            throw new LcmException(LcmErrorCode.INVALID_PARTNER_BUNDLE_SKU.withArgs(value));
        }
    }
}
