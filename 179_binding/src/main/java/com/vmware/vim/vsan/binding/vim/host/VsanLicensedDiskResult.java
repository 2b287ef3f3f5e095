/*
 * Carries one disk's uuid, name and capacity as a data object built on DynamicDataImpl. The three
 * values are set through the constructor or through the public fields and setters with no checks.
 * They are read back through the getters, which toString uses to print them in property order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Information about a disk that is using VSAN license.
 */
@versionClass(value = v9_1_0_0.class)
@wsdlName("VsanLicensedDiskResult")
@data
@propertyOrder({"uuid", "name", "capacity"})
public class VsanLicensedDiskResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String uuid;
   public String name;
   // A long, so values beyond the int limit of 2147483647 fit; the unit is not fixed by this
   // class, and the no-argument constructor leaves it 0.
   public long capacity;

   // Leaves uuid and name null and capacity 0 until they are set.
   public VsanLicensedDiskResult() { }

   public VsanLicensedDiskResult(String uuid,
      String name,
      long capacity) {
      this.uuid = uuid;
      this.name = name;
      this.capacity = capacity;
   }

   @versionClass(value = v9_1_0_0.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(value = v9_1_0_0.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @versionClass(value = v9_1_0_0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(value = v9_1_0_0.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(value = v9_1_0_0.class)
   public long getCapacity() {
      return this.capacity;
   }

   @versionClass(value = v9_1_0_0.class)
   public void setCapacity(long capacity) {
      this.capacity = capacity;
   }

   /**
    * This method generates the string that is the string representation of
    * VsanLicensedDiskResult.
    */
   @Override
   public String toString() {
      // 200 is an initial capacity only; a long name or uuid simply makes the builder grow.
      StringBuilder objString = new StringBuilder(
              200);
      objString.append("(vim.host.VsanLicensedDiskResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      // A null uuid or name is appended as the text null, since StringBuilder.append of a null
      // String writes those four letters.
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      // The long is written in plain decimal, for example 1099511627776, with no grouping or unit.
      objString.append(this.getCapacity());
      objString.append("\n}");
      return objString.toString();
   }
}
