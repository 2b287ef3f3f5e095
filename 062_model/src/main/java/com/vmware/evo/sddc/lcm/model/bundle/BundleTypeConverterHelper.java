/*
 * Converts between BundleSoftwareType constants and the component-type names carried in bundles.
 * toBundleComponentType collapses several constants onto one name, and fromBundleComponentType
 * maps a fixed list of names back, throwing InvalidStateException for anything else. The two are
 * not exact inverses. NSX_EDGE goes to "NSX_MANAGER" and comes back as NSX_MANAGER, and
 * SDDC_MANAGER comes back as DOMAIN_MANAGER. Names such as "HORIZON" or "VCFDT", which
 * toBundleComponentType produces, are rejected on the way back.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;

import org.springframework.stereotype.Component;

/**
 * Both methods are static, so callers can use them without the Spring bean this annotation
 * registers.
 */
@Component
public class BundleTypeConverterHelper {

    public static String toBundleComponentType(BundleSoftwareType componentType) {

        if (componentType == null) {
            throw new InvalidStateException(LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID);
        }

        // ESX_HOST becomes "HOST" and SDDC_MANAGER_VCF becomes "SDDC_MANAGER", matching their
        // resource types. The cases that return componentType.name() give the same result the
        // default branch would.
        switch (componentType) {
            case ESX_HOST:
                return "HOST";
            case SDDC_MANAGER_VCF:
                return "SDDC_MANAGER";
            case HORIZON:
            case LCM:
            case COMMON_SERVICES:
            case OPERATIONS_MANAGER:
            case SDDC_MANAGER_UI:
            case SOLUTIONS_MANAGER:
            case THIRD_PARTY:
            case VCENTER:
            case PSC:
            case VRA:
            case VRLI:
            case VROPS:
            case VRSLCM:
            case WSA:
            case NSX_T_MANAGER:
            case NSX_MANAGER:
                return componentType.name();
            case NSX_CONTROLLER:
            case NSX_EDGE:
            case NSX_HOST_PREP:
            case NSX_SERVICE:
                return BundleSoftwareType.NSX_MANAGER.name();
            // NSX_T_FINALIZE is not listed, so it falls to the default and keeps its own name,
            // even though its resource type is NSX_T_MANAGER.
            case NSX_T_EDGE:
            case NSX_T_HOSTCLUSTER:
            case NSX_T_FABRIC_MODULE:
            case NSX_T_UC:
                return BundleSoftwareType.NSX_T_MANAGER.name();
            case HCX:
                return BundleSoftwareType.HCX.name();
            // SDDC_MANAGER, whose resource type is DOMAIN_MANAGER, is reported under that name
            // instead of its own.
            case DOMAIN_MANAGER:
            case SDDC_MANAGER:
                return BundleSoftwareType.DOMAIN_MANAGER.name();
            case VCFDT:
            case VSAN_OSA_WITNESS:
            case VSAN_ESA_WITNESS:
            case VIDB:
            case VSAN_FILE_SERVICES:
            case VRNI:
                return componentType.name();
            case VCF_OPS_CLOUD_PROXY:
                return componentType.name();
            default:
                return componentType.name();
        }
    }

    public static BundleSoftwareType fromBundleComponentType(String bundlePhysicalDepotTypeName) {
        if (bundlePhysicalDepotTypeName == null) {
            throw new InvalidStateException(LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID);
        }

        // The string switch compares exactly and case-sensitively, so "host" falls to the default
        // branch.
        switch (bundlePhysicalDepotTypeName) {
            case "HOST":
                return BundleSoftwareType.ESX_HOST;

            case "VCENTER":
                return BundleSoftwareType.VCENTER;

            case "NSX_T_MANAGER":
                return BundleSoftwareType.NSX_T_MANAGER;

            case "NSX_MANAGER":
                return BundleSoftwareType.NSX_MANAGER;

            case "PSC":
                return BundleSoftwareType.PSC;

            case "VRA":
                return BundleSoftwareType.VRA;

            case "VRLI":
                return BundleSoftwareType.VRLI;

            case "VROPS":
                return BundleSoftwareType.VROPS;
            case "VCF_OPS_CLOUD_PROXY":
                return BundleSoftwareType.VCF_OPS_CLOUD_PROXY;

            case "VRSLCM":
                return BundleSoftwareType.VRSLCM;

            case "WSA":
                return BundleSoftwareType.WSA;

            case "DOMAIN_MANAGER":
                return BundleSoftwareType.DOMAIN_MANAGER;

            case "LCM":
                return BundleSoftwareType.LCM;

            case "COMMON_SERVICES":
                return BundleSoftwareType.COMMON_SERVICES;

            case "OPERATIONS_MANAGER":
                return BundleSoftwareType.OPERATIONS_MANAGER;

            // The reverse of the SDDC_MANAGER_VCF case above: "SDDC_MANAGER" yields
            // SDDC_MANAGER_VCF, not the constant named SDDC_MANAGER.
            case "SDDC_MANAGER":
                return BundleSoftwareType.SDDC_MANAGER_VCF;

            case "SDDC_MANAGER_UI":
                return BundleSoftwareType.SDDC_MANAGER_UI;

            case "SOLUTIONS_MANAGER":
                return BundleSoftwareType.SOLUTIONS_MANAGER;

            case "THIRD_PARTY":
                return BundleSoftwareType.THIRD_PARTY;

            case "HCX":
                return BundleSoftwareType.HCX;

            // Puts the unmatched name into the error arguments, unlike the null check above, which
            // passes none.
            default:
                throw new InvalidStateException(
                        LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID.withArgs(bundlePhysicalDepotTypeName));
        }
    }
}
