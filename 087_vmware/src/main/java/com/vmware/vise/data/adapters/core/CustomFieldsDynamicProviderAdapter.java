/*
 * Wraps another `DynamicProviderAdapter` and rewrites the pseudo-property `customFields` before
 * the delegate sees it. `getData` first scans every query's constraint tree. If nothing uses the
 * property, the original request is passed through. Otherwise the `toExecutable` overloads rebuild
 * the request, then each affected query, then each affected constraint path, and
 * `createConstraint` replaces every `customFields` property constraint. Unaffected queries and
 * subtrees are reused as they are, and nothing in the original request is mutated.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DynamicProviderAdapter;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;

import java.util.Arrays;
import java.util.List;

/**
    Supports 'customFields' property constraint inside constraints tree and translates it to a
    [CompositeConstraint
    |
    [RelationalConstraint: hasInverseRelation=false, targetType='CustomFieldStringValue', relation='fieldDef',
         constraintOnRelatedObject=PropertyConstraint( targetType='CustomFieldDef', propertyName='name',
               comparator=<see comparator under PropertyConstraint>, comparableValue=<key under PropertyConstraint>)
    ],
    [PropertyConstraint: targetType='CustomFieldStringValue', propertyName='value', comparator=<same comparator>, comparableValue=<value under PropertyConstraint>
    ]
    ]
    For this property constraint:
    PropertyConstraint(targetType=<type>, propertyName='customFields', comparator, comparableValue=[name='MyField', value='some-value'])
    The adapter produces translated query with this translated property constraint:
    RelationalConstraint(hasInverseRelation=false, targetType=<type>, relation='customStringValue', constraintOnRelatedObject)
        where 'constraintOnRelatedObject' is inner CompositeConstraint (shown above).
*/
public final class CustomFieldsDynamicProviderAdapter implements DynamicProviderAdapter {
   private static final String TYPE_CUSTOM_FIELD_DEF = "CustomFieldDef";
   private static final String TYPE_CUSTOM_STRING_FIELD_VALUE = "CustomFieldStringValue";
   private static final String REL_FIELD_DEF = "fieldDef";
   private static final String REL_CUSTOM_STRING_VALUE = "customStringValue";
   private static final String PROP_NAME = "name";
   private static final String PROP_VALUE = "value";
   private static final String PROP_CUSTOM_FIELDS = "customFields";
   /**
    * Any comparator outside this list makes the rewrite throw, because each must be valid for both
    * the name check and the value check.
    */
   private static final List<Comparator> ALLOWED_COMPARATORS =
         Arrays
               .asList(
                       Comparator.EQUALS,
                       Comparator.NOT_EQUALS,
                       Comparator.CONTAINS,
                       Comparator.ENDS_WITH,
                       Comparator.STARTS_WITH);

   /**
    * Delegate that receives either the untouched request or its rewritten copy.
    */
   private final DynamicProviderAdapter _dpa;

   /**
    * Package-private, and the null check is an assert, so it holds only when assertions are
    * enabled.
    */
   CustomFieldsDynamicProviderAdapter(DynamicProviderAdapter dpa) {
      assert dpa != null;

      _dpa = dpa;
   }

   @Override
   public Response getData(RequestSpec request) throws Exception {
      // Fast path: when no query uses `customFields`, the caller's request object itself goes to
      // the delegate and no copy is made.
      if (!containsCutomFieldsConstraint(request)) {
         return _dpa.getData(request);
      }

      RequestSpec executable = toExecutable(request);
      return _dpa.getData(executable);
   }

   /**
    * Builds a new request holding one entry per original query, in the same order. Only
    * `querySpec` and `enableProfiling` are carried over to the new `RequestSpec`.
    */
   private RequestSpec toExecutable(RequestSpec request) {
      assert request != null;

      QuerySpec[] queries = new QuerySpec[request.querySpec.length];
      for (int i = 0; i < request.querySpec.length; i++) {
         QuerySpec query = toExecutable(request.querySpec[i]);
         queries[i] = query;
      }

      RequestSpec executable = new RequestSpec();
      executable.querySpec = queries;
      executable.enableProfiling = request.enableProfiling;

      return executable;
   }

   private QuerySpec toExecutable(QuerySpec query) {
      assert query != null;

      // A query without the property is returned as the same instance, so one request can mix
      // original and rebuilt queries.
      if (!containsCutomFieldsConstraint(query.resourceSpec.constraint)) {
         return query;
      }

      // Shallow copy: the name, options, property specs and result spec are shared with the
      // original, and only the constraint is a new tree.
      QuerySpec executable = new QuerySpec();
      executable.name = query.name;
      executable.options = query.options;
      executable.resourceSpec = new ResourceSpec();
      executable.resourceSpec.propertySpecs = query.resourceSpec.propertySpecs;
      executable.resourceSpec.constraint = toExecutable(query.resourceSpec.constraint);
      executable.resultSpec = query.resultSpec;
      return executable;
   }

