/*
 * Names one resource and the credentials on it to validate, each given as a
 * BaseCredentialValidationSpec. Objects are built through the Lombok builder or constructors. Each
 * field has a private setter and a hand-written public getter, so outside code can read the fields
 * but not change them. Validation rejects a blank resource id or type, requires at least one
 * credential and cascades into every credential.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.validations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(
        description = "Represents a resource along with its list of credentials to be validated.",
        name = "ResourceCredentialsValidationSpec")
@Builder
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class ResourceCredentialsValidationSpec {

    /**
     * Optional and unconstrained; when null it is omitted from JSON output.
     */
    @Schema(
            description = "Resource name",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.PRIVATE)
    private String resourceName;

    /**
     * Lombok getter generation is switched off here because getResourceId below is written by
     * hand.
     */
    @Schema(
            description = "Resource ID",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{credentials.CREDENTIAL_RESOURCE_ID_BLANK}")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.PRIVATE)
    private String resourceId;

    @Schema(
            description = "Authenticated Resource Type",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: ESXI, VCENTER, PSC, NSXT_MANAGER, NSXT_EDGE, NSX_ALB, BACKUP, HCX_MANAGER, VSP")
    @NotBlank(message = "{credentials.CREDENTIAL_RESOURCE_TYPE_BLANK}")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.PRIVATE)
    private String resourceType;

    @Schema(
            description = "Credentials of the resource",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{credentials.CREDENTIAL_LIST_EMPTY}")
    @Valid
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.PRIVATE)
    private List<BaseCredentialValidationSpec> credentials;

    public String getResourceName() {

        return resourceName;

    }

    public String getResourceId() {

        return resourceId;

    }

    public String getResourceType() {

        return resourceType;

    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are visible in this spec.
     */
    public List<BaseCredentialValidationSpec> getCredentials() {

        return credentials;

    }

}
