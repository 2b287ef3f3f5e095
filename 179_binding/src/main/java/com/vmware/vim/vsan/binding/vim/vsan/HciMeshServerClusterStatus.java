/*
 * Reports the upgrade tasks of an HCI Mesh server cluster as a data object holding one array of
 * HciMeshServerClusterUpgradeStatus entries. The public field, the getter and the setter share
 * that array by reference, with no copy or validation. toString prints the inherited dynamic type
 * and properties, followed by each entry indented as a list item.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Status of upgrade tasks for a vSAN HCI Mesh server cluster.
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHciMeshServerClusterStatus")
@data
@propertyOrder("upgradeTasksInfo")
public class HciMeshServerClusterStatus extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;  // class version 
   
   public HciMeshServerClusterStatus() {
   } 
   
   /**
    * A null argument leaves the list unset, which toString prints as null; an empty array instead
    * prints an empty bracketed list.
    */
   public HciMeshServerClusterStatus(
      com.vmware.vim.vsan.binding.vim.vsan.HciMeshServerClusterUpgradeStatus[] upgradeTasksInfo
   ) {
      this.upgradeTasksInfo = upgradeTasksInfo;
   }
   
   public com.vmware.vim.vsan.binding.vim.vsan.HciMeshServerClusterUpgradeStatus[] upgradeTasksInfo;
   
   @list
   @optional
   @versionClass(v9_1_0_0.class) 
   public com.vmware.vim.vsan.binding.vim.vsan.HciMeshServerClusterUpgradeStatus[] getUpgradeTasksInfo() {
      return this.upgradeTasksInfo; 
   }
      
   @list
   @optional
   @versionClass(v9_1_0_0.class) 
   public void setUpgradeTasksInfo(com.vmware.vim.vsan.binding.vim.vsan.HciMeshServerClusterUpgradeStatus[] upgradeTasksInfo) {
      this.upgradeTasksInfo = upgradeTasksInfo; 
   }
    
   @Override
   public java.lang.String toString() {
      // The builder starts at 120 characters as a capacity hint only; longer output grows it.
      StringBuilder objString = new StringBuilder(120);
      
      objString.append("(vim.vsan.HciMeshServerClusterStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) { objString.append("null"); } 
      else {
      	objString.append("(vmodl.DynamicProperty) [\n");
      	for (int i = 0; i < getDynamicProperty().length; i++) {
      	   objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         	if (i < getDynamicProperty().length - 1) {
         	   objString.append(",");
            }
         	objString.append("\n");
      	}
      	objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("upgradeTasksInfo = ");
      // Each entry goes through its own toString and through indent with true; a comma follows
      // every entry but the last, so one entry gets none and three entries get two.
      if (getUpgradeTasksInfo() == null) { objString.append("null"); } 
      else {
      	objString.append("(vim.vsan.HciMeshServerClusterUpgradeStatus) [\n");
      	for (int i = 0;i < getUpgradeTasksInfo().length ; i++) {
      	   objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getUpgradeTasksInfo()[i], true));
         	if (i < getUpgradeTasksInfo().length - 1) {
         	   objString.append(",");
            }
         	objString.append("\n");
      	}
      	objString.append("   ").append("]");
      }
      // Only a newline follows the list because upgradeTasksInfo is the final property.
      objString.append("\n");
      objString.append("}");
      
      return objString.toString();
   }
}
