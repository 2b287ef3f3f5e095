// Stand-in for the data provider adapter of the tag categories and tags of another server (inventoryservice:InventoryServiceCategory/InventoryServiceTag), over the management-server stand-in's tagging API.
package com.vmware.vsphere.client.tagging;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.SortType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import standin.endpoint.ManagementServerApi;

/**
 * The data service's adapter of the tag categories and tags (types
 * {@code inventoryservice:InventoryServiceCategory} and {@code inventoryservice:InventoryServiceTag}):
 * reads them from the management server's tagging API and answers the queries' constraints
 * (type, object identity, property comparisons, AND/OR/EXCEPT), order, offset and limit.
 */
public class TaggingDataAdapter implements DataProviderAdapter {

   public static final String CATEGORY_TYPE = "inventoryservice:InventoryServiceCategory";
   public static final String TAG_TYPE = "inventoryservice:InventoryServiceTag";

   private final ManagementServerApi _api;

   public TaggingDataAdapter(ManagementServerApi api) {
      _api = api;
   }

   @Override
   public Response getData(RequestSpec requestSpec) {
      List<ResultSet> results = new ArrayList<>();
      for (QuerySpec query : requestSpec.querySpec) {
         results.add(execute(query));
      }
      Response response = new Response();
      response.resultSet = results.toArray(new ResultSet[0]);
      return response;
   }

   private ResultSet execute(QuerySpec query) {
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = query.name;
      Constraint constraint = query.resourceSpec.constraint;
      Map<Object, Map<String, Object>> objects = objectsOf(typeOf(constraint));
      List<Object> matched = new ArrayList<>();
      for (Map.Entry<Object, Map<String, Object>> object : objects.entrySet()) {
         if (matches(constraint, object.getKey(), object.getValue())) {
            matched.add(object.getKey());
         }
      }
      if (query.resultSpec != null && query.resultSpec.order != null
            && query.resultSpec.order.orderingProperties != null) {
         Comparator<Object> order = null;
         for (OrderingPropertySpec spec : query.resultSpec.order.orderingProperties) {
            for (String property : spec.propertyNames) {
               Comparator<Object> next = Comparator.comparing(
                     key -> String.valueOf(objects.get(key).get(property)), String.CASE_INSENSITIVE_ORDER);
               if (spec.orderingType == SortType.DESCENDING) {
                  next = next.reversed();
               }
               order = order == null ? next : order.thenComparing(next);
            }
         }
         if (order != null) {
            matched.sort(order);
         }
      }
      resultSet.totalMatchedObjectCount = matched.size();
      int offset = query.resultSpec != null && query.resultSpec.offset != null ? query.resultSpec.offset : 0;
      int limit = query.resultSpec != null && query.resultSpec.maxResultCount != null
            && query.resultSpec.maxResultCount >= 0 ? query.resultSpec.maxResultCount : Integer.MAX_VALUE;
      List<ResultItem> items = new ArrayList<>();
      for (Object key : matched.subList(Math.min(offset, matched.size()),
            (int) Math.min((long) offset + limit, matched.size()))) {
         ResultItem item = new ResultItem();
         item.resourceObject = key;
         List<PropertyValue> values = new ArrayList<>();
         if (query.resourceSpec.propertySpecs != null) {
            for (PropertySpec spec : query.resourceSpec.propertySpecs) {
               for (String property : spec.propertyNames) {
                  if (!objects.get(key).containsKey(property)) {
                     continue; // another provider's property (e.g. a property provider's)
                  }
                  PropertyValue value = new PropertyValue();
                  value.resourceObject = key;
                  value.propertyName = property;
                  value.value = objects.get(key).get(property);
                  values.add(value);
               }
            }
         }
         item.properties = values.toArray(new PropertyValue[0]);
         items.add(item);
      }
      resultSet.items = items.toArray(new ResultItem[0]);
      return resultSet;
   }

   /** A reference's type without its namespace. */
   private static String localType(ManagedObjectReference reference) {
      return reference.getType().substring(reference.getType().lastIndexOf(':') + 1);
   }

   private static String typeOf(Constraint constraint) {
      if (constraint instanceof CompositeConstraint && constraint.targetType == null) {
         return typeOf(((CompositeConstraint) constraint).nestedConstraints[0]);
      }
      if (constraint instanceof ObjectIdentityConstraint && constraint.targetType == null) {
         return ((ManagedObjectReference) ((ObjectIdentityConstraint) constraint).target).getType()
               .endsWith("InventoryServiceTag") ? TAG_TYPE : CATEGORY_TYPE;
      }
      return constraint.targetType;
   }

