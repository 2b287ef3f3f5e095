package com.vmware.vcenter.apigw.api.sso;

import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;

import java.security.cert.X509Certificate;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides token management functionality using SSO services.
 *
 * <p>
 * Manages the acquisition and renewal of tokens. Provides token validation
 * capability.
 *
 * <p>
 * Some of the methods in this interface come with a token-properties parameter
 * to be able to set specific token properties like lifetime and delegability.
 *
 * <p>
 * The default token properties (delegable, renewable, with 8-hour lifetime) are defined
 * in {@link TokenProperties#DEFAULT_TOKEN_PROPERTIES} and can be overridden 
 * by the client-specified properties, with {@code null} meaning 
 * "use the defaults".
 */
public interface SsoService {

    /**
     * Synchronously acquires a token with the given properties from the
     * specified SSO domain.
     *
     * @param ssoDomain
     *        The SSO domain from where to obtain the token
     *
     * @param userName
     *        User name, in a format accepted by the target SSO domain
     *
     * @param password
     *        Password that goes with the {@code userName} param
     *
     * @param properties
     *        Properties of the token to acquire; overrides the defaults, e.g. 
     *        a lifetime of 8 hours, or its delegability are modified.
     *        Use {@code null} to specify all defaults.
     *        
     * @return
     *        The newly acquired {@link SamlTokenEx} object.
     * 
     * @throws SsoDomainNotFoundException
     *         Thrown if the SSO domain whose Security Token Service endpoint 
     *         is to be used isn't known.
     * 
     * @throws SsoServiceException
     *         Thrown if there is a problem with acquiring the token.
     */
    @Nonnull
    public SamlTokenEx acquireToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull String userName,
            @Nonnull String password,
            @Nullable TokenProperties properties)
        throws SsoDomainNotFoundException, SsoServiceException;

    /**
     * Synchronously acquires a service principal token with the given 
     * properties from the specified SSO domain.
     *
     * @param ssoDomain
     *        SSO domain from where to obtain the token
     * @param properties
     *        Properties of the token to acquire; overrides the defaults, e.g. 
     *        a lifetime of 8 hours, or its delegability are modified.
     *        Use {@code null} to specify all defaults.
     * @return a service principal token
     *
     * @throws
     *      SsoDomainNotFoundException
     *        Thrown if the SSO domain whose Security Token Service endpoint 
     *        is to be used isn't known.
     * 
     * @throws 
     *      SsoServiceException
     *        Thrown if there is a problem with acquiring the token
     * @see 
     *      #acquireToken(SsoDomain, String, String, TokenProperties)
     */
    public SamlTokenEx acquireTokenForServicePrincipal(
            @Nonnull SsoDomain ssoDomain,
            @Nullable TokenProperties properties)
        throws SsoDomainNotFoundException, SsoServiceException;
    
    /**
     * Synchronously acquires (renews or issues) a token on behalf of an user
     * using an existing specified token via PresentProofOfPossession (POP)
     * protocol.  The new delegate token is issued by the delegate service
     * associated with the SSO domain specified by {@code ssoDomain1}.
     * Acquired from the SSO domain specified by {@code ssoDomain}. 
     * <p>
     * If the domains involved in the token acquisition ({@code ssoDomain},
     * {@code ssoDomain1} and present token instance's domain) support
     * multi-token actor delegation as specified by
     * {@link SsoServicesFederation#hasMultiTokenSupport()
     * hasMultiTokenSupport()} then a proper actor token is built from the
     * present token instance before performing the delegate operation.
     * Otherwise the present token is passed to the POP request as a
     * bearer token.
     * 
     * @param ssoDomain
     *        The SSO domain from where to obtain delegate token.
     * @param ssoDomain1
     *        The SSO domain of the delegate service.
     * @param actorToken
     *        The existing token used to get the delegate token. 
     * @param properties
     *        Properties of the token to delegate; overrides the defaults, e.g. 
     *        a lifetime of 8 hours, or its delegability are modified.
     *        Use {@code null} to specify all defaults.
     * @return the new delegate token
     * @throws
     *      SsoDomainNotFoundException
     *        Thrown if the SSO domain whose Security Token Service endpoint 
     *        is to be used isn't known.
     * 
     * @throws 
     *      SsoServiceException
     *        Thrown if there is a problem with acquiring the token
     */
    @Nonnull
    public SamlTokenEx acquireDelegatedToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull SsoDomain ssoDomain1,
            @Nonnull final SamlToken actorToken,
            @Nullable TokenProperties properties)
        throws
            SsoDomainNotFoundException,
            MultiTokenNotSupportedException,
            SsoServiceException;
    
    /**
     * Synchronously acquires (renews or issues) a token on behalf of an user
     * using an existing specified token via PresentProofOfPossession (POP)
     * protocol. The new delegate token is issued by the delegate service
     * associated with the SSO domain specified by {@code ssoDomain1}.
     * Acquired from the SSO domain specified by {@code ssoDomain}. 
     * It aims to build onBehalfOf/actAs token in case
     * {@code ssoDomain, ssoDomain1, ssoDomain2} support multi-token 
     * actor delegation as specified by 
     * {@link SsoServicesFederation#hasMultiTokenSupport()
     * hasMultiTokenSupport()}.
     * 
     * @param ssoDomain 
     *      SSO domain from where to obtain delegate token
     * @param ssoDomain1 
     *      SSO domain of the delegate service
     * @param bootstrapToken 
     *      the bootstrap service on behalf of whom the delegate token is obtained
     * @param ssoDomain2 
     *      SSO domain from where to obtain actor token
     * @param actorToken 
     *      the existing token used to get the delegate token        
     * @param properties 
     *      properties of the token to delegate; overrides the defaults, e.g. 
     *      a lifetime of 8 hours, or its delegability are modified;
     *      use {@code null} to specify all defaults
     * @return the new delegate token
     * @throws 
     *      SsoDomainNotFoundException
     *      Thrown if the SSO domain whose Security Token Service endpoint 
     *      is to be used isn't known.
     * @throws 
     *      MultiTokenNotSupportedException
     *      Thrown if any of the domains don't support multi-token actor 
     *      delegation
     * @throws 
     *      SsoServiceException
     *      Thrown if there is a problem with acquiring the token
     */
    @Nonnull
    public SamlTokenEx acquireDelegatedToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull SsoDomain ssoDomain1,
            @Nonnull SamlToken bootstrapToken,
            @Nonnull SsoDomain ssoDomain2,
            @Nonnull SamlToken actorToken,
            @Nullable TokenProperties properties)
            throws
            SsoDomainNotFoundException,
            MultiTokenNotSupportedException,
            SsoServiceException;
    
    /**
     * Synchronously acquires (renews or issues) a token on behalf of an user
     * using an existing specified token via PresentProofOfPossession (POP)
     * protocol. The new delegate token is issued by the delegate service
     * associated with the SSO domain specified by {@code ssoDomain1}.
     * Acquired from the SSO domain specified by {@code ssoDomain}. 
     * It aims to build onBehalfOf/actAs token in case
     * {@code ssoDomain, ssoDomain1, ssoDomain2} support multi-token 
     * actor delegation as specified by 
     * {@link SsoServicesFederation#hasMultiTokenSupport()
     * hasMultiTokenSupport()}.
     * 
     * @param ssoDomain 
     *      SSO domain from where to obtain delegate token
     * @param ssoDomain1 
     *      SSO domain of the delegate service
     * @param bearerToken 
     *      the bearer token used to obtain bootstrap token                    
     * @param ssoDomain2 
     *      SSO domain from where to obtain actor token
     * @param adminName
     *      Admin user name, in a format accepted by this SSO domain
     * @param properties 
     *      properties of the token to delegate; overrides the defaults, e.g. 
     *      a lifetime of 8 hours, or its delegability are modified;
     *      use {@code null} to specify all defaults
     * @return the new delegate token
     * @throws 
     *      SsoDomainNotFoundException
     *      Thrown if the SSO domain whose Security Token Service endpoint 
     *      is to be used isn't known.
     * @throws 
     *      MultiTokenNotSupportedException
     *      Thrown if any of the domains don't support multi-token actor 
     *      delegation
     * @throws 
     *      SsoServiceException
     *      Thrown if there is a problem with acquiring the token
     */
    @Nonnull 
    public SamlTokenEx acquireDelegatedToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull SsoDomain ssoDomain1,
            @Nonnull SamlToken bearerToken,
            @Nonnull SsoDomain ssoDomain2,
            @Nonnull String adminName,
            @Nullable TokenProperties properties)
            throws
            SsoDomainNotFoundException,
            MultiTokenNotSupportedException,
            SsoServiceException;
    
    /**
     * Synchronously acquires a bearer token from an existing token. This is
     * like the standard VCP (Validate and Cancel Protocol) flow. A bearer token
     * is [re-]acquired from the SSO domain associated with the token.
     * The purpose of such an operation is to re-acquire a token with 
     * Provider-specified properties or to make access to a delegatable token 
     * for another domain that doesn't support multi-token delegation. 
     * 
     * @param ssoDomain 
     *      SSO domain from where to obtain the bearer token
     * @param ssoDomain1 
     *      SSO domain of the target service
     * @param token 
     *      the bearer token used to get a new token
     * @param properties 
     *      properties of the token to acquire; overrides the defaults, e.g. 
     *      a lifetime of 8 hours, or its delegability are modified;
     *      use {@code null} to specify all defaults
     * @return bearer token acquired from the present token
     * @throws 
     *      SsoDomainNotFoundException
     *      Thrown if the SSO domain whose Security Token Service endpoint 
     *      is to be used isn't known.
     * @throws 
     *      MultiTokenNotSupportedException
     *      Thrown if any of the domains don't support multi-token actor 
     *      delegation
     * @throws 
     *      SsoServiceException
     *      Thrown if there is a problem with acquiring the token
     */
    @Nonnull
    public SamlTokenEx acquireBearerTokenFromToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull SsoDomain ssoDomain1,
            @Nonnull SamlToken token,
            @Nullable TokenProperties properties)
        throws
            SsoDomainNotFoundException,
            MultiTokenNotSupportedException,
            SsoServiceException;

    /**
     * Synchronously acquires a renewed token from the given one, using the
     * specified lifetime.
     *
     * @param ssoDomain
     *        The SSO domain from where to renew the token
     * @param token
     *        the token to renew
     *
     * @param lifetimeSecs
     *        lifetime to request, in seconds
     * @return the new renewed token
     *
     * @throws SsoDomainNotFoundException
     *        Thrown if the SSO domain whose Security Token Service endpoint 
     *        is to be used isn't known.
     * @throws 
     *        SsoServiceException
     *        Thrown if there is a problem with renewing the token
     */
    @Nonnull
    public SamlTokenEx renewToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull SamlToken token,
            @Nonnegative long lifetimeSecs)
        throws SsoDomainNotFoundException, SsoServiceException;

    /**
     * Validates the given token synchronously using the specified SSO domain.
     *
     * <p>
     * The method just passes the token to STS for validation. Whether the
     * token is invalidated (canceled) or it logs out as a result of this 
     * validation, depending on the type of token, is not managed through 
     * this method.
     * 
     * @param ssoDomain
     *        The SSO domain from where to validate the token.
     * @param token
     *        the token to validate.
     *
     * @throws
     *        SsoServiceException
     *        Thrown if an error prevents the token's validation.
     * 
     * @see
     *        SamlTokenEx#getSsoDomain()
     * @see
     *        TokenProperties#isDelegable()
     */
    public void validateToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull SamlToken token)
        throws SsoServiceException;

    /**
     * Build a token with the given user name. Such token is capable, for
     * example, to add security realm and user name information to OperationContext
     * in some {@link com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider} implementations.
     * 
     * @param ssoDomain
     *        The SSO domain from where to build the token
     * @param userName <br>
     *        Must be able to define how to infer the {@code domain} from
     *        a user name, especially when the local domain is a one used
     *        by default. For instance, a {@code UserPrincipalName} suits
     *        as other formats of the user name are not supported by 
     *        OperationContext yet.
     *
     * @throws 
     *        SsoServiceException
     *        Thrown if there is a problem with building the token
     *        
     * @return
     *        A new instance of {@link SamlToken}
     */
    @Nonnull
    public SamlToken buildToken(
            @Nonnull SsoDomain ssoDomain,
            @Nonnull String userName)
        throws SsoServiceException;

    /**
     * @param ssoDomain The SSO domain from where to obtain the certs
     * 
     * @return all configured trusted STS token signing certificates.
     * 
     * @throws SsoDomainNotFoundException
     *        Thrown if the SSO domain for which the certificate has been requested isn't known.
     * 
     * @throws SsoServiceException
     *        Thrown if another error prevents obtaining the certs.
     */
    @Nonnull
    public X509Certificate[] getStsIssuersCertificates(
            @Nonnull SsoDomain ssoDomain)
        throws SsoDomainNotFoundException, SsoServiceException;

    /**
     * Fetches again from the server and @return all configured trusted STS token 
     * signing certificates.
     *
     * @throws SsoDomainNotFoundException
     *        Thrown if the SSO domain for which the certificate has been requested isn't known.
     * 
     * @throws SsoServiceException
     *        Thrown if there is a problem reading the configuration.
     */
    @Nonnull
    public X509Certificate[] refreshStsIssuersCertificates(SsoDomain ssoDomain)
        throws SsoDomainNotFoundException, SsoServiceException;

    /**
     * @param ssoDomain The SSO domain from where to obtain the clock tolerance
     * 
     * @return STS allowed time discrepancy (clock skew) in seconds.
     * 
     * @throws SsoDomainNotFoundException
     *         Thrown if the SSO domain for which the clock tolerance has been requested isn't known.
     * 
     * @throws SsoServiceException
     *        Thrown if another error prevents obtaining the clock tolerance.
     */
    public long getClockToleranceSecs(@Nonnull SsoDomain ssoDomain)
        throws SsoDomainNotFoundException, SsoServiceException;

    /**
     * Obtains a GSS negotiation client for the specified domain and token spec. 
     * 
     * @param domain 
     *      The SSO domain to negotiate with
     * @param tokenSpec
     *              specification of the token to use for negotiation
     * @return
     *      Client for the SSPI/GSS negotiation.  
     * @throws SsoServiceException
     *         Thrown if there is a problem with obtaining 
     *         the negotiation client
     */
    @Nonnull
    GssNegotiationClientEx obtainGssNegotiationClient(
            @Nonnull SsoDomain domain,
            @Nonnull TokenSpec tokenSpec)
        throws SsoServiceException;

    /**
     * Obtains a token from the SSO domain of the given client
     * using input token and previously obtained {@link GssNegotiationClientEx}.
     * 
     * <p>
     * It is used for continuation of SSPI/GSS token negotiation started by
     * {@link #obtainGssNegotiationClient(SsoDomain, TokenSpec)}.
     * 
     * @param gssClient
     *          GSS Negotiation client previously obtained
     *          See {@link com.vmware.vim.sso.client.GssNegotiationClient}.
     *        
     * @param inputToken
     *        Challenge or continuation token
     *        
     * @return
     *        Obtained SAML token.
     *        
     * @throws SsoServiceException
     *        Thrown if there is a problem with obtaining SAML token 
     *        from continuation/final phase of token negotiation.
     */
    @Nonnull
    SamlTokenEx negotiateToken(
            @Nonnull GssNegotiationClientEx gssClient, 
            @Nonnull String inputToken)
        throws SsoServiceException;
}
