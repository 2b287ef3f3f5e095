// Stand-in for the SOAP binding's data object vim.host.ServiceInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The vSphere WSDL names this type HostServiceInfo.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.ServiceInfo")
@wsdlName("ServiceInfo")
@propertyOrder({"service"})
public class ServiceInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.Service[] service;

   public ServiceInfo() {
   }

   public com.vmware.vim.binding.vim.host.Service[] getService() {
      return this.service;
   }

   public void setService(com.vmware.vim.binding.vim.host.Service[] service) {
      this.service = service;
   }
}
