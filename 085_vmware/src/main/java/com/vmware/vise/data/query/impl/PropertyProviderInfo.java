package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.PropertyProviderAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Convenience class to store data related to a property provider,
 * like the provided properties and the provider instance.
 */
public class PropertyProviderInfo {
   /**
    * Mutable fields; providedProperties is filled by the caller after construction.
    */
   public PropertyProviderAdapter propertyProvider;
   public final Set<String> providedProperties = new HashSet<>();

}
