/*
 * Lazily loads and caches, keyed by endpoint URL, the service registrations matching one product,
 * service type, protocol and endpoint type across all SSO domains. getEndpoints triggers a single
 * lookup on first use through retrieveEndpoints and retrieveServices, then keeps returning the
 * same map, so later registrations are never picked up.
 */
package com.vmware.vise.vim.lookup;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.vim.vapi.EndpointInfo;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility to retrieve from lookup service and cache the URIs of all
 * endpoints of a certain type.
 *
 */
public class UriBasedEndpointRetriever {

   private static final Log _logger = LogFactory.getLog(UriBasedEndpointRetriever.class);

   /**
    * Volatile so the unsynchronized null check in getEndpoints sees a map published by
    * retrieveEndpoints only after it has been fully filled.
    */
   private volatile Map<URI, ServiceRegistration.Info> _endpointByUri;
   private final LookupService _lookupService;
   private final EndpointInfo _endpointType;

   /**
    * Creates a new instance for a specific endpoint type. All endpoints of
    * that type must have an URI value.
    */
   public UriBasedEndpointRetriever(LookupService lookupService, EndpointInfo endpointType) {
      _lookupService = lookupService;
      _endpointType = endpointType;
      _endpointByUri = null;
   }

   public Map<URI, ServiceRegistration.Info> getEndpoints() {
      if (_endpointByUri == null) {
         retrieveEndpoints();
      }

      return _endpointByUri;
   }

   private synchronized void retrieveEndpoints() {
      // Second check inside the lock: threads that queued behind the first loader return without
      // querying the lookup service again.
      if (_endpointByUri != null) {
         // already done by other thread
         return;
      }

      ServiceRegistration.Info[] services = retrieveServices();
      // A null answer is cached as an empty map, so an empty result is not retried either.
      if (services == null) {
         services = new ServiceRegistration.Info[0];
      }

      Map<URI, ServiceRegistration.Info> endpointByHost =
         new HashMap<URI, ServiceRegistration.Info>(services.length);
      for (ServiceRegistration.Info si : services) {
         if (si.getServiceEndpoints().length > 1) {
            _logger.warn("Found more than one endpoint of type on host.");
         }
         // Only the first endpoint is used; if two registrations share a URL the later one
         // replaces the earlier in the map.
         ServiceRegistration.Endpoint endpoint = si.getServiceEndpoints()[0];
         URI url = endpoint.getUrl();
         endpointByHost.put(url, si);
      }

      _endpointByUri = endpointByHost;
   }

   private ServiceRegistration.Info[] retrieveServices() {
      ServiceRegistration.Filter filterCriteria = new ServiceRegistration.Filter();

      filterCriteria.setServiceType(new ServiceRegistration.ServiceType(
         _endpointType.getProductId(), _endpointType.getServiceTypeId()));
      filterCriteria.setEndpointType(
         new ServiceRegistration.EndpointType(
            _endpointType.getEndpointProtocolId(),
            _endpointType.getEndpointTypeId()));

      // Search across all SSO domains.
      filterCriteria.setSearchAllSsoDomains(true);

      return _lookupService.getServiceRegistrationInfos(filterCriteria);
   }

}
