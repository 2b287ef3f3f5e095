// Stand-in for the SOAP binding's data object integrity.BaselineComplianceStatus: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.BaselineComplianceStatus")
@wsdlName("BaselineComplianceStatus")
@propertyOrder({"key", "status"})
public class BaselineComplianceStatus extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String key;
   public String status;

   public BaselineComplianceStatus() {
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("BaselineComplianceStatusStatus")
   public static enum Status {
      Incompatible,
      Compliant,
      Unknown;
   }
}
