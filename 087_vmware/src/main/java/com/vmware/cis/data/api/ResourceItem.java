package com.vmware.cis.data.api;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * One item of a {@link ResultSet}: the key of the resource and the values of the selected
 * properties, in the order of {@link ResultSet#getProperties()}.
 */
public final class ResourceItem {

   private final Object _key;
   private final List<String> _properties;
   private final List<Object> _propertyValues;

   /**
    * Package-private; items are made by ResultSet.Builder.item. Three properties need exactly
    * three values, or IllegalArgumentException is thrown.
    */
   ResourceItem(Object key, List<String> properties, List<Object> propertyValues) {
      Validate.isTrue(properties.size() == propertyValues.size(),
            "The item %s has %d values for %d properties.", key, propertyValues.size(),
            properties.size());
      _key = key;
      // Not copied: every item of a result set holds the builder's one unmodifiable list.
      _properties = properties;
      _propertyValues = Collections.unmodifiableList(propertyValues);
   }

   /**
    * The key of the resource (its {@code @modelKey}).
    */
   public Object getKey() {
      return _key;
   }

   public List<Object> getPropertyValues() {
      return _propertyValues;
   }

   /**
    * The value of a selected property.
    *
    * @throws IllegalArgumentException if the property was not selected
    */
   @SuppressWarnings("unchecked")
   public <T> T get(String property) {
      // indexOf finds the first match, so a property selected twice yields its first value.
      int index = _properties.indexOf(property);
      Validate.isTrue(index >= 0, "Property not selected: %s", property);
      // The cast is unchecked. A wrong T fails with ClassCastException where the caller uses the
      // value.
      return (T) _propertyValues.get(index);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ResourceItem)) {
         return false;
      }
      ResourceItem other = (ResourceItem) obj;
      // Property names take no part in equality; only key and values do.
      return Objects.equals(_key, other._key) && _propertyValues.equals(other._propertyValues);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_key, _propertyValues);
   }

   @Override
   public String toString() {
      return "ResourceItem [key=" + _key + ", values=" + _propertyValues + "]";
   }
}
