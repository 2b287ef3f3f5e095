/*
 * Describes an asset search restricted to an array of asset URIs, adding that array to the shared
 * search values kept by AssetSearchSpecImpl. Construction forwards scopeId, maxResults, offset and
 * excludeSubscribed to the parent and stores assetIds here. toString lists the dynamic data, then
 * the inherited search values, then each URI on its own line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * <code>AssetSearchSpecByIdsImpl</code> is the implementation class for the
 * <code>AssetSearchSpecByIds</code> interface.
 */
public class AssetSearchSpecByIdsImpl extends AssetSearchSpecImpl implements AssetSearchSpecByIds {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as the caller's array reference, so later edits to that array change this search.
    */
   private URI[] assetIds;

   public AssetSearchSpecByIdsImpl() {
   }

   public AssetSearchSpecByIdsImpl(
       String scopeId,
       Integer maxResults,
       Integer offset,
       Boolean excludeSubscribed,
       URI[] assetIds)
   {
       // The parent constructor call must come first in Java; assetIds is set after it without any
       // check.
       super(scopeId, maxResults, offset, excludeSubscribed);
       this.assetIds = assetIds;
   }

   @Override
   public URI[] getAssetIds() {
      return this.assetIds;
   }

   @Override
   public void setAssetIds(URI[] assetIds) {
      this.assetIds = assetIds;
   }

   @Override
   public String toString() {
       StringBuilder objString = new StringBuilder(280);
       objString.append("(cis.license.management.AssetSearchSpecByIds) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // Null dynamic properties print null. Otherwise each one is indented, with commas after all
       // but the last.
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
       objString.append(isExcludeSubscribed());
       objString.append(",\n");
       objString.append("   ");
       objString.append("assetIds = ");
       // A null assetIds array prints null, while an empty one prints the (URI) header and an
       // empty bracket pair.
       if (getAssetIds() == null) {
           objString.append("null");
       } else {
           objString.append("(URI) [\n");
           for(int i = 0; i < getAssetIds().length; i++) {
               objString.append("      ");
               // URIs are appended through their own toString without StringUtil.indent, and a
               // null entry prints null.
               objString.append(getAssetIds()[i]);
               // With three URIs, commas follow the first two, and the last line has none.
               if (i < getAssetIds().length - 1) {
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
