/*
 * Finds an SsoAdminService by forwarding calls by method name to SsoServiceProvider
 * implementations through a DelegatingServiceBase. Both lookups first try the provider for the
 * caller's object reference with the domain. They fall back to the domain-only call when there is
 * no reference or that call returned null. Any exception is logged and rethrown wrapped in a
 * RuntimeException.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vise.data.provider.DelegatingServiceBase;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.vim.security.sso.SsoAdminService;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vise.vim.security.sso.SsoServiceProvider;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The implementation for SsoServiceManager
 */
public class SsoServiceManagerImpl
      implements SsoServiceManager {
   private static final Log _logger = LogFactory.getLog(SsoServiceManagerImpl.class);

   private DelegatingServiceBase _delegatingService;

   public SsoServiceManagerImpl(
          ServiceRegistry serviceRegistry,
          ObjectReferenceService objRefSvc) {
      // The delegate is built for SsoServiceProvider from the service registry and the object
      // reference service.
      this._delegatingService = new DelegatingServiceBase(
            SsoServiceProvider.class, serviceRegistry, objRefSvc);
   }

   @Override
   public SsoAdminService getAdminService(Object objectReference, SsoDomain ssoDomain) {
      try {
         SsoAdminService result = null;
         // Try the object reference from the scope
         if (objectReference != null) {
            // The method is named by a string, so it has to match the provider's method name and
            // take these two arguments.
            result = (SsoAdminService)_delegatingService.delegate(
                  "getAdminService",
                  new Object[]{objectReference, ssoDomain});
         }
         // If that fails, try the default service provider
         if (result == null) {
            // Reached when objectReference is null or the scoped call returned null; with a null
            // reference this is the only call made.
            result = (SsoAdminService)_delegatingService.delegate(
                  "getAdminService", new Object[]{ssoDomain});
         }
         return result;
      } catch (Exception e) {
         // The unwrapped cause is used only for the log message; the exception rethrown wraps the
         // original e.
         Throwable t = ExceptionUtil.unwrap(e);
         _logger.error("Failed getting admin service client: " + t.getMessage());
         throw new RuntimeException(e);
      }
   }

   @Override
   public SsoAdminService getSolutionAdminService(Object objectReference, SsoDomain ssoDomain) {
      try {
         SsoAdminService result = null;
         // Try the object reference from the scope
         if (objectReference != null) {
            result = (SsoAdminService)_delegatingService.delegate(
                  "getSolutionAdminService",
                  new Object[]{objectReference, ssoDomain});
         }
         // If that fails, try the default service provider
         if (result == null) {
            result = (SsoAdminService)_delegatingService.delegate(
                  "getSolutionAdminService",
                  new Object[]{ssoDomain});
         }
         return result;
      } catch (Exception e) {
         // This logs the message of e itself, without unwrapping it as getAdminService does.
         _logger.error("Failed getting solution admin service: " + e.getMessage());
         throw new RuntimeException(e);
      }
   }
}
