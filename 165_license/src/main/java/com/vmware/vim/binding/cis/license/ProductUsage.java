/*
 * Pairs a product id with an optional array of CostUnitUsage entries, as a data object on
 * DynamicDataImpl. The constructor and setters store the array reference itself, so later writes
 * to the caller's array are visible through the getter. toString lists the dynamic fields, the id,
 * and then each usage entry on its own line, and prints "null" when the array is absent.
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
@wsdlName("CisLicenseProductUsage")
@data
// order properties
@propertyOrder(value={"productId", "costUnitsUsage"})
public class ProductUsage extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
   
   public String productId;
   // Null and an empty array are both accepted, and toString prints them differently.
   public CostUnitUsage[] costUnitsUsage;

   public ProductUsage() {}

   public ProductUsage(String productId, CostUnitUsage[] costUnitsUsage) {
      this.productId = productId;
      this.costUnitsUsage = costUnitsUsage;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String getProductId() {
      return productId;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setProductId(String productId) {
      this.productId = productId;
   }
   
   // Only the usage array's accessors carry @list and @optional; productId's accessors carry
   // neither.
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

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.ProductUsage) {\n");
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
         // Dynamic properties use the same layout as the usage list below: one element per line, a
         // six-space prefix, and a comma after all but the last.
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
      objString.append("productId = ");
      objString.append(getProductId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("costUnitsUsage = ");
      // Null prints the bare word "null", while an empty array prints the
      // "(cis.license.CostUnitUsage) [" header and then a line holding "   ]", so the two cases
      // can be told apart.
      if (getCostUnitsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitUsage) [\n");
         for (int i = 0; i < getCostUnitsUsage().length; i++) {
            objString.append("      ");
            // String concatenation calls each entry's toString and turns a null element into
            // "null"; the result then goes to StringUtil.indent with true.
            objString.append(StringUtil.indent("" + getCostUnitsUsage()[i], true));
            if (i < getCostUnitsUsage().length - 1) {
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
