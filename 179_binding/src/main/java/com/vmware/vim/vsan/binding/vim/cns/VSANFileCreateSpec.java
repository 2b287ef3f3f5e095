/*
 * Extends the file-create request data with two properties: a soft quota in megabytes and an array
 * of network permission entries. Each is held in a public field with a plain getter and setter.
 * Both are marked optional and tagged with version class version12, and the class annotations give
 * the wire name and property order. toString prints the inherited dynamic type and dynamic
 * properties plus these two fields.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("CnsVSANFileCreateSpec")
@data
@propertyOrder({
   "softQuotaInMb",
   "permission"
})
public class VSANFileCreateSpec extends FileCreateSpec {

   private static final long serialVersionUID = 1L;
   // Boxed Long so an unset quota can be null; a primitive long could not express absence.
   public Long softQuotaInMb;

   // Stored by reference; neither the setter nor the constructor copies the array.
   public FileShareNetPermission[] permission;

   // Only these two fields are set; the implicit call to FileCreateSpec's no-arg constructor
   // leaves whatever it initializes at its defaults.
   public VSANFileCreateSpec(Long softQuotaInMb,
         FileShareNetPermission[] permission) {
      this.softQuotaInMb = softQuotaInMb;
      this.permission = permission;
   }

   public VSANFileCreateSpec() {

   }

   @optional
   @versionClass(version12.class)
   public Long getSoftQuotaInMb() {
      return this.softQuotaInMb;
   }

   @optional
   @versionClass(version12.class)
   public void setSoftQuotaInMb(Long softQuotaInMb) {
      this.softQuotaInMb = softQuotaInMb;
   }

   @list
   @optional
   @versionClass(version12.class)
   public FileShareNetPermission[] getPermission() {
      return this.permission;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setPermission(FileShareNetPermission[] permission) {
      this.permission = permission;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.VSANFileCreateSpec) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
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
      objString.append("softQuotaInMb = ");
      // The quota goes through append(Object), so null prints as null and a quota of 512 prints as
      // 512.
      objString.append(this.getSoftQuotaInMb());
      objString.append(",\n");
      objString.append("   ");
      objString.append("permission = ");
      if (this.getPermission() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileShareNetPermission) [\n");
         for (int i = 0; i < this.getPermission().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getPermission()[i], true));
            // Commas separate entries; with three permissions, the first two lines end in a comma
            // and the third does not.
            if (i < this.getPermission().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
