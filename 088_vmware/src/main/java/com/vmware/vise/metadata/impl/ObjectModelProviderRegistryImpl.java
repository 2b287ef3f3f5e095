package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;
import com.vmware.vise.util.ValidationUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implementation of {@link ObjectModelProviderRegistry}.
 *
 */
public final class ObjectModelProviderRegistryImpl implements ObjectModelProviderRegistryInternal {

   /**
    * Registration order is kept; duplicates are allowed and are added again.
    */
   private final CopyOnWriteArrayList<ObjectModelProvider> _objectModelProviders =
            new CopyOnWriteArrayList<ObjectModelProvider>();

   @Override
   public void registerObjectModelProvider(ObjectModelProvider objectModelProvider) {
      // Rejects a null provider before it reaches the list.
      ValidationUtil.paramsNotNull(objectModelProvider);

      // CopyOnWriteArrayList is thread safe, so no explicit synchronization is needed.
      _objectModelProviders.add(objectModelProvider);
   }

   /**
    * Returns the live list; callers see later registrations and can modify it, but iterators see a
    * snapshot.
    */
   @Override
   public List<ObjectModelProvider> getAllObjectModelProviders() {
      // Since the list is a CopyOnWriteArrayList it is safe to iterate.
      return _objectModelProviders;
   }
}
