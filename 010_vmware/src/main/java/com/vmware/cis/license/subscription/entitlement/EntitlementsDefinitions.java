package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.cis.license.subscription.entitlement.entitlements}:
 * the input structure and the result type of each.
 */
public class EntitlementsDefinitions {
    /**
     * Each descriptor is built once, when this class is initialized, by the matching nested type's
     * __initStructType. Every binding that refers to a field here shares that one instance.
     */
    public static final StructType costUnitUsage = EntitlementsTypes.CostUnitUsage.__initStructType();
    public static final StructType licenseServerConnectionDetails = EntitlementsTypes.LicenseServerConnectionDetails.__initStructType();
    public static final StructType productFamily = EntitlementsTypes.ProductFamily.__initStructType();
    public static final StructType productFamilyUsage = EntitlementsTypes.ProductFamilyUsage.__initStructType();
    public static final StructType updateErrorInfo = EntitlementsTypes.UpdateErrorInfo.__initStructType();
    public static final StructType updateSpec = EntitlementsTypes.UpdateSpec.__initStructType();
    public static final StructType vcenterProductFamilyUsage = EntitlementsTypes.VcenterProductFamilyUsage.__initStructType();


}
