/*
 * Pairs an integer disk key with a string id in a serializable data object built on
 * DynamicDataImpl. Both values can be read and written through the public fields or through the
 * getter and setter pairs. toString lists the inherited dynamicType and dynamicProperty, followed
 * by diskKey and id.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Binds a disk key to a disk id.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpDiskBinding")
@data
@propertyOrder({
   "diskKey",
   "id",
})
public class DiskBinding extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /** Disk key */
   public int diskKey;
   /** Binding id of the disk */
   public String id;

   /** No arg constructor */
   public DiskBinding() {
   }

   /** Initialize all properties constructor */
   public DiskBinding(int diskKey, String id) {
      // With the no-arg constructor instead, diskKey stays at Java's default of 0 and id at null,
      // so from the object alone a key of 0 cannot be told apart from an unset one.
      this.diskKey = diskKey;
      this.id = id;
   }

   /** Getter for the diskKey property. */
   @versionClass(version16.class)
   public int getDiskKey() {
      return this.diskKey;
   }

   /** Setter for the diskKey property. */
   @versionClass(version16.class)
   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }

   /** Getter for the id property. */
   @versionClass(version16.class)
   public String getId() {
      return this.id;
   }

   /** Setter for the id property. */
   @versionClass(version16.class)
   public void setId(String id) {
      this.id = id;
   }

   // For a key of 7 the dump contains "diskKey = 7," and then "id = " with the id, or null if the
   // id is unset. The 160-character capacity is only a starting size.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.DiskBinding) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each dynamic property element is converted with "" + element, so a null entry prints
            // null; a comma follows every entry except the last.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskKey = ").append(getDiskKey()).append(",\n");
      objString.append("   ").append("id = ").append(getId());
      objString.append("\n}");
      return objString.toString();
   }
}
