package com.vmware.vise.search;

import com.vmware.vise.util.CustomCloneable;

/**
 * An interface representing a constraint that can be applied on content
 * retrieved from the backend/server.
 *
 * @see CompositeConstraint
 * @see QuerySpec
 * @see RelationalConstraint
 * @see SimplePropertyConstraint
 */
public interface Constraint extends CustomCloneable {
   /**
    * Retrieves the target information for this constraint. If this constraint
    * represents a composite constraint, the search target value should be null.
    *
    * @return the target information
    */
   String getSearchTarget();

   /**
    * Sets the target information for this constraint. If this constraint
    * represents a composite constraint, the search target value should be null.
    *
    * @param searchTarget the target information
    */
   void setSearchTarget(String searchTarget);

   /*
    * Overriding CustomCloneable method. The only reason we do this is so that
    * derived classes do not have to cast on the client side.
    */
   @Override
   Constraint getDeepCopy();
}
