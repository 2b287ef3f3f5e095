// Stand-in for the SOAP binding's data object vim.host.InternetScsiHba: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.InternetScsiHba")
@wsdlName("InternetScsiHba")
public class InternetScsiHba extends com.vmware.vim.binding.vim.host.HostBusAdapter {
   private static final long serialVersionUID = 1L;

   public InternetScsiHba() {
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.InternetScsiHba.SendTarget")
   @wsdlName("InternetScsiHbaSendTarget")
   public static class SendTarget extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      private String address;

      public SendTarget() {
      }

      public String getAddress() {
         return this.address;
      }

      public void setAddress(String address) {
         this.address = address;
      }
   }
}
