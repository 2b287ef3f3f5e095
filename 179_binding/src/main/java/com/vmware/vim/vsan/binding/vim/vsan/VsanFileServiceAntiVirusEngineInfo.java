/*
 * Describes an antivirus engine for the file service by two optional strings, a vendor name and a
 * virus definition version. The accessors read and write the public fields directly. toString
 * lists the inherited dynamic type and properties and then both strings, one per line.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileServiceAntiVirusEngineInfo")
@data
@propertyOrder({ "vendorName", "virusDefinitionVersion" })
public class VsanFileServiceAntiVirusEngineInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Null when unset; no accessor checks for empty or blank text.
   public String vendorName;

   public String virusDefinitionVersion;

   public VsanFileServiceAntiVirusEngineInfo() {
   }

   // Takes the values in propertyOrder order, vendor first. The no-argument constructor leaves
   // both fields null.
   public VsanFileServiceAntiVirusEngineInfo(
      String vendorName,
      String virusDefinitionVersion
   ) {
      this.vendorName = vendorName;
      this.virusDefinitionVersion = virusDefinitionVersion;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getVendorName() {
      return this.vendorName;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getVirusDefinitionVersion() {
      return this.virusDefinitionVersion;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setVirusDefinitionVersion(String virusDefinitionVersion) {
      this.virusDefinitionVersion = virusDefinitionVersion;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows for long values or many dynamic
      // properties.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanFileServiceAntiVirusEngineInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // With no dynamic properties the entry reads "dynamicProperty = null". With one property it
      // prints that element alone, with no comma, inside brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Prefixing "" makes a null element print as null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" +  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
      // Last property, so its line ends without a comma. A null version prints as null.
      objString.append("   ").append("virusDefinitionVersion = ").append(getVirusDefinitionVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
