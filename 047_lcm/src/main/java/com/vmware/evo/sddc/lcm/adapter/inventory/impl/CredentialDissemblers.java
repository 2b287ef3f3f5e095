/*
 * Converts an internal Credential into the CSS REST Credential, the reverse direction of
 * CredentialAssemblers.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.vcf.css.rest.model.Credential;

import org.springframework.stereotype.Component;

@Component
public class CredentialDissemblers {

    public Credential toCredential(com.vmware.evo.sddc.lcm.credential.model.Credential credential) {
        // There is no null check, so a null credential or a null entity UUID throws
        // NullPointerException.
        Credential cssCredential = new Credential();
        cssCredential.setId(credential.getCredentialId());
        cssCredential.setCredentialType(credential.getCredentialType());
        cssCredential.setEntityId(credential.getEntityUUID().toString());
        // The entity, service and target types are each mapped by enum name into the CSS
        // EntityType, and an unknown name throws IllegalArgumentException.
        cssCredential.setEntityType(Credential.EntityType.valueOf(credential.getEntityType().toString()));
        cssCredential.setSecret(credential.getPassword());
        cssCredential.setUsername(credential.getUserName());
        // The service id, service type and target type are set only when present; otherwise they
        // stay at the CSS model's defaults.
        if (credential.getServiceId() != null) {
            cssCredential.setServiceId(credential.getServiceId());
        }
        if (credential.getServiceType() !=null) {
            cssCredential.setServiceType(Credential.EntityType.valueOf(credential.getServiceType().toString()));
        }
        if (credential.getTargetType() != null) {
            cssCredential.setTargetType(Credential.EntityType.valueOf(credential.getTargetType().toString()));
        }
        return cssCredential;
    }
}
