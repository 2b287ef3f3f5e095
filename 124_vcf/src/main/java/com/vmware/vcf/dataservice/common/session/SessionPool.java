/*
 * Caches login sessions per endpoint and username in a Caffeine cache. Entries expire a configured
 * number of minutes after they were last accessed. Each entry holds the session future and its
 * creation time, so concurrent callers for one key share a single login in progress. get creates a
 * missing entry through the caller's mapping function and removes it again if the future fails,
 * which lets the next call retry. tryInvalidate removes a session only when it is older than a
 * given age, and every removal is logged by the removal listener.
 */
package com.vmware.vcf.dataservice.common.session;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.RemovalCause;
import com.github.benmanes.caffeine.cache.stats.CacheStats;
import com.vmware.vcf.dataservice.common.util.Dlogger;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public class SessionPool {
    private static final Logger dlog = new Dlogger(log);
    private final Cache<SessionKey, SessionHolder> sessionCache;

    public SessionPool(Executor executor, long cleanupAfterAccess) {
        // Cache maintenance and the removal listener run on the given executor. cleanupAfterAccess
        // is in minutes: for example, 30 drops any entry that has not been accessed for 30
        // minutes.
        sessionCache = Caffeine.newBuilder()
                .executor(executor)
                .removalListener(this::logSessionRemoval)
                .expireAfterAccess(cleanupAfterAccess, TimeUnit.MINUTES)
                .build();
    }

    private void logSessionRemoval(
            SessionKey key, SessionHolder sessionHolder,
            RemovalCause cause
    ) {
        dlog.info("Remove session '{}'; cause '{}'", key, cause);
    }

    public CompletableFuture<Session> get(SessionKey key,
                                           Function<SessionKey, CompletableFuture<Session>> mappingFunction) {
        // Caffeine runs this loader only when the key is absent. The loader returns the login
        // future without waiting for it, and later callers for the same key receive that same
        // future.
        return sessionCache.get(key, k -> {
                CompletableFuture<Session> future = mappingFunction.apply(k);
                // The timestamp records when the login started, not when it finished.
                // tryInvalidate measures a session's age from this value.
                return new SessionHolder(future, System.currentTimeMillis());
            })
            .getSession()
            .whenComplete((r, ex) -> {
                // On failure the entry is removed, so the failed future is not served again until
                // expiry. The caller still receives the failed future.
                if (ex != null) {
                    dlog.warn("Invalidate session '{}' as a result of an error.", key, ex);
                    this.invalidate(key);
                }
            });
    }

    private void invalidate(SessionKey key) {
        sessionCache.invalidate(key);
    }

    /**
     * Invalidate a given session, but only if the session is older than the
     * timeout provided.
     *
     * @param key SessionKey to invalidate.
     * @param timeout Millis timeout after which the session can be invalidated.
     */
    public void tryInvalidate(SessionKey key, Long timeout) {
        // The first lookup is unlocked. The key is then looked up again while holding the holder's
        // lock, so the age check and the removal see the current entry.
        SessionHolder sessionHolder = sessionCache.getIfPresent(key);
        if (sessionHolder != null) {
            synchronized (sessionHolder) {
                sessionHolder = sessionCache.getIfPresent(key);
                // Example: with creationTimestamp 1000 and timeout 500, the session is removed
                // only once the current time exceeds 1500. A null timeout would fail when it is
                // unboxed.
                if (sessionHolder != null &&
                    (System.currentTimeMillis() >
                        sessionHolder.getCreationTimestamp() + timeout)) {
                    sessionCache.invalidate(key);
                    dlog.info("Invalidating session for session key: '{}'", key);
                    return;
                }
            }
        }
        // This is reached both when no session exists and when the session is not old enough.
        dlog.info("Skipping invalidate for session key: '{}'", key);
    }

    /**
     * The size is Caffeine's estimate, so it may still count entries that are waiting for expiry
     * cleanup.
     */
    public long getPoolSize() {
        return sessionCache.estimatedSize();
    }

    public void logMetrics() {
        CacheStats stats = sessionCache.stats();
        dlog.info("Session pool metrics: [pool size = {}, evictions = {}, hit rate = {}, load failure rate = {}]",
            getPoolSize(),
            stats.evictionCount(),
            stats.hitRate(),
            stats.loadFailureRate()
        );
    }

    /**
     * Equality and hashing use the endpoint and the username. The hash is computed lazily and
     * cached, which holds because both fields are final.
     */
    @EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
    @ToString
    public static class SessionKey {
        private final URI endpoint;
        private final String username;

        public SessionKey(URI endpoint, String username) {
            this.endpoint = endpoint;
            this.username = username;
        }
    }

    @RequiredArgsConstructor
    public static class Session {
        @Getter
        private final SessionKey key;
        private final Map<String, Object> attrs = new ConcurrentHashMap<>();

        /**
         * Returns null for an absent attribute. A value of the wrong type surfaces as a
         * ClassCastException where the caller assigns the result.
         */
        @SuppressWarnings("unchecked")
        public <T> T getAttribute(String attr) {
            return (T) attrs.get(attr);
        }

        public void putIfAbsent(String attr, Object value) {
            attrs.putIfAbsent(attr, value);
        }

        @SuppressWarnings("unchecked")
        public <T> T computeIfAbsent(String attr,
                                      Function<String, Object> mappingFunction) {
            return (T) attrs.computeIfAbsent(attr, mappingFunction);
        }

        @SuppressWarnings("unused")
        public void remove(String attr) {
            attrs.remove(attr);
        }
    }

    @AllArgsConstructor
    @Getter
    private static class SessionHolder {
        private final CompletableFuture<Session> session;
        private final long creationTimestamp;
    }
}
