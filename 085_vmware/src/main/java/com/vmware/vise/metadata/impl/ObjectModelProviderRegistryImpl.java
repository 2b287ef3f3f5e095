/*
 * Keeps ObjectModelProvider instances in a CopyOnWriteArrayList in registration order. Duplicates
 * are allowed, and the getter returns the live list, whose iterators work on a snapshot unaffected
 * by later registrations.
 */
package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.Validate;

/**
 * Implementation of the {@link ObjectModelProviderRegistryInternal} interface.
 */
public final class ObjectModelProviderRegistryImpl
      implements ObjectModelProviderRegistryInternal {

   private final CopyOnWriteArrayList<ObjectModelProvider> _objectModelProviders =
      new CopyOnWriteArrayList<ObjectModelProvider>();

   @Override
   public void registerObjectModelProvider(
         final ObjectModelProvider objectModelProvider) {
      // A null provider throws NullPointerException before reaching the list.
      Validate.notNull(objectModelProvider);
      _objectModelProviders.add(objectModelProvider);
   }

   @Override
   public List<ObjectModelProvider> getAllObjectModelProviders() {
      return _objectModelProviders;
   }
}
