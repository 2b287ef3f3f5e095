/*
 * Models a VMware datastore as a storage pool, taking name, pool ID and URL from the datastore and
 * capacity figures from its summary. The group ID joins the info URL and the managed object value.
 * Without a summary the pool keeps only these identity attributes and a warning is logged; with
 * one, space, provisioned space, caption and operating status are filled in.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.coreelements.ManagedSystemElement;
import com.fennerix.cim.device.storageservices.StoragePool;
import com.fennerix.cim.ext.Groups;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.discovery.probe.vmware.Util;
import com.fennerix.model.ModelInstance;
import com.vmware.vim25.mo.Datastore;

import org.apache.log4j.Logger;

/**
 * The datastore is modelled as a storage pool.
 */
@Groups({StoragePool.class})
public class VMwareDatastore extends VMwareElementGroup {

	public StoragePool pool;
	private Logger log = Logger.getLogger(getClass());

	public VMwareDatastore(ModelInstance mInst, Datastore datastore, ProbeContext context) {

		pool = new StoragePool(mInst);
		pool.setElementName("Datastore");
		// Falls back to the name in the datastore info when the datastore itself reports none.
		if (datastore.getName() != null) {
			pool.setName(datastore.getName());
		} else {
			pool.setName(datastore.getInfo().getName());
		}
		pool.setPoolID(datastore.getMOR().getVal());
		if (datastore.getInfo().getUrl() != null) {
			pool.setCustomAttribute("url", datastore.getInfo().getUrl());
		}
		pool.setCustomAttribute("maxFileSize", datastore.getInfo().getMaxFileSize());
		// Joins URL and reference value with a dot, so URL "u" and value "ds-1" give "u.ds-1".
		this.setInstanceID(datastore.getInfo().getUrl() + "." + datastore.getMOR().getVal());
		if (datastore.getSummary() == null) {
			log.warn("No Summary information for " + Util.entityToString(datastore));
			// Returning here leaves space, caption and status unset.
			return;
		}
		long free = datastore.getSummary().getFreeSpace();

		long total = datastore.getSummary().getCapacity();
		Long uncommitted = datastore.getSummary().getUncommitted();
		pool.setRemainingManagedSpace(free);
		pool.setTotalManagedSpace(total);
		if (uncommitted != null) {
			pool.setCustomAttribute("uncommittedSpace", uncommitted);
		}
		if (context.vCenter()) {
			// Against vCenter, provisioned space is used space plus uncommitted space, with a
			// missing uncommitted value counted as 0: capacity 100, free 30 and uncommitted 50
			// give 120, while the other branch gives 100 - 30 = 70.
			long uncommittedVal = uncommitted == null ? 0 : uncommitted;
			long provisionedSpace = total - free + uncommittedVal;
			pool.setCustomAttribute("provisionedSpace", provisionedSpace);
		} else {
			pool.setCustomAttribute("provisionedSpace", total - free);
		}
		if (datastore.getSummary().getType() != null) {
			pool.setCaption(datastore.getSummary().getType());
		}

		// Accessibility maps to in-service, and its absence to not-available.
		if (datastore.getSummary().isAccessible()) {
			pool.setOperatingStatus(ManagedSystemElement.OperatingStatus_Enum.IN_SERVICE.getValue());
		} else {
			pool.setOperatingStatus(ManagedSystemElement.OperatingStatus_Enum.NOT_AVAILABLE.getValue());
		}

	}

	/** {@inheritDoc} */
	@Override
	protected void setMainElementInstanceID(String instanceID) {
		pool.setInstanceID(instanceID);
	}

}
