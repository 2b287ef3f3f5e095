// Stand-in for the API runtime's client factory: API clients over the REST transport (RestProvider).
package com.vmware.vapi.client;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.internal.protocol.client.rest.RestProvider;
import com.vmware.vapi.internal.protocol.client.rest.authn.AuthenticationAppender;
import com.vmware.vapi.protocol.HttpConfiguration;

public final class ApiClients {
    /** HTTP settings (HttpConfiguration): timeouts, connection limit, TLS. */
    public static final String HTTP_CONFIG = "http.client.config";
    /** The configuration (StubConfigurationBase) of stubs created without one: security context, retries. */
    public static final String STUB_CONFIG = "vapi.stub.config";
    /** How each request is authenticated (AuthenticationAppender, e.g. BasicAuthenticationAppender). */
    public static final String REQUEST_AUTHENTICATOR = "rest.request.authenticator";

    private ApiClients() { }

    /**
     * A client whose stubs send each call to the REST API at {@code baseUrl}: as the HTTP request of
     * the operation's definition, else in the generic form (see RestProvider).
     */
    public static ApiClient newRestClient(String baseUrl, Configuration config) {
        final RestProvider provider = new RestProvider(baseUrl, (HttpConfiguration) config.getProperty(HTTP_CONFIG),
                (AuthenticationAppender) config.getProperty(REQUEST_AUTHENTICATOR));
        final StubFactory stubs = new StubFactory(provider);
        final StubConfigurationBase stubConfig = config.getProperty(STUB_CONFIG) != null
                ? (StubConfigurationBase) config.getProperty(STUB_CONFIG) : new StubConfiguration();
        return new ApiClient() {
            public <T extends Service> T createStub(Class<T> serviceInterface) {
                return stubs.createStub(serviceInterface, stubConfig);
            }

            public <T extends Service> T createStub(Class<T> serviceInterface, StubConfigurationBase cfg) {
                return stubs.createStub(serviceInterface, cfg);
            }

            public void close() { provider.close(); }
        };
    }
}
