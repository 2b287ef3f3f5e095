// Stand-in for the SOAP binding's data object vim.host.FibreChannelHba: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.FibreChannelHba")
@wsdlName("FibreChannelHba")
@propertyOrder({"device"})
public class FibreChannelHba extends com.vmware.vim.binding.vim.host.HostBusAdapter {
   private static final long serialVersionUID = 1L;

   // The real API declares device on HostBusAdapter instead.
   public String device;

   public FibreChannelHba() {
   }

   public String getDevice() {
      return this.device;
   }

   public void setDevice(String device) {
      this.device = device;
   }
}
