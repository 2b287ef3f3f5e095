/*
 * Ties a product to its limits: one Product, an optional list of cost unit limits and a set of
 * LicenseProductCapability entries, plus the inherited dynamic type and properties. It appears in
 * the restrictions array of LicenseInfo, and its capability entries are the
 * LicenseProductCapability objects of this package, so their multi-line text nests inside this
 * object's toString. Fields are public and pass through the accessors unchanged, with getters
 * returning the same array instances. toString prints the members in propertyOrder sequence after
 * the inherited ones.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.set;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseProductRestriction")
@data
@propertyOrder({
    "product",
    "costUnitsLimit",
    "capability",
})
public class LicenseProductRestriction extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public LicenseProductRestriction() {
      super();
   }

   // All three values are stored as given; nulls are allowed and the arrays are not copied.
   public LicenseProductRestriction(
            final com.vmware.vim.binding.cis.license.Product product,
            final com.vmware.vim.binding.cis.license.CostUnitLimit[] costUnitsLimit,
            final com.vmware.vim.binding.cis.license.LicenseProductCapability[] capability) {
      this.product = product;
      this.costUnitsLimit = costUnitsLimit;
      this.capability = capability;
   }

   // Not marked optional on its accessors, though nothing in this class enforces a value.
   public com.vmware.vim.binding.cis.license.Product product;

   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.Product getProduct() {
      return this.product;
   }

   @versionClass(version1.class)
   public void setProduct(final com.vmware.vim.binding.cis.license.Product product) {
      this.product = product;
   }

   // Optional list; both null and an empty array are possible, and they print differently in
   // toString.
   public com.vmware.vim.binding.cis.license.CostUnitLimit[] costUnitsLimit;

   @list
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.CostUnitLimit[] getCostUnitsLimit() {
      return this.costUnitsLimit;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setCostUnitsLimit(final com.vmware.vim.binding.cis.license.CostUnitLimit[] costUnitsLimit) {
      this.costUnitsLimit = costUnitsLimit;
   }

   // Set-tagged like LicenseInfo.restrictions; no duplicate check happens in this class.
   public com.vmware.vim.binding.cis.license.LicenseProductCapability[] capability;

   @set
   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.LicenseProductCapability[] getCapability() {
      return this.capability;
   }

   @set
   @versionClass(version1.class)
   public void setCapability(
            final com.vmware.vim.binding.cis.license.LicenseProductCapability[] capability) {
      this.capability = capability;
   }

   @Override
   public String toString() {
      // Initial capacity only; nested capability text easily exceeds it, and the builder then
      // grows.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.LicenseProductRestriction) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("product = ");
      if (this.getProduct() == null) {
         objString.append("null");
      } else {
         // A single product is indented with the flag false, while the array elements below pass
         // true.
         objString.append(StringUtil.indent("" + this.getProduct(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("costUnitsLimit = ");
      if (this.getCostUnitsLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitLimit) [\n");
         for (int i = 0; i < this.getCostUnitsLimit().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getCostUnitsLimit()[i], true));
            if (i < this.getCostUnitsLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      if (this.getCapability() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseProductCapability) [\n");
         for (int i = 0; i < this.getCapability().length; i++) {
            objString.append("      ");
            // Each capability's toString output is itself a multi-line block with its own arrays,
            // and it is passed through StringUtil.indent before being appended.
            objString.append(StringUtil.indent("" + this.getCapability()[i], true));
            if (i < this.getCapability().length - 1) {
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
