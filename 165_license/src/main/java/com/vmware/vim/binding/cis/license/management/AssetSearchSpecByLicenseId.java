/*
 * Narrows an asset search to the assets tied to one L1 license, optionally filtered by a product
 * family name. The scope, paging and excludeSubscribed settings come from the parent through the
 * constructor. toString repeats the parent's lines and then appends the two fields of its own.
 * licenseId has no @optional on its accessors, while productFamilyName does.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * This class contains information used to search for assets using L1 license
 * ID.</P><p>
 * @property licenseId ID of the L1 license.
 * @property productFamilyName Product family name used to determine the
 * type of assets user is interested in.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByLicenseId")
@data
@propertyOrder({"licenseId", "productFamilyName"})
public class AssetSearchSpecByLicenseId extends AssetSearchSpec {
   // Kept at 1 so serialized forms stay compatible with this class layout.
   private static final long serialVersionUID = 1L;

   // The license to search by; its accessors carry no @optional, though nothing here rejects a
   // null.
   public URI                  licenseId;
   // Optional on its accessors; a null value prints as null in toString.
   public String                 productFamilyName;

   public AssetSearchSpecByLicenseId()
   {
   }

   // Passes the four paging and filter values to the parent constructor, then stores the license
   // id and the family name.
   public AssetSearchSpecByLicenseId(
      String scopeId,
      Integer maxResults,
      Integer offset,
      Boolean excludeSubscribed,
      URI                licenseId,
      String                 productFamilyName)
   {
      super(scopeId, maxResults, offset, excludeSubscribed);
      this.licenseId = licenseId;
      this.productFamilyName = productFamilyName;
   }

   /*
    * @see #setLicenseId
    */
   @versionClass(version1.class)
   public URI getLicenseId() {
      return this.licenseId;
   }

   /*
    * @see #getLicenseId
    */
   @versionClass(version1.class)
   public void setLicenseId(URI licenseId)
   {
      // Stores the reference unchanged; nothing checks the URI here.
      this.licenseId=licenseId;
   }

   /*
    * @see #setProductFamilyName
    */
   @optional
   @versionClass(version1.class)
   public String getProductFamilyName() {
      return this.productFamilyName;
   }

   /*
    * @see #getProductFamilyName
    */
   @optional
   @versionClass(version1.class)
   public void setProductFamilyName(String productFamilyName)
   {
      this.productFamilyName=productFamilyName;
   }
   
   /**
    * Returns a debug friendly string for this object.
    *
    * @return String The string of this object.
    */
   @Override
   public String toString() {
      // 320 is only the starting capacity; the builder grows for longer values.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(cis.license.management.AssetSearchSpecByLicenseId) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("scopeId = ").append(getScopeId()).append(",\n");
      objString.append("   ").append("maxResults = ").append(getMaxResults()).append(",\n");
      objString.append("   ").append("offset = ").append(getOffset()).append(",\n");
      // Reads the flag through the deprecated isExcludeSubscribed, which returns the same field as
      // getExcludeSubscribed.
      objString.append("   ").append("excludeSubscribed = ").append(isExcludeSubscribed()).append(",\n");
      // The URI is appended as is, and a null license id prints as null.
      objString.append("   ").append("licenseId = ").append(getLicenseId()).append(",\n");
      // As the last field, this line has no trailing comma before the closing brace.
      objString.append("   ").append("productFamilyName = ").append(getProductFamilyName());
      objString.append("\n}");

      return objString.toString();
   }
}
