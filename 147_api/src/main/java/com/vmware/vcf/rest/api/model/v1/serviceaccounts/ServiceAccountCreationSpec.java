/*
 * Holds the inputs for creating a service account and is the base that ServiceAccount extends
 * through SuperBuilder. Server FQDN, username and role name are required and checked by Bean
 * Validation with message-bundle keys, while password expiry and groups are optional. Null fields
 * are omitted from JSON, and toString prints all five fields.
 */
package com.vmware.vcf.rest.api.model.v1.serviceaccounts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Spec with the parameters for creating a service account.
 */
@Schema(description = "Spec contains parameters for creating a service account",
        name = "ServiceAccountCreationSpec")
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ServiceAccountCreationSpec {
    /**
     * NotBlank fails on null, empty or whitespace-only values, so a value such as "  " is
     * rejected.
     */
    @Schema(description = "The server FQDN",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "sfo-vc01.corp.example")
    @NotBlank(message = "{serviceaccountspec.SERVER_FQDN_BLANK}")
    private String serverFqdn;

    /**
     * Same NotBlank rule as serverFqdn; the example only documents the expected form.
     */
    @Schema(description = "The user name of the service account",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "svc-client-server")
    @NotBlank(message = "{serviceaccountspec.USERNAME_BLANK}")
    private String username;

    /**
     * Uses NotEmpty rather than NotBlank: null and "" fail, but a whitespace-only name such as " "
     * passes.
     */
    @Schema(description = "The role name of the service account",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotEmpty(message = "{serviceaccountspec.ROLENAME_BLANK}")
    private String roleName;

    /**
     * A boxed Boolean, so null means the value was not given, and the field is then left out of
     * JSON.
     */
    @Schema(description = "The password expiry of the service account",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean passwordExpires;

    /**
     * Nothing checks the list or its entries; a null list and an empty list are both accepted.
     */
    @Schema(description = "The user group for the service account",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> groups;
}
