package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vise.security.authentication.PrimaryAuthenticationHandler;
import com.vmware.vise.security.internal.SecurityUtil;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

/**
 * The primary authentication handler of the web client: signs the user in at the sign-in service's
 * token service with the user name and password of the login, and keeps the user's token and name
 * with the session of the request (which gets its client id here).
 */
public class SsoAuthenticationHandler implements PrimaryAuthenticationHandler {

   private static final Log _logger = LogFactory.getLog(SsoAuthenticationHandler.class);

   /** Lifetime of the user's token, in seconds. */
   private static final long TOKEN_LIFETIME_SEC = 8 * 60 * 60;

   private final SecurityTokenService _sts;

   public SsoAuthenticationHandler(SecurityTokenServiceConfig stsConfig) {
      // The token service client is built once here and shared by every sign-in through this
      // handler.
      _sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
   }

   @Override
   public void authenticate(Authentication authentication) throws Exception {
      // Any other kind of authentication returns without touching the session.
      if (!(authentication instanceof UsernamePasswordAuthenticationToken)) {
         return;
      }
      // the session gets its client id (and data) first: a refused login logs that session out
      HttpSession session = SessionUtil.getHttpSession(true);
      SessionUtil.generateAndSaveClientId(session);

      String userName = (String) authentication.getPrincipal();
      Object credentials = authentication.getCredentials();
      // The credentials may be a char array or a String; any other type fails the cast with a
      // ClassCastException.
      String password = credentials instanceof char[] ? new String((char[]) credentials) : (String) credentials;
      SamlToken token;
      try {
         // The token lives 8 * 60 * 60 = 28800 seconds (8 hours) and is requested as renewable and
         // delegable.
         token = _sts.acquireToken(userName, password,
               new TokenSpec.Builder(TOKEN_LIFETIME_SEC).renewable(true)
                     .delegationSpec(new TokenSpec.DelegationSpec(true)).createTokenSpec());
      } catch (AuthenticationFailedException e) {
         _logger.info("Sign-in refused for " + userName + ": " + e.getMessage());
         // Only a refused sign-in becomes a BadCredentialsException with the localized message;
         // other failures of the token service propagate unchanged.
         throw new BadCredentialsException(SecurityUtil.getLocalizedString("error.invalidCredentials"), e);
      }

      signIn(token, session);
   }

   /** Keeps the user's token and name with the session, where the rest of the client reads them. */
   static void signIn(SamlToken token, HttpSession session) {
      AuthSessionUtil.setSsoToken(token, session);
      // Stored as name@domain, both parts taken from the token's subject rather than from the
      // login's user name.
      SessionUtil.setData(UserSession.USER_NAME,
            token.getSubject().getName() + "@" + token.getSubject().getDomain(), session);
   }

   @Override
   public void logout(HttpSession session) {
      signOut(session);
   }

   /**
    * Package-private so that the WebSSO handler signs out the same way. It removes only the token
    * and the user name; the session itself stays.
    */
   static void signOut(HttpSession session) {
      SessionUtil.removeData(AuthSessionUtil.SSO_TOKEN, session);
      SessionUtil.removeData(UserSession.USER_NAME, session);
   }

   @Override
   public void successfulAuthentication(HttpServletRequest request, HttpServletResponse response,
         Authentication authentication) {
      // the token and the user name were stored with the session by authenticate
   }
}
