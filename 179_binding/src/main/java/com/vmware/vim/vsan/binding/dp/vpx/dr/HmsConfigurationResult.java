/*
 * Defines a vmodl data type with the WSDL name DpDrHmsConfigurationResult that reuses the fields
 * of ConfigurationResult. Those fields are one service account, warning and error lists, appliance
 * service accounts and extra key-value properties. The constructor forwards all five values
 * upward. toString renders each value through the inherited getters in that same order.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * HMS-specific configuration result.
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrHmsConfigurationResult")
@data
public class HmsConfigurationResult extends ConfigurationResult {
   private static final long serialVersionUID = 1L;

   /** Default constructor */
   public HmsConfigurationResult() {
   }

   /**
    * Values go straight to the superclass constructor in argument order; this class adds no checks
    * of its own.
    */
   public HmsConfigurationResult(ServiceAccountData serviceAccount, Exception[] warnings, Exception[] errors, ServiceAccountData[] applianceServiceAccount, KeyAnyValue[] miscProperties) {
      super(serviceAccount, warnings, errors, applianceServiceAccount, miscProperties);
   }

   public String toString() {
      // 280 is just an initial buffer size; the builder grows past it when nested entries are
      // long.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dp.vpx.dr.HmsConfigurationResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getDynamicProperty().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[SIndex0]), true));
            if(SIndex0 < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      objString.append("   ").append("serviceAccount = ");
      // A single nested object is passed to StringUtil.indent with the false flag and placed right
      // after its label. Array elements below use true and sit on their own lines.
      if(this.getServiceAccount() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getServiceAccount(), false));
      }
       objString.append(",\n");
      objString.append("   ").append("warnings = ");
      if(this.getWarnings() == null) {
         objString.append("null");
      } else {
         // Warnings and errors are typed as Exception but are labeled vmodl.MethodFault in the
         // output header. Each element's text comes from string concatenation, which yields null
         // for a null element instead of failing.
         objString.append("(vmodl.MethodFault) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getWarnings().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getWarnings()[SIndex0], true));
            if(SIndex0 < this.getWarnings().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      objString.append("   ").append("errors = ");
      if(this.getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.MethodFault) [\n");
         // Errors follow the same comma rule as warnings: for an array of three, commas follow
         // indexes 0 and 1 only.
         for(int SIndex0 = 0; SIndex0 < this.getErrors().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getErrors()[SIndex0], true));
            if(SIndex0 < this.getErrors().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      objString.append("   ").append("applianceServiceAccount = ");
      // A null array and an empty one print differently: the first prints null, the second a
      // header line followed directly by the closing bracket.
      if(this.getApplianceServiceAccount() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.dr.ServiceAccountData) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getApplianceServiceAccount().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getApplianceServiceAccount()[SIndex0], true));
            if(SIndex0 < this.getApplianceServiceAccount().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      objString.append("   ").append("miscProperties = ");
      if(this.getMiscProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getMiscProperties().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getMiscProperties()[SIndex0], true));
            if(SIndex0 < this.getMiscProperties().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       // The last field ends with a bare newline rather than a comma, so the closing brace sits on
       // its own line.
       objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
