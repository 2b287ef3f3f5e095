/*
 * Carries one resource and the credentials to change on it as a request body. The builder or the
 * all-args constructor fills it and getters read it. Setters are private, so code outside the
 * class cannot change it after construction. Null fields are left out of the JSON it produces.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

/**
 * Represents a resource along with its list of credentials to be changed.
 */
@Since(1.0)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter(AccessLevel.PRIVATE)
@Schema(name = "ResourceCredentials", description = "Represents a resource along with its list of credentials to be changed.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ResourceCredentials {
    /**
     * Neither this nor resourceId carries a constraint, so either may be null and is then left out
     * of the output.
     */
    @Schema(
            description = "Resource name",
            accessMode = Schema.AccessMode.READ_WRITE
    )
    String resourceName;

    @Schema(
            description = "Resource ID",
            accessMode = Schema.AccessMode.READ_WRITE
    )
    String resourceId;

    /**
     * A blank, empty or null value fails validation with the message key in braces.
     */
    @Schema(
            description = "Authenticated Resource Type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode	= Schema.AccessMode.READ_WRITE,
            example = "One among: ESXI, VCENTER, PSC, NSXT_MANAGER, NSXT_EDGE, NSX_ALB, BACKUP, HCX_MANAGER, VSP"
    )
    @NotBlank(message = "{credentials.CREDENTIAL_RESOURCE_TYPE_BLANK}")
    String resourceType;

    @Schema(
            description = "Credentials of the resource",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    @NotNull(message = "{credentials.CREDENTIAL_LIST_NULL}")
    @NotEmpty(message = "{credentials.CREDENTIAL_LIST_EMPTY}")
    @Valid
    List<BaseCredential> credentials;
}
