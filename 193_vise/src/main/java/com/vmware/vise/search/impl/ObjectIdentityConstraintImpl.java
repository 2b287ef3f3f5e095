/*
 * Constraint that matches one target object. accept dispatches to the visitor's object-identity
 * hook, and getDeepCopy copies the base fields and then the target.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

@SuppressWarnings("rawtypes")
final class ObjectIdentityConstraintImpl extends ConstraintBase implements ObjectIdentityConstraintInternal {

	private Object _target;

	@Override
	public Object getTarget() {
		return _target;
	}

	@Override
	public void setTarget(Object target) {
		_target = target;
	}

	@Override
	public void accept(ConstraintVisitor visitor) {
		ValidationUtil.paramsNotNull(new Object[]{visitor});
		
		visitor.visitObjectIdentityConstraint(this);
	}

	@Override
	public ObjectIdentityConstraintImpl getDeepCopy() {
		ObjectIdentityConstraintImpl copy = new ObjectIdentityConstraintImpl();
		copy.copyFields(this);
		// The target itself is shared between original and copy, not duplicated.
		copy._target = _target;
		return copy;
	}
	
	@Override
	public void toString(StringBuilder sb, int indentLevel, int indentSize) {
		super.toString(sb, indentLevel, indentSize);
		sb.append("\n");
		// Puts the target on its own line one indent level deeper than the base text; level 1 with
		// size 2 gives four spaces.
		StringUtil.appendPadding(sb, (indentLevel + 1) * indentSize, " ");
		sb.append("Target: ").append(getTarget());
	}
}
