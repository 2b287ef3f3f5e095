/*
 * Narrows an asset search to explicit asset ids given as URIs, on top of the inherited scope,
 * paging and excludeSubscribed settings. The constructor fills the parent fields first, then the
 * id array. toString rebuilds the parent's field lines itself, then lists the URIs one per line.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * This class contains information used to search for assets specified by assetIds.
 * @property assetIds Identifiers of searched assets.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByIds")
@data
@propertyOrder("assetIds")
public class AssetSearchSpecByIds extends AssetSearchSpec {
   /**
    * Kept at 1 so serialized forms stay compatible with this class layout.
    */
   private static final long serialVersionUID = 1L;

   public URI[]          assetIds;

   public AssetSearchSpecByIds()
   {
   }

   public AssetSearchSpecByIds(
      String scopeId,
      Integer maxResults,
      Integer offset,
      Boolean excludeSubscribed,
      URI[]                assetIds)
   {
      // The parent constructor sets scope, page size, offset and the excludeSubscribed flag before
      // the id array is stored.
      super(scopeId, maxResults, offset, excludeSubscribed);
      this.assetIds = assetIds;
   }

   /*
    * @see #setAssetIds
    */
   @list
   @versionClass(version1.class)
   public URI[] getAssetIds() {
      // Returns the stored array itself, so callers can change its elements in place.
      return this.assetIds;
   }

   /*
    * @see #getAssetIds
    */
   @list
   @versionClass(version1.class)
   public void setAssetIds(URI[] assetIds)
   {
      this.assetIds=assetIds;
   }
   
   /**
    * Returns a debug friendly string for this object.
    *
    * @return String The string of this object.
    */
   @Override
   public String toString() {
      // 280 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.management.AssetSearchSpecByIds) {\n");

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
      // Uses the deprecated isExcludeSubscribed, which reads the same field as
      // getExcludeSubscribed.
      objString.append("   ").append("excludeSubscribed = ").append(isExcludeSubscribed()).append(",\n");
      objString.append("   ").append("assetIds = ");
      // A null array prints null, and an empty one prints just the brackets.
      if (getAssetIds() == null) {
         objString.append("null");
      } else {
         objString.append("(URI) [\n");
         for (int i = 0; i < getAssetIds().length; i++) {
            // URIs are appended directly, without StringUtil.indent, and a null element prints as
            // null. A comma follows every element but the last: for two ids, only the first gets
            // one.
            objString.append("      ").append(getAssetIds()[i]);
            if (i < getAssetIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // assetIds is the last field, so the brace closes with no trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
