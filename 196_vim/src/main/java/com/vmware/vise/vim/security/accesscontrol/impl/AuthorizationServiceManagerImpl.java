/*
 * Obtains an AuthorizationService by having a DelegatingServiceBase call a method named getService
 * or getSolutionService on AuthorizationServiceProvider implementations. Both public methods go
 * through the private helper, which passes the object reference as the sole argument and falls
 * back to the no-argument form when the reference is null or no provider method takes it. Any
 * failure is logged and rethrown wrapped in a RuntimeException.
 */
package com.vmware.vise.vim.security.accesscontrol.impl;

import com.vmware.vise.data.provider.DelegatingServiceBase;
import com.vmware.vise.data.provider.ProviderMethodNotFoundException;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationService;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationServiceManager;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationServiceProvider;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <strong>This class is not intended for users to extend.</strong>
 *
 * Service which create all AuthorizationService provider objects.
 *
 */
public class AuthorizationServiceManagerImpl implements
      AuthorizationServiceManager {
   /**
    * These names are what the delegating service invokes, so they must match the provider method
    * names exactly.
    */
   private static final String AUTHZ_SERVICE = "getService";
   private static final String AUTHZ_SOLUTION_SERVICE = "getSolutionService";
   private static final Log _logger =
         LogFactory.getLog(AuthorizationServiceManagerImpl.class);
   private DelegatingServiceBase _delegatingService;

   public AuthorizationServiceManagerImpl(ServiceRegistry serviceRegistry,
         ObjectReferenceService objectReferenceService) {
      this._delegatingService =
            new DelegatingServiceBase(AuthorizationServiceProvider.class,
                  serviceRegistry, objectReferenceService);
   }

   @Override
   public AuthorizationService getService(Object objectReference) {
      AuthorizationService authService = null;

      try {
         authService = getService(objectReference, AUTHZ_SERVICE);
      } catch (Exception e) {
         _logger.error("Faled getting an AuthZ user client: ", e);
         // Checked reflection exceptions and the delegate's own exceptions all leave as unchecked
         // exceptions, so a failure reaches the caller as an exception rather than a null result.
         throw new RuntimeException(e);
      }
      return authService;
   }

   @Override
   public AuthorizationService getSolutionService(Object ref) {
      AuthorizationService authService = null;

      try {
         authService = getService(ref, AUTHZ_SOLUTION_SERVICE);
      } catch (Exception e) {
         _logger.error("Faled getting an AuthZ solution client: ", e);
         throw new RuntimeException(e);
      }
      return authService;
   }

   private AuthorizationService getService(Object objectReference, String method)
         throws IllegalAccessException, InvocationTargetException {
      AuthorizationService result = null;
      if (objectReference != null) {
         try {
            result = (AuthorizationService) _delegatingService.delegate(
                  method, new Object[] { objectReference });
         } catch (ProviderMethodNotFoundException pmnf) {
            // No provider method accepts the reference, so the no-argument variant is tried
            // instead; a ProviderMethodNotFoundException from this retry propagates to the public
            // caller.
            result =
                  (AuthorizationService) _delegatingService.delegate(method,
                        new Object[] {});
         }
      } else {
         // A null reference skips the one-argument attempt and goes straight to the no-argument
         // variant.
         result =
               (AuthorizationService) _delegatingService.delegate(method,
                     new Object[] {});
      }
      return result;
   }
}
