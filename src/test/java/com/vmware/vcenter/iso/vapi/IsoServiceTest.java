package com.vmware.vcenter.iso.vapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.endpoint.EndpointCalls.call;
import static standin.endpoint.EndpointCalls.input;

import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StringValue;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualCdrom;
import com.vmware.vim25.VirtualCdromIsoBackingInfo;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualMachineConfigInfo;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.endpoint.ApiEndpoint;

/** The image mount service started from its Spring XML, called over HTTP, against the management-server stand-in. */
class IsoServiceTest {

   /**
    * Operation ids are passed as this service name plus "mount" or "unmount".
    */
   private static final String IMAGE = "com.vmware.vcenter.iso.image";
   private static final String ITEM = "8f0c6e4e-3b1d-4a8e-9d1e-0c5f1a2b3c01";

   private static ManagementServerStandIn server;
   private static Inventory inventory;
   private static AbstractXmlApplicationContext service;
   private static String url;

   @BeforeAll
   static void start() throws Exception {
      // The tests read device changes from this object after each call, so it must be the same
      // object the server is started with.
      inventory = ManagementServerStandIn.loadInventory(null);
      // Port 0 lets the system pick a free port; getPort reports the one bound.
      server = ManagementServerStandIn.start(inventory, 0);
      // Both properties are set before the Spring XML loads, which is when they can take effect.
      System.setProperty("mgmt.api.url", "https://127.0.0.1:" + server.getPort() + "/api");
      System.setProperty("iso.port", "0");
      service = ApiEndpoint.load("iso-spring.xml");
      url = service.getBean(ApiEndpoint.class).getUrl();
   }

   @AfterAll
   static void stop() {
      service.close();
      server.stop();
   }

   /**
    * Returns the id of the first VirtualMachine with this name; throws NoSuchElementException if
    * there is none.
    */
   private static String vm(String name) {
      return inventory.getObjects().entrySet().stream()
            .filter(e -> e.getKey().getType().equals("VirtualMachine") && name.equals(e.getValue().get("name")))
            .map(e -> e.getKey().getVal()).findFirst().orElseThrow();
   }

   private static List<VirtualCdrom> cdroms(String vm) {
      VirtualMachineConfigInfo config = (VirtualMachineConfigInfo) inventory
            .get(inventoryRef(vm)).get("config");
      // Only CD-ROM devices are kept, so an empty list means the VM has none.
      return Arrays.stream(config.hardware.device).filter(VirtualCdrom.class::isInstance)
            .map(VirtualCdrom.class::cast).collect(Collectors.toList());
   }

   /**
    * Matches on the id alone, whatever the type, and throws if no object has it.
    */
   private static ManagedObjectReference inventoryRef(String vm) {
      return inventory.getObjects().keySet().stream().filter(m -> m.getVal().equals(vm)).findFirst().orElseThrow();
   }

   @Test
   void mountAttachesTheItemImageAndUnmountRemovesIt() throws Exception {
      String vm = vm("web01");
      MethodResult mounted = call(url, IMAGE, "mount", input("library_item", ITEM, "vm", vm), null);
      assertTrue(mounted.success(), mounted::toString);
      // The mount output is the new CD-ROM's device key as text, so it is compared with
      // String.valueOf(d.key).
      String cdrom = ((StringValue) mounted.getOutput()).getValue();
      VirtualDevice device = cdroms(vm).stream().filter(d -> String.valueOf(d.key).equals(cdrom)).findFirst().orElseThrow();
      assertEquals("[nfs-iso] images/tools-installer.iso", ((VirtualCdromIsoBackingInfo) device.backing).fileName);

      MethodResult unmounted = call(url, IMAGE, "unmount", input("vm", vm, "cdrom", cdrom), null);
      assertTrue(unmounted.success(), unmounted::toString);
      // Expects no CD-ROM at all after unmount, so web01 must start without one.
      assertTrue(cdroms(vm).isEmpty());
   }

   @Test
   void unknownVmAndItemWithoutImageAreRefused() throws Exception {
      // "vm-9999" must not exist in the inventory.
      MethodResult unknownVm = call(url, IMAGE, "mount", input("library_item", ITEM, "vm", "vm-9999"), null);
      assertFalse(unknownVm.success());
      assertEquals("com.vmware.vapi.std.errors.not_found", unknownVm.getError().getName());

      // A known VM with a different item must fail as invalid_argument, which is distinct from the
      // not_found of an unknown VM.
      MethodResult noImage = call(url, IMAGE, "mount",
            input("library_item", "8f0c6e4e-3b1d-4a8e-9d1e-0c5f1a2b3c02", "vm", vm("web01")), null);
      assertEquals("com.vmware.vapi.std.errors.invalid_argument", noImage.getError().getName());
   }
}
