/*
 * String constants naming the EVC modes a cluster may use, 12 Intel and 11 AMD, held in a class
 * that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class EvcMode {

    /**
     * Each value equals its own constant name, so a mode can be written or compared as the plain
     * string.
     */
    public static final String INTEL_MEROM = "INTEL_MEROM";
    public static final String INTEL_PENRYN = "INTEL_PENRYN";
    public static final String INTEL_NEALEM = "INTEL_NEALEM";
    public static final String INTEL_WESTMERE = "INTEL_WESTMERE";
    public static final String INTEL_SANDYBRIDGE = "INTEL_SANDYBRIDGE";
    public static final String INTEL_IVYBRIDGE = "INTEL_IVYBRIDGE";
    public static final String INTEL_HASWELL = "INTEL_HASWELL";
    public static final String INTEL_BROADWELL = "INTEL_BROADWELL";
    public static final String INTEL_SKYLAKE = "INTEL_SKYLAKE";
    public static final String INTEL_CASCADELAKE = "INTEL_CASCADELAKE";
    public static final String INTEL_ICELAKE = "INTEL_ICELAKE";
    public static final String INTEL_SAPPHIRERAPIDS = "INTEL_SAPPHIRERAPIDS";
    /**
     * The AMD modes follow the Intel ones, and ALL_CONSTANTS keeps this same order.
     */
    public static final String AMD_REV_E = "AMD_REV_E";
    public static final String AMD_REV_F = "AMD_REV_F";
    public static final String AMD_GREYHOUND_NO3DNOW = "AMD_GREYHOUND_NO3DNOW";
    public static final String AMD_GREYHOUND = "AMD_GREYHOUND";
    public static final String AMD_BULLDOZER = "AMD_BULLDOZER";
    public static final String AMD_PILEDRIVER = "AMD_PILEDRIVER";
    public static final String AMD_STREAMROLLER = "AMD_STREAMROLLER";
    public static final String AMD_ZEN = "AMD_ZEN";
    public static final String AMD_ZEN2 = "AMD_ZEN2";
    public static final String AMD_ZEN3 = "AMD_ZEN3";
    public static final String AMD_ZEN4 = "AMD_ZEN4";
    /**
     * Joins all 23 modes with ", " in declared order, giving text such as "INTEL_MEROM,
     * INTEL_PENRYN, …, AMD_ZEN4". As a compile-time constant it can appear in annotation
     * attributes. A new mode added above must also be appended here.
     */
    public static final String ALL_CONSTANTS = INTEL_MEROM + ", " + INTEL_PENRYN + ", " + INTEL_NEALEM + ", " + INTEL_WESTMERE + ", "
            + INTEL_SANDYBRIDGE + ", " + INTEL_IVYBRIDGE + ", " + INTEL_HASWELL + ", " + INTEL_BROADWELL + ", "
            + INTEL_SKYLAKE + ", " + INTEL_CASCADELAKE + ", " + INTEL_ICELAKE + ", " + INTEL_SAPPHIRERAPIDS + ", "
            + AMD_REV_E + ", " + AMD_REV_F + ", " + AMD_GREYHOUND_NO3DNOW + ", " + AMD_GREYHOUND + ", "
            + AMD_BULLDOZER + ", " + AMD_PILEDRIVER + ", " + AMD_STREAMROLLER + ", " + AMD_ZEN + ", "
            + AMD_ZEN2 + ", " + AMD_ZEN3 + ", " + AMD_ZEN4;

    /**
     * Throwing AssertionError blocks instantiation, including reflective calls.
     */
    private EvcMode() {
        throw new AssertionError();
    }
}
