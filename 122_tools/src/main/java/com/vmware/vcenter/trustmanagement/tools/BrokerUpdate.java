/*
 * Points the OAuth2 client of the default identity provider at this host by setting its login and
 * post-logout redirect URIs, but only when that provider uses indirect federation. main
 * initializes feature state and calls register(), which checks the feature switch and reads the
 * host name and reverse proxy port from a local VmAfClient. It passes them to the overload that
 * does the work. That overload finds the default provider through getDefaultIdp, fetches its
 * details, builds both URI lists and sends one update call. The process exits with status 1 if
 * that work throws.
 */
package com.vmware.vcenter.trustmanagement.tools;

import com.vmware.af.VmAfClient;
import com.vmware.vcenter.identity.FederationType;
import com.vmware.vcenter.identity.ProvidersTypes.Info;
import com.vmware.vcenter.identity.ProvidersTypes.Oauth2ClientUpdateSpec;
import com.vmware.vcenter.identity.ProvidersTypes.Summary;
import com.vmware.vcenter.identity.ProvidersTypes.TenantType;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * set common oauth redirectURL of consolidated UI to WS1-B
 */
public class BrokerUpdate {

    private static final Log log = LogFactory.getLog(BrokerUpdate.class);

    public static void main(String[] args) throws Exception {
        // FeatureState.init must run before register(), because register() reads the
        // VCSA_WS1_INTEGRATION switch.
        FeatureState.init();
        register();
    }

    static void register() {

        if (!FeatureState.getVCSA_WS1_INTEGRATION()) {
            log.info("WS1-B update will not run. Feature state switch VCSA_WS1_INTEGRATION is not enabled.");
            return;
        }

        VmAfClient vmAfClient = new VmAfClient("localhost");
        String hostname = vmAfClient.getPNID();
        int hostport = vmAfClient.getRHTTPProxyPort();

        try {
            VapiClient vapiClient = new VapiClient();
            register(vapiClient, hostname, hostport);
        } catch (Exception e) {
            log.error("Failed to register with federation broker", e);
            e.printStackTrace();
            System.exit(1);
        }

        // Also reached when the overload returns early, either because there is no default
        // provider or because the provider is not indirect federation.
        System.exit(0);
    }

    static void register(VapiClient vapiClient, String hostname, int hostport) throws Exception {

        // A null result means listing succeeded but found no default provider, or listing failed
        // on all 30 attempts.
        Summary summary = getDefaultIdp(vapiClient);
        if (summary == null) {
            log.info("No providers found.");
            return;
        }

        Info idp = vapiClient.doTmsProvidersGet(summary.getProvider());

        if (idp != null && FederationType.INDIRECT_FEDERATION.equals(idp.getFederationType())) {

            // The provider string doubles as the tenant; upper-cased, it must match a TenantType
            // constant, otherwise valueOf below throws IllegalArgumentException and the tool exits
            // with status 1.
            String tenant = summary.getProvider();
            String clientId = idp.getOidc().getClientId();
            log.info(String.format("Found WS1-B provider in tenant %s with client ID %s: %s", tenant, clientId, idp));

            List<URI> redirectUris = new ArrayList<>();
            List<URI> logoutRedirectUris = new ArrayList<>();

            // The default port for https is 443.
            int defaultPort = new URL("https", hostname, "").getDefaultPort();
            if (hostport > 0) {
                redirectUris.add(generateRedirectUri(hostname, hostport));
                logoutRedirectUris.add(generateLogoutRedirectUri(hostname, hostport));
            }
            if (hostport <= 0 || hostport == defaultPort) {
                redirectUris.add(generateRedirectUri(hostname, -1));
                logoutRedirectUris.add(generateLogoutRedirectUri(hostname, -1));
            }

            log.info(String.format("Updating OAuth Client %s with redirect URIs %s and post logout redirect URIs %s", clientId, redirectUris, logoutRedirectUris));

            TenantType tenantType = TenantType.valueOf(tenant.toUpperCase());

            Oauth2ClientUpdateSpec clientSpec =
                    new Oauth2ClientUpdateSpec.Builder()
                        .setTenantType(tenantType)
                        .setRedirectUris(redirectUris)
                        .setPostLogoutRedirectUris(logoutRedirectUris)
                        .build();

            vapiClient.doTmsProvidersUpdateClient(clientId, clientSpec);

            log.info(String.format("Successfully updated OAuth Client %s with redirect URIs %s and post logout redirect URIs %s" ,clientId, redirectUris, logoutRedirectUris));

        } else {
            log.info("Did not find indirect federation provider");
        }

    }

    static Summary getDefaultIdp(VapiClient vapiClient) {

        // Starts true so the loop runs at least once. Each failed call sets it again, giving at
        // most 30 attempts about 2 seconds apart. A successful list with no default entry returns
        // null without retrying.
        boolean hadException = true;

        // retry listing providers only while the call keeps failing
        for (int i = 0; i < 30 && hadException; i++) {
            hadException = false;
            try {
                List<Summary> list = vapiClient.doTmsProvidersList();
                for (Summary idp : list) {
                    if (idp.getIsDefault()) {
                        log.info("Found default IDP " + idp);
                        return idp;
                    }
                }
            } catch (Exception e) {
                hadException = true;
                e.printStackTrace();
                log.info(String.format("Got exception (sleeping before retry): %s", e.getLocalizedMessage()));
                try { Thread.sleep(2000); } catch (Exception ignore) {}
            }
        }
        return null;
    }

    private static final String VC_REDIRECT_URI_PATH = "/ui/login/oauth2/authcode";
    private static final String VC_LOGOUT_REDIRECT_URI_PATH = "/ui/login";
    private static final String VC_LOGOUT_REDIRECT_URI_QUERY = "logout";

    private static URI generateRedirectUri(String host, int port) throws URISyntaxException {
        // A port of -1 makes URI leave the port out of the authority.
        return new URI("https", null, host, port, VC_REDIRECT_URI_PATH, null, null);
    }

    private static URI generateLogoutRedirectUri(String host, int port) throws URISyntaxException {
        return new URI("https", null, host, port, VC_LOGOUT_REDIRECT_URI_PATH, VC_LOGOUT_REDIRECT_URI_QUERY, null);
    }
}
