package com.vmware.vise.vim.commons.sso;

import java.util.LinkedHashMap;
import java.util.Map;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.ImmutableSingleDomainNonRenewingTokenProvider;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.util.session.SessionUtil;

import java.security.PrivateKey;

import javax.servlet.http.HttpSession;

/**
 * Utility class that holds all methods used to save or retrieve authorization
 * related information such as tokens to/from the HttpSession.
 */
public class AuthSessionUtil {

   /**
    * Session attribute names used as keys for SessionUtil; changing either value makes data stored
    * under the old name unreachable.
    */
   public static final String SSO_TOKEN = "SSO_TOKEN";
   public static final String SSO_TOKEN_PRIVATE_KEY = "SSO_TOKEN_PRIVATE_KEY";

   /**
    * Gets SAML token associated with the http session
    *
    * @return the SAML token
    */
   public static SamlToken getSsoToken() {
      // The explicit cast picks the HttpSession overload, since a bare null would be ambiguous
      // between the HttpSession and String variants.
      return getSsoToken((HttpSession)null);
   }

   /**
    * Gets SAML token associated with the HTTP session
    *
    * @param session HTTP session
    * @return the SAML token
    */
   public static SamlToken getSsoToken(HttpSession session) {
      // The cast fails with ClassCastException if something other than a SamlToken was stored
      // under SSO_TOKEN.
      return (SamlToken) SessionUtil.getData(SSO_TOKEN, session);
   }

   /**
    * Get SAML token associated with the HTTP session
    *
    * @param sessionId session ID
    * @return the SAML token
    */
   public static SamlToken getSsoToken(String sessionId) {
      // Looks up by session id rather than session object; the token and its private key must be
      // stored the same way to be found together.
      return (SamlToken) SessionUtil.getData(SSO_TOKEN, sessionId);
   }

   /**
    * Sets SAML token to the session
    *
    * @param ssoToken SAML token
    */
   public static void setSsoToken(SamlToken ssoToken) {
      // Cast selects the HttpSession overload; a bare null would not compile against the two
      // overloads.
      setSsoToken(ssoToken, (HttpSession)null);
   }

   /**
    * Sets SAML token to the given HTTP session
    *
    * @param ssoToken SAML token
    * @param session HTTP session
    */
   public static void setSsoToken(SamlToken ssoToken, HttpSession session) {
      SessionUtil.setData(SSO_TOKEN, ssoToken, session);
   }

   /**
    * Sets SAML token to the session
    *
    * @param ssoToken SAML token
    * @param sessionId session id
    */
   public static void setSsoToken(SamlToken ssoToken, String sessionId) {
      SessionUtil.setData(SSO_TOKEN, ssoToken, sessionId);
   }

   /**
    * Gets private key of the SAML token for the HTTP session
    *
    * @return private key
    */
   public static PrivateKey getSsoTokenPrivateKey() {
      // The key is kept under its own attribute, so it must be set alongside the token or a
      // token-based login will lack its key.
      return getSsoTokenPrivateKey((HttpSession)null);
   }

   /**
    * Sets private key of the SAML token to the session
    *
    * @param key private key
    */
   public static void setSsoTokenPrivateKey(PrivateKey key) {
      setSsoTokenPrivateKey(key, (HttpSession)null);
   }

   /**
    * Gets private key of the SAML token associated with the HTTP session
    *
    * @param session HTTP session
    * @return private key
    */
   public static PrivateKey getSsoTokenPrivateKey(HttpSession session) {
      // The cast fails with ClassCastException if the attribute holds a non-PrivateKey value.
      return (PrivateKey) SessionUtil.getData(SSO_TOKEN_PRIVATE_KEY, session);
   }

   /**
    * Sets private key of the SAML token to the given HTTP session
    *
    * @param key private key
    * @param session HTTP session
    */
   public static void setSsoTokenPrivateKey(PrivateKey key, HttpSession session) {
      SessionUtil.setData(SSO_TOKEN_PRIVATE_KEY, key, session);
   }

   /**
    * Gets private key of the SAML token associated with the HTTP session
    *
    * @param sessionId HTTP session id
    * @return private key
    */
   public static PrivateKey getSsoTokenPrivateKey(String sessionId) {
      return (PrivateKey) SessionUtil.getData(SSO_TOKEN_PRIVATE_KEY, sessionId);
   }

   /**
    * Sets private key of the SAML token to the given HTTP session id
    *
    * @param key private key
    * @param sessionId HTTP session id
    */
   public static void setSsoTokenPrivateKey(PrivateKey key, String sessionId) {
      SessionUtil.setData(SSO_TOKEN_PRIVATE_KEY, key, sessionId);
   }

   /**
    * The session's token for the given domain: the token its user signed in with, which the local
    * domain issued; null for another domain or a session without a token.
    */
   public static SamlTokenEx getSsoTokenEx(SsoDomain ssoDomain) {
      return toTokenEx(getSsoToken(), getSsoTokenPrivateKey(), ssoDomain);
   }

   /** As {@link #getSsoTokenEx(SsoDomain)}, for the session of the given client id. */
   public static SamlTokenEx getSsoTokenEx(SsoDomain ssoDomain, String clientId) {
      return toTokenEx(getSsoToken(clientId), getSsoTokenPrivateKey(clientId), ssoDomain);
   }

   /** The session's token for the given domain, as {@link #getSsoTokenEx(SsoDomain, String)}; null if none. */
   public static SamlToken getSsoToken(SsoDomain ssoDomain, String clientId) {
      SamlTokenEx tokenEx = getSsoTokenEx(ssoDomain, clientId);
      return tokenEx == null ? null : tokenEx.getToken();
   }

   /**
    * The token provider of the session of the given client id: the token its user signed in with,
    * for the local domain.
    */
   public static TokenProvider getSsoTokenProvider(String clientId) {
      SsoDomain local = SsoDomainHelper.getLocal();
      SamlTokenEx tokenEx = getSsoTokenEx(local, clientId);
      if (tokenEx == null) {
         throw new IllegalStateException("No token in the user session");
      }
      return new ImmutableSingleDomainNonRenewingTokenProvider(local, tokenEx);
   }

   /**
    * All the tokens of the session by their issuer domain: the token its user signed in with (the
    * local domain's); empty for a session without a token.
    */
   public static Map<SsoDomain, SamlTokenEx> getAllSsoTokenExs(HttpSession session) {
      Map<SsoDomain, SamlTokenEx> result = new LinkedHashMap<>();
      SsoDomain local = SsoDomainHelper.getLocal();
      SamlTokenEx tokenEx = toTokenEx(getSsoToken(session), getSsoTokenPrivateKey(session), local);
      if (tokenEx != null) {
         result.put(local, tokenEx);
      }
      return result;
   }

   private static SamlTokenEx toTokenEx(SamlToken token, PrivateKey key, SsoDomain ssoDomain) {
      if (token == null || !SsoDomainHelper.isLocal(ssoDomain)) {
         return null;
      }
      return new SamlTokenEx(token, ssoDomain, key);
   }

}
