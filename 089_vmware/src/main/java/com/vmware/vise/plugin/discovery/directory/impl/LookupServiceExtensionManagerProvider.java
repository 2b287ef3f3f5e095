package com.vmware.vise.plugin.discovery.directory.impl;

import com.vmware.vim.binding.lookup.ServiceEndpoint.EndpointProtocol;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.lookup.LookupService;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves plugin information from an instance of a LookupService
 */
public class LookupServiceExtensionManagerProvider implements DirectoryExtensionManagerProvider {

   private final Log _logger = LogFactory.getLog(getClass());
   
   private final LookupService _lookupService;
   
   private final String _localExtensionType;
   
   public LookupServiceExtensionManagerProvider(final LookupService lookupService, final String localExtensionType) {
      Validate.notNull(lookupService);
      Validate.notNull(localExtensionType);
      
      this._lookupService = lookupService;
      this._localExtensionType = localExtensionType;
   }

   /**
    * Retrieves and returns all plugin packages registered with the LookupService instance 
    * provided by the constructor
    */
   @Override
   public Collection<DirectoryPackageInfo> discoverPackages() {
      return discoverPackagesByEndpointType(this._localExtensionType);      
   }

   /**
    * Retrieves and returns all plugin packages registered with the LookupService instance 
    * provided by the constructor, which have the given endpoint type.
    */
   private Collection<DirectoryPackageInfo> discoverPackagesByEndpointType(String endpointType) {
      // The context class loader is switched for the lookup call and always put back in finally,
      // even when the call throws.
      final ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
         
         Info[] lsServices = this._lookupService.getServiceRegistrationInfos(buildFilter(endpointType));     
       
         List<DirectoryPackageInfo> packages = getPackages(lsServices);
         return packages;
      }catch (InvalidArgument | SecurityError e) {
         // Fault types the lookup service reports here give an empty result; other runtime
         // failures reach the caller, which logs them.
         _logger.error("Error when fetching NGC plugins from LookupService (SSO may be deactivated).", e);
         return Collections.emptyList();
      } finally {
         Thread.currentThread().setContextClassLoader(oldClassLoader);
      }
   }

   /**
    * Builds a ServiceRegistration.Filter instance, which will be used when searching for services
    * 
    * @param endpointType
    * - the type of the content provider
    * @return a new ServiceRegistration.Filter
    * 
    */
   private static Filter buildFilter(String endpointType) {
      Filter filter = new Filter();
      filter.endpointType = new EndpointType();
      filter.endpointType.protocol = EndpointProtocol.http.toString();
      filter.endpointType.type = endpointType;
      // Searches every SSO domain, not just the local one.
      filter.searchAllSsoDomains = true;
      
      return filter;
   }

   /**
    * Constructs and returns a List of DirectoryPackageInfo instances representing all the plugins in
    * an array of Lookup Service 'Info' instances.
    * 
    * @param lsServices
    * - the array of Lookup Service service descriptors
    * @return List<DirectoryPackageInfo>
    * 
    */
   private List<DirectoryPackageInfo> getPackages(Info[] lsServices) { 
      List<DirectoryPackageInfo> result = new ArrayList<DirectoryPackageInfo>();
      
      // A null or empty array from the lookup service yields an empty list.
      if(lsServices == null || lsServices.length == 0) {
         return result;
      }
      
      for(Info lsService : lsServices) {
         if(lsService.getServiceEndpoints() == null || lsService.getServiceEndpoints().length == 0) {
            // services without endpoints are skipped
            continue;
         }
         ServiceType serviceType = lsService.getServiceType();
         if(serviceType==null) {
            _logger.warn("Lookup service extension '" + lsService.getServiceId() + "' has empty service type, skip.");
            continue;
         } else if (serviceType.product.equals("psc") && serviceType.type.equals("psc-vsphere-client-plugin")) {
            // psc vsphere client plugins are skipped
            continue;
         }
         
         for(Endpoint endpoint : lsService.getServiceEndpoints()) {
            EndpointType endpointType = endpoint.getEndpointType();
            if(endpointType != null) {
               String endpointTypeId = endpointType.getType();
               // only endpoints of the local extension type are taken
               if (this._localExtensionType.equals(endpointTypeId)) {
                  // One package is made for each endpoint that matches, so a service with two such
                  // endpoints yields two entries that share a ref; the manager deploys only the
                  // first.
                  DirectoryPackageInfo packageInfo = buildPackageInfo(lsService, endpoint);
                  
                  result.add(packageInfo);
               }
            }
         }
      }
      
      return result;
   }

   /**
    * Constructs and returns a DirectoryPackageInfo instance describing a single plugin package,
    * from its Lookup Service service and Endpoint descriptors 
    * 
    * @param lsService
    * - the Lookup Service descriptor of the plugin service 
    * @param lsEndpoint
    * - one of the endpoint descriptors of the plugin service
    * @return DirectoryPackageInfo
    * 
    */
   private DirectoryPackageInfo buildPackageInfo(Info lsService, Endpoint lsEndpoint) {
      DirectoryPackageInfo packageInfo = new DirectoryPackageInfo();
      ServiceType serviceType = lsService.getServiceType();
      // For example, product "x" and type "y" give the product id "x.y".
      String productId = serviceType.getProduct() + "." + serviceType.getType();
      packageInfo.setPackageRef(new PluginPackageId(productId,
            lsService.getServiceVersion(),  PluginNamespace.LS));
      
      String nameLocaleKey = lsService.getServiceNameResourceKey();
      String serviceName = localizeLsInfo(nameLocaleKey, lsService.getServiceNameDefault());
      packageInfo.setName(serviceName);
      packageInfo.setNameLocaleKey(nameLocaleKey);
      
      String descriptionLocaleKey = lsService.getServiceDescriptionResourceKey();
      String description = localizeLsInfo(descriptionLocaleKey, lsService.getServiceDescriptionDefault());
      packageInfo.setDescription(description);
      packageInfo.setDescriptionLocaleKey(descriptionLocaleKey);
      
      
      String vendorName = localizeLsInfo(lsService.getVendorNameResourceKey(), lsService.getVendorNameDefault());
      packageInfo.setVendor(vendorName);
      
      packageInfo.url = lsEndpoint.getUrl().toString();
      
      if (lsEndpoint.getSslTrust() != null && lsEndpoint.getSslTrust().length > 0) {
         // Only the first trust certificate is kept; if its thumbprint cannot be computed, the
         // warning is logged and the package is still returned with no thumbprints.
         String certificate = lsEndpoint.getSslTrust()[0];
         packageInfo.certificate = certificate;
         
         if(certificate != null) {
            try {
               String thumbprint = CertificateUtil.getThumbprint(certificate);
               packageInfo.setSslThumbprints(Collections.singleton(thumbprint));
            } catch (UnsupportedEncodingException | CertificateException | NoSuchAlgorithmException ex) {
               _logger.warn("Fail to get certificate thumbprint", ex);
            }
         }
      }

      packageInfo.serviceInstance = lsService.getServiceId();

      return packageInfo;
    }
   
   /**
    * Retrieves a Lookup Service localized string from the Lookup Service descriptor entities, 
    * which is to be <b>displayed</b> to the end user.
    * 
    * @param key
    * - the key of the localized resource, as from the Lookup Service service descriptor, e.g. the
    * serviceName or serviceDescription 
    * @param defaultValue
    * - the default value of the localized resource, as from the Lookup Service service descriptor,
    * e.g. the serviceName or serviceDescription default value
    * @return the localized string
    * 
    */   
   private String localizeLsInfo(String key, String defaultValue) {
      String localizedInfo = LocalizationUtil.getLocalizedMessage(key);
      
      // A lookup that returns the key itself counts as missing, so it falls back to the default,
      // then to null if the default is empty.
      if(StringUtils.isNotEmpty(localizedInfo) && !localizedInfo.equals(key)) {
         return localizedInfo;
      } else if(StringUtils.isNotEmpty(defaultValue)) {
         return defaultValue;
      } else {
         return null;
      }
   }  
}
