package com.vmware.vcenter.apigw.api.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * This class provides the always same SAML token. The token is bound to a
 * certain SSO domain. Trying to get the token in another domain results in an
 * {@link SsoDomainNotFoundException}. The internal SAML token is used, as it is
 * ("as is").
 * 
 */
public class ImmutableSingleDomainNonRenewingTokenProvider implements TokenProvider {
    /**
     * The SSO domain where the token will be used (a.k.a. the service domain).
     */
    @Nonnull
    private final SsoDomain _domainWhereTheTokenWillBeUsed;
    
    /**
     * The token which is always returned.
     */
    @Nonnull
    private final SamlTokenEx _samlTokenEx;
   
    
    /**
     * Constructor.
     * 
     * @param domainWhereTheTokenWillBeUsed
     *            - the domain where the token will be used
     * @param tokenEx
     *            - the token along with its private key. The private key is
     *            required only if the token is HoK.
     * 
     * @throws NullPointerException
     *             when one of the arguments is null
     */
    public ImmutableSingleDomainNonRenewingTokenProvider(@Nonnull final SsoDomain domainWhereTheTokenWillBeUsed,
                                                         @Nonnull final SamlTokenEx tokenEx) {
        // Both checks run before any field is assigned, so a null argument fails construction and
        // no provider exists whose getters could return null.
        Validate.notNull(domainWhereTheTokenWillBeUsed);
        Validate.notNull(tokenEx);
        _domainWhereTheTokenWillBeUsed = domainWhereTheTokenWillBeUsed;
        _samlTokenEx = tokenEx;        
    }
    
    
    @Override
    public SamlTokenEx getSamlToken(final SsoDomain ssoDomain) throws SsoDomainNotFoundException, TokenException {
        validateDomain(ssoDomain);
        return _samlTokenEx;
    }

    
    @Override
    public CompletableFuture<SamlTokenEx> getSamlTokenAsync(final SsoDomain ssoDomain)
            throws SsoDomainNotFoundException {
        // The domain check runs synchronously, so an unknown domain throws from this call instead
        // of yielding an exceptionally completed future.
        validateDomain(ssoDomain);
        return CompletableFuture.completedFuture(_samlTokenEx);
    }

    
    @Override
    public Collection<TokenAcquisitionResult> getAllTokens() {
        // Exactly one result, always a success: the token was fixed at construction and no
        // acquisition can fail, so the error argument is null.
        return Collections.singleton(new TokenAcquisitionResult(_domainWhereTheTokenWillBeUsed,
                                                                _samlTokenEx,
                                                                null));
    }
    
    
    @Override
    public CompletableFuture<Collection<TokenAcquisitionResult>> getAllTokensAsync() {
        // No remote work is involved, so the synchronous result is wrapped in an already completed
        // future.
        return CompletableFuture.completedFuture(getAllTokens());
    }
    
    
    private void validateDomain(@Nonnull final SsoDomain ssoDomain) {
        // The equality check runs on the stored domain, so a null argument is not dereferenced and
        // simply fails the match, producing the same SsoDomainNotFoundException as any other
        // unknown domain.
        if (!_domainWhereTheTokenWillBeUsed.equals(ssoDomain)) {
            throw new SsoDomainNotFoundException(("Unknown domain: " + ssoDomain));
        }
    }

}
