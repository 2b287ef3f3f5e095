package com.vmware.vsphere.client.common.data;

import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ArrayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataProviderAdapterHelper {
   /**
    * Merges {@link ResultSet}s together. Merging is limited to items, totalMatchedObjectCount
    * and error only.
    *
    * When a single ResultSet is passed, it is returned as is.
    *
    * If no ResultSet is given, returns {@link ResultUtil#newEmptyResultSet()}.
    *
    * @param resultSets the collection to merge.
    */
   public static final ResultSet mergeResultSets(List<ResultSet> resultSets) {
      // There is nothing to join
      if (resultSets.size() == 0) {
         // Returns a fresh empty set; a null list is not handled and throws.
         return ResultUtil.newEmptyResultSet();
      }
      
      // A single result set - return it unchanged
      if (resultSets.size() == 1) {
         // The single set is returned as is, so its count stays null if it was null and its error
         // is kept.
         return resultSets.get(0);
      }
      
      // More than one result set - create a master result set.
      List<ResultItem> allItemsList = new ArrayList<ResultItem>();
      List<Exception> errors = null;
      int totalOverAllResultSets = 0;

      for (ResultSet r : resultSets) {
         if (r.items != null) {
            allItemsList.addAll(Arrays.asList(r.items));
         }
         
         if (r.totalMatchedObjectCount == null) {
            // Fills in a missing count on the caller's own result set as a side effect, e.g. 3
            // items gives a count of 3.
            r.totalMatchedObjectCount = r.items != null ? r.items.length : 0;
         }
         // The summed int can overflow if the counts are very large.
         totalOverAllResultSets += r.totalMatchedObjectCount;
         if (r.error != null) {
            if (errors == null) {
               errors = new ArrayList<Exception>();
            }
            errors.add(r.error);
         }
      }
      
      ResultSet result = new ResultSet();
      result.totalMatchedObjectCount = totalOverAllResultSets;
      result.items = ArrayUtil.toArray(allItemsList, ResultItem.class);
      
      if (errors != null) {
         assert !errors.isEmpty();
         // Two or more errors are wrapped in one CompositeException; a single error is passed
         // through unwrapped.
         if (errors.size() > 1) {
            result.error = new CompositeException(ArrayUtil.toArray(errors, Exception.class));
         } else {
            result.error = errors.get(0);
         }
      }
      
      return result;
   }
}
