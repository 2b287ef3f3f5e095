/*
 * Describes an asset search keyed by one license URI and a product family name, on top of the
 * scope and paging values kept in AssetSearchSpecImpl. The constructor forwards the four shared
 * values to the parent and stores its own two here. toString writes the dynamic data, the
 * inherited values and both own fields, each on its own indented line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseId;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * <code>AssetSearchSpecByLicenseIdImpl</code> is the implementation class for the
 * <code>AssetSearchSpecByLicenseId</code> interface.
 */
public class AssetSearchSpecByLicenseIdImpl extends AssetSearchSpecImpl implements AssetSearchSpecByLicenseId {

   private static final long serialVersionUID = 1L;

   /**
    * A single URI, not an array; null is accepted and prints as null.
    */
   private URI licenseId;
   private String productFamilyName;

   public AssetSearchSpecByLicenseIdImpl() {
   }

   public AssetSearchSpecByLicenseIdImpl(
       String scopeId,
       Integer maxResults,
       Integer offset,
       Boolean excludeSubscribed,
       URI licenseId,
       String productFamilyName)
   {
       // Java requires the parent call first; licenseId and productFamilyName are then assigned
       // without checks.
       super(scopeId, maxResults, offset, excludeSubscribed);
       this.licenseId = licenseId;
       this.productFamilyName = productFamilyName;
   }

   @Override
   public URI getLicenseId() {
      return this.licenseId;
   }

   @Override
   public void setLicenseId(URI licenseId) {
      this.licenseId = licenseId;
   }

   @Override
   public String getProductFamilyName() {
      return this.productFamilyName;
   }

   @Override
   public void setProductFamilyName(String productFamilyName) {
      this.productFamilyName = productFamilyName;
   }

   @Override
   public String toString() {
       // The 320 only sets the starting buffer size; a longer result grows the buffer.
       StringBuilder objString = new StringBuilder(320);
       objString.append("(cis.license.management.AssetSearchSpecByLicenseId) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // Null dynamic properties print null. Otherwise each one is indented, with commas between
       // entries and none after the last.
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                  true));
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
       objString.append("scopeId = ");
       objString.append(getScopeId());
       objString.append(",\n");
       objString.append("   ");
       objString.append("maxResults = ");
       objString.append(getMaxResults());
       objString.append(",\n");
       objString.append("   ");
       objString.append("offset = ");
       objString.append(getOffset());
       objString.append(",\n");
       objString.append("   ");
       objString.append("excludeSubscribed = ");
       // excludeSubscribed is read through the parent's is-prefixed getter.
       objString.append(isExcludeSubscribed());
       objString.append(",\n");
       objString.append("   ");
       objString.append("licenseId = ");
       // Both own fields are single values, so they are appended directly through their toString
       // with no list formatting.
       objString.append(getLicenseId());
       objString.append(",\n");
       objString.append("   ");
       objString.append("productFamilyName = ");
       objString.append(getProductFamilyName());
       // productFamilyName is the last entry, so no comma comes before the closing brace.
       objString.append("\n}");
       return objString.toString();
   }
}
