/*
 * Describes one VCF Operations node in a request: its hostname, an optional root password, its
 * role and an optional certificate thumbprint, with Bean Validation checks on hostname and
 * password length.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "VcfOperationsNode",
        description = "Specification for VCF Operations Node")
public class VcfOperationsNode {

    /**
     * Rejects null, empty or whitespace-only hostnames.
     */
    @Schema(description = "Host name",
            example = "vcfoperations-master.sddc.example",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{vcfoperationsnode.VCF_OPERATIONS_HOSTNAME_BLANK}")
    private String hostname;

    @Schema(description = "Root user password.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Size(min = 15, message = "{vcfoperationsnode.VCF_OPERATIONS_NODE_PASSWORD_LENGTH_INVALID}")
    private String rootUserPassword;

    /**
     * The description and example concatenate constants from VcfOperationsNodeType, which works
     * because annotation attributes must be compile-time constants, yielding "master, replica,
     * data".
     */
    @Schema(description = "Node type. One among: " + VcfOperationsNodeType.ALLOWED_VALUES +
            ". If building a secondary VCF instance, specify the master node details.",
            example = VcfOperationsNodeType.MASTER,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String type;

    @Schema(description = "SSL thumbprint (SHA256) of the node certificate. Need to be populated when " +
            "using existing VCF Ops deployment or when connecting a secondary VCF instance to the primary " +
            "VCF instance (fleet).",
            example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6" +
                    "D:84:5A:D0:4F:68:7A:B8",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String sslThumbprint;

}
