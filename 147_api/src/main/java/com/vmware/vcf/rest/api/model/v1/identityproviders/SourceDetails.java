/*
 * Describes a directory identity source: base DNs for users and groups, the server endpoints and
 * an optional certificate chain. It supports builder and toBuilder copies, and null fields are
 * omitted from the JSON.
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

@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Schema(description = "Details of the Identity Source", name = "SourceDetails")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SourceDetails {

    @Schema(description = "Base distinguished name for users",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String usersBaseDn;

    @Schema(description = "Base distinguished name for groups",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String groupsBaseDn;

    /**
     * Excluded from toString so long base64 certificate data stays out of log output; it may be
     * null when every endpoint uses plain LDAP.
     */
    @ToString.Exclude
    @Schema(description = "SSL certificate chain in base64 encoding. This field "
            + "can be unset only, if all the active directory server endpoints "
            + "use the LDAP (not LDAPS) protocol",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<String> certChain;

    /**
     * Held as strings rather than parsed URIs; the at-least-one rule is stated in the schema only
     * and is not checked in this class.
     */
    @Schema(description = "Active directory server endpoints. At least one active directory server endpoint must be set",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> serverEndpoints;
}
