/*
 * Holds a property's type name in one public field, with a getter and setter that read and write
 * that same field. It is the base class of GenericTypeInfo, whose constructors call the two shown
 * here. toString prints the dynamic type, the dynamic properties, then typeName; GenericTypeInfo
 * uses its own version instead.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Type info for property.
 */
@versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityTypeInfo")
@data
@propertyOrder(value = {
   "typeName",
})
public class TypeInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
    * Common name for the type info.
    */
   public String typeName;
   
   // Leaves typeName null. GenericTypeInfo's no-argument constructor reaches this one implicitly.
   public TypeInfo() {
   }
   
   // Called through super(typeName) by GenericTypeInfo's two-argument constructor.
   public TypeInfo(
      String typeName
   ) {
      this.typeName = typeName;
   }
   
   /**
    * Get common name for the type info.
    * 
    * @return common name for the type info
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public String getTypeName() {
      return this.typeName;
   }
   
   /**
    * Set common name for the type info.
    * 
    * @param typeName the new common name for the type info to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setTypeName(
      String typeName
   ) {
      this.typeName = typeName;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120).append("(pbm.capability.TypeInfo) {\n");
      objString.append("   ").append("dynamicType")
               .append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty")
               .append(" = ");
      // With no dynamic properties, it prints "null" rather than an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // A null typeName is appended as the text "null", because StringBuilder.append turns a null
      // String into that word.
      objString.append("   ").append("typeName")
               .append(" = ").append(getTypeName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
