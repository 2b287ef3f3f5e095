package com.vmware.vise.mvc.controllers;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.identity.Providers;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vise.mvc.util.I18nServiceHelper;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.security.sso.SsoAdminService;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vsphere.client.security.oauth2.LoginRequestHandler;
import com.vmware.vsphere.client.security.util.Oauth2Util;
import com.vmware.vsphere.client.security.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.text.StringEscapeUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller class to control the discovery page glue<br>
 * Please note that this controller has direct knowledge of the following paths :
 * <ol>
 * <li>login/oauth2
 * <li>login/websso
 * </ol>
 * which are necessary to demux the flow correctly based on the level of identification
 * that the user provides <br>
 * This controller is also predicated on the availability of the batched i18n resources.
 */
@Controller
public class IdpDiscoveryController {
   private final static Log _logger = LogFactory.getLog(
         IdpDiscoveryController.class);
   private final I18nServiceHelper _i18nServiceHelper;
   private final SsoServiceManager _ssoServiceManager;
   private final Providers _identityProviders;
   
   private static final String DISCOVERY_PAGE = BuildProperties.getStaticResourcesFolder() + "/ui/discovery.html";
   private static final String SIGNIN_PAGE = BuildProperties.getStaticResourcesFolder() + "/ui/signin.html";
   private static final String IDP_PARAM = "idp";
   private static final String IDP_PARAM_LOCAL = "local";
   private static final String IDP_PARAM_EXTERNAL = "external";
   private static final String REDIRECT_PATH = "redirectPath";
   private static final String REDIRECT_PATH_WEBSSO = "login/websso";
   private static final String REDIRECT_PATH_OAUTH2 = "login/oauth2";
   
   // lazy-loaded properties
   private volatile String _systemDomain;
   
   /**
    * Autowired constructor
    * @param i18nServiceHelper the instance of the i18n resource helper
    * @param ssoServiceManager The manager supplying SSO configuration
    */
   @Autowired
   public IdpDiscoveryController(final I18nServiceHelper i18nServiceHelper,
         final SsoServiceManager ssoServiceManager,
         final Providers providers) {
      _i18nServiceHelper = i18nServiceHelper;
      _ssoServiceManager = ssoServiceManager;
      _identityProviders = providers;
   }
   
   /**
    * Handle to start the login flow at the discovery page (optional)
    * @param request the request object
    * @param response the response object
    * @param referer the value of the optional request attribute indicating where the request
    *                is being sent from, example : LoginRequestHandler
    * @throws IOException, ServletException if forwarding the request fails,
    */
   @RequestMapping(value = "/discovery", method = {RequestMethod.GET})
   public final void getDiscoveryPage(final HttpServletRequest request, 
         final HttpServletResponse response,
         @RequestAttribute(value = "referer", required = false) String referer)
                throws IOException, ServletException {
      
      // check if the user is already logged in
      if (Util.getUserSession() != null) {
         // user is already signed-in. Redirecting to root
         response.sendRedirect("/");
         return;
      }
      
      // Check the request here, if this request is come from LoginRequestHandler class then allow other wise throw 404 error
      if (LoginRequestHandler.class.getCanonicalName().equalsIgnoreCase(referer)) {
         request.getRequestDispatcher(DISCOVERY_PAGE).forward(request, response);
      } else {
         _logger.warn(String.format("getDiscoveryPage, unexpected access, r = %s", referer));
         response.setStatus(HttpServletResponse.SC_NOT_FOUND);
      }
   }

