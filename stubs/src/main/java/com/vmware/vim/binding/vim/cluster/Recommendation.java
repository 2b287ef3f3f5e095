// Stand-in for the SOAP binding's data object vim.cluster.Recommendation: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.Recommendation")
@wsdlName("Recommendation")
@propertyOrder({"reason", "reasonText"})
public class Recommendation extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String reason;
   public String reasonText;

   public Recommendation() {
   }

   public String getReason() {
      return this.reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   public String getReasonText() {
      return this.reasonText;
   }

   public void setReasonText(String reasonText) {
      this.reasonText = reasonText;
   }
}
