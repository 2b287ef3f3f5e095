package com.vmware.vise.data.query.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.impl.PropertyProviderSpecFactory.PropertyProviderCallingInfo;
import com.vmware.vise.data.query.impl.PropertyProviderSpecFactory.PropertyProviderSpec;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

   private static ObjectIdentityConstraint identity(Object target) {
      ObjectIdentityConstraint constraint = new ObjectIdentityConstraint();
      constraint.target = target;
      return constraint;
   }

   private static ResourceObjectReferenceAdapter typedAs(String type) {
      ResourceObjectReferenceAdapter adapter = mock(ResourceObjectReferenceAdapter.class);
      when(adapter.getResourceType(any())).thenReturn(type);
      return adapter;
   }

   @Test
   void propertiesNoProviderSupportsKeepTheSpecOfTheirOwnType() {
      _registry.registerObjectRefTypeAdapter(typedAs("VirtualMachine"), Integer.class, "urn:vm:");
      _registry.registerObjectRefTypeAdapter(typedAs("HostSystem"), Long.class, "urn:host:");
      QueryUtil.setDataServiceExtensionRegistry(_registry);
      try {
         CompositeConstraint objects = new CompositeConstraint();
         objects.conjoiner = Conjoiner.OR;
         objects.nestedConstraints = new Constraint[] { identity(1), identity(2L) };
         QuerySpec query = new QuerySpec();
         query.resourceSpec = new ResourceSpec();
         query.resourceSpec.constraint = objects;
         query.resourceSpec.propertySpecs = new PropertySpec[] {
               Utils.newPropertySpec("VirtualMachine", new String[] { "guestName" }, null),
               Utils.newPropertySpec("HostSystem", new String[] { "bootTime" }, null) };
         ResultSet noItems = new ResultSet();
         noItems.items = new ResultItem[0];
         ResultDirectory directory = new ResultDirectory(mock(MetadataServiceRegistryInternal.class), query,
               ResultSetInfo.getResultSetInfo(noItems, false, false));

         PropertyProviderSpec spec =
               PropertyProviderSpecFactory.newPropertyProviderSpec(directory, null, false, null, _registry);

         Map<String, Set<Object>> objectsByType = new HashMap<>();
         Map<String, List<String>> propertiesByType = new HashMap<>();
         for (PropertyProviderCallingInfo info : spec.unsupportedProviderInfos) {
            objectsByType.put(info.propertySpec.type, info.objectSet);
            propertiesByType.put(info.propertySpec.type, Arrays.asList(info.propertySpec.propertyNames));
         }
         assertEquals(Collections.singleton(1), objectsByType.get("VirtualMachine"));
         assertEquals(Collections.singleton(2L), objectsByType.get("HostSystem"));
         assertEquals(Collections.singletonList("guestName"), propertiesByType.get("VirtualMachine"));
         assertEquals(Collections.singletonList("bootTime"), propertiesByType.get("HostSystem"));
      } finally {
         QueryUtil.setDataServiceExtensionRegistry(null);
      }
   }
}
