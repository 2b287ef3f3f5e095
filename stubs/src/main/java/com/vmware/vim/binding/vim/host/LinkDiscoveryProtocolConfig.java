// Stand-in for the SOAP binding's data object vim.host.LinkDiscoveryProtocolConfig: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.LinkDiscoveryProtocolConfig")
@wsdlName("LinkDiscoveryProtocolConfig")
@propertyOrder({"protocol", "operation"})
public class LinkDiscoveryProtocolConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String protocol;
   public String operation;

   public LinkDiscoveryProtocolConfig() {
   }

   public LinkDiscoveryProtocolConfig(String protocol, String operation) {
      this.protocol = protocol;
      this.operation = operation;
   }

   public String getProtocol() {
      return this.protocol;
   }

   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }

   public String getOperation() {
      return this.operation;
   }

   public void setOperation(String operation) {
      this.operation = operation;
   }

   // This stub lacks none and advertise, which the API defines; valueOf rejects them here.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("LinkDiscoveryProtocolConfigOperationType")
   public static enum OperationType {
      listen,
      both;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("LinkDiscoveryProtocolConfigProtocolType")
   public static enum ProtocolType {
      cdp,
      lldp;
   }
}