   /**
    * Handle to start the login flow at the login page (optional)
    * @param request the request object
    * @param response the response object
    * @param referer the value of the optional request attribute indicating where the request
    *                is being sent from, example : LoginRequestHandler
    * @param viewMode the view to be displayed in the page,
    *                currently accepts : loginNotAllowed
    * @throws IOException, ServletException if forwarding the request fails,
    */
   @RequestMapping(value = "/signin", method = {RequestMethod.GET})
   public final void getSignInPage(final HttpServletRequest request,
         final HttpServletResponse response,
         @RequestAttribute(value = "referer", required = false) String referer,
         @RequestAttribute(value = "viewMode", required = false) String viewMode)
               throws IOException, ServletException {

      // check if the user is already logged in
      if (Util.getUserSession() != null) {
         // user is already signed-in. Redirecting to root
         response.sendRedirect("/");
         return;
      }

      // Check the request here, if this request is come from LoginRequestHandler class then allow, otherwise throw
      // 404 error.
      if (LoginRequestHandler.class.getCanonicalName().equalsIgnoreCase(referer)) {
         // Only null or "loginNotAllowed" is accepted, so the value stored in the session and
         // later echoed by /signin/config is limited to these two.
         if (viewMode == null || ("loginNotAllowed").equals(viewMode)) {
            // Stored in the session because /signin/config is a separate later request and reads
            // it back from there.
            request.getSession().setAttribute("viewMode", viewMode);
            request.getRequestDispatcher(SIGNIN_PAGE).forward(request, response);
         } else {
            _logger.warn(String.format("getSignInPage, unexpected access, r = %s, vm = %s", referer, viewMode));
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
         }
      } else {
         _logger.warn(String.format("getSignInPage, unexpected access, r = %s, vm = %s", referer, viewMode));
         response.setStatus(HttpServletResponse.SC_NOT_FOUND);
      }
   }
   
   /**
    * Resolve the authentication level (identification) for the user domain
    * @param request the request object to lookup the session, etc
    * @param domain the domain to be resolved
    * @return the JSON encoded response with the authentication parameters,
    *         empty if the domain is not known
    */
   @RequestMapping(value = "/discovery/idp/{domain:.*}", method = {RequestMethod.GET})
   @ResponseBody
   public final Map<String, String> getIdpValue(final HttpServletRequest request,
         @PathVariable final String domain) {

      final String systemDomainName = getSystemDomainName();
      // System domain users go through the local websso flow
      final Map<String, String> response = new HashMap<>();
      // A blank or unavailable system domain skips the local branch entirely, so every domain then
      // falls through to the external IDP check.
      if (StringUtils.isNotBlank(systemDomainName) &&
            systemDomainName.equalsIgnoreCase(domain)) {
         response.put(IDP_PARAM, IDP_PARAM_LOCAL);
         response.put(REDIRECT_PATH, REDIRECT_PATH_WEBSSO);
         return response;
      }

      // check if the domain is in the list of idp domains or not.
      // If the external idp domains list in the session is empty, then do re-initialization of idp domains in the session.
      Set<String> idpDomains = Oauth2Util.getExternalIdpDomainsFromSession(request);
      // An empty set is treated as "not yet loaded" for this session, so a session whose default
      // provider lists no domains queries the providers on every call.
      if (idpDomains.isEmpty()) {
         reinitializeIdpDomains(request);
         // Re-read after reinitialising because the lookup stores into the session rather than
         // returning the domains; if no default provider exists or the lookup fails, this is still
         // empty and no external match is possible.
         idpDomains = Oauth2Util.getExternalIdpDomainsFromSession(request);
      }

      for (final String idpDomain : idpDomains) {
         // domains are matched case-insensitively
         if (idpDomain.equalsIgnoreCase(domain)) {
            response.put(IDP_PARAM, IDP_PARAM_EXTERNAL);
            response.put(REDIRECT_PATH, REDIRECT_PATH_OAUTH2);
            break;
         }
      }
      // An unknown domain returns an empty map, not an error; the caller reads the missing "idp"
      // key as "domain not recognised".
      return response;
   }
   /**
    * This api is responsible to send info to the UI in case of userSession is found or not found
    * @return Map
    */
   @RequestMapping(value = "/discovery/config", method = { RequestMethod.GET })
   @ResponseBody
   public final Map<String, String> getDiscoveryPageConfig() {
      Map<String, String> requiredProperties = new HashMap<String, String>();
      UserSession userSession = Util.getUserSession();
      String HAS_USER_SESSION="hasUserSession";
      if (userSession != null) {
         requiredProperties.put(HAS_USER_SESSION, "true");
         return requiredProperties;
      }
      // Banner properties are added before the i18n lookup, so they survive even if the resource
      // lookup below fails.
      setRequiredPropertiesForLogin(requiredProperties);
      try {
         String locale = ResourceUtil.getLocale().toString();
         Map<String, Map<String, String>> languageResource = _i18nServiceHelper.getResources(locale);
         // A missing "Common" bundle throws a NullPointerException at the next line, which the
         // catch absorbs; "hasUserSession" = "false" is then never set.
         Map<String, String> commonBundleProperties = languageResource.get("Common");
         requiredProperties.put("discovery.next", commonBundleProperties.get("discovery.next"));
         requiredProperties.put("discovery.consent.agree.to",
               commonBundleProperties.get("discovery.consent.agree.to"));
         requiredProperties.put("discovery.username.placeholder",
               commonBundleProperties.get("discovery.username.placeholder"));
         requiredProperties.put("discovery.consent.alert",
               commonBundleProperties.get("discovery.consent.alert"));
         requiredProperties.put("discovery.redirect.info",
               commonBundleProperties.get("discovery.redirect.info"));
         requiredProperties.put("discovery.username.required",
               commonBundleProperties.get("discovery.username.required"));
         requiredProperties.put("discovery.username.format",
               commonBundleProperties.get("discovery.username.format"));
         requiredProperties.put("discovery.username.label",
               commonBundleProperties.get("discovery.username.label"));
         // Put last, so its presence shows that every label above was loaded.
         requiredProperties.put(HAS_USER_SESSION, "false");

      } catch (Exception e) {
         _logger.error("Failed to retrieve locale values ", e);
      }
      return requiredProperties;
   }

