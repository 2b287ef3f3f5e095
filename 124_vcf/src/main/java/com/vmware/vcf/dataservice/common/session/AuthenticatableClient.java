/*
 * Base for clients that log in to an endpoint and then keep the resulting session. login builds a
 * pool key from the endpoint and user name and asks the session pool for the session, passing a
 * function that runs the subclass's doLogin with timing around it. When the session arrives it is
 * stored in the volatile field and then given to handleSession so the subclass can apply it.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.session.SessionPool.Session;
import com.vmware.vcf.dataservice.common.session.SessionPool.SessionKey;
import com.vmware.vcf.dataservice.common.util.Dlogger;

import io.micrometer.tracing.Tracer;

import java.net.URI;
import java.util.concurrent.CompletableFuture;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/*
 * Represents a client that could be authenticated. From a high level perspective it does two things:
 *   1. Login using the data source credentials
 *   2. Handle the acquired Session object, so that subclasses can make use of it
 */
@Slf4j
@RequiredArgsConstructor
public abstract class AuthenticatableClient {

    private static final Logger dlog = new Dlogger(log);

    @Getter
    private final URI endpoint;

    @Getter
    private volatile SessionPool.Session session;

    protected final Tracer tracer;

    private final SessionPool sessionPool;
    private final CommonInfraConfig commonInfraConfig;

    public CompletableFuture<Void> login(String username, String password) {
        SessionKey sessionKey = new SessionKey(getEndpoint(), username);

        // doLogin runs inside the function, so the pool decides whether it runs at all; the lambda
        // ignores the key it receives and uses the one built above. withProfiling takes its start
        // time only after doLogin has returned its future, so work done before that return is not
        // timed.
        return sessionPool.get(sessionKey, __ -> withProfiling(doLogin(username, password, sessionKey)))
            .thenAccept(this::injectSession);
    }

    protected abstract CompletableFuture<Session> doLogin(
        String username, String password, SessionKey sessionKey);

    protected abstract void handleSession(Session newSession);

    private void injectSession(Session newSession) {
        // The field is set before handleSession runs, so getSession already returns the new
        // session inside it.
        session = newSession;
        handleSession(newSession);
    }

    private <T> CompletableFuture<T> withProfiling(CompletableFuture<T> future) {
        final long loginTimeStartMillis = System.currentTimeMillis();
        // Timing is recorded only on success, because a failed login skips this stage. With a 2000
        // ms threshold, a 2500 ms login logs a warning and a 2000 ms one does not, since the check
        // is strictly greater.
        return future.thenApply(r -> {
            final long loginTimeEndMillis = System.currentTimeMillis();
            final long loginTimeMillis = loginTimeEndMillis - loginTimeStartMillis;
            if (loginTimeMillis > commonInfraConfig.getSlowLoginsLogThresholdInMillis()) {
                dlog.warn(
                    "Slow login detected to endpoint: {}; threshold: {} ms; exec time: {} ms",
                    endpoint,
                    commonInfraConfig.getSlowLoginsLogThresholdInMillis(),
                    loginTimeMillis);
            }
            return r;
        });
    }
}
