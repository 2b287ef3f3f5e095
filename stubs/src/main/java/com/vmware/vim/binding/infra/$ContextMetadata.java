// Stand-in for the infrastructure binding's context metadata: the version negotiation types the
// SOAP binding runtime loads under this package name.
package com.vmware.vim.binding.infra;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Lists the vmodl.infra types: the VmodlNs managed object and its two data objects.
 */
public class $ContextMetadata extends VmodlContextMetadata {
   public $ContextMetadata() {
      this.version = 2;
      this.versions = new String[] {
         "com.vmware.vim.binding.vmodl.infra.version.version1",
         "com.vmware.vim.binding.vmodl.infra.version.internal.version1",
      };
      this.namespace = "infra";
      this.wsdlNames = new String[] {"VmodlNs", "VmodlNsApiCapabilities", "VmodlNsCommonCapabilities"};
      this.types = new String[] {
         "com.vmware.vim.binding.vmodl.infra.VmodlNs",
         "com.vmware.vim.binding.vmodl.infra.VmodlNs",
         "com.vmware.vim.binding.vmodl.infra.VmodlNs",
      };
      this.dataObjectNames = new String[] {
         "com.vmware.vim.binding.vmodl.infra.VmodlNs$ApiCapabilities",
         "com.vmware.vim.binding.vmodl.infra.VmodlNs$CommonCapabilities",
      };
      this.dataObjectTypes = new String[] {
         "com.vmware.vim.binding.impl.vmodl.infra.VmodlNs_Impl$ApiCapabilitiesImpl",
         "com.vmware.vim.binding.impl.vmodl.infra.VmodlNs_Impl$CommonCapabilitiesImpl",
      };
   }
}
