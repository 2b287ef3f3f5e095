package com.vmware.vcenter.apigw.api.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

/**
 * An interface which has to be implemented by classes which provide SAML tokens
 * for service domain.
 * <p>
 * Different types of token providers might obtain tokens by different means.
 * For example, they might obtain tokens from STS, from local config and/or from
 * user-defined sources.
 * </p>
 * <p>
 * Note that providers which acquire tokens from a remote servers or components
 * might be hitting real delays and or failures (due to e.g. network issues).
 * This is why this class introduces methods which return futures.
 * </p>
 * 
 */
public interface TokenProvider {

    /**
     * Gets an extended SAML token for the given domain.
     * 
     * @param ssoDomain
     *            - the domain for which to get a token. Must not be null.
     * @return a SAML token extended with an issuer domain and a private key (if
     *         the token is holder-of-key). Never null.
     * @throws SsoDomainNotFoundException
     *             if there is no token available for the specified domain
     * @throws TokenException
     *             if there is a failure to obtain token (e.g. to obtain private
     *             key)
     */
    @Nonnull
    SamlTokenEx getSamlToken(@Nonnull final SsoDomain ssoDomain)
            throws SsoDomainNotFoundException, TokenException;
    
    
    /**
     * An asynchronous counterpart of {@link #getSamlToken(SsoDomain)}.
     * 
     * @param ssoDomain
     *            - the domain for which to get a token. Must not be null.
     * @return a SAML token extended with an issuer domain and a private key (if
     *         the token is holder-of-key). Never null.
     * @throws SsoDomainNotFoundException
     *             if there is no token available for the specified domain
     */
    @Nonnull
    CompletableFuture<SamlTokenEx> getSamlTokenAsync(@Nonnull final SsoDomain ssoDomain)
            throws SsoDomainNotFoundException;
    
    
    /**
     * Gets the tokens available in this provider. This method does not attempt
     * to acquire new tokens - it just returns the ones which are already
     * available. Does not throw exceptions.
     * 
     * @return all tokens available in this provider. Never null. For every
     *         domain for which this provider can provide a token, the result
     *         contains an element with that domain. If for a domain there is a
     *         problem with acquiring the token (e.g. toke for the domain
     *         does not exist or there was an error during acquisition), then
     *         the acquisition result for that domain will have error field set
     *         (and the token field won't be set).
     */
    @Nonnull
    Collection<TokenAcquisitionResult> getAllTokens();

    
    /**
     * Asynchronous counterpart of {@link #getAllTokens()}.
     * 
     * @return all tokens available in this provider. The future completes
     *         normally and the result is a non-null collection. For
     *         every domain for which this provider can provide a token, the
     *         result contains an element with that domain. If for a domain
     *         there is a problem with acquiring the token (e.g. toke for the
     *         domain does not exists or there was an error during acquisition),
     *         then the acquisition result for that domain will have error field
     *         set (and the token field won't be set). An exceptionally
     *         completed future is returned if this provider cannot get tokens
     *         at this moment.
     */
    @Nonnull
    CompletableFuture<Collection<TokenAcquisitionResult>> getAllTokensAsync();
}
