/*
 * Result for one address and one attribute type: the fetched value, certificate details, or error
 * text when fetching failed. Lombok generates getters but no setters, so the builder or the
 * all-arguments constructor sets the fields.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Valid
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "The address attributes.", name = "AddressAttributes")
public class AddressAttribute {

    /**
     * Accepted values for type. ALLOWED_VALUES repeats them as one literal so it can be joined
     * into the compile-time annotation text, and it must be edited together with them.
     */
    public static final String SSL = "SSL";
    public static final String SSH = "SSH";
    public static final String IPV4 = "IPv4";
    public static final String IPV6 = "IPv6";
    private static final String ALLOWED_VALUES ="SSL, SSH, IPv4, IPv6";

    @Schema(description = "IP Address or FQDN", example = "sfo-vc01.example")
    private String address;
    @Schema(description = "The address attribute value", example = "59:24:D5:18:04:A0:26:B0:A4:05:EA:82:60:95:82:A2:4B:F6:31:FB:81:93:01:F3:29:7D:34:9C:D3:05:39:90")
    private String value;
    /**
     * Kept as a plain string, so nothing in this class checks it against the four constants above.
     */
    @Schema(description = "The address attribute type. Allowed values: " + ALLOWED_VALUES, example = SSL)
    private String type;
    @Schema(description = "Error encountered while fetching the address attribute.", example = "Failed to fetch address attribute for sfo-vc01.example because or...")
    private String error;
    @Schema(description = "Certificate issued to (Subject DN)", example = "CN=example.com,O=Example")
    private String issuedTo;
    @Schema(description = "Certificate issued by (Issuer DN)", example = "CN=CA,O=Example")
    private String issuedBy;
    @Schema(description = "Certificate expiration date", example = "2025-12-31T23:59:59+00:00")
    private String expires;
    /**
     * Holds DNS names only, per the schema. NON_NULL omits it when null, but an empty list is
     * still written as [].
     */
    @Schema(description = "Certificate Subject Alternative Names - DNS names only", example = "[\"example.com\", \"www.example.com\"]")
    private List<String> subjectAlternativeNames;

}
