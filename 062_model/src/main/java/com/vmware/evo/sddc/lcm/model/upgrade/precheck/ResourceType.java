package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

/**
 * Constant names may be stored or sent as strings, so renaming a constant can break matching
 * against existing values.
 */
public enum ResourceType {
    /**
     * Represents all resources in "this" SDDC Manager
     */
    DOMAIN,

    /**
     * Includes all ESX hosts that are part of a cluster
     * Includes VSAN and other health validations for cluster
     */
    CLUSTER,

    /**
     * Management domains vCenter
     */
    VCENTER,

    /**
     * PSC resource type
     */
    PSC,

    /**
     * VSAN health related validations
     */
    VSAN,

    /**
     * ESX Servers/VMs including in cluster and in unassigned hosts list
     */
    ESX,

    /**
     * ESX Servers/VMs in cluster/workload domains
     */
    ESX_CLUSTER,

    /**
     * ESX Servers/VMs in unassigned inventory hosts
     */
    ESX_STANDALONE,

    /**
     * NSX Manager
     */
    NSX,

    /**
     * NSX-T Managers
     */
    NSX_T,

    /**
     * vRA VMs
     */
    VRA,

    /**
     * vROps VMs
     */
    VROPS,

    /**
     * vRLI VMs
     */
    VRLI,

    /**
     * vRM VMs
     */
    VRM,

    /**
     * vRSLCM VMs
     */
    VRSLCM,

    /**
     * WSA VMs
     */
    WSA,

    /**
     * HMS service
     */
    HMS,

    /**
     * LCM service
     */
    LCM,

    /**
     * DOMAIN_MANAGER service
     */
    DOMAIN_MANAGER,

    /**
     * OPERATIONS_MANAGER service
     */
    OPERATIONS_MANAGER,

    /**
     * COMMON_SERVICES service
     */
    COMMON_SERVICES,

    /**
     * UI service
     */
    SDDC_MANAGER_UI,

    /**
     * BRING_UP service
     */
    BRINGUP,

    /**
     *
     * SOLUTION_MANAGER service
     */
    SOLUTIONS_MANAGER,

    /**
     * SDDC_MANAGER VCF service
     */
    SDDC_MANAGER_VCF,

    /**
     * LCM Bundle precheck. Includes option for partial upgrade and bundle verification
     */
    BUNDLE,

    /**
     * LCM Bundle precheck validates inventory for the bundle
     */
    SDDC_MANAGER_INVENTORY,

    /**
     * Precheck security configuration for SDDC manager
     */
    SDDC_SECURITY_CONFIGURATION,

    /**
     * Precheck deployment configuration for vRA/Wsa
     */
    DEPLOYMENT_CONFIGURATION,

    /**
     * Precheck upgrade status.
     */
    UPGRADE;

    /**
     * Check if the resource type is a SDDC manager VM resource.
     *
     * @return true if resource type is a SDDC manager VM resource, false if resource type is not an SDDC manager VM resource.
     */
    public static boolean isSddcManagerResource(ResourceType resourceType) {
        // A null resourceType throws a NullPointerException here, since switching on an enum reads
        // its ordinal.
        switch (resourceType) {
            // These cases fall through to a single return true; a new SDDC Manager service type
            // returns false until it is added to this list.
            case VRM:
            case HMS:
            case LCM:
            case DOMAIN_MANAGER:
            case OPERATIONS_MANAGER:
            case COMMON_SERVICES:
            case SDDC_MANAGER_UI:
            case BRINGUP:
            case SOLUTIONS_MANAGER:
                //some SDDC Manager services run on the same VM which is internal to SDDC manager. This should also be checked.
            case SDDC_SECURITY_CONFIGURATION:
                return true;
            // Every other type, including SDDC_MANAGER_VCF and SDDC_MANAGER_INVENTORY, returns
            // false.
            default:
                return false;
        }
    }
}
