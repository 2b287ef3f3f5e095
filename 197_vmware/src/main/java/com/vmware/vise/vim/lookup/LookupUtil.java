/*
 * Static helpers and constants for reading lookup service registrations: product, service type,
 * attribute and protocol ids, ready-made service types pairing a product id with a type id, and
 * methods that pick endpoints and attributes out of a ServiceRegistration.Info. getSsoDomain
 * builds on getServiceAttribute to assemble an SSO domain from three attributes, parseCapabilities
 * turns a comma separated value into a set, and the rest delegate to a LookupService.
 */
package com.vmware.vise.vim.lookup;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.Optional;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LookupUtil {

   private static final Log _logger = LogFactory.getLog(LookupUtil.class);

   /**
    * Private constructor keeps the class from being instantiated; all members are static.
    */
   private LookupUtil(){};

   // product ids
   public static final String PRODUCT_CIS = "com.vmware.cis";
   public static final String PRODUCT_SMS = "com.vmware.vim.sms";
   public static final String PRODUCT_PBM = "com.vmware.vim.pbm";

   // service type ids
   public static final String TYPE_VCENTER = "vcenterserver";
   public static final String TYPE_IS = "cs.inventory";
   public static final String TYPE_LICENSE = "cs.license";
   public static final String TYPE_SSO = "cs.identity";
   public static final String TYPE_SMS = "sms";
   public static final String TYPE_SCA = "sca";

   public static final String CAPABILITY_NAME__VC_TRUSTS = "VC-trusts";
   
   public static final String TYPE_H5C = "vsphereui";

   // service attribute keys
   public static final String HOST_ID_ATTRIBUTE_KEY = "com.vmware.cis.cm.HostId";

   // some constants
   public static final String CIS_COMMON_EP_URL = "cis.common.ep.localurl";

   // vAPI JSON endpoint protocols
   public static final String VAPI_JSON_HTTPS_PROTOCOL = "vapi.json.https";
   public static final String VAPI_JSON_HTTP_PROTOCOL = "vapi.json.http";

   // VMOMI endpoint protocol
   public static final String SCA_VMOMI_PROTOCOL = "vmomi";

   public static final String SCA_ENDPOINT_TYPE_ID = "com.vmware.cis.sca";

   // common service types
   public static final ServiceRegistration.ServiceType VCENTER =
      new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_VCENTER);
   public static final ServiceRegistration.ServiceType SSO =
      new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_SSO);
   public static final ServiceRegistration.ServiceType LICENSE =
      new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_LICENSE);
   public static final ServiceRegistration.ServiceType IS =
      new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_IS);
   public static final ServiceRegistration.ServiceType SMS =
      new ServiceRegistration.ServiceType(PRODUCT_SMS, TYPE_SMS);
   public static final ServiceRegistration.ServiceType H5C =
      new ServiceRegistration.ServiceType(PRODUCT_CIS, TYPE_H5C);

   // Lookup Service attributes
   public static final String LS_SERVICE_ATTR__DOMAIN_ID = "domainId";
   public static final String LS_SERVICE_ATTR__DOMAIN_NAME = "domainName";
   public static final String LS_SERVICE_ATTR__DOMAIN_TYPE = "domainType";

   /**
    * Returns the first endpoint of the service with the given endpoint type
    * id, or null if there is none.
    */
   public static ServiceRegistration.Endpoint getEndpoint(@Nonnull ServiceRegistration.Info serviceInfo,
         @Nonnull String endpointTypeId) {
      // A registration without endpoints yields null, the same as one whose endpoints all have
      // other types.
      if (serviceInfo.getServiceEndpoints() == null) {
         return null;
      }
      // Returns the first match in the registration's endpoint order; later endpoints of the same
      // type are never returned.
      for (ServiceRegistration.Endpoint serviceEndpoint : serviceInfo.getServiceEndpoints()) {
         if (endpointTypeId.equals(serviceEndpoint.getEndpointType().getType())) {
            return serviceEndpoint;
         }
      }
      return null;
   }

   public static String getServiceHostId(ServiceRegistration.Info serviceInfo) {
      return getServiceAttribute(serviceInfo, HOST_ID_ATTRIBUTE_KEY);
   }

   public static String getServiceAttribute(ServiceRegistration.Info info, String key) {
      // A null info or attribute array yields null, the same result as an absent key.
      if (info == null || info.getServiceAttributes() == null) {
         return null;
      }

      // Attributes with the key but a null value are skipped, so the first entry with a non-null
      // value wins; key must not be null since equals is called on it.
      for (ServiceRegistration.Attribute attr : info.getServiceAttributes()) {
            if (key.equals(attr.getKey())) {
               if (attr.getValue() != null) {
                  return attr.getValue();
               }
            }
      }

      return null;
   }

   public static Optional<SsoDomain> getSsoDomain(@Nonnull ServiceRegistration.Info svcRegInfo) {
      // The domain id alone decides whether a domain exists; name and type are passed to SsoDomain
      // even when they are null.
      String domainId = getServiceAttribute(svcRegInfo, LS_SERVICE_ATTR__DOMAIN_ID);
      if (domainId == null) {
         return Optional.empty();
      }

      String domainName = getServiceAttribute(svcRegInfo, LS_SERVICE_ATTR__DOMAIN_NAME);

      String domainType = getServiceAttribute(svcRegInfo, LS_SERVICE_ATTR__DOMAIN_TYPE);

      SsoDomain ssoDomain = new SsoDomain(domainId, domainName, domainType);
      return Optional.of(ssoDomain);
   }

   @Nonnull
   public static Set<String> parseCapabilities(@Nullable String capabilitiesValueFromLS) {

      // A null value means no capabilities and returns an immutable empty set.
      if (capabilitiesValueFromLS == null) {
         return Collections.emptySet();
      }

      // For example "a,,b" splits into "a", "" and "b"; the empty piece is skipped with a warning
      // and the result is {a, b}. String.split drops trailing empty pieces, so "a,b," gives {a, b}
      // without a warning. Pieces are not trimmed, so "a, b" keeps " b" with its space.
      String[] caps = capabilitiesValueFromLS.split(",");
      Set<String> setOfCapabilities = new HashSet<>(caps.length);
      for (String cap : caps) {
         if (StringUtils.isEmpty(cap)) {
            // skip the empty capability
            LookupUtil._logger.warn("Found an empty capability: " + capabilitiesValueFromLS);
            continue;
         }

         setOfCapabilities.add(cap);
      }

      // Returns the shared immutable empty set when every piece was empty, for example for an
      // empty string; otherwise the result is a new mutable HashSet.
      if (setOfCapabilities.isEmpty()) {
         return Collections.emptySet();
      }

      return setOfCapabilities;
   }

   /**
    * The services of the given type the lookup service has registered (as it gives them; may be
    * null or empty).
    */
   public static ServiceRegistration.Info[] find(@Nonnull LookupService lookup,
         @Nonnull ServiceRegistration.ServiceType serviceType) {
      // The guard skips building the log message when debug logging is off; the result is returned
      // as the lookup service gives it, with no null check.
      if (_logger.isDebugEnabled()) {
         _logger.debug("Fetching services from LookupService of type " + serviceType.getType());
      }
      return lookup.find(serviceType);
   }

   /**
    * The local node's LDU guid, or null when the service has no locator.
    */
   public static String getLocalHostLduGuid(LookupService lookupService) {
      // The lookup service itself must not be null, since getLocator is called on it.
      com.vmware.vise.vim.lookup.impl.LookupServiceLocator locator = lookupService.getLocator();
      return locator != null ? locator.getLocalHostLduGuid() : null;
   }

}
