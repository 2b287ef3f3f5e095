/*
 * Pairs a property name with an array of KeyAnyValue parameters for it. Both values are optional
 * and can be supplied through the two-argument constructor or the setters, and nothing checks that
 * the name is non-null or that parameter keys are unique. toString lists the inherited dynamic
 * fields, then the name, then each parameter as an indented block.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanMassCollectorPropertyParams")
@data
@propertyOrder({"propertyName", "propertyParams"})
public class VsanMassCollectorPropertyParams extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String propertyName;
   // Each entry is one key/value pair, and duplicates and nulls are stored as given, since no
   // method here inspects the entries.
   public KeyAnyValue[] propertyParams;

   public VsanMassCollectorPropertyParams() {
   }

   public VsanMassCollectorPropertyParams(
      String propertyName,
      KeyAnyValue[] propertyParams) {
      // Both references are kept as given; the array is not copied, so later edits the caller
      // makes to its elements are seen here.
      this.propertyName = propertyName;
      this.propertyParams = propertyParams;
   }

   @optional @versionClass(version3.class)
   public String getPropertyName() {
      return this.propertyName;
   }

   @optional @versionClass(version3.class)
   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   @map @optional @versionClass(version3.class)
   public KeyAnyValue[] getPropertyParams() {
      // Returns the stored array itself, or null when it was never set.
      return this.propertyParams;
   }

   @map @optional @versionClass(version3.class)
   public void setPropertyParams(KeyAnyValue[] propertyParams) {
      this.propertyParams = propertyParams;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.VsanMassCollectorPropertyParams) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("propertyName = ").append(getPropertyName()).append(",\n");
      objString.append("   ").append("propertyParams = ");
      // Null prints as "null", while an empty array prints "(vmodl.KeyAnyValue) [" and "   ]", so
      // the two cases stay distinguishable in the output.
      if (getPropertyParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getPropertyParams().length; i++) {
            // Each pair's toString passes through StringUtil.indent with true; with two pairs, the
            // first line gets a trailing comma and the second does not.
            objString.append("      ").append(StringUtil.indent(getPropertyParams()[i] + "", true));
            if (i < getPropertyParams().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
