/*
 * Describes a snapshot query for one file share: the share UUID, an optional list of snapshot
 * names, optional start and end times, and optional page size and page number. Each value sits in
 * a public field that its getter and setter read and write directly. No method checks that start
 * precedes end, that the page values are positive, or that the names are unique. shareUuid is the
 * only property whose accessors lack the optional annotation, so it is the one value the
 * annotations mark as required.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This is the query specification structure for file share snapshots.
 */
@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshotQuerySpec")
@data
@propertyOrder({
    "shareUuid",
    "snapshotNames",
    "startTime",
    "endTime",
    "pageSize",
    "pageNumber"
})
public class FileShareSnapshotQuerySpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;  // class version 
   public FileShareSnapshotQuerySpec() {} 
   // Takes the values in the same order as the property order annotation and stores them as given;
   // the snapshotNames array is kept by reference.
   public FileShareSnapshotQuerySpec(
      java.lang.String shareUuid, 
      java.lang.String[] snapshotNames, 
      java.util.Calendar startTime, 
      java.util.Calendar endTime, 
      java.lang.Integer pageSize, 
      java.lang.Integer pageNumber)
   {
      this.shareUuid = shareUuid;
      this.snapshotNames = snapshotNames;
      this.startTime = startTime;
      this.endTime = endTime;
      this.pageSize = pageSize;
      this.pageNumber = pageNumber;
   }
   public java.lang.String shareUuid;
   public java.lang.String[] snapshotNames;
   public java.util.Calendar startTime;
   public java.util.Calendar endTime;
   // The two paging values are boxed Integers, so leaving either null is distinct from setting it
   // to zero.
   public java.lang.Integer pageSize;
   public java.lang.Integer pageNumber;
   
   @versionClass(version16.class) 
   public java.lang.String getShareUuid() {
      return this.shareUuid; 
   }
      
   @versionClass(version16.class) 
   public void setShareUuid(java.lang.String shareUuid) {
      this.shareUuid = shareUuid; 
   }
   
   // Unlike the other array properties in these classes, this getter and its setter carry the map
   // annotation as well as optional.
   @map
   @optional
   @versionClass(version16.class) 
   public java.lang.String[] getSnapshotNames() {
      return this.snapshotNames; 
   }
      
   @map
   @optional
   @versionClass(version16.class) 
   public void setSnapshotNames(java.lang.String[] snapshotNames) {
      this.snapshotNames = snapshotNames; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.util.Calendar getStartTime() {
      return this.startTime; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setStartTime(java.util.Calendar startTime) {
      this.startTime = startTime; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.util.Calendar getEndTime() {
      return this.endTime; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setEndTime(java.util.Calendar endTime) {
      this.endTime = endTime; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.lang.Integer getPageSize() {
      return this.pageSize; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setPageSize(java.lang.Integer pageSize) {
      this.pageSize = pageSize; 
   }
   
   @optional
   @versionClass(version16.class) 
   public java.lang.Integer getPageNumber() {
      return this.pageNumber; 
   }
      
   @optional
   @versionClass(version16.class) 
   public void setPageNumber(java.lang.Integer pageNumber) {
      this.pageNumber = pageNumber; 
   }
    
   @Override
   public java.lang.String toString() {
      // Builds the text in property order after the inherited dynamicType and dynamicProperty
      // entries, with a comma and newline after each entry except pageNumber.
      StringBuilder objString = new StringBuilder(320);
      
      objString.append("(vim.vsan.FileShareSnapshotQuerySpec) {\n");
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
      objString.append("   ").append("shareUuid = ").append(getShareUuid()).append(",\n");
      objString.append("   ").append("snapshotNames = ");
      if (getSnapshotNames() == null) { objString.append("null"); } 
      else {
      	// Names are appended raw, without the indent call used for nested objects, and a null name
      	// prints as null; two names a and b give the lines "      a," and "      b".
      	objString.append("(STRING) [\n");
      	for (int i = 0; i < getSnapshotNames().length ; i++) {
      	   objString.append("      ").append(getSnapshotNames()[i]);
         	if (i < getSnapshotNames().length - 1) {
         	   objString.append(",");
            }
         	objString.append("\n");
      	}
      	objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Calendar values are appended through their own toString rather than formatted as dates,
      // and a null time prints as null.
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("endTime = ").append(getEndTime()).append(",\n");
      objString.append("   ").append("pageSize = ").append(getPageSize()).append(",\n");
      objString.append("   ").append("pageNumber = ").append(getPageNumber()).append("\n");
      objString.append("}");
      
      return objString.toString();
   }
}
