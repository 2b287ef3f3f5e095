/*
 * Holds five vAPI client connections built against one host URI and one keystore provider, and
 * turns each remote operation into a single method call. Each operation passes an anonymous
 * StubInvocation to the matching connection's invokeStub, which hands it the service stub. The
 * invocation makes one stub call and returns its result, or null for the Void operations. The
 * settings-store items and namespaces connections share the same endpoint path. The connections
 * are created once in the constructor and are closed together by cleanupClients.
 */
package com.vmware.vcenter.trustmanagement.vapi.util;

import com.vmware.cis.Session;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChains;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;
import com.vmware.vcenter.identity.Providers;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.settings.Namespaces;
import com.vmware.vcenter.settings.NamespacesTypes;
import com.vmware.vcenter.settings.namespaces.Items;
import com.vmware.vcenter.trustmanagement.providers.KeyStoreProvider;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VapiClient {
    private static final Log log = LogFactory.getLog(VapiClient.class);
    /**
     * Each connection is bound to one binding class and one endpoint path, and is final, so the
     * same connection serves every call until cleanupClients closes it.
     */
    private final VapiClientConnection<TrustedRootChains> trustedRootChainsClient;
    private final VapiClientConnection<Session> sessionClient;
    private final VapiClientConnection<Items> settingsStoreItemsClient;
    private final VapiClientConnection<Namespaces> settingsStoreNamespaceClient;
    private final VapiClientConnection<Providers> providersClient;

    /**
     * Default sidecar URI
     */
    private static final String LOCALHOST_SIDECAR_URI = "http://localhost:1080";

    /**
     * Each path starts and ends with a slash and is appended to the host URI after the constructor
     * drops the URI's trailing slash.
     */
    private static final String CERTMGMT_ENDPOINT_PATH = "/certificatemanagement/";

    private static final String SESSION_ENDPOINT_PATH = "/api/";

    private static final String SETTINGS_STORE_ENDPOINT_PATH = "/hvc/";

    private static final String TRUSTMANAGEMENT_ENDPOINT_PATH = "/trustmanagement/";

    public VapiClient(final KeyStoreProvider keyStoreProvider) {
        this(LOCALHOST_SIDECAR_URI, keyStoreProvider);
    }

    /**
     * Create the vAPI client connections for the specified host.
     * 
     * @param hostUri
     *            URI of the endpoint.
     * @param keyStoreProvider
     *            Provider of the keystore used by the connections.
     */
    public VapiClient(final String hostUri, final KeyStoreProvider keyStoreProvider) {

        // Both arguments are checked before any connection is built, so a null input creates no
        // connections that would later need closing.
        if (null == hostUri) {
            throw new IllegalArgumentException("The specified host URI is null");
        }
        if (null == keyStoreProvider) {
            throw new IllegalArgumentException("The specified keystore provider is null");
        }

        final String normUri = hostUri.replaceFirst("/$", "");

        this.trustedRootChainsClient =
                new VapiClientConnection<TrustedRootChains>(TrustedRootChains.class,
                        normUri + CERTMGMT_ENDPOINT_PATH, keyStoreProvider);
        this.sessionClient =
                new VapiClientConnection<Session>(Session.class, normUri + SESSION_ENDPOINT_PATH,
                        keyStoreProvider);
        // Items and namespaces both use the settings-store path; they differ only in the binding
        // class.
        this.settingsStoreItemsClient =
                new VapiClientConnection<Items>(Items.class, normUri + SETTINGS_STORE_ENDPOINT_PATH,
                        keyStoreProvider);
        this.settingsStoreNamespaceClient =
                new VapiClientConnection<Namespaces>(Namespaces.class, normUri
                        + SETTINGS_STORE_ENDPOINT_PATH, keyStoreProvider);
        this.providersClient =
                new VapiClientConnection<Providers>(Providers.class, normUri
                        + TRUSTMANAGEMENT_ENDPOINT_PATH, keyStoreProvider);
    }

    /**
     * Returns whatever the stub's list call returns, unchanged.
     */
    public List<TrustedRootChainsTypes.Summary> doCmsListTrustedRoots() throws Exception {
        return trustedRootChainsClient
                .invokeStub(new VapiClientConnection.StubInvocation<TrustedRootChains, List<TrustedRootChainsTypes.Summary>>() {
                    @Override
                    public List<TrustedRootChainsTypes.Summary> invoke(final TrustedRootChains stub) throws Exception {
                        return stub.list();
                    }
                });
    }

    /**
     * chainId is final so the anonymous invocation can capture it; it is passed to the stub
     * without any check.
     */
    public TrustedRootChainsTypes.Info doCmsGetTrustedRoot(final String chainId) throws Exception {
        return trustedRootChainsClient.invokeStub(new VapiClientConnection.StubInvocation<TrustedRootChains, TrustedRootChainsTypes.Info>() {
            @Override
            public TrustedRootChainsTypes.Info invoke(final TrustedRootChains stub) throws Exception {
                return stub.get(chainId);
            }
        });
    }

    public char[] getSessionId() throws Exception {
        return sessionClient.invokeStub(new VapiClientConnection.StubInvocation<Session, char[]>() {
            @Override
            public char[] invoke(final Session stub) throws Exception {
                // The session binding of the build is the invocation form: the call completes
                // through a future, whose failure cause is the service's error.
                try {
                    return stub.create().invoke().get();
                } catch (java.util.concurrent.ExecutionException e) {
                    // Rethrows the cause when it is an Exception, so callers see the service error
                    // rather than the wrapper. If the cause is not an Exception, for example an
                    // Error, the ExecutionException itself is thrown.
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        });
    }

    public Map<String, String> doHVCSettingsGetItems(final String nameSpace) throws Exception {
        return settingsStoreItemsClient.invokeStub(new VapiClientConnection.StubInvocation<Items, Map<String, String>>() {
            @Override
            public Map<String, String> invoke(final Items stub) throws Exception {
                return stub.list(nameSpace, null);
            }
        });
    }

    public List<NamespacesTypes.Info> doHVCSettingsGetAllNameSpaces() throws Exception {
        return settingsStoreNamespaceClient.invokeStub(new VapiClientConnection.StubInvocation<Namespaces, List<NamespacesTypes.Info>>() {
            @Override
            public List<NamespacesTypes.Info> invoke(final Namespaces stub) throws Exception {
                return stub.list();
            }
        });
    }

    public void doHVCSettingsStoreItems(final String nameSpace, final Map<String, String> items)
            throws Exception {
        // The Void type parameter means invokeStub's result is ignored here.
        settingsStoreItemsClient.invokeStub(new VapiClientConnection.StubInvocation<Items, Void>() {
            @Override
            public Void invoke(final Items stub) throws Exception {
                stub.put(nameSpace, items);
                // A Void invoke method must return a value, and null is the only one it can
                // return.
                return null;
            }
        });
    }

    public void doHVCSettingsCreateNameSpace(final NamespacesTypes.CreateSpec spec) throws Exception {
        settingsStoreNamespaceClient.invokeStub(new VapiClientConnection.StubInvocation<Namespaces, Void>() {
            @Override
            public Void invoke(final Namespaces stub) throws Exception {
                stub.create(spec);
                return null;
            }
        });
    }

    /**
     * The create spec is passed to the stub as it is, and the stub's client info is returned
     * unchanged.
     */
    public ProvidersTypes.Oauth2ClientInfo doProvidersCreateClient(final ProvidersTypes.Oauth2ClientCreateSpec clientSpec)
            throws Exception {
        return providersClient.invokeStub(new VapiClientConnection.StubInvocation<Providers, ProvidersTypes.Oauth2ClientInfo>() {
            @Override
            public ProvidersTypes.Oauth2ClientInfo invoke(final Providers stub) throws Exception {
                return stub.createClient(clientSpec);
            }
        });
    }

    /**
     * Clean up any open client connections.
     */
    public void cleanupClients() {
        // Close the clients
        try {
            // The closes run in sequence inside one try block, so if one throws, the connections
            // after it are not closed. The exception is only logged, not rethrown.
            this.trustedRootChainsClient.close(true);
            this.sessionClient.close(true);
            this.settingsStoreItemsClient.close(true);
            this.settingsStoreNamespaceClient.close(true);
            this.providersClient.close(true);
        } catch (final Exception e) {
            log.warn("Error while closing TrustedRootChains Vapi client", e);
        }
    }
}
