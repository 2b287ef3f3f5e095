package com.vmware.vise.search.metadata;

import com.vmware.vise.search.QueryExprInfo;

import java.util.List;
import java.util.Map;

/**
 * Descriptor item.
 */
public interface Descriptor {
   /**
    * @return model query expressions (cannot be null or empty)
    */
   List<QueryExprInfo> getQueryExpressions();

   /**
    * @return (!= null)
    */
   Map<String, String> getTags();

   /**
    * @return status of entity.  never null.
    */
   String getStatus();
}
