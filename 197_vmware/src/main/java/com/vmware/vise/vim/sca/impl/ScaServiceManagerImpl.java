/*
 * Routes requests for SCA services on a given object to the registered ScaServiceProvider
 * implementations. Both methods pass a method name and the object to a DelegatingServiceBase built
 * for the ScaServiceProvider type, then cast whatever it returns to ScaService. Any exception from
 * delegation is logged and rethrown wrapped in a RuntimeException, so callers see no checked
 * exceptions.
 */
package com.vmware.vise.vim.sca.impl;

import com.vmware.vise.data.provider.DelegatingServiceBase;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vise.vim.sca.ScaServiceProvider;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is an implementation of the ScaServiceManager that
 * delegates the requests to the registered {@link ScaServiceProvider}.
 */
public class ScaServiceManagerImpl implements ScaServiceManager {

   private static final Log _logger =
      LogFactory.getLog(ScaServiceManagerImpl.class);

   private DelegatingServiceBase _delegatingService = null;

   public ScaServiceManagerImpl(ServiceRegistry serviceRegistry,
         ObjectReferenceService objRefSvc) {

      _logger.info("instantiated");

      // Built once per manager from the provider interface, the registry in which providers are
      // found, and the object reference service.
      _delegatingService =
         new DelegatingServiceBase(ScaServiceProvider.class,
               serviceRegistry,
               objRefSvc);
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.sca.ScaServiceManager#getService(java.lang.Object)
    */
   @Override
   public ScaService getService(Object object) {
      ScaService result = null;
      try {
         // Hand off the request to the delegating service.
         result = (ScaService) _delegatingService.delegate("getService",
               new Object[] { object });
      } catch (Exception e) {
         _logger.error("Faled getting service client: " + e.getMessage());
         // The original exception is kept as the cause; only its message goes into the log line.
         throw new RuntimeException(e);
      }
      return result;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.sca.ScaServiceManager#getSolutionService(java.lang.Object)
    */
   @Override
   public ScaService getSolutionService(Object object) {
      ScaService result = null;
      try {
         // Hand off the request to the delegating service.
         result = (ScaService) _delegatingService.delegate("getSolutionService",
               new Object[] { object });
      } catch (Exception e) {
         _logger.error("Faled getting solution admin service: " + e.getMessage());
         throw new RuntimeException(e);
      }
      return result;
   }
}
