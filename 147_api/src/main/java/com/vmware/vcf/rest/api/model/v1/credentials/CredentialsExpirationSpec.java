/*
 * Carries a request to fetch credential expiry data: a domain name, a required resource type and
 * optional credential ids. Lombok supplies getters, a builder, and no-arg and all-args
 * constructors. Setters stay private, so callers fill an instance through the builder or the
 * all-args constructor, and a deserializer can start from an empty instance.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This class is responsible to hold expiry details for credentials to be fetched.
 *
 * @since 1.0
 */
@Since(1.0)
@Schema(name = "CredentialsExpirationSpec",
        description = "This specification contains password expiration fetch request details")
@Valid
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter(AccessLevel.PRIVATE)
public class CredentialsExpirationSpec {
    @Schema(description = "Domain name", accessMode = Schema.AccessMode.READ_WRITE)
    private String domainName;

    @Schema(description = "Authenticated Resource Type", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: ESXI, VCENTER, PSC, NSXT_MANAGER, NSXT_EDGE, NSX_ALB, BACKUP, HCX_MANAGER, VSP",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{credentials.CREDENTIAL_RESOURCE_TYPE_BLANK}")
    private String resourceType;

    @Schema(description = "List of credential ids", accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> credentialIds;
}
