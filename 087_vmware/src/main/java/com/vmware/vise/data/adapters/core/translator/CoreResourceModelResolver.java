package com.vmware.vise.data.adapters.core.translator;

/**
 * User-defined callback responsible for resolving the model needed to fully utilize the capabilities
 * of a specific CIS Data Service implementation.
 */
public interface CoreResourceModelResolver {
   /**
    * Use the default model for a particular resource type.
    * A resource type that has a default model should be handled successfully by the translator.
    *
    * Can throw UnsupportedOperationException if default model for a resource type isn't available.
    */
   String getDefaultModel(String resourceType);
   /**
    * A valid Core resource type may not be the same as the ViSE resource type.
    * Unless the data source uses the same types as ViSE, the translator must be customized to be aware of
    * naming conventions for its data source type systems.
    * @param resourceType the ViSE resource type
    * @return the Core resource type corresponding to a ViSE resource type.
    */
   String toCoreResourceType(String resourceType);
}
