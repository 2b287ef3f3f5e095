/*
 * Request body naming the vCenter to query and the SSO credentials to authenticate with. Each of
 * the four strings carries @NotBlank, so when bean validation runs, it rejects the spec if any of
 * them is null, empty or only whitespace.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * vCenter spec for querying the topology of a vCenter.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(name = "VcenterDiscoverySpec", description = "vCenter specification holding endpoint information which to query for topology/discovery data.")
public class VcenterDiscoverySpec {

    @Schema(description = "vCenter address.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    @NotBlank
    private String address;

    @Schema(description = "SSO username.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    @NotBlank
    private String username;

    @Schema(description = "SSO password.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    @NotBlank
    private String password;

    /**
     * A SHA-256 digest is 32 bytes, written here as 32 colon-separated hex pairs.
     */
    @Schema(description = "vCenter SSL thumbprint (SHA256)", example="3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    @NotBlank
    private String sslThumbprint;
}
