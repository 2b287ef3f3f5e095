/*
 * Carries the input for commissioning a host as a Lombok bean with getters, setters, equality, a
 * builder and both constructors. Jakarta Bean Validation constraints check the required fields,
 * and Swagger schema metadata documents them. Each constraint message in braces is a key that the
 * validator resolves from a message bundle.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * This is a bean holding the specification required to commission a host.
 */
@Schema(name = "HostCommissionSpec",
        description = " This specification contains the input to commission a host to VMware Cloud Foundation")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class HostCommissionSpec {

    @Schema(description = "FQDN of the host",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{hosts.HOST_FQDN_BLANK}")
    private String fqdn;

    @Schema(description = "Username of the host",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{hosts.HOST_USERNAME_BLANK}")
    private String username;

    @Schema(description = "Password of the host",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{hosts.HOST_PASSWORD_BLANK}")
    private String password;

    /**
     * Only null is rejected here, so an empty string passes. Nothing in this class checks the
     * value against the listed example types.
     */
    @Schema(description = "Storage Type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: VSAN, VSAN_ESA, VSAN_REMOTE, VSAN_MAX, NFS, NFS41, VMFS_FC, VVOL, VMFS, FC, VVOL")
    @NotNull(message = "{hosts.HOST_STORAGE_TYPE_NULL}")
    private String storageType;

    /**
     * Optional and unconstrained, so null is accepted.
     */
    @Schema(description = "vVol Storage Protocol Type",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: ISCSI, NFS, FC")
    private String vvolStorageProtocolType;

    /**
     * The ID is required and must not be blank, while the pool name below is optional.
     */
    @Schema(description = "ID of the network pool to associate the host with",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{hosts.HOST_NETWORK_POOL_ID_BLANK}")
    private String networkPoolId;

    @Schema(description = "Name of the network pool to associate the host with",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String networkPoolName;

    /**
     * Optional and unvalidated, as is the SSL thumbprint below.
     */
    @Schema(description = "SSH thumbprint of the host",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String sshThumbprint;

    @Schema(description = "SSL thumbprint of the host",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String sslThumbprint;
}
