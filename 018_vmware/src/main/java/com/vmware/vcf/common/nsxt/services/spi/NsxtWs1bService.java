package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.nsx.api.model.NsxRelyingPartyInfo;
import com.vmware.evo.sddc.common.services.nsx.api.model.Ws1bOidcEndpointCreateRequest;
import com.vmware.evo.sddc.common.services.nsx.api.model.Ws1bOidcEndpointRemovalRequest;
import com.vmware.evo.sddc.common.services.nsx.api.model.Ws1bOidcEndpointUpdateRequest;

/**
 * Manages the Workspace One OIDC endpoint that NSX trusts, covering create, read, thumbprint
 * update and removal.
 */
public interface NsxtWs1bService {

    /**
     * Sets up the trusted service provider for the Workspace One
     *
     * @param  endpoint - for interaction with NSX manager
     * @param  request - with the Workspace One OIDC configuration details
     */
    void configureWS1BCreateOidcEndpoint(RemoteEndpoint endpoint,
        Ws1bOidcEndpointCreateRequest request);

    /**
     * Deletes the trusted service provider for the Workspace One
     *
     * @param  endpoint - for interaction with NSX manager
     * @param  request - with the details of the OIDC endpoint to remove
     */
    void deleteWS1BCreateOidcEndpoint(RemoteEndpoint endpoint,
        Ws1bOidcEndpointRemovalRequest request);

    /**
     * Gets the trusted service provider information from the Workspace One
     *
     * @param  endpoint - for interaction with NSX manager
     * @return The relying party information used in the
     *    NSX + Workspace One trust
     */
    NsxRelyingPartyInfo getWS1BCreateOidcEndpoint(RemoteEndpoint endpoint);

    /**
     * Replaces an existing OIDC endpoint's thumbprint with a new/updated one.
     */
    void updateWs1BOidcThumbprint(RemoteEndpoint endpoint,
        Ws1bOidcEndpointUpdateRequest request);
}
