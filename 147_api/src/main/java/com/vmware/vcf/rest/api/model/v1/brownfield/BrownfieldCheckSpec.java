/*
 * Carries the input for checking whether an existing vCenter, with or without NSX, can be
 * converted or imported. Bean Validation rejects a blank address, SSO username or SSO password,
 * and cascades into the NSX spec. The class has only getters, so values are set through the
 * constructor or the builder, and toBuilder copies an instance so it can be changed.
 */
package com.vmware.vcf.rest.api.model.v1.brownfield;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNsxtSpec;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Since(1.0)
@Valid
@Getter
@EqualsAndHashCode
@NoArgsConstructor
@Schema(description = "Spec contains parameters required to validate an existing vCenter (with or without NSX) " +
        "whether it is eligible for conversion/import.", name = "BrownfieldCheckSpec")
public class BrownfieldCheckSpec {
    /**
     * NotBlank rejects null, empty and whitespace-only values; the braced message is a key looked
     * up in the validation message bundle.
     */
    @NotBlank(message = "{brownfieldspec.VCENTER_ADDRESS_BLANK}")
    @Schema(description = "vCenter FQDN", requiredMode = REQUIRED,
            accessMode = AccessMode.READ_WRITE)
    private String vcenterAddress;

    @Schema(description = "vCenter SSL thumbprint", requiredMode = NOT_REQUIRED,
            accessMode = AccessMode.READ_WRITE)
    private String vcenterSslThumbprint;

    @NotBlank(message = "{brownfieldspec.VCENTER_SSO_USERNAME_BLANK}")
    @Schema(description = "vCenter SSO username", requiredMode = REQUIRED,
            accessMode = AccessMode.READ_WRITE, example = "administrator@vsphere.local")
    private String vcenterSsoUsername;

    /**
     * The 8 to 20 length range is stated only in the schema; the validation here checks only that
     * the value is not blank.
     */
    @NotBlank(message = "{brownfieldspec.VCENTER_SSO_PASSWORD_BLANK}")
    @Schema(description = "vCenter SSO password", requiredMode = REQUIRED,
            accessMode = AccessMode.READ_ONLY, minLength = 8, maxLength = 20)
    private String vcenterSsoPassword;

    @Schema(description = "vCenter SSH root password", requiredMode = NOT_REQUIRED,
            accessMode = AccessMode.READ_ONLY)
    private String vcenterRootSshPassword;

    /**
     * This spec is optional; when it is null the cascade is skipped, and otherwise its own
     * constraints are checked as part of this spec.
     */
    @Schema(description = "Specification for NSX Network and Appliance Configuration",
            accessMode = READ_WRITE)
    @Valid
    private SddcNsxtSpec nsxtSpec;

    /**
     * ConstructorProperties lists the parameter names in order, so a deserializer can bind
     * properties through this constructor even though the class has no setters.
     */
    @Builder(toBuilder = true)
    @ConstructorProperties({"vcenterAddress", "vcenterSslThumbprint", "vcenterSsoUsername", "vcenterSsoPassword",
            "vcenterRootSshPassword", "nsxtSpec"})
    public BrownfieldCheckSpec(final String vcenterAddress, final String vcenterSslThumbprint,
            final String vcenterSsoUsername, final String vcenterSsoPassword, final String vcenterRootSshPassword,
            final SddcNsxtSpec nsxtSpec) {
        this.vcenterAddress = vcenterAddress;
        this.vcenterSslThumbprint = vcenterSslThumbprint;
        this.vcenterSsoUsername = vcenterSsoUsername;
        this.vcenterSsoPassword = vcenterSsoPassword;
        this.vcenterRootSshPassword = vcenterRootSshPassword;
        this.nsxtSpec = nsxtSpec;
    }
}
