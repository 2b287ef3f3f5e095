/*
 * Holds two text values for a compliance result's I/O filter data: vibId and filterType. vibId's
 * accessors are required while filterType's are @optional, and toString dumps both after the
 * inherited dynamic values. The nested FilterType enum names filter kinds, yet filterType is
 * stored as a plain String and nothing here maps one to the other.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A data object describing the I/O filter data for a compliance result.
 */
@data
@wsdlName("PbmIofilterInfo")
@versionClass(version2.class)
@internal
@propertyOrder({
    "vibId",
    "filterType",
})
public class IofilterInfo extends DynamicDataImpl {

   // Kept at 1L for serialization compatibility of IofilterInfo instances.
   private static final long serialVersionUID = 1L;

   // Reached through getVibId and setVibId, which carry no @optional annotation, unlike
   // filterType.
   public String vibId;
   public String filterType;

   // Both strings start null.
   public IofilterInfo() {
   }

   public IofilterInfo(String vibId,
                       String filterType) {
      this.vibId = vibId;
      this.filterType = filterType;
   }

   // The enum is tagged version1 while the enclosing class and its accessors are tagged version2.
   @versionClass(version1.class)
   @wsdlName("PbmIofilterInfoFilterType")
   public static enum FilterType {
      INSPECTION,
      COMPRESSION,
      ENCRYPTION,
      REPLICATION,
      CACHE,
      DATAPROVIDER,
      DATASTOREIOCONTROL,
   };

   @versionClass(version2.class)
   public String getVibId() {
      return this.vibId;
   }

   @versionClass(version2.class)
   public void setVibId(String vibId) {
      this.vibId = vibId;
   }

   @optional
   @versionClass(version2.class)
   public String getFilterType() {
      return this.filterType;
   }

   @optional
   @versionClass(version2.class)
   public void setFilterType(String filterType) {
      this.filterType = filterType;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.IofilterInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // dynamicProperty prints null when absent; otherwise it prints one indented line per
      // element, with commas between them.
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(vmodl.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vibId = ").append(this.getVibId()).append(",\n");
      // filterType is appended as is, so a null value prints the text null; its line, the last,
      // has no comma.
      objString.append("   ").append("filterType = ").append(this.getFilterType()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
