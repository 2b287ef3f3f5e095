// Stand-in for the SOAP binding's data object vim.cluster.DpmConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DpmConfigInfo")
@wsdlName("DpmConfigInfo")
@propertyOrder({"enabled"})
public class DpmConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Boolean enabled;

   public DpmConfigInfo() {
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public Boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }
}
