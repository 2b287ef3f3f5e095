package com.vmware.vise.vim.security.sso;

import com.vmware.vim.sso.client.GssNegotiationClient;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * SsoService provides the ability to perform various operations with SSO
 * Security Token Service such as token acquiring and validation, GSS
 * negotiation, token renewal, etc.
 */
public interface SsoService {

   /**
    * Implementations may throw any exception while resolving the server information.
    */
   SsoServerInfo getServerInfo() throws Exception;

   /**
    * Returns the certificates for STS
    *
    * @return array of certificates
    */
   X509Certificate[] getStsCertificates();
   /**
    * Requests the SSO STS to acquire a bearer SAML token for a user.
    *
    * @param username
    * @param password
    * @param sts token specification
    *
    * @return bearer SAML token
    */
   SamlToken acquireToken(
         final String username,
         final String password,
         final TokenSpec sts) throws SsoServiceException;

   /**
    * @param sts
    * @return
    * @throws SsoServiceException
    */
   GssNegotiationClient obtainGssNegotiationClient(
         final TokenSpec sts) throws SsoServiceException;

   /**
    * @param gss
    * @param inputToken
    * @return
    * @throws SsoServiceException
    */
   SamlToken negotiateToken(
         final GssNegotiationClient gss,
         final String inputToken) throws SsoServiceException;

   /**
    * Acquires a user session SAML token. The provided input SSO SAML token can
    * be either bearer or hok.
    *
    * @param requestingToken SSO SAML token, either bearer or hok
    * @param ts token specification
    * @return SSO SAML bearer sessionToken token
    */
   SamlToken acquireTokenByToken(
         final SamlToken requestingToken,
         final TokenSpec ts) throws SsoServiceException;

   /**
    * Build SamlToken from its xml sting representation
    *
    * @param token - XML string representation of SamlToken
    */
   SamlToken buildToken(final String token) throws SsoServiceException;

   /**
    * Requests a renewal of a provided SAML holder-of-key (hok) token specifying
    * its max lifetime in milliseconds.
    *
    * @param token SAML hok token to be renewed
    * @param lifetime to set on the renewed token
    * @return bearer SAML token
    */
   SamlToken renewToken(
         final SamlToken token,
         final long lifetime) throws SsoServiceException;

   /**
    * @param token SAML token to validate
    * @return true if the token is valid, false otherwise
    */
   boolean validateToken(
         final SamlToken token) throws SsoServiceException;

   /**
    * @return the private key for the HoK SSO solution user
    */
   PrivateKey getHokPrivateKey();

   /**
    * @return the certificate for the HoK SSO solution user
    */
   X509Certificate getHokCertificate();

   /**
    * @param token
    * @return true iff the lifetime of the token is longer than the min allowed lifetime
    * @throws InvalidTokenException
    */
   boolean checkTokenLifetime(SamlToken token) throws InvalidTokenException;
}
