// Stand-in for the SOAP binding's data object vim.cluster.Recommendation: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.Recommendation")
@wsdlName("Recommendation")
@propertyOrder({"reason"})
public class Recommendation extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Object reason;

   public Recommendation() {
   }

   public Object getReason() {
      return this.reason;
   }

   public void setReason(Object reason) {
      this.reason = reason;
   }
}
