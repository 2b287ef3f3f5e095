/*
 * Extends the license record of LicenseInfoImpl with an array of serial key strings. The
 * constructor hands the first four values to the parent constructor and keeps only serialKeys
 * itself, so the inherited fields are read back through the parent's getters. toString does not
 * call the parent's version. It rebuilds the whole layout, with the dynamic data and the four
 * inherited fields in the same order and format, and appends serialKeys last. Any change to the
 * parent's output format has to be repeated here by hand.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>SerialKeyLicenseInfoImpl</code> is the implementation class for the
 * <code>SerialKeyLicenseInfo</code> interface.
 */
public class SerialKeyLicenseInfoImpl extends LicenseInfoImpl implements SerialKeyLicenseInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as the caller's array reference. Null and empty arrays are both allowed, and they print
    * differently.
    */
   private String[] serialKeys;

   public SerialKeyLicenseInfoImpl() {
   }

   /**
    * Java requires the super call to come first, and it sets the inherited fields; serialKeys is
    * assigned afterwards without validation.
    */
   public SerialKeyLicenseInfoImpl(
       String name,
       Calendar expiration,
       LicenseProductRestriction[] restrictions,
       KeyAnyValue[] properties,
       String[] serialKeys)
   {
       super(name, expiration, restrictions, properties);
       this.serialKeys = serialKeys;
   }

   @Override
   public String[] getSerialKeys() {
      return this.serialKeys;
   }

   @Override
   public void setSerialKeys(String[] serialKeys) {
      this.serialKeys = serialKeys;
   }

   @Override
   public String toString() {
       // Only a starting size of 280 characters; longer output grows the buffer.
       StringBuilder objString = new StringBuilder(280);
       objString.append("(cis.license.SerialKeyLicenseInfo) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null array prints null. Otherwise each dynamic property is indented, with commas after
       // all but the last.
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
       objString.append("name = ");
       objString.append(getName());
       objString.append(",\n");
       objString.append("   ");
       objString.append("expiration = ");
       objString.append(getExpiration());
       objString.append(",\n");
       objString.append("   ");
       objString.append("restrictions = ");
       // Restrictions and properties use the same per-element indenting and comma rule as
       // LicenseInfoImpl.
       if (getRestrictions() == null) {
           objString.append("null");
       } else {
           objString.append("(cis.license.LicenseProductRestriction) [\n");
           for(int i = 0; i < getRestrictions().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getRestrictions()[i],
                                                  true));
               if (i < getRestrictions().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("properties = ");
       if (getProperties() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.KeyAnyValue) [\n");
           for(int i = 0; i < getProperties().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getProperties()[i],
                                                  true));
               if (i < getProperties().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
       }
       // This comma closes the properties entry because serialKeys follows; the parent's layout
       // ends at properties with no comma.
       objString.append(",\n");
       objString.append("   ");
       objString.append("serialKeys = ");
       if (getSerialKeys() == null) {
           objString.append("null");
       } else {
           // Unlike the other arrays, keys are appended as raw strings without StringUtil.indent,
           // and a null key prints as null through StringBuilder.append.
           objString.append("(STRING) [\n");
           for(int i = 0; i < getSerialKeys().length; i++) {
               objString.append("      ");
               objString.append(getSerialKeys()[i]);
               // With keys A and B, the output is the header line, then A followed by a comma,
               // then B with none, each on its own indented line, then the closing bracket.
               if (i < getSerialKeys().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
       }
       objString.append("\n}");
       return objString.toString();
   }
}
