package com.vmware.vcf.common.hcx.sdk.client;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

/**
 * Provides exclusive access to the session, allowing exactly one single thread to renew the session
 *
 */
@Slf4j
class HcxSession {

    /**
     * Stays null until the first successful renewal; getSessionId returns an empty string in that
     * case.
     */
    private byte[] sessionId = null;
    private final RemoteEndpoint remoteEndpoint;
    private final Lock lock = new ReentrantLock();

    /**
     * If sessionCreator throws here, the exception propagates and no instance is created.
     */
    public HcxSession(RemoteEndpoint remoteEndpoint, Function<RemoteEndpoint, String> sessionCreator) {
        this.remoteEndpoint = remoteEndpoint;

        // Populate session when instantiated
        renewSession(sessionCreator);
    }

    /**
     * Threads that fail with the same stale session all call this, but only the first to take the
     * lock fetches a new one. The others see the changed value and return.
     */
    public void renewSession(Function<RemoteEndpoint, String> sessionCreator) {
        //the session before the lock is acquired - will be used to check whether another thread already obtained a new session
        var sessionIdBeforeLock = sessionId;

        lock.lock();
        try {
            // check if session was modified meanwhile
            if (!Arrays.equals(sessionId, sessionIdBeforeLock)) {
                log.trace("Renew HCX session - encountered newer session after obtaining lock "
                        + " skipping renewal and using the new session for endpoint: {}", remoteEndpoint.getAddress());
                return;
            }

            log.trace("Renew HCX session - acquiring new hcx session.");
            try {
                // On failure the old sessionId is kept. The exception is logged and rethrown, and
                // the finally block still releases the lock.
                this.sessionId = sessionCreator.apply(remoteEndpoint).getBytes(StandardCharsets.UTF_8);
            } catch (Exception ex) {
                log.error("Renew HCX session - failed to obtain new session", ex);
                throw ex;
            }
            log.trace("Renew HCX session - acquired new hcx session");
        } finally {
            lock.unlock();
        }
    }

    public String getSessionId() {
        if (sessionId == null) {
            return "";
        }
        return new String(sessionId, StandardCharsets.UTF_8);
    }

}
