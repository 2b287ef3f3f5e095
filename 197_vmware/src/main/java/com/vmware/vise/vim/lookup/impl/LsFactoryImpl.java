/*
 * Supplies a LookupService for each HTTP session and releases it when the session ends.
 * getLookupService first looks for an instance in the session data. If there is none, it creates
 * one through createLookupServiceImpl under a per-session lock and stores it, so later calls in
 * the same session reuse it; without a session it builds an instance that is not kept. The
 * constructors only gather the dependencies that every created LookupServiceImpl receives. As a
 * session listener, sessionEnded calls cleanup on the instance stored for that session.
 */
package com.vmware.vise.vim.lookup.impl;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LsFactory;

import java.lang.invoke.MethodHandles;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LsFactoryImpl implements LsFactory, UserSessionListener {

   private static final Log _logger =
      LogFactory.getLog(MethodHandles.lookup().lookupClass());

   private final LookupServiceLocator _lsLocator;
   private final ServicePrincipal _servicePrincipal;
   /**
    * Null only when the deprecated constructor was used; createLookupServiceImpl then falls back
    * to the legacy shared HTTP configuration pool.
    */
   @Nullable
   private final HttpConfigurationProvider _httpConfigProvider;
   private final SidecarUrlService _sidecarUrlService;
   /**
    * Passed unchanged to each LookupServiceImpl this factory creates.
    */
   private final boolean _searchLocalSsoDomainOnly;

   // Session key under which this factory stores the per-session LS instance
   private static final String LS_SESSION_KEY = "LookupService";

   // Key of the object used for synchronizing inserting & removing the above key
   private static final String LS_SYNC_OBJECT = "LsSyncObject";

   /**
    * @deprecated See the note on the constructor version that takes an HTTP configuration provider.
    */
   @Deprecated
   public LsFactoryImpl(
         final LookupServiceLocator lsLocator,
         final ServicePrincipal servicePrincipal,
         final boolean searchLocalSsoDomainOnly,
         final SidecarUrlService sidecarUrlService) {
      // Arguments are validated here, before delegation, so a null locator, principal or sidecar
      // service fails at construction rather than on the first lookup; the HTTP provider is passed
      // as null.
      this(
            false,
            Validate.notNull(lsLocator, "lsLocator is null"),
            Validate.notNull(servicePrincipal, "servicePrincipal is null"),
            null /* httpConfigProvider */,
            searchLocalSsoDomainOnly,
            Validate.notNull(sidecarUrlService));
   }

   /**
    * Use this constructor that takes the HTTP configuration provider.
    */
   public LsFactoryImpl(
         @Nonnull final LookupServiceLocator lsLocator,
         final ServicePrincipal servicePrincipal,
         @Nonnull final HttpConfigurationProvider httpConfigProvider,
         final boolean searchLocalSsoDomainOnly,
         @Nonnull final SidecarUrlService sidecarUrlService) {
      this(
            true,
            Validate.notNull(lsLocator, "lsLocator is null"),
            Validate.notNull(servicePrincipal, "servicePrincipal is null"),
            Validate.notNull(httpConfigProvider, "httpConfigProvider is null"),
            searchLocalSsoDomainOnly,
            Validate.notNull(sidecarUrlService));
   }

   private LsFactoryImpl(
         final boolean dummyArg,
         final LookupServiceLocator lsLocator,
         final ServicePrincipal servicePrincipal,
         final HttpConfigurationProvider httpConfigProvider,
         final boolean searchLocalSsoDomainOnly,
         final SidecarUrlService sidecarUrlService) {
      _lsLocator = lsLocator;
      _servicePrincipal = servicePrincipal;
      _httpConfigProvider = httpConfigProvider;
      _searchLocalSsoDomainOnly = searchLocalSsoDomainOnly;
      _sidecarUrlService = sidecarUrlService;
   }

   @Override
   public LookupService getLookupService() {

      // Fast path without locking: a value already stored for the current session is returned
      // directly.
      LookupService lsService =
         (LookupService) SessionUtil.getData(LS_SESSION_KEY);
      if (lsService != null) {
         return lsService;
      }

      HttpSession session = SessionUtil.getHttpSession(false);
      // With no session there is nowhere to cache the instance, so each such call creates and
      // returns a new LookupServiceImpl that is not stored.
      if (session == null) {
         _logger.warn(
               "There's no HTTP session. Creating an instance on the fly");
         return createLookupServiceImpl();
      }

      // Synchronize on a unique session attribute in order to be thread-safe
      Object syncObject = SessionUtil.getSyncObject(LS_SYNC_OBJECT, session);
      // The sync object comes from the session, so two requests of the same session are serialized
      // here while different sessions do not block each other.
      synchronized (syncObject) {
         // Checked again inside the lock because another request of this session may have stored
         // an instance between the first check and taking the lock; without this a second instance
         // would be created and would overwrite the first.
         lsService = (LookupService) SessionUtil.getData(LS_SESSION_KEY);
         if (lsService != null) {
            return lsService;
         }

         lsService = createLookupServiceImpl();
         SessionUtil.setData(LS_SESSION_KEY, lsService);
         _logger.info("Stored a " + lsService.getClass().getSimpleName()
               + "@" + Integer.toHexString(System.identityHashCode(lsService))
               + " into the session");

         return lsService;
      }
   }

   private LookupServiceImpl createLookupServiceImpl() {
      // Chooses the HTTP configuration source: the injected provider when present, otherwise the
      // static legacy pool from LookupServiceImpl.
      if (_httpConfigProvider != null) {
         return new LookupServiceImpl(
                            _lsLocator,
                            _servicePrincipal,
                            _httpConfigProvider,
                            _searchLocalSsoDomainOnly,
                            _sidecarUrlService);
      }
      return new LookupServiceImpl(
                         _lsLocator,
                         _servicePrincipal,
                         LookupServiceImpl.getLegacyHttpConfigPool(),
                         _searchLocalSsoDomainOnly,
                         _sidecarUrlService);
   }

   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {
   }

   @Override
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      // The cast holds because getLookupService only stores instances returned by
      // createLookupServiceImpl; null means this session never requested a lookup service.
      LookupServiceImpl lsService = (LookupServiceImpl) SessionUtil
            .getData(LS_SESSION_KEY, event.getSession());
      if (lsService != null) {
         lsService.cleanup();
      }
   }

}
