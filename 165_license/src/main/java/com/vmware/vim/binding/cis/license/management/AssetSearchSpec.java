package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version4;
import com.vmware.vim.binding.cis.license.version.version5;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains information used to perform search across service
 * assets.</P><P>
 * Paged search can be done using spec properties maxResults and offset.</P><p>
 * @property scopeId End user specified ID that describes collection of assets
 * that should be searched.
 * @property maxResults Maximum number of assets that should be returned.
 * @property offset The offset when starting to search assets.
 * @property excludeSubscribed The flag that turns on assets subscribed to the given
 * L1 license to be excluded from the assets list.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpec")
@data
@propertyOrder({"scopeId", "maxResults","offset", "excludeSubscribed"})
public class AssetSearchSpec extends DynamicDataImpl {
   // Serialized form version shared by this class; subclasses declare their own.
   private static final long serialVersionUID = 1L;

   public String                 scopeId;
   // Boxed types let null mean "not given", unlike int or boolean, which would default to 0 or
   // false.
   public Integer                maxResults;
   // Offset with maxResults gives paging; for example maxResults 50 and offset 100 asks for the
   // third page of 50.
   public Integer                offset;
   public Boolean  excludeSubscribed;

   public AssetSearchSpec()
   {
   }

   public AssetSearchSpec(
      String scopeId,
      Integer maxResults,
      Integer offset,
      Boolean excludeSubscribed)
   {
      // Stored unchecked; negative or null paging values pass through as given.
      this.scopeId = scopeId;
      this.maxResults = maxResults;
      this.offset = offset;
      this.excludeSubscribed = excludeSubscribed;
   }

   /*
    * @see #setScopeId
    */
   @optional
   @versionClass(version1.class)
   public String getScopeId() {
      return this.scopeId;
   }

   /*
    * @see #getScopeId
    */
   @optional
   @versionClass(version1.class)
   public void setScopeId(String scopeId)
   {
      this.scopeId=scopeId;
   }

   /*
    * @see #setMaxResults
    */
   @optional
   @versionClass(version1.class)
   public Integer getMaxResults() {
      return this.maxResults;
   }

   /*
    * @see #getMaxResults
    */
   @optional
   @versionClass(version1.class)
   public void setMaxResults(Integer maxResults)
   {
      this.maxResults=maxResults;
   }

   /*
    * Offset is the index of asset being the first in the result list.
    * @see #setOffset
    */
   @optional
   @versionClass(version4.class)
   public Integer getOffset() {
      // Offset is tagged with a later version than maxResults, so peers on the first version do
      // not carry it.
      return this.offset;
   }

   /*
    * Offset is the index of asset being the first in the result list.
    * @see #getOffset
    */
   @optional
   @versionClass(version4.class)
   public void setOffset(Integer offset)
   {
      this.offset=offset;
   }

   /**
    * excludeSubscribed flag.
    * @return true if assets subscribed to L1 licenses should be excluded
    * from search results.
    *
    * @deprecated use 'getExcludeSubscribed' instead.
    * 
    * @see #setExcludeSubscribed(Boolean excludeSubscribed)
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isExcludeSubscribed() {
      // Returns the same field as getExcludeSubscribed; both names are kept so either accessor
      // style reads the value.
      return this.excludeSubscribed;
   }
   
   
   /**
    * excludeSubscribed flag.
    * @return true if assets subscribed to L1 licenses should be excluded
    * from search results.
    *
    * @see #setExcludeSubscribed(Boolean excludeSubscribed)
    */
   
   @optional
   @versionClass(version5.class)
   public Boolean getExcludeSubscribed() {
      // A null result means the flag was never set, which is distinct from false.
      return this.excludeSubscribed;
   }

   /**
    * set excludeSubscribed flag.
    * @param excludeSubscribed excludeSubscribed flag.
    *
    * @see #getExcludeSubscribed()
    */
   @optional
   @versionClass(version5.class)
   public void setExcludeSubscribed(Boolean excludeSubscribed)
   {
      this.excludeSubscribed=excludeSubscribed;
   }
   
   /**
    * Returns a debug friendly string for this object.
    *
    * @return String The string of this object.
    */
   @Override
   public String toString() {
      // Capacity hint only; the builder grows when needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.management.AssetSearchSpec) {\n");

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
      // Uses the deprecated accessor, which returns the same value as getExcludeSubscribed.
      objString.append("   ").append("excludeSubscribed = ").append(isExcludeSubscribed());
      objString.append("\n}");

      return objString.toString();
   }
}
