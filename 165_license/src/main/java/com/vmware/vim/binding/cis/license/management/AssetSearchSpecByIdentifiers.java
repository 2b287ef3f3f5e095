/*
 * Narrows an asset search to a given list of asset identifiers. It inherits the scope, page size,
 * offset and excludeSubscribed filter from AssetSearchSpec through its constructor. toString
 * repeats the parent's field lines itself instead of calling super.toString, so a change to the
 * parent's printed fields must be copied here as well.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains information used to search for assets specified by
 * AssetIdentifier objects.</P><p>
 * @property assetIdentifiers Identifiers of searched assets.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByIdentifiers")
@data
@propertyOrder("assetIdentifiers")
public class AssetSearchSpecByIdentifiers extends AssetSearchSpec {
   /**
    * Kept at 1 so serialized forms stay compatible with this class layout.
    */
   private static final long serialVersionUID = 1L;

   public AssetIdentifier[] assetIdentifiers;

   public AssetSearchSpecByIdentifiers()
   {
   }

   /**
    * Passes the four paging and filter values to the parent constructor before storing the
    * identifiers.
    */
   public AssetSearchSpecByIdentifiers(
      String scopeId,
      Integer maxResults,
      Integer offset,
      Boolean excludeSubscribed,
      AssetIdentifier[] assetIdentifiers)
   {
      super(scopeId, maxResults, offset, excludeSubscribed);
      // Stores the caller's array reference, so later edits to that array change this spec.
      this.assetIdentifiers = assetIdentifiers;
   }

   /*
    * @see #setAssetIdentifiers
    */
   @list
   @versionClass(version1.class)
   public AssetIdentifier[] getAssetIdentifiers() {
      return this.assetIdentifiers;
   }

   /*
    * @see #getAssetIdentifiers
    */
   @list
   @versionClass(version1.class)
   public void setAssetIdentifiers(AssetIdentifier[] assetIdentifiers)
   {
      this.assetIdentifiers=assetIdentifiers;
   }
   
   /**
    * Returns a debug friendly string for this object.
    *
    * @return String The string of this object.
    */
   @Override
   public String toString() {
      // 280 is just an initial capacity; the builder grows for longer contents.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.management.AssetSearchSpecByIdentifiers) {\n");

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
      // Reads the deprecated isExcludeSubscribed, which returns the same field as
      // getExcludeSubscribed, and keeps the comma because assetIdentifiers follows.
      objString.append("   ").append("excludeSubscribed = ").append(isExcludeSubscribed()).append(",\n");
      objString.append("   ").append("assetIdentifiers = ");
      // A null array prints null, and an empty one prints only the bracket lines. Otherwise each
      // identifier is indented on its own line with commas between the elements.
      if (getAssetIdentifiers() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.AssetIdentifier) [\n");
         for (int i = 0; i < getAssetIdentifiers().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getAssetIdentifiers()[i], true));
            if (i < getAssetIdentifiers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // assetIdentifiers is the last field, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
