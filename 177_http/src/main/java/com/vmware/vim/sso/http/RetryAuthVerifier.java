/*
 * Wraps a verifier built from a cached STS trust chain and, when verification throws
 * AuthException, refreshes the cache, rebuilds the verifier from the new chain and verifies once
 * more. The current verifier sits in a volatile field, so a rebuild by one thread is seen by later
 * calls on others. The factory function stored by the constructors is reused on every rebuild.
 * Only AuthException triggers the retry; other exceptions, and a failure on the second attempt,
 * reach the caller.
 */
package com.vmware.vim.sso.http;

import com.vmware.vapi.cis.util.RefreshableCache;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.impl.AuthVerifierImpl;

import java.io.IOException;
import java.util.function.Function;

public class RetryAuthVerifier implements AuthVerifier {

    private final RefreshableCache<StsTrustChain> certsCache;
    private final int clockToleranceSec;
    private final int maxRequestAgeSec;
    private Function<StsTrustChain, AuthVerifier> createVerifierFunc;

    private volatile AuthVerifier verifier;

    public RetryAuthVerifier(RefreshableCache<StsTrustChain> certsCache,
            int clockToleranceSec, int maxRequestAgeSec) {
        this.clockToleranceSec = clockToleranceSec;
        this.maxRequestAgeSec = maxRequestAgeSec;
        this.certsCache = certsCache;

        // The default factory builds an AuthVerifierImpl from the chain's certificates with the
        // same clock tolerance and request age limits.
        initVerifier(trustChain -> new AuthVerifierImpl(trustChain.getStsTrustChain(), clockToleranceSec,
                maxRequestAgeSec));
    }

    // lets the caller supply how verifiers are created
    RetryAuthVerifier(RefreshableCache<StsTrustChain> certsCache, int clockToleranceSec,
            int maxRequestAgeSec, Function<StsTrustChain, AuthVerifier> createVerifierFunc) {
        this.clockToleranceSec = clockToleranceSec;
        this.maxRequestAgeSec = maxRequestAgeSec;
        this.certsCache = certsCache;

        initVerifier(createVerifierFunc);
    }

    /**
     * Each constructor must call this: it fixes the factory and builds the first verifier from
     * whatever the cache holds at that moment.
     */
    private void initVerifier(Function<StsTrustChain, AuthVerifier> createVerifierFunc) {
        this.createVerifierFunc = createVerifierFunc;
        this.verifier = createVerifierFunc.apply(certsCache.get());
    }

    @Override
    public SamlToken verifyToken(Request request, String[] token) throws IOException {
        try {
            return verifier.verifyToken(request, token);
        } catch (AuthException e) {
            // try to refresh the trust anchors
            return retry(request, token);
        }
    }

    /**
     * The cache is refreshed before it is read, so the new verifier sees the latest trust anchors;
     * the rebuilt verifier also replaces the old one for all later calls.
     */
    private SamlToken retry(Request request, String[] token) throws IOException {
        certsCache.refresh();
        this.verifier = createVerifierFunc.apply(certsCache.get());
        return verifier.verifyToken(request, token);
    }
}
