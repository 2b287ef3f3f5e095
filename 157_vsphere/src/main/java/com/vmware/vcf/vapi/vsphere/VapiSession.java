package com.vmware.vcf.vapi.vsphere;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

/*
* Helper class to encapsulate vapi sessionID and implement
* control flow for having a single thread renew session while other
* threads wait for it.
 */
@Slf4j
class VapiSession {
    /**
     * Holds the id as UTF-8 bytes; it stays null until the first creation succeeds.
     */
    private byte[] sessionId = null;
    private VcCredential vcCredential;
    private final Lock lock = new ReentrantLock();

    /**
     * Creates the session straight away, so construction fails if the session creator throws.
     */
    public VapiSession(VcCredential vcCredential, Function<VcCredential, String> sessionCreator) {
        this.vcCredential = vcCredential;
        renewSession(sessionCreator);
    }

    public void renewSession(Function<VcCredential, String> sessionCreator) {
        /*
        * The control flow works by having threads observe the session id before attempting
        * to get a lock using the sessionIdBeforeLock. If the thread gets the lock and notices
        * the sessionId has changed, this means another thread was able to attain the lock and
        * renew the session. in this scenario the thread will return with the now renewed session.
        */
        byte[] sessionIdBeforeLock = sessionId;
        lock.lock();
        try {
            // Compares array contents, so a thread that waited on the lock skips renewal when
            // another thread has already replaced the id. Concurrent 401s therefore cause a single
            // login.
            if (!Arrays.equals(sessionId, sessionIdBeforeLock)) {
                log.info("Renew VAPI session - encountered newer session after obtaining lock  skipping renewal and using the new session");
                return;
            }
            log.info("Renew VAPI session - acquiring new vapi session.");
            try {
                // On failure the old id is kept and the exception is rethrown to the caller.
                sessionId = sessionCreator.apply(vcCredential).getBytes(StandardCharsets.UTF_8);
            } catch (Exception x) {
                log.error("Renew VAPI session - failed to obtain new session", x);
                throw x;
            }
            log.info("Renew VAPI session - acquired new vapi session");
        } finally {
            lock.unlock();
        }
    }

    public String getSessionId() {
        // Before any session exists this returns an empty string, never null.
        if (sessionId == null) {
            return "";
        }
        return new String(sessionId, StandardCharsets.UTF_8);
    }
}
