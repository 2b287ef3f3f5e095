/*
 * Holds the outcome of a cluster object repair: the object IDs put into the repair queue, the
 * objects whose repair failed, and a flag. Each property is a public field that can also be read
 * and written through its getter and setter, and the constructor fills all three at once. toString
 * walks the inherited dynamic fields, then the three properties in the order listed in
 * @propertyOrder, and builds an indented, multi-line text.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult;

/**
 * The result of repair objects.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystemObjectsRepairResult")
@data
@propertyOrder({
   "inRepairingQueueObjects",
   "failedRepairObjects",
   "issueFound"
})
public class VsanClusterHealthSystemObjectsRepairResult extends DynamicDataImpl {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   // Null and an empty array print differently in toString: null prints as null, and an empty
   // array prints as an empty bracket pair.
   public String [] inRepairingQueueObjects;
   public VsanFailedRepairObjectResult [] failedRepairObjects;
   // A primitive, so an object made with the default constructor reads false until a value is set.
   public boolean issueFound;

   /**
    * Default constructor.
    */
   public VsanClusterHealthSystemObjectsRepairResult() {
   }

   /**
    * Initializing constructor.
    *
    * @param inRepairingQueueObjects the value of the property
    * @param failedRepairObjects the value of the property
    * @param issueFound the value of the property
    */
   public VsanClusterHealthSystemObjectsRepairResult(
         String [] inRepairingQueueObjects,
         VsanFailedRepairObjectResult [] failedRepairObjects,
         boolean issueFound) {
      // The arrays are stored by reference, not copied, so later changes the caller makes to them
      // show through this object.
      this.inRepairingQueueObjects = inRepairingQueueObjects;
      this.failedRepairObjects = failedRepairObjects;
      this.issueFound = issueFound;
   }

   /**
    * Get the value of the inRepairingQueueObjects property.
    */
   @map()
   @optional()
   @versionClass(version9.class)
   public String [] getInRepairingQueueObjects() {
      // Returns the stored array itself, so writing into it changes this object.
      return this.inRepairingQueueObjects;
   }

   /**
    * Set the value of the inRepairingQueueObjects property.
    *
    * @param inRepairingQueueObjects New value of the property.
    */
   @map()
   @optional()
   @versionClass(version9.class)
   public void setInRepairingQueueObjects(String [] inRepairingQueueObjects) {
      this.inRepairingQueueObjects = inRepairingQueueObjects;
   }

   /**
    * Get the value of the failedRepairObjects property.
    */
   @list()
   @optional()
   @versionClass(version9.class)
   public VsanFailedRepairObjectResult [] getFailedRepairObjects() {
      return this.failedRepairObjects;
   }

   /**
    * Set the value of the failedRepairObjects property.
    *
    * @param failedRepairObjects New value of the property.
    */
   @list()
   @optional()
   @versionClass(version9.class)
   public void setFailedRepairObjects(VsanFailedRepairObjectResult [] failedRepairObjects) {
      this.failedRepairObjects = failedRepairObjects;
   }

   /**
    * Get the value of the issueFound property.
    */
   @versionClass(version9.class)
   public boolean isIssueFound() {
      return this.issueFound;
   }

   /**
    * Set the value of the issueFound property.
    *
    * @param issueFound New value of the property.
    */
   @versionClass(version9.class)
   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   /**
    * Return a readable representation of the object.
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterHealthSystemObjectsRepairResult) {\n");
      // dynamicType and dynamicProperty come from the DynamicDataImpl base class, so every dump
      // starts with them.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null with no brackets, while an empty array prints an opening and a
      // closing bracket with nothing between them.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i ++) {
            // Each nested property's own multi-line text goes through StringUtil.indent so that it
            // lines up under this object's indentation.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a trailing comma; for two elements a and b this
            // gives a, newline, b, newline.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inRepairingQueueObjects = ");
      if(getInRepairingQueueObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < getInRepairingQueueObjects().length; i ++) {
            // Strings are appended as they are, without indent; a null element prints as null
            // through StringBuilder.
            objString.append("      ").append((getInRepairingQueueObjects()[i]));
            if(i < getInRepairingQueueObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("failedRepairObjects = ");
      if(getFailedRepairObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFailedRepairObjectResult) [\n");
         for(int i = 0; i < getFailedRepairObjects().length; i ++) {
            // Each failed-repair result is printed through its own toString and then indented, the
            // same way as the dynamic properties.
            objString.append("      ").append(StringUtil.indent("" + getFailedRepairObjects()[i], true));
            if(i < getFailedRepairObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last property ends with a newline only, not a comma, so the closing brace follows it
      // directly.
      objString.append("   ").append("issueFound = ").append(isIssueFound()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
