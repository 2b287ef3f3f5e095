/*
 * Holds one process-wide VapiSession per credential in a Caffeine cache, creating it on a miss and
 * dropping it after 30 minutes without access. VapiRestClient and VapiSecurityContext both look
 * sessions up here.
 */
package com.vmware.vcf.vapi.vsphere;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

class VapiSessionCache {
    private static long VAPI_SESSION_TIMEOUT_MINUTES = 30;

    // Keyed by the whole credential, not just the address, so each credential
    // to the same vapi endpoint gets its own session
    private static Cache<VcCredential, VapiSession> sessionCache = Caffeine.newBuilder()
            .expireAfterAccess(VAPI_SESSION_TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build();

    /**
     * A miss builds a VapiSession, which logs in at once; if that throws, nothing is cached. Each
     * hit restarts the 30-minute timer, so a session read at minute 0 and minute 20 stays until
     * minute 50 unless read again.
     */
    static VapiSession getSession(VcCredential credential, Function<VcCredential, String> sessionCreator) {
        VapiSession res = sessionCache.getIfPresent(credential);

        if (res != null) {
            return res;
        }

        res = new VapiSession(credential, sessionCreator);
        sessionCache.put(credential, res);

        return res;
    }

    static void reset() {
        sessionCache.invalidateAll();
    }

    static long size() {
        return sessionCache.estimatedSize();
    }

    /**
     * Replaces the cache used by every later lookup, reset and size call.
     */
    static void setSessionCache(Cache<VcCredential, VapiSession> value) {
        VapiSessionCache.sessionCache = value;
    }
}
