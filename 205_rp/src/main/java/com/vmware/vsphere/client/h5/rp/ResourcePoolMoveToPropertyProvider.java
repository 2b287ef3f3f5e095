/*
 * Supplies the computed property ResourcePool/isMoveToAvailable for a batch of pools. One query
 * fetches the owner of each requested pool, and one answer is repeated for every requested pool:
 * true when all found pools share one non-null owner, or when none are found. The QueryService is
 * obtained once in the constructor and reused on every call.
 */
package com.vmware.vsphere.client.h5.rp;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ResourcePoolMoveToPropertyProvider {

   private static final String OWNER_PROPERTY = "owner";

   private final QueryService _queryService;

   public ResourcePoolMoveToPropertyProvider(QueryServiceFactory queryServiceFactory) {
      this._queryService = queryServiceFactory.getQueryService();
   }

   @PropertyProvider("ResourcePool/isMoveToAvailable")
   public List<Boolean> getIsMoveToAvailable(Collection<ManagedObjectReference> rpRefs) {
      // IN over all requested refs, so the whole batch is fetched in one query.
      final List<PropertyPredicate> filter = Collections.singletonList(new PropertyPredicate(
            "@modelKey",
            PropertyPredicate.ComparisonOperator.IN,
            rpRefs));
      ResultSet resultSet = _queryService.select(
            "@modelKey",
            OWNER_PROPERTY)
            .from(ResourcePool.class.getSimpleName())
            .where(LogicalOperator.AND, filter)
            .fetch();

      boolean areResourcePoolsMoveable = areResourcePoolsMoveable(resultSet.getItems());
      // One value is copied once per input ref into a mutable list; owners X, X, Y for three refs
      // give [false, false, false].
      return new ArrayList<Boolean>(Collections.nCopies(rpRefs.size(), areResourcePoolsMoveable));
   }

   // Resource pools can be moved together only if they all have the same owner
   private boolean areResourcePoolsMoveable(List<ResourceItem> resourceItems) {
      // A null or empty result falls through to true, so an empty batch is reported as movable.
      if (!CollectionUtil.isNullOrEmpty(resourceItems)) {
         ManagedObjectReference firstElementOwner = (ManagedObjectReference) resourceItems.get(0).get(OWNER_PROPERTY);
         // A first pool without an owner makes the whole batch unmovable.
         if (firstElementOwner == null) {
            return false;
         }
         for (int i = 1; i < resourceItems.size(); i++) {
            ResourceItem current = resourceItems.get(i);
            // Each later owner is compared with the first; a missing owner is unequal, so it also
            // fails the batch.
            if (!firstElementOwner.equals(current.get(OWNER_PROPERTY))) {
               return false;
            }
         }
      }
      return true;
   }
}
