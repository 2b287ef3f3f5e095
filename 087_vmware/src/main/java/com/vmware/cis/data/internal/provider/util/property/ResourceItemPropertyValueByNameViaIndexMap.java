package com.vmware.cis.data.internal.provider.util.property;

import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.internal.util.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * Reads the properties of the items of a result set through the index of each property in the
 * result set's property list; {@code @modelKey} is the item's key when it was not selected.
 */
public final class ResourceItemPropertyValueByNameViaIndexMap implements ResourceItemPropertyByName {

   private final Map<String, Integer> _indexByProperty;

   public ResourceItemPropertyValueByNameViaIndexMap(List<String> properties) {
      _indexByProperty = new HashMap<>(properties.size());
      for (int i = 0; i < properties.size(); i++) {
         // putIfAbsent keeps the first index of a repeated name: [name, host, name] maps name to
         // 0.
         _indexByProperty.putIfAbsent(properties.get(i), i);
      }
   }

   @Override
   public Object getValue(ResourceItem item, String property) {
      Integer index = _indexByProperty.get(property);
      // The key stands in for @modelKey only when it was not selected. A selected @modelKey is
      // read from the values.
      if (index == null && PropertyUtil.isModelKey(property)) {
         return item.getKey();
      }
      // A name missing from the result set throws IllegalArgumentException instead of yielding
      // null.
      Validate.isTrue(index != null, "Property not in the result set: %s", property);
      return item.getPropertyValues().get(index);
   }
}
