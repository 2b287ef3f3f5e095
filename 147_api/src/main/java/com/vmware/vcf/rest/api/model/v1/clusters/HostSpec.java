/*
 * Carries the data for one vSphere host to be added to a cluster, with getters but no setters, so
 * values are fixed once built. Instances come from the builder, whose toBuilder copies one with
 * changes, or from the package-private constructor, whose listed property names let a bean-aware
 * deserializer match JSON fields to arguments in declared order.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This specification contains information required to add vSphere host to a cluster
 *
 */
@Schema(name = "HostSpec", description = "This specification contains information required to add vSphere host to a cluster")
@Builder(toBuilder = true)
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"id", "licenseKey", "ipAddress", "hostName",
        "username", "password", "hostNetworkSpec", "azName", "sshThumbprint", "serialNumber"})))
public class HostSpec {

    /** ID of a host in the free pool */
    @Schema(description = "ID of a vSphere host in the free pool", requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    // No constraint is declared, so an absent key passes validation here.
    @Schema(description = "License key of a vSphere host in the free pool "
            + "\n(This is required except in cases where the ESXi host has already been licensed outside of the VMware Cloud Foundation system)")
    private String licenseKey;

    @Deprecated
    @Schema(description = "[Deprecated] IP address of the vSphere host")
    private String ipAddress;

    @Schema(description = "Host name of the vSphere host")
    private String hostName;

    // The "root" default applies only through the builder; the constructor stores whatever
    // argument it receives.
    @Schema(description = "Username of the vSphere host")
    @lombok.Builder.Default
    private String username = "root";

    @Schema(description = "SSH password of the vSphere host ")
    private String password;

    // @Valid makes validation of a host cascade into the nested network constraints.
    @Schema(description = "Network Details of the vSphere host")
    @Valid
    private HostNetworkSpec hostNetworkSpec;

    // Nothing here enforces the stretched-cluster requirement; only the schema text states it.
    @Schema(description = "Availability Zone Name "
            + "\n(This is required while performing a stretched cluster expand operation)")
    private String azName;

    @Schema(description = "SSH thumbprint(fingerprint) of the vSphere host "
            + "\nNote:This field will be mandatory in future releases.")
    private String sshThumbprint;

    @Schema(description = "Serial Number of the vSphere host")
    private String serialNumber;
}
