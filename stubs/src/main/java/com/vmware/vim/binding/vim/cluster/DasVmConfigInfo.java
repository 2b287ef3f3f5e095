// Stand-in for the SOAP binding's data object vim.cluster.DasVmConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DasVmConfigInfo")
@wsdlName("DasVmConfigInfo")
@propertyOrder({"key", "dasSettings"})
public class DasVmConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference key;
   public com.vmware.vim.binding.vim.cluster.DasVmSettings dasSettings;

   public DasVmConfigInfo() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getKey() {
      return this.key;
   }

   public void setKey(com.vmware.vim.binding.vmodl.ManagedObjectReference key) {
      this.key = key;
   }

   public com.vmware.vim.binding.vim.cluster.DasVmSettings getDasSettings() {
      return this.dasSettings;
   }

   public void setDasSettings(com.vmware.vim.binding.vim.cluster.DasVmSettings dasSettings) {
      this.dasSettings = dasSettings;
   }
}
