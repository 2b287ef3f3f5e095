/*
 * Holds the data for updating a subscription license: the license id and name go to the parent
 * spec, and the expiration time and product restrictions are kept here. Constructors and setters
 * store the given references unchanged and getters return them directly, with no copies or checks.
 * toString lists every property, the license id included, as an indented block in the same layout
 * as the add spec.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.management.SubscriptionLicenseUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information required to update a subscription license.
 * 
 */
public class SubscriptionLicenseUpdateSpecImpl extends com.vmware.vim.binding.impl.cis.license.management.LicenseUpdateSpecImpl implements SubscriptionLicenseUpdateSpec {
   private final static long serialVersionUID = 1L;

   private java.util.Calendar expiration;
   private LicenseProductRestriction[] restrictions;

   /**
    * All of this class's own fields start out null.
    */
   public SubscriptionLicenseUpdateSpecImpl() {
   }

   /**
    * The id and name are passed to the parent constructor first; the two subscription fields are
    * then set here.
    */
   public SubscriptionLicenseUpdateSpecImpl(final java.net.URI licenseId, final String name, final java.util.Calendar expiration, final LicenseProductRestriction[] restrictions) {
      super(licenseId, name);
      this.expiration = expiration;
      this.restrictions = restrictions;
   }

   public java.util.Calendar getExpiration() {
      return this.expiration;
   }

   public void setExpiration(final java.util.Calendar expiration) {
      this.expiration = expiration;
   }

   public LicenseProductRestriction[] getRestrictions() {
      return this.restrictions;
   }

   /**
    * Stores the caller's array, so later edits to that array show through this spec.
    */
   public void setRestrictions(final LicenseProductRestriction[] restrictions) {
      this.restrictions = restrictions;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows past it when the text is longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.management.SubscriptionLicenseUpdateSpec) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // The id is printed through the URI's string form, or as null when unset.
      objString.append("   ").append("licenseId").append(" = ").append(this.getLicenseId()).append(",\n");
      objString.append("   ").append("name").append(" = ").append(this.getName()).append(",\n");
      objString.append("   ").append("expiration").append(" = ").append(this.getExpiration()).append(",\n");
      objString.append("   ").append("restrictions").append(" = ");
      // A null array prints null; an empty one prints an opening bracket line followed directly by
      // the closing bracket.
      if (this.getRestrictions() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseProductRestriction) [\n");
         for (int i = 0 ; i < this.getRestrictions().length ; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getRestrictions()[i], true));
            // Comparing against length minus one means that, for three restrictions, commas follow
            // only the first two.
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
