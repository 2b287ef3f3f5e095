/*
 * Holds an asset search spec narrowed to a single productId string, on top of the scope, paging
 * and subscription fields kept by AssetSearchSpecImpl. The five-argument constructor passes the
 * first four values to the parent and keeps productId here. toString lists all five values after
 * the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetSearchSpecByProductIdImpl extends
         AssetSearchSpecImpl      implements AssetSearchSpecByProductId {

   private static final long serialVersionUID = 1L;

   private               String                  productId;

   public AssetSearchSpecByProductIdImpl() {
   }

   public AssetSearchSpecByProductIdImpl(
            String scopeId,
            Integer maxResults,
            Integer offset,
            Boolean excludeSubscribed,
            String productId) {
      // Runs the parent constructor first, so the inherited fields are set before productId is
      // stored.
      super(
               scopeId,
               maxResults,
               offset,
               excludeSubscribed);
      this.productId = productId;
   }

   public String getProductId() {
      return productId;
   }

   public void setProductId(String productId) {
      this.productId = productId;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.management.AssetSearchSpecByProductId) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each dynamic property is rendered through its own toString and passed to
            // StringUtil.indent with true. A comma follows every element except the last.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("scopeId = ").append(this.getScopeId()).append(",\n");
      objString.append("   ").append("maxResults = ").append(this.getMaxResults()).append(",\n");
      objString.append("   ").append("offset = ").append(this.getOffset()).append(",\n");
      objString.append("   ").append("excludeSubscribed = ").append(this.isExcludeSubscribed()).append(",\n");
      // productId is the final entry, so it ends with a bare newline before the closing brace; a
      // null id prints as null.
      objString.append("   ").append("productId = ").append(this.getProductId()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
