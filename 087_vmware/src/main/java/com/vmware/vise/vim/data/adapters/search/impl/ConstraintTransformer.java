package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.ConstraintFactory;
import com.vmware.vise.search.RelationSpec;
import com.vmware.vise.search.SimplePropertyConstraint;
import com.vmware.vise.search.impl.NamespaceUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * Transforms {@link DataService} Query constraints to equivalent
 * {@link SearchService} constraints
 */
public class ConstraintTransformer {

   private final ConstraintFactory _constraintFactory;

   private final ObjectReferenceService _objRefSvc;

   private static final String AT_TYPE_PROP = "@type";

   private static final String DEFAULT_IS_NAMESPACE = "urn:" +
      NamespaceUtils.DEFAULT_NAMESPACE;

   /**
    * Constructor
    * @param constraintFactory
    * @param objRefSvc
    */
   public ConstraintTransformer(ConstraintFactory constraintFactory,
      ObjectReferenceService objRefSvc) {
      Validate.notNull(constraintFactory, "constraintFactory");
      Validate.notNull(objRefSvc, "objRefSvc");
      _constraintFactory = constraintFactory;
      _objRefSvc = objRefSvc;
   }

   /**
    * Transforms a list of Constraint
    *
    * @param constraints List of constraint to transform
    * @return List of transformed {@link Constraint}
    * @throws IllegalArgumentException
    */
   public List<com.vmware.vise.search.Constraint> getSearchConstraints(
         List<Constraint> constraints) {
      // A null list throws NullPointerException; the output keeps the input order.
      List<com.vmware.vise.search.Constraint> searchConstraints =
         new ArrayList<com.vmware.vise.search.Constraint>(constraints.size());
      for (Constraint constraint : constraints) {
         searchConstraints.add(getSearchConstraint(constraint));
      }
      return searchConstraints;
   }

   /**
    * Transforms constraint
    *
    * @param constraint Constraint to transform
    * @return A transformed {@link Constraint}
    * @throws IllegalArgumentException
    */
   public com.vmware.vise.search.Constraint getSearchConstraint(Constraint constraint)
      throws IllegalArgumentException {
      // Only the top-level constraint is validated; nested constraints are converted without this
      // check.
      if (!QueryUtil.validateQueryConstraint(constraint)) {
         throw new IllegalArgumentException(
            com.vmware.vise.data.query.impl.Utils.getLocalizedString("error.invalidConstraint"));
      }
      return getSpecificConstraint(constraint);
   }

