/*
 * Hands out SSO admin services per SSO domain in two caches. One cache lives in the current user
 * session and its services are built from that user's SSO token. The other is an instance-wide map
 * whose services authenticate as the service principal. Each lookup first checks its cache without
 * locking, then falls back to a synchronized method that checks again and, on a miss, builds the
 * service and stores it. When a session ends, every service in that session's cache is logged out.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpoint;
import com.vmware.vcenter.apigw.api.sso.SsoServiceLocator;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.security.sso.SsoAdminService;
import com.vmware.vise.vim.security.sso.SsoServiceProvider;
import com.vmware.vise.vim.security.sso.SsoUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This implementation of {@link com.vmware.vise.vim.security.sso.SsoServiceProvider SsoServiceProvider}
 * provides per-session instances of {@link com.vmware.vise.vim.security.sso.SsoAdminService SsoAdminService}
 * that use the user's SSO token, cached per SSO domain in the session. It also provides shared
 * solution admin service instances, cached per SSO domain, that authenticate as the service principal.
 * The per-session admin services are logged out when the session ends.
 */
public class SsoServiceProviderImpl implements SsoServiceProvider, UserSessionListener {

   private static final Log _logger = LogFactory.getLog(SsoServiceProviderImpl.class);
   /**
    * Fixed key for the per-session map from SSO domain to admin service; getAdminService,
    * getAdminServiceSynchronized and sessionEnded all read the session data under this same key.
    */
   private static final String SSO_ADMIN_SERVICE_SESSION_KEY = "#Map<SsoDomain, SsoAdminService>#";
   private final SsoServiceLocator _ssoServiceLocator;
   private final ServicePrincipal _servicePrincipal;
   private final HttpConfigurationProvider _httpConfigProvider;

   /**
    * Solution admin services shared by all sessions, one per SSO domain; entries are added only
    * inside getSolutionAdminServiceSynchronized.
    */
   Map<SsoDomain, SsoAdminService> _solutionAdminServices = new HashMap<SsoDomain, SsoAdminService>();

   /**
    * A null value for any of the three arguments makes Validate.notNull throw a
    * NullPointerException with the given message before any field is set.
    */
   public SsoServiceProviderImpl(
         @Nonnull SsoServiceLocator ssoServiceLocator,
         @Nonnull ServicePrincipal servicePrincipal,
         @Nonnull HttpConfigurationProvider httpConfigProvider)
   {
      // The checks are written as arguments to this(...) because no statement may come before a
      // constructor call; notNull returns the checked reference, which is passed on.
      this(
            true,                  // overload
            Validate.notNull(ssoServiceLocator, "ssoServiceLocator is null"),
            Validate.notNull(servicePrincipal, "servicePrincipal is null"),
            Validate.notNull(httpConfigProvider, "httpConfigProvider is null"));
  }

  /**
   * Only stores the already-checked references; the leading boolean gives this constructor a
   * signature distinct from the public one.
   */
  private SsoServiceProviderImpl(
         boolean dummyArg,
         SsoServiceLocator ssoServiceLocator,
         ServicePrincipal servicePrincipal,
         HttpConfigurationProvider httpConfigProvider)
  {
     _ssoServiceLocator = ssoServiceLocator;
     _servicePrincipal = servicePrincipal;
     _httpConfigProvider = httpConfigProvider;
  }

  /**
   * {@inheritDoc}
   */
  public SsoAdminService getAdminService(Object objectReference, SsoDomain ssoDomain) {
    // The object reference is ignored; the result depends only on the domain and the current
    // session.
    return getAdminService(ssoDomain);
  }

  /**
   * {@inheritDoc}
   */
  public SsoAdminService getAdminService(SsoDomain ssoDomain) {
    // Lock-free fast path: a hit in the session map returns the cached service at once.
    Map<SsoDomain, SsoAdminService> serviceByDomain =
          (Map<SsoDomain, SsoAdminService>) SessionUtil.getData(SSO_ADMIN_SERVICE_SESSION_KEY);
    if (serviceByDomain != null) {
       SsoAdminService result = serviceByDomain.get(ssoDomain);
       if (result != null) {
          return result;
       }
    }
    // Reached when the session has no map yet or the map has no entry for this domain.
    return getAdminServiceSynchronized(ssoDomain);
  }

