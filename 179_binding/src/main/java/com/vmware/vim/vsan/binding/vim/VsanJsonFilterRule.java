/*
 * Describes one filter rule made of a comparator (any VsanComparator, including
 * VsanJsonComparator), a path of strings, a list of key strings and a property name. The class
 * only stores these four optional values and prints them; how a path is walked or a comparison
 * applied is left to whatever consumes the rule. Getters and setters pass array references
 * straight through, so rules that share an array also share later changes to it.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanJsonFilterRule")
@data
@propertyOrder({"filterComparator", "comparablePath", "keysWithStrVal", "propertyName"})
public class VsanJsonFilterRule extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Typed as the base VsanComparator, so it can hold a VsanJsonComparator or any other subtype,
   // and toString prints whichever object is stored through that object's own toString.
   public VsanComparator filterComparator;
   // Ordered strings, which toString prints one per line in array order.
   public String[] comparablePath;
   public String[] keysWithStrVal;
   public String propertyName;

   public VsanJsonFilterRule() {
   }

   // Stores the four arguments as given, with no copying of the arrays and no null checks.
   public VsanJsonFilterRule(
      VsanComparator filterComparator,
      String[] comparablePath,
      String[] keysWithStrVal,
      String propertyName) {
      this.filterComparator = filterComparator;
      this.comparablePath = comparablePath;
      this.keysWithStrVal = keysWithStrVal;
      this.propertyName = propertyName;
   }

   @optional @versionClass(version7.class)
   public VsanComparator getFilterComparator() {
      return this.filterComparator;
   }

   @optional @versionClass(version7.class)
   public void setFilterComparator(VsanComparator filterComparator) {
      this.filterComparator = filterComparator;
   }

   @map @optional @versionClass(version7.class)
   public String[] getComparablePath() {
      return this.comparablePath;
   }

   @map @optional @versionClass(version7.class)
   public void setComparablePath(String[] comparablePath) {
      this.comparablePath = comparablePath;
   }

   @map @optional @versionClass(version7.class)
   public String[] getKeysWithStrVal() {
      return this.keysWithStrVal;
   }

   @map @optional @versionClass(version7.class)
   public void setKeysWithStrVal(String[] keysWithStrVal) {
      this.keysWithStrVal = keysWithStrVal;
   }

   @optional @versionClass(version7.class)
   public String getPropertyName() {
      return this.propertyName;
   }

   @optional @versionClass(version7.class)
   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   @Override
   public String toString() {
      // The initial capacity of 240 is only a starting size; the builder grows if the output is
      // longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.VsanJsonFilterRule) {\n");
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
      objString.append("   ").append("filterComparator = ");
      if (getFilterComparator() == null) {
         objString.append("null");
      } else {
         // The comparator's text is passed through StringUtil.indent with false, the same
         // treatment VsanJsonComparator gives its single nested value.
         objString.append(StringUtil.indent(getFilterComparator() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("comparablePath = ");
      if (getComparablePath() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getComparablePath().length; i++) {
            // Strings are appended directly, without StringUtil.indent, and a null element shows
            // as "null". For {"a","b"} the block is "(STRING) [", "      a,", "      b", "   ]".
            objString.append("      ").append(getComparablePath()[i]);
            if (i < getComparablePath().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("keysWithStrVal = ");
      if (getKeysWithStrVal() == null) {
         objString.append("null");
      } else {
         // Same layout as comparablePath; an empty array yields "(STRING) [" followed directly by
         // "   ]".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getKeysWithStrVal().length; i++) {
            objString.append("      ").append(getKeysWithStrVal()[i]);
            if (i < getKeysWithStrVal().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last field ends with a bare newline rather than a comma, so the closing brace follows
      // it directly.
      objString.append("   ").append("propertyName = ").append(getPropertyName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
