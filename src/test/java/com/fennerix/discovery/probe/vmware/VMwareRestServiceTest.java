package com.fennerix.discovery.probe.vmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.ProbeLogger;
import com.fennerix.discovery.cred.UserCredential;
import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The probe's tag service client: its login through the session binding and its rebuild of the
 * tag lookups from a saved cache.
 */
class VMwareRestServiceTest {

	private static ManagedObjectReference mor(String type, String val) {
		ManagedObjectReference mor = new ManagedObjectReference();
		mor.setType(type);
		mor.setVal(val);
		return mor;
	}

	@Test
	void tagServiceThatCannotBeReachedLeavesTheProbeWithoutTags() throws Exception {
		List<String> messages = new ArrayList<>();
		ProbeLogger probeLog = new ProbeLogger() {
			public void info(String message) {
				messages.add(message);
			}

			public void warn(String message) {
				messages.add(message);
			}
		};
		APICache cache = new APICache();
		VMwareRestService rest = new VMwareRestService(cache, "127.0.0.1",
				new UserCredential("administrator@standin.local", "Stand-in-Secret1"), null, probeLog);
		rest.preFetch();

		assertTrue(messages.stream().anyMatch(m -> m.startsWith("Failed to initiate connection")), messages.toString());
		assertTrue(rest.getTags().isEmpty());
		assertEquals(null, cache.tags);
		assertTrue(rest.getMORS("any").isEmpty());
	}

	@Test
	void cachedTagsAreGroupedByCategoryAndByObject() {
		APICache cache = new APICache();
		VMwareTag prod = new VMwareTag("prod", "production", "tag-1", "cat-1");
		prod.setCatagoryName("Env");
		VMwareTag gold = new VMwareTag("gold", "", "tag-2", "cat-2");
		gold.setCatagoryName("Tier");
		cache.tags = new HashMap<>();
		cache.tags.put("tag-1", prod);
		cache.tags.put("tag-2", gold);
		cache.tagsToObjects = new HashMap<>();
		cache.tagsToObjects.put("tag-1", List.of(mor("HostSystem", "host-1"), mor("VirtualMachine", "vm-1")));
		cache.tagsToObjects.put("tag-2", List.of(mor("VirtualMachine", "vm-1")));

		VMwareRestService rest = new VMwareRestService(cache, null);

		assertEquals(Set.of(mor("HostSystem", "host-1"), mor("VirtualMachine", "vm-1")), rest.getSystemsInCategory("Env"));
		assertEquals(Set.of(prod, gold), rest.getTagsForSystem(mor("VirtualMachine", "vm-1")));
		assertEquals(Set.of(prod), rest.getTagsForSystem(mor("HostSystem", "host-1")));
		assertTrue(rest.isCategoryName("Tier"));
		assertFalse(rest.isCategoryName("prod"));
		assertTrue(rest.getSystemsInCategory("Unknown").isEmpty());
	}
}
