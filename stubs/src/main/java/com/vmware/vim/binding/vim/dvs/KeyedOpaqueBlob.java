// Stand-in for the SOAP binding's data object vim.dvs.KeyedOpaqueBlob: the properties its callers use.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The binding names this WSDL type DistributedVirtualSwitchKeyedOpaqueBlob.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.KeyedOpaqueBlob")
@wsdlName("KeyedOpaqueBlob")
public class KeyedOpaqueBlob extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String key;
   public String opaqueData;

   public KeyedOpaqueBlob() {
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getOpaqueData() {
      return this.opaqueData;
   }

   public void setOpaqueData(String opaqueData) {
      this.opaqueData = opaqueData;
   }
}
