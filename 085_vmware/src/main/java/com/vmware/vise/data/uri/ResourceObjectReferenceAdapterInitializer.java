package com.vmware.vise.data.uri;

import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.util.ValidationUtil;

/**
 * Utility class for initializing providers of {@link ResourceObjectReferenceAdapter}
 * for reference types.
 *
 * The main goal of this class is to make it easy for its client
 * to avoid resource leaking in case of unregistering - which is error prone
 * because a symmetric call to unregister should be done for every register.
 * <p>
 * NOTE: The client must call {@link #close()} when the adapter becomes invalid. The
 * cleanup code should be in a finally block of the try block where the adapter
 * is instantiated.
 */
public final class ResourceObjectReferenceAdapterInitializer implements AutoCloseable {
    /**
     * Kept so that close() unregisters from the same registry.
     */
    private final DataServiceExtensionRegistry _dataServiceExtensionRegistry;
    private final Class<?> _referenceType;

    /**
     * Creates, initializes and registers {@code objectReferenceAdapter} for
     * {@code referenceType}
     *
     * @param dataServiceExtensionRegistry -
     *      the registry where the ResourceObjectReferenceAdapter will be registered
     * @param referenceType -
     *      the object type that the provided adapter will handle
     * @param uidPrefix -
     *      the prefix of the UIDs that represent references of type referenceType
     * @param objectReferenceAdapter -
     *      the ResourceObjectReferenceAdapter implementation that will be registered for referanceType
     */
    public ResourceObjectReferenceAdapterInitializer(
            DataServiceExtensionRegistry dataServiceExtensionRegistry,
            Class<?> referenceType,
            String uidPrefix,
            ResourceObjectReferenceAdapter objectReferenceAdapter) {

        // All four arguments are checked before anything is registered.
        ValidationUtil.paramsNotNull(new Object[] { dataServiceExtensionRegistry, referenceType,
                uidPrefix, objectReferenceAdapter });

        _dataServiceExtensionRegistry = dataServiceExtensionRegistry;
        _referenceType = referenceType;

        // Registration runs last, after the fields that close() needs have been set.
        dataServiceExtensionRegistry.registerObjectRefTypeAdapter(objectReferenceAdapter, referenceType,
                uidPrefix);
    }

    @Override
    public void close() {
        // Unregistration is keyed by the reference type alone, which is why the prefix and the
        // adapter are not kept.
        _dataServiceExtensionRegistry.unregisterObjectRefTypeAdapter(_referenceType);
    }
}
