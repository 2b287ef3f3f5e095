/*
 * Holds the outcome of one credential check on one resource: what was checked, whether it passed,
 * which resource and credential it concerned, and the errors on failure. Lombok supplies getters,
 * a builder and both constructors but no setters, so the fields stay as they were set at
 * construction. Null fields are omitted from JSON, so an unset password details object or errors
 * list does not appear in the response at all.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.validations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.credentials.PasswordDetails;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(
        description = "Represents the validation check",
        name = "CredentialValidationCheck")
@Getter
@Builder
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CredentialValidationCheck {

    @Schema(
            description = "Description of the resource validation",
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String description;

    @Schema(
            description = "Result status of the validation check",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: SUCCEEDED, FAILED")
    @NotNull
    private String resultStatus;

    @Schema(
            description = "Resource name",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String resourceName;

    @Schema(
            description = "Resource ID",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String resourceId;

    /**
     * A null, empty or whitespace-only value fails validation with the blank-resource-type message
     * key.
     */
    @Schema(
            description = "Authenticated Resource Type",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: ESXI, VCENTER, PSC, NSXT_MANAGER, NSXT_EDGE, NSX_ALB, BACKUP, HCX_MANAGER, VSP")
    @NotBlank(message = "{credentials.RESOURCE_TYPE_BLANK}")
    private String resourceType;

    @Schema(
            description = "Credential type",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: SSO, SSH, API, FTP, AUDIT")
    private String credentialType;

    @Schema(
            description = "Username",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{credentials.CREDENTIAL_USERNAME_BLANK}")
    private String username;

    @Schema(
            description = "Password details with validity and expiry info",
            accessMode = Schema.AccessMode.READ_ONLY)
    private PasswordDetails passwordDetails;

    /**
     * Stays null when no errors were set, and NON_NULL then drops the field instead of sending an
     * empty array.
     */
    @Schema(
            description = "List of errors in case of a failure",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<ErrorResponse> errors;

}
