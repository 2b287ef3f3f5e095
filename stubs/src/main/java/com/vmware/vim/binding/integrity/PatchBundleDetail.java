// Stand-in for the SOAP binding's data object integrity.PatchBundleDetail: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.PatchBundleDetail")
@wsdlName("PatchBundleDetail")
@propertyOrder({"updates"})
public class PatchBundleDetail extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.integrity.SoftwareUpdateInfo[] updates;

   public PatchBundleDetail() {
   }

   public com.vmware.vim.binding.integrity.SoftwareUpdateInfo[] getUpdates() {
      return this.updates;
   }

   public void setUpdates(com.vmware.vim.binding.integrity.SoftwareUpdateInfo[] updates) {
      this.updates = updates;
   }
}
