package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Abstraction for single property instance. e.g. id=tagname,
 * operator=matchesTagName, value=gold
 */
@versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityPropertyInstance")
@data
@propertyOrder(value = {
   "id",
   "operator",
   "value",
})
public class PropertyInstance extends DynamicDataImpl {
   // Kept fixed so serialized instances stay compatible across builds.
   private static final long serialVersionUID = 1L;
   
   /**
    * Unique identifier for the property. e.g. "tagName"
    */
   public String id;
   
   /**
    * Operator which will be applied on this property instance. e.g.
    * "matchesTagName".
    */
   public String operator;
   
   /**
    * Value of the property. The value here can be subject to operator
    * described above. e.g. for tag name, operator can be matchesTagName and
    * value is "gold".
    */
   public Object value;
   
   public PropertyInstance() {
   }
   
   public PropertyInstance(
      String id,
      String operator,
      Object value
   ) {
      this.id = id;
      this.operator = operator;
      this.value = value;
   }
   
   /**
    * Get unique identifier for the property. e.g. "tagName"
    * 
    * @return the unique identifier for the property
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public String getId() {
      return this.id;
   }
   
   /**
    * Set unique identifier for the property. e.g. "tagName"
    * 
    * @param id the new unique identifier for the property to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setId(
      String id
   ) {
      this.id = id;
   }
   
   /**
    * Get operator that will be applied.
    * 
    * @return operator that will be applied
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version11.class)
   public String getOperator() {
      return this.operator;
   }
   
   /**
    * Set operator that will be applied.
    * 
    * @param operator the new operator that will be applied to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version11.class)
   public void setOperator(
      String operator
   ) {
      this.operator = operator;
   }
   
   /**
    * Get value of the property. The value here can be subject to operator
    * described above. e.g. for tag name, operator can be matchesTagName and
    * value is "gold".
    * 
    * @return the value of the property
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public Object getValue() {
      return this.value;
   }
   
   /**
    * Set value of the property. The value here can be subject to operator
    * described above. e.g. for tag name, operator can be matchesTagName and
    * value is "gold".
    * 
    * @param value the new value of the property
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setValue(
      Object value
   ) {
      this.value = value;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200).append("(pbm.capability.PropertyInstance) {\n");
      objString.append("   ").append("dynamicType")
               .append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty")
               .append(" = ");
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
      objString.append("   ").append("id")
               .append(" = ").append(getId()).append(",\n");
      objString.append("   ").append("operator")
               .append(" = ").append(getOperator()).append(",\n");
      objString.append("   ").append("value")
               .append(" = ");
      // The null check comes first because "" + null would print "null" without indenting, and
      // non-null values are indented as a nested block.
      if (getValue() == null) { 
         objString.append("null"); 
      } else { 
         objString.append(StringUtil.indent("" + getValue(), false)); 
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
