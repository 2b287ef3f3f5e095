package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.search.ComparisonOperator;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.TypeDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Provides util methods that used by TypeUI search adapters
 *
 */
public class Utils {
  private static final Logger _logger = LoggerFactory
      .getLogger(Utils.class);

  private static final String[] EMPTY_STRING_ARRAY = new String[0];

  /**
   * Creates a list of {@link TypeInfo} instances for given {@link
   * TypeDescriptor} list.
   *
   * @param typeDescriptors Search TypeDescriptor list
   * @return a list of {@link TypeInfo} instances
   */
  /**
   * A localized string of the data service's messages for the given key.
   */
  public static String getLocalizedString(String key) {
    return com.vmware.vise.data.query.impl.Utils.getLocalizedString(key);
  }

  /**
   * The search service's operator of a data service comparator (the same name); null for null.
   */
  static ComparisonOperator toComparisonOperator(Comparator comparator) {
    return comparator == null ? null : ComparisonOperator.valueOf(comparator.name());
  }

  static List<TypeInfo> getAdapterTypes(List<TypeDescriptor> typeDescriptors) {
    // A null list gives an immutable empty list; the returned list is otherwise mutable.
    if (typeDescriptors == null) {
      return Collections.emptyList();
    }

    List<TypeInfo> typeInfos = new ArrayList<TypeInfo>();

    for (TypeDescriptor typeDescriptor : typeDescriptors) {
      // Each type name must be non-null, since getProperties asserts it.
      String type = typeDescriptor.getType();

      TypeInfo typeInfo = new TypeInfo();
      typeInfo.type = type;
      typeInfo.properties = getProperties(type);
      typeInfos.add(typeInfo);
    }

    return typeInfos;
  }

  /**
   * One {@link TypeInfo} per provider type of the given property descriptors, listing the names
   * of the properties that type provides (in the order they are declared).
   */
  static List<TypeInfo> getProviderTypes(List<PropertyDescriptor> propertyDescriptors) {
    if (propertyDescriptors == null) {
      return Collections.emptyList();
    }
    Map<String, List<String>> propertiesByProvider = new LinkedHashMap<String, List<String>>();
    for (PropertyDescriptor descriptor : propertyDescriptors) {
      List<String> names = propertiesByProvider.get(descriptor.getProvider());
      if (names == null) {
        names = new ArrayList<String>();
        propertiesByProvider.put(descriptor.getProvider(), names);
      }
      names.add(descriptor.getName());
    }
    List<TypeInfo> typeInfos = new ArrayList<TypeInfo>();
    for (Map.Entry<String, List<String>> e : propertiesByProvider.entrySet()) {
      TypeInfo typeInfo = new TypeInfo();
      typeInfo.type = e.getKey();
      typeInfo.properties = e.getValue().toArray(EMPTY_STRING_ARRAY);
      typeInfos.add(typeInfo);
    }
    return typeInfos;
  }

  private static String[] getProperties(String typeName) {
    assert typeName != null;

    List<String> properties = new ArrayList<String>();

    try {
      VmodlType vmodlType = VmodlTypeMap.Factory.getTypeMap().getVmodlType(
          typeName);

      // Types missing from the map or not managed object types get no properties at all, not even
      // "*".
      if (!(vmodlType instanceof ManagedObjectType)) {
        return EMPTY_STRING_ARRAY;
      }

      ManagedObjectType type = (ManagedObjectType) vmodlType;

      ManagedProperty[] managedProperties = type.getManagedProperties();

      for (ManagedProperty mp : managedProperties) {
        properties.add(mp.getName());
      }

      // "*" is not an actual property name; it stands for all properties
      // of the type
      properties.add("*");

    } catch (Exception e) {
      // On failure the error is logged and the names gathered so far are returned, possibly
      // without "*".
      _logger.error(
          "Error happened when processing all properties for " +
              typeName, e);
    }

    // Passing the shared empty array lets toArray allocate a correctly sized result.
    return properties.toArray(EMPTY_STRING_ARRAY);
  }
}
