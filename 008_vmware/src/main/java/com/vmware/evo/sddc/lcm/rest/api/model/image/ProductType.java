package com.vmware.evo.sddc.lcm.rest.api.model.image;

/**
 * Type of the product.
 *
 */
public enum ProductType {
    /**
     * ESX Product
     */
    ESX,
    /**
     * PSC Product
     */
    PSC,
    /**
     * VCENTER Product
     */
    VCENTER,
    /**
     * NSX Manager
     */
    NSX_MANAGER,
    /**
     * NSX-T Manager
     */
    NSX_T_MANAGER,
    /**
     * vRA Product
     */
    VRA,
    /**
     * vROPS Product
     */
    VROPS,
    /**
     * vRLI Product
     */
    VRLI,
    /**
     * vRSLCM Product
     */
    VRSLCM,
    /**
     * Horizon Product
     */
    HORIZON,
    /**
     * Pivotal Container Services product.
     */
    PKS,
    /**
     * Workspace One Access product
     */
    WSA,
    /**
     * SDDC LCM Component management LCP domain
     */
    LCP_COMPONENT,
    /**
     * NSX-T Edge
     */
    NSX_T_EDGE,
    /**
     * NSX Avi
     */
    NSX_ALB,
    /**
     * SDDC Manager
     */
    SDDC_MANAGER,
    /**
     * VCF Operations Cloud Proxy
     */
    VCF_OPS_CLOUD_PROXY,
    /**
     * HCX
     */
    HCX,
    /**
     * Enum names may be exchanged as text in the API, so renaming or removing a constant breaks
     * clients that send or store the old name; add new ones rather than rename. Image lists
     * allowed product values separately and must be updated by hand.
     */
    VSP,
    /**
     * VMWARE DEPOT SERVICE
     */
    DEPOT_SERVICE,
    /**
     * VCF License Server
     */
    VCF_LICENSE_SERVER,
    /**
     * VIDB
     */
    VIDB,
    /**
     * TELEMETRY ACCEPTOR
     */
    TELEMETRY_ACCEPTOR,
    /**
     * VCF FLEET LCM
     */
    VCF_FLEET_LCM,
    /**
     * VCF SDDC LCM
     */
    VCF_SDDC_LCM,
    /**
     * VCF SALT
     */
    VCF_SALT,
    /**
     * VCF SALT RAAS
     */
    VCF_SALT_RAAS,
    /**
     * VCF SERVICE VCD MIGRATION BACKEND
     */
    VCF_SERVICE_VCD_MIGRATION_BACKEND,
}
