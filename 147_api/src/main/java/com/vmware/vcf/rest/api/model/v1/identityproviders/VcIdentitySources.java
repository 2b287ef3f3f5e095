/*
 * Describes one identity source as a read-only API model, holding its name, type, domain names and
 * LDAP settings; null fields are left out of the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * toBuilder lets callers copy an instance into a builder and change some fields; with no setters
 * declared, code sets values through the all-args constructor or a builder.
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Represents embedded Identity Sources and its attributes." ,
        name = "VcIdentitySources")
@ToString
public class VcIdentitySources {

    @Schema(description = "Name of the Identity Source.",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String name;

    @Schema(description = "Type of the Identity Source.",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String type;

    /**
     * NON_NULL drops only a null list; an empty list is still written as [].
     */
    @Schema(description = "The Domains of the Identity Source",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<String> domainNames;

    @Schema(description = "LDAP configuration details of the Identity Source",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private LdapInfo ldap;
}
