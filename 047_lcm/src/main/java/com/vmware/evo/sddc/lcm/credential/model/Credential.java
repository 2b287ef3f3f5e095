package com.vmware.evo.sddc.lcm.credential.model;

import com.vmware.vcf.css.rest.model.Credential.CredentialType;

import lombok.Data;

/**
 * A credential of an inventory entity as the lifecycle service uses it: the account and secret of
 * one entity (and, for service accounts, the service and target it belongs to).
 */
@Data
public class Credential {
    private String credentialId;
    private CredentialType credentialType;
    private EntityType entityType;
    private String entityUUID;
    private String userName;
    private String password;
    private String serviceId;
    /**
     * Reuses EntityType for the service type and the target type.
     */
    private EntityType serviceType;
    private EntityType targetType;
    /**
     * Host name the entity answers to, when it differs from the inventory's host name.
     */
    private String hostDNSName;
}
