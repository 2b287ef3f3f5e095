/*
 * Normalizes a QuerySpec before it is translated: prepareQuerySpec clones the spec, then rewrites
 * its resourceSpec constraint through a recursive walk that dispatches on the constraint's runtime
 * class. Plain Constraint and PropertyConstraint nodes get their targetType mapped to a core type.
 * If that type is null or a managed-entity alias, the node becomes an OR of copies, one for each
 * type in Utils.ALL_MANAGED_ENTITIES. Relational and composite nodes are validated and their
 * nested constraints are prepared the same way. The only shared state is the injected resolver,
 * which is used for type mapping.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.google.common.collect.ImmutableList;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.adapters.core.ReferenceConverter;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.util.QueryUtil;

import java.util.List;

import org.apache.commons.lang3.Validate;

public final class QuerySpecPreprocessor {

   /**
    * These type names mean "any managed entity". Most constraints carrying one are widened into a
    * union over all managed types, but inverse relational constraints just get their targetType
    * cleared.
    */
   private static final List<String> MANAGED_ENTITY_ALIASES = ImmutableList.of(
         "Object", "ManagedEntity");

   private final CoreResourceModelResolver _typeInfoProvider;

   public QuerySpecPreprocessor(CoreResourceModelResolver typeInfoProvider) {
      _typeInfoProvider = typeInfoProvider;
   }

   /**
    * Replaces every an occurrence of the base Constraint class with its proper
    * constraint subclass. QuerySpec and all its constraints are cloned.
    *
    * @param querySpec
    * @return the prepared query spec
    */
   public QuerySpec prepareQuerySpec(QuerySpec querySpec) {
      // All mutations below apply to the object returned by clone(), not to the caller's argument.
      // A clone failure is treated as a bug and rethrown unchecked.
      try {
         querySpec = querySpec.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(
               "Internal error/bug: cloning of a known clonable object has failed.",
               e);
      }
      // resourceSpec must be non-null. The constraint field is reassigned because preparation can
      // return a different object, such as an OR composite.
      prepareResourceSpec(querySpec.resourceSpec);
      return querySpec;
   }

   private void prepareResourceSpec(ResourceSpec resourceSpec) {
      resourceSpec.constraint = prepareConstraint(resourceSpec.constraint);
   }

   /**
    * The exact-class check must come first, because every subclass would also be a Constraint. A
    * null constraint, or a subclass not listed here, is returned unchanged.
    */
   private Constraint prepareConstraint(Constraint constraint) {
      if (isBasicConstraint(constraint)) {
         return processConstraintTargetType(constraint);
      } else if (constraint instanceof ObjectIdentityConstraint) {
         return prepareObjectIdConstraint((ObjectIdentityConstraint) constraint);
      } else if (constraint instanceof PropertyConstraint) {
         return preparePropertyConstraint((PropertyConstraint) constraint);
      } else if (constraint instanceof RelationalConstraint) {
         return prepareRelationalConstraint((RelationalConstraint) constraint);
      } else if (constraint instanceof CompositeConstraint) {
         return prepareCompositeConstraint((CompositeConstraint) constraint);
      }
      return constraint;
   }

   private Constraint prepareObjectIdConstraint(
         ObjectIdentityConstraint constraint) {
      Validate.notNull(constraint.target,
            "ObjectIdentityConstraint without target object.");
      // targetType is always overwritten with the type derived from the target reference. It
      // becomes null when the converter rejects the reference, and there is no union expansion
      // here.
      constraint.targetType = tryGetResourceObjectType(constraint.target);
      return constraint;
   }

   private Constraint preparePropertyConstraint(PropertyConstraint constraint) {
      Validate.notNull(constraint.comparator,
            "PropertyConstraint without comparator.");
      return processConstraintTargetType(constraint);
   }

   private Constraint prepareRelationalConstraint(
         RelationalConstraint constraint) {
      Validate.notNull(constraint.constraintOnRelatedObject,
            "RelationalConstraint without constraintOnRelatedObject.");
      Validate.notEmpty(constraint.relation,
            "RelationalConstraint without relation property.");
      // Nested constraints are prepared first, so a deep relational chain is normalized bottom-up.
      constraint.constraintOnRelatedObject = prepareConstraint(constraint.constraintOnRelatedObject);

      // For inverse relations an alias or null targetType stays or becomes null, and any other
      // type is kept as given, without core-type conversion.
      if (constraint.hasInverseRelation) {
         if (MANAGED_ENTITY_ALIASES.contains(constraint.targetType)) {
            constraint.targetType =null;
         }
         return constraint;
      }

      return processConstraintTargetType(constraint);
   }

   private Constraint prepareCompositeConstraint(
         CompositeConstraint constraint) {
      Validate.notEmpty(constraint.nestedConstraints,
            "CompositeConstraint without nestedConstraints.");
      Validate.notNull(constraint.conjoiner,
            "CompositeConstraint without conjoiner.");
      // The composite's own type is cleared; each nested constraint keeps or gets its own type
      // below.
      constraint.targetType = null; // we can't have a composite of different
      // types
      for (int i = 0; i < constraint.nestedConstraints.length; i++) {
         constraint.nestedConstraints[i] = prepareConstraint(constraint.nestedConstraints[i]);
      }
      return constraint;
   }

   /**
    * For example, a targetType of "Object" or null is expanded into the union. Any other name is
    * replaced by whatever toCoreResourceType returns for it.
    */
   private Constraint processConstraintTargetType(Constraint constraint) {
      if (constraint.targetType == null
            || MANAGED_ENTITY_ALIASES.contains(constraint.targetType)) {
         return createUnionForAllManagedEntities(constraint);
      }
      String equivalentCoreType = _typeInfoProvider.toCoreResourceType(constraint.targetType);
      constraint.targetType = equivalentCoreType;

      return constraint;
   }

   /**
    * With three entries in ALL_MANAGED_ENTITIES, this builds three copies typed with the first,
    * second and third entry, then joins them with OR.
    */
   private Constraint createUnionForAllManagedEntities(Constraint constraint) {
      Constraint[] union = new Constraint[Utils.ALL_MANAGED_ENTITIES.size()];
      for (int i = 0; i < Utils.ALL_MANAGED_ENTITIES.size(); i++) {
         union[i] = copyConstraint(constraint);
         union[i].targetType = Utils.ALL_MANAGED_ENTITIES.get(i);
      }
      return QueryUtil.combineIntoSingleConstraint(union, Conjoiner.OR);
   }

   /**
    * Each union member needs its own Constraint object so that setting its targetType does not
    * change the other members.
    */
   private static Constraint copyConstraint(Constraint originalConstraint) {
      Constraint newConstraint;
      try {
         newConstraint = originalConstraint.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(
               "Internal error/bug: cloning of a known clonable object has failed.",
               e);
      }
      return newConstraint;
   }

   @SuppressWarnings("squid:S1872")
   private static boolean isBasicConstraint(Constraint constraint) {
      // getClass().equals is used instead of instanceof so that only instances of the base class
      // match, not subclasses. Null yields false.
      return constraint != null && constraint.getClass().equals(Constraint.class);
   }

   private static final String ERROR_CLONE_FAILED =
         "Internal error/bug: cloning of a known clonable object has failed.";

   /**
    * Returns null instead of failing when ReferenceConverter throws UnsupportedOperationException
    * for this reference.
    */
   private static String tryGetResourceObjectType(Object viseObjectReference) {
      try {
         return ReferenceConverter.getResourceObjectType(viseObjectReference);
      } catch (UnsupportedOperationException ignore) {
      }
      return null;
   }
}
