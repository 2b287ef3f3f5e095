package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Invalid provider specification.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultInvalidProviderFault")
@propertyOrder({"fieldName", "fieldValue"})
@fullyQualifiedVmodlName("sso.admin.fault.InvalidProviderFault")
public class InvalidProviderFault extends RuntimeServiceFault {

   // Fixed serialization version. Changing it breaks deserialization of instances serialized
   // earlier.
   private static final long serialVersionUID = 1L;

   // This field is required. The field names must match the propertyOrder entries, with fieldName
   // first.
   @versionClass(version1.class)
   private String fieldName;

   // Optional, so null is a valid value here and readers must handle it.
   @optional
   @versionClass(version1.class)
   private String fieldValue;


   /**
    * Default constructor for InvalidProviderFault.
    *
    */
   public InvalidProviderFault() {
   }


   /**
    * Constructor for InvalidProviderFault.
    *
    * @param fieldName
    * @param fieldValue
    */
   public InvalidProviderFault(
            String fieldName,
            String fieldValue) {
      // Both values are stored as given. Neither is checked, and fieldValue is not compared with
      // fieldName.
      this.fieldName = fieldName;
      this.fieldValue = fieldValue;
   }


   /**
    * Returns the fieldName field value.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getFieldName() { return this.fieldName; }

   /**
    * Sets the value of the fieldName field.
    *
    * @param fieldName
    */
   @versionClass(version1.class)
   public void setFieldName(String fieldName) {
      this.fieldName = fieldName;
   }

   /**
    * Returns the fieldValue field value.
    *
    * <b>Note:</b> Applications should be able to handle missing
    *        properties without throwing exception.
    *
    * @return String
    */
   @optional
   @versionClass(version1.class)
   public String getFieldValue() { return this.fieldValue; }

   /**
    * Sets the value of the fieldValue field.
    *
    * @param fieldValue
    */
   @optional
   @versionClass(version1.class)
   public void setFieldValue(String fieldValue) {
      // Passing null clears the optional value.
      this.fieldValue = fieldValue;
   }

   @Override
   public String toString() {
      // Capacity 80 is an initial hint for two fields. The builder grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.InvalidProviderFault) {\n");
      objString.append("   ")
               .append("fieldName = ")
               .append(this.getFieldName())
               .append(",\n");
      // A null fieldValue prints as "fieldValue = null". It is not left out.
      objString.append("   ")
               .append("fieldValue = ")
               .append(this.getFieldValue())
               .append("\n");
      objString.append("}");

      return objString.toString();
   }
}
