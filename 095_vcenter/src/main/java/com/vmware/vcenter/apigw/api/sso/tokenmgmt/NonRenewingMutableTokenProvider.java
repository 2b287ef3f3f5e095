package com.vmware.vcenter.apigw.api.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * This class provides a user-defined SAML token for each SSO domain. The user
 * can explicitly set SAML tokens which this provider will return when
 * {@link #getSamlToken(SsoDomain)} is called with the domain for which the
 * token has been set.
 * <p>
 * If no token is set for a given domain, then the call to
 * {@link #getSamlToken(SsoDomain)} is delegated to the fallback provider.
 * </p>
 * 
 */
public class NonRenewingMutableTokenProvider implements MutableTokenProvider {
    /**
     * Null-object fallback used when no provider is given, so lookups never need a null check; it
     * knows no domain, and its token lookups always throw while its listings are always empty.
     */
    private static class EmptyTokenProvider implements TokenProvider {
        private static SsoDomainNotFoundException newSsoDomainNotFoundException(@Nonnull final SsoDomain ssoDomain) {
            return new SsoDomainNotFoundException("No domain: " + ssoDomain);
        }
        
        
        @Override
        public SamlTokenEx getSamlToken(final SsoDomain ssoDomain)
                throws SsoDomainNotFoundException, TokenException {
            throw newSsoDomainNotFoundException(ssoDomain);
        }

        
        @Override
        public CompletableFuture<SamlTokenEx> getSamlTokenAsync(final SsoDomain ssoDomain)
                throws SsoDomainNotFoundException {
            // Throws directly, not via a failed future, matching the contract that the async
            // lookup declares SsoDomainNotFoundException.
            throw newSsoDomainNotFoundException(ssoDomain);
        }

        
        @Override
        public Collection<TokenAcquisitionResult> getAllTokens() {
            return Collections.emptyList();
        }

        
        @Override
        public CompletableFuture<Collection<TokenAcquisitionResult>> getAllTokensAsync() {
            return CompletableFuture.completedFuture(Collections.emptyList());
        }
    }

    
    /**
     * The fallback token provider. The tokens from this provider will be
     * returned if the user has not set any tokens for the given domain. In this
     * case this provider will be consulted. If the domain is unknown to this
     * provider, an {@link SsoDomainNotFoundException} will be thrown.
     */
    @Nonnull
    private final TokenProvider _fallbackTokenProvider;
    
    /**
     * User-defined tokens. By "user-defined" we mean that these token have been
     * provided by the user of the library explicitly via
     * {@link #setSamlToken(SsoDomain, SamlTokenEx)}. The tokens have
     * precedence over the ones provided by the fall-back provider.
     */
    @Nonnull
    private final ConcurrentMap<SsoDomain, SamlTokenEx> _customTokens;
    

    /**
     * Constructor.
     */
    public NonRenewingMutableTokenProvider() {
        this(null);
    }
    
    /**
     * Constructor.
     * 
     * @param fallbackTokenProvider
     *            - the fallback token provider to check if this class does not
     *            have a token for a given domain. <code>null</code> can be
     *            specified, in which case calls to {@link #getSamlToken} will
     *            fail with {@link SsoDomainNotFoundException}, unless
     *            {@link #setSamlToken} has explicitly provided a token for the
     *            given domain.
     */
    public NonRenewingMutableTokenProvider(@Nullable final TokenProvider fallbackTokenProvider) {
        // A null fallback is replaced here, so _fallbackTokenProvider is never null after
        // construction.
        _fallbackTokenProvider = fallbackTokenProvider != null ? fallbackTokenProvider : new EmptyTokenProvider();
        _customTokens = new ConcurrentHashMap<>();
    }
    
    
    @Nonnull
    @Override
    public SamlTokenEx getSamlToken(@Nonnull final SsoDomain ssoDomain) 
            throws SsoDomainNotFoundException, TokenException {
        // A custom token takes precedence; the fallback is consulted only when none is set, and
        // its SsoDomainNotFoundException or TokenException propagates unchanged.
        SamlTokenEx result = _customTokens.get(ssoDomain);
        if (result == null) {
            result = _fallbackTokenProvider.getSamlToken(ssoDomain);
        }
        return result;
    }

    
    @Override
    public CompletableFuture<SamlTokenEx> getSamlTokenAsync(final SsoDomain ssoDomain)
            throws SsoDomainNotFoundException {
        // The map is read once into a local so a concurrent remove between the null check and the
        // return cannot yield null.
        final SamlTokenEx customResult = _customTokens.get(ssoDomain);
        if (customResult != null) {
            return CompletableFuture.completedFuture(customResult);
        } else {
            return _fallbackTokenProvider.getSamlTokenAsync(ssoDomain);
        }
    }
    

    @Override
    public Collection<TokenAcquisitionResult> getAllTokens() {
        final Collection<TokenAcquisitionResult> fallbackResult = _fallbackTokenProvider.getAllTokens();
        // With no custom tokens the fallback collection is returned as is, skipping the merge and
        // its copy.
        if (_customTokens.isEmpty()) {
            return fallbackResult;
        } else {
            return buildTokenAcquisitionResults(fallbackResult);
        }
    }
    

    @Override
    public CompletableFuture<Collection<TokenAcquisitionResult>> getAllTokensAsync() {
        final CompletableFuture<Collection<TokenAcquisitionResult>> fallbackResultAsync 
                                = _fallbackTokenProvider.getAllTokensAsync();
        // The snapshot decides only whether to merge; the merge itself reads the live map when the
        // fallback future completes, so tokens set or removed in between are reflected.
        final Set<Map.Entry<SsoDomain, SamlTokenEx>> copyOfCustomTokens = new HashSet<>(_customTokens.entrySet());
        if (copyOfCustomTokens.isEmpty()) {
            return fallbackResultAsync;
        } else {
            return fallbackResultAsync.thenApply(fallbackResult -> {
                return buildTokenAcquisitionResults(fallbackResult);
            });
        }
    }


    /**
     * Merges the custom tokens with the fallback results; for a domain present
     * in both, the custom token wins.
     */
    @Nonnull
    private Collection<TokenAcquisitionResult> buildTokenAcquisitionResults(
                @Nonnull final Collection<TokenAcquisitionResult> fallbackResult) {
        final Set<Map.Entry<SsoDomain, SamlTokenEx>> fromCustomTokens = _customTokens.entrySet();
        // Sized for the worst case with no overlap, e.g. 3 fallback plus 2 custom entries gives
        // capacity 5.
        final ArrayList<TokenAcquisitionResult> result = new ArrayList<>(fallbackResult.size() + fromCustomTokens.size());
        // Custom entries go in first so that the duplicate check below drops fallback entries for
        // the same domain, which makes the custom token win.
        fromCustomTokens.forEach(customToken -> {
            final SsoDomain domain = customToken.getKey();
            final SamlTokenEx tokenEx = customToken.getValue();
            result.add(new TokenAcquisitionResult(domain, tokenEx, null));
        });
        fallbackResult.forEach(fallbackTokenAcqResult -> {
            // A linear scan per fallback entry, so the merge costs roughly custom times fallback
            // comparisons; fine for the handful of domains expected.
            if (!containsElementForSsoDomain(result, fallbackTokenAcqResult.getSsoDomain())) {
                result.add(fallbackTokenAcqResult);
            }
        });
        return result;
    }
    
    
    @Override
    public void setSamlToken(@Nonnull final SsoDomain ssoDomainInWhichToUseToken,
                             @Nonnull final SamlTokenEx tokenEx) {
        Validate.notNull(ssoDomainInWhichToUseToken);
        Validate.notNull(tokenEx);
        // Replaces any token already set for the domain; ConcurrentHashMap makes set, remove and
        // lookups safe to call from several threads.
        _customTokens.put(ssoDomainInWhichToUseToken, tokenEx);
    }
    
    
    @Override
    public SamlTokenEx removeSamlToken(@Nonnull final SsoDomain ssoDomain) {
        // Returns null when nothing was set; the fallback provider is left untouched, so its token
        // for the domain becomes visible again.
        return _customTokens.remove(ssoDomain);
    }
    
    
    private static boolean containsElementForSsoDomain(@Nonnull final Collection<TokenAcquisitionResult> coll,
                                                       @Nonnull final SsoDomain ssoDomain) {
        for (TokenAcquisitionResult e : coll) {
            if (e.getSsoDomain().equals(ssoDomain)) {
                return true;
            }
        }
        return false;
    }
}
