package com.vmware.cis.data.provider.registry;

import java.util.Collection;

/**
 * The property provider beans registered so far.
 */
public interface PropertyProviderLookup {

   /**
    * The beans registered at the moment of the call.
    */
   Collection<Object> get();
}
