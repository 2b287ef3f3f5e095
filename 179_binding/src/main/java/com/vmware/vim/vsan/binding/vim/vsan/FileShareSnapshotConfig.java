/*
 * Carries the configuration of one file share snapshot, a share UUID string and a snapshot name,
 * as a data object. Its public fields are read and written directly by matching getters and
 * setters, and toString prints both after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This is the configuration structure of a file share snapshot.
 */
@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshotConfig")
@data
@propertyOrder({
    "shareUuid",
    "name"
})
public class FileShareSnapshotConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;  // class version 
   public FileShareSnapshotConfig() {} 
   // Assigns both strings unchanged; nothing checks for null, empty or duplicate values.
   public FileShareSnapshotConfig(
      java.lang.String shareUuid, 
      java.lang.String name)
   {
      this.shareUuid = shareUuid;
      this.name = name;
   }
   public java.lang.String shareUuid;
   public java.lang.String name;
   
   @optional
   @versionClass(version16.class) 
   public java.lang.String getShareUuid() {
      return this.shareUuid; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setShareUuid(java.lang.String shareUuid) {
      this.shareUuid = shareUuid; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.lang.String getName() {
      return this.name; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setName(java.lang.String name) {
      this.name = name; 
   }
    
   @Override
   public java.lang.String toString() {
      // Builds the output as header, dynamicType, dynamicProperty list, shareUuid, name, with a
      // comma before each newline except after name; a null dynamic property array prints as null
      // rather than as an empty list.
      StringBuilder objString = new StringBuilder(160);
      
      objString.append("(vim.vsan.FileShareSnapshotConfig) {\n");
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
      // StringBuilder.append of a null String writes the text null, so unset fields print as null
      // without a guard.
      objString.append("   ").append("shareUuid = ").append(getShareUuid()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append("\n");
      objString.append("}");
      
      return objString.toString();
   }
}
