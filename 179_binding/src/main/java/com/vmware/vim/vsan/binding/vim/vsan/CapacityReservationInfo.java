/*
 * Holds two optional string thresholds as a data object and renders them as text. Both are public
 * fields that the constructors, getters and setters read and write directly, with no checks or
 * conversion, so null or any string is kept as given. toString emits the inherited dynamic type
 * and dynamic properties first, then the two thresholds in the order the property-order annotation
 * lists them.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanCapacityReservationInfo")
@data
@propertyOrder({"hostRebuildThreshold", "vsanOpSpaceThreshold"})
public class CapacityReservationInfo extends DynamicDataImpl {
   // Under Java serialization this id must stay fixed, or instances written with another value
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   public String hostRebuildThreshold;
   public String vsanOpSpaceThreshold;

   public CapacityReservationInfo() {
   }

   // Stores both arguments as passed; either may be null.
   public CapacityReservationInfo(final String hostRebuildThreshold, final String vsanOpSpaceThreshold) {
      this.hostRebuildThreshold = hostRebuildThreshold;
      this.vsanOpSpaceThreshold = vsanOpSpaceThreshold;
   }

   @optional
   @versionClass(version15.class)
   public String getHostRebuildThreshold() {
      return hostRebuildThreshold;
   }

   @optional
   @versionClass(version15.class)
   public void setHostRebuildThreshold(String hostRebuildThreshold) {
      this.hostRebuildThreshold = hostRebuildThreshold;
   }

   @optional
   @versionClass(version15.class)
   public String getVsanOpSpaceThreshold() {
      return vsanOpSpaceThreshold;
   }

   @optional
   @versionClass(version15.class)
   public void setVsanOpSpaceThreshold(String vsanOpSpaceThreshold) {
      this.vsanOpSpaceThreshold = vsanOpSpaceThreshold;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.CapacityReservationInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Adds a comma after every entry but the last: with three properties, i = 0 and 1 get
         // one, i = 2 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("hostRebuildThreshold = ").append(getHostRebuildThreshold()).append(",\n");
      // The last field ends with a newline and no comma, so the closing brace sits on its own
      // line.
      objString.append("   ").append("vsanOpSpaceThreshold = ").append(getVsanOpSpaceThreshold()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
