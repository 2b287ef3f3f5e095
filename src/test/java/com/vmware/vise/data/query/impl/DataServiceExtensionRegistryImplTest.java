package com.vmware.vise.data.query.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.mock;

import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Which property provider the registry finds for a property.
 */
class DataServiceExtensionRegistryImplTest {

   private final DataServiceExtensionRegistryImpl _registry = new DataServiceExtensionRegistryImpl(
         mock(MetadataServiceRegistryInternal.class), null);

   private final PropertyProviderAdapter _first = request -> null;

   private final PropertyProviderAdapter _second = request -> null;

   private static TypeInfo[] vm(String property) {
      TypeInfo typeInfo = new TypeInfo();
      typeInfo.type = "VirtualMachine";
      typeInfo.properties = new String[] { property };
      return new TypeInfo[] { typeInfo };
   }

   private List<PropertyProviderAdapter> providersOf(String property) {
      List<PropertyProviderAdapter> providers = new ArrayList<>();
      for (PropertyProviderInfo info : _registry.getPropertyProviders("VirtualMachine",
            Collections.singleton(property))) {
         providers.add(info.propertyProvider);
      }
      return providers;
   }

   @Test
   void repeatedRegistrationReplacesTheProperties() {
      _registry.registerDataAdapter(_first, vm("name"));
      _registry.registerDataAdapter(_first, vm("cpus"));

      assertEquals(Collections.singletonList(_first), providersOf("cpus"));
      assertEquals(Collections.emptyList(), providersOf("name"));
   }

   @Test
   void unregisteringAReplacedProviderKeepsItsReplacement() {
      _registry.registerDataAdapter(_first, vm("name"));
      _registry.registerDataAdapter(_second, vm("name"));
      _registry.unregisterDataAdapter(_first);

      assertEquals(Collections.singletonList(_second), providersOf("name"));
   }

   @Test
   void unregisteringATypeKeepsTheUidPrefixOfAnotherType() {
      ResourceObjectReferenceAdapter vmAdapter = mock(ResourceObjectReferenceAdapter.class);
      _registry.registerObjectRefTypeAdapter(vmAdapter, Integer.class, "urn:vm:");
      _registry.registerObjectRefTypeAdapter(mock(ResourceObjectReferenceAdapter.class), Long.class, "urn:vm:");
      _registry.unregisterObjectRefTypeAdapter(Long.class);

      assertSame(vmAdapter, _registry.getObjectRefTypeAdapter("urn:vm:1"));
   }
}
