package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The data service's adapter of the compute policies service's resource models
 * ({@code com.vmware.vcenter.compute.policies}, {@code .policies.capabilities}, {@code .tag_usage}):
 * a query becomes the service's resource model query (its properties, equality predicates joined by
 * AND, offset and limit), selecting "@modelKey" and "@type" too; the answer's items become result
 * items, keyed by the reference of their "@type" and "@modelKey", each value read by the answer's
 * own properties. A "serverGuid" condition chooses the server, whose service is the one of this
 * web client: it is not sent, and the rows' "serverGuid" is that server.
 */
public class ComputePolicyDataAdapter implements DataProviderAdapter {

   private static final String RESOURCE_MODEL = "com.vmware.cis.data.provider.resource_model";

   private static final String SERVER_GUID = "serverGuid";

   private final ComputePolicyServiceClient _client;

   public ComputePolicyDataAdapter(ComputePolicyServiceClient client) {
      _client = client;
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
      Set<String> requested = new LinkedHashSet<>();
      if (query.resourceSpec.propertySpecs != null) {
         for (PropertySpec spec : query.resourceSpec.propertySpecs) {
            for (String property : spec.propertyNames) {
               requested.add(property);
            }
         }
      }
      // the service's names are the model's own ("model/name" unqualified)
      List<String> properties = new ArrayList<>();
      for (String property : requested) {
         properties.add(unqualified(property));
      }
      // the model key and type first, as the service expects them in every query
      properties.remove("@modelKey");
      properties.remove("@type");
      properties.remove(SERVER_GUID);
      properties.add(0, "@type");
      properties.add(0, "@modelKey");
      StructValue spec = new StructValue(RESOURCE_MODEL + ".query_spec");
      ListValue names = new ListValue();
      for (String property : properties) {
         names.add(property);
      }
      spec.setField("properties", names);
      ListValue models = new ListValue();
      List<PropertyConstraint> predicates = new ArrayList<>();
      models.add(modelAndPredicates(query.resourceSpec.constraint, predicates));
      spec.setField("resource_models", models);
      String server = null;
      for (PropertyConstraint predicate : new ArrayList<>(predicates)) {
         if (SERVER_GUID.equals(unqualified(predicate.propertyName))) {
            server = String.valueOf(predicate.comparableValue);
            predicates.remove(predicate);
         }
      }
      if (!predicates.isEmpty()) {
         ListValue criteria = new ListValue();
         for (PropertyConstraint predicate : predicates) {
            StructValue criterion = new StructValue(RESOURCE_MODEL + ".property_predicate");
            criterion.setField("property", unqualified(predicate.propertyName));
            criterion.setField("operator", "EQUAL");
            criterion.setField("comparable_value", new StringValue(String.valueOf(predicate.comparableValue)));
            criteria.add(criterion);
         }
         StructValue filter = new StructValue(RESOURCE_MODEL + ".filter");
         filter.setField("criteria", criteria);
         filter.setField("operator", "AND");
         spec.setField("filter", filter);
      }
      boolean paged = query.resultSpec != null
            && ((query.resultSpec.offset != null && query.resultSpec.offset > 0)
                  || (query.resultSpec.maxResultCount != null && query.resultSpec.maxResultCount >= 0));
      Integer total = null;
      if (paged) {
         // the whole match, before the page's offset and limit, is counted
         StructValue countInput = new StructValue("operation-input");
         countInput.setField("query_spec", spec);
         total = ((StructValue) _client.call(RESOURCE_MODEL, "query", countInput)).getList("items").size();
      }
      if (query.resultSpec != null && query.resultSpec.offset != null && query.resultSpec.offset > 0) {
         spec.setField("offset", (long) query.resultSpec.offset);
      }
      if (query.resultSpec != null && query.resultSpec.maxResultCount != null && query.resultSpec.maxResultCount >= 0) {
         spec.setField("limit", (long) query.resultSpec.maxResultCount);
      }
      StructValue input = new StructValue("operation-input");
      input.setField("query_spec", spec);
      StructValue answer = (StructValue) _client.call(RESOURCE_MODEL, "query", input);

      // the rows' values are in the order of the answer's own properties
      List<String> answered = new ArrayList<>();
      for (DataValue name : answer.getList("properties")) {
         answered.add(((StringValue) name).getValue());
      }
      List<ResultItem> items = new ArrayList<>();
      for (DataValue row : answer.getList("items")) {
         ListValue values = ((StructValue) row).getList("property_values");
         ResultItem item = new ResultItem();
         // the data service tells rows apart by their object's reference: the model's type and key
         item.resourceObject = DefaultUriSchemeUtil.createUri(
               String.valueOf(toJava(values.get(answered.indexOf("@type")))),
               String.valueOf(toJava(values.get(answered.indexOf("@modelKey")))));
         List<PropertyValue> propertyValues = new ArrayList<>();
         for (String property : requested) {
            PropertyValue value = new PropertyValue();
            value.resourceObject = item.resourceObject;
            value.propertyName = property;
            value.value = SERVER_GUID.equals(unqualified(property)) ? server
                  : toJava(values.get(answered.indexOf(unqualified(property))));
            propertyValues.add(value);
         }
         item.properties = propertyValues.toArray(new PropertyValue[0]);
         items.add(item);
      }
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = query.name;
      resultSet.items = items.toArray(new ResultItem[0]);
      resultSet.totalMatchedObjectCount = total != null ? total : items.size();
      return resultSet;
   }

   /** The constraint's model; its property comparisons (equality, joined by AND) into the list. */
   private static String modelAndPredicates(Constraint constraint, List<PropertyConstraint> predicates) {
      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint composite = (CompositeConstraint) constraint;
         if (composite.conjoiner != Conjoiner.AND && composite.nestedConstraints.length > 1) {
            throw new UnsupportedOperationException("Compute policy queries join their predicates by AND");
         }
         String model = composite.targetType;
         for (Constraint nested : composite.nestedConstraints) {
            String nestedModel = modelAndPredicates(nested, predicates);
            model = model != null ? model : nestedModel;
         }
         return model;
      }
      if (constraint instanceof PropertyConstraint) {
         PropertyConstraint comparison = (PropertyConstraint) constraint;
         if (comparison.comparator != com.vmware.vise.data.query.Comparator.EQUALS) {
            throw new UnsupportedOperationException("Compute policy comparison " + comparison.comparator);
         }
         predicates.add(comparison);
      } else if (constraint.getClass() != Constraint.class) {
         throw new UnsupportedOperationException("Compute policy constraint " + constraint.getClass().getSimpleName());
      }
      return constraint.targetType;
   }

   private static String unqualified(String property) {
      return property.substring(property.indexOf('/') + 1);
   }

   private static Object toJava(DataValue value) {
      if (value instanceof OptionalValue) {
         return ((OptionalValue) value).isSet() ? toJava(((OptionalValue) value).getValue()) : null;
      }
      if (value instanceof StringValue) {
         return ((StringValue) value).getValue();
      }
      if (value instanceof IntegerValue) {
         return ((IntegerValue) value).getValue();
      }
      if (value instanceof BooleanValue) {
         return ((BooleanValue) value).getValue();
      }
      if (value instanceof DoubleValue) {
         return ((DoubleValue) value).getValue();
      }
      return value;
   }
}
