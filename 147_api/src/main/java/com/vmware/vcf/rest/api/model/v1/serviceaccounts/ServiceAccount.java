/*
 * Describes an existing service account: every creation field plus its password, which toBuilder
 * can copy into a new builder. Gson's Since(1.0) leaves the type out when Gson is configured with
 * a version below 1.0.
 */
package com.vmware.vcf.rest.api.model.v1.serviceaccounts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Model to represent an existing service account.
 */
@Schema(description = "Represents the information about an existing service account", name = "ServiceAccount")
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
@Since(1.0)
public class ServiceAccount extends ServiceAccountCreationSpec {
    /**
     * No constraint applies here. toString is inherited from the parent's Lombok ToString, which
     * lists only the parent's fields, so the password is not printed.
     */
    @Schema(description = "Password of the service account")
    private String password;

}
