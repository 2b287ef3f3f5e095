/*
 * Combines one Product with two optional arrays, cost-unit limits and cost-unit usages, as a data
 * object on DynamicDataImpl. No code here relates the two arrays: their lengths need not match,
 * and the constructor and setters store all three references exactly as passed. toString prints
 * the dynamic fields, then the product through Product's own toString, then each array element on
 * its own line, in the order product, costUnitsLimit, costUnitsUsage.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
@wsdlName("CisLicenseProductUtilization")
@data
// order properties
@propertyOrder(value={"product", "costUnitsLimit", "costUnitsUsage"})
public class ProductUtilization extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
   
   // Held by reference, so a Product that is also referenced elsewhere shares its edits with every
   // holder.
   public Product product;
   public CostUnitLimit[] costUnitsLimit;
   public CostUnitUsage[] costUnitsUsage;

   public ProductUtilization() {}

   // Arguments follow the property order: product, limits, usages. Passing the two arrays in
   // swapped order does not compile, because their element types differ.
   public ProductUtilization(Product product, CostUnitLimit[] costUnitsLimit, CostUnitUsage[] costUnitsUsage) {
      this.product = product;
      this.costUnitsLimit = costUnitsLimit;
      this.costUnitsUsage = costUnitsUsage;
   }

   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public Product getProduct() {
      return product;
   }

   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setProduct(Product product) {
      this.product = product;
   }
   
   // Both array properties carry @list and @optional; the product accessors carry neither.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public CostUnitLimit[] getCostUnitsLimit() {
      return costUnitsLimit;
   }
   
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setCostUnitsLimit(CostUnitLimit[] costUnitsLimit) {
      this.costUnitsLimit = costUnitsLimit;
   }
   
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public CostUnitUsage[] getCostUnitsUsage() {
      return costUnitsUsage;
   }
   
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage) {
      this.costUnitsUsage = costUnitsUsage;
   }

   // 200 is only a starting capacity; the nested Product text alone can exceed it, and the builder
   // then grows.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.ProductUtilization) {\n");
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
      objString.append("product = ");
      // The product is nested data and goes to the indent call with false, as Product does with
      // its family, while the array elements below use true.
      if (getProduct() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProduct(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("costUnitsLimit = ");
      // Each array has its own null check; null prints "null", and an empty array prints its typed
      // header and a closing "   ]" with nothing in between.
      if (getCostUnitsLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitLimit) [\n");
         for (int i = 0; i < getCostUnitsLimit().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCostUnitsLimit()[i], true));
            // The comma goes after every element except the last; with two limits the output is
            // the header, the first element with a comma, the second without one, then "   ]".
            if (i < getCostUnitsLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("costUnitsUsage = ");
      if (getCostUnitsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitUsage) [\n");
         for (int i = 0; i < getCostUnitsUsage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCostUnitsUsage()[i], true));
            if (i < getCostUnitsUsage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The usage list closes the object, so "\n}" follows it without a separating comma.
      objString.append("\n}");
      return objString.toString();
   }

}
