/*
 * Holds one parameter name and its value as strings, as a generic dynamic-data pair. Both fields
 * are set through the constructor, the setters or directly as public fields, and read back by the
 * getters and toString. Nothing here checks for null, empty or duplicate names, so a caller that
 * keeps several pairs must resolve clashes itself.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***
 * Name value pair
 */
@versionClass(version11.class)
@wsdlName("NameValuePair")
@data
@propertyOrder(
    value = {"parameterName", "parameterValue"}
)
public class NameValuePair extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public NameValuePair() {
   }

   // Name and value are assigned as given; either may be null.
   public NameValuePair(String parameterName, String parameterValue) {
      this.parameterName = parameterName;
      this.parameterValue = parameterValue;
   }

   /***
    * Name parameter
    */
   @versionClass(version11.class)
   public String getParameterName() {
      return this.parameterName;
   }

   @versionClass(version11.class)
   public void setParameterName(String parameterName) {
      this.parameterName = parameterName;
   }

   // Direct writes to this public field are what getParameterName and toString report.
   public String parameterName;

   /***
    * Value parameter to store value associated with this NameValuePair
    */
   @versionClass(version11.class)
   public String getParameterValue() {
      return this.parameterValue;
   }

   @versionClass(version11.class)
   public void setParameterValue(String parameterValue) {
      this.parameterValue = parameterValue;
   }

   public String parameterValue;

   @Override
   public String toString() {
      // The capacity is a hint; longer names or values just enlarge the builder.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.NameValuePair) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows each dynamic property except the last, so one property prints without a
         // comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameterName = ");
      objString.append(getParameterName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameterValue = ");
      // A null value appears as the text null, since StringBuilder.append writes null for a null
      // String.
      objString.append(getParameterValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
