package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.webapp.WebAppHost;

/**
 * Plug-in packages put in the web client's pickup folder: the extension service controller lists
 * the package's plug-in and its extensions, the actions controller lists the actions the package
 * declares for an object type (src/test/resources/webclient-plugin: plugin-package.xml and
 * plugin.json with one action on virtual machines), the plug-ins tab lists the package's plug-in;
 * a package taken out of the folder is gone. The package's virtual machine menu is a VM's menu, its
 * action is on a VM's toolbar, and the solution menus list the menu by its object type.
 * The extensions of a package's plugin.xml: its object navigator nodes and drag and drop rules.
 * A refused package is tried once until its folder changes, leaves none of its plugin.xml parts
 * registered, and its failed row goes with its folder.
 */
class ExtensionsAndActionsControllersTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static final HttpClient http = HttpClient.newHttpClient();
   private static final ObjectMapper json = new ObjectMapper();

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("PS_BASEDIR", dir.toString());
      // The pickup folder is set before the host starts. It is created by the first test that puts
      // a package in it.
      System.setProperty("webclient.pickup.dir", dir.resolve("pickup").toString());
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      System.clearProperty("PS_BASEDIR");
      System.clearProperty("webclient.pickup.dir");
   }

   @Test
   void zippedPackageInThePickupFolderIsListedWithItsActions() throws Exception {
      // Test order is not fixed, so every test removes its package before it ends.
      assertFalse(get("/ui/pluginInfos").contains("com.example.vmtools"));
      Path zip = putPackage();
      // Packages are found by a scan of the folder, so the listing is polled.
      String plugins = waitFor("/ui/pluginInfos", "com.example.vmtools");
      assertTrue(plugins.contains("\"type\":\"external\""), plugins);
      String grid = get("/ui/grid/plugins");
      assertTrue(grid.contains("\"id\":\"com.example.vmtools\"") && grid.contains("\"remotePlugin\":true"), grid);

      JsonNode vmActions = json.readTree(get("/ui/actionsService/actions/descriptions?targetTypes=VirtualMachine"));
      // The package declares exactly one action on virtual machines.
      assertEquals(1, vmActions.size(), vmActions.toString());
      JsonNode action = vmActions.get(0);
      assertTrue(action.get("uid").asText().contains("snapshotAll"), action.toString());
      assertEquals("[\"VirtualMachine\"]", action.get("applicableTargetTypes").toString());
      // Looking an action up by its uid answers the same description as the listing.
      assertEquals(action.toString(), json.readTree(
            get("/ui/actionsService/actions/descriptions/" + action.get("uid").asText())).toString());
      assertEquals("[]", get("/ui/actionsService/actions/descriptions?targetTypes=HostSystem"));

      Files.delete(zip);
      // Waiting for an exact "[]" confirms that deleting the zip unregistered the action.
      waitFor("/ui/actionsService/actions/descriptions?targetTypes=VirtualMachine", "[]");
      assertFalse(get("/ui/pluginInfos").contains("com.example.vmtools"));
   }

   @Test
   void packageActionsMakeTheMenusOfTheirTypeAndTheToolbar() throws Exception {
      Path zip = putPackage();
      String vm = "urn:vmomi:VirtualMachine:vm-14:7d1e3a52-1c3f-4a55-9d64-2f4f0c7b0001";
      JsonNode menus = json.readTree(waitFor(
            "/ui/actionsService/menus/vise.menus.context.solutionMenus?targetUids=" + vm, "snapshotAll"));
      assertEquals(1, menus.size(), menus.toString());
      JsonNode item = menus.get(0).get("children").get(0);
      assertEquals("Snapshot all disks", item.get("label").asText(), item.toString());
      // The same id with a host type gets no menus, because the action applies only to virtual
      // machines.
      assertEquals("[]", get("/ui/actionsService/menus/vise.menus.context.solutionMenus?targetUids="
            + vm.replace("VirtualMachine:vm-14", "HostSystem:host-13")));
      JsonNode toolbar = json.readTree(get("/ui/actionsService/toolbar?listViewId=vmList&targetUids=" + vm));
      // The VM list toolbar offers the same item as the context menu.
      assertEquals(item.get("id"), toolbar.get(0).get("id"), toolbar.toString());
      JsonNode byType = json.readTree(get("/ui/actionsService/solutionMenusByType"));
      assertEquals(menus.get(0), byType.get("VirtualMachine").get(0).get("menuItem"), byType.toString());

      Files.delete(zip);
      waitFor("/ui/actionsService/actions/descriptions?targetTypes=VirtualMachine", "[]");
   }

   /** Puts the test package, zipped, in the pickup folder. */
   private static Path putPackage() throws Exception {
      // createDirectories does nothing when the folder exists. Opening the same zip name truncates
      // any earlier package.
      Path zip = Files.createDirectories(dir.resolve("pickup")).resolve("vmtools.zip");
      try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
         for (String name : new String[] { "plugin-package.xml", "plugin.json" }) {
            out.putNextEntry(new ZipEntry(name));
            try (InputStream in = ExtensionsAndActionsControllersTest.class
                  .getResourceAsStream("/webclient-plugin/" + name)) {
               in.transferTo(out);
            }
         }
      }
      return zip;
   }

   @Test
   void packagesPluginXmlBringsNavigatorNodesAndDragAndDropRules() throws Exception {
      Path pkg = Files.createDirectories(dir.resolve("pickup").resolve("lab"));
      // An unzipped folder is a package too, and its plugin.xml adds extensions.
      Files.writeString(pkg.resolve("plugin-package.xml"), "<pluginPackage id=\"com.example.lab\" version=\"1.0.0\"/>");
      Files.writeString(pkg.resolve("plugin.json"), "{\"manifestVersion\":\"1.0.0\",\"configuration\":{\"nameKey\":\"Lab\"}}");
      Files.writeString(pkg.resolve("plugin.xml"), "<plugin id=\"com.example.lab\">"
            + "<extension id=\"lab.root\"><extendedPoint>vise.navigator.nodespecs</extendedPoint>"
            + "<object><title>Lab</title></object></extension>"
            + "<extension id=\"lab.hosts\"><extendedPoint>vise.navigator.nodespecs</extendedPoint>"
            + "<object><title>Lab hosts</title><parentUid>lab.root</parentUid></object></extension>"
            + "<extension id=\"lab.dnd\"><extendedPoint>vise.h5.dragAndDrop.rules</extendedPoint><object>"
            + "<dragObjectType>VirtualMachine</dragObjectType><dropTargetTypes>HostSystem, ClusterComputeResource</dropTargetTypes>"
            + "<actionUid>lab.migrate</actionUid></object></extension></plugin>");

      // lab.root has no parentUid, so it appears under the navigator root.
      waitFor("/ui/navigator/root", "\"title\":\"Lab\"");
      JsonNode root = json.readTree(get("/ui/navigator/node?nodeId=lab.root"));
      assertEquals("Lab hosts", root.get("children").get(0).get("title").asText(), root.toString());
      JsonNode rule = json.readTree(get("/ui/dragAndDrop/rules")).get("VirtualMachine");
      assertEquals("lab.migrate", rule.get("actionUid").asText(), String.valueOf(rule));
      // The comma-separated drop targets come back split and trimmed into a list.
      assertEquals("[\"HostSystem\",\"ClusterComputeResource\"]", rule.get("dropTargetTypesList").toString());
   }

   @Test
   void refusedPackageIsTriedOnceAndLeavesNothing() throws Exception {
      Path pkg = dir.resolve("pickup").resolve("tide");
      // The package is built under .tide and moved in whole, so the scan never sees it
      // half-written. The dot folder is not listed, as the move back below shows.
      Path staged = Files.createDirectories(dir.resolve("pickup").resolve(".tide"));
      Files.writeString(staged.resolve("plugin-package.xml"), "<pluginPackage id=\"com.example.tide\" version=\"1.0.0\"/>");
      Files.writeString(staged.resolve("plugin.xml"), "<plugin id=\"com.example.tide\">"
            + "<extensionPoint id=\"tide.cols\"><objectType class=\"java.lang.Object\"/></extensionPoint>"
            + "<extension id=\"tide.root\"><extendedPoint>vise.navigator.nodespecs</extendedPoint>"
            + "<object><title>Tide</title><parentUid>tide.top</parentUid></object></extension></plugin>");
      // A numeric manifestVersion does not match the schema's string type, so the package is
      // refused.
      Files.writeString(staged.resolve("plugin.json"), "{\"manifestVersion\":1}");
      Files.move(staged, pkg);
      assertTrue(waitFor("/ui/grid/plugins", "\"FAILED\"").contains("com.example.tide"));
      // Refusal leaves none of the package's plugin.xml extensions registered.
      assertFalse(get("/ui/allExtensions").contains("tide."));

      // a fix that leaves the folder's time as it was is not picked up
      Files.writeString(pkg.resolve("plugin.json"), "{\"manifestVersion\":\"1.0.0\",\"configuration\":{}}");
      // 1.5 s is more than one one-second scan, so the corrected plugin.json would have been seen
      // if it were rescanned.
      Thread.sleep(1500);
      assertFalse(get("/ui/extensionInfos/vise.navigator.nodespecs").contains("tide.root"));
      Files.move(pkg, staged);
      // Polls for up to 100 × 100 ms, about 10 s.
      for (int i = 0; i < 100 && get("/ui/grid/plugins").contains("com.example.tide"); i++) {
         Thread.sleep(100);
      }
      assertFalse(get("/ui/grid/plugins").contains("com.example.tide"));

      // Moving the folder back in counts as a change, so the package is tried again, now with a
      // valid plugin.json.
      Files.move(staged, pkg);
      String nodes = waitFor("/ui/extensionInfos/vise.navigator.nodespecs", "tide.root");
      // Occurrences of the id equal the pieces minus one. Exactly one shows the refused attempt
      // left no duplicate node.
      assertEquals(1, nodes.split("\"id\":\"tide.root\"").length - 1, nodes);
   }

   /** The answer of a GET once it contains the text (the folder is scanned every second). */
   private static String waitFor(String path, String text) throws Exception {
      String body = "";
      for (int i = 0; i < 100; i++) {
         body = get(path);
         // "[]" must be the whole body. contains("[]") alone would also match a body holding any
         // empty array.
         if (body.contains(text) && (!"[]".equals(text) || "[]".equals(body))) {
            return body;
         }
         Thread.sleep(100);
      }
      // Gives up after 100 tries, about 10 s, and reports the last body.
      throw new AssertionError(path + " never answered " + text + ": " + body);
   }

   private static String get(String path) throws Exception {
      HttpResponse<String> response = http.send(HttpRequest.newBuilder(
            URI.create("http://127.0.0.1:" + host.getPort() + path))
            .header("Accept", "application/json").GET().build(), HttpResponse.BodyHandlers.ofString());
      // Every GET must answer 200. A failure names the path and the body.
      assertEquals(200, response.statusCode(), path + ": " + response.body());
      return response.body();
   }
}
