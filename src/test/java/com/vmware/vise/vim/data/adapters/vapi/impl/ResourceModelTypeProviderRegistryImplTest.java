package com.vmware.vise.vim.data.adapters.vapi.impl;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vmware.vapi.bindings.type.StructType;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Resolving model types through the registered type providers, with the cache on.
 */
class ResourceModelTypeProviderRegistryImplTest {

   @Test
   void providerRegisteredAfterAMissIsConsulted() {
      ResourceModelTypeProviderRegistryImpl registry = new ResourceModelTypeProviderRegistryImpl(null);
      StructType cluster = new StructType("com.example.model.Cluster", Collections.emptyMap(),
            Object.class, null, true, null, null);
      assertNull(registry.getResourceModelType("com.example.model.Cluster"));

      registry.registerResourceModelTypeProvider("com.example.model", name -> cluster);

      assertSame(cluster, registry.getResourceModelType("com.example.model.Cluster"));
   }
}
