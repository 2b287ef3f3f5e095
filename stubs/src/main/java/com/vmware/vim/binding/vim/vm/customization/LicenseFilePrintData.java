// Stand-in for the SOAP binding's data object vim.vm.customization.LicenseFilePrintData: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.LicenseFilePrintData")
@wsdlName("LicenseFilePrintData")
@propertyOrder({"autoUsers", "autoMode"})
public class LicenseFilePrintData extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public int autoUsers;
   public com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData.AutoMode autoMode;

   public LicenseFilePrintData() {
   }

   public int getAutoUsers() {
      return this.autoUsers;
   }

   public void setAutoUsers(int autoUsers) {
      this.autoUsers = autoUsers;
   }

   public com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData.AutoMode getAutoMode() {
      return this.autoMode;
   }

   public void setAutoMode(com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData.AutoMode autoMode) {
      this.autoMode = autoMode;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("LicenseFilePrintDataAutoMode")
   public static enum AutoMode {
      perServer,
      perSeat;
   }
}
