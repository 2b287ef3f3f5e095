package com.vmware.vise.metadata;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * <p>
 * {@link RelationshipDescriptor} describes a relationship between two types.
 * 
 */
@data
public final class RelationshipDescriptor extends Descriptor {
	/** QName of the Source instance type of the relationship */
	public String sourceType;

	/** QName of the Target instance type of the relationship */
	public String targetType;

	/** 
	 * A property descriptor of the relationship property in the instance of the sourceType.
	 */
	public PropertyDescriptor relationship;

	public RelationshipDescriptor() {
		// Just create an initialized instance
	}

	/**
	 * Create a copy of <code>other</code> {@link RelationshipDescriptor} - simply
	 * copy the value of all fields from <code>other</code>.
	 * 
	 * @param other
	 *            the {@link RelationshipDescriptor} to be copied; should not be
	 *            <code>null</code>
	 */
	public RelationshipDescriptor(RelationshipDescriptor other) {
		// Shallow: relationship is shared with other.
		other.copyFieldsTo(this, false);
	}

	/**
	 * Copy the fields of this object into <code>target</code>.
	 * 
	 * <p>
	 * If <code>target</code> is an instance of
	 * <code>RelationshipDescriptor</code>, copy the values of all fields defined
	 * in {@link RelationshipDescriptor}.
	 * 
	 * @param target
	 *            the target to which the fields are copied; should not be
	 *            <code>null</code>
	 * 
	 * @param deep
	 *            if <code>true</code>, {@link #relationship} is deeply copied
	 *            before assigned to <code>target</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if <code>target==null</code>
	 */
	@Override
	protected void copyFieldsTo(Descriptor target, boolean deep) {
		super.copyFieldsTo(target, deep);

		if (!(target instanceof RelationshipDescriptor)) {
			return;
		}

		RelationshipDescriptor dest = (RelationshipDescriptor) target;
		dest.sourceType = this.sourceType;
		dest.targetType = this.targetType;

		// The copy is always a plain PropertyDescriptor, so the extra fields of a subclass
		// relationship, such as valueType, are dropped.
		if (deep && this.relationship != null) {
			dest.relationship = new PropertyDescriptor();
			// invoke #copyFieldsTo to be able to cope with runtime sub-classes
			this.relationship.copyFieldsTo(dest.relationship, true);
		} else {
			// shallow copy shares the instance
			dest.relationship = this.relationship;
		}
	}

	@Override
	protected void localize(MessageLocalizer i18n) {
		super.localize(i18n);

		if (i18n == null) {
			return;
		}

		if (this.relationship != null) {
			// Localizing runs in place on relationship, so it needs the deep copy to keep the
			// source unchanged.
			this.relationship.localize(i18n);
		}
	}
}
