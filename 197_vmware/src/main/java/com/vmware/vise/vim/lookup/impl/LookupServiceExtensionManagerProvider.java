package com.vmware.vise.vim.lookup.impl;

import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.directory.extensions.DirectoryExtensionManagerProvider;
import com.vmware.vise.vim.lookup.LookupService;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link DirectoryExtensionManagerProvider} implementation which queries the
 * Lookup Service to obtain extensions information.
 */
public class LookupServiceExtensionManagerProvider implements DirectoryExtensionManagerProvider {

   private final Log _logger = LogFactory.getLog(getClass());

   private final LookupService _lookupService;
   private final String _localExtensionType;

   public LookupServiceExtensionManagerProvider(
         @Nonnull LookupService lookupService,
         @Nonnull String localExtensionType,
         @Nonnull FeatureStateService featureStateService) {
      // All three arguments are required, but only the lookup service and the extension type are
      // kept; the feature state service is checked here and not stored.
      Validate.notNull(lookupService);
      Validate.notNull(localExtensionType);
      Validate.notNull(featureStateService);

      _lookupService = lookupService;
      _localExtensionType = localExtensionType;
   }

   @Override
   public Collection<DirectoryPackageInfo> discoverPackages() {
      // Only registrations whose endpoint type equals the local extension type are returned, so
      // other endpoint types registered with the Lookup Service never show up.
      Collection<DirectoryPackageInfo> packages = discoverPackagesByEndpointType(_localExtensionType);
      return packages;
   }

