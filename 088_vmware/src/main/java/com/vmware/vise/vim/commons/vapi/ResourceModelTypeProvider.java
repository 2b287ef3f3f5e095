package com.vmware.vise.vim.commons.vapi;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Gives the API binding type of a resource model, by the model's canonical name.
 */
public interface ResourceModelTypeProvider {
   /** The struct type of the model, or null when this provider does not know it. */
   StructType getResourceModelType(String modelCanonicalName);
}
