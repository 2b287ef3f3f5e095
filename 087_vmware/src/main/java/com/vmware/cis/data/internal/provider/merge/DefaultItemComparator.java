package com.vmware.cis.data.internal.provider.merge;

import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.filter.FilterEvaluator;
import com.vmware.cis.data.internal.provider.util.property.ResourceItemPropertyValueByNameViaIndexMap;

import java.util.Comparator;
import java.util.List;

/**
 * Orders the items of a result set by its sort criteria, in memory; the items must hold the
 * sorted properties.
 */
public final class DefaultItemComparator implements Comparator<ResourceItem> {

   private final ResourceItemPropertyValueByNameViaIndexMap _values;
   private final List<SortCriterion> _sortCriteria;

   public DefaultItemComparator(List<String> properties, List<SortCriterion> sortCriteria) {
      _values = new ResourceItemPropertyValueByNameViaIndexMap(properties);
      _sortCriteria = sortCriteria;
   }

   @Override
   public int compare(ResourceItem left, ResourceItem right) {
      // Criteria are tried in order; later ones only break ties.
      for (SortCriterion criterion : _sortCriteria) {
         int result = FilterEvaluator.compare(_values.getValue(left, criterion.getProperty()),
               _values.getValue(right, criterion.getProperty()), criterion.isIgnoreCase());
         if (result != 0) {
            // Descending flips the sign. Equal items compare as 0, so the stable List.sort keeps
            // them in part order.
            return criterion.getSortDirection() == SortCriterion.SortDirection.ASCENDING
                  ? result : -result;
         }
      }
      return 0;
   }
}
