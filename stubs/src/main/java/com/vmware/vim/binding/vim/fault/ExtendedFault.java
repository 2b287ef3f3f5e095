// Stand-in for the SOAP binding's fault vim.fault.ExtendedFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.ExtendedFault")
@wsdlName("ExtendedFault")
@propertyOrder({"faultTypeId", "data"})
public class ExtendedFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private String faultTypeId;
   private com.vmware.vim.binding.vim.KeyValue[] data;

   public ExtendedFault() {
   }

   public ExtendedFault(String message) {
      super(message);
   }

   public ExtendedFault(String message, Throwable cause) {
      super(message, cause);
   }

   public String getFaultTypeId() {
      return this.faultTypeId;
   }

   public void setFaultTypeId(String faultTypeId) {
      this.faultTypeId = faultTypeId;
   }

   public com.vmware.vim.binding.vim.KeyValue[] getData() {
      return this.data;
   }

   public void setData(com.vmware.vim.binding.vim.KeyValue[] data) {
      this.data = data;
   }
}
