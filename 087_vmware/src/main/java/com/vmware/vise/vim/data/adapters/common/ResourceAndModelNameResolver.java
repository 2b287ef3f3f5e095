/*
 * Walks a query constraint tree and gathers names into one set: the target type of each property,
 * relational and composite constraint; the resource model prefix of qualified property names and
 * relation names; and the resource object type of each identity constraint's target. resolve
 * starts a fresh set, then the inherited traversal dispatches each constraint kind to the
 * overrides below, which add to that set. The relational and composite overrides also hand control
 * back to the base traversal. Repeated names collapse into one entry because the result is a
 * HashSet.
 */
package com.vmware.vise.vim.data.adapters.common;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.traverser.ConstraintNoResultTraverser;
import com.vmware.vise.search.model.ModelUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Gets the names of ResourceModels and ResourceTypes found in the query expression.
 */
public class ResourceAndModelNameResolver extends ConstraintNoResultTraverser {

   /**
    * Replaced by a new set at the start of each resolve call, so a set already returned is not
    * changed by later calls.
    */
   private Set<String> _names;
   private ObjectReferenceService _objectReferenceService;

   public ResourceAndModelNameResolver(ObjectReferenceService objectReferenceService) {
      _objectReferenceService = objectReferenceService;
   }

   public Set<String> resolve(Constraint constraint) {
      _names = new HashSet<String>();
      traverseConstraint(constraint);
      return _names;
   }

   protected void traverseObjectIdentityConstraint(ObjectIdentityConstraint constraint) {
      // A null type from the reference service adds nothing, so unknown targets are skipped.
      String type = _objectReferenceService.getResourceObjectType(constraint.target);
      if (type != null) {
         _names.add(type);
      }
   }

   protected void traversePropertyConstraint(PropertyConstraint constraint) {
      if (constraint.targetType != null) {
         _names.add(constraint.targetType);
      }

      // Only property names qualified with a resource model add a model name; plain property names
      // contribute just the target type above.
      if (constraint.propertyName != null &&
         ModelUtils.isQualifiedWithResourceModel(constraint.propertyName)) {
         _names.add(ModelUtils.getResourceModel(constraint.propertyName));
      }
   }

   @Override
   protected void traverseRelationalConstraint(RelationalConstraint constraint) {
      if (constraint.targetType != null) {
         _names.add(constraint.targetType);
      }

      if (constraint.relation != null &&
         ModelUtils.isQualifiedWithResourceModel(constraint.relation)) {
         _names.add(ModelUtils.getResourceModel(constraint.relation));
      }

      // Called after the local names are collected, so the base traversal still handles the rest
      // of this constraint.
      super.traverseRelationalConstraint(constraint);
   }

   @Override
   protected void traverseCompositeConstraint(CompositeConstraint constraint) {
      if (constraint.targetType != null) {
         _names.add(constraint.targetType);
      }

      // Same pattern as the relational case: record the target type first, then let the base
      // traversal continue.
      super.traverseCompositeConstraint(constraint);
   }
}
