package com.vmware.vise.vim.messaging;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.ValidationUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Used for registering custom filter for each subscription
 * request. When calling vmomi liveUpdates this filter will
 * be used by the client, in order to filter out vmomi data
 * inside the {@link PropertyCollector}.
 * The property collector will then return only the filtered
 * data.
 *
 */
public class FilterRegistry {
   /**
    * Copy-on-write lets lookups iterate without locking while adds copy the list; that suits rare
    * adds and frequent reads.
    */
   private final CopyOnWriteArrayList<Pair<ManagedObjectReference, String>> _registry =
         new CopyOnWriteArrayList<Pair<ManagedObjectReference, String>>();

   /**
    * Add filter to registry.
    *
    * @param moRef
    *           to filter. Cannot be <code>null</code>.
    * @param filter
    *           property filter. Cannot be <code>null</code>.
    * @return <code>true</code> if the filter has been added
    */
   public boolean add(ManagedObjectReference moRef, String filter) {
      // The same moRef can be added more than once; every add appends a new pair.
      ValidationUtil.paramsNotNull(moRef, filter);

      // TODO: check is filter already registered?
      return _registry.add(new Pair<ManagedObjectReference, String>(moRef,
            filter));
   }

   /**
    * Returns the data filter for the specified moRef.
    *
    * @param moRef
    *           to get filter for. Cannot be <code>null</code>.
    *
    * @return the filter of the provided object or <code>null</code> if filter doesn't exist
    */
   public String getDestination(ManagedObjectReference moRef) {
      ValidationUtil.paramsNotNull(moRef);
      String filter = null;

      // Linear scan in insertion order, so with duplicate moRefs the first filter added wins.
      for (Pair<ManagedObjectReference, String> pair : _registry) {
         if (pair.first.equals(moRef)) {
            filter = pair.second;
            break;
         }
      }
      return filter;
   }
}
