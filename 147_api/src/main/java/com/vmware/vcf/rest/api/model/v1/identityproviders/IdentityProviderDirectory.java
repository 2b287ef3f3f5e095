/*
 * Describes one directory behind a federated identity provider as JSON: a client-supplied id and
 * name, plus domain and source-type fields that the schema marks read-only. Lombok adds getters,
 * both constructors and a builder whose toBuilder copies an instance. There are no setters, so
 * changes go through the builder or the constructor. Null fields are omitted from serialized
 * output.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * The directory configuration when the provider is via broker federation.
 */
@Schema(name = "IdentityProviderDirectory", description = "The directory configuration when the provider is via " +
        "broker federation")
@AllArgsConstructor
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
@Getter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class IdentityProviderDirectory {
    @Schema(description = "The id of the directory",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String directoryId;
    /**
     * The uniqueness and allowed-character rule appears only in the schema text; no validation
     * annotation here checks it.
     */
    @Schema(description = "The user-friendly name for the directory. This must be unique and the allowed symbols are " +
            "letters in any language, digits (0-9), space, underscore and hyphen",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;
    @Schema(description = "The trusted default domain of the directory",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String defaultDomain;
    @Valid
    @Schema(description = "The set of trusted domains of the directory",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<String> domains;
    /**
     * The example text is built from the source constants at compile time, so it reads "One among:
     * OKTA, MICROSOFT_ENTRA_ID, PING_FEDERATE"; the field itself is a plain string that any value
     * can fill.
     */
    @Schema(
            description = "The type of the Federated IDP",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: " + IdentityProviderSource.ALL_CONSTANTS
    )
    private String federatedIdpSourceType;
}
