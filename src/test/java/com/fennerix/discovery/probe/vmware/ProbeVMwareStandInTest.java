package com.fennerix.discovery.probe.vmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.cim.core.collection.ConcreteCollection;
import com.fennerix.cim.core.coreelements.ActiveConnection;
import com.fennerix.cim.core.coreelements.HostingCS;
import com.fennerix.cim.core.coreelements.MemberOfCollection;
import com.fennerix.cim.device.storageextents.LogicalDisk;
import com.fennerix.cim.device.storageservices.AllocatedFromStoragePool;
import com.fennerix.cim.device.storageservices.StoragePool;
import com.fennerix.cim.system.systemelements.ComputerSystem;
import com.fennerix.cim.system.systemelements.VirtualComputerSystem;
import com.fennerix.discovery.CredentialResult;
import com.fennerix.discovery.CredentialTestResult;
import com.fennerix.discovery.Option;
import com.fennerix.discovery.OptionDef;
import com.fennerix.discovery.ProbeResult;
import com.fennerix.discovery.Target;
import com.fennerix.discovery.cred.UserCredential;
import com.fennerix.discovery.example.ManagementServerStandIn;
import com.fennerix.discovery.example.RunProbe;
import com.fennerix.model.AssociationClass;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The example run of the probe against the stand-in management server and its shipped inventory.
 */
class ProbeVMwareStandInTest {

	private static final String USER = "administrator@standin.local";
	private static final String PASSWORD = "Stand-in-Secret1";

	private static ManagementServerStandIn server;

