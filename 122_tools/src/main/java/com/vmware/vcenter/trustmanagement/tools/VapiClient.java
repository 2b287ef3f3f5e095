package com.vmware.vcenter.trustmanagement.tools;

import com.vmware.vcenter.identity.Providers;
import com.vmware.vcenter.identity.ProvidersTypes.Capability;
import com.vmware.vcenter.identity.ProvidersTypes.Info;
import com.vmware.vcenter.identity.ProvidersTypes.Oauth2ClientCreateSpec;
import com.vmware.vcenter.identity.ProvidersTypes.Oauth2ClientInfo;
import com.vmware.vcenter.identity.ProvidersTypes.Oauth2ClientUpdateSpec;
import com.vmware.vcenter.identity.ProvidersTypes.Summary;
import com.vmware.vcenter.trustmanagement.providers.KeyStoreProvider;
import com.vmware.vcenter.trustmanagement.providers.KeyStoreProviderImpl;
import com.vmware.vcenter.trustmanagement.vapi.util.VapiClientConnection;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * High-level trustmanagement VAPI client
 */
public class VapiClient {

    private static final Log log= LogFactory.getLog(VapiClient.class );
    private final VapiClientConnection <Providers> providersClient;

    private static final String TRUSTMANAGEMENT_ENDPOINT =
            "http://localhost:1080/trustmanagement";

    /**
     * All calls go through one connection to the local trustmanagement endpoint, built with the
     * keystore from KeyStoreProviderImpl.
     */
    VapiClient() {
            KeyStoreProvider ks = new KeyStoreProviderImpl();
            providersClient = new VapiClientConnection <> (Providers.class,
                    TRUSTMANAGEMENT_ENDPOINT, ks);
    }

    /**
     * Call the identity provider list
     * @return list of identity providers
     * @throws Exception
     */
    List<Summary> doTmsProvidersList() throws Exception {
        return providersClient.invokeStub((Providers providers) -> {
            return providers.list();
        });
    }

    /**
     * Creates an OAuth2 client
     * @return OAuth2 client Info
     * @throws Exception
     */
    Oauth2ClientInfo doTmsProvidersCreateClient()
            throws Exception {

        Oauth2ClientCreateSpec clientSpec =
                new Oauth2ClientCreateSpec();
        // The new client is requested with the CONFIGURE_IDP capability only.
        Set<Capability> capSet = new HashSet<>();
        capSet.add(Capability.CONFIGURE_IDP);

        clientSpec.setCapabilities(capSet);
        return providersClient.invokeStub(
                (Providers providers) -> {
                    return providers.createClient(clientSpec);
                });
    }

    /**
     * Updates an OAuth2 client
     * @param clientId ID of the client to update
     * @param updateSpec new client settings
     * @throws Exception
     */
    void doTmsProvidersUpdateClient(String clientId,
            final Oauth2ClientUpdateSpec updateSpec) throws Exception {

        // updateClient returns nothing, so the lambda returns null to satisfy invokeStub's result
        // type.
        providersClient.invokeStub((Providers providers) -> {
            providers.updateClient(clientId, updateSpec);
            return null;
        });

    }

    /**
     * Obtains provider info from a given ID
     * @param id provider ID
     * @return provider info
     * @throws Exception
     */
    Info doTmsProvidersGet(String id) throws Exception {

            // The ID is the provider value from a list summary; the result is passed through as
            // returned by the service.
            return providersClient.invokeStub(
                    (Providers providers) -> providers.get(id));
    }

    /**
     * Cleanup clients
     */
    void cleanupClients() {
        // Close failures are printed and swallowed so cleanup never throws to the caller.
        try {
            providersClient.close(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
