// Stand-in for the SOAP binding's data object vim.cluster.FailoverLevelAdmissionControlPolicy: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.FailoverLevelAdmissionControlPolicy")
@wsdlName("FailoverLevelAdmissionControlPolicy")
@propertyOrder({"failoverLevel"})
public class FailoverLevelAdmissionControlPolicy extends com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy {
   private static final long serialVersionUID = 1L;

   // String here, where the vSphere API declares an int.
   public String failoverLevel;

   public FailoverLevelAdmissionControlPolicy() {
   }

   public String getFailoverLevel() {
      return this.failoverLevel;
   }

   public void setFailoverLevel(String failoverLevel) {
      this.failoverLevel = failoverLevel;
   }
}
