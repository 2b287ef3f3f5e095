package com.vmware.vise.search;

/**
 * Interface used for creating different types of constraints.
 *
 * @see Constraint
 */
public interface ConstraintFactory {
   /**
    * Creates an instance of a specific type of constraint.
    *
    * @param constraintType the type of the constraint to create
    * @return the requested constraint
    */
   public Constraint newConstraint(String constraintType);

   /**
    * Creates a new instance of a {@link CompositeConstraint}.
    *
    * @return the requested composite constraint
    */
   public CompositeConstraint newCompositeConstraint();

   /**
    * Creates a new instance of a {@link RelationalConstraint}.
    *
    * @return the requested relational constraint
    */
   public RelationalConstraint newRelationalConstraint();

   /**
    * Creates a new instance of an {@link ObjectIdentityConstraint}.
    *
    * @return the requested object identity constraint
    */
   public ObjectIdentityConstraint newObjectIdentityConstraint();

   /**
    * Creates a new instance of a {@link SimplePropertyConstraint}.
    *
    * @return the requested simple property constraint
    */
   public SimplePropertyConstraint newSimplePropertyConstraint();
}