   /**
    * Returns Search constraint from specialized constraint cases
    * @param constraint
    * @return
    */
   private com.vmware.vise.search.Constraint getSpecificConstraint(
      Constraint constraint) {
      // The order of checks matters if one constraint type extends another; the first matching
      // type wins.
      if (ObjectIdentityConstraint.class.isInstance(constraint)) {
         ObjectIdentityConstraint oc = (ObjectIdentityConstraint) constraint;
         return getObjectIdentityConstraint(oc);
      } else if (RelationalConstraint.class.isInstance(constraint)) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         return getRelationalConstraint(rc);
      } else if (PropertyConstraint.class.isInstance(constraint)) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         return getPropertyConstraint(pc);
      } else if (CompositeConstraint.class.isInstance(constraint)) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         return getCompositeConstraint(cc);
      }
      // Any other constraint type becomes a plain constraint on its target type only.
      return _constraintFactory.newConstraint(constraint.targetType);
   }

   /**
    * Transforms ObjectIdentityConstraint to Search ObjectIdentityConstraint
    * @param oc
    * @return
    */
   private com.vmware.vise.search.Constraint getObjectIdentityConstraint(
      ObjectIdentityConstraint oc) {
      assert (oc != null);
      com.vmware.vise.search.ObjectIdentityConstraint objConstraint =
         _constraintFactory.newObjectIdentityConstraint();
      // uses the targetType if given; otherwise, it gets inferred.
      String targetType = getEffectiveTargetType(oc);
      objConstraint.setSearchTarget(targetType);
      objConstraint.setTarget(oc.target);
      return objConstraint;
   }

   /**
    * Transforms RelationalConstraint to Search RelationalConstraint
    * @param rc RelationalConstraint
    * @return
    * @throws IllegalArgumentException
    */
   private com.vmware.vise.search.Constraint getRelationalConstraint(
         RelationalConstraint rc) {
      assert (rc != null);
      com.vmware.vise.search.RelationalConstraint relConstraint =
            _constraintFactory.newRelationalConstraint();
      String relationshipSourceType = rc.targetType;
      // as queries with inverse relations are 'inverted' only the type of the
      // constraint on related object is actually
      // of interest. (see the query transformer)
      if (rc.hasInverseRelation) {
         Constraint constraintOnRelationSource = rc.constraintOnRelatedObject;
         if (constraintOnRelationSource == null) {
            throw new IllegalArgumentException(String.format(
                  "Invalid RelationalConstraint: invalid constraintOnRelatedObject" +
                        " (null) for relation = %s", rc.relation));
         }
         relationshipSourceType = getEffectiveTargetType(constraintOnRelationSource);
      }
      relConstraint.setRelationSpec(new RelationSpec(relationshipSourceType, rc.relation,
         rc.hasInverseRelation));
      // Without an inverse relation, a null related constraint is not rejected here and reaches
      // getSpecificConstraint as null.
      com.vmware.vise.search.Constraint nestedConstraint =
         getSpecificConstraint(rc.constraintOnRelatedObject);
      relConstraint.setNestedConstraint(nestedConstraint);
      relConstraint.setSearchTarget(rc.targetType);

      return relConstraint;
   }

   /**
    * Transforms PropertyConstraint constraint to SimplePropertyConstraint
    * @param pc
    * @return
    */
   private com.vmware.vise.search.Constraint getPropertyConstraint(
         PropertyConstraint pc) {
      assert (pc != null);
      SimplePropertyConstraint simplePropConstraint =
            _constraintFactory.newSimplePropertyConstraint();
      simplePropConstraint.setSearchTarget(pc.targetType);
      simplePropConstraint.setProperty(pc.propertyName);
      simplePropConstraint.setComparisonOperator(Utils.toComparisonOperator(pc.comparator));

      // The @type property is treated differently: the UI sends values like
      // vim:ComputeResource, so the default namespace prefix is added to
      // values that have no namespace.
      if ("@type".equals(pc.propertyName)) {
         simplePropConstraint.setComparativeValues(new Object[] {
            transformComparableValue(pc.comparableValue) });
      } else {
         simplePropConstraint.setComparativeValues(new Object[] { pc.comparableValue });
      }
      return simplePropConstraint;
   }

   private Object transformComparableValue(Object origValue) {
      // A non-String value fails the cast below with ClassCastException when assertions are off.
      assert (origValue instanceof String);
      // Add the namespace only if the ':' is missing
      String transformedValueStr = (String) origValue;
      // Example: "ComputeResource" becomes "urn:default:ComputeResource" when the default
      // namespace is "default"; "vim:ComputeResource" already has a ':' and is kept.
      if (! (transformedValueStr.contains(String.valueOf(':')))) {
         transformedValueStr = DEFAULT_IS_NAMESPACE + ':' + transformedValueStr;
      }
      return transformedValueStr;
   }

   /**
    * Transforms composite constraint
    * @param cc
    * @return
    */
   private com.vmware.vise.search.Constraint getCompositeConstraint(
         CompositeConstraint cc) {
      assert (cc != null);
      com.vmware.vise.search.CompositeConstraint compositeConstraint =
            _constraintFactory.newCompositeConstraint();
      ArrayList<com.vmware.vise.search.Constraint> individualConstraints =
         new ArrayList<com.vmware.vise.search.Constraint>();
      // A null nestedConstraints array throws NullPointerException here, whereas type inference
      // treats it as empty.
      for (Constraint constraint : cc.nestedConstraints) {
         individualConstraints.add(getSpecificConstraint(constraint));
      }
      compositeConstraint.setNestedConstraints(individualConstraints
            .toArray(new com.vmware.vise.search.Constraint[0]));
      compositeConstraint.setSearchTarget(cc.targetType);
      compositeConstraint
         .setConjoiner(ConstraintConjoiner.valueOf(cc.conjoiner.toString()));
      return compositeConstraint;
   }

   /**
    * Returns targetType given in constraint if exist; otherwise infers the type
    * from the object reference of an object identity constraint, or from the
    * nested constraints of a composite constraint if they all resolve to the
    * same type. If no type can be inferred the original targetType is returned.
    * @param constraint
    * @return
    */
   private String getEffectiveTargetType(Constraint constraint) {
      String targetType = constraint.targetType;
      if (StringUtils.isEmpty(targetType)) {
         // it can only be inferred for an object identity constraint or a composite constraint
         if (constraint instanceof ObjectIdentityConstraint) {
            targetType = _objRefSvc.getResourceObjectType(
               ((ObjectIdentityConstraint) constraint).target);
         } else if (constraint instanceof CompositeConstraint) {
            Constraint[] nested = ((CompositeConstraint) constraint).nestedConstraints;
            // A null array is treated as empty, which yields no type and keeps the original target
            // type.
            nested = nested == null ? (new Constraint[]{}) : nested;
            Set<String> nestedTypes = new HashSet<>();
            for (Constraint child: nested) {
               nestedTypes.add(getEffectiveTargetType(child));
            }
            // if all nested constraints resolve to the same type and the target type
            // is not explicitly set, then use that type
            if (nestedTypes.size() == 1) {
               targetType = nestedTypes.iterator().next();
            }
         }
      }
      return targetType;
   }
}
