package com.vmware.vise.data.query.util.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.util.QuerySpecBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper class that facilitates the creation of query specs.
 */

public final class QuerySpecBuilderImpl implements QuerySpecBuilder {

   private static final Logger _logger = LoggerFactory.getLogger(QuerySpecBuilderImpl.class);

   public static final Constraint[] EMPTY_CONSTRAINTS = new Constraint[0];

   public static final ResultSet[] EMPTYSET = new ResultSet[0];

   private final ObjectReferenceService _objectReferenceService;

   public QuerySpecBuilderImpl(ObjectReferenceService objectReferenceService) {
      Validate.notNull(objectReferenceService);
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Construct a query spec which requests the specified properties on the object.
    *
    * @param entity the object to query
    * @param properties the properties to request
    * @return query spec
    */
   @Override
   public QuerySpec buildQuerySpec(Object entity, String[] properties) {

      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = entity;

      String targetType = _objectReferenceService.getResourceObjectType(entity);
      Set<String> targetTypes = new HashSet<>();
      targetTypes.add(targetType);

      return buildQuerySpec(oc, properties, targetTypes);
   }

   /**
    * Construct a query spec which requests the specified properties on the objects.
    *
    * @param entities the objects to query
    * @param properties the properties to request
    * @return query spec
    */
   @Override
   public QuerySpec buildQuerySpec(Object[] entities, String[] properties) {

      // A single entity skips the OR wrapper and goes through the single-object overload. An empty
      // array reaches the composite path and yields an OR constraint with no nested constraints
      // and no property specs.
      if (entities.length == 1) {
         return buildQuerySpec(entities[0], properties);
      }

      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.OR;

      Constraint[] nestedConstraints = new Constraint[entities.length];

      // One property spec is built per distinct resource type, so entities sharing a type produce
      // a single spec. Two hosts and one VM give two specs.
      Set<String> targetTypes = new HashSet<>();
      String targetType = null;

      for (int index = 0; index < entities.length; index ++) {
         ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
         oc.target = entities[index];
         nestedConstraints[index] = oc;

         targetType = _objectReferenceService.getResourceObjectType(oc.target);
         targetTypes.add(targetType);
      }
      cc.nestedConstraints = nestedConstraints;

      return buildQuerySpec(cc, properties, targetTypes);
   }

   /**
    * Construct a query spec which requests the specified properties for objects that match the constraint.
    *
    * @param constraint the constraint to match
    * @param properties the properties to request
    * @return query spec
    */
   @Override
   public QuerySpec buildQuerySpec(Constraint constraint, String[] properties) {

      // A null targetType passes a null set downstream, which yields one untyped property spec
      // rather than none.
      Set<String> targetTypes = constraint.targetType == null ?
            null :
            Collections.singleton(constraint.targetType);

      return buildQuerySpec(constraint, properties, targetTypes);
   }

   /**
    * Construct a query spec which requests the provied set of properties for the set of targetType.
    *
    * @param constraint the constraint to match
    * @param properties the properties to request
    * @param targetTypes a set of the constraint targetType
    * @return query spec
    */
   @Override
   public QuerySpec buildQuerySpec(Constraint constraint, String[] properties, Set<String> targetTypes) {

      QuerySpec query = new QuerySpec();
      ResourceSpec resourceSpec = new ResourceSpec();

      resourceSpec.constraint = constraint;

      List<PropertySpec> pSpecs = new ArrayList<>();
      // An empty set yields a resourceSpec with no property specs, while null yields exactly one
      // spec with a null type.
      if (targetTypes != null) {
         for (String targetType : targetTypes) {
            PropertySpec propSpec = createPropertySpec(properties, targetType);
            pSpecs.add(propSpec);
         }
      } else {
         PropertySpec propSpec = createPropertySpec(properties, null);
         pSpecs.add(propSpec);
      }

      resourceSpec.propertySpecs = pSpecs.toArray(new PropertySpec[] {});

      query.resourceSpec = resourceSpec;

      return query;
   }

   @Override
   public PropertySpec createPropertySpec(String[] properties, String targetType) {
      PropertySpec propSpec = new PropertySpec();
      propSpec.type = targetType;
      // The caller's array is stored as given, so later changes to it show in the spec.
      propSpec.propertyNames = properties;

      return propSpec;
   }

   @Override
   public ResourceSpec createEmptyResourceSpec() {
      PropertySpec propSpec = new PropertySpec();
      propSpec.propertyNames = new String[0];

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.propertySpecs = new PropertySpec[] {propSpec};

      return resourceSpec;
   }

   /**
    * Indicates if two query specs require the same result set.
    */
   @Override
   public boolean areEquivalent(QuerySpec a, QuerySpec b) {
      if (a == b) {
         return true;
      }

      if (a == null || b == null) {
         return false;
      }

      // Comparison relies on the equals of each spec object; two specs with equal content but
      // types lacking value equality count as different.
      return Objects.equals(a.resourceSpec, b.resourceSpec)
            && Objects.equals(a.resultSpec, b.resultSpec)
            && Objects.equals(a.options, b.options);
   }


   @Override
   public Map<String, Set<String>> getQueryProperties(QuerySpec query, boolean mayHaveHeterogenousConstraints) {
      // An empty map is returned rather than null so callers can iterate without checks.
      if (query == null
            || query.resourceSpec == null
            || ArrayUtils.isEmpty(query.resourceSpec.propertySpecs)) {
         return new HashMap<String, Set<String>>();
      }
      Set<String> constraintTypes = getConstraintTargetTypes(query.resourceSpec.constraint, mayHaveHeterogenousConstraints);
      PropertySpec[] propertySpecs = query.resourceSpec.propertySpecs;

      // When no constraint type is known, the "*" type is used so that property specs
      // without a type still get their properties recorded.
      if (constraintTypes.isEmpty()) {
         // constraintTypes is always a fresh mutable set from getConstraintTargetTypes, so adding
         // to it here is allowed.
         constraintTypes.add("*");
      }

      // make properties unique by removing duplicates
      Map<String, Set<String>> queryProperties = new HashMap<String, Set<String>>();
      for (PropertySpec propertySpec : propertySpecs) {
         // Relational property specs and specs with no property names are ignored entirely.
         if (isValidNonRelational(propertySpec)) {
            // An explicit type other than "*" wins over the constraint's types; a missing type or
            // "*" fans the properties out to every constraint type.
            if (!StringUtils.isEmpty(propertySpec.type) &&
                  !"*".equals(propertySpec.type)) {
               addQueryProperties(queryProperties, propertySpec.type, propertySpec.propertyNames);
            }
            else {
               // if the type of the propertySpec is missing, get the type from the query constraint;
               // the properties are added for each of the constraint's target types
               for (String constraintType: constraintTypes) {
                  addQueryProperties(queryProperties, constraintType, propertySpec.propertyNames);
               }
            }
         }
      }
      return queryProperties;
   }

   private void addQueryProperties(Map<String, Set<String>> queryProperties, String type,
         String[] properties) {
      Set<String> typeProperties = queryProperties.get(type);
      if (typeProperties == null) {
         typeProperties = new HashSet<String>();
         queryProperties.put(type, typeProperties);
      }
      for (String propertyName : properties) {
         // The ".@formatted" suffix is stripped, so "name" and "name.@formatted" collapse into one
         // entry for the same type.
         typeProperties.add(Utils.stripIfEndsWith(propertyName, ".@formatted"));
      }
   }

   private boolean isValidNonRelational(PropertySpec propertySpec) {
      return propertySpec != null &&
            StringUtils.isEmpty(propertySpec.relation) &&
            !ArrayUtils.isEmpty(propertySpec.propertyNames);
   }

   @Override
   public RelationalConstraint createRelationalConstraint(String relationship,
         Constraint constraintOnRelatedObject, Boolean hasInverseRelation, String targetType) {
      RelationalConstraint rc = new RelationalConstraint();
      rc.relation = relationship;
      rc.hasInverseRelation = hasInverseRelation;
      rc.constraintOnRelatedObject = constraintOnRelatedObject;
      rc.targetType = targetType;
      return rc;
   }

   @Override
   public Constraint createConstraintForRelationship(Object object, String relationship, String targetType) {
      ObjectIdentityConstraint objectConstraint = createObjectIdentityConstraint(object);
      // The relation is always marked inverse, which makes getConstraintTargetTypes report no
      // types for the result.
      RelationalConstraint relationalConstraint = createRelationalConstraint(
            relationship, objectConstraint, true, targetType);
      return relationalConstraint;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyConstraint createPropertyConstraint(String objectType, String propertyName,
         Comparator comparator, Object comparableValue) {

      PropertyConstraint constraint = new PropertyConstraint();
      constraint.targetType = objectType;
      constraint.propertyName = propertyName;
      constraint.comparator = comparator;
      constraint.comparableValue = comparableValue;

      return constraint;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Constraint combineIntoSingleConstraint(Constraint[] constraints, Conjoiner conjoiner) {
      // Null or empty input gives null, and a single constraint is returned unwrapped, so the
      // caller may not get a CompositeConstraint.
      if (ArrayUtils.isEmpty(constraints)) {
         return null;
      }
      if (constraints.length == 1) {
         return constraints[0];
      }
      return createCompositeConstraint(constraints, conjoiner);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Constraint combineIntoSingleConstraint(Object[] entities, Conjoiner conjoiner) {
      if (ArrayUtils.isEmpty(entities)) {
         return null;
      }

      Constraint[] nestedConstraints = new Constraint[entities.length];
      for (int index = 0; index < entities.length; index ++) {
         ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
         oc.target = entities[index];
         // Unlike the array overload of buildQuerySpec, each nested constraint carries its own
         // targetType, which lets createCompositeConstraint derive a shared type.
         oc.targetType = _objectReferenceService.getResourceObjectType(entities[index]);
         nestedConstraints[index] = oc;
      }
      if (entities.length == 1) {
         return nestedConstraints[0];
      }
      return createCompositeConstraint(nestedConstraints, conjoiner);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public CompositeConstraint createCompositeConstraint(Constraint[] nestedConstraints,
         Conjoiner conjoiner) {

      Set<String> targetTypes = new HashSet<>(nestedConstraints.length);
      for (Constraint nestedConstraint : nestedConstraints) {
         targetTypes.add(nestedConstraint.targetType);
      }
      // The composite only gets a targetType when every nested type is equal; a mix of types, or a
      // single null type, leaves it null. Null entries in the array cause a NullPointerException
      // here.
      String targetType = targetTypes.size() == 1 ?
            targetTypes.iterator().next() :
            null;

      CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.targetType = targetType;
      compositeConstraint.nestedConstraints = nestedConstraints;
      compositeConstraint.conjoiner = conjoiner;

      return compositeConstraint;
   }

   @Override
   public ObjectIdentityConstraint createObjectIdentityConstraint(Object entity) {
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = entity;
      oc.targetType = _objectReferenceService.getResourceObjectType(entity);

      return oc;
   }

   /**
    * Validates the query constraint recursively, i.e. validate all the nested constraints.
    */
   @Override
   public boolean validateQueryConstraint(Constraint constraint) {
      if (constraint == null) {
         _logger.warn("Invalid constraint: constraint is null");
         return false;
      }

      // ObjectIdentity, Property and Relational checks return directly; only the composite branch
      // falls through to the final true after checking all children.
      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
         boolean isValid = oic.target != null;
         if (!isValid) {
            _logger.warn("Invalid constraint: constraint target is null");
         }
         return isValid;
      }

      if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         if (StringUtils.isEmpty(rc.relation)) {
            _logger.warn("Invalid constraint: relational constraint's relation is null");
            return false;
         }
         // A relational constraint is valid only if its related-object constraint is present and
         // valid, so a null one fails.
         return validateQueryConstraint(rc.constraintOnRelatedObject);

      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         if (cc.nestedConstraints == null) {
            _logger.warn("Invalid composite constraint: nested constraints are null");
            return false;
         }
         if (cc.nestedConstraints.length == 0) {
            _logger.warn("Invalid composite constraint: nested constraints are empty");
            return false;
         }
         if (cc.conjoiner == null) {
            _logger.warn("Invalid composite constraint: conjoiner is null");
            return false;
         }
         for (Constraint c : cc.nestedConstraints) {
            if (!validateQueryConstraint(c)) {
               return false;
            }
         }
      } else if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         boolean isValid = pc.comparator != null;
         if (!isValid) {
            _logger.warn("Invalid constraint: property constraint comparator is null");
         }
         return isValid;
      }
      // Constraint types not handled above are accepted without checks.
      return true;
   }

   /**
    * Retrieve the target types from a query contraint. This type can be:
    * <code>Constraint.targetType</code>, in the case of property constraint;
    * <code>ObjectIdentityConstraint.target</code>, meaning reference object must be fetch
    * to retrieve managed object's type.
    * <code>CompositeConstraint.nestedConstraints.attribute[i]</code>, meaning same as composite
    * constraint. Note that sometimes all the nested attributes has the same target type.
    * Returns an empty <code>Set</code> for a null constraint and for RelationalConstraints
    * with hasInverseRelation equals true.
    */
   @Override
   public Set<String> getConstraintTargetTypes(Constraint constraint, boolean mayHaveHeterogenousConstraints) {
      // An inverse relation yields no types, so callers fall back to property spec types or "*".
      if (constraint == null || (constraint instanceof RelationalConstraint
            && ((RelationalConstraint) constraint).hasInverseRelation)) {
         return new HashSet<String>();
      }
      String targetType = constraint.targetType;
      if (constraint instanceof ObjectIdentityConstraint) {
         // For identity constraints the declared targetType is ignored and the type is resolved
         // from the target object.
         targetType = _objectReferenceService.getResourceObjectType(
               ((ObjectIdentityConstraint) constraint).target);
      } else if (constraint instanceof CompositeConstraint) {
         Constraint[] nestedConstraints = ((CompositeConstraint) constraint).nestedConstraints;
         nestedConstraints = nestedConstraints == null ? new Constraint[0] : nestedConstraints;
         Set<String> nestedTypes = new HashSet<String>();

         for (Constraint nestedConstraint : nestedConstraints) {
            Set<String> nestedConstraintTypes = getConstraintTargetTypes(nestedConstraint, mayHaveHeterogenousConstraints);
            // Nested constraints that contribute no type are skipped rather than forcing the
            // result empty.
            if (!nestedConstraintTypes.isEmpty()) {
               nestedTypes.addAll(nestedConstraintTypes);
            }
         }
         if (!nestedTypes.isEmpty()) {
            // With heterogeneous types allowed, the union is returned. Otherwise a single shared
            // nested type replaces the composite's own type, and mixed types leave the composite's
            // declared type in place.
            if (mayHaveHeterogenousConstraints) {
               return nestedTypes;
            } else if (nestedTypes.size() == 1) {
               targetType = nestedTypes.iterator().next();
            }
         }
      }
      // An empty or null type gives an empty set; the returned set is always a new mutable one.
      return StringUtils.isEmpty(targetType) ?
            new HashSet<String>() : new HashSet<String>(Arrays.asList(targetType));
   }

   /**
    * Retrieve the target type from a query contraint that has only one target type,
    * as determined by {@link #getConstraintTargetTypes(Constraint, boolean)}.
    * Returns null if the constraint does not have exactly one target type.
    */
   @Override
   public String getConstraintTargetType(Constraint constraint) {
      Set<String> constraintTargetTypes = getConstraintTargetTypes(constraint, false);
      // Two or more candidate types, or none, give null.
      if (constraintTargetTypes != null && constraintTargetTypes.size() == 1) {
         return constraintTargetTypes.iterator().next();
      }
      return null;
   }
}
