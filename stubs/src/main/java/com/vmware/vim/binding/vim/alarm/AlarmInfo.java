// Stand-in for the SOAP binding's data object vim.alarm.AlarmInfo: the properties its callers use.
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Unlike the real AlarmInfo, this does not extend AlarmSpec.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.alarm.AlarmInfo")
@wsdlName("AlarmInfo")
@propertyOrder({"name", "description", "systemName"})
public class AlarmInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String name;
   public String description;
   public String systemName;

   public AlarmInfo() {
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getSystemName() {
      return this.systemName;
   }

   public void setSystemName(String systemName) {
      this.systemName = systemName;
   }
}