   /**
    * This api is responsible to return i18n resource based on user's locale.
    * @return Map
    */
   @RequestMapping(value = "/signin/i18n", produces = { MediaType.APPLICATION_JSON_VALUE })
   @ResponseBody
   public final Map<String, String> getSignInPageI18n()
         throws Exception {
      final Locale locale = ResourceUtil.getLocale();
      final Map<String, Map<String, String>> languageResource =
            _i18nServiceHelper.getResources(locale.toString());
      // The bundle map is changed in place by the next line, so if the helper returns a shared or
      // cached map, the "locale" key lands in that map too.
      final Map<String, String> signInUiResource = languageResource.get("SignInUi");

      // The language tag uses hyphens, e.g. Locale "en_US" becomes "en-US", while the resource
      // lookup above uses the underscore form.
      signInUiResource.put("locale", locale.toLanguageTag());
      return signInUiResource;
   }

   /**
    * This api is responsible to send info to the UI in case of userSession is found or not found
    * @return Map
    */
   @RequestMapping(value = "/signin/config", method = { RequestMethod.GET })
   @ResponseBody
   public final Map<String, String> getSignInPageConfig(final HttpServletRequest request) {
      Map<String, String> requiredProperties = new HashMap<String, String>();
      UserSession userSession = Util.getUserSession();
      String userSessionExist="userSessionExist";
      // A logged-in user gets only this flag; banner and IDP data are skipped.
      if (userSession != null) {
         requiredProperties.put(userSessionExist, "true");
         return requiredProperties;
      }

      final HttpSession session = request.getSession();
      // Set by reinitializeIdpDomains, so it exists only after a discovery lookup in this session
      // has loaded a default provider.
      ProvidersTypes.Info info = (ProvidersTypes.Info) session.getAttribute("VcIdpInfo");
      if (info != null) {
         String idpName = info.getName();
         // HTML-escaped first and then ECMAScript-escaped, so the name can sit inside markup
         // inside a script string literal; reversing the order would undo the needed escaping.
         idpName = StringEscapeUtils.escapeEcmaScript(StringEscapeUtils.escapeHtml4(idpName));

         requiredProperties.put("idpName", idpName);
      }
      String viewMode = (String) session.getAttribute("viewMode");
      if (viewMode != null) {
         requiredProperties.put("viewMode", viewMode);
      }
      setRequiredPropertiesForLogin(requiredProperties);

      return requiredProperties;
   }

