/*
 * Resolves telemetry service URLs from the lookup service once and caches them for the life of the
 * object. Only https registrations of the requested endpoint type that live on the local node are
 * kept.
 */
package com.vmware.platform.telemetry.impl;

import com.vmware.platform.telemetry.TelemetryLookup;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.vim.lookup.LookupService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
* Perform lookup service lookup using LookupService class.
*/
public class TelemetryLookupImpl implements TelemetryLookup {

   private final LookupService _lookupService;
   /**
    * Null until a lookup yields at least one URL; volatile so the unlocked first check sees a
    * fully built list.
    */
   private volatile List<String> _endpointCache = null;
   private final String _nodeId;

   public TelemetryLookupImpl(LookupService lookupService) {
      _lookupService = lookupService;
      // Read once at construction; when null, no registrations are queried and every call fails
      // the non-empty check below.
      _nodeId = lookupService.getLocalHostNodeId();
   }

   /**
   * Perform telemetry service endpoint lookup and store the result.
   */
   @Override
   public List<String> getTelemetryServiceEndpoints(final String endpoint) {
      // Double-checked locking: only the first callers contend for the lock, and after a success
      // the cached list is returned whatever endpoint type later callers pass.
      if (_endpointCache == null) {
         synchronized (this) {
            if (_endpointCache == null) {
               final List<String> endpoints = new ArrayList<>();
               if (_nodeId != null) {
                  final ServiceRegistration.Filter filter = buildFilter(endpoint);
                  final ServiceRegistration.Info[] serviceInfos =
                     _lookupService.getServiceRegistrationInfos(filter);
                  if (serviceInfos != null) {
                     for (ServiceRegistration.Info serviceInfo: serviceInfos) {
                        final ServiceRegistration.Endpoint[] eps = serviceInfo.getServiceEndpoints();
                        // Registrations on other nodes or without endpoints are skipped.
                        if (null != eps && eps.length > 0 && _nodeId.equals(serviceInfo.getNodeId())) {
                               for (ServiceRegistration.Endpoint point : eps) {
                                  URI url = point.getUrl();
                                  if (url != null) {
                                     // Asterisks are removed from each URL string.
                                     endpoints.add(url.toString().replace("*", ""));
                                  }
                               }
                            }
                     }
                  }
               }
               // An empty result throws IllegalArgumentException before caching, so the cache
               // stays null and the next call repeats the lookup.
               Validate.notEmpty(endpoints);
               _endpointCache = endpoints;
            }
         }
      }
      return _endpointCache;
   }

   /**
    * The filter matches on the https protocol and the given endpoint type only.
    */
   protected ServiceRegistration.Filter buildFilter(String endpoint) {
      final ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.endpointType = new ServiceRegistration.EndpointType();
      filter.endpointType.protocol = TelemetryAgentUtil.ENDPOINT_PROTOCOL;
      filter.endpointType.type = endpoint;
      return filter;
   }
}
