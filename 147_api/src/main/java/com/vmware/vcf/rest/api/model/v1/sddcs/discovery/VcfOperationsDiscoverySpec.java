/*
 * Carries the address, admin credentials and expected SSL thumbprint used to query a VCF
 * Operations instance for topology data. It offers a builder and a no-argument constructor for
 * building or binding it.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "VcfOperationsDiscoverySpec", description = "VCF Operations specification holding endpoint information which to query for topology/discovery data.")
@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class VcfOperationsDiscoverySpec {

    @Schema(requiredMode = REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "VCF Operations instance address.")
    private String address;

    /**
     * This is the only field without requiredMode, so the schema leaves the username optional
     * while the password stays required.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Admin username. Can be omitted.")
    private String adminUsername;

    @Schema(requiredMode = REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "Admin password.")
    private String adminPassword;

    @Schema(requiredMode = REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "VCF Operations SSL thumbprint (SHA256).",
            example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8")
    private String sslThumbprint;

}
