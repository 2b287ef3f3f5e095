// Stand-in for the SOAP binding's data object vim.host.NumericSensorInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NumericSensorInfo")
@wsdlName("NumericSensorInfo")
@propertyOrder({"healthState"})
public class NumericSensorInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ElementDescription healthState;

   public NumericSensorInfo() {
   }

   public com.vmware.vim.binding.vim.ElementDescription getHealthState() {
      return this.healthState;
   }

   public void setHealthState(com.vmware.vim.binding.vim.ElementDescription healthState) {
      this.healthState = healthState;
   }
}
