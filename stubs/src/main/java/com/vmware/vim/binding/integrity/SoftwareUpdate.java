// Stand-in for the SOAP binding's data object integrity.SoftwareUpdate: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.SoftwareUpdate")
@wsdlName("SoftwareUpdate")
@propertyOrder({"info"})
public class SoftwareUpdate extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.integrity.SoftwareUpdateInfo info;

   public SoftwareUpdate() {
   }

   public com.vmware.vim.binding.integrity.SoftwareUpdateInfo getInfo() {
      return this.info;
   }

   public void setInfo(com.vmware.vim.binding.integrity.SoftwareUpdateInfo info) {
      this.info = info;
   }
}
