/*
 * Client inputs for the SDDC Manager appliance: three passwords and a hostname on top of inherited
 * deployment fields. Bean Validation @Size constraints check lengths only. Each failure reports a
 * message key built from the SddcManagerSpecErrorCode prefix and constant name, which is how
 * violations here map to those codes.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Client inputs for deploying the SDDC Manager Virtual Appliance
 */

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@Since(1.0)
@Schema(name = "SddcManagerSpec", description = "Client input parameters for SDDC Manager Virtual Machine")
public class SddcManagerSpec extends SddcDeploymentSpec {

    @Schema(description = "Password for the 'root' user on SDDC Manager appliance. The password of this account " +
            "must be at least 15 characters long. It also must contain at-least 1 uppercase, 1 lowercase, 1 special " +
            "character  specified in braces [!%@$^#?*] and 1 digit. " +
            "If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, minLength = 15)
    @Size(min = 15, message = "{sddcmanagerspec.SDDC_MANAGER_ROOT_PASSWORD_MIN_LENGTH_INVALID}")
    private String rootPassword;

    /**
     * Only the 63-character upper bound is validated here, so a 64-character name fails with the
     * HOSTNAME_MAX_CHARS key.
     */
    @Schema(description = "SDDC Manager Hostname.", requiredMode = Schema.RequiredMode.REQUIRED, minLength = 3,
            maxLength = 63)
    @Size(max = 63, message = "{sddcmanagerspec.SDDC_MANAGER_SPEC_HOSTNAME_MAX_CHARS}")
    private String hostname;

    /**
     * Same 15-character length check as rootPassword, reported under its own SSH_PASSWORD key so
     * the two failures stay distinguishable.
     */
    @Schema(description = "Password for the 'vcf' user on SDDC Manager appliance. The password of this account " +
            "must be at least 15 characters long. It also must contain at-least 1 uppercase, 1 lowercase, 1 special " +
            "character  specified in braces [!%@$^#?*] and 1 digit. " +
            "If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, minLength = 15)
    @Size(min = 15, message = "{sddcmanagerspec.SDDC_MANAGER_SSH_PASSWORD_MIN_LENGTH_INVALID}")
    private String sshPassword;

    /**
     * The minimum is 12, lower than the appliance account passwords, so an 11-character value
     * fails while a 12-character value passes.
     */
    @Schema(description = "The local account is a built-in admin account in VCF that can be used in emergency " +
            "scenarios. The password of this account must be at least 12 characters long. It also must contain " +
            "at-least 1 uppercase, 1 lowercase, 1 special character specified in braces [!%@$^#?*] and 1 digit. " +
            "If blank, the password will be auto-generated.",
            minLength = 12)
    @Size(min = 12, message = "{sddcmanagerspec.SDDC_MANAGER_LOCAL_PASSWORD_MIN_LENGTH_INVALID}")
    private String localUserPassword;
}
