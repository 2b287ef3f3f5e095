/*
 * Joins the public object-identity constraint with the internal contract, narrowing getDeepCopy's
 * type.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.ObjectIdentityConstraint;

interface ObjectIdentityConstraintInternal extends ObjectIdentityConstraint, ConstraintInternal {

	ObjectIdentityConstraintInternal getDeepCopy();
}
