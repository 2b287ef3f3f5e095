/*
 * Holds the accepted image product type names as string constants, in a class that can never be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.systemimages;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class SystemImageProductType {

    public static final String ESX = "ESX";
    public static final String PSC = "PSC";
    public static final String VCENTER = "VCENTER";
    public static final String NSX_MANAGER = "NSX_MANAGER";
    public static final String VRA = "VRA";
    public static final String VROPS = "VROPS";
    public static final String VRSLCM = "VRSLCM";
    public static final String VRLI = "VRLI";
    public static final String HORIZON = "HORIZON";
    public static final String NSX_T_EDGE = "NSX_T_EDGE";

    /**
     * A hand-written, comma-separated copy of the ten constants above; it must be edited by hand
     * whenever a constant is added or removed.
     */
    public static final String ALL_CONSTANTS = "ESX, PSC, VCENTER, NSX_MANAGER, VRA, VROPS, VRSLCM, VRLI, HORIZON, NSX_T_EDGE";

    // Prevent instantiation of this data holder class
    private SystemImageProductType() {
        // Throwing here also stops creation from inside the class or through reflection, not only
        // from outside.
        throw new AssertionError();
    }
}
