package com.vmware.vise.search;

/**
 * Interface for combining 2 or more other conditions together using a specified
 * logical operator (AND, OR, EXCEPT).
 *
 * @see Constraint
 * @see QuerySpec
 */
public interface CompositeConstraint extends Constraint {
   /**
    * Retrieving the nested constraints.
    * 
    * @return the nested constraints
    */
   Constraint[] getNestedConstraints();

   /**
    * Setting the nested constraints.
    * 
    * @param nestedConstraints the nested constraints
    */
   void setNestedConstraints(Constraint[] nestedConstraints);

   /**
    * Retrieving the conjoiner, used to combine the nested constraints.
    * 
    * @return the requested conjoiner
    */
   ConstraintConjoiner getConjoiner();

   /**
    * Setting the conjoiner, used to combine the nested constraints.
    * 
    * @param conjoiner the requested conjoiner
    */
   void setConjoiner(ConstraintConjoiner conjoiner);

   /**
    * Adds a new nested constraint to the current list of nested constraints.
    *
    * @param nestedConstraint the constraint to be added
    */
   void add(Constraint nestedConstraint);

   /**
    * Replaces a nested constraint on a specific position in the current nested
    * constraints with a new one.
    *
    * @param index the zero based index of the constraint to be replaced
    * @param updatedConstraint the constraint to be placed
    */
   void set(int index, Constraint updatedConstraint);

   /**
    * Removes a nested constraint from the current list of nested constraints.
    *
    * @param nestedConstraint the constraint to be removed
    */
   void remove(Constraint nestedConstraint);
}
