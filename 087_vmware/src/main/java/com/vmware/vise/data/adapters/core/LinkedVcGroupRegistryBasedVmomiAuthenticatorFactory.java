package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiAuthenticator;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiAuthenticatorFactory;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiSession;
import com.vmware.cis.data.internal.provider.AuthenticationTokenSource;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Produces instance which can be used to authenticate against a VC. Re-uses
 * authentication token used by a specific {@link VcService}.
 */
public final class LinkedVcGroupRegistryBasedVmomiAuthenticatorFactory
      implements VmomiAuthenticatorFactory {

   private static final Logger _logger =
         LoggerFactory.getLogger(
               LinkedVcGroupRegistryBasedVmomiAuthenticatorFactory.class);

   /** underlying registry of endpoints to VC services, not {@code null} */
   private final LinkedVcGroupRegistry _vcRegistry;

   /**
    * Constructs new instance.
    *
    * @param vcRegistry
    *     registry of already logged in VCs. After a {@link VcService} is
    *     registered in this registry, that service can be identified by a UUID
    *     and the corresponding VC service would be available for communication
    *     with the VC.
    * @pre vcRegistry != null
    */
   public LinkedVcGroupRegistryBasedVmomiAuthenticatorFactory(
         LinkedVcGroupRegistry vcRegistry) {

      assert vcRegistry != null;

      _vcRegistry = vcRegistry;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VmomiAuthenticator getAuthenticator(ServiceEndpointInfo serviceInfo) {

      assert serviceInfo != null;

      VcService vcService =
            getVcServiceByServiceUuid(serviceInfo.getServiceUuid());

      if (vcService != null) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Reusing VC session for VC at '{}' with id '{}' " +
                  "from VcService [url = '{}', guid='{}', version='{}']",
                  serviceInfo.getUrl(),
                  serviceInfo.getServiceUuid(),
                  vcService.getServiceUrl(),
                  vcService.getServiceGuid(),
                  vcService.getServiceVersion());
         }

         return new VcServiceBasedVmomiAuthenticator(vcService);
      } else {
         _logger.debug("Creating own VC session because there is no " +
               "VcService for VC at '{}' with id '{}'",
               serviceInfo.getUrl(),
               serviceInfo.getServiceUuid());

         // Returning null lets the caller fall back to opening its own session, as the log message
         // above states.
         return null;
      }
   }

   /**
    * Gets matching {@link VcService} for the given UUID. The first registered
    * {@link VcService} in {@link #_vcRegistry} having an endpoint with the
    * given {@code serviceUuid} and the service's own GUID is returned.
    *
    * @param serviceUuid
    *    UUID to use for matching a VC service, not {@code null}
    * @return VC service associated with the given {@code serviceUuid},
    *    or {@code null} if no such VC service found
    * @pre serviceUuid != null
    */
   private VcService getVcServiceByServiceUuid(String serviceUuid) {
      assert serviceUuid != null;

      // The first match in registry iteration order wins. The endpoint must both carry the UUID
      // and belong to this same VC service by GUID, which keeps an endpoint listed by a linked
      // peer from matching the wrong service.
      for (LinkedVcGroup vcGroup : _vcRegistry.getLinkedVcGroups()) {
         for (VcService vcService : vcGroup.getVcServices()) {
            for (ServiceEndpointEx endpoint : vcService.getServiceEndPoints()) {
               if (serviceUuid.equals(endpoint.getInstanceUuid()) &&
                     vcService.getServiceGuid().equals(endpoint.getVcGuid())) {

                  return vcService;
               }
            }
         }
      }

      return null;
   }

   /**
    * Authenticates against VC by reusing the session of a {@link VcService}.
    */
   private static final class VcServiceBasedVmomiAuthenticator
         implements VmomiAuthenticator {
      /** VC service to use, not {@code null}. */
      private final VcService _vcService;

      /**
       * Constructs a new instance.
       *
       * @param vcService
       *    {@link VcService} to base the authentication on, may not be
       *    {@code null}.
       * @pre vcService != null
       */
      VcServiceBasedVmomiAuthenticator(VcService vcService) {
         assert vcService != null;

         _vcService = vcService;
      }

      /**
       * @param authn
       *    {@inheritDoc}
       * @return Session based on {@code _vcService}, never {@code null}
       */
      @Override
      public VmomiSession login(AuthenticationTokenSource authn) {
         // The token source is ignored; authentication comes entirely from the existing VcService
         // connection.
         return new VcServiceBasedVmomiSession(_vcService);
      }
   }

   /**
    * Implementation of {@link VmomiSession} which re-uses
    * {@link VcService#getConnectionInfo()} object to complete HTTP requests.
    */
   private static final class VcServiceBasedVmomiSession
         implements VmomiSession {

      /** VC service to base the session on, not {@code null}. */
      private final VcService _vcService;

      /**
       * Constructs a new instance.
       *
       * @param vcService which this session will be based on, may not be
       * {@code null}.
       * @pre vcService != null
       */
      VcServiceBasedVmomiSession(VcService vcService) {
         assert vcService != null;

         _vcService = vcService;
      }

      /**
       * @return session cookie of the connection represented by
       *    {@link #_vcService}. Never {@code null}.
       * @throws IllegalStateException
       *    if session is already logged out
       */
      @Override
      public String getSessionCookie() {
         // A null cookie is treated as a logged-out connection and reported as an exception, so
         // callers never receive null.
         String cookie = _vcService.getConnectionInfo().getSessionCookie();
         if (cookie == null) {
            throw new IllegalStateException("Session is closed");
         }
         return cookie;
      }

      /**
       * Re-reads session cookie from the {@link VcService#getConnectionInfo()}
       * object associated with the underlying {@link VcService}. If the
       * re-read value is the same as as {@code expiredSessionCookie} value
       * then attempts to trigger a VC service call to ensure the cookie
       * value is up-to-date.
       *
       * @param expiredSessionCookie
       *    the cookie value which call-er detected is no longer valid.
       *    May not be {@code null}.
       * @pre expiredSessionCookie != null
       * @post $result != null
       */
      @Override
      public String renewSessionCookie(String expiredSessionCookie) {

         assert expiredSessionCookie != null;

         String currentCookie = getSessionCookie();

         // If the connection has already obtained a new cookie since the caller's failed request,
         // that cookie is returned and no extra server call is made.
         if (!currentCookie.equals(expiredSessionCookie)) {
            _logger.debug("Detected renewed VC session for " +
                  "VC at '{}'", _vcService.getServiceUrl());
            return currentCookie;
         }

         // try to cause VC connection to re-authenticate by making WS request
         ManagedObjectReference ref = new ManagedObjectReference
               ("ServiceInstance", "ServiceInstance", null);
         ServiceInstance serviceInstance = (ServiceInstance) _vcService.getManagedObject(ref);
         serviceInstance.currentTime();
         _logger.debug("Renewed expired VC session for " +
               "VC at '{}'", _vcService.getServiceUrl());
         // This may still equal the expired cookie if the call did not re-authenticate; it throws
         // only if the session is closed.
         return getSessionCookie();
      }

      /**
       * No-op implementation. This session uses connection established by
       * {@link VcService}, so connection clean-up is done by the class which
       * created the {@link VcService} instance.
       */
      @Override
      public void logout() {
         // nothing to do
      }
   }
}
