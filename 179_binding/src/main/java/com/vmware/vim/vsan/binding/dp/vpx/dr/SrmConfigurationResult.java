/*
 * Extends ConfigurationResult with one extra property, remoteServiceAccount, an array of
 * ServiceAccountData. The full constructor forwards the first five values to the parent and then
 * stores the array here. toString prints all six properties in order: serviceAccount, warnings,
 * errors, applianceServiceAccount, miscProperties and remoteServiceAccount. The nested account
 * objects are printed through their own toString, so a password appears only as "(not shown)" or
 * "null".
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("DpDrSrmConfigurationResult")
@data
@propertyOrder("remoteServiceAccount")
public class SrmConfigurationResult extends ConfigurationResult
{

   private static final long serialVersionUID = 1L;

   /**
    * The array is public and optional, so it may be null; the getter returns this same array
    * reference, so changes made through it change this object.
    */
   public ServiceAccountData[] remoteServiceAccount;

   /**
    * Default constructor
    */
   public SrmConfigurationResult() {
   }

   /**
    * Constructor that sets all properties
    */
   public SrmConfigurationResult(
      ServiceAccountData serviceAccount,
      Exception[] warnings,
      Exception[] errors,
      ServiceAccountData[] applianceServiceAccount,
      KeyAnyValue[] miscProperties,
      ServiceAccountData[] remoteServiceAccount)
   {
      // Java requires the super call to come first, so the parent's five values are set before
      // remoteServiceAccount is assigned; the argument order must match the ConfigurationResult
      // constructor.
      super(serviceAccount,
            warnings,
            errors,
            applianceServiceAccount,
            miscProperties);
      this.remoteServiceAccount = remoteServiceAccount;
   }

   /**
    * @return ServiceAccountData for the source appliances
    */
   @map
   @optional
   @versionClass(version23.class)
   public ServiceAccountData[] getRemoteServiceAccount() {
      // Returns the stored array itself, not a copy; null means no value was set.
      return this.remoteServiceAccount;
   }

   /**
    * @param remoteServiceAccount ServiceAccountData for the source appliances
    */
   @map
   @optional
   @versionClass(version23.class)
   public void setRemoteServiceAccount(ServiceAccountData[] remoteServiceAccount) {
      this.remoteServiceAccount = remoteServiceAccount;
   }

   /**
    * Return the properties as a string
    *
    * @return the properties as a string
    */
   @Override
   public String toString() {
      // 320 is the builder's starting capacity; six properties with nested account objects usually
      // push the text past it, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dp.vpx.dr.SrmConfigurationResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), /* skipFirstLine */ true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceAccount = ");
      // serviceAccount is a single object, not an array, so it has no bracketed list around it.
      if (getServiceAccount() == null) {
         objString.append("null");
      } else {
         // Unlike the array elements, the nested object text goes through StringUtil.indent with
         // skipFirstLine set to false.
         objString.append(StringUtil.indent("" + getServiceAccount(), /* skipFirstLine */ false));
      }
      objString.append(",\n");
      objString.append("   ").append("warnings = ");
      if (getWarnings() == null) {
         objString.append("null");
      } else {
         // The "(vmodl.MethodFault)" label is fixed text printed for any non-null array, whatever
         // the runtime types of the elements are.
         objString.append("(vmodl.MethodFault) [\n");
         for(int i = 0; i < getWarnings().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getWarnings()[i], /* skipFirstLine */ true));
            if (i < getWarnings().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errors = ");
      if (getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.MethodFault) [\n");
         // Same layout as warnings: with two errors, a comma follows only the first entry.
         for(int i = 0; i < getErrors().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getErrors()[i], /* skipFirstLine */ true));
            if (i < getErrors().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("applianceServiceAccount = ");
      if (getApplianceServiceAccount() == null) {
         objString.append("null");
      } else {
         // Each element's text comes from ServiceAccountData.toString, which replaces a non-null
         // password with "(not shown)".
         objString.append("(dp.vpx.dr.ServiceAccountData) [\n");
         for(int i = 0; i < getApplianceServiceAccount().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getApplianceServiceAccount()[i], /* skipFirstLine */ true));
            if (i < getApplianceServiceAccount().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("miscProperties = ");
      if (getMiscProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for(int i = 0; i < getMiscProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMiscProperties()[i], /* skipFirstLine */ true));
            if (i < getMiscProperties().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("remoteServiceAccount = ");
      // A null array prints "null"; an empty array prints the header and closing bracket only.
      if (getRemoteServiceAccount() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.dr.ServiceAccountData) [\n");
         for(int i = 0; i < getRemoteServiceAccount().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getRemoteServiceAccount()[i], /* skipFirstLine */ true));
            if (i < getRemoteServiceAccount().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // remoteServiceAccount is printed last, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
