/*
 * Wraps one VMOMI client and its connection for a single VLSI endpoint, adding login and session
 * reuse on top of the shared authenticatable base. Login first fetches the service instance
 * content, builds a SessionManager stub from it and logs in. It then records the binding's session
 * id under a fixed attribute in a new pooled session. handleSession does the reverse, loading a
 * pooled session's id back into the binding, which is also how injectSessionFrom copies a session
 * between clients. Every stub handed out is tagged with a freshly generated operation id.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.Tracing;
import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import io.micrometer.tracing.Tracer;

import java.net.URI;
import java.util.concurrent.CompletableFuture;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Client for VLSI endpoints.
 * <p>
 * NOTE: {@link VlsiClient} holds a connection which is released only when the
 * {@link VlsiClient} instance is closed.
 */
@Slf4j
public final class VlsiClient extends AuthenticatableClient {

    private static final Logger dlog = new Dlogger(log);

    /**
     * Attribute key shared by doLogin, which writes the session id, and handleSession, which reads
     * it back.
     */
    private static final String SESSION_ID_ATTR = "sessionId";

    private final Client client;
    /**
     * Released only by close(); nothing else in this class closes it.
     */
    private final AutoCloseable conn;

    @SuppressWarnings("ClassEscapesDefinedScope")
    VlsiClient(
            Client client,
            URI endpoint,
            AutoCloseable conn,
            SessionPool sessionPool,
            CommonInfraConfig commonInfraConfig,
            Tracer tracer
    ) {
        super(endpoint, tracer, sessionPool, commonInfraConfig);

        this.client = client;
        this.conn = conn;
    }

    @SuppressWarnings("unchecked")
    public <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef) {
        return withOpId(client.createStub(clazz, moRef), tracer);
    }

    public <T extends ManagedObject> T createStub(Class<T> clazz, String moId) {
        return withOpId(client.createStub(clazz, moId), tracer);
    }

    String getSessionId() {
        return client.getBinding().getSession().getId();
    }

    void injectSessionFrom(VlsiClient client) {
        handleSession(client.getSession());
    }

    @Override
    protected CompletableFuture<SessionPool.Session> doLogin(String username, String password, SessionPool.SessionKey sessionKey) {
        return getSessionManager().thenCompose(sm -> {
            CommonLogging.logRequestToEndpoint(log, getEndpoint().toString(), "SessionManager#login");

            var future = new VlsiCompletableFuture<UserSession>(tracer);
            // Null is passed as the locale, and the reply arrives through the future rather than
            // as a return value.
            sm.login(username, password, null, future);
            return future;
        }).thenApply(__ -> {
            CommonLogging.logResponseFromEndpoint(log, getEndpoint().toString(), "xxx");

            var session = new SessionPool.Session(sessionKey);
            // The UserSession result is ignored; the id is taken from the binding's current
            // session instead.
            var sessionId = client.getBinding().getSession().getId();

            // The session was just created, so putIfAbsent always stores the id here.
            session.putIfAbsent(SESSION_ID_ATTR, sessionId);
            dlog.debug("Created a VLSI session '{}'", sessionKey);

            return session;
        });
    }

    @Override
    protected void handleSession(SessionPool.Session session) {
        // Replaces the binding's session with one built from the stored id, so later calls on this
        // client run under that session.
        String sessionId = (String) session.getAttribute(SESSION_ID_ATTR);
        client.getBinding().setSession(
                client.getBinding().createSession(sessionId));
    }

    private CompletableFuture<SessionManager> getSessionManager() {
        return getServiceInstanceContent()
                .thenApply(sic -> createStub(SessionManager.class, sic.getSessionManager()));
    }

    private CompletableFuture<ServiceInstanceContent> getServiceInstanceContent() {
        // Type and value are both the class's simple name, the fixed reference this code uses to
        // reach the root service instance.
        ManagedObjectReference serviceInstanceMor = new ManagedObjectReference(
                ServiceInstance.class.getSimpleName(),
                ServiceInstance.class.getSimpleName()
        );
        var serviceInstance = createStub(ServiceInstance.class, serviceInstanceMor);

        var contentFuture = new VlsiCompletableFuture<ServiceInstanceContent>(tracer);
        serviceInstance.getContent(contentFuture);

        return contentFuture;
    }

    /**
     * Each call generates a new op id, so two stubs for the same object get different ids. An
     * existing request context on the stub is reused, and only its operationID entry is
     * overwritten. A new context is created only when none is set.
     */
    private static <T extends ManagedObject> T withOpId(T t, Tracer tracer) {
        var opId = Tracing.generateOpId(tracer);

        Object o = ((Stub) t)._getRequestContext();
        if (o == null) {
            o = new RequestContextImpl();
        }
        ((RequestContext) o).put("operationID", opId);
        ((Stub) t)._setRequestContext((RequestContext) o);

        return t;
    }

    @SneakyThrows
    void close() {
        conn.close();
    }
}
