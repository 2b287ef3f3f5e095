// Stand-in for the SOAP binding's type metadata of the "sca" package tree: version markers, wire names and data types.
package com.vmware.vim.binding.sca;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Tables the runtime reads when a caller loads this package into a VmodlContext: the version markers,
 * the wire namespace, each wire type name with the Java class that declares it, and the data object
 * classes.
 */
public class $ContextMetadata extends VmodlContextMetadata {
   public $ContextMetadata() {
      this.version = 2;
      this.versions = new String[] {
         "com.vmware.vim.binding.sca.version.internal.version1",
         "com.vmware.vim.binding.sca.version.version1"
      };
      this.namespace = "sca";
      this.wsdlNames = new String[] {
         "ServiceInstance",
         "ServiceInstanceContent"
      };
      this.types = new String[] {
         "com.vmware.vim.binding.sca.ServiceInstance",
         "com.vmware.vim.binding.sca.ServiceInstanceContent"
      };
      this.dataObjectNames = new String[] {
         "com.vmware.vim.binding.sca.ServiceInstanceContent"
      };
      this.dataObjectTypes = new String[] {
         "com.vmware.vim.binding.sca.ServiceInstanceContent"
      };
   }
}
