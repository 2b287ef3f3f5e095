/*
 * Holds an asset search spec that adds a list of product family names and an inverseSearch flag to
 * the scope, paging and subscription fields kept by AssetSearchSpecImpl. Values come in through
 * the six-argument constructor, which hands the first four to the parent, or through setters after
 * the no-argument constructor. Nothing is checked or copied, so each field may be null. toString
 * reads every value back through the getters and renders a multi-line, indented text form.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductFamilyNames;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetSearchSpecByProductFamilyNamesImpl extends
         AssetSearchSpecImpl      implements AssetSearchSpecByProductFamilyNames {

   private static final long serialVersionUID = 1L;

   /**
    * Stores the caller's array reference itself, so later changes to that array show through this
    * object and through toString.
    */
   private               String[]                productFamilyNames;
   /**
    * Boxed so it can stay null when unset; isInverseSearch and getInverseSearch both return this
    * same field.
    */
   private               Boolean                 inverseSearch;

   public AssetSearchSpecByProductFamilyNamesImpl() {
   }

   public AssetSearchSpecByProductFamilyNamesImpl(
            String scopeId,
            Integer maxResults,
            Integer offset,
            Boolean excludeSubscribed,
            String[] productFamilyNames,
            Boolean inverseSearch) {
      // The parent constructor must run first; it stores scopeId, maxResults, offset and
      // excludeSubscribed in AssetSearchSpecImpl's own fields, which this class reaches only
      // through the inherited getters.
      super(
               scopeId,
               maxResults,
               offset,
               excludeSubscribed);
      this.productFamilyNames = productFamilyNames;
      this.inverseSearch = inverseSearch;
   }

   public String[] getProductFamilyNames() {
      return productFamilyNames;
   }

   public void setProductFamilyNames(String[] productFamilyNames) {
      this.productFamilyNames = productFamilyNames;
   }

   public Boolean isInverseSearch() {
      return inverseSearch;
   }

   public Boolean getInverseSearch() {
      return inverseSearch;
   }

   public void setInverseSearch(Boolean inverseSearch) {
      this.inverseSearch = inverseSearch;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(cis.license.management.AssetSearchSpecByProductFamilyNames) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      // A null array prints as null. Otherwise each name goes on its own line after six spaces,
      // with a comma after every entry but the last: {"a","b"} gives "(STRING) [", "      a,", "
      // b", "   ]". An empty array prints the header line and the closing bracket with nothing
      // between.
      objString.append("   ").append("productFamilyNames = ");
      if (this.getProductFamilyNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getProductFamilyNames().length; i++) {
            objString.append("      ").append(this.getProductFamilyNames()[i]);
            if (i < this.getProductFamilyNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // This is the last field, so its line ends with a newline and no comma; a null flag is
      // appended as null.
      objString.append("   ").append("inverseSearch = ").append(this.isInverseSearch()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
