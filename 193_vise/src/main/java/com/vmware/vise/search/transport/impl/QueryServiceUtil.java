package com.vmware.vise.search.transport.impl;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.impl.QueryDispatcherImpl;
import com.vmware.vise.search.transport.QueryOptions;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that locate the inventory service endpoint of a VC and turn query options into
 * the map handed to the query dispatcher.
 */
public final class QueryServiceUtil {
   private static final String ENDPOINT_NOT_FOUND_ERROR = "inventory-service-endpoint-not-found-error";

   private static final String FORCE_PROVIDER_SYNC_OPTION_KEY = QueryDispatcherImpl.InternalOption.SYNC_PROVIDER.name();
   private static final String PROVIDERS_TO_SYNC_KEY = QueryDispatcherImpl.InternalOption.PROVIDERS_TO_SYNC.name();
   private static final String TIMEOUT_KEY = QueryDispatcherImpl.InternalOption.TIMEOUT.name();

   /**
    * Returns the INVENTORY service endpoint hosted by a given VC.
    */
   public static ServiceEndpointEx getInventoryServiceEndpoint(VcService service) {
      // The endpoint must belong to this same VC; an IS endpoint carrying another VC's guid is
      // skipped.
      String vcGuid = service.getServiceGuid();

      for (ServiceEndpointEx endpoint : service.getServiceEndPoints()) {
         ServiceEndpointType endpointType = endpoint.getServiceEndpointType();

         if (endpointType == ServiceEndpointType.IS) {
            String endpointVcGuid = endpoint.getVcGuid();

            if (vcGuid.equals(endpointVcGuid)) {
               return endpoint;
            }
         }
      }

      // Reached when the VC has no IS endpoint with a matching guid, including when it has no
      // endpoints at all.
      throw MixedUtil.getRuntimeFault(ENDPOINT_NOT_FOUND_ERROR);
   }
   
   // If the host of the endpoint URL cannot be resolved, it is replaced with
   // the host of the VC service URL.
   public static String getSearchUrl(
         ServiceDirectory.ServiceEndpoint endpoint,
         VcService vcService) {
      String urlStr = endpoint.getUrl();

      // Stays null when parsing fails, and that null is the signal to return the URL unchanged.
      URI qsURI = null;
      try {
         qsURI = new URI(urlStr);
      } catch (URISyntaxException e) {
         // ignore it, will return urlStr next
      }
      if(null == qsURI) {
         // parse fail, return original string
         return urlStr;
      }

      try {
         // Only the lookup result matters here: success keeps the URL, UnknownHostException
         // triggers the host swap below.
         InetAddress.getByName(qsURI.getHost());
         // the host can be resolved, no need to replace
         return urlStr;
      } catch (UnknownHostException e) {
         String serviceURL = null;
         if (vcService != null) {
            serviceURL = vcService.getServiceUrl();
         }

         /* serviceURL format: https://vc_ip:port
          * urlStr format: http://qs_ip:port/...
          * Will replace the URL of the VC, and keep the QS port number in WebServicesUrl
          */
         try {
            // A null serviceURL (no vcService) makes this constructor throw NullPointerException,
            // which the URISyntaxException handler does not catch.
            URI serviceURI = new URI(serviceURL);
            String serviceHost = serviceURI.getHost();
            String qsHost = qsURI.getHost();
            urlStr = urlStr.replaceFirst(qsHost, serviceHost);
         } catch (URISyntaxException e1) {
         }
      } catch (SecurityException e) {
      }
      return urlStr;
   }

   /**
    * Returns an indication whether two {@link String} instances are equal. Unlike the equals method this method
    * does not throw {@link NullPointerException} when some of the parameters is null. Comparison is
    * case-sensitive
    *
    * @param first
    * @param second
    * @return true if the parameters are null and/or equal. false otherwise.
    */
   public static boolean areEqual(String first, String second) {
      // Two nulls count as equal; null and a non-null value do not.
      if (first == null) {
         return second == null;
      }

      return first.equals(second);
   }

   /**
    * Builds the dispatcher option map. FEDERATED is always present, and every other key is added
    * only when it carries a meaningful value.
    */
   static Map<String, Object> transformQueryOptions(QueryOptions options, int timeoutInSeconds) {
      ValidationUtil.paramsNotNull(options);
      Map<String, Object> result = new HashMap<String, Object>();

      if (Strings.isNullOrEmpty(options.targetSpecificProviderName)) {
         // do nothing
      } else {
         result.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), options.targetSpecificProviderName);
      }

      if (Strings.isNullOrEmpty(options.targetSpecificProviderUuid)) {
         // do nothing
      } else {
         result.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.name(), options.targetSpecificProviderUuid);
      }

      // A null or empty providersToSync array leaves the key out entirely rather than storing an
      // empty array.
      if (options.providersToSync != null) {
         if (options.providersToSync.length > 0) {
            result.put(QueryServiceUtil.PROVIDERS_TO_SYNC_KEY, options.providersToSync);
         }
      }

      boolean forceProviderSync = options.forceProviderSync;
      if (forceProviderSync) {
         result.put(QueryServiceUtil.FORCE_PROVIDER_SYNC_OPTION_KEY, Boolean.TRUE);
      }

      // Stored even when false, so the dispatcher always sees an explicit federated flag.
      result.put(QueryDispatcher.QueryOption.FEDERATED.name(), options.federated);

      // Zero or negative means no timeout key at all, leaving the dispatcher's own default in
      // effect.
      if (timeoutInSeconds > 0) {
         result.put(QueryServiceUtil.TIMEOUT_KEY, timeoutInSeconds);
      }

      return result;
   }


   /**
    * Returns null for a null service, but throws the runtime fault when the service has no
    * matching IS endpoint.
    */
   static String getUri(VcService service) {
      if (service == null) {
         return null;
      }

      ServiceDirectory.ServiceEndpoint serviceEndpoint = getInventoryServiceEndpoint(service);

      String webServicesUrl = getSearchUrl(serviceEndpoint, service);

      return webServicesUrl;
   }

}
