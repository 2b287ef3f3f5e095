/*
 * String names of the two upgrade sequence types, plus both joined into one comma-separated
 * string.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class UpgradeSequenceType {

    public static final String OPTIMIZED_MAINTENANCE_WINDOW = "OPTIMIZED_MAINTENANCE_WINDOW";
    public static final String SEQUENTIAL = "SEQUENTIAL";
    /**
     * Yields "OPTIMIZED_MAINTENANCE_WINDOW, SEQUENTIAL".
     */
    public static final String ALL_CONSTANTS = OPTIMIZED_MAINTENANCE_WINDOW+ ", " + SEQUENTIAL;
}
