/*
 * Deployment spec that adds a required license server host name to the fields inherited from
 * SddcDeploymentSpec; SuperBuilder lets this builder chain with the parent's, and equality also
 * compares the parent's fields.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
@Schema(description = "Specification for License Server", name = "LicenseServerSpec")
public class LicenseServerSpec extends SddcDeploymentSpec
{

    /**
     * A blank value fails validation with a key built from LicenseServerSpecErrorCode's PREFIX and
     * its LS_HOSTNAME_BLANK constant.
     */
    @Schema(description = "Host name", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE, example = "license-server.corp.example")
    @NotBlank(message = "{licenseserverspec.LS_HOSTNAME_BLANK}")
    private String hostname;

}
