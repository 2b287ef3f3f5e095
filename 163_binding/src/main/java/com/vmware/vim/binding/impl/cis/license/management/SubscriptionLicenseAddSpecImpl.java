/*
 * Holds the data for adding a subscription license: a name kept by the parent spec, plus an
 * expiration time and an array of product restrictions held here. The constructors and setters
 * store the given references as they are, and the getters hand back those same objects, so nothing
 * is copied or checked. toString renders every property, inherited ones included, as an indented
 * block.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.management.SubscriptionLicenseAddSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information required for a subscription license.
 * 
 */
public class SubscriptionLicenseAddSpecImpl extends com.vmware.vim.binding.impl.cis.license.management.LicenseAddSpecImpl implements SubscriptionLicenseAddSpec {
   private final static long serialVersionUID = 1L;

   /**
    * Null until set; toString prints it through the calendar's own text form.
    */
   private java.util.Calendar expiration;
   private LicenseProductRestriction[] restrictions;

   /**
    * Leaves expiration and restrictions null, so they must be set afterwards if a value is needed.
    */
   public SubscriptionLicenseAddSpecImpl() {
   }

   public SubscriptionLicenseAddSpecImpl(final String name, final java.util.Calendar expiration, final LicenseProductRestriction[] restrictions) {
      super(name);
      this.expiration = expiration;
      this.restrictions = restrictions;
   }

   public java.util.Calendar getExpiration() {
      return this.expiration;
   }

   public void setExpiration(final java.util.Calendar expiration) {
      this.expiration = expiration;
   }

   /**
    * Returns the stored array itself, so changing its elements changes this spec.
    */
   public LicenseProductRestriction[] getRestrictions() {
      return this.restrictions;
   }

   public void setRestrictions(final LicenseProductRestriction[] restrictions) {
      this.restrictions = restrictions;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows when the text is longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.SubscriptionLicenseAddSpec) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every element but the last gets a trailing comma: with two entries, the first ends in
         // "," and the second does not.
         for (int i = 0 ; i < this.getDynamicProperty().length ; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name").append(" = ").append(this.getName()).append(",\n");
      objString.append("   ").append("expiration").append(" = ").append(this.getExpiration()).append(",\n");
      objString.append("   ").append("restrictions").append(" = ");
      // A null array prints as null, while an empty one prints an opening bracket line followed
      // directly by the closing bracket.
      if (this.getRestrictions() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseProductRestriction) [\n");
         for (int i = 0 ; i < this.getRestrictions().length ; i++) {
            // The string concatenation turns a null element into the text null instead of failing.
            objString.append("      ").append(StringUtil.indent("" + this.getRestrictions()[i], true));
            if (i < this.getRestrictions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
