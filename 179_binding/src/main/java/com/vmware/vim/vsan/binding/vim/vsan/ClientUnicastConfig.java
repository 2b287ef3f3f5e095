/*
 * Wraps an optional array of ClientClusterUnicastInfo entries as a single data object. The
 * constructor, getter and setter pass the array reference through unchanged, so the caller and
 * this object share one array. toString renders the dynamic type and properties, then each unicast
 * entry's own toString indented inside a bracketed block, or "null" when the array is unset.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.ClientClusterUnicastInfo;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VsanClientUnicastConfig")
@data
@propertyOrder("unicastInfo")
public class ClientUnicastConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * May be null or empty; the two print differently in toString.
    */
   public ClientClusterUnicastInfo[] unicastInfo;

   public ClientUnicastConfig() {
   }

   /**
    * Keeps the given array, not a copy; later changes to it show here.
    */
   public ClientUnicastConfig(ClientClusterUnicastInfo[] unicastInfo) {
      this.unicastInfo = unicastInfo;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public ClientClusterUnicastInfo[] getUnicastInfo() {
      return unicastInfo;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setUnicastInfo(ClientClusterUnicastInfo[] unicastInfo) {
      this.unicastInfo = unicastInfo;
   }

   @Override
   public String toString() {
      // 120 is just the initial capacity; many entries make the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.ClientUnicastConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      objString.append("   ").append("unicastInfo = ");
      if (getUnicastInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.ClientClusterUnicastInfo) [\n");
         // With two entries the first line ends in a comma and the second does not, since only i <
         // length - 1 adds one.
         for (int i = 0; i < getUnicastInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getUnicastInfo()[i], true));
            if (i < getUnicastInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      // The final field closes with a bare newline instead of ",\n", keeping the last line
      // comma-free before "}".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
