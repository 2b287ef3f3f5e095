/*
 * Extends TypeInfo with a second name, genericTypeName, alongside the inherited typeName. The
 * two-argument constructor hands typeName to TypeInfo's constructor and keeps genericTypeName
 * itself. toString replaces TypeInfo's version, printing the dynamic data, then typeName, then
 * genericTypeName.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Type info for a 'set' type property.
 */
@versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityGenericTypeInfo")
@data
@propertyOrder(value = {
   "genericTypeName",
})
public class GenericTypeInfo extends TypeInfo {
   private static final long serialVersionUID = 1L;
   
   /**
    * Common name for the type info.
    */
   public String genericTypeName;
   
   // Implicitly calls TypeInfo's no-argument constructor, so both names start out null.
   public GenericTypeInfo() {
   }
   
   public GenericTypeInfo(
      String typeName,
      String genericTypeName
   ) {
      // Must be the first statement, and it sets the inherited typeName field, so this class does
      // not keep its own copy.
      super(typeName);
      this.genericTypeName = genericTypeName;
   }
   
   /**
    * Get common name for the type info.
    * 
    * @return common name for the type info
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public String getGenericTypeName() {
      return this.genericTypeName;
   }
   
   /**
    * Set common name for the type info.
    * 
    * @param genericTypeName the new common name for the type info to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setGenericTypeName(
      String genericTypeName
   ) {
      this.genericTypeName = genericTypeName;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160).append("(pbm.capability.GenericTypeInfo) {\n");
      objString.append("   ").append("dynamicType")
               .append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty")
               .append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Same loop as in the other data classes: each element is indented, and every element but
         // the last gets a comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Read through the inherited getter, so a subclass override of getTypeName would change what
      // is printed here.
      objString.append("   ").append("typeName")
               .append(" = ").append(getTypeName()).append(",\n");
      // This is the last field, so it ends with a bare newline and no comma before the closing
      // brace.
      objString.append("   ").append("genericTypeName")
               .append(" = ").append(getGenericTypeName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
