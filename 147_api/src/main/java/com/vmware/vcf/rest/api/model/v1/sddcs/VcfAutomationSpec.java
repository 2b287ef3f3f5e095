/*
 * Defines the request body for a VCF Automation deployment. It extends SddcDeploymentSpec, so
 * Lombok's builder, equals and hashCode also cover the inherited fields. Jakarta Bean Validation
 * checks the hostname, the password length and the node prefix. Each violation message is a key of
 * the form vcfautomationspec.CODE that matches a constant in VcfAutomationSpecErrorCode.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "VcfAutomationSpec", description = "Specification for VCF Automation")
public class VcfAutomationSpec extends SddcDeploymentSpec {

    @Schema(description = "Host name", example = "vcfautomation.corp.example",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{vcfautomationspec.VCF_AUTOMATION_HOSTNAME_BLANK}")
    private String hostname;

    @Schema(description = "FQDN of the VSP platform (required when useExistingDeployment is not 'true')",
            example = "vsp-platform.corp.example",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String platformFqdn;

    @Schema(description = "Admin user password. Password must be at least 15 characters long. "
            + "If blank the password will be auto-generated.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Size(min = 15, message = "{vcfautomationspec.VCF_AUTOMATION_PASSWORD_LENGTH_INVALID}")
    private String adminUserPassword;

    @Schema(description = "List of IP addresses for the IP pool",
            example = "['10.0.0.80', '10.0.0.81', '10.0.0.82', '10.0.0.83', '10.0.0.84', '10.0.0.85']",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> ipPool;

    @Schema(description = "Internal Cluster CIDR. The set of addresses must be completely unique "
            + "and not in use anywhere in your entire environment.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String internalClusterCidr;

    @Schema(description = "Node Prefix. It cannot be blank and must begin and end with an alphanumeric character, "
            + "and can only contain lowercase alphanumeric characters or hyphens.",
            example = "node-123",
            maxLength = 57,
            pattern = "^[a-z0-9][a-z0-9-]*[a-z0-9]$")
    @Size(max = 57, message = "{vcfautomationspec.NODE_PREFIX_LENGTH}")
    @Pattern(regexp = "^[a-z0-9][a-z0-9-]*[a-z0-9]$", message = "{vcfautomationspec.NODE_PREFIX_PATTERN_INVALID}")
    private String nodePrefix;

    @Schema(description = "size",
            example = "small",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String size;

}
