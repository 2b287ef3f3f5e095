package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import standin.webapp.WebAppHost;

/**
 * The resource pool (205) and vApp (208) plug-ins in the web client's host, over the
 * management-server stand-in: a pool moved into another pool through the mutation controller (the
 * plug-in's move provider, handed on to the managed entities' move) shows under its new parent in
 * a later data request, and the plug-in's name check then refuses its name under the new parent;
 * the plug-ins' property providers answer through the data access controller; the vApp plug-in
 * refuses a VM as the source of a new vApp. The data requests
 * need VMWARE_CFG_DIR (the data service's settings), as in {@link DataAccessControllerTest}.
 */
class ResourcePoolAndVAppPluginsTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   /**
    * Every id() ends with this, so ids only resolve on the server started from this inventory.
    */
   private static String vcGuid;
   /** Cluster-A and its root pool, as the stand-in's inventory numbers them. */
   private static String cluster;
   private static String rootPool;
   /** A host of Cluster-A. */
   private static String clusterHost;
   /** A standalone host (added to the shipped inventory) and its compute resource's root pool. */
   private static String standaloneHost;
   private static String standalonePool;
   /** The standalone host's vApps by name: Shop (two VMs) and Void (none). */
   private static final Map<String, String> vApps = new java.util.HashMap<>();

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      JsonObject shipped;
      try (Reader in = new InputStreamReader(ManagementServerStandIn.class.getResourceAsStream(
            ManagementServerStandIn.DEFAULT_INVENTORY), StandardCharsets.UTF_8)) {
         shipped = JsonParser.parseReader(in).getAsJsonObject();
      }
      // JsonObject.add replaces any existing "hosts" member of the first datacenter. Shop has one
      // powered-on VM and one without a state; Void has none.
      shipped.getAsJsonArray("datacenters").get(0).getAsJsonObject().add("hosts",
            JsonParser.parseString("[{\"name\": \"sa01.standin.local\", \"vApps\": [{\"name\": \"Shop\", \"vms\":"
                  + " [{\"name\": \"shop01\", \"powerState\": \"poweredOn\"}, {\"name\": \"shop02\"}]}, {\"name\": \"Void\"}]}]"));
      // the pool privilege a new vApp's destination needs (the vApp plug-in's destination check)
      shipped.getAsJsonArray("privileges").add("Resource.AssignVAppToPool");
      Inventory inventory = Inventory.load(new StringReader(shipped.toString()));
      vcGuid = inventory.getServiceContent().getAbout().getInstanceUuid();
      // Each match overwrites its field, so this assumes one cluster root pool and one standalone
      // root pool named Resources. A root pool is told apart by its owner's type.
      for (Map.Entry<com.vmware.vim25.ManagedObjectReference, Map<String, Object>> e : inventory.getObjects().entrySet()) {
         if ("Resources".equals(e.getValue().get("name")) && "ResourcePool".equals(e.getKey().getType())) {
            com.vmware.vim25.ManagedObjectReference owner = (com.vmware.vim25.ManagedObjectReference) e.getValue().get("owner");
            if ("ClusterComputeResource".equals(owner.getType())) {
               rootPool = e.getKey().getVal();
               cluster = owner.getVal();
            } else {
               standalonePool = e.getKey().getVal();
            }
         }
         if ("hv01.standin.local".equals(e.getValue().get("name"))) {
            clusterHost = e.getKey().getVal();
         }
         if ("VirtualApp".equals(e.getKey().getType())) {
            vApps.put((String) e.getValue().get("name"), e.getKey().getVal());
         }
         // The type is checked too, so only the HostSystem named sa01 is taken.
         if ("sa01.standin.local".equals(e.getValue().get("name")) && "HostSystem".equals(e.getKey().getType())) {
            standaloneHost = e.getKey().getVal();
         }
      }
      // Started only after the inventory edits, which it must already hold.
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
         // service.homeLdu is the same node id as localhost.ldu-guid in webclient.properties.
         Files.writeString(ds, "service.homeLdu=" + vc.getNodeId() + "\nsidecar.useForOutgoingConnections=false\n");
      }
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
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
   }

   @Test
   void poolMovedThroughThePluginShowsUnderItsNewParent() throws Exception {
      // Skipped, not failed, when the environment names no folder; see the condition in start().
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      // two pools under the cluster's root pool, made on the management server
      String soapSession = soapLogin();
      // All tests share one server, so pools made here outlive the test. Each test uses names no
      // other test creates (Dev, Test, Web, Lab, Outer, Held...); reusing one would make name
      // checks depend on test order.
      String dev = createPool(soapSession, rootPool, "Dev");
      String test = createPool(soapSession, rootPool, "Test");
      HttpClient browser = signIn();
      // Validated against the cluster, the name check looks at the children of its root pool,
      // where Dev and Test were made.
      String clusterId = id("ClusterComputeResource", cluster);

      // the plug-in's name check: a pool's name is taken under its parent, a new one is free
      assertEquals("A resource pool with this name already exists in the selected parent.",
            json(validatePoolName(browser, clusterId, "Test")).get("result"), "Test is taken");
      // A free name answers a null result; a taken one answers the message as result.
      assertNull(json(validatePoolName(browser, clusterId, "QA")).get("result"));

      // the plug-in's property: pools of one cluster can move
      HttpResponse<String> movable = get(browser, "/ui/data/properties/" + id("ResourcePool", test)
            + "?properties=isMoveToAvailable");
      assertEquals(200, movable.statusCode(), movable.body());
      assertEquals(Boolean.TRUE, json(movable.body()).get("isMoveToAvailable"), movable.body());

      // The path names the destination (Dev); the entities list holds the pool being moved (Test).
      HttpResponse<String> moved = post(browser, "/ui/mutation/apply/" + id("ResourcePool", dev)
            + "?propertyObjectType=com.vmware.vsphere.client.h5.rp.spec.MoveResourcePoolSpec",
            "{\"entities\":[{\"type\":\"ResourcePool\",\"value\":\"" + test + "\",\"serverGuid\":\"" + vcGuid + "\"}]}");
      assertEquals(200, moved.statusCode(), moved.body());
      assertNull(json(moved.body()).get("error"), moved.body());

      HttpResponse<String> parent = get(browser, "/ui/data/properties/" + id("ResourcePool", test) + "?properties=parent");
      assertEquals(200, parent.statusCode(), parent.body());
      assertEquals(dev, ((Map<?, ?>) json(parent.body()).get("parent")).get("value"), parent.body());
      // the name moved with the pool: taken under Dev, free again under the cluster
      assertTrue(validatePoolName(browser, id("ResourcePool", dev), "Test").contains("\"result\":\""), "Test is taken");
      assertNull(json(validatePoolName(browser, clusterId, "Test")).get("result"));
   }

   /** The plug-in's name check on a host: its compute resource's root pool (a cluster's, a standalone host's own). */
   @Test
   void poolNameCheckOnAClusteredAndAStandaloneHost() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      String soapSession = soapLogin();
      createPool(soapSession, rootPool, "Web");
      createPool(soapSession, standalonePool, "Lab");
      HttpClient browser = signIn();
      String taken = "A resource pool with this name already exists in the selected parent.";
      // A clustered host checks the cluster's root pool (Web, not Lab). The standalone host checks
      // its own root pool (Lab, not Web).
      assertEquals(taken, json(validatePoolName(browser, id("HostSystem", clusterHost), "Web")).get("result"));
      assertNull(json(validatePoolName(browser, id("HostSystem", clusterHost), "Lab")).get("result"));
      assertEquals(taken, json(validatePoolName(browser, id("HostSystem", standaloneHost), "Lab")).get("result"));
      assertNull(json(validatePoolName(browser, id("HostSystem", standaloneHost), "Web")).get("result"));
   }

   /** The plug-in's move check: a pool moved into its child or grandchild is refused, into another pool it is not. */
   @Test
   void poolMovedIntoItsOwnChildIsRefused() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      String soapSession = soapLogin();
      String outer = createPool(soapSession, rootPool, "Outer");
      String inner = createPool(soapSession, outer, "Inner");
      String innermost = createPool(soapSession, inner, "Innermost");
      String other = createPool(soapSession, rootPool, "Other");
      HttpClient browser = signIn();
      // The path is the destination and outer is always the moved pool. The result is true only
      // for other; inner and innermost lie below outer.
      for (String target : new String[] { inner, innermost, other }) {
         HttpResponse<String> checked = post(browser, "/ui/mutation/validate/" + id("ResourcePool", target)
               + "?propertyObjectType=com.vmware.vsphere.client.h5.rp.spec.MoveResourcePoolSpec",
               "{\"entities\":[{\"type\":\"ResourcePool\",\"value\":\"" + outer + "\",\"serverGuid\":\"" + vcGuid + "\"}]}");
         assertEquals(200, checked.statusCode(), checked.body());
         assertEquals(target.equals(other), json(checked.body()).get("result"), target + ": " + checked.body());
      }
   }

   @Test
   void vappPluginAnswersForAHostAndRefusesAVmAsSourceVapp() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = signIn();
      // a host of a cluster does not offer a new vApp (its cluster does)
      HttpResponse<String> offered = get(browser, "/ui/data/properties/" + id("HostSystem", clusterHost)
            + "?properties=isCreateVappActionAvailable");
      assertEquals(200, offered.statusCode(), offered.body());
      assertEquals(Boolean.FALSE, json(offered.body()).get("isCreateVappActionAvailable"), offered.body());
      // its cluster does, for the administrator (VApp.Create granted on the cluster's root pool)
      HttpResponse<String> onCluster = get(browser, "/ui/data/properties/" + id("ClusterComputeResource", cluster)
            + "?properties=isCreateVappActionAvailable");
      assertEquals(Boolean.TRUE, json(onCluster.body()).get("isCreateVappActionAvailable"), onCluster.body());

      // the new vApp dialog's source must be a vApp
      HttpResponse<String> source = post(browser, "/ui/mutation/validateSpec"
            + "?propertyObjectType=com.vmware.vsphere.client.h5.vapp.data.ValidateSourceVappSpec",
            "{\"sourceVappId\":\"" + id("VirtualMachine", "vm-14") + "\"}");
      assertEquals(200, source.statusCode(), source.body());
      Map<?, ?> refused = json(source.body());
      assertNull(refused.get("result"), source.body());
      // A refused source still answers 200, with a null result and the reason in error.message.
      assertNotNull(refused.get("error"), source.body());
      assertTrue(String.valueOf(((Map<?, ?>) refused.get("error")).get("message")).contains("The selected object is not a vApp."),
            source.body());
   }

   /** The vApp plug-in's source check reads the vApp's VMs (its pool properties): a vApp with VMs passes, an empty one not. */
   @Test
   void vappWithVmsPassesTheSourceCheck() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = signIn();
      for (String vApp : new String[] { "Shop", "Void" }) {
         HttpResponse<String> checked = post(browser, "/ui/mutation/validateSpec"
               + "?propertyObjectType=com.vmware.vsphere.client.h5.vapp.data.ValidateSourceVappSpec",
               "{\"sourceVappId\":\"" + id("VirtualApp", vApps.get(vApp)) + "\"}");
         assertEquals(200, checked.statusCode(), checked.body());
         // Shop has VMs and passes with no error. Void has none and gets the no-VMs message.
         assertEquals("Shop".equals(vApp), json(checked.body()).get("error") == null, vApp + ": " + checked.body());
         assertEquals("Shop".equals(vApp), !checked.body().contains("The selected vApp has no virtual machines to clone."),
               checked.body());
      }
   }

   /** The vApp plug-in's move check (its query bindings): the pool that holds a moved item is refused as the target. */
   @Test
   void vappMoveCheckRefusesTheParentPool() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      // Held sits directly under rootPool, so rootPool is refused as the destination; the refusal
      // is a string result, not an error.
      String held = createPool(soapLogin(), rootPool, "Held");
      HttpResponse<String> checked = post(signIn(), "/ui/mutation/validate/" + id("ResourcePool", rootPool)
            + "?propertyObjectType=com.vmware.vsphere.client.h5.vapp.data.ValidateMoveVappSpec",
            "{\"entities\":[{\"type\":\"ResourcePool\",\"value\":\"" + held + "\",\"serverGuid\":\"" + vcGuid + "\"}]}");
      assertEquals(200, checked.statusCode(), checked.body());
      assertEquals("The selected target already holds an item being moved, or is directly below one.",
            json(checked.body()).get("result"), checked.body());
   }

   /**
    * The vApp plug-in's move check onto the datacenter's VM folder and onto the datacenter (the datacenter, dc, of
    * the folder and of the moved pool): a target in the moved item's own datacenter answers nothing.
    */
   @Test
   void vappMoveCheckOntoAFolderAndADatacenterAnswersItsResult() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = signIn();
      for (String target : new String[] { id("Folder", "group-v3"), id("Datacenter", "datacenter-2") }) {
         HttpResponse<String> checked = post(browser, "/ui/mutation/validate/" + target
               + "?propertyObjectType=com.vmware.vsphere.client.h5.vapp.data.ValidateMoveVappSpec",
               "{\"entities\":[{\"type\":\"ResourcePool\",\"value\":\"" + standalonePool + "\",\"serverGuid\":\"" + vcGuid + "\"}]}");
         assertEquals(200, checked.statusCode(), checked.body());
         // Both a null error and a null result mean the move is accepted.
         assertNull(json(checked.body()).get("error"), checked.body());
         assertNull(json(checked.body()).get("result"), checked.body());
      }
   }

   /** The vApp plug-in's destination check on the cluster: its root pool, a host and its environment browser. */
   @Test
   void vappDestinationCheckOnTheClusterAnswersItsResult() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpResponse<String> checked = post(signIn(), "/ui/mutation/validateSpec"
            + "?propertyObjectType=com.vmware.vsphere.client.h5.vapp.data.ValidateDestinationSpec",
            "{\"destinationId\":\"" + id("ClusterComputeResource", cluster) + "\"}");
      assertEquals(200, checked.statusCode(), checked.body());
      Map<?, ?> result = (Map<?, ?>) json(checked.body()).get("result");
      assertNotNull(result, checked.body());
      // A cluster destination resolves to the cluster's root pool found in start().
      assertEquals(rootPool, ((Map<?, ?>) result.get("resourcePool")).get("value"), checked.body());
      assertNotNull(result.get("environmentBrowser"), checked.body());
   }

   private static String id(String type, String value) {
      // For example, id("HostSystem", "host-1") gives "urn:vmomi:HostSystem:host-1:" followed by
      // vcGuid.
      return "urn:vmomi:" + type + ":" + value + ":" + vcGuid;
   }

   /**
    * The name goes into the JSON unescaped, so it must hold no quote or backslash. This asserts
    * 200 and no error, and returns the raw body for callers to parse or match.
    */
   private static String validatePoolName(HttpClient browser, String parent, String name) throws Exception {
      HttpResponse<String> checked = post(browser, "/ui/mutation/validate/" + parent
            + "?propertyObjectType=com.vmware.vsphere.client.h5.rp.CreateResourcePoolNameSpec", "{\"name\":\"" + name + "\"}");
      assertEquals(200, checked.statusCode(), checked.body());
      assertNull(json(checked.body()).get("error"), checked.body());
      return checked.body();
   }

   private static HttpResponse<String> get(HttpClient browser, String path) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Accept", "application/json").GET().build(),
            HttpResponse.BodyHandlers.ofString());
   }

   /** The management server's own API (SOAP): a session, and a pool created under a pool. */
   private static HttpResponse<String> soap(String session, String operation) throws Exception {
      HttpClient client = HttpClient.newBuilder().sslContext(trustAll()).build();
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("https://127.0.0.1:" + vc.getPort() + "/sdk"))
            .header("Content-Type", "text/xml; charset=utf-8").POST(HttpRequest.BodyPublishers.ofString(
                  "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                  + operation + "</soapenv:Body></soapenv:Envelope>"));
      if (session != null) {
         // The session goes back in quotes, the same form soapLogin reads from Set-Cookie.
         request.header("Cookie", "vmware_soap_session=\"" + session + "\"");
      }
      return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   private static String soapLogin() throws Exception {
      HttpResponse<String> login = soap(null, "<Login xmlns=\"urn:vim25\"><_this type=\"SessionManager\">SessionManager</_this>"
            + "<userName>administrator@standin.local</userName><password>Stand-in-Secret1</password></Login>");
      assertEquals(200, login.statusCode(), login.body());
      // orElse("") makes a missing header fail at the assertTrue below instead of throwing here.
      Matcher cookie = Pattern.compile("vmware_soap_session=\"([^\"]+)\"").matcher(login.headers().firstValue("Set-Cookie").orElse(""));
      assertTrue(cookie.find());
      return cookie.group(1);
   }

   private static String createPool(String session, String parent, String name) throws Exception {
      // parent and name go into the XML unescaped, so they must hold no <, & or quote characters.
      HttpResponse<String> created = soap(session, "<CreateResourcePool xmlns=\"urn:vim25\"><_this type=\"ResourcePool\">"
            + parent + "</_this><name>" + name + "</name><spec/></CreateResourcePool>");
      assertEquals(200, created.statusCode(), created.body());
      // The first returnval in the answer is the new pool's id.
      Matcher pool = Pattern.compile("<returnval[^>]*>([^<]+)</returnval>").matcher(created.body());
      assertTrue(pool.find(), created.body());
      return pool.group(1);
   }

   private static SSLContext trustAll() throws Exception {
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(null, new TrustManager[] { new X509TrustManager() {
         @Override
         public void checkClientTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public void checkServerTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      } }, null);
      return tls;
   }
   private static HttpClient signIn() throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      return browser;
   }

   private static Map<?, ?> json(String body) throws Exception {
      // Both a JSON null and an absent key read back as null from get, so assertNull does not tell
      // them apart.
      return new ObjectMapper().readValue(body, Map.class);
   }

   private static HttpResponse<String> post(HttpClient browser, String path, String json) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/json")
            .header("Accept", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
            HttpResponse.BodyHandlers.ofString());
   }



   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
