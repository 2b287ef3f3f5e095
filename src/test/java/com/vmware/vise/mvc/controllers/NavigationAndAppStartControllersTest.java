package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import standin.webapp.WebAppHost;

/**
 * The app start, navigation, object types, related items and tree node state controllers in the
 * web client's host, after sign-in: the app start data of the user's session (its VC server's
 * version from the management-server stand-in), the object types of the web client's inventory
 * manifest, a list view of that manifest reached by navigation (an unknown view can't be
 * activated), no related items of a VM where no plug-in defines relations (an unknown relation is
 * an error), and a tree node state saved in the user's data and read back; the relations a plug-in
 * package of the pickup folder brings give a host's VMs and datastores and a cluster's hosts.
 */
class NavigationAndAppStartControllersTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   private static String vcGuid;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      Inventory inventory = ManagementServerStandIn.loadInventory(null);
      vcGuid = inventory.getServiceContent().getAbout().getInstanceUuid();
      vc = ManagementServerStandIn.start(inventory, 0);
      System.setProperty("webclient.vc.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      // the web client's configuration: the server's lookup service, the server's node as the
      // local one; its key store trusts the server's certificate
      Certificate certificate = WebClientTestSupport.serverCertificate(vc.getPort());
      Path config = dir.resolve("webclient.properties");
      Files.writeString(config, "ls.url=https://127.0.0.1:" + vc.getPort() + "/lookupservice/sdk\n"
            + "ls.thumbprint=" + WebClientTestSupport.thumbprint(certificate) + "\nlocalhost.id=" + vc.getNodeId()
            + "\nlocalhost.ldu-guid=" + vc.getNodeId() + "\nafd.disabled=true\n");
      System.setProperty("webclient.config.file", config.toString());
      KeyStore trust = KeyStore.getInstance("JKS");
      trust.load(null, null);
      trust.setCertificateEntry("vc", certificate);
      try (OutputStream out = Files.newOutputStream(dir.resolve("trust.jks"))) {
         trust.store(out, "changeit".toCharArray());
      }
      // the data service's settings (the node's): ds.properties of VMWARE_CFG_DIR (when the run
      // names one); its keys in the node's certificate store
      if (System.getenv("VMWARE_CFG_DIR") != null) {
         Path ds = Path.of(System.getenv("VMWARE_CFG_DIR"), "vsphere-ui", "config", "ds.properties");
         Files.createDirectories(ds.getParent());
         Files.writeString(ds, "service.homeLdu=" + vc.getNodeId() + "\nsidecar.useForOutgoingConnections=false\n");
      }
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // The pickup folder is named before the host starts, but is created only by
      // relatedItemsOfAPackagesRelations once the host is running.
      System.setProperty("webclient.pickup.dir", dir.resolve("pickup").toString());
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      vc.stop();
      System.clearProperty("webclient.vc.url");
      System.clearProperty("webclient.config.file");
      System.clearProperty("keystore.jks.path");
      System.clearProperty("keystore.jks.password");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
      System.clearProperty("webclient.pickup.dir");
   }

   @Test
   void controllersAnswerAfterSignIn() throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      // before sign-in the app start data says there is no user session
      assertEquals(false, json(get(browser, "/ui/config/h5-config").body()).get("hasUserSession"));
      signIn(browser);

      HttpResponse<String> config = get(browser, "/ui/config/h5-config");
      assertEquals(200, config.statusCode(), config.body());
      Map<?, ?> app = json(config.body());
      assertEquals(true, app.get("hasUserSession"));
      assertEquals("Administrator@example.local", app.get("userName"));
      // One entry per VC server in the session, keyed by the server's instance UUID.
      assertEquals(Map.of(vcGuid, "9.1.0.0"), app.get("vmodlVersionByVcServer"));
      assertEquals(vcGuid, ((Map<?, ?>) ((Map<?, ?>) app.get("configuration")).get("configParams")).get("localhost.id"));
      // the language resources page (the JSP view h5-i18n): no plug-in here brings bundles
      HttpResponse<String> i18n = get(browser, "/ui/cache/h5-i18n");
      // Status, content type and body are joined into one string, so a mismatch shows all three
      // together. "{}" means no bundles.
      assertEquals("200 text/html;charset=UTF-8 {}", i18n.statusCode() + " "
            + i18n.headers().firstValue("Content-Type").orElse("") + " " + i18n.body());

      Map<?, ?> vmType = json(get(browser, "/ui/objectTypes/VirtualMachine").body());
      assertEquals("Virtual Machines", vmType.get("labelPlural"));
      assertEquals("vsphere.core.vm.list", vmType.get("listViewId"));
      // The manifest holds exactly these two object types.
      assertEquals(java.util.Set.of("VirtualMachine", "HostSystem"), json(get(browser, "/ui/objectTypes/").body()).keySet());

      Map<?, ?> leaf = json(get(browser, "/ui/navigation/leaf/vsphere.core.vm.list").body());
      assertEquals(true, leaf.get("canActivate"));
      assertEquals("/ui/list/listOptions/vsphere.core.vm.list",
            ((Map<?, ?>) ((Map<?, ?>) leaf.get("extensionObject")).get("contentSpec")).get("url"));
      Map<?, ?> unknownView = json(get(browser, "/ui/navigation/leaf/no.such.view").body());
      assertEquals(false, unknownView.get("canActivate"));
      assertEquals("Invalid extension id: no.such.view", unknownView.get("error"));

      String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
      // "[]" is the whole body when no plug-in defines relations for a VM.
      assertEquals("[]", get(browser, "/ui/relateditems/summary/" + vm).body());
      HttpResponse<String> noRelation = get(browser, "/ui/relateditems/noSuchRelation/" + vm);
      // An unknown relation id answers 500 with this message in the body.
      assertEquals(500, noRelation.statusCode());
      assertTrue(noRelation.body().contains("No matching RelationSpec found for relation id - noSuchRelation"));

      assertEquals("true", post(browser, "/ui/treeNodeState/setVisibilityState?treeId=vmsTree",
            "{\"VirtualMachine\":false}").body());
      // HostSystem was never set and still reads true; only VirtualMachine was hidden above.
      assertEquals(Map.of("VirtualMachine", false, "HostSystem", true), json(get(browser,
            "/ui/treeNodeState/getVisibilityState?treeId=vmsTree&nodeTypes=VirtualMachine,HostSystem").body()));

      // no plug-in here extends the object navigator's nodes or the drag and drop rules
      assertEquals("{}", get(browser, "/ui/dragAndDrop/rules").body());
      HttpResponse<String> navigatorRoot = get(browser, "/ui/navigator/root");
      assertEquals(200, navigatorRoot.statusCode());
      // The navigator root answers 200 with an empty body.
      assertEquals("", navigatorRoot.body());
   }

   @Test
   void relatedItemsOfAPackagesRelations() throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      signIn(browser);
      // The package is written after the host started, so the relations appear only once the
      // folder is scanned.
      Path pkg = Files.createDirectories(dir.resolve("pickup").resolve("relations"));
      Files.writeString(pkg.resolve("plugin-package.xml"), "<pluginPackage id=\"com.example.relations\" version=\"1.0.0\"/>");
      Files.writeString(pkg.resolve("plugin.json"), "{\"manifestVersion\":\"1.0.0\",\"configuration\":{\"nameKey\":\"Relations\"}}");
      Files.writeString(pkg.resolve("plugin.xml"), "<plugin id=\"com.example.relations\">"
            + relations("HostSystem", "hostVms", "vm", "VirtualMachine") + relations("ClusterComputeResource",
                  "clusterHosts", "host", "HostSystem") + "</plugin>");
      String hostId = "urn:vmomi:HostSystem:host-13:" + vcGuid;
      String summary = get(browser, "/ui/relateditems/summary/" + hostId).body();
      // At most 100 tries of 100 ms, about 10 s. After that, the assertion below reports the last
      // summary.
      for (int i = 0; i < 100 && "[]".equals(summary); i++) {   // the folder is scanned every second
         Thread.sleep(100);
         summary = get(browser, "/ui/relateditems/summary/" + hostId).body();
      }
      // host-13 has two VMs, which the next lines name.
      assertTrue(summary.contains("\"relationId\":\"hostVms\"") && summary.contains("\"count\":2"), summary);
      // The names are checked in this order: db01, then web01.
      assertEquals(java.util.List.of("db01", "web01"), new ObjectMapper().readTree(get(browser,
            "/ui/relateditems/hostVms/" + hostId + "?defaultProperties=true").body()).findValuesAsText("name"));
      String cluster = get(browser, "/ui/relateditems/summary/urn:vmomi:ClusterComputeResource:domain-c-11:" + vcGuid).body();
      assertTrue(cluster.contains("\"relationId\":\"clusterHosts\"") && cluster.contains("\"count\":2"), cluster);
   }

   /** An extension of vise.relateditems.specs: one relation of the type's objects. */
   private static String relations(String type, String id, String relation, String targetType) {
      // The id serves as the extension id, the relation id and the label, and it also derives the
      // view ids: "hostVms" gives hostVmsView and hostVmsList.
      return "<extension id=\"" + id + "\"><extendedPoint>vise.relateditems.specs</extendedPoint><object><type>" + type
            + "</type><relationsViewId>" + id + "View</relationsViewId><relationSpecs><id>" + id + "</id><label>" + id
            + "</label><listViewId>" + id + "List</listViewId><relation>" + relation + "</relation><targetType>"
            + targetType + "</targetType></relationSpecs></object></extension>";
   }

   private static void signIn(HttpClient browser) throws Exception {
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
   }

   private static Map<?, ?> json(String body) throws Exception {
      return new ObjectMapper().readValue(body, Map.class);
   }

   private static HttpResponse<String> post(HttpClient browser, String path, String json) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/json")
            .header("Accept", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
            HttpResponse.BodyHandlers.ofString());
   }



   /**
    * The builder's default method is GET.
    */
   private static HttpResponse<String> get(HttpClient browser, String path) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Accept", "application/json").build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
