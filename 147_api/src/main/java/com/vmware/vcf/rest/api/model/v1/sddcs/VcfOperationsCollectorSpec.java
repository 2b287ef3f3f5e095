/*
 * Input spec for deploying a VCF Operations collector. It extends SddcDeploymentSpec and adds a
 * host name, an optional root password and an appliance size. Bean Validation checks the host name
 * and password length, and their error messages reuse the cloud proxy error code keys.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * callSuper = true makes equals and hashCode include the fields inherited from SddcDeploymentSpec
 * as well as the three declared here.
 */
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PUBLIC, force = true)
@Data
@Schema(name = "VcfOperationsCollectorSpec",
        description = "Specification for VCF Operations collector")
@EqualsAndHashCode(callSuper = true)
public class VcfOperationsCollectorSpec extends SddcDeploymentSpec {
    /**
     * NotBlank rejects null, empty and whitespace-only values; the message resolves from the key
     * vcfoperationscloudproxyspec.HOSTNAME_BLANK.
     */
    @Schema(description = "Host name",
            example = "vcf-operations-collector.corp.example", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{" + VcfOperationsCloudProxySpecErrorCode.PREFIX + ".HOSTNAME_BLANK}")
    private String hostname;

    /**
     * Size checks only non-null values, so an omitted password passes, while a 14-character one
     * fails with the cloud proxy password length key.
     */
    @Schema(description = "Root user password.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Size(min = 15, message = "{" + VcfOperationsCloudProxySpecErrorCode.PREFIX +
                              ".VCF_OPERATIONS_CLOUD_PROXY_PASSWORD_LENGTH_INVALID}")
    private String rootUserPassword;

    /**
     * The allowed sizes come from the cloud proxy constants, small and standard; the field is not
     * initialised here, so an omitted value stays null in this object.
     */
    @Schema(description = "VCF Operations collector appliance size. One among: " +
                          VcfOperationsCloudProxyApplianceSize.SMALL + ", " +
                          VcfOperationsCloudProxyApplianceSize.STANDARD + ". Default value " +
                          "if not provided is " +
                          VcfOperationsCloudProxyApplianceSize.SMALL,
            example = VcfOperationsCloudProxyApplianceSize.SMALL,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String applianceSize;
}
