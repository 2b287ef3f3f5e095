package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Represents a search criterion/filter.
 *
 */
@versionClass(disabled.class)
@wsdlName("KVSearchClause")
@data
@propertyOrder({
   "keyPrefix",
   "value",
   "startIndex",
   "maxResults",
   "skipFirst"
})
public interface SearchClause
extends DynamicData
{
   /**
    * The key prefix to restrict the scope of the search.
    */
   @versionClass(disabled.class)
   public String getKeyPrefix();

   /**
    * The key prefix to restrict the scope of the search.
    */
   @versionClass(disabled.class)
   public void setKeyPrefix(String keyPrefix);

   /**
    * The optional value to search by.
    */
   @optional
   @versionClass(disabled.class)
   public String getValue();

   /**
    * The optional value to search by.
    */
   @optional
   @versionClass(disabled.class)
   public void setValue(String value);

   /**
    * [Optional] This forms the startIndex for search.
    */
   @optional
   @versionClass(disabled.class)
   public Integer getStartIndex();

   /**
    * [Optional] This forms the startIndex for search.
    */
   @optional
   @versionClass(disabled.class)
   public void setStartIndex(Integer startIndex);

   /**
    * [Optional] The maxResults to limit the number of results.
    */
   @optional
   @versionClass(disabled.class)
   public Integer getMaxResults();

   /**
    * [Optional] The maxResults to limit the number of results.
    */
   @optional
   @versionClass(disabled.class)
   public void setMaxResults(Integer maxResults);

   /**
    * [Optional] Skip the first result.
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   public Boolean isSkipFirst();

   /**
    * [Optional] Skip the first result.
    */
   @optional
   @versionClass(disabled.class)
   public Boolean getSkipFirst();

   /**
    * [Optional] Skip the first result.
    */
   @optional
   @versionClass(disabled.class)
   public void setSkipFirst(Boolean skipFirst);
}
