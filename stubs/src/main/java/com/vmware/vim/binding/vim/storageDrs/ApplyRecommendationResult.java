// Stand-in for the SOAP binding's data object vim.storageDrs.ApplyRecommendationResult: the properties its callers use.
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.storageDrs.ApplyRecommendationResult")
@wsdlName("ApplyRecommendationResult")
@propertyOrder({"vm"})
public class ApplyRecommendationResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference vm;

   public ApplyRecommendationResult() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference vm) {
      this.vm = vm;
   }
}
