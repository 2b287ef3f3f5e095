// Replaces the platform's credential lookup service (no part holds its package): finds the stored credential of a
// management server, network manager or migration manager through the common services' credential API.
package com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class CredentialMgmtService {

    private final SecureCredentialServiceApi secureCredentialServiceApi;

    public CredentialMgmtService(SecureCredentialServiceApi secureCredentialServiceApi) {
        this.secureCredentialServiceApi = secureCredentialServiceApi;
    }

    /** The sign-in credential stored for the management server. */
    public Credential getSsoCredential(String vcenterId) {
        return find(vcenterId, Credential.EntityTypeEnum.VCENTER, Credential.CredentialTypeEnum.SSO);
    }

    /** The administrator credential of the management server's sign-in domain. */
    public Credential getVcenterAdminSsoCredential(String vcenterId) {
        return find(vcenterId, Credential.EntityTypeEnum.PSC, Credential.CredentialTypeEnum.SSO);
    }

    public Credential getNsxtManagerCredential(String nsxtClusterId) {
        return find(nsxtClusterId, Credential.EntityTypeEnum.NSXT_MANAGER, Credential.CredentialTypeEnum.API);
    }

    public Credential getHcxManagerCredential(String hcxManagerId) {
        return find(hcxManagerId, Credential.EntityTypeEnum.HCX_MANAGER, Credential.CredentialTypeEnum.API);
    }

    /** The first stored credential of the entity with that type, or null when there is none. */
    private Credential find(String entityId, Credential.EntityTypeEnum entityType, Credential.CredentialTypeEnum credentialType) {
        try {
            List<Credential> credentials = secureCredentialServiceApi.getSystemCredentials(entityId, entityType.name(),
                    credentialType.name());
            return credentials == null || credentials.isEmpty() ? null : credentials.get(0);
        } catch (ApiException e) {
            throw new IllegalStateException("Unable to read the " + credentialType + " credential of " + entityType + " "
                    + entityId, e);
        }
    }
}
