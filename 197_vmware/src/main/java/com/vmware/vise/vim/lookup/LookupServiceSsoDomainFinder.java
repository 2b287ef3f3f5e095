package com.vmware.vise.vim.lookup;

import com.vmware.sso.tokenmgmt.SsoDomainFinder;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.Optional;

import java.lang.invoke.MethodHandles;

import javax.annotation.Nonnull;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves the local SSO domain through the Lookup
 * Service.
 * Retrieves the domain from a CIS service
 * associated with the local node.
 */

public class LookupServiceSsoDomainFinder implements
   SsoDomainFinder {

   private static final Log _logger =
      LogFactory.getLog(MethodHandles.lookup().lookupClass());

   private final LookupService _lookupService;

   public LookupServiceSsoDomainFinder(@Nonnull final LookupService lookupService) {
      Validate.notNull(lookupService);

      _lookupService = lookupService;
   }

   /**
    * Returns the first CIS registration on the local node that carries a domainId attribute. The
    * result is empty when there are none, and any failure is logged and then rethrown.
    */
   @Override
   public Optional<SsoDomain> findLocalDomain() {
      try {
         String localNodeId =
            _lookupService.getLocalHostNodeId();

         ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
         filter.setNodeId(localNodeId);
         // get all CIS services on the local node
         filter.setServiceType(new ServiceRegistration.ServiceType(LookupUtil.PRODUCT_CIS, ""));
         // need not search across SSO domains in order to get the local
         // SSO domain.
         filter.setSearchAllSsoDomains(false);

         ServiceRegistration.Info[] servicesOnLocalNode =
            _lookupService.getServiceRegistrationInfos(filter);

         if ((servicesOnLocalNode == null) || (servicesOnLocalNode.length == 0)) {
            _logger.warn("Couldn't find local CIS services for node " +
               localNodeId);
            return Optional.empty();
         }

         // Registration order decides which domain wins when several services carry one.
         for (ServiceRegistration.Info info : servicesOnLocalNode) {
            Optional<SsoDomain> localDomainData = LookupUtil.getSsoDomain(info);
            if (localDomainData.isPresent()) {
               return localDomainData;
            }
         }

         return Optional.empty();
      } catch (Exception e) {
         _logger.error("Failed to retrieve the local SSO domain ID", e);
         // The exception is rethrown unchanged; it is not wrapped.
         throw e;
      }
   }

}
