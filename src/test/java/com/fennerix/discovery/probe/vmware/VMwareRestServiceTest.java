package com.fennerix.discovery.probe.vmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.Option;
import com.fennerix.discovery.OptionDef;
import com.fennerix.discovery.ProbeLogger;
import com.fennerix.discovery.cred.UserCredential;
import com.fennerix.discovery.example.ManagementServerStandIn;
import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The probe's tag service client: its login through the session binding and its tag reads from the
 * stand-in server's API, and its rebuild of the tag lookups from a saved cache.
 */
class VMwareRestServiceTest {

	private static ManagedObjectReference mor(String type, String val) {
		ManagedObjectReference mor = new ManagedObjectReference();
		mor.setType(type);
		mor.setVal(val);
		return mor;
	}

	@Test
	void tagsComeFromTheServersApiAndAWrongPasswordLeavesTheProbeWithoutTags() throws Exception {
		ManagementServerStandIn server = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0);
		try {
			List<String> messages = new ArrayList<>();
			APICache cache = new APICache();
			VMwareRestService rest = new VMwareRestService(cache, "127.0.0.1",
					credential("Stand-in-Secret1", server.getPort()), null, probeLog(messages));
			// preFetch logs in and fills the cache. The log lines land in messages and are checked
			// below.
			rest.preFetch();

			assertTrue(messages.stream().anyMatch(m -> m.startsWith("Initiated connection")), messages.toString());
			// Four tags in all. Environment tags both VMs and hosts, four objects together, and
			// Tier tags two.
			assertEquals(4, rest.getTags().size());
			assertEquals(Set.of("VirtualMachine", "HostSystem"), rest.getSystemsInCategory("Environment").stream()
					.map(ManagedObjectReference::getType).collect(Collectors.toSet()));
			assertEquals(4, rest.getSystemsInCategory("Environment").size());
			assertEquals(2, rest.getSystemsInCategory("Tier").size());
			rest.logout();

			messages.clear();
			APICache denied = new APICache();
			VMwareRestService wrong = new VMwareRestService(denied, "127.0.0.1",
					credential("not-the-password", server.getPort()), null, probeLog(messages));
			// A refused login is logged, not thrown. The cache's tags stay null and getTags()
			// gives an empty collection.
			wrong.preFetch();

			assertTrue(messages.stream().anyMatch(m -> m.startsWith("Failed to initiate connection")), messages.toString());
			assertEquals(null, denied.tags);
			assertTrue(wrong.getTags().isEmpty());
		} finally {
			server.stop();
		}
	}

	private static UserCredential credential(String password, int port) {
		UserCredential credential = new UserCredential("administrator@standin.local", password);
		credential.setOption(new Option<>(OptionDef.PORT, port));
		return credential;
	}

	private static ProbeLogger probeLog(List<String> messages) {
		return new ProbeLogger() {
			public void info(String message) {
				messages.add(message);
			}

			public void warn(String message) {
				messages.add(message);
			}
		};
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

		// Built from the filled cache alone, with no connection. All lookups are derived from tags
		// and tagsToObjects.
		VMwareRestService rest = new VMwareRestService(cache, null);

		// Env's one tag is on host-1 and vm-1, so the set holds both. vm-1 carries both tags and
		// host-1 only prod. These checks rely on references being equal by type and value.
		assertEquals(Set.of(mor("HostSystem", "host-1"), mor("VirtualMachine", "vm-1")), rest.getSystemsInCategory("Env"));
		assertEquals(Set.of(prod, gold), rest.getTagsForSystem(mor("VirtualMachine", "vm-1")));
		assertEquals(Set.of(prod), rest.getTagsForSystem(mor("HostSystem", "host-1")));
		// Matches category names, not tag names. An unknown category gives an empty set, not null.
		assertTrue(rest.isCategoryName("Tier"));
		assertFalse(rest.isCategoryName("prod"));
		assertTrue(rest.getSystemsInCategory("Unknown").isEmpty());
	}
}
