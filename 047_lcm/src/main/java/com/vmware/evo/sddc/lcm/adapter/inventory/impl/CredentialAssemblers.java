/*
 * Converts credentials from two REST models, the CSS model and the common services model, into the
 * internal Credential. Both overloads return null for null input. They copy the credential type,
 * user name, secret (as the password), entity type, entity id and credential id.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.credential.model.EntityType;

import org.springframework.stereotype.Component;

@Component
public class CredentialAssemblers {

    public Credential toCredential(com.vmware.vcf.css.rest.model.Credential credentialSpec) {
        if (credentialSpec == null) {
            return null;
        }

        Credential credential = new Credential();
        EntityType entityType = null;

        credential.setCredentialType(credentialSpec.getCredentialType());
        credential.setUserName(credentialSpec.getUsername());
        credential.setPassword(credentialSpec.getSecret());
        // The entity type is matched by enum name. A name missing from the internal EntityType
        // throws IllegalArgumentException, and a null entity type throws NullPointerException.
        entityType = EntityType.valueOf(credentialSpec.getEntityType().toString());
        credential.setEntityType(entityType);
        credential.setEntityUUID(credentialSpec.getEntityId());
        credential.setCredentialId(credentialSpec.getId());
        return credential;
    }
    
    public Credential toCredential(com.vmware.cloud.foundation.rest.commonsvcs.model.Credential credentialSpec) {
        if (credentialSpec == null) {
            return null;
        }

        Credential credential = new Credential();
        // The internal Credential stores the CSS model's CredentialType, so the common services
        // type is mapped to it by name. The mapping fails with IllegalArgumentException when CSS
        // has no type of that name.
        credential.setCredentialType(com.vmware.vcf.css.rest.model.Credential.CredentialType
                .valueOf(credentialSpec.getCredentialType().name()));
        credential.setUserName(credentialSpec.getUsername());
        credential.setPassword(credentialSpec.getSecret());
        credential.setEntityType(EntityType.valueOf(credentialSpec.getEntityType().toString()));
        credential.setEntityUUID(credentialSpec.getEntityId());
        credential.setCredentialId(credentialSpec.getId());
        return credential;
    }
}
