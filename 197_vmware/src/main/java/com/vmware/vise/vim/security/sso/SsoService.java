package com.vmware.vise.vim.security.sso;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.sso.client.GssNegotiationClient;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

/**
 * Token operations against SSO servers. The deprecated overloads without a domain act on the
 * primary server; the others take the target domain explicitly.
 */
public interface SsoService {
   /**
    * Get information about the Primary SsoServer: the one that holds the Primary
    * copy of the securityTokenService.
    *
    * @return deprecated SsoServerInfo
    * @throws Exception
    */
   @Deprecated
   SsoServerInfo getServerInfo() throws Exception;

   /**
    * Get information about all available SsoServers
    *
    * @return Map of SsoServerInfo indexed by SsoDomain
    * @throws Exception
    */
   Map<SsoDomain, SsoServerInfo> getServerInfos() throws Exception;

   /**
    * Return the SSL certificates that are used by the STS servers.
    *
    * @return excluding revoked certificates, if any.
    */
   @Deprecated
   X509Certificate[] getStsCertificates();

   /**
    * Return the SSL certificates that are used by the servers in given SSO domain.
    *
    * @return excluding revoked certificates, if any.
    */
   X509Certificate[] getStsCertificates(SsoDomain domain);

   /**
    * @param username of the user
    * @param password of the user
    * @param tokenSpec Specification for the token to acquire
    * @return bearer token for the given user
    * @throws {@link SsoServiceException} if the token cannot be acquired
    */
   @Deprecated
   SamlToken acquireToken(String username, String password,
         TokenSpec tokenSpec) throws SsoServiceException;

   /**
    * @param domain sso domain
    * @param username user name
    * @param password password
    * @param tokenSpec Specification for the token to acquire
    * @return bearer token for the given user
    * @throws {@link SsoServiceException} if the token cannot be acquired
    */
   SamlToken acquireToken(SsoDomain domain, String username, String password,
                          TokenSpec tokenSpec) throws SsoServiceException;

   /**
    * Initialize the NTLM handshake
    *
    * @param tokenSpec
    * @deprecated
    * @return The Gss negotiation client in initial state or null
    * @throws SsoServiceException
    */
   @Deprecated
   GssNegotiationClient obtainGssNegotiationClient(TokenSpec tokenSpec) throws SsoServiceException;

   /**
    * Initialize the NTLM handshake
    *
    * @param domain The target domain to interact with
    * @param tokenSpec
    * @return The Gss negotiation client in initial state or null
    * @throws SsoServiceException
    */
   GssNegotiationClient obtainGssNegotiationClient(SsoDomain domain, TokenSpec tokenSpec) throws SsoServiceException;

   /**
    * Continue the GSS negotiation with the given input token
    *
    * @param gssNegotiationClient NTLM negotiation client
    * @param inputToken received from STS server
    * @return The negotiated token or null
    * @throws SsoServiceException
    */
   SamlToken negotiateToken(GssNegotiationClient gssNegotiationClient, String inputToken) throws SsoServiceException;

   /**
    * Acquire a new token using existing tokens.
    *
    * @param token Existing token
    * @param tokenSpec Specification for the token to acquire
    * @return a new token
    * @throws {@link SsoServiceException} if the token cannot be acquired
    */
   @Deprecated
   SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec)
         throws SsoServiceException;

   /**
    * Acquire a new token using existing tokens.
    *
    * @param domain The domain that you want to get a token for
    * @param userDomain user's domain
    * @param token Existing token
    * @param tokenSpec Specification for the token to acquire
    * @return a new token
    * @throws {@link SsoServiceException} if the token cannot be acquired
    */
   SamlToken acquireTokenByToken(SsoDomain domain, SsoDomain userDomain, SamlToken token, TokenSpec tokenSpec)
         throws SsoServiceException;

   /**
    * Build a {@link SamlToken} from a raw token string.
    * Clients can use {@link SamlToken#getXmlToken()} to serialize the returned
    * token and persist. Then, {@link SsoService#buildToken(String)} can be used
    * to create a token equivalent to the serialized token.
    *
    * Clients can use this method to build a SamlToken, though they lose information like
    * {@link TokenSpec}
    *
    * @param xmlToken raw token string. See {@link SamlToken#getXmlToken()}
    * @return SamlToken with wrapped around the given raw string
    * @throws SsoServiceException
    */
   @Deprecated
   SamlToken buildToken(String xmlToken) throws SsoServiceException;

   /**
    * Build a {@link SamlToken} from a raw token string. Clients can use
    * {@link SamlToken#getXmlToken()} to serialize the returned token and
    * persist. Then, {@link SsoService#buildToken(String)} can be used to create
    * a token equivalent to the serialized token.
    *
    * Clients can use this method to build a SamlToken, though they lose
    * information like {@link TokenSpec}
    *
    * @param domain The domain that you want to check
    * @param xmlToken raw token string. See {@link SamlToken#getXmlToken()}
    * @return SamlToken with wrapped around the given raw string
    * @throws SsoServiceException
    */
   SamlToken buildToken(SsoDomain domain, String xmlToken) throws SsoServiceException;

   /**
    * Renews the token and returns the new token created
    *
    * @param token Token to renew
    * @param lifeTimeInSeconds time(in seconds) for which the token should be
    *        valid
    * @return new renewed token
    * @throws {@link SsoServiceException} if the token cannot be renewed
    */
   @Deprecated
   SamlToken renewToken(final SamlToken token, final long lifeTimeInSeconds)
         throws SsoServiceException;

   /**
    * Renews the token and returns the new token created
    *
    * @param domain The domain to dip
    * @param token Token to renew
    * @param lifeTimeInSeconds time(in seconds) for which the token should be
    *        valid
    * @return new renewed token
    * @throws {@link SsoServiceException} if the token cannot be renewed
    */
   SamlToken renewToken(SsoDomain domain, final SamlToken token, final long lifeTimeInSeconds)
         throws SsoServiceException;


   /**
    * Verifies if the token is valid on the SSO server
    *
    * @param token Token to verify
    * @return true if the token is valid
    * @throws {@link SsoServiceException} if the token cannot be verified
    */
   @Deprecated
   boolean validateToken(SamlToken token) throws SsoServiceException;

   /**
    * Verifies if the token is valid on the SSO server
    *
    * @param domain The domain to dip
    * @param token Token to verify
    * @return true if the token is valid
    * @throws {@link SsoServiceException} if the token cannot be verified
    */
   boolean validateToken(SsoDomain domain, SamlToken token) throws SsoServiceException;

   /**
    * Get the private key in that can be used for the token's HoK subject
    *
    * @return the HoK private key
    */
   PrivateKey getHokPrivateKey();

   /**
    * Get the certificate in that can be used for the token's HoK subject
    *
    * @return the HoK certificate
    */
   X509Certificate getHokCertificate();

   /**
    * Allows clients to check token's lifetime
    *
    * @param token Token to check
    * @return the result of the lifetime check
    */
   boolean checkTokenLifetime(SamlToken token) throws InvalidTokenException;
}
