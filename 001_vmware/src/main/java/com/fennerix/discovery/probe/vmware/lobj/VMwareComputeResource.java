/*
 * Represents a VMware compute resource as a concrete collection in the model, captioned with the
 * resource's name and identified by its managed object reference value. The ID is passed through
 * the probe context for the session and then given to setInstanceID, which sets the group ID and
 * writes it onto the collection again through setMainElementInstanceID.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.collection.ConcreteCollection;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.model.ModelInstance;
import com.vmware.vim25.mo.ComputeResource;

// TODO: this needs to be interpreted fully
public class VMwareComputeResource extends VMwareElementGroup {

	public ConcreteCollection collection;

	public VMwareComputeResource(ModelInstance mInst, ComputeResource computeResource, ProbeContext context) {
		collection = new ConcreteCollection(mInst);
		// The element name is the managed object type string taken from the reference, not a fixed
		// label.
		collection.setElementName(computeResource.getMOR().getType());
		collection.setCaption(computeResource.getName());
		collection.setDescription("Represents a set of physical compute resources for a set of virtual machines");
		collection.setInstanceID(computeResource.getMOR().getVal());
		// The ID read on the next line is taken after this call, so whatever this call sets on the
		// collection becomes the group ID.
		context.sessionPrefixInstanceID(collection);
		setInstanceID(collection.getInstanceID());
	}

	/** {@inheritDoc} */
	@Override
	protected void setMainElementInstanceID(String instanceID) {
		collection.setInstanceID(instanceID);
	}

}
