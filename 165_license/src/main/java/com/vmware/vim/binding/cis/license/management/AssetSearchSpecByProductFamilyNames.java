/*
 * Describes an asset search by a list of product family names plus an optional inverseSearch flag.
 * These sit on top of the scope, paging and subscription fields held by AssetSearchSpec. Both
 * values are set through the full constructor or the setters. toString prints the inherited
 * fields, then the names one per line, then the flag.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class) @wsdlName("CisLicenseManagementAssetSearchSpecByProductFamilyNames")
@data @propertyOrder({ "productFamilyNames", "inverseSearch" })
public class AssetSearchSpecByProductFamilyNames extends AssetSearchSpec {
   private static final long serialVersionUID = 1L;
   // The constructor and setter store the caller's array reference, so later changes to that array
   // show through this object.
   public String[]            productFamilyNames;
   // A boxed Boolean, so it has three states: true, false, and null when never set.
   public Boolean             inverseSearch;

   public AssetSearchSpecByProductFamilyNames() {
   }

   public AssetSearchSpecByProductFamilyNames(String scopeId, Integer maxResults, Integer offset, Boolean excludeSubscribed, String[] productFamilyNames, Boolean inverseSearch) {
      super(scopeId,
                        maxResults,
                        offset,
                        excludeSubscribed);
      this.productFamilyNames = productFamilyNames;
      this.inverseSearch = inverseSearch;
   }

   @map
   @versionClass(version1.class)
   public String[] getProductFamilyNames() { return productFamilyNames; }
   @map
   @versionClass(version1.class)
   public void setProductFamilyNames(String[] productFamilyNames) { this.productFamilyNames = productFamilyNames; }

   @optional
   @versionClass(version1.class)
   @Deprecated public Boolean isInverseSearch() {
      return inverseSearch;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getInverseSearch() {
      return inverseSearch;
   }

   @optional
   @versionClass(version1.class)
   public void setInverseSearch(Boolean inverseSearch) {
      this.inverseSearch = inverseSearch;
   }

   @Override
   public String toString() {
      // Starts with room for 320 characters and grows as needed for long name lists.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(320);
      objString.append("(cis.license.management.AssetSearchSpecByProductFamilyNames) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+String.valueOf(getDynamicProperty()[i]),true));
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
      objString.append("   ").append("productFamilyNames = ");
         if (getProductFamilyNames() == null) {
            objString.append("null");
         } else {
            // Each name is written as is, without the indent helper used for dynamic properties,
            // and a null element prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getProductFamilyNames().length; i++) {
               objString.append("      ").append((getProductFamilyNames()[i]));
               // No comma after the last name: for names A and B the element lines read A with a
               // comma, then B without one.
               if (i < getProductFamilyNames().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("inverseSearch = ");
         // This is the last field, so only the closing brace follows, with no trailing comma.
         objString.append((isInverseSearch()));
      objString.append("\n}");
      return objString.toString();
   }

}
