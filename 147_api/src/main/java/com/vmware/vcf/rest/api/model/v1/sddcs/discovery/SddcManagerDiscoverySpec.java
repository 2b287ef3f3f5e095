/*
 * Request body giving the address, admin credentials and SSL thumbprint needed to reach an SDDC
 * Manager instance for discovery. Each field carries @NotBlank, which Bean Validation checks only
 * when the spec is validated, for example through @Valid; the builder, setters and constructors
 * accept anything. No toString is generated, so Object.toString is used and the password is not
 * printed by it.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Schema(description = "SDDC Manager specification holding endpoint information.", name = "SddcManagerDiscoverySpec")
public class SddcManagerDiscoverySpec {
    @Schema(description = "SDDC Manager instance address.", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank
    private String address;

    @Schema(description = "Admin username.", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank
    private String adminUsername;

    /**
     * Stored and returned as plain text through the generated getter.
     */
    @Schema(description = "Admin password.", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank
    private String adminPassword;

    /**
     * Only non-blank is enforced; the SHA256 colon-separated hex format shown in the example is
     * not checked for form or length.
     */
    @Schema(description = "SDDC Manager SSL thumbprint (SHA256).",
            example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A"
                    + ":77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank
    private String sslThumbprint;
}
