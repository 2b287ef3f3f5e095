/*
 * Reads credentials from the secure credential service through an optionally injected
 * SecureCredentialServiceApi. Each lookup passes null for any filter it does not constrain, such
 * as service ID, service type, entity type or entity ID. Single-credential lookups return one
 * match or null, and list lookups return the service's list unchanged. If no API bean exists, the
 * field stays null and every method throws NullPointerException.
 */
package com.vmware.evo.sddc.common.services.sddcmanager;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ServiceCredentialsHelper {
    private SecureCredentialServiceApi secureCssApi;

    @Autowired(required = false)
    public void setSecureCredentialServiceApi(SecureCredentialServiceApi secureCssApi) {
        this.secureCssApi = secureCssApi;
    }

    public Credential getSddcManagerCredentialsForEntity(String entityId, Credential.EntityTypeEnum entityType) throws ApiException {
        log.debug("Getting credentials for target type {}, entity ID {} and service type SDDC_MANAGER", entityType, entityId);
        // Service type is fixed to SDDC_MANAGER. When several credentials match, findAny returns
        // one of them with no stated preference; an empty result yields null. entityType must be
        // non-null because name() is called on it.
        return (Credential)this.secureCssApi.getSystemServiceCredentials(null, Credential.EntityTypeEnum.SDDC_MANAGER.name(), entityType.name(), entityId).stream().findAny().orElse(null);
    }

    public List<Credential> getServiceCredentialsForEntity(String entityId, Credential.EntityTypeEnum entityType) throws ApiException {
        log.debug("Getting service credentials for target type {} and entity ID {}", entityType, entityId);
        // Service ID and service type are null, so credentials of every service for this entity
        // are listed.
        return this.secureCssApi.getSystemServiceCredentials(null, null, entityType.name(), entityId);
    }

    public List<Credential> getServiceCredentialsForAllEntities() throws ApiException {
        log.debug("Getting service credentials for all target types");
        // All four filters are null, which requests system service credentials for every entity
        // and service.
        return this.secureCssApi.getSystemServiceCredentials(null, null, null, null);
    }

    public Credential getServiceCredentials(String entityId, Credential.EntityTypeEnum entityType, String serviceId, Credential.ServiceTypeEnum serviceType) throws ApiException {
        // With four placeholders the arguments are packed into an Object array for the logger.
        log.debug("Fetching service credentials for entityId={}, serviceId={}, entityType={} and serviceType={}", new Object[]{entityId, serviceId, entityType, serviceType});
        // All four filters are set. serviceType and entityType must be non-null because name() is
        // called on them.
        return (Credential)this.secureCssApi.getSystemServiceCredentials(serviceId, serviceType.name(), entityType.name(), entityId).stream().findAny().orElse(null);
    }

    public List<Credential> getServiceCredentialsForEntityType(Credential.EntityTypeEnum entityType) throws ApiException {
        log.debug("Getting service credentials for EntityType {} ", entityType);
        // This calls getSystemCredentials, a separate three-argument call, with only the entity
        // type set.
        return this.secureCssApi.getSystemCredentials(null, entityType.name(), null);
    }
}
