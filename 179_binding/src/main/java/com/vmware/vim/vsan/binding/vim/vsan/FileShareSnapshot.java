/*
 * Holds one file share snapshot record as a data object: a nested FileShareSnapshotConfig, a
 * creation time and a used capacity figure. It renders all of these, plus the inherited dynamic
 * type and dynamic properties, as an indented multi-line string. Each value lives in a public
 * field that its getter and setter read and write directly, so setting the field and calling the
 * setter have the same effect. No method validates or copies what it is given, and any of the
 * three values may be null.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This structure wraps the snapshot information.
 */
@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshot")
@data
@propertyOrder({
    "config",
    "creationTime",
    "usedCapacity"
})
public class FileShareSnapshot extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;  // class version 
   public FileShareSnapshot() {} 
   // Stores the three arguments as given, with no null or range checks; the no-argument
   // constructor above leaves all three null.
   public FileShareSnapshot(
      com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotConfig config, 
      java.util.Calendar creationTime, 
      java.lang.Long usedCapacity)
   {
      this.config = config;
      this.creationTime = creationTime;
      this.usedCapacity = usedCapacity;
   }
   public com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotConfig config;
   public java.util.Calendar creationTime;
   // Boxed Long so an absent value can be null; toString then prints it as the text null.
   public java.lang.Long usedCapacity;
   
   @optional
   @versionClass(version16.class) 
   public com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotConfig getConfig() {
      return this.config; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setConfig(com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotConfig config) {
      this.config = config; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.util.Calendar getCreationTime() {
      return this.creationTime; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setCreationTime(java.util.Calendar creationTime) {
      this.creationTime = creationTime; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.lang.Long getUsedCapacity() {
      return this.usedCapacity; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setUsedCapacity(java.lang.Long usedCapacity) {
      this.usedCapacity = usedCapacity; 
   }
    
   @Override
   public java.lang.String toString() {
      // Builds the text in the order dynamicType, dynamicProperty, config, creationTime,
      // usedCapacity, with a comma and newline between entries and none after the last.
      StringBuilder objString = new StringBuilder(200);
      
      objString.append("(vim.vsan.FileShareSnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) { objString.append("null"); } 
      else {
      	objString.append("(vmodl.DynamicProperty) [\n");
      	for (int i = 0; i < getDynamicProperty().length ; i++) {
      	   objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         	// Puts a comma after every element but the last: with two properties, index 0 passes 0
         	// < 1 and gets one, while index 1 fails 1 < 1 and does not.
         	if (i < getDynamicProperty().length - 1) {
         	   objString.append(",");
            }
         	objString.append("\n");
      	}
      	objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("config = ");
      if (getConfig() == null) { objString.append("null"); } 
      else {
         // The nested config is rendered by its own toString and passed to indent with false,
         // unlike the list elements above, which pass true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("creationTime = ").append(getCreationTime()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(getUsedCapacity()).append("\n");
      objString.append("}");
      
      return objString.toString();
   }
}
