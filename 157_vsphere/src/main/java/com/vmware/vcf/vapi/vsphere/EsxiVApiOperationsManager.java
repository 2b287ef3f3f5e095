/*
 * Wraps an EsxiVApiClient for one ESXi endpoint and gives a local user two entitlements in a
 * single client-profile creation.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.esx.authentication.ClientProfilesTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import java.util.Arrays;

public class EsxiVApiOperationsManager {
    private EsxiVApiClient esxiVApiClient;

    public EsxiVApiOperationsManager(RemoteEndpoint esxi, VapiClientFactory vapiClientFactory) {
        // The client is created here, so constructing this manager already calls the factory to
        // build the ESXi ApiClient.
        esxiVApiClient = new EsxiVApiClient(vapiClientFactory, esxi);
    }

    public void grantAdministratorAccessToLocalEsxiUser(String username) {
        // Both grants go in one create request, identity management and read-only, each a fresh
        // ENTITLEMENT-type grant; the user name is validated by the client.
        esxiVApiClient.grantAccessToLocalUser(username, Arrays.asList(getAdministratorAccessGrant(), getReadOnlyAccessGrant()));
    }

    private ClientProfilesTypes.AccessGrant getAdministratorAccessGrant() {
        ClientProfilesTypes.AccessGrant grant = new ClientProfilesTypes.AccessGrant();

        grant.setResourceType(ClientProfilesTypes.ResourceType.ENTITLEMENT);
        grant.setEntitlement(ClientProfilesTypes.Entitlement.IDENTITY_MGMT);

        return grant;
    }

    private ClientProfilesTypes.AccessGrant getReadOnlyAccessGrant() {
        ClientProfilesTypes.AccessGrant grant = new ClientProfilesTypes.AccessGrant();

        grant.setResourceType(ClientProfilesTypes.ResourceType.ENTITLEMENT);
        grant.setEntitlement(ClientProfilesTypes.Entitlement.READ_ONLY);

        return grant;
    }
}
