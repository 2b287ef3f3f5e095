/*
 * Couples an entity string with an array of VsanHwToVcgInfoMapping entries as a data object tagged
 * version18. Neither accessor pair carries @optional, yet nothing in this class stops either field
 * from being null, and the no-arg constructor leaves both null. Data comes in through the
 * constructor or setters and goes out through the getters and toString, which prints the inherited
 * dynamic fields before entity and then each mapping.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHwToVcgInfoMapping;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanHwToVcgInfoMappingSpec")
@data
@propertyOrder({"entity","vsanHwToVcgInfoMappings"})
public class VsanHwToVcgInfoMappingSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanHwToVcgInfoMappingSpec () {}

   public VsanHwToVcgInfoMappingSpec (
      String entity,
      VsanHwToVcgInfoMapping[] vsanHwToVcgInfoMappings) {
      this.entity = entity;
      // Stored by reference, so later changes to the passed array also show up here and in
      // toString.
      this.vsanHwToVcgInfoMappings = vsanHwToVcgInfoMappings;
   }

   public String entity;

   public VsanHwToVcgInfoMapping[] vsanHwToVcgInfoMappings;

   @versionClass(version18.class)
   public String getEntity() {
      return entity;
   }

   @versionClass(version18.class)
   public void setEntity(String entity) {
      this.entity = entity;
   }

   // Tagged @list like the other array properties; the getter hands back the stored array object,
   // not a copy.
   @list
   @versionClass(version18.class)
   public VsanHwToVcgInfoMapping[] getVsanHwToVcgInfoMappings() {
      return vsanHwToVcgInfoMappings;
   }

   @list
   @versionClass(version18.class)
   public void setVsanHwToVcgInfoMappings(VsanHwToVcgInfoMapping[] vsanHwToVcgInfoMappings) {
      this.vsanHwToVcgInfoMappings = vsanHwToVcgInfoMappings;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanHwToVcgInfoMappingSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      objString.append(getEntity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanHwToVcgInfoMappings = ");
      // The null check keeps the loop from reading length on a null array; after the no-arg
      // constructor this prints vsanHwToVcgInfoMappings = null.
      if (getVsanHwToVcgInfoMappings() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHwToVcgInfoMapping) [\n");
         for (int i = 0; i < getVsanHwToVcgInfoMappings().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getVsanHwToVcgInfoMappings()[i], true));
            if (i < getVsanHwToVcgInfoMappings().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ends the last field with a newline only and then the brace, matching the other toString
      // methods so nested output lines up when indented.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
