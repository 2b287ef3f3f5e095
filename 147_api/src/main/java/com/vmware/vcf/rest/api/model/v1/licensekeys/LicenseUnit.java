/*
 * Holds the license unit names as String constants, plus one comma-separated list of most of them
 * for documentation text.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class LicenseUnit {
    public static final String CPUPACKAGE = "CPUPACKAGE";
    public static final String INSTANCE = "INSTANCE";
    public static final String VMS = "VMS";
    public static final String CCU = "CCU";
    public static final String PLU = "PLU";
    public static final String DESKTOPVM = "DESKTOPVM";
    public static final String SERVERVM = "SERVERVM";
    public static final String VM = "VM";
    public static final String SERVER = "SERVER";
    public static final String CORES = "CORES";
    public static final String CONCURRENTUSER = "CONCURRENTUSER";
    public static final String NAMEDUSER = "NAMEDUSER";
    public static final String CPUCORE = "CPUCORE";
    public static final String TIB = "TIB";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * A compile-time constant, so it can be used inside annotation values. It joins 14 of the 15
     * names with ", " and leaves out UNKNOWN.
     */
    public final static String ALL_CONSTANTS = CPUPACKAGE + ", " + INSTANCE + ", " + VMS + ", " + CCU + ", " + PLU + ", " +
        DESKTOPVM + ", " + SERVERVM + ", " + VM + ", " + SERVER + ", " + CORES + ", " + CONCURRENTUSER + ", " +
        NAMEDUSER + ", " + CPUCORE + ", " + TIB;

    /**
     * Throwing AssertionError stops instantiation even through reflection, keeping the class a
     * pure constant holder.
     */
    private LicenseUnit() {
        throw new AssertionError();
    }
}