   /**
    * Callers pass only constraints for which `containsCutomFieldsConstraint` is true. That check
    * is false for every type except property, relational and composite constraints, so the final
    * else branch can only receive a `RelationalConstraint`.
    */
   private Constraint toExecutable(Constraint constraint) {
      assert constraint != null;

      if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pConstraint = (PropertyConstraint) constraint;
         assert PROP_CUSTOM_FIELDS.equals(pConstraint.propertyName);

         // Rejected before the value is inspected; for example, a GREATER comparator throws here
         // even with a valid `KeyValue`.
         if (!ALLOWED_COMPARATORS.contains(pConstraint.comparator)) {
            throw new RuntimeException("Unsupported operator " + pConstraint.comparator
                  + " for property constraint using " + PROP_CUSTOM_FIELDS);
         }

         if (!(pConstraint.comparableValue instanceof KeyValue)) {
            throw new RuntimeException("Unsupported value of type " + pConstraint.comparableValue.getClass()
                  + " for property constraint using " + PROP_CUSTOM_FIELDS);
         }

         // Example: `PropertyConstraint("VirtualMachine", "customFields", CONTAINS,
         // KeyValue(key="owner", value="ops"))` becomes `createConstraint("VirtualMachine",
         // CONTAINS, "owner", "ops")`.
         KeyValue keyValue = (KeyValue) pConstraint.comparableValue;
         return createConstraint(pConstraint.targetType, pConstraint.comparator, keyValue.key, keyValue.value);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cConstraint = (CompositeConstraint) constraint;
         Constraint[] nestedConstraints = new Constraint[cConstraint.nestedConstraints.length];
         for (int i = 0; i < cConstraint.nestedConstraints.length; i++) {
            // Only children that contain the property are rewritten; others, such as a plain name
            // constraint ANDed beside it, are kept as the same objects.
            if (containsCutomFieldsConstraint(cConstraint.nestedConstraints[i])) {
               nestedConstraints[i] = toExecutable(cConstraint.nestedConstraints[i]);
            } else {
               nestedConstraints[i] = cConstraint.nestedConstraints[i];
            }
         }

         // A new composite is built instead of assigning into `cConstraint`, so the caller's tree
         // stays unchanged.
         CompositeConstraint executable = new CompositeConstraint();
         executable.conjoiner = cConstraint.conjoiner;
         executable.targetType = cConstraint.targetType;
         executable.nestedConstraints = nestedConstraints;
         return executable;
      } else {
         assert (constraint instanceof RelationalConstraint);
         RelationalConstraint rc = (RelationalConstraint) constraint;

         RelationalConstraint executable = new RelationalConstraint();
         executable.targetType = rc.targetType;
         executable.hasInverseRelation = rc.hasInverseRelation;
         executable.relation = rc.relation;
         // Recursing without a check is sound here, because a relational constraint reaches this
         // branch only when its related-object constraint contains the property.
         executable.constraintOnRelatedObject = toExecutable(rc.constraintOnRelatedObject);
         return executable;
      }
   }

   /**
    * True as soon as any query's constraint uses the property; an empty query array gives false.
    */
   private boolean containsCutomFieldsConstraint(RequestSpec request) {
      for (QuerySpec querySpec : request.querySpec) {
         if (containsCutomFieldsConstraint(querySpec.resourceSpec.constraint)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Searches the whole tree, descending through relational and composite nodes. A null constraint
    * or any other constraint type gives false.
    */
   private boolean containsCutomFieldsConstraint(Constraint constraint) {
      if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pConstraint = (PropertyConstraint) constraint;
         if (PROP_CUSTOM_FIELDS.equals(pConstraint.propertyName)) {
            return true;
         }

         return false;
      }

      if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         return containsCutomFieldsConstraint(rc.constraintOnRelatedObject);
      }

      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         for (Constraint c : cc.nestedConstraints) {
            if (containsCutomFieldsConstraint(c)) {
               return true;
            }
         }
         return false;
      }

      return false;
   }

   /**
    * The same comparator is applied to both the field name and the field value, except that
    * NOT_EQUALS matches the name exactly, so CONTAINS matches names and values that each contain
    * their part.
    */
   private Constraint createConstraint(String type, Comparator comparator, String name, String value) {
      PropertyConstraint namePc = new PropertyConstraint();
      namePc.targetType = TYPE_CUSTOM_FIELD_DEF;
      namePc.propertyName = PROP_NAME;
      // Example: NOT_EQUALS with name "owner" and value "ops" selects string values whose field is
      // named exactly "owner" and whose value is not "ops", rather than values of every other
      // field.
      namePc.comparator = comparator == Comparator.NOT_EQUALS ? Comparator.EQUALS : comparator;
      namePc.comparableValue = name;

      RelationalConstraint rc = new RelationalConstraint();
      rc.hasInverseRelation = false;
      rc.targetType = TYPE_CUSTOM_STRING_FIELD_VALUE;
      rc.relation = REL_FIELD_DEF;
      rc.constraintOnRelatedObject = namePc;

      PropertyConstraint valuePc = new PropertyConstraint();
      valuePc.targetType = TYPE_CUSTOM_STRING_FIELD_VALUE;
      valuePc.propertyName = PROP_VALUE;
      valuePc.comparator = comparator;
      valuePc.comparableValue = value;

      // Both checks sit under one AND on `CustomFieldStringValue`, so the name and value
      // conditions must hold for the same field value object.
      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.AND;
      cc.targetType = TYPE_CUSTOM_STRING_FIELD_VALUE;
      cc.nestedConstraints = new Constraint[] { rc, valuePc };

      // The outer relation starts from the type named in the original constraint, so the rewritten
      // node replaces it with the same target type.
      RelationalConstraint finalConstraint = new RelationalConstraint();
      finalConstraint.hasInverseRelation = false;
      finalConstraint.targetType = type;
      finalConstraint.relation = REL_CUSTOM_STRING_VALUE;
      finalConstraint.constraintOnRelatedObject = cc;
      return finalConstraint;
   }
}