   /** Whether an object with the given properties meets the constraint. */
   private boolean matches(Constraint constraint, Object key, Map<String, Object> properties) {
      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint composite = (CompositeConstraint) constraint;
         Constraint[] nested = composite.nestedConstraints;
         if (composite.conjoiner == Conjoiner.EXCEPT) {
            return matches(nested[0], key, properties) && !matches(nested[1], key, properties);
         }
         boolean and = composite.conjoiner != Conjoiner.OR;
         for (Constraint one : nested) {
            if (matches(one, key, properties) != and) {
               return !and;
            }
         }
         return and;
      }
      if (constraint instanceof ObjectIdentityConstraint) {
         ManagedObjectReference target = (ManagedObjectReference) ((ObjectIdentityConstraint) constraint).target;
         ManagedObjectReference object = (ManagedObjectReference) key;
         return localType(object).equals(localType(target)) && object.getValue().equals(target.getValue());
      }
      if (constraint instanceof PropertyConstraint) {
         PropertyConstraint comparison = (PropertyConstraint) constraint;
         Object value = properties.get(comparison.propertyName);
         Object expected = comparison.comparableValue;
         switch (comparison.comparator) {
            case EQUALS:
               if (expected instanceof String && ((String) expected).contains("*") && value instanceof String) {
                  // a pattern: '*' stands for any text, in any case
                  return ((String) value).toLowerCase().matches(java.util.regex.Pattern.quote(
                        ((String) expected).toLowerCase()).replace("*", "\\E.*\\Q"));
               }
               return Objects.equals(value, expected);
            case NOT_EQUALS:
               return !Objects.equals(value, expected);
            case CONTAINS:
               if (value instanceof Object[]) {
                  for (Object element : (Object[]) value) {
                     if (Objects.equals(element, expected)) {
                        return true;
                     }
                  }
                  return false;
               }
               return value != null && value.toString().toLowerCase().contains(String.valueOf(expected).toLowerCase());
            default:
               throw new UnsupportedOperationException("Tagging comparison " + comparison.comparator);
         }
      }
      if (constraint instanceof RelationalConstraint) {
         RelationalConstraint relational = (RelationalConstraint) constraint;
         Constraint related = relational.constraintOnRelatedObject;
         if ("entity".equals(relational.relation)) {
            // a tag attached to an object that meets the constraint
            for (Object object : (Object[]) properties.get("entity")) {
               if (matches(related, object, Map.of())) {
                  return true;
               }
            }
            return false;
         }
         if ("childTags".equals(relational.relation)) {
            // a category with a tag that meets the constraint
            for (Map.Entry<Object, Map<String, Object>> tag : objectsOf(TAG_TYPE).entrySet()) {
               if (key.equals(tag.getValue().get("category")) && matches(related, tag.getKey(), tag.getValue())) {
                  return true;
               }
            }
            return false;
         }
         if (properties.get(relational.relation) instanceof ManagedObjectReference) {
            // a tag whose category (a reference property) meets the constraint
            return matches(related, properties.get(relational.relation), Map.of());
         }
         throw new UnsupportedOperationException("Tagging relation " + relational.relation);
      }
      if (constraint.getClass() == Constraint.class) {
         return true;
      }
      throw new UnsupportedOperationException("Tagging constraint " + constraint.getClass().getSimpleName());
   }

   /** The categories or tags of the server with their properties, by their reference. */
   private Map<Object, Map<String, Object>> objectsOf(String type) {
      Map<String, StructValue> categories = new LinkedHashMap<>();
      for (DataValue id : (ListValue) _api.call("com.vmware.cis.tagging.category", "list", new StructValue("operation-input"))) {
         categories.put(((StringValue) id).getValue(), get("category", "category_id", ((StringValue) id).getValue()));
      }
      Map<Object, Map<String, Object>> objects = new LinkedHashMap<>();
      if (CATEGORY_TYPE.equals(type)) {
         for (Map.Entry<String, StructValue> category : categories.entrySet()) {
            StructValue model = category.getValue();
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("name", model.getString("name"));
            properties.put("description", model.hasField("description") ? model.getString("description") : "");
            properties.put("multipleCardinality", "MULTIPLE".equals(model.hasField("cardinality")
                  ? model.getString("cardinality") : null));
            List<String> types = new ArrayList<>();
            if (model.hasField("associable_types")) {
               for (DataValue associable : model.getList("associable_types")) {
                  types.add(((StringValue) associable).getValue());
               }
            }
            properties.put("associableEntityType", types.toArray(new Object[0]));
            properties.put("associableWithAllEntityTypes", types.isEmpty());
            objects.put(TaggingMutationProvider.categoryReference(category.getKey()), properties);
         }
      } else if (TAG_TYPE.equals(type)) {
         for (DataValue id : (ListValue) _api.call("com.vmware.cis.tagging.tag", "list", new StructValue("operation-input"))) {
            StructValue model = get("tag", "tag_id", ((StringValue) id).getValue());
            StructValue category = categories.get(model.getString("category_id"));
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("name", model.getString("name"));
            properties.put("description", model.hasField("description") ? model.getString("description") : "");
            properties.put("categoryName", category != null ? category.getString("name") : null);
            properties.put("category", TaggingMutationProvider.categoryReference(model.getString("category_id")));
            properties.put("entity", new Object[0]);
            objects.put(TaggingMutationProvider.tagReference(model.getString("id")), properties);
         }
         // the objects each tag is attached to
         StructValue input = new StructValue("operation-input");
         ListValue tagIds = new ListValue();
         for (Object tag : objects.keySet()) {
            tagIds.add(((ManagedObjectReference) tag).getValue());
         }
         input.setField("tag_ids", tagIds);
         for (DataValue entry : (ListValue) _api.call("com.vmware.cis.tagging.tag_association",
               "list_attached_objects_on_tags", input)) {
            List<Object> attached = new ArrayList<>();
            for (DataValue id : ((StructValue) entry).getList("object_ids")) {
               attached.add(new ManagedObjectReference(((StructValue) id).getString("type"),
                     ((StructValue) id).getString("id"), null));
            }
            objects.get(TaggingMutationProvider.tagReference(((StructValue) entry).getString("tag_id")))
                  .put("entity", attached.toArray());
         }
      } else {
         throw new IllegalArgumentException("Not a tagging type: " + type);
      }
      return objects;
   }

   private StructValue get(String service, String idField, String id) {
      StructValue input = new StructValue("operation-input");
      input.setField(idField, id);
      return (StructValue) _api.call("com.vmware.cis.tagging." + service, "get", input);
   }
}
