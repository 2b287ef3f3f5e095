package com.vmware.vise.data.adapters.core.translator;

/**
 * From Model to VISE resource type.
 */
public interface ViseResourceTypeResolver {
   /**
    * Maps a model id to its resource type.
    */
   String toViseResourceType(String modelId);
}
