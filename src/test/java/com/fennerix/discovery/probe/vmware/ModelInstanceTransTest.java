package com.fennerix.discovery.probe.vmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.cim.physical.package_.Chassis;
import com.fennerix.cim.system.systemelements.ComputerSystem;
import com.fennerix.discovery.probe.vmware.util.GroupMap;
import com.fennerix.model.AbstractElementGroup;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The probe's per-entity transaction: a failed entity is rolled back and its group dropped.
 */
class ModelInstanceTransTest {

	/**
	 * The group's instance ID equals its host's, so GroupMap can spot two groups for the same
	 * host.
	 */
	static class HostGroup extends AbstractElementGroup {
		ComputerSystem system;

		HostGroup(ModelInstanceTrans m, String id) {
			system = new ComputerSystem(m);
			system.setInstanceID(id);
			setGroupInstanceID(id);
		}
	}

	@Test
	void rollbackRemovesTheEntityAndStaleGroupsAreDropped() {
		ModelInstanceTrans model = new ModelInstanceTrans();
		model.start();
		HostGroup kept = new HostGroup(model, "host-1");
		model.commit();

		model.start();
		HostGroup failed = new HostGroup(model, "host-2");
		// The chassis and its association to the failed host are made inside the open transaction,
		// so rollback must remove both.
		Chassis chassis = new Chassis(model);
		chassis.assocAddComputerSystemPackageDependent(failed.system);
		// an association from the committed host to the failed one goes too
		kept.system.assocAddHostingCSDependent(failed.system);
		model.rollback();

		assertEquals(List.of(kept.system), List.copyOf(model.getElements()));
		assertTrue(model.getAssociations().isEmpty());
		// The rolled-back element is still referenced here, but its backing is void, so reading
		// any property throws.
		assertTrue(failed.system.getBacking() instanceof ModelInstanceTrans.VoidElementBacking);
		assertThrows(IllegalStateException.class, () -> failed.system.getInstanceID());

		Map<String, HostGroup> hosts = new GroupMap<>();
		hosts.put("a", kept);
		hosts.put("b", failed);
		// The failed group is expected to go because its element was voided. The committed one
		// stays under its key.
		StaleRefs.removeStaleGroups(hosts.values());
		assertEquals(Map.of("a", kept), hosts);
	}

	@Test
	void groupMapRefusesASecondGroupWithTheSameInstanceId() {
		ModelInstanceTrans model = new ModelInstanceTrans();
		Map<String, HostGroup> hosts = new GroupMap<>();
		hosts.put("host-1", new HostGroup(model, "same"));
		// A second key with an existing group instance ID is refused, but the same key may be
		// overwritten, which leaves one entry.
		assertThrows(RuntimeException.class, () -> hosts.put("host-2", new HostGroup(model, "same")));
		hosts.put("host-1", new HostGroup(model, "same"));
		assertEquals(1, hosts.size());
	}
}
