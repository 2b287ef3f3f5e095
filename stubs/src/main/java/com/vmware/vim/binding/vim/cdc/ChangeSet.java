// Stand-in for the SOAP binding's data object vim.cdc.ChangeSet: the properties its callers use.
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cdc.ChangeSet")
@wsdlName("ChangeSet")
@propertyOrder({"alarmChanges", "inventoryChanges", "sequence"})
public class ChangeSet extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.cdc.AlarmChange[] alarmChanges;
   public com.vmware.vim.binding.vim.cdc.InventoryChange[] inventoryChanges;
   public Object sequence;

   public ChangeSet() {
   }

   public com.vmware.vim.binding.vim.cdc.AlarmChange[] getAlarmChanges() {
      return this.alarmChanges;
   }

   public void setAlarmChanges(com.vmware.vim.binding.vim.cdc.AlarmChange[] alarmChanges) {
      this.alarmChanges = alarmChanges;
   }

   public com.vmware.vim.binding.vim.cdc.InventoryChange[] getInventoryChanges() {
      return this.inventoryChanges;
   }

   public void setInventoryChanges(com.vmware.vim.binding.vim.cdc.InventoryChange[] inventoryChanges) {
      this.inventoryChanges = inventoryChanges;
   }

   public Object getSequence() {
      return this.sequence;
   }

   public void setSequence(Object sequence) {
      this.sequence = sequence;
   }
}
