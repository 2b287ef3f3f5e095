package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.model.AbstractElementGroup;

/**
 * Keeps the group instance ID and the main element's instance ID equal.
 */
public abstract class VMwareElementGroup extends AbstractElementGroup {
	/**
	 * Sets the instance ID of the Main element and the group instance ID
	 *
	 * @param instanceID
	 *            the instance ID
	 */
	public void setInstanceID(String instanceID) {
		// The group ID is set first, then the subclass element, so both carry the same value.
		setGroupInstanceID(instanceID);
		setMainElementInstanceID(instanceID);
	}

	/**
	 * Should be implemented as -> myElement.setInstanceID(instanceID);
	 *
	 * @param instanceID
	 */
	protected abstract void setMainElementInstanceID(String instanceID);

}
