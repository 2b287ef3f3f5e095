// Stand-in for the SOAP binding's data object vim.vm.customization.GuiUnattended: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.GuiUnattended")
@wsdlName("GuiUnattended")
@propertyOrder({"timeZone", "autoLogon", "autoLogonCount", "password"})
public class GuiUnattended extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public int timeZone;
   public boolean autoLogon;
   public int autoLogonCount;
   public com.vmware.vim.binding.vim.vm.customization.Password password;

   public GuiUnattended() {
   }

   public int getTimeZone() {
      return this.timeZone;
   }

   public void setTimeZone(int timeZone) {
      this.timeZone = timeZone;
   }

   public boolean isAutoLogon() {
      return this.autoLogon;
   }

   public void setAutoLogon(boolean autoLogon) {
      this.autoLogon = autoLogon;
   }

   public int getAutoLogonCount() {
      return this.autoLogonCount;
   }

   public void setAutoLogonCount(int autoLogonCount) {
      this.autoLogonCount = autoLogonCount;
   }

   public com.vmware.vim.binding.vim.vm.customization.Password getPassword() {
      return this.password;
   }

   public void setPassword(com.vmware.vim.binding.vim.vm.customization.Password password) {
      this.password = password;
   }
}
