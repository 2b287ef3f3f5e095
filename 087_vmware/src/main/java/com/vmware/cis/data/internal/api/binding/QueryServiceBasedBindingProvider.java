package com.vmware.cis.data.internal.api.binding;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Runs the queries of {@link QueryBinding} classes on a {@link QueryService}: one query for the
 * bound resources, then one per related model for the fields read through a
 * {@link Relationship}.
 */
public final class QueryServiceBasedBindingProvider {

   private final QueryService _queryService;

   public QueryServiceBasedBindingProvider(QueryService queryService) {
      Validate.notNull(queryService, "The query service is required.");
      _queryService = queryService;
   }

   /**
    * Binds the resources with the given keys, in the order of the keys.
    */
   public <T> List<T> fetch(Class<T> bindingClass, Collection<?> keys, String opId) {
      QueryBinding binding = bindingClass.getAnnotation(QueryBinding.class);
      Validate.isTrue(binding != null, "Not a query binding: %s", bindingClass.getName());
      // No query is sent for no keys. This empty list cannot be changed, unlike the list built
      // below.
      if (keys.isEmpty()) {
         return Collections.emptyList();
      }
      List<Field> directFields = new ArrayList<>();
      Map<String, List<Field>> fieldsByRelationship = new LinkedHashMap<>();
      Set<String> properties = new LinkedHashSet<>();
      // the public fields, inherited ones too, and the class's own fields of any access
      Set<Field> fields = new LinkedHashSet<>(Arrays.asList(bindingClass.getFields()));
      // The set keeps one copy of a public field declared on the class itself, since both calls
      // return it.
      Collections.addAll(fields, bindingClass.getDeclaredFields());
      for (Field field : fields) {
         Relationship relationship = field.getAnnotation(Relationship.class);
         if (relationship != null) {
            // The relationship property is selected in the main query, so fillRelatedFields can
            // read the related keys from each item.
            properties.add(relationship.value());
            // Fields are grouped by relationship, so the related keys are gathered once per
            // relationship rather than once per field.
            fieldsByRelationship.computeIfAbsent(relationship.value(), r -> new ArrayList<>())
                  .add(field);
         } else if (field.isAnnotationPresent(Property.class)) {
            properties.add(field.getAnnotation(Property.class).value());
            directFields.add(field);
         }
      }

      Map<Object, ResourceItem> itemByKey = query(binding.value(), properties, keys, opId);
      List<T> result = new ArrayList<>(keys.size());
      Map<Object, T> boundByKey = new HashMap<>();
      for (Object key : keys) {
         ResourceItem item = itemByKey.get(key);
         // Keys with no matching resource are left out, so the result can be shorter than the
         // keys, but it keeps their order.
         if (item == null) {
            continue;
         }
         T bound = newInstance(bindingClass);
         // The nested fetch relies on this key to match nested bindings back to their related
         // keys.
         if (bound instanceof IdentifiableQueryBinding) {
            ((IdentifiableQueryBinding) bound).provider = item.getKey();
         }
         for (Field field : directFields) {
            set(field, bound, item.get(field.getAnnotation(Property.class).value()));
         }
         boundByKey.put(key, bound);
         result.add(bound);
      }
      // Related fields are filled only after every resource has its direct fields and is in
      // boundByKey.
      for (Map.Entry<String, List<Field>> relationship : fieldsByRelationship.entrySet()) {
         fillRelatedFields(relationship.getKey(), relationship.getValue(), itemByKey, boundByKey,
               opId);
      }
      return result;
   }

