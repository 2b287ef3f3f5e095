/*
 * Holds an ApiClient for one ESXi host and uses it to create a client profile that gives a named
 * local user a set of access grants.
 */
package com.vmware.vcf.vapi.vsphere;

import static com.vmware.vcf.vapi.vsphere.VcenterVapiHelper.invoke;

import com.vmware.esx.authentication.ClientProfiles;
import com.vmware.esx.authentication.ClientProfilesTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import java.util.List;

import org.apache.commons.lang3.Validate;

public class EsxiVApiClient {
    private static final String VAPI_ENDPOINT_FORMAT = "https://%s/api";
    private ApiClient apiClient;

    public EsxiVApiClient(VapiClientFactory vapiClientFactory, RemoteEndpoint remoteEndpoint) {
        apiClient = vapiClientFactory.createEsxiApiClient(String.format(VAPI_ENDPOINT_FORMAT, remoteEndpoint.getAddress()), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
    }

    public void grantAccessToLocalUser(String username, List<ClientProfilesTypes.AccessGrant> accessGrants) {
        // Validate throws NullPointerException for null input and IllegalArgumentException for a
        // blank name or empty grant list, before any stub is created.
        Validate.notBlank(username, "ESXi local user username");
        Validate.notEmpty(accessGrants, "ESXi local user access grants");

        final ClientProfiles clientProfiles = apiClient.createStub(ClientProfiles.class);
        ClientProfilesTypes.CreateSpec spec = new ClientProfilesTypes.CreateSpec();

        spec.setLocalUserName(username);
        spec.setGrants(accessGrants);

        invoke(clientProfiles.create(spec));
    }
}
