package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Spec representing search criteria.
 */
public class AssetSearchSpecImpl   extends
         DynamicDataImpl implements AssetSearchSpec {

   private static final long serialVersionUID = 1L;

   private               String                  scopeId;
   private               Integer                 maxResults;
   private               Integer                 offset;
   private               Boolean                 excludeSubscribed;

   /**
    * A no-argument constructor leaves every field null.
    */
   public AssetSearchSpecImpl() {
   }

   /**
    * Argument order matters because maxResults and offset are both Integer. Swapping them still
    * compiles.
    */
   public AssetSearchSpecImpl(
            String scopeId,
            Integer maxResults,
            Integer offset,
            Boolean excludeSubscribed) {
      super();
      this.scopeId = scopeId;
      // No range check is made here. Zero, negative or null values are stored exactly as passed.
      this.maxResults = maxResults;
      this.offset = offset;
      this.excludeSubscribed = excludeSubscribed;
   }

   /**
    * Gets scopeId - The ID of the requesting entity.
    */
   public String getScopeId() {
      return scopeId;
   }

   /**
    * Sets scopeId - The ID of the requesting entity.
    */
   public void setScopeId(String scopeId) {
      this.scopeId = scopeId;
   }

   /**
    * Gets maxResults - The max number of results to return in the search.
    */
   public Integer getMaxResults() {
      return maxResults;
   }

   /**
    * Sets maxResults - The max number of results to return in the search.
    */
   public void setMaxResults(Integer maxResults) {
      this.maxResults = maxResults;
   }

   /**
    * Gets offset - The offset in the search results to return from.
    */
   public Integer getOffset() {
      return offset;
   }

   /**
    * Sets offset - The offset in the search results to return from.
    */
   public void setOffset(Integer offset) {
      this.offset = offset;
   }

   /**
    * Gets Flag for excluding subscribed products or not.
    */
   public Boolean isExcludeSubscribed() {
      return excludeSubscribed;
   }

   /**
    * Gets Flag for excluding subscribed products or not.
    */
   public Boolean getExcludeSubscribed() {
      return excludeSubscribed;
   }

   /**
    * Sets Flag for excluding subscribed products or not.
    */
   public void setExcludeSubscribed(Boolean excludeSubscribed) {
      this.excludeSubscribed = excludeSubscribed;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      // Subclasses do not call this method. Each one prints these base fields again in its own
      // toString, so a new base field must be added to each of them too.
      objString.append("(cis.license.management.AssetSearchSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each dynamic property is turned into a string with "" + value, so a null element
            // prints as "null" instead of throwing.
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
      // This is the last field here, so it has no trailing comma. Subclasses append a comma at
      // this point and continue.
      objString.append("   ").append("excludeSubscribed = ").append(this.isExcludeSubscribed()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
