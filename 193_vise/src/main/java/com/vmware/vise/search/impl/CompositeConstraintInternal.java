/*
 * Joins the public composite type with the internal constraint operations, and narrows getDeepCopy
 * to return a composite.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.CompositeConstraint;

interface CompositeConstraintInternal extends CompositeConstraint, ConstraintInternal {

   ConstraintInternal[] getNestedConstraints();

   CompositeConstraintInternal getDeepCopy();

}
