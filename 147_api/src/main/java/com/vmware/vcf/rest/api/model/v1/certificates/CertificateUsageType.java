package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * This class maintains the CertificateUsageType
 */
@ApiConstant
public final class CertificateUsageType {
    /**
     * Certificate will be installed in additional resources (hosts) keystores
     */
    public static final String TRUSTED_FOR_OUTBOUND = "TRUSTED_FOR_OUTBOUND";

    /**
     * Certificate won't be installed in additional resources (hosts) keystores
     */
    public static final String TRUSTED_FOR_INBOUND = "TRUSTED_FOR_INBOUND";

    /* List of all Usage types. */
    public static final String ALL_CONSTANTS = TRUSTED_FOR_OUTBOUND + ", " + TRUSTED_FOR_INBOUND;

    /**
     * Throwing blocks instantiation even through reflection.
     */
    private CertificateUsageType() {
        throw new AssertionError();
    }

    /**
     * Check whether the given usage type is valid or not.
     *
     * @param certificateUsageType the usageType
     * @return true, if valid
     */
    public static boolean isValid(String certificateUsageType) {
        // Null is invalid, so this returns false for null input.
        return !isInvalid(certificateUsageType);
    }

    /**
     * Checks if usageType is invalid.
     *
     * @param certificateUsageType the usageType
     * @return true, if invalid
     */
    public static boolean isInvalid(String certificateUsageType) {
        // Input is trimmed and upper-cased first, so " trusted_for_inbound " is accepted, while
        // null is rejected before any call on it.
        return null == certificateUsageType
                || !getCertificateUsageList().contains(certificateUsageType.trim().toUpperCase());
    }

    /* Get list of all valid usage type. */
    private static List<String> getCertificateUsageList() {
        // Parses ALL_CONSTANTS on every call, so a type left out of that string is never valid;
        // "TRUSTED_FOR_OUTBOUND, TRUSTED_FOR_INBOUND" gives two entries.
        return Stream.of(ALL_CONSTANTS.split(", ")).map(String::trim).collect(Collectors.toList());
    }
}
