/*
 * Model of one cluster as an upgrade target: its identity and type, its primary flag, its current
 * software spec, whether vLCM is enabled, and its configured and available hardware support
 * managers. Lombok generates getters, setters and two constructors, but no equals or hashCode.
 * Bean validation rejects a blank resource type and cascades into the elements of both manager
 * lists.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.personalities.SoftwareInfo;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * NON_NULL drops every null field from the serialized JSON, so unset Booleans and lists are
 * omitted rather than written as null.
 */
@Schema(description = "Upgradables clusters details with hardware support managers",
        name = "UpgradablesClusterResource")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"resourceId", "resourceType",
        "primaryCluster", "softwareInfo", "vLcmEnabled", "configuredHardwareSupportManagers",
        "availableHardwareSupportManagers"})))
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpgradablesClusterResource {


    @Schema(description = "Resource Id", requiredMode = Schema.RequiredMode.REQUIRED)
    private String resourceId;

    // @NotBlank fails on null, empty or whitespace-only text, and its message is resolved from the
    // given bundle key.
    @Schema(description = "Resource Type", requiredMode = Schema.RequiredMode.REQUIRED, example = "One among: CLUSTER")
    @NotBlank(message = "{upgrades.LCM_RESOURCE_TYPE_BLANK}")
    private String resourceType;

    // A boxed Boolean, so it can also be unset (null) as well as true or false.
    @Schema(description = "Flag for primary cluster")
    private Boolean primaryCluster;

    @Schema(description = "Software Spec contains base image, addOn, and components details")
    private SoftwareInfo softwareInfo;

    @Schema(description = "Flag to determine if vLCM enabled on the cluster")
    private Boolean vLcmEnabled;

    // @Valid checks each HardwareSupportPackage element against its own constraints.
    @Schema(description = "Configured Hardware Support Managers for Firmware upgrade")
    @Valid
    private List<HardwareSupportPackage> configuredHardwareSupportManagers;

    // Uses the HardwareSupportPackages type, unlike the configured list above, and is also
    // validated element by element.
    @Schema(description = "Available Hardware Support Managers for Firmware upgrade")
    @Valid
    private List<HardwareSupportPackages> availableHardwareSupportManagers;
}
