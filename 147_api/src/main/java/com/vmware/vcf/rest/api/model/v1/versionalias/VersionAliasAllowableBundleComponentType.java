/*
 * Holds, as string constants, the bundle component type names accepted for version aliases, plus
 * one joined string of all of them for documentation. The class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.versionalias;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The <code>VersionAliasAllowableBundleComponentType</code> holds the constants which
 * are allowable bundle component types for Version Alias usecase.
 */
@Schema(name = "VersionAliasAllowableBundleComponentType",
        description = "Version Alias Allowable Bundle Component Types")
@ApiConstant
public final class VersionAliasAllowableBundleComponentType {

    /**
     * VersionAlias related BundleComponentType constants
     */

    public static final String VCENTER = "VCENTER";
    /**
     * Each constant's value is the same text as its name, so VCENTER equals "VCENTER".
     */
    public static final String PSC = "PSC";
    public static final String NSX_T_MANAGER = "NSX_T_MANAGER";
    public static final String NSX_MANAGER = "NSX_MANAGER";
    public static final String ESX_HOST = "ESX_HOST";
    public static final String VCF_VRSLCM_UPGRADE = "VCF_VRSLCM_UPGRADE";
    public static final String SDDC_MANAGER_VCF = "SDDC_MANAGER_VCF";
    public static final String LCM = "LCM";
    public static final String SDDC_MANAGER = "SDDC_MANAGER";
    public static final String SDDC_MANAGER_UI = "SDDC_MANAGER_UI";
    public static final String OPERATIONS_MANAGER = "OPERATIONS_MANAGER";
    public static final String COMMON_SERVICES = "COMMON_SERVICES";
    public static final String SOLUTIONS_MANAGER = "SOLUTIONS_MANAGER";
    public static final String MULTI_SITE_SERVICE = "MULTI_SITE_SERVICE";

    /**
     * Compile-time constant, so it can appear inside annotation attributes, as in the schema
     * example of VersionAliasesForBundleComponentType. It is built by hand, so a new constant must
     * be added here too. Each of the 14 names, the last included, is followed by ", ", giving
     * "VCENTER, PSC, ... MULTI_SITE_SERVICE, ".
     */
    public static final String ALL_CONSTANTS =
          VCENTER + ", "
          + PSC + ", "
          + NSX_T_MANAGER + ", "
          + NSX_MANAGER + ", "
          + ESX_HOST + ", "
          + VCF_VRSLCM_UPGRADE + ", "
          + SDDC_MANAGER_VCF + ", "
          + LCM + ", "
          + SDDC_MANAGER + ", "
          + SDDC_MANAGER_UI + ", "
          + OPERATIONS_MANAGER + ", "
          + COMMON_SERVICES + ", "
          + SOLUTIONS_MANAGER + ", "
          + MULTI_SITE_SERVICE + ", ";


    // This constructor will prevent instantiation of this class, even
    // by the class' own methods or reflection based instantiation.
    private VersionAliasAllowableBundleComponentType() {
        throw new AssertionError();
    }
}
