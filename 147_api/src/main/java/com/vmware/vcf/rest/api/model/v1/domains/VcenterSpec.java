/*
 * vCenter deployment settings for a workload domain, checked by Bean Validation. Network details
 * are required and validated in depth. Name, root password, VM size and storage size are checked
 * only when set. FieldDefaults makes the package-level fields private, and Lombok adds the
 * builder, getters and setters.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Builder
@Getter
@Setter
@Schema(
        name = "VcenterSpec",
        description = "This specification contains the installation and configuration of vCenter in a workload domain"
)
public class VcenterSpec {

    /**
     * Null passes; Size only limits the length to 80 characters.
     */
    @Schema(
            description = "Name of the vCenter virtual machine",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @Size(max = 80, message = "{domains.DM_VCENTERNAME_MAXSIZE}")
    String name;

    /**
     * Required; Valid also applies the constraints declared inside NetworkDetailsSpec.
     */
    @Schema(
            description = "Network spec details of the vCenter virtual machine",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Valid
    @NotNull(message = "{domains.DM_VCENTERNETWORKDETAILS_NULL}")
    NetworkDetailsSpec networkDetailsSpec;

    /**
     * Hidden only removes it from the generated schema; it still has a setter and no validation.
     */
    @Schema(
            description = "vCenter license key",
            hidden = true
    )
    String licenseKey;

    /**
     * Null or empty passes because of the trailing "?". Otherwise the value needs 8 to 20
     * characters with no whitespace, and at least one digit, one lowercase letter, one uppercase
     * letter and one listed symbol. "Passw0rd!" passes; "password1!" fails for lack of an
     * uppercase letter.
     */
    @Schema(
            description = "vCenter root shell password",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @Pattern(
            regexp = "^((?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!\"#$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~])(?=\\S+$)" +
                    ".{8,20})?$",
            message = "{domains.DM_VCENTERROOTPASSWORD_PATTERN}"
    )
    String rootPassword;

    @Schema(
            description = "vCenter datacenter name",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    String datacenterName;

    /**
     * Pattern must match the whole value, ignoring case. "medium" passes, and "mediumx" fails even
     * without anchors.
     */
    @Schema(
            description = "VCenter VM size",
            example = "One among:xlarge, large, medium, small, tiny"
    )
    @Pattern(
            regexp = "(XLARGE|LARGE|MEDIUM|SMALL|TINY)",
            message = "{domains.DM_INVALID_VCENTER_VM_SIZE}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    String vmSize;

    /**
     * Whole-value match ignoring case, so "XLSTORAGE" passes and null skips the check.
     */
    @Schema(
            description = "VCenter storage size",
            example = "One among:lstorage, xlstorage"
    )
    @Pattern(
            regexp = "(lstorage|xlstorage)",
            message = "{domains.DM_INVALID_VCENTER_STORAGE_SIZE}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    String storageSize;

    @Schema(
            description = "The desired version of vCenter Server to be deployed in the VI domain",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "8.1.0-13036238",
            hidden = true
    )
    String productVersion;

    @Schema(
            description = "Local path to custom vCenter Server ISO. For testing purposes only.",
            hidden = true
    )
    String customIsoPath;
}
