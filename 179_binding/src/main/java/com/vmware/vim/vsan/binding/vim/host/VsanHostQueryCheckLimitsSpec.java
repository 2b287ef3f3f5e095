/*
 * Describes the parameters of a check-limits query as a vmodl data object: an optional array of
 * option type names and a required fetchAll flag. Callers set the fields directly or through the
 * accessors, which pass values straight through without checks or copies. toString prints the
 * inherited dynamic data, then each option string on its own line, then the flag.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VsanHostQueryCheckLimitsSpec defines the spec of the queryCheckLimits API.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanHostQueryCheckLimitsSpec")
@data
@propertyOrder({ "optionTypes","fetchAll", })
public class VsanHostQueryCheckLimitsSpec extends DynamicDataImpl {
   private static final long             serialVersionUID = 1L;

   // Kept as plain strings; nothing here ties the entries to an enum or rejects duplicates or
   // unknown names, and null means no option types were given.
   public String[]                       optionTypes;

   // Primitive, so it cannot be absent: a spec built with the no-argument constructor has fetchAll
   // false.
   public boolean                        fetchAll;

   public VsanHostQueryCheckLimitsSpec() {
   }

   public VsanHostQueryCheckLimitsSpec(
      String[]                       optionTypes,
      boolean                        fetchAll) {
      // The caller's array is held by reference, so later changes to it show through
      // getOptionTypes.
      this.optionTypes = optionTypes;
      this.fetchAll = fetchAll;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getOptionTypes() { return this.optionTypes; }

   @map
   @optional
   @versionClass(version12.class)
   public void setOptionTypes(String[] optionTypes) { this.optionTypes = optionTypes; }

   @versionClass(version12.class)
   public boolean isFetchAll() { return this.fetchAll; }

   @versionClass(version12.class)
   public void setFetchAll(boolean fetchAll) { this.fetchAll = fetchAll; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanHostQueryCheckLimitsSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("optionTypes = ");
      if (getOptionTypes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Option strings are appended raw, without StringUtil.indent; for example {"a","b"}
         // prints the lines "      a," and "      b", and an empty array prints only the opening
         // and closing bracket lines.
         for (int i=0; i < getOptionTypes().length; i++) {
            objString.append("      ").append(getOptionTypes()[i]);
            if (i < getOptionTypes().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fetchAll = ");
      objString.append(isFetchAll());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
