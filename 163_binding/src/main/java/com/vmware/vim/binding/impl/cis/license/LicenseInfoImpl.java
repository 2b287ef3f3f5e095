/*
 * Holds a license record of a name, an expiration time, product restrictions and key/value
 * properties, as a mutable data object built on DynamicDataImpl. Values come in all at once
 * through the four-argument constructor or one at a time through the setters. Each getter returns
 * the stored reference unchanged, so arrays are shared with the caller rather than copied.
 * toString first renders the inherited dynamic type and dynamic properties, then the four own
 * fields, in a fixed indented layout that SerialKeyLicenseInfoImpl repeats and extends.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>LicenseInfoImpl</code> is the implementation class for the
 * <code>LicenseInfo</code> interface.
 */
public class LicenseInfoImpl extends DynamicDataImpl implements LicenseInfo {

   /**
    * Java serialization compares this value when it reads an instance back; changing it makes data
    * written under the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   private String name;
   private Calendar expiration;
   /**
    * Stored as given, so a later change to the caller's array shows up here. Null stays null; it
    * is not replaced with an empty array.
    */
   private LicenseProductRestriction[] restrictions;
   private KeyAnyValue[] properties;

   public LicenseInfoImpl() {
   }

   /**
    * Assigns all four fields directly with no validation, so any of them may be null.
    */
   public LicenseInfoImpl(
       String name,
       Calendar expiration,
       LicenseProductRestriction[] restrictions,
       KeyAnyValue[] properties)
   {
       this.name = name;
       this.expiration = expiration;
       this.restrictions = restrictions;
       this.properties = properties;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public Calendar getExpiration() {
      return this.expiration;
   }

   @Override
   public void setExpiration(Calendar expiration) {
      this.expiration = expiration;
   }

   @Override
   public LicenseProductRestriction[] getRestrictions() {
      return this.restrictions;
   }

   @Override
   public void setRestrictions(LicenseProductRestriction[] restrictions) {
      this.restrictions = restrictions;
   }

   @Override
   public KeyAnyValue[] getProperties() {
      return this.properties;
   }

   @Override
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
       // The 240 only sizes the starting buffer; StringBuilder grows past it when the arrays are
       // long.
       StringBuilder objString = new StringBuilder(240);
       objString.append("(cis.license.LicenseInfo) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null array prints the word null, while an empty array prints the type header and a
       // closing bracket with nothing between them.
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text null instead of
               // throwing; the result then goes through StringUtil.indent with true.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                  true));
               // Only elements before the last get a trailing comma: with three entries, commas
               // follow indices 0 and 1 but not 2.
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
       // A Calendar is appended through its own toString, and a null expiration prints null.
       objString.append(getExpiration());
       objString.append(",\n");
       objString.append("   ");
       objString.append("restrictions = ");
       // Restrictions and properties follow the same null, header, per-element and comma rules as
       // the dynamic properties above.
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
       // The last field ends without a comma, and the closing brace sits on its own line.
       objString.append("\n}");
       return objString.toString();
   }
}
