/*
 * Enumerates the products whose images the lifecycle model tracks, split by comments into
 * bill-of-materials products and others. The static containsMultipleArtifacts reports true for a
 * fixed subset. The static fromBundleSoftwareType maps a bundle's software type onto this enum and
 * rejects null or unmapped values with a RuntimeException. Neither method holds any state.
 */
package com.vmware.evo.sddc.lcm.model.image;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

public enum ProductType {
    /* VCF BOM Products */
    ESX, // ESXi_Host
    PSC, // Platform_Services_Controller
    VCENTER, // vCenter_Server
    NSX_MANAGER, // NSX_Manager
    NSX_T_MANAGER, // NSX_-_T_Manager
    NSX_ALB, // NSX_Advanced_Load_Balancer_or_AVI_Controller
    VRA, //vRealize_Automation
    VRLI, //vRealize_Log_Insight
    VROPS, //vRealize_Operations_Manager
    VRSLCM, //vRealize_Suite_Lifecycle_Manager
    HORIZON, //VMware_Horizon
    PKS, //VMware_Tanzu_Kubernetes_Grid
    VSP, //vCenterServer-ProxyServer
    WSA, //Workspace_One_Access

    /* Non-VCF BOM Products */
    LCP_COMPONENT, // LCM components
    SDDC_MANAGER,  // SDDC Manager Image
    HCX, // Hybrid Cloud Extension
    VCF_OPS_CLOUD_PROXY,  // VCF Ops Cloud Proxy
    DEPOT_SERVICE, // Depot service
    VCF_LICENSE_SERVER, // License server
    VIDB, // VMware Identity Broker
    TELEMETRY_ACCEPTOR, // VMware Telemetry Acceptor
    VCF_FLEET_LCM,
    VCF_SDDC_LCM,
    VCF_SALT,
    VCF_SALT_RAAS,
    VCF_SERVICE_VCD_MIGRATION_BACKEND;

    /**
     * Returns true only for the eight listed cases, so ESX, VCENTER, NSX_ALB and every value below
     * the non-BOM comment yield false. A null argument throws NullPointerException when the switch
     * evaluates it.
     */
    public static boolean containsMultipleArtifacts(ProductType productType) {

        switch (productType) {
            case NSX_T_MANAGER:
            case VRA:
            case VRLI:
            case VROPS:
            case VRSLCM:
            case HORIZON:
            case PKS:
            case WSA:
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps name for name except in two cases: SDDC_MANAGER_VCF becomes SDDC_MANAGER and ESX_HOST
     * becomes ESX. LCP_COMPONENT appears in no case, so no input returns it.
     */
    public static ProductType fromBundleSoftwareType(BundleSoftwareType bundleSoftwareType) {
        // Checked up front so that null fails with a descriptive message instead of the switch's
        // NullPointerException.
        if (bundleSoftwareType == null) {
            throw new RuntimeException("The bundle software type cannot be null");
        }

        switch (bundleSoftwareType) {
            case SDDC_MANAGER_VCF: return SDDC_MANAGER;
            case ESX_HOST: return ESX;
            case PSC: return PSC;
            case VCENTER: return VCENTER;
            case NSX_MANAGER: return NSX_MANAGER;
            case VRA: return VRA;
            case VRLI: return VRLI;
            case VROPS: return VROPS;
            case VRSLCM: return VRSLCM;
            case PKS: return PKS;
            case WSA: return WSA;
            case HORIZON: return HORIZON;
            case NSX_T_MANAGER: return NSX_T_MANAGER;
            case NSX_ALB: return NSX_ALB;
            case VCF_OPS_CLOUD_PROXY: return VCF_OPS_CLOUD_PROXY;
            case HCX: return HCX;
            case VSP: return VSP;
            case DEPOT_SERVICE: return DEPOT_SERVICE;
            case VCF_LICENSE_SERVER: return VCF_LICENSE_SERVER;
            case VIDB: return VIDB;
            case TELEMETRY_ACCEPTOR: return TELEMETRY_ACCEPTOR;
            case VCF_FLEET_LCM: return VCF_FLEET_LCM;
            case VCF_SDDC_LCM: return VCF_SDDC_LCM;
            case VCF_SALT: return VCF_SALT;
            case VCF_SALT_RAAS: return VCF_SALT_RAAS;
            case VCF_SERVICE_VCD_MIGRATION_BACKEND: return VCF_SERVICE_VCD_MIGRATION_BACKEND;
            // Any BundleSoftwareType constant without a case above, including constants added
            // later, ends here and fails at runtime.
            default: {
                throw new RuntimeException("The bundle software type " + bundleSoftwareType
                        + ", cannot be converted to Product ImageType");
            }
        }
    }
}
