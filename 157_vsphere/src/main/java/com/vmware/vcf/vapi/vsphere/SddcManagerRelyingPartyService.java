/*
 * Contract for registering, checking and removing SDDC Manager as an OAuth2 client (relying party)
 * of the identity broker reached through a vCenter, per tenant, and for reading the client id
 * those calls use.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.response.SDDCManagerOauth2ClientInfo;

public interface SddcManagerRelyingPartyService {

    /**
     * Takes no admin token, unlike the overload below, which receives one from the caller.
     */
    SDDCManagerOauth2ClientInfo registerSddcManagerAsRelyingParty(VapiRestClient vapiRestClient, String tenant, String vcFqdn,
            String sddcManagerFqdn, String endpointLocation);

    SDDCManagerOauth2ClientInfo registerSddcManagerAsRelyingParty(VapiRestClient vapiRestClient, String tenant, String vCFqdn,
            String adminToken, String sddcFqdn, String singleSignOn);

    void unregisterSddcManagerAsRelyingParty(VapiRestClient vapiRestClient, String tenant,
                                             String vcFqdn);
    boolean isSddcManagerRegisteredAsRelyingParty(VapiRestClient vapiRestClient, String tenant, String vcFqdn, String clientId);

    String getClientId();
}
