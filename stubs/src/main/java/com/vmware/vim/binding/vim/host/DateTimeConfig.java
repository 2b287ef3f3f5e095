// Stand-in for the SOAP binding's data object vim.host.DateTimeConfig: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.DateTimeConfig")
@wsdlName("DateTimeConfig")
@propertyOrder({"ntpConfig"})
public class DateTimeConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.NtpConfig ntpConfig;

   public DateTimeConfig() {
   }

   public com.vmware.vim.binding.vim.host.NtpConfig getNtpConfig() {
      return this.ntpConfig;
   }

   public void setNtpConfig(com.vmware.vim.binding.vim.host.NtpConfig ntpConfig) {
      this.ntpConfig = ntpConfig;
   }
}
