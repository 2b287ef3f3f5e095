/*
 * Describes an asset search narrowed to a given set of asset identifiers, on top of the scope and
 * paging values held by AssetSearchSpecImpl. The constructor passes scopeId, maxResults, offset
 * and excludeSubscribed to the parent and keeps only the identifier array here. toString prints
 * the dynamic data, then the four inherited search values through their getters, then the
 * identifiers, each indented on its own line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>AssetSearchSpecByIdentifiersImpl</code> is the implementation class for the
 * <code>AssetSearchSpecByIdentifiers</code> interface.
 */
public class AssetSearchSpecByIdentifiersImpl extends AssetSearchSpecImpl implements AssetSearchSpecByIdentifiers {

   private static final long serialVersionUID = 1L;

   /**
    * Stored by reference as given. Null prints as null in toString, while an empty array prints an
    * empty bracketed list.
    */
   private AssetIdentifier[] assetIdentifiers;

   public AssetSearchSpecByIdentifiersImpl() {
   }

   /**
    * The boxed Integer and Boolean parameters let callers pass null for any search option; this
    * class forwards them unchanged.
    */
   public AssetSearchSpecByIdentifiersImpl(
       String scopeId,
       Integer maxResults,
       Integer offset,
       Boolean excludeSubscribed,
       AssetIdentifier[] assetIdentifiers)
   {
       // Must stay the first statement, as Java requires; the parent holds the four shared search
       // values.
       super(scopeId, maxResults, offset, excludeSubscribed);
       this.assetIdentifiers = assetIdentifiers;
   }

   @Override
   public AssetIdentifier[] getAssetIdentifiers() {
      return this.assetIdentifiers;
   }

   @Override
   public void setAssetIdentifiers(AssetIdentifier[] assetIdentifiers) {
      this.assetIdentifiers = assetIdentifiers;
   }

   @Override
   public String toString() {
       StringBuilder objString = new StringBuilder(280);
       objString.append("(cis.license.management.AssetSearchSpecByIdentifiers) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null dynamic property array prints the word null. Otherwise each entry is indented, and
       // entries are separated by commas.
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
       // excludeSubscribed is read through the parent's is-prefixed getter, not a get-prefixed
       // one.
       objString.append(isExcludeSubscribed());
       objString.append(",\n");
       objString.append("   ");
       objString.append("assetIdentifiers = ");
       if (getAssetIdentifiers() == null) {
           objString.append("null");
       } else {
           objString.append("(cis.license.AssetIdentifier) [\n");
           for(int i = 0; i < getAssetIdentifiers().length; i++) {
               objString.append("      ");
               // Concatenating with "" yields the text null for a null identifier, so one missing
               // entry does not stop the rest from printing.
               objString.append(StringUtil.indent("" + getAssetIdentifiers()[i],
                                                  true));
               // A comma follows every element but the last: with two identifiers, only index 0
               // gets one.
               if (i < getAssetIdentifiers().length - 1) {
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
