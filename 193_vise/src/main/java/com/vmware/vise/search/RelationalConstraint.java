package com.vmware.vise.search;

/**
 * This interface represents the non-simple property constraint - i.e. a
 * constraint on a child resource that must point to this object via the
 * relation specified by {@link RelationalConstraint#getRelationSpec()} (see
 * below). This non-simple property constraint contains:
 *
 * - The relation specification that should exist between the resources that
 * will be matched and the parent resources
 *
 * - A nested constraint that will be used to match child resources.
 *
 * @see Constraint
 * @see QuerySpec
 */
public interface RelationalConstraint extends Constraint {
   /**
    * Retrieving the relation specification between the parent resource and the
    * resources to be matched by the nested constraint.
    * 
    * @return the requested relation specification
    */
   RelationSpec getRelationSpec();

   /**
    * Setting the relation specification between the parent resource and the
    * resources to be matched by the nested constraint.
    * 
    * @param relationSpec the requested relation specification
    */
   void setRelationSpec(RelationSpec relationSpec);

   /**
    * Retrieving the constraint that will be matched against the resources of the 
    * relationships {@link #getRelationSpec()}.
    * 
    * @return the requested constraint
    */
   Constraint getNestedConstraint();

   /**
    * Setting the constraint that will be matched against the resources of the 
    * relationships {@link #getRelationSpec()}.
    * 
    * @param nestedConstraint the requested constraint
    */
   void setNestedConstraint(Constraint nestedConstraint);

   /*
    * Overriding CustomCloneable method. The only reason we do this is so that
    * derived classes do not have to cast on the client side.
    */
   @Override
   RelationalConstraint getDeepCopy();
}
