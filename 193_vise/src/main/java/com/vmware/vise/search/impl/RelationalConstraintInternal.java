package com.vmware.vise.search.impl;

import com.vmware.vise.search.RelationalConstraint;

/**
 * Narrows getDeepCopy so that copies keep the internal relational type without a cast.
 */
interface RelationalConstraintInternal extends RelationalConstraint, ConstraintInternal {

   /**
    * Get a deep copy of this relational constraint.
    * @return RelationalConstraint which is deeply copied
    */
   RelationalConstraintInternal getDeepCopy();

}