	@BeforeAll
	static void startServer() throws Exception {
		server = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0);
	}

	@AfterAll
	static void stopServer() {
		server.stop();
	}

	private static Set<String> names(ModelInstance model, Class<? extends ElementClass> type, String property) {
		return model.getElements().stream().filter(type::isInstance).map(e -> (String) e.getProperty(property))
				.collect(Collectors.toSet());
	}

	private static ElementClass named(ModelInstance model, Class<? extends ElementClass> type, String name) {
		return model.getElements().stream().filter(e -> type.isInstance(e) && name.equals(e.getProperty("Name")))
				.findFirst().orElseThrow(() -> new AssertionError("No " + type.getSimpleName() + " " + name));
	}

	private static boolean associated(ModelInstance model, Class<? extends AssociationClass> type, ElementClass a,
			ElementClass b) {
		return model.getAssociations().stream()
				.anyMatch(x -> type.isInstance(x) && x.getEnd1() == a && x.getEnd2() == b);
	}

	@Test
	void exampleRunReportsHostsVmsDatastoresAndNetworksWithAssociations() throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		RunProbe.Outcome outcome = RunProbe.run("127.0.0.1", server.getPort(), USER, PASSWORD,
				new PrintStream(buf, true, StandardCharsets.UTF_8));
		assertEquals(ProbeResult.Status.OK, outcome.result.getStatus());
		ModelInstance model = outcome.result.getModel();

		assertEquals(Set.of("hv01.standin.local", "hv02.standin.local"), names(model, ComputerSystem.class, "Name")
				.stream().filter(n -> n.startsWith("hv")).collect(Collectors.toSet()));
		assertEquals(Set.of("web01", "db01", "app01"), names(model, VirtualComputerSystem.class, "Name"));
		assertEquals(Set.of("ds-ssd-01", "nfs-iso"), names(model, StoragePool.class, "Name"));
		assertTrue(names(model, ConcreteCollection.class, "Caption").containsAll(List.of("VM Network", "Backend")));

		// VM on its host, its disk on a datastore, its NIC on a port of the host's port group
		ElementClass hv01 = named(model, ComputerSystem.class, "hv01.standin.local");
		ElementClass web01 = named(model, VirtualComputerSystem.class, "web01");
		assertTrue(associated(model, HostingCS.class, hv01, web01));
		assertEquals("web team", web01.getCustomAttribute("owner"));
		// tags read through the server's API, as the attributes of their categories
		assertEquals("production", web01.getCustomAttribute("environment"));
		assertEquals("web", web01.getCustomAttribute("tier"));
		assertEquals("production", hv01.getCustomAttribute("environment"));

		ElementClass nfs = named(model, StoragePool.class, "nfs-iso");
		assertTrue(model.getAssociations().stream().anyMatch(a -> a instanceof AllocatedFromStoragePool
				&& a.getEnd1() == nfs && a.getEnd2() instanceof LogicalDisk
				&& ((String) a.getEnd2().getInstanceID()).startsWith(named(model, VirtualComputerSystem.class, "app01").getInstanceID())));

		AssociationClass nicLink = model.getAssociations().stream()
				.filter(a -> a instanceof ActiveConnection && a.getEnd1().getInstanceID().startsWith(web01.getInstanceID()))
				.findFirst().orElseThrow();
		ElementClass port = nicLink.getEnd2();
		assertTrue(model.getAssociations().stream().anyMatch(a -> a instanceof MemberOfCollection && a.getEnd2() == port
				&& "VM Network".equals(a.getEnd1().getProperty("Caption"))));

		String printed = buf.toString(StandardCharsets.UTF_8);
		assertTrue(printed.contains("Name='web01'"), printed);
		assertTrue(printed.contains("HostingCS: ComputerSystem"), printed);
		assertTrue(outcome.credentialTest.isOk(), String.valueOf(outcome.credentialTest));
	}

	@Test
	void wrongPasswordFailsCredentialTestAndLogin() throws Exception {
		Target target = new Target("127.0.0.1");
		UserCredential wrong = new UserCredential(USER, "not-the-password");
		wrong.setOption(new Option<>(OptionDef.PORT, server.getPort()));

		CredentialTestResult test = new ProbeVMware().testCredential(wrong, target);
		assertEquals(CredentialTestResult.Result.ACCESS_DENIED, test.getResult(), String.valueOf(test));
		assertFalse(test.isOk());

		ProbeVMware probe = new ProbeVMware();
		probe.setTarget(target);
		probe.setCredentials(List.of(wrong));
		assertEquals(ProbeResult.Status.NO_VALID_CREDENTIALS, probe.call().getStatus());
		CredentialResult result = probe.getCredentialResults().get(wrong);
		assertNotNull(result);
		assertEquals(CredentialResult.Status.FAILED, result.getStatus());
	}

	@Test
	void aLiveRunLogsOutAtItsEnd() throws Exception {
		UserCredential cred = new UserCredential(USER, PASSWORD);
		cred.setOption(new Option<>(OptionDef.PORT, server.getPort()));
		ProbeVMware probe = new ProbeVMware();
		probe.setTarget(new Target("127.0.0.1"));
		probe.setCredentials(List.of(cred));
		// the probe's connection, taken while it runs (the probe lets go of it at its end)
		java.lang.reflect.Field service = ProbeVMware.class.getDeclaredField("service");
		service.setAccessible(true);
		List<com.vmware.vim25.mo.ServiceInstance> connection = new java.util.ArrayList<>();
		probe.setProbeListener(p -> {
			try {
				if (connection.isEmpty() && service.get(probe) != null) {
					connection.add(((VMwareService) service.get(probe)).getRawServiceInstance());
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
		assertEquals(ProbeResult.Status.OK, probe.call().getStatus());
		// a logout leaves the connection without its port to the server
		assertNull(connection.get(0).getServerConnection().getVimService());
	}

	@Test
	void closedPortGivesNoAnswerOrRefusal() throws Exception {
		UserCredential cred = new UserCredential(USER, PASSWORD);
		int freePort;
		try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			freePort = s.getLocalPort();
		}
		cred.setOption(new Option<>(OptionDef.PORT, freePort));
		CredentialTestResult test = new ProbeVMware().testCredential(cred, new Target("127.0.0.1"));
		assertFalse(test.isOk());
		assertEquals(CredentialTestResult.Result.EXCEPTION, test.getResult(), String.valueOf(test));
	}
}