   private Collection<DirectoryPackageInfo> discoverPackagesByEndpointType(String endpointType) {
      // Use this class's classloader as the context classloader during the
      // lookup call, restoring the previous one afterwards
      ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         // The context classloader is swapped for the lookup call only and is restored in the
         // finally block, even when the call throws.
         Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
         // Call the Lookup Service and fetch the matching registrations
         ServiceRegistration.Info[] lsServices = _lookupService.getServiceRegistrationInfos(buildFilter(endpointType));

         // Convert the registrations to a collection of DirectoryPackageInfo
         List<DirectoryPackageInfo> packages = getPackages(lsServices);

         return packages;
      } catch (InvalidArgument | SecurityError e) {
         // Log the failure and report no packages
         _logger.error("Error when fetching NGC plugins from LookupService (SSO may be disabled).",
               e);
         // An InvalidArgument or SecurityError yields an empty immutable list, so callers cannot
         // tell a failed query from a query that found nothing. Any other exception propagates.
         return Collections.emptyList();
      } finally {
         Thread.currentThread().setContextClassLoader(oldClassLoader);
      }
   }

   /**
    * Builds a filter to consume all http extensions of the passed type.
    */
   private static ServiceRegistration.Filter buildFilter(String endpointType) {
      ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.endpointType = new ServiceRegistration.EndpointType();
      // Only http protocol endpoints match this filter. The type is filtered here and checked
      // again per endpoint in getPackages.
      filter.endpointType.protocol = ServiceEndpoint.EndpointProtocol.http.toString();
      filter.endpointType.type = endpointType;
      return filter;
   }

   /**
    * Converts the Lookup Service registrations to a collection of
    * {@link DirectoryPackageInfo} objects.
    */
   private List<DirectoryPackageInfo> getPackages(ServiceRegistration.Info[] lsServices) {
      List<DirectoryPackageInfo> result = new ArrayList<>();
      // A null or empty registration array gives an empty mutable list rather than null.
      if (lsServices == null || lsServices.length == 0) {
         return result;
      }
      for (ServiceRegistration.Info lsService : lsServices) {
         // Service needs to advertise at least one endpoint
         if (lsService.getServiceEndpoints() == null || lsService.getServiceEndpoints().length == 0) {
            continue;
         }

         ServiceRegistration.ServiceType serviceType = lsService.getServiceType();
         if (serviceType == null) {
            // The service type is needed to build the package id, so a registration without one is
            // skipped rather than allowed to fail in buildPackageInfo.
            _logger.warn("Lookup service extension '" + lsService.getServiceId()
                  + "' has empty service type, skip.");
            continue;
         }

         /* Do not process the PSC client plugin extension */
         if (serviceType.product.equals("psc")
               && serviceType.type.equals("psc-vsphere-client-plugin")) {
            continue;
         }

         // A single service can have multiple endpoints
         for (ServiceRegistration.Endpoint endpoint : lsService.getServiceEndpoints()) {
            ServiceRegistration.EndpointType endpointType = endpoint.getEndpointType();
            if (null == endpointType) {
               continue;
            }

            String endpointTypeId = endpointType.getType();
            if (!_localExtensionType.equals(endpointTypeId)) {
               continue;
            }

            // Convert the LS data to package info
            DirectoryPackageInfo packageInfo = buildPackageInfo(lsService, endpoint);
            result.add(packageInfo);
         }
      }
      return result;
   }

   /**
    * Converts the relevant LS properties to a DirectoryPackageInfo
    */
   private DirectoryPackageInfo buildPackageInfo(ServiceRegistration.Info lsService,
         ServiceRegistration.Endpoint lsEndpoint) {
      DirectoryPackageInfo packageInfo = new DirectoryPackageInfo();
      ServiceRegistration.ServiceType serviceType = lsService.getServiceType();

      // Get a unique id for a plugin package
      String pluginPackageId = serviceType.getProduct() + "." + serviceType.getType();
      packageInfo.setId(pluginPackageId);

      // Setting the package version
      packageInfo.setVersion(lsService.getServiceVersion());

      // Setting the name (localized)
      String serviceName = localizeLsInfo(
            lsService.getServiceNameResourceKey(),
            lsService.getServiceNameDefault());
      packageInfo.setName(serviceName);

      // Setting the description (localized)
      String description = localizeLsInfo(
            lsService.getServiceDescriptionResourceKey(),
            lsService.getServiceDescriptionDefault());
      packageInfo.setDescription(description);

      // Setting the vendor/company name (localized)
      String vendorName = localizeLsInfo(
            lsService.getVendorNameResourceKey(),
            lsService.getVendorNameDefault());
      packageInfo.setVendor(vendorName);

      // Get the url of the endpoint
      packageInfo.url = lsEndpoint.getUrl().toString();
      if (lsEndpoint.getSslTrust() != null && lsEndpoint.getSslTrust().length > 0) {
         // Only the first certificate is used
         String certificate = lsEndpoint.getSslTrust()[0];
         packageInfo.certificate = certificate;

         // Calculate certificate thumbprint from the certificate and add it to
         // the list of thumbprints
         if (certificate != null) {
            try {
               String thumbprint = CertificateUtil.getThumbprint(certificate);
               packageInfo.addSslThumbprints(thumbprint);
            } catch (UnsupportedEncodingException | CertificateException
                  | NoSuchAlgorithmException ex) {
               // A certificate whose thumbprint cannot be computed is still kept on the package,
               // which then has no thumbprint for it.
               _logger.warn("Fail to get certificate thumbprint", ex);
            }
         }
      }
      packageInfo.serviceInstance = lsService.getServiceId();

      return packageInfo;
   }

   /**
    * Helper method localizing the given resource key
    * 
    * @param key
    * @param defaultValue
    * @return the localized text, the default value, or null if neither is
    *         available
    */
   private String localizeLsInfo(String key, String defaultValue) {
      // Attempt to localize the provided key
      String localizedInfo = LocalizationUtil.getLocalizedMessage(key);

      /*
       * Verify if localization is successful. Otherwise reuse the
       * default value instead.
       */
      if (!StringUtil.isNullOrEmpty(localizedInfo)
            && !localizedInfo.equals(key)) {
         return localizedInfo;
      } else if (!StringUtil.isNullOrEmpty(defaultValue)) {
         return defaultValue;
      } else {
         return null;
      }

   }
}
