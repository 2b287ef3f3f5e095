package com.vmware.vise.metadata;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.common.NameValuePair;

import java.util.Arrays;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>
 * {@link TypeDescriptor} describes a type of the data model.
 * 
 * 
 */
@data
public class TypeDescriptor extends Descriptor {
	/**
	 * Whether the type is immutable (values thereof are never changed).
	 */
	@XmlAttribute
	public Boolean immutable;

	/**
	 * An Array of {@link NameValuePair}s providing information for
	 * some property mutation operator defined on the type of the parent
	 * compound object.
	 */
	public NameValuePair[] mutationArguments;

	/** The QName of the direct supertype of the type */
	public String supertype;

	public TypeDescriptor() {
		// Just create an initialized instance
	}

	public TypeDescriptor(String name, String title, String description, String supertype, 
	      Map<String, String> tags, Boolean immutable, NameValuePair[] mutationArguments) {
		// Goes through the validating super constructor, so a blank name throws
		// IllegalArgumentException.
		super(name, title, description, tags);
		this.immutable = immutable;
		this.supertype = supertype;
		// The array is stored as given, not copied.
		this.mutationArguments = mutationArguments;
	}

	/**
	 * Create a copy of <code>other</code> {@link TypeDescriptor} - simply copy
	 * the value of all fields from <code>other</code>.
	 * 
	 * @param other
	 *            the {@link TypeDescriptor} to be copied; should not be
	 *            <code>null</code>
	 */
	public TypeDescriptor(TypeDescriptor other) {
		// A null other throws NullPointerException here.
		other.copyFieldsTo(this, false);
	}

	/**
	 * Copy the fields of this object into <code>target</code>.
	 * 
	 * <p>
	 * If <code>target</code> is an instance of <code>TypeDescriptor</code>,
	 * copy the values of all fields defined in {@link TypeDescriptor}.
	 * 
	 * @param target
	 *            the target to which the fields are copied; should not be
	 *            <code>null</code>
	 * 
	 * @param deep
	 *            passed on to the superclass; the fields defined here are
	 *            always copied by reference.
	 * 
	 * @throws IllegalArgumentException
	 *             if <code>target==null</code>
	 */
	@Override
	protected void copyFieldsTo(Descriptor target, boolean deep) {
		super.copyFieldsTo(target, deep);

		if (!(target instanceof TypeDescriptor)) {
			return;
		}

		TypeDescriptor dest = (TypeDescriptor) target;

		dest.immutable = this.immutable;

		// Array shared by reference.
		dest.mutationArguments = this.mutationArguments;

		// Just a string - immutable
		dest.supertype = this.supertype;
	}

	@Override
	protected void appendFieldValuesTo(StringBuilder sb) {
		super.appendFieldValuesTo(sb);

		sb.append(", immutable=").append(this.immutable)
				.append(", mutationArguments=")
				.append(Arrays.toString(this.mutationArguments))
				.append(", superType=").append(this.supertype);
	}
}
