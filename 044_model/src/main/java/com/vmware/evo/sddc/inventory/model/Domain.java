/*
 * Describes a domain by name, type, status, users, tag ids and SSO id, with three
 * integration-status fields and a distributed firewall setting. Bean validation requires a
 * non-blank name and non-null type and status, while Lombok supplies accessors, a no-arg
 * constructor and equality.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper makes equals and hashCode also compare the fields inherited from BaseEntity.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class Domain extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /*
     * Domain name.
     */
    @NotBlank(message = "Domain name cannot be empty")
    private String name;

    /**
     * Domain organization.
     */
    private String organization;

   /*
   Enum with values Management, VI or VDI.
    */

    @NotNull(message = "Domain type cannot be empty")
    private Type type;

    public enum Type {
        MANAGEMENT,
        VI,
        VDI,
    }

    /**
     * Shared by the three integration-status fields below.
     */
    public enum IntegrationStatus {
        ENABLED,
        DISABLED,
        IN_PROGRESS,
        FAILED
    }

    public enum DFWConfiguration {
        DFW_RULES_NOT_CONFIGURED_DUE_TO_LIMITATION,
        DFW_RULES_CREATED_NOT_ENABLED,
        DFW_RULES_CREATED_AND_ENABLED

    }
    private IntegrationStatus vraIntegrationStatus;

    private IntegrationStatus vropsIntegrationStatus;

    private IntegrationStatus vrliIntegrationStatus;

    /*
    Domain status.
     */
    @NotNull(message = "Domain status cannot be empty")
    private Status status;

    /*
    Domain users.
     */
    private Collection<String> users;

    /*
    List of tag ids.
     */
    private Collection<String> tagIds;

    /*
        Sso domain id.
     */
    private String ssoId;

    /**
     * Boxed, so null stays distinct from false.
     */
    private Boolean isManagementSsoDomain;

    private DFWConfiguration dfwConfiguration;

}
