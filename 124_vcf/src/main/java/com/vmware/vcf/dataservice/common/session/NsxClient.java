/*
 * Wraps an ApiClient for NSX so that the stubs it creates carry the session's credentials. doLogin
 * makes no remote call: it builds a username/password stub configuration, stores it in a new
 * session under the "stubConfiguration" attribute and returns an already completed future.
 * createStub(Class) reads that attribute back from the current session, so credentials are
 * attached only after a session has been set. The two-argument createStub bypasses the session
 * entirely.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;

import io.micrometer.tracing.Tracer;

import java.net.URI;
import java.util.concurrent.CompletableFuture;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class NsxClient extends AuthenticatableClient implements ApiClient {
    private final ApiClient client;
    /**
     * The attribute key under which doLogin stores, and createStub reads, the session's stub
     * configuration. Both places must use the same key.
     */
    private static final String STUB_CONFIG_ID_ATTR = "stubConfiguration";

    public NsxClient(ApiClient apiClient, URI endpoint, SessionPool sessionPool,
                     CommonInfraConfig commonInfraConfig, Tracer tracer) {
        super(endpoint, tracer, sessionPool, commonInfraConfig);
        this.client = apiClient;
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T createStub(Class<T> aClass) {
        // If there is no session yet, null is passed to the wrapped client as the configuration.
        StubConfiguration stubConfiguration = null;
        if (getSession() != null) {
            stubConfiguration = getSession().getAttribute(STUB_CONFIG_ID_ATTR);
        }
        return (T) client.createStub(aClass, stubConfiguration);
    }

    @Override
    public <T extends Service> T createStub(Class<T> aClass, StubConfigurationBase stubConfigurationBase) {
        return client.createStub(aClass, stubConfigurationBase);
    }

    public void close() {
    }

    @Override
    protected CompletableFuture<SessionPool.Session> doLogin(
            String username, String password, SessionPool.SessionKey sessionKey) {
        StubConfiguration stubConfig = new StubConfiguration();
        ExecutionContext.SecurityContext securityContext =
                SecurityContextFactory.createUserPassSecurityContext(username, password.toCharArray());
        stubConfig.setSecurityContext(securityContext);
        SessionPool.Session session = new SessionPool.Session(sessionKey);
        // The session has just been created and its attribute map starts empty, so putIfAbsent
        // always stores the value here.
        session.putIfAbsent(STUB_CONFIG_ID_ATTR, stubConfig);
        log.debug("Created a dummy NSX session " +
                        "(current auth mechanism is Basic Authentication) '{}'",
                sessionKey);
        // The future is already completed because no server round trip happens. The credentials
        // travel with each later request instead.
        return CompletableFuture.completedFuture(session);
    }

    @Override
    protected void handleSession(SessionPool.Session session) {
    }
}
