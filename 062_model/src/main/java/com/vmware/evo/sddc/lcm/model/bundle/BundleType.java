/*
 * Lists bundle categories and parses text into them: value throws on bad input and valueOrNull
 * returns null.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

public enum BundleType {
    EVORACK,
    VMWARE_SOFTWARE,
    LOWLEVEL,
    NETWORKING,
    SECURITY,
    VXRAIL;

    public static BundleType value(String value) throws LcmException {
        try {
            BundleType bundleType = valueOf(value);

            // VXRAIL is a known constant but is rejected as an invalid bundle type here
            if (bundleType.equals(VXRAIL)) {
                throw new LcmException(LcmErrorCode.BUNDLE_TYPE_INVALID.withArgs(value));
            }
            return bundleType;
        } catch (IllegalArgumentException ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_TYPE_INVALID.withArgs(value));
        }
    }

    /**
     * Unlike value, this accepts VXRAIL and returns null instead of throwing for unknown names. A
     * null argument still raises NullPointerException from valueOf.
     */
    public static BundleType valueOrNull(String value) throws LcmException {
        try {
            return valueOf(value);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
}
