/*
 * Models an NSX controller, an NsxComponent whose status is fixed at construction.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsx;

// Represents a specific NSX Controller
public class NsxController extends NsxComponent {

   public NsxController(final String resourceId, final String version, final String status) {
      super(resourceId, version);
      this.status = status;
   }

}
