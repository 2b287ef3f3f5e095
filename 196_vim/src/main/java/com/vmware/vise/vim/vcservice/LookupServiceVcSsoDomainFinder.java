package com.vmware.vise.vim.vcservice;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.Optional;
import com.vmware.vise.vim.commons.vcservice.impl.VcSsoDomainFinder;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupUtil;
import com.vmware.vise.vim.vsphere.internal.Config;

import java.lang.invoke.MethodHandles;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The implementation of the VC SSO domain finder. 
 * The finder uses VMOMI {@link ServiceRegistration.Info} to retrieve the VC SSO domain.
 * The {@link ServiceRegistration.Info} registered by VC services should contain VC SSO domain information.
 * The available domain information is obtained by parsing the ServiceRegistration.Info via 
 * {@link LookupUtil#getSsoDomain(ServiceRegistration.Info)}.
 * 
 */
public class LookupServiceVcSsoDomainFinder implements VcSsoDomainFinder {

   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());
   
   private final LookupService _lookupService;
   private final LoadingCache<String, Optional<SsoDomain>> _cacheSsoDomainsByServiceGuid;
   
   /**
    * Creates a new instance of {@link LookupServiceVcSsoDomainFinder} using the given {@code lookupService}
    * as a source of VC {@link ServiceRegistration.Info}. 
    * 
    * @param lookupService The lookup service. Must not be null.
    * 
    * @throws {@link IllegalArgumentException} if the {@code lookupService} is null.
    */
   public LookupServiceVcSsoDomainFinder(@Nonnull LookupService lookupService) {
      Validate.notNull(lookupService);
      _lookupService = lookupService;
      
      CacheBuilder<Object, Object> builder =
          CacheBuilder.newBuilder().maximumSize(200);

       // A negative configured value disables expiry, so entries then live until evicted by the
       // 200-entry size limit.
       if (Config.LS_VC_SSO_DOMAIN_FINDER_CACHE_EXPIRATION_IN_SECONDS >= 0L) {
          builder.expireAfterWrite(Config.LS_VC_SSO_DOMAIN_FINDER_CACHE_EXPIRATION_IN_SECONDS, TimeUnit.SECONDS);
       }

      _cacheSsoDomainsByServiceGuid = builder.build(new CacheLoader<String, Optional<SsoDomain>>() {
         @Override
         public Optional<SsoDomain> load(String serviceGuid) throws Exception {
            Validate.notNull(serviceGuid, "serviceId is null");
            
            // Every miss queries all VC registrations and keeps only the one matching the guid.
            ServiceRegistration.Info[] vcInfos = _lookupService.find(LookupUtil.VCENTER);
            if (vcInfos != null) {
               for (ServiceRegistration.Info vcInfo : vcInfos) {
                  if (serviceGuid.equals(vcInfo.getServiceId())) {
                     SsoDomain ssoDomain = LookupUtil.getSsoDomain(vcInfo).orElse(null);
                     if (ssoDomain != null) {
                        return Optional.of(ssoDomain);
                     } else {
                        _logger.warn("The LS service registration for VC with guid " + serviceGuid 
                              + " doesn't contain domain data");
                        // A known VC without domain data is cached as empty, so the lookup is not
                        // repeated until expiry.
                        return Optional.empty();
                     }
                  }
               }
            }
            // An unknown guid throws, so nothing is cached for it and the next request queries the
            // lookup service again.
            throw new IllegalArgumentException("Couldn't find VC with guid " + serviceGuid);
         }
      });
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public Optional<SsoDomain> findDomainByServiceGuid(String serviceGuid) {
      Validate.notNull(serviceGuid, "serviceGuid is null");
      
      try {
         // A loader exception reaches here wrapped as ExecutionException, or as
         // UncheckedExecutionException when it is unchecked.
         return _cacheSsoDomainsByServiceGuid.get(serviceGuid);
      } catch (ExecutionException | UncheckedExecutionException e) {
         // As we basically ask for VC information, any kind of failure should be treated as 
         // "the requested service cannot be found". Any cause of the exception should be treated as
         // temporary failure that does not affect the accuracy of the data. Period of cache entry inconsistency 
         // can be adjusted by setting Config.LS_VC_SSO_DOMAIN_FINDER_CACHE_EXPIRATION_IN_SECONDS != -1
         _logger.error("Couldn't determine the domain of VC with guid " + serviceGuid);
         return Optional.empty();
      }
   }
}
