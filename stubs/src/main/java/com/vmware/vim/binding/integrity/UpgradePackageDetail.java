// Stand-in for the SOAP binding's data object integrity.UpgradePackageDetail: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.UpgradePackageDetail")
@wsdlName("UpgradePackageDetail")
@propertyOrder({"upgrade"})
public class UpgradePackageDetail extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.integrity.UpgradeProductManager.UpgradeProduct upgrade;

   public UpgradePackageDetail() {
   }

   public com.vmware.vim.binding.integrity.UpgradeProductManager.UpgradeProduct getUpgrade() {
      return this.upgrade;
   }

   public void setUpgrade(com.vmware.vim.binding.integrity.UpgradeProductManager.UpgradeProduct upgrade) {
      this.upgrade = upgrade;
   }
}
