/*
 * A REST data model for a domain record, described for OpenAPI documentation through Swagger
 * schema annotations. Lombok's @Data generates its getters, setters, equals, hashCode and
 * toString, so the class holds only fields and a nested enum of domain kinds.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Data;

@Data
@Schema(description = "Domain Model")
public class Domain {
    @Schema(description = "Domain ID")
    private String id;
    @Schema(description = "Domain Name")
    private String name;
    @Schema(description = "Domain Organization Name")
    private String organization;
    @Schema(description = "Domain Type")
    private Type type;
    @Schema(description = "Domain Status")
    private Status status;
    @Schema(description = "Status that shows domain integration with the vRA")
    private String vraIntegrationStatus;
    @Schema(description = "Status that shows domain integration with the vROps")
    private String vropsIntegrationStatus;
    @Schema(description = "Status that shows domain integration with the vRealize Log Insight")
    private String vrliIntegrationStatus;
    @Schema(description = "IDs of Tags assigned to this Domain")
    private Collection<String> tagIds;
    @Schema(description = "ID of the SSO domain associated with the domain")
    private String ssoId;
    @Schema(description = "Shows whether the domain is joined to the Management domain SSO")
    private Boolean isManagementSsoDomain;
    @Schema(description = "Domain network separation status")
    private Boolean isNetworkSeparationEnabled;
    @Schema(description = "Domain security status")
    private Boolean isSecurityEnabled;
    @Schema(description = "Users")
    private Collection<String> users;

    /**
     * The three kinds of domain that the type field can hold.
     */
    public enum Type {
        MANAGEMENT,
        VI,
        VDI
    }
}