   private void fillRelatedFields(String relationship, List<Field> fields,
         Map<Object, ResourceItem> itemByKey, Map<Object, ?> boundByKey, String opId) {
      // A related key shared by several items is queried once, and the keys keep first-seen order.
      Set<Object> relatedKeys = new LinkedHashSet<>();
      for (ResourceItem item : itemByKey.values()) {
         relatedKeys.addAll(keysOf(item.get(relationship)));
      }
      for (Field field : fields) {
         Map<Object, Object> valueByRelatedKey = new HashMap<>();
         // With no related keys no query is sent, but array fields below still get empty arrays.
         if (!relatedKeys.isEmpty()) {
            if (field.isAnnotationPresent(NestedQueryBinding.class)) {
               Class<?> nestedClass = field.getType().isArray()
                     ? field.getType().getComponentType() : field.getType();
               List<Object> keys = new ArrayList<>(relatedKeys);
               // A nested binding class must extend IdentifiableQueryBinding, or the cast below
               // throws ClassCastException.
               List<?> nested = fetch(nestedClass, keys, opId);
               for (Object bound : nested) {
                  valueByRelatedKey.put(((IdentifiableQueryBinding) bound).provider, bound);
               }
            } else {
               String property = field.getAnnotation(Property.class).value();
               // The property must be qualified with the related model, since that model is what
               // gets queried by key.
               String model = QualifiedProperty.forQualifiedName(property).getResourceModel();
               for (ResourceItem related : query(model, Collections.singleton(property),
                     relatedKeys, opId).values()) {
                  valueByRelatedKey.put(related.getKey(), related.get(property));
               }
            }
         }
         for (Map.Entry<Object, ?> bound : boundByKey.entrySet()) {
            // Values follow the order of each item's related keys, and keys missing from the
            // related results are dropped. For example, with related keys [a, b, c] and only a and
            // c found, the values are [va, vc].
            List<Object> related = keysOf(itemByKey.get(bound.getKey()).get(relationship));
            List<Object> values = new ArrayList<>(related.size());
            for (Object relatedKey : related) {
               if (valueByRelatedKey.containsKey(relatedKey)) {
                  values.add(valueByRelatedKey.get(relatedKey));
               }
            }
            // A non-array field takes the first related value and keeps its old value when there
            // is none.
            if (field.getType().isArray()) {
               set(field, bound.getValue(), values);
            } else if (!values.isEmpty()) {
               set(field, bound.getValue(), values.get(0));
            }
         }
      }
   }

   private Map<Object, ResourceItem> query(String model, Collection<String> properties,
         Collection<?> keys, String opId) {
      QueryCommand.Builder query = _queryService.select(new ArrayList<>(properties))
            .from(model)
            .where(PropertyUtil.PROPERTY_MODEL_KEY, PropertyPredicate.ComparisonOperator.IN,
                  new ArrayList<Object>(keys));
      // The operation id is set only when one is given.
      if (opId != null) {
         query.opId(opId);
      }
      Map<Object, ResourceItem> itemByKey = new LinkedHashMap<>();
      for (ResourceItem item : query.fetch().getItems()) {
         // If two items share a key, the later one wins.
         itemByKey.put(item.getKey(), item);
      }
      return itemByKey;
   }

   private static List<Object> keysOf(Object relationshipValue) {
      List<Object> keys = new ArrayList<>();
      // A null value gives no keys, and a single non-collection value gives one key.
      if (relationshipValue instanceof Collection) {
         keys.addAll((Collection<?>) relationshipValue);
      } else if (relationshipValue instanceof Object[]) {
         Collections.addAll(keys, (Object[]) relationshipValue);
      } else if (relationshipValue != null) {
         keys.add(relationshipValue);
      }
      return keys;
   }

   private static <T> T newInstance(Class<T> bindingClass) {
      try {
         Constructor<T> constructor = bindingClass.getDeclaredConstructor();
         // This lets private no-argument constructors be used. A class without one fails with
         // IllegalArgumentException.
         constructor.setAccessible(true);
         return constructor.newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalArgumentException("Cannot create " + bindingClass.getName(), e);
      }
   }

   /**
    * Sets a field, turning a collection into the array the field holds, or the other way.
    */
   private static void set(Field field, Object target, Object value) {
      Class<?> type = field.getType();
      // A list of 2 elements becomes a new array of length 2 of the field's component type, filled
      // in iteration order.
      if (type.isArray() && value instanceof Collection) {
         Collection<?> values = (Collection<?>) value;
         Object array = Array.newInstance(type.getComponentType(), values.size());
         int i = 0;
         for (Object element : values) {
            Array.set(array, i++, element);
         }
         value = array;
      } else if (Collection.class.isAssignableFrom(type) && value instanceof Object[]) {
         value = new ArrayList<Object>(java.util.Arrays.asList((Object[]) value));
      }
      try {
         // A null value for a primitive field is skipped, which leaves its default, because
         // Field.set would throw.
         if (value != null || !type.isPrimitive()) {
            field.setAccessible(true);
            field.set(target, value);
         }
      } catch (IllegalAccessException e) {
         throw new IllegalArgumentException("Cannot set " + field, e);
      }
   }
}
