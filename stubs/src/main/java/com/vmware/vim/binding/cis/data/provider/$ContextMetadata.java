// Stand-in for the SOAP binding's type metadata of the "cis.data.provider" package (the management server's data provider interface): the package as the data service's core adapter loads it into the shared context; none of its types is used in the tree, so the tables hold none.
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Tables the runtime reads when a caller loads this package into a VmodlContext: no version
 * markers, the wire namespace, no types.
 */
public class $ContextMetadata extends VmodlContextMetadata {
   public $ContextMetadata() {
      this.version = 2;
      this.versions = new String[0];
      this.namespace = "cis.data.provider";
      this.wsdlNames = new String[0];
      this.types = new String[0];
      this.dataObjectNames = new String[0];
      this.dataObjectTypes = new String[0];
   }
}
