/*
 * Carries a license details record of a Binary payload, a version string and a last-update
 * timestamp, as a mutable data object built on DynamicDataImpl. Fields are set through the
 * three-argument constructor or the setters, and the getters hand back the same references.
 * toString prints the inherited dynamic type and dynamic properties, then the three own fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.MyVMwareLicenseDetails;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>MyVMwareLicenseDetailsImpl</code> is the implementation class for the
 * <code>MyVMwareLicenseDetails</code> interface.
 */
public class MyVMwareLicenseDetailsImpl extends DynamicDataImpl implements MyVMwareLicenseDetails {

   private static final long serialVersionUID = 1L;

   /**
    * Held by reference; the getter returns this same Binary object rather than a copy.
    */
   private Binary data;
   private String version;
   private Calendar lastUpdateTimestamp;

   public MyVMwareLicenseDetailsImpl() {
   }

   /**
    * Stores each argument as given with no checks, and accepts null for every field.
    */
   public MyVMwareLicenseDetailsImpl(
       Binary data,
       String version,
       Calendar lastUpdateTimestamp)
   {
       this.data = data;
       this.version = version;
       this.lastUpdateTimestamp = lastUpdateTimestamp;
   }

   @Override
   public Binary getData() {
      return this.data;
   }

   @Override
   public void setData(Binary data) {
      this.data = data;
   }

   @Override
   public String getVersion() {
      return this.version;
   }

   @Override
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public Calendar getLastUpdateTimestamp() {
      return this.lastUpdateTimestamp;
   }

   @Override
   public void setLastUpdateTimestamp(Calendar lastUpdateTimestamp) {
      this.lastUpdateTimestamp = lastUpdateTimestamp;
   }

   @Override
   public String toString() {
       StringBuilder objString = new StringBuilder(200);
       objString.append("(cis.license.MyVMwareLicenseDetails) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null dynamic property array prints null. Otherwise each element is indented and every
       // element but the last gets a trailing comma, so two entries yield one comma.
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                  true));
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
       objString.append("data = ");
       // The three own fields are appended through their own toString, and a null value prints as
       // the word null.
       objString.append(getData());
       objString.append(",\n");
       objString.append("   ");
       objString.append("version = ");
       objString.append(getVersion());
       objString.append(",\n");
       objString.append("   ");
       objString.append("lastUpdateTimestamp = ");
       objString.append(getLastUpdateTimestamp());
       // lastUpdateTimestamp is the final field, so no comma comes before the closing brace.
       objString.append("\n}");
       return objString.toString();
   }
}
