package com.vmware.vise.data.uri;

import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;

import java.util.Objects;

/**
 * A facility for registering and unregistering a ResourceObjectReferenceAdapter
 * in a DataServiceExtensionRegistry.
 */
public final class ResourceObjectReferenceAdapterInitializer
      implements AutoCloseable {

   private final DataServiceExtensionRegistry _dataServiceExtensionRegistry;

   /**
    * Kept because unregistering is keyed by the type alone. The uid prefix and the adapter are not
    * needed again.
    */
   private final Class<?> _referenceType;

   /**
    * Registers the given ResourceObjectReferenceAdapter in the given
    * DataServiceExtensionRegistry under the given object type and uid schema prefix.
    *
    * @param dataServiceExtensionRegistry DataServiceExtensionRegistry - used for registering and
    *                                     unregistering the reference adapter
    * @param referenceType type of the object defined by the resource reference
    *                      adapter
    * @param uidPrefix scheme prefix in the uid string for the given type
    * @param objectReferenceAdapter implementation of ResourceObjectReferenceAdapter
    *                               to be registered
    */
   public ResourceObjectReferenceAdapterInitializer(
         DataServiceExtensionRegistry dataServiceExtensionRegistry,
         Class<?> referenceType,
         String uidPrefix,
         ResourceObjectReferenceAdapter objectReferenceAdapter) {
      // All four arguments are checked before anything is stored or registered. A null throws
      // NullPointerException and leaves the registry untouched.
      Objects.requireNonNull(dataServiceExtensionRegistry);
      Objects.requireNonNull(referenceType);
      Objects.requireNonNull(uidPrefix);
      Objects.requireNonNull(objectReferenceAdapter);

      _dataServiceExtensionRegistry = dataServiceExtensionRegistry;
      _referenceType = referenceType;
      // Registration runs last, after both fields are set, so close() has what it needs to undo
      // it.
      dataServiceExtensionRegistry.registerObjectRefTypeAdapter(
            objectReferenceAdapter,
            referenceType,
            uidPrefix);
   }

   /**
    * Unregisters the adapter registered for the reference type.
    */
   @Override
   public void close(){
      _dataServiceExtensionRegistry.unregisterObjectRefTypeAdapter(_referenceType);
   }
}
