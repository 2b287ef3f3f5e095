/*
 * Base for lookup service registration tasks: each subclass keeps the LookupService passed to the
 * constructor and implements doRegister, which receives the SignInfo to register under. The shared
 * helper reads the vSphere UI client registration for one node and fails fast unless the lookup
 * service returns exactly one registration holding exactly one endpoint.
 */
package com.vmware.vise.vim.registration.lookup;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vise.vim.lookup.LookupService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class LsRegistrationTask {
   private static final Log _logger = LogFactory
         .getLog(LsRegistrationTask.class);

   /**
    * Service type and endpoint type that, together with the node id, narrow the lookup query to
    * the vSphere UI client endpoint.
    */
   private static final ServiceRegistration.ServiceType VSPHERE_UI_SERVICE_TYPE = new ServiceRegistration.ServiceType(
         "com.vmware.cis", "vsphereui");
   private static final ServiceRegistration.EndpointType VSPHERE_UI_CLIENT_ENDPOINT_TYPE = new ServiceRegistration.EndpointType(
         "http", "com.vmware.cis.client");

   protected final LookupService _lookupService;

   protected LsRegistrationTask(final LookupService lookupService) {
      _lookupService = lookupService;
   }

   /**
    * Performs the registration.
    *
    * @param signInfo
    *           -- the SignInfo under which to register
    */
   abstract void doRegister(final SignInfo signInfo);

   protected ServiceRegistration.Info getVsphereUiRegistrationInfo(
         final String localHostNodeId) {
      _logger.info("Getting vSphere Client endpoint registration info.");
      // The filter combines the node id with the two constants; the result is checked below before
      // any element is used.
      final ServiceRegistration.Info[] vsphereUiRegistrationInfos = this._lookupService
            .getServiceRegistrationInfos(new ServiceRegistration.Filter(null, localHostNodeId,
                  VSPHERE_UI_SERVICE_TYPE, VSPHERE_UI_CLIENT_ENDPOINT_TYPE,
                  null, true));
      // A null array and an empty array are both reported as zero results.
      if (vsphereUiRegistrationInfos == null
            || vsphereUiRegistrationInfos.length == 0) {
         throw new IllegalStateException(String.format(
               "Expected a single vSphere UI registration info for node with ID: %s but got 0.",
               localHostNodeId));
      } else if (vsphereUiRegistrationInfos.length != 1) {
         throw new IllegalStateException(String.format("Expected a single vSphere UI registration info for node with ID: %s but got %s.",
               localHostNodeId, vsphereUiRegistrationInfos.length));
      } else if (vsphereUiRegistrationInfos[0].getServiceEndpoints().length != 1) {
         throw new IllegalStateException(String.format("Expected a single vSphere UI client endpoint for node with ID: %s but got %s.",
               localHostNodeId, vsphereUiRegistrationInfos[0].getServiceEndpoints().length));
      }
      _logger.info("Done getting vSphere Client registration info.");

      return vsphereUiRegistrationInfos[0];
   }


}
