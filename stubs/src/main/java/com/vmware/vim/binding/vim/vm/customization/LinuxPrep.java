// Stand-in for the SOAP binding's data object vim.vm.customization.LinuxPrep: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.LinuxPrep")
@wsdlName("LinuxPrep")
@propertyOrder({"hostName", "domain", "timeZone", "hwClockUTC"})
public class LinuxPrep extends com.vmware.vim.binding.vim.vm.customization.IdentitySettings {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.customization.NameGenerator hostName;
   public String domain;
   public String timeZone;
   public boolean hwClockUTC;

   public LinuxPrep() {
   }

   public com.vmware.vim.binding.vim.vm.customization.NameGenerator getHostName() {
      return this.hostName;
   }

   public void setHostName(com.vmware.vim.binding.vim.vm.customization.NameGenerator hostName) {
      this.hostName = hostName;
   }

   public String getDomain() {
      return this.domain;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public String getTimeZone() {
      return this.timeZone;
   }

   public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }

   public boolean isHwClockUTC() {
      return this.hwClockUTC;
   }

   public void setHwClockUTC(boolean hwClockUTC) {
      this.hwClockUTC = hwClockUTC;
   }
}