   private void setRequiredPropertiesForLogin(Map<String, String> requiredProperties) {
      try {

         // Get the DomainManagementService solution
         SsoAdminService ssoAdminService = _ssoServiceManager.getSolutionAdminService(null, SsoDomainHelper.getLocal());
         DomainManagementService domainManagementService = ssoAdminService.getDomainManagementService();

         String logonBannerTitle = domainManagementService.getLogonBannerTitle();
         // Same double escaping as the provider name; the banner text is admin-set and ends up in
         // page script.
         logonBannerTitle = StringEscapeUtils.escapeEcmaScript(StringEscapeUtils.escapeHtml4(logonBannerTitle));
         requiredProperties.put("loginMessageTitle", logonBannerTitle);

         String loginMessageContent = domainManagementService.getLogonBannerContent();
         loginMessageContent = StringEscapeUtils.escapeEcmaScript(StringEscapeUtils.escapeHtml4(loginMessageContent));
         requiredProperties.put("loginMessageContent", loginMessageContent);
         // Throws if the flag is null; the catch below then leaves only the earlier banner keys
         // set.
         requiredProperties.put("loginMessageConsentEnabled",
                 domainManagementService.getLogonBannerCheckboxFlag().toString());

         String brandname = domainManagementService.getBrandName();
         brandname = StringEscapeUtils.escapeEcmaScript(StringEscapeUtils.escapeHtml4(brandname));
         requiredProperties.put("brandname", brandname);
      } catch (Exception e) {
         _logger.error("Failed to retrieve login property details : ", e);
      }
   }

   /**
    * Utility method to retrieve the system domain
    * @return the system domain for the service, may be null if it could not be retrieved
    */
   private String getSystemDomainName() {
      // Double-checked lazy init: the volatile field is read once into a local so a concurrent
      // writer cannot change the value between the null test and the return. A null result is
      // never cached, so a failed SSO lookup is retried on the next call.
      String systemDomain = _systemDomain;
      if(systemDomain == null) {
         synchronized (this) {
            systemDomain = _systemDomain;
            if(systemDomain == null) {
               // Assigns the field and the local together while holding the lock, so only one
               // thread queries SSO per successful load; other threads see the published value
               // through the volatile write.
               _systemDomain = systemDomain = getSystemDomainInternal();
            }
         }
      }
      return systemDomain;
   }
   
   /**
    * Get the system domain name from the SSO configuration
    * @return the system domain, or null if it could not be retrieved
    */
   private String getSystemDomainInternal() {
      String systemDomain = null;
      try {
         SsoAdminService ssoAdminService =
            _ssoServiceManager.getSolutionAdminService(
               null, SsoDomainHelper.getLocal());
         DomainManagementService domainManagementService =
            ssoAdminService.getDomainManagementService();
         systemDomain = domainManagementService.getSystemDomainName();
      } catch (SsoServiceException e) {
         _logger.error("Failed to retrieve system domain ", e);
      }
      return systemDomain;
   }

   /**
    * Re-initialises the IDP domains and IDP provider in the session.
    */
   private void reinitializeIdpDomains(HttpServletRequest request) {

      try {
         final ProvidersTypes.Info provider = Oauth2Util.findDefaultProvider(_identityProviders);
         if (provider != null) {
            // The domains are written to the session before the provider info; both are skipped
            // when no default provider is found, so neither is set.
            Oauth2Util.setIdpDomainsInSession(request, provider.getDomainNames());
            request.getSession().setAttribute("VcIdpInfo", provider);
         }

      } catch (Exception e) {
         _logger.error("An error occurred while fetching providers", e);
      }
   }

}
