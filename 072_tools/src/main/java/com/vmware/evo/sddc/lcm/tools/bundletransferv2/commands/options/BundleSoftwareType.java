/*
 * Enumerates the software component kinds a bundle can target. The constants carry no data, so
 * their names and declaration order are all that other code can match or compare.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options;

public enum BundleSoftwareType {

    VCENTER,
    SDDC_MANAGER_VCF,
    NSX_T_MANAGER,
    ESX_HOST,
    VRSLCM,
    VRA,
    VROPS,
    VRLI,
    VRNI,
    VSAN_OSA_WITNESS,
    VSAN_ESA_WITNESS,
    VSAN_FILE_SERVICES,
    VMTOOLS,
    VCFDT,
    VCF_OPS_CLOUD_PROXY,
    VIDB,
    HCX,
    VMRC,
    VRO,
    VSP,
    DEPOT_SERVICE,
    VCF_LICENSE_SERVER,
    TELEMETRY_ACCEPTOR,
    VCF_FLEET_LCM,
    VCF_SDDC_LCM,
    VCF_CONSUMPTION_CLI,
    VCF_CONSUMPTION_CLI_PLUGINS,
    VCFMS_METRICS_STORE,
    VCF_SERVICE_VCD_MIGRATION_BACKEND,
    VCF_SALT,
    VCF_SALT_RAAS,
    VCF_OBSERVABILITY_DATA_PLATFORM
}
