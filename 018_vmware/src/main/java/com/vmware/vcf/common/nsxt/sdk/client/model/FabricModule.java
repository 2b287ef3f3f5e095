package com.vmware.vcf.common.nsxt.sdk.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * {@code FabricModule} represents an NSX image in the NSX-T Manager
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FabricModule {

    /**
     * {@code fabricModuleName} Name of the fabric module
     */
    @JsonProperty("fabric_module_name")
    private String fabricModuleName;

    /**
     * {@code currentVersion} Version of the fabric module
     */
    @JsonProperty("current_version")
    private String currentVersion;

    /**
     * {@code deploymentSpecs} Specifications related to cloud where fabric module need to be deployed
     */
    @JsonProperty("deployment_specs")
    private DeploymentSpec[] deploymentSpecs;

    /**
     * {@code sourceAuthenticationMode} Authentication mode to access source files
     */
    @JsonProperty("source_authentication_mode")
    private String sourceAuthenticationMode;

    /**
     * {@code fabricModuleType} Fabric module type
     */
    @JsonProperty("fabric_module_type")
    private String fabricModuleType;

    /**
     * {@code customData} Key value pairs represent custom specification of the Fabric module
     */
    @JsonProperty("custom_data")
    private StringMapEntry[] customData;

    /**
     * {@code diskProvisioning} Disk provisioning mode.
     */
    @JsonProperty("disk_provisioning")
    private String diskProvisioning;
}
