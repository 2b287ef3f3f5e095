/*
 * A vAPI client whose stubs carry the session's security configuration and whose calls are each
 * tagged with an operation id. Login builds a username/password security context and passes it to
 * the pluggable Authenticator, which may turn it into a different stub configuration, such as one
 * holding a token. The result is stored in a new session under "stubConfiguration".
 * createStub(Class) reads it back from the current session, so stubs get credentials only once a
 * session is set. Every request passes through OpIdCtxApiProvider, and close closes the connection
 * given at construction.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.TraceableAsyncHandle;
import com.vmware.vcf.dataservice.common.util.Tracing;

import io.micrometer.tracing.Tracer;

import java.net.URI;
import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public class VapiClient extends AuthenticatableClient implements StubCreator {
    private static final Logger dlog = new Dlogger(log);

    /**
     * The attribute key shared by doLogin, which stores the configuration, and createStub, which
     * reads it.
     */
    private static final String STUB_CONFIG_ID_ATTR = "stubConfiguration";

    private final StubCreator stubCreator;
    private final AutoCloseable conn;
    private final Authenticator authenticator;

    VapiClient(ApiProvider apiProvider, URI endpoint, AutoCloseable conn,
               Authenticator authenticator, SessionPool sessionPool,
               CommonInfraConfig commonInfraConfig, Tracer tracer) {
        super(endpoint, tracer, sessionPool, commonInfraConfig);
        this.conn = conn;
        this.authenticator = authenticator;
        // The provider is wrapped once here, so stubs from both createStub overloads add an opId
        // to their calls.
        this.stubCreator = new StubFactory(new OpIdCtxApiProvider(apiProvider, tracer));
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T createStub(Class<T> aClass) {
        // Before any session exists, null is passed as the configuration.
        StubConfiguration stubConfiguration = null;
        if (getSession() != null) {
            stubConfiguration = getSession().getAttribute(STUB_CONFIG_ID_ATTR);
        }
        return (T) stubCreator.createStub(aClass, stubConfiguration);
    }

    @Override
    public <T extends Service> T createStub(Class<T> aClass, StubConfigurationBase stubConfigurationBase) {
        return stubCreator.createStub(aClass, stubConfigurationBase);
    }

    /**
     * Nothing needs to be done per session, because the credentials are held in the stored stub
     * configuration.
     */
    @Override
    protected void handleSession(SessionPool.Session session) {
        // NOP
    }

    @Override
    protected CompletableFuture<SessionPool.Session> doLogin(
            String username, String password, SessionPool.SessionKey sessionKey) {
        ExecutionContext.SecurityContext secCtx = SecurityContextFactory.createUserPassSecurityContext(
                username,
                password.toCharArray()
        );
        // The authenticator receives this client so it can create its own stubs. It does so with
        // the explicit-configuration createStub, because the session is not stored yet.
        return authenticator.login(this, new StubConfiguration(secCtx))
                .thenApply(stubConfiguration -> {
                    SessionPool.Session session = new SessionPool.Session(sessionKey);
                    session.putIfAbsent(STUB_CONFIG_ID_ATTR, stubConfiguration);
                    dlog.debug("Created a vAPI session '{}'", sessionKey);
                    return session;
                });

    }

    /**
     * SneakyThrows rethrows the connection's checked close exception without declaring it.
     */
    @SneakyThrows
    void close() {
        conn.close();
    }

    /**
     * Turns the credential-bearing stub configuration into the configuration kept for the session.
     * A failed future makes doLogin fail.
     */
    interface Authenticator {
        CompletableFuture<StubConfiguration> login(
                VapiClient vapiClient, StubConfiguration stubConfiguration);
    }

    @AllArgsConstructor
    private static class OpIdCtxApiProvider implements ApiProvider {
        @NonNull ApiProvider apiProvider;
        @NonNull Tracer tracer;

        @Override
        public void invoke(
                String serviceId, String operationId, DataValue input,
                ExecutionContext executionContext, AsyncHandle<MethodResult> asyncHandle
        ) {
            // A fresh opId is generated for each invocation. It is merged into the existing
            // application data, so the other entries are kept.
            String opId = Tracing.generateOpId(tracer);
            ExecutionContext opIdExecutionContext = executionContext.withApplicationData(
                    ExecutionContext.ApplicationData.merge(
                            executionContext.retrieveApplicationData(),
                            "opId", opId
                    )
            );
            // The caller's handle is wrapped with the tracer before the call is passed to the real
            // provider.
            apiProvider.invoke(
                    serviceId, operationId, input, opIdExecutionContext,
                    new TraceableAsyncHandle<>(asyncHandle, tracer)
            );
        }
    }
}
