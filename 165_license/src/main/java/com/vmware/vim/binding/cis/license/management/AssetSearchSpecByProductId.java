/*
 * Describes an asset search keyed by one product identifier. It adds a productId String to the
 * scope, paging and subscription fields kept in AssetSearchSpec. It is filled by the full
 * constructor or by the setters, and toString prints the inherited fields before productId.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class) @wsdlName("CisLicenseManagementAssetSearchSpecByProductId")
@data @propertyOrder({ "productId" })
public class AssetSearchSpecByProductId extends AssetSearchSpec {
   private static final long serialVersionUID = 1L;
   // Held as free text: this class does no parsing or checking, and null is allowed.
   public String              productId;

   public AssetSearchSpecByProductId() {
   }

   // Passes the four shared search fields up first, as Java requires, then stores productId.
   public AssetSearchSpecByProductId(String scopeId, Integer maxResults, Integer offset, Boolean excludeSubscribed, String productId) {
      super(scopeId,
                        maxResults,
                        offset,
                        excludeSubscribed);
      this.productId = productId;
   }

   @versionClass(version1.class)
   public String getProductId() { return productId; }
   @versionClass(version1.class)
   public void setProductId(String productId) { this.productId = productId; }

   @Override
   public String toString() {
      // Starts at 280 characters. A null productId or any other null field prints as the text
      // null.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(cis.license.management.AssetSearchSpecByProductId) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+String.valueOf(getDynamicProperty()[i]),true));
               // With three dynamic properties, the first two lines end in a comma and the third
               // does not.
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("scopeId = ");
         objString.append((getScopeId())).append(",\n");
      objString.append("   ").append("maxResults = ");
         objString.append((getMaxResults())).append(",\n");
      objString.append("   ").append("offset = ");
         objString.append((getOffset())).append(",\n");
      objString.append("   ").append("excludeSubscribed = ");
         objString.append((isExcludeSubscribed())).append(",\n");
      objString.append("   ").append("productId = ");
         // No comma after productId, since it is the last field before the closing brace.
         objString.append((getProductId()));
      objString.append("\n}");
      return objString.toString();
   }

}
