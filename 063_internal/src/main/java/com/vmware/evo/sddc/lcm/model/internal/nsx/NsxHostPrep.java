package com.vmware.evo.sddc.lcm.model.internal.nsx;

// Represents the NSX Host Preparation of a specific host
public class NsxHostPrep extends NsxComponent {

   public NsxHostPrep(final String resourceId, final String version) {
      super(resourceId, version);
   }
}
