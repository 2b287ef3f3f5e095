package com.vmware.vise.search.impl;

import com.vmware.vise.search.SimplePropertyConstraint;

interface SimplePropertyConstraintInternal extends
      SimplePropertyConstraint, ConstraintInternal {

   /**
    * @return a deep copy of <code>this</code>. This is NOT visible to the
    * external world.
    */
   public SimplePropertyConstraintInternal getDeepCopy();
}
