/*
 * Sends XML-RPC calls to the appliance manager with an auth cookie, and logs in with an SSO token
 * when there is no cookie. execute reuses the cached PRE_AUTHENTICATED cookie. On a 401, or with
 * no usable cookie, executeWithLogin points the shared client config at a login URL for that one
 * call. The login URL carries a bearer SAML token as the SAMLResponse query parameter. The cookie
 * returned in the response headers is then cached for the next call. _authCookieValue,
 * _authenticationFailed, the server URL and the custom headers are shared state, so execute is
 * synchronized.
 */
package com.vmware.vise.vim.cloudvm.impl;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.sso.tokenmgmt.TokenEx;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.xmlrpc.XmlRpcClient;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.client.XmlRpcHttpTransportException;

public class CloudVmXmlRpcClient extends XmlRpcClient {

   private static final String SAML_QUERY_PARAM = "SAMLResponse";
   private static final String AUTH_COOKIE_NAME = "PRE_AUTHENTICATED";

   /**
    * The value of the PRE_AUTHENTICATED cookie from the last login response. Null means the next
    * execute must log in.
    */
   private String _authCookieValue = null;
   /**
    * Set when the login call itself got HTTP 401. While it is true, execute skips the cookie path
    * and logs in again.
    */
   private boolean _authenticationFailed = false;

   private static final Log _logger = LogFactory.getLog(CloudVmXmlRpcClient.class);

   private SsoService _ssoService;


   public CloudVmXmlRpcClient(SsoService ssoService, KeyStore keystore, URL url,
      boolean enableExtensions) {

      super(keystore, url, enableExtensions);
      _ssoService = ssoService;
   }

   /*
    * Synchronized so that concurrent callers on the same client share a single login
    * and the authentication cookie state stays consistent.
    */
   @Override
   public synchronized Object execute(String method, Object[] params)
         throws XmlRpcException {

      Object result = null;

      if ((_authCookieValue != null) && (_authenticationFailed == false)) {
         try {
            this.setLoginCookie(_authCookieValue);
            result = super.execute(method, params);
         } catch (XmlRpcHttpTransportException e) {
            // Only a 401 counts as a rejected or expired cookie. The cookie is dropped and the
            // call is retried once through a fresh login. Other transport errors propagate
            // unchanged.
            if (e.getStatusCode() == 401) {
               _authCookieValue = null;
               this.setLoginCookie(null);
               result = this.executeWithLogin(method, params);
            } else {
               throw e;
            }
         }

      } else {
         result = this.executeWithLogin(method, params);
      }

      return result;
   }

   private Object executeWithLogin(String method, Object[] params)
         throws XmlRpcException {
      boolean alreadyAuthenticated = _authCookieValue != null;

      XmlRpcClientConfigImpl xmlRpcConfig = (XmlRpcClientConfigImpl) this.getConfig();
      URL originalUrl = xmlRpcConfig.getServerURL();
      // Without a cookie, the server URL is swapped for the token-bearing login URL for this
      // single request.
      if (!alreadyAuthenticated) {
         URL loginUrl = getLoginUrl(originalUrl);
         xmlRpcConfig.setServerURL(loginUrl);
      }

      Object result = null;
      XmlRpcException exception = null;
      try {
         result = super.execute(method, params);
      } catch (XmlRpcHttpTransportException transportEx) {
         if (transportEx.getStatusCode() == 401) {
            _logger.error("Authentication to the appliance manager failed", transportEx);
            _authCookieValue = null;
            this.setLoginCookie(null);
            _authenticationFailed = true;
         }

         // A 401 during login is rethrown, not retried, so the caller sees the failure. The flag
         // makes the next execute attempt a new login.
         throw transportEx;
      } catch (XmlRpcException e) {
         // Other XML-RPC errors are held until after the response headers are read, so a cookie
         // sent with a fault response is still cached.
         exception = e;
      } finally {
         if(!alreadyAuthenticated) {
            // This runs whether the call succeeded or threw, so later calls go to the plain URL
            // again.
            xmlRpcConfig.setServerURL(originalUrl);
         }
      }

      Map<String, List<String>> responseHeaders = getLastTransactionResponseHeaders();
      String newAuthCookie = getAuthCookieValueFromHeaders(responseHeaders);
      if (newAuthCookie == null) {
         _logger.error("Authenticated to the appliance management, but no cookie returned.");
      }

      // The cached cookie is replaced even with null. In that case the next execute logs in again
      // instead of sending a stale cookie.
      _authCookieValue = newAuthCookie;
      _authenticationFailed = false;

      if (exception != null) {
         throw exception;
      }
      return result;
   }

