// Stand-in for the credential store service's credential model: one secret of an entity.
package com.vmware.evo.sddc.css.model;

import lombok.Data;

@Data
public class Credential {
    private String id;
    private String entityId;
    private EntityType entityType;
    private CredentialType credentialType;
    private String username;
    private String secret;
    private EntityType serviceType;
    private String serviceId;
    private EntityType targetType;
}
