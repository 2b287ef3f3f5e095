/*
 * Holds an array of FileShareSnapshot objects and a separate Integer total as a data object, with
 * both public fields shared with their getters and setters. The array is stored and returned by
 * reference, so changing an element through one holder is seen through the other. toString prints
 * the inherited dynamic data, then each snapshot through its own toString, then the count.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Snapshot query result.
 */
@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshotQueryResult")
@data
@propertyOrder({
    "snapshots",
    "totalCount"
})
public class FileShareSnapshotQueryResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;  // class version 
   public FileShareSnapshotQueryResult() {} 
   // Keeps the caller's array itself, not a copy; a null array stays null and toString prints it
   // as null, while an empty array prints an empty bracketed list.
   public FileShareSnapshotQueryResult(
      com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshot[] snapshots, 
      java.lang.Integer totalCount)
   {
      this.snapshots = snapshots;
      this.totalCount = totalCount;
   }
   public com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshot[] snapshots;
   // Boxed so it can be absent; no code here keeps it equal to the number of snapshots in the
   // array.
   public java.lang.Integer totalCount;
   
   @list
   @optional
   @versionClass(version16.class) 
   public com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshot[] getSnapshots() {
      return this.snapshots; 
   }
      
   @list
   @optional
   @versionClass(version16.class) 
   public void setSnapshots(com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshot[] snapshots) {
      this.snapshots = snapshots; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.lang.Integer getTotalCount() {
      return this.totalCount; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setTotalCount(java.lang.Integer totalCount) {
      this.totalCount = totalCount; 
   }
    
   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      
      objString.append("(vim.vsan.FileShareSnapshotQueryResult) {\n");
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
      objString.append("   ").append("snapshots = ");
      // Elements are joined with a comma after all but the last, so for three snapshots indices 0
      // and 1 get a comma and index 2 does not. A null element prints as null because string
      // concatenation turns it into that text.
      if (getSnapshots() == null) { objString.append("null"); } 
      else {
      	objString.append("(vim.vsan.FileShareSnapshot) [\n");
      	for (int i = 0; i < getSnapshots().length ; i++) {
      	   objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSnapshots()[i], true));
         	if (i < getSnapshots().length - 1) {
         	   objString.append(",");
            }
         	objString.append("\n");
      	}
      	objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("totalCount = ").append(getTotalCount()).append("\n");
      objString.append("}");
      
      return objString.toString();
   }
}