  /**
   * Locks on this provider and re-reads the session map, because another thread may have stored
   * the service between the fast-path miss and acquiring the lock.
   */
  private synchronized SsoAdminService getAdminServiceSynchronized(SsoDomain ssoDomain) {
    Map<SsoDomain, SsoAdminService> serviceByDomain =
          (Map<SsoDomain, SsoAdminService>) SessionUtil.getData(SSO_ADMIN_SERVICE_SESSION_KEY);
    if (serviceByDomain == null) {
      serviceByDomain = new HashMap<SsoDomain, SsoAdminService>();
      // The new map goes into the session before it is filled, so the put below updates the map
      // the session already holds.
      SessionUtil.setData(SSO_ADMIN_SERVICE_SESSION_KEY, serviceByDomain, false);
    }
    SsoAdminService result = serviceByDomain.get(ssoDomain);

    if (result != null) {
       return result;
    }

    try {
       SsoServiceEndpoint ssoAdminSvcEndpoint =
             _ssoServiceLocator.getSsoServicesFederation(ssoDomain).getAdminSvcEndpointInfo();
       // The current user's SSO token for this domain is used, so the service acts as that user.
       SamlTokenEx tokenEx = AuthSessionUtil.getSsoTokenEx(ssoDomain);
       result = SsoUtil.getAdminService(ssoAdminSvcEndpoint, tokenEx, _httpConfigProvider, false);
       // An entry is stored only on success, so a failed build leaves no entry and the next call
       // tries again.
       serviceByDomain.put(ssoDomain, result);
       return result;
    } catch (Exception e) {
       _logger.error("Failed getting SSO admin service: " + e.getMessage());
       // Both checked and unchecked failures are logged by message and rethrown wrapped in
       // RuntimeException.
       throw new RuntimeException(e);
    }
  }

  public SsoAdminService getSolutionAdminService(Object objectReference, SsoDomain ssoDomain)
  {
     return getSolutionAdminService(ssoDomain);
  }

  /**
   * Same check-then-lock pattern as getAdminService, but against the instance map shared across
   * sessions.
   */
  public SsoAdminService getSolutionAdminService(SsoDomain ssoDomain)
  {
   SsoAdminService result = _solutionAdminServices.get(ssoDomain);
   if (result != null) {
      return result;
   } else {
      return getSolutionAdminServiceSynchronized(ssoDomain);
   }
  }

  private synchronized SsoAdminService getSolutionAdminServiceSynchronized(SsoDomain ssoDomain) {
   SsoAdminService result = _solutionAdminServices.get(ssoDomain);

   if (result != null) {
      return result;
   }

   try {
      SsoServiceEndpoint ssoAdminSvcEndpoint =
            _ssoServiceLocator.getSsoServicesFederation(ssoDomain).getAdminSvcEndpointInfo();
      // Authenticates with the service principal instead of a user token.
      result = SsoUtil.getAdminService(ssoAdminSvcEndpoint, _servicePrincipal, _httpConfigProvider);
      _solutionAdminServices.put(ssoDomain, result);
      return result;
   } catch (Exception e) {
      _logger.error("Failed getting SSO solution admin service: " + e.getMessage());
      throw new RuntimeException(e);
   }

}
  /**
   * {@inheritDoc}
   */
  public void sessionStarted(HttpSessionEvent event, Locale locale) throws Exception {
     // Nothing happens at session start; the session map is created on the first getAdminService
     // call.
     ;
  }

  public void sessionEnded(HttpSessionEvent event) throws Exception {
     Map<SsoDomain, SsoAdminService> serviceByDomain =
           (Map<SsoDomain, SsoAdminService>) SessionUtil.getData(SSO_ADMIN_SERVICE_SESSION_KEY);
     if (serviceByDomain != null) {
        // A logout failure ends the loop, so entries after it are not logged out; the error is
        // logged and not rethrown.
        try {
           for (Map.Entry<SsoDomain, SsoAdminService> entry : serviceByDomain.entrySet()) {
              entry.getValue().logout();
          }
        } catch (Exception e) {
           _logger.error("Failed to log out of the SsoAdminService", e);
        }
     }
  }
}