   /**
    * Exchanges the session's token for the local SSO domain for a token with no confirmation. The
    * new token keeps the delegable, renewable, audience and advice values and lasts until the
    * source token expires. For example, 90500 ms left gives a 90 s lifetime, because integer
    * division truncates. Throws IllegalStateException when the session has no token. Returns null
    * when the SSO service fails.
    */
   private SamlToken getBearerToken() {
      SsoDomain localDomain = SsoDomain.getLocal();
      TokenEx tokenEx = AuthSessionUtil.getSsoTokenEx(localDomain);
      if (tokenEx == null) {
         throw new IllegalStateException("Can't find a token for domain " + localDomain);
      }
      SamlToken hokToken = tokenEx.getToken();
      SsoDomain hokTokenDomain = tokenEx.getIssuerSsoDomain();

      Date now = new Date();
      long bearerLifetimeMs = hokToken.getExpirationTime().getTime() - now.getTime();
      long bearerLifetimeS = bearerLifetimeMs / 1000L;
      TokenSpec.Builder bearerSpecBuilder = new TokenSpec.Builder(bearerLifetimeS);
      TokenSpec.DelegationSpec delegationSpec = new TokenSpec.DelegationSpec(hokToken.isDelegable());
      TokenSpec bearerSpec = bearerSpecBuilder.delegationSpec(delegationSpec).
            renewable(hokToken.isRenewable()).
            confirmation(TokenSpec.Confirmation.NONE).
            audienceRestriction(hokToken.getAudience()).
            advice(hokToken.getAdvice()).
            createTokenSpec();

      SamlToken bearerToken = null;
      try {
         bearerToken = _ssoService.acquireTokenByToken(localDomain, hokTokenDomain, hokToken, bearerSpec);
      } catch (SsoServiceException e) {
         _logger.error("Could not construct bearer token", e);
      }
      return bearerToken;
   }

   private URL getLoginUrl(URL originalUrl) {
      SamlToken token = this.getBearerToken();
      String samlResponseToken = CloudVmXmlRpcClient.getAuthorizationParameter(token);

      String queryPath = String.format("%s=%s", SAML_QUERY_PARAM, samlResponseToken);
      String querySeparationChar = StringUtil.isNullOrEmpty(originalUrl.getQuery()) ? "?" : "&";
      String originalUrlString = originalUrl.toString();
      String loginUrlString = String.format("%s%s%s", originalUrlString, querySeparationChar, queryPath);

      URL loginUrl = null;
      try {
         loginUrl = new URL(loginUrlString);
      } catch (MalformedURLException e) {
         _logger.error("Malformed URL while trying to authenticate to applmgmt", e);
         // If the built URL is malformed, the request goes to the original URL without any token.
         loginUrl = originalUrl;
      }

      return loginUrl;
   }

   /**
    * Converts the token to XML, Base64-encodes it using the platform default charset for getBytes,
    * and then URL-encodes it so that +, / and = survive in the query string. A null token gives
    * null.
    */
   private static String getAuthorizationParameter(SamlToken token) {
      if (token == null) {
         return null;
      }

      String buff = token.toXml();
      String encodedToken = new String(Base64.encodeBase64(buff.getBytes()));
      String result = encodedToken;
      try {
         result = URLEncoder.encode(encodedToken, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         _logger.error("UTF-8 is not supported", e);
      }
      return result;
   }

   /**
    * Checks every Set-Cookie header value in order and returns the value of the first
    * PRE_AUTHENTICATED cookie. Returns null when there is no such header or cookie.
    */
   private String getAuthCookieValueFromHeaders(Map<String, List<String>> headers) {
      List<String> cookieHeaders = headers.get("Set-Cookie");
      if (cookieHeaders == null) {
         return null;
      }

      for (String ch : cookieHeaders) {
         List<HttpCookie> cookiesInHeader = HttpCookie.parse(ch);
         for (HttpCookie c : cookiesInHeader) {
            if (AUTH_COOKIE_NAME.equals(c.getName())) {
               return c.getValue();
            }
         }
      }

      return null;
   }

   /**
    * Replaces all custom headers on the client. The result is either the single auth Cookie header
    * or no headers at all when value is null.
    */
   private void setLoginCookie(String value) {
      Map<String, String> headers = new HashMap<String, String>();
      if (value != null) {
         headers.put("Cookie", String.format("%s=%s", AUTH_COOKIE_NAME, _authCookieValue));
      }

      this.setCustomHeaders(headers);
   }
}
