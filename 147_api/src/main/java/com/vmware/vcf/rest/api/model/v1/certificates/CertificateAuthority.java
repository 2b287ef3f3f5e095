/*
 * Read-only response model for one configured certificate authority, with the Microsoft CA
 * connection fields and the OpenSSL CA subject fields in one class. The JsonInclude NON_NULL
 * setting leaves any null field out of the JSON, so the unused group disappears from the output.
 * Lombok supplies getters, private setters, a builder and both constructors, so instances are
 * filled through the builder or a constructor rather than changed afterwards.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter(AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"id", "username", "serverUrl", "templateName", "commonName", "country", "state", "locality", "organization", "organizationUnit", "autoRenewalConfiguredCount"}))
@Schema(description = "The Certificate Authority (CA) details", name = "CertificateAuthority")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CertificateAuthority {

    // Holds a CA type string from CertificateAuthorityType, not a generated identifier.
    @Schema(description = "CA type. Only supports Microsoft and OpenSSL CAs",
            requiredMode = REQUIRED,
            accessMode = READ_ONLY,
            example = "One among: " + CertificateAuthorityType.ALL_CONSTANTS)
    private String id;

    // Microsoft CA details

    @Schema(description = "Microsoft CA server username", accessMode = READ_ONLY, example = "Administrator")
    private String username;

    @Schema(description = "Microsoft CA server url", accessMode = READ_ONLY, example = "https://ad.corp.example/certsrv")
    private String serverUrl;

    @Schema(description = "Microsoft CA server template name", example = "WebServer", accessMode = READ_ONLY)
    private String templateName;

    // OpenSSL CA details

    @Schema(description = "OpenSSL CA domain name", accessMode = READ_ONLY, example = "OpenSSL CA")
    private String commonName;

    @Schema(description = "ISO 3166 country code where company is legally registered", example = "IN", accessMode = READ_ONLY)
    private String country;

    @Schema(description = "The full name of the state where company is legally registered", example = "Karnataka", accessMode = READ_ONLY)
    private String state;

    @Schema(description = "The city or locality where company is legally registered", example = "Bengaluru", accessMode = READ_ONLY)
    private String locality;

    @Schema(description = "The name under which company is legally registered", example = "VMware Inc.", accessMode = READ_ONLY)
    private String organization;

    @Schema(description = "Organization with which the certificate is associated", example = "VCF", accessMode = READ_ONLY)
    private String organizationUnit;

    // This is a boxed Integer, so an unset count stays null and is left out of the JSON instead of
    // appearing as 0.
    @Schema(description = "Represents the count of certificates that are set to be auto-renewed with the CA", example = "398", accessMode = READ_ONLY)
    private Integer autoRenewalConfiguredCount;
}
