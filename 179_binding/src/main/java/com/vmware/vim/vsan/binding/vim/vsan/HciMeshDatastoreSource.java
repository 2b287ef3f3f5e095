/*
 * Wraps a single RemoteVcInfo as the source of an HCI Mesh datastore in a data object. The public
 * vcInfo field is read and written directly by its getter and setter, and toString prints it after
 * the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Source of an HCI Mesh datastore, described by its remote vCenter information.
 */
@versionClass(version21.class)
@wsdlName("VsanHciMeshDatastoreSource")
@data
@propertyOrder("vcInfo")
public class HciMeshDatastoreSource extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;  // class version 
   public HciMeshDatastoreSource() {} 
   public HciMeshDatastoreSource(
      com.vmware.vim.vsan.binding.vim.vsan.RemoteVcInfo vcInfo)
   {
      this.vcInfo = vcInfo;
   }
   public com.vmware.vim.vsan.binding.vim.vsan.RemoteVcInfo vcInfo;
   
   /**
    * Unlike the optional properties in the other classes here, these accessors carry no optional
    * annotation, marking vcInfo as required, yet the setter still accepts null without a check.
    */
   @versionClass(version21.class) 
   public com.vmware.vim.vsan.binding.vim.vsan.RemoteVcInfo getVcInfo() {
      return this.vcInfo; 
   }
      
   @versionClass(version21.class) 
   public void setVcInfo(com.vmware.vim.vsan.binding.vim.vsan.RemoteVcInfo vcInfo) {
      this.vcInfo = vcInfo; 
   }
    
   @Override
   public java.lang.String toString() {
      // Output ends with vcInfo and a bare newline because it is the only property, so no trailing
      // comma follows it.
      StringBuilder objString = new StringBuilder(120);
      
      objString.append("(vim.vsan.HciMeshDatastoreSource) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) { objString.append("null"); } 
      else {
      	objString.append("(vmodl.DynamicProperty) [\n");
      	for (int i = 0; i < getDynamicProperty().length ; i++) {
      	   objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         	if (i < getDynamicProperty().length - 1) {
         	   objString.append(",");
            }
         	objString.append("\n");
      	}
      	objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vcInfo = ");
      if (getVcInfo() == null) { objString.append("null"); } 
      else {
         // The nested RemoteVcInfo is rendered by its own toString and passed to indent with
         // false, as a single object rather than a list element.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVcInfo(), false));
      }
      objString.append("\n");
      objString.append("}");
      
      return objString.toString();
   }
}
