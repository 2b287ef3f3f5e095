package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintFactory;
import com.vmware.vise.search.RelationSpec;
import com.vmware.vise.search.RelationalConstraint;
import com.vmware.vise.search.SimplePropertyConstraint;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.util.transform.Transformer;

/**
 * Transforms constraints with properties or relations qualified against vmodl model
 * to equivalent constraints with properties or relations qualified against resource proxy model
 */
final class Vmodl2ConstraintTransformer implements Transformer<Constraint> {
   private final ConstraintFactory _constraintFactory;

   Vmodl2ConstraintTransformer(ConstraintFactory constraintFactory) {
      _constraintFactory = constraintFactory;
   }

   @Override
   public Transformer.Result<Constraint> transform(Constraint constraint) {
      if (!(constraint instanceof ConstraintInternal)) {
         return new Result<Constraint>(constraint);
      }

      // if no relation used or no qualified properties used -> no need to transform
      if (constraint instanceof SimplePropertyConstraint) {
         SimplePropertyConstraint spc = (SimplePropertyConstraint)constraint;
         if (!ModelUtils.isQualifiedWithResourceModel(spc.getProperty())) {
            return new Result<Constraint>(constraint);
         }
      } else if (constraint instanceof RelationalConstraint) {
         // if the child constraint does not transitively use non-resource proxy relations
         // then the child constraint itself does not have to be transformed
         RelationSpec relationSpec = ((RelationalConstraint)constraint).getRelationSpec();
         // A RelationalConstraint with a null RelationSpec falls through and is wrapped.
         if (relationSpec != null && !ModelUtils.isQualifiedWithResourceModel(relationSpec.getRelation())) {
            return new Result<Constraint>(constraint);
         }
      } else {
         // unknown constraint type, do not transform
         return new Result<Constraint>(constraint);
      }

      Constraint resourceConstraint = getEquivalentResourceConstraint((ConstraintInternal) constraint);
      // Identity comparison; getEquivalentResourceConstraint returns the same instance when no
      // wrapping is done.
      boolean isTransformed =  resourceConstraint != constraint;
      return new Result<Constraint>(resourceConstraint, isTransformed);
   }

   private Constraint getEquivalentResourceConstraint(ConstraintInternal constraint) {
      // resource constraint for object-related properties on the RHS of constraint
      RelationalConstraint resourceConstraint = _constraintFactory.newRelationalConstraint();
      // model comstraint for the LHS of constraint
      // because the RHS will have to be evaluated in resource model, while the LHS -
      // in vmodl model
      Constraint modelConstraint = constraint.getDeepCopy();

      // if constraint is a direct child of @qs:resource relation constraint then
      // it should be returned as is, no need to wrap it in another relation constraint
      Constraint parentConstraint = constraint.getParentConstraint();
      if (parentConstraint instanceof RelationalConstraint) {
         // A relational parent with a null RelationSpec is not a resource relation.
         RelationSpec parentRelationSpec = ((RelationalConstraint)parentConstraint).getRelationSpec();
         String parentRelationName = parentRelationSpec != null ? parentRelationSpec.getRelation() : null;
         if ("@qs:resource".equals(parentRelationName)) {
            // Returns the original instance, not the copy, so transform() reports it as not
            // transformed.
            return constraint;
         }
      }

      // set rel spec for the resource constraint
      resourceConstraint.setRelationSpec(new RelationSpec(
         constraint.getSearchTarget(), "@qs:resource", false));
      // set same search target as the original (model) constraint
      // NOTE: If this assumption is ever changed then take the RelationSpec from the model
      // constraint and call RelationSpec.setSearchTargetType() to set the correct target
      resourceConstraint.setSearchTarget(constraint.getSearchTarget());

      // set the model based constraint as a nested constraint of the resource based constraint
      resourceConstraint.setNestedConstraint(modelConstraint);
      return resourceConstraint;
   }
}
