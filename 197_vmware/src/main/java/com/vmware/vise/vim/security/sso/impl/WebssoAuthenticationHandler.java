package com.vmware.vise.vim.security.sso.impl;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoServiceLocator;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vise.security.authentication.PrimaryAuthenticationHandler;
import com.vmware.vise.security.internal.SecurityUtil;
import com.vmware.vise.security.spring.WebAuthenticationDetails;
import com.vmware.vise.security.websso.WebssoAuthenticationToken;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.security.sso.SsoServiceManager;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;

/**
 * The primary authentication handler of the WebSSO sign-in: a request without a token is sent on to the
 * sign-in page of the node's WebSSO endpoint (the local domain's, as the lookup service lists it) with
 * the request's URL to return to; the token the sign-in page posts back (the SAMLResponse form field,
 * Base64) is checked against the signing certificates of the sign-in domain and signs the session in
 * as {@link SsoAuthenticationHandler} does for a name and password.
 */
public class WebssoAuthenticationHandler implements PrimaryAuthenticationHandler {

   /**
    * The form field that the sign-in page posts back; when it is absent, the request is redirected
    * to that page.
    */
   static final String SAML_RESPONSE = "SAMLResponse";
   private static final String WEBSSO_PATH = "/websso/SAML2/SSOSSL?RelyingPartyEntityId=";

   private final SsoServiceLocator _ssoServiceLocator;
   private final SsoServiceManager _ssoServiceManager;

   public WebssoAuthenticationHandler(SsoServiceLocator ssoServiceLocator, SsoServiceManager ssoServiceManager) {
      _ssoServiceLocator = ssoServiceLocator;
      _ssoServiceManager = ssoServiceManager;
   }

   @Override
   public void authenticate(Authentication authentication) throws Exception {
      if (!(authentication instanceof WebssoAuthenticationToken)) {
         return;
      }
      // the session gets its client id (and data) first: a refused login logs that session out
      HttpSession session = SessionUtil.getHttpSession(true);
      SessionUtil.generateAndSaveClientId(session);
      // The details must be WebAuthenticationDetails, because they carry the request's parameters
      // and the response used for the redirect.
      WebAuthenticationDetails details = (WebAuthenticationDetails) authentication.getDetails();
      String samlResponse = details.getParameter(SAML_RESPONSE);
      if (samlResponse == null) {
         URI websso = _ssoServiceLocator.getSsoServicesFederation(SsoDomainHelper.getLocal())
               .getWebSsoEndpointInfo().getUri();
         String returnUrl = details.getRequest().getRequestURL().toString();
         details.getResponse().sendRedirect(websso.getScheme() + "://" + websso.getRawAuthority() + WEBSSO_PATH
               + URLEncoder.encode(returnUrl, StandardCharsets.UTF_8));
         // The redirect is already on the response; throwing ends this attempt without signing the
         // session in.
         throw new AuthenticationCredentialsNotFoundException("Sent to the sign-in page for a token");
      }

      ConfigurationManagementService configuration = _ssoServiceManager
            .getSolutionAdminService(null, SsoDomainHelper.getLocal()).getConfigurationManagementService();
      // The signing certificates are read again on every sign-in, so a changed certificate list
      // applies to the next token.
      String[] encoded = configuration.getIssuersCertificates();
      X509Certificate[] issuers = new X509Certificate[encoded.length];
      for (int i = 0; i < encoded.length; i++) {
         issuers[i] = CertificateUtil.decodeCertificate(encoded[i]);
      }
      SamlToken token;
      try {
         // The MIME decoder accepts line breaks in the posted Base64. Malformed Base64 throws
         // IllegalArgumentException, which the catch below turns into bad credentials.
         String xml = new String(Base64.getMimeDecoder().decode(samlResponse), StandardCharsets.UTF_8);
         // The clock tolerance is divided by 1000 (milliseconds to seconds), e.g. 600000 becomes
         // 600.
         token = new DefaultTokenFactory().parseToken(xml, issuers, configuration.getClockTolerance() / 1000);
      } catch (InvalidTokenException | IllegalArgumentException e) {
         throw new BadCredentialsException(SecurityUtil.getLocalizedString("error.invalidCredentials"), e);
      }

      // Signs in exactly as a name-and-password login does, so both handlers leave the same
      // session data.
      SsoAuthenticationHandler.signIn(token, session);
   }

   @Override
   public void logout(HttpSession session) {
      SsoAuthenticationHandler.signOut(session);
   }

   @Override
   public void successfulAuthentication(HttpServletRequest request, HttpServletResponse response,
         Authentication authentication) {
      // the token and the user name were stored with the session by authenticate
   }
}
