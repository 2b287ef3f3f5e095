package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import standin.webapp.WebAppHost;

/**
 * The tree controller in the web client's host, over the session's VC server (the
 * management-server stand-in): the hosts and clusters tree and the VMs and templates tree list the
 * stand-in's datacenter, cluster, hosts and VMs, node by node, the storage and networking trees its
 * datastores and a distributed switch's port groups (one walk: a standalone host's VMs, a pool's child
 * pool, a datacenter's datastores, a switch's port groups); the path of a VM leads from the VC's root
 * folder down to it. The data service's settings need VMWARE_CFG_DIR (ds.properties).
 */
class TreeControllerTest {

   /**
    * One temporary folder for the whole class, since it is static.
    */
   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   private static String vcGuid;
   private static SSLContext tls;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      // the shipped inventory with a distributed switch and its port groups, and a datacenter with a
      // cluster and a standalone host that runs a VM
      JsonObject shipped = JsonParser.parseReader(new InputStreamReader(ManagementServerStandIn.class.getResourceAsStream(
            ManagementServerStandIn.DEFAULT_INVENTORY), StandardCharsets.UTF_8)).getAsJsonObject();
      shipped.getAsJsonArray("datacenters").get(0).getAsJsonObject().add("dvSwitches", JsonParser.parseString(
            "[{\"name\":\"dvs-01\",\"portgroups\":[{\"name\":\"pg-web\"},{\"name\":\"pg-db\"}]}]"));
      shipped.getAsJsonArray("datacenters").add(JsonParser.parseString("{\"name\": \"DC-Lab\", \"clusters\": "
            + "[{\"name\": \"Cluster-L\"}], \"hosts\": [{\"name\": \"sa01.standin.local\", \"vms\": [{\"name\": \"lab01\"}]}]}"));
      Inventory inventory = Inventory.load(new StringReader(shipped.toString()));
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
      TrustManagerFactory trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trusted.init(trust);
      tls = SSLContext.getInstance("TLS");
      tls.init(null, trusted.getTrustManagers(), null);
      // the data service's settings (the node's): ds.properties of VMWARE_CFG_DIR (when the run
      // names one); its keys in the node's certificate store
      if (System.getenv("VMWARE_CFG_DIR") != null) {
         Path ds = Path.of(System.getenv("VMWARE_CFG_DIR"), "vsphere-ui", "config", "ds.properties");
         Files.createDirectories(ds.getParent());
         Files.writeString(ds, "service.homeLdu=" + vc.getNodeId() + "\nsidecar.useForOutgoingConnections=false\n");
      }
      // The provider is added only when absent, because the JVM's provider list is shared by every
      // test class in the run.
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // The host starts last, once every property and file it reads is in place.
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      vc.stop();
      // The properties are cleared so the next test class in the same JVM sets up from its own
      // values.
      System.clearProperty("webclient.vc.url");
      System.clearProperty("webclient.config.file");
      System.clearProperty("keystore.jks.path");
      System.clearProperty("keystore.jks.password");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void treesListTheServersHostsAndVms() throws Exception {
      // ds.properties is written only when VMWARE_CFG_DIR is set, so without it the test is
      // skipped rather than failed.
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = signIn();
      String hosts = "vsphere.core.physicalInventorySpec";
      List<Map<String, Object>> roots = nodes(browser, "/ui/tree/root?treeId=" + hosts);
      assertEquals(1, roots.size(), roots.toString());
      String rootFolder = "urn:vmomi:Folder:group-d1:" + vcGuid;
      assertEquals(rootFolder, roots.get(0).get("objRef"));
      assertEquals("VcRoot", roots.get(0).get("nodeTypeId"));

      // Children are picked by their text, since the tree's order among a datacenter's children is
      // not asserted.
      Map<String, Object> dc = named(children(browser, hosts, roots.get(0)), "DC-North");
      assertEquals("DC-North", dc.get("text"));
      Map<String, Object> cluster = only(children(browser, hosts, dc));
      assertEquals("Cluster-A", cluster.get("text"));
      // names() keeps each type's nodes in answer order. The expected lists are alphabetical, so
      // the controller must answer them in that order.
      assertEquals(Map.of("ClusterHostSystem", List.of("hv01.standin.local", "hv02.standin.local"),
            "ClusterVmNoHadcs", List.of("app01", "db01", "web01")), names(children(browser, hosts, cluster)));

      String vms = "vsphere.core.virtualInventorySpec";
      Map<String, Object> vmRoot = only(nodes(browser, "/ui/tree/root?treeId=" + vms));
      Map<String, Object> vmDc = named(children(browser, vms, vmRoot), "DC-North");
      assertEquals(Map.of("DcVm", List.of("app01", "db01", "web01")), names(children(browser, vms, vmDc)));

      // the path of a VM: root folder, datacenter, VM
      String web01 = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
      // The options value is echoed back unchanged.
      Map<?, ?> path = json(get(browser, "/ui/tree/path?treeId=" + vms + "&objRef=" + web01 + "&options=x").body());
      assertEquals("x", path.get("options"));
      List<?> paths = (List<?>) path.get("paths");
      assertEquals(1, paths.size(), path.toString());
      List<Object> refs = new ArrayList<>();
      for (Object node : (List<?>) paths.get(0)) {
         refs.add(((Map<?, ?>) node).get("objRef"));
      }
      assertEquals(List.of(rootFolder, vmDc.get("objRef"), web01), refs);
   }

   @Test
   void treesListAStandaloneHostsVmsAPoolsChildPoolDatastoresAndPortGroups() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = signIn();
      String hosts = "vsphere.core.physicalInventorySpec";
      List<Map<String, Object>> lab = children(browser, hosts,
            named(children(browser, hosts, only(nodes(browser, "/ui/tree/root?treeId=" + hosts))), "DC-Lab"));
      assertEquals(Map.of("StandaloneHostVmNoHADCS", List.of("lab01")),
            names(children(browser, hosts, named(lab, "sa01.standin.local"))));
      // a pool and its child pool made at the server, below the cluster's root pool (the node's alias)
      Map<String, Object> cluster = named(lab, "Cluster-L");
      // Ids read urn:vmomi:<type>:<id>:<guid>, so segment 3 is the server's id. For example,
      // urn:vmomi:Folder:group-s5:<guid> gives group-s5. The first alias is the cluster's root
      // pool.
      String tide = createPool(((List<?>) cluster.get("aliases")).get(0).toString().split(":")[3], "Tide");
      // The child pool is made under the id the first call returned.
      createPool(tide, "Tide-child");
      // Tide's only child in the tree is the child pool.
      assertEquals(Map.of("ResPoolResPoolWcp", List.of("Tide-child")),
            names(children(browser, hosts, named(children(browser, hosts, cluster), "Tide"))));

      String storage = "vsphere.core.storageInventorySpec";
      Map<String, Object> dc = named(children(browser, storage, only(nodes(browser, "/ui/tree/root?treeId=" + storage))), "DC-North");
      assertEquals(List.of("urn:vmomi:Folder:group-s5:" + vcGuid), dc.get("aliases"));   // its datastore folder
      assertEquals(Map.of("DcDatastore", List.of("ds-ssd-01", "nfs-iso")), names(children(browser, storage, dc)));

      String networking = "vsphere.core.networkingInventorySpec";
      Map<String, Object> netDc = named(children(browser, networking, only(nodes(browser, "/ui/tree/root?treeId=" + networking))), "DC-North");
      // Other node types may sit beside the switch under the datacenter; only the single DcDvs
      // node is taken.
      Map<String, Object> dvs = only(children(browser, networking, netDc).stream()
            .filter(node -> "DcDvs".equals(node.get("nodeTypeId"))).toList());
      List<Map<String, Object>> portGroups = children(browser, networking, dvs);
      assertEquals(Map.of("DvsDvpg", List.of("pg-db", "pg-web")), names(portGroups));
      // the POST form answers the same children, by their parent's id
      String parents = "{\"treeId\":\"" + networking + "\",\"parents\":[{\"nodeTypeId\":\"DcDvs\",\"objRef\":\"" + dvs.get("objRef") + "\"}]}";
      HttpResponse<String> posted = browser.send(HttpRequest.newBuilder(uri("/ui/tree/childrenByObjectIds"))
            .header("Accept", "application/json").header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(parents)).build(), HttpResponse.BodyHandlers.ofString());
      // The POST answer is keyed by each parent's objRef. Its value must equal the GET answer's
      // list, node for node.
      assertEquals(Map.of(dvs.get("objRef"), portGroups), json(posted.body()));
   }

   @Test
   void unknownTreeIsRefused() throws Exception {
      HttpClient browser = signIn();
      HttpResponse<String> unknown = get(browser, "/ui/tree/root?treeId=noSuchTree");
      // An unknown tree id is answered 500, with the controller's message in the body.
      assertEquals(500, unknown.statusCode(), unknown.body());
      assertTrue(unknown.body().contains("No such tree declared: noSuchTree"), unknown.body());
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

   /**
    * A node's children are asked for by its tree, its node type and its objRef.
    */
   private static List<Map<String, Object>> children(HttpClient browser, String treeId, Map<String, Object> node)
         throws Exception {
      return nodes(browser, "/ui/tree/children?treeId=" + treeId + "&nodeTypeId=" + node.get("nodeTypeId")
            + "&objRef=" + node.get("objRef"));
   }

   @SuppressWarnings("unchecked")
   private static List<Map<String, Object>> nodes(HttpClient browser, String path) throws Exception {
      HttpResponse<String> response = get(browser, path);
      assertEquals(200, response.statusCode(), response.body());
      return new ObjectMapper().readValue(response.body(), List.class);
   }

   /**
    * The first node with that text is returned. When none matches, the AssertionError shows all
    * the nodes.
    */
   private static Map<String, Object> named(List<Map<String, Object>> nodes, String text) {
      return nodes.stream().filter(n -> text.equals(n.get("text"))).findFirst().orElseThrow(() -> new AssertionError(nodes));
   }

   /** A pool made at the server's SOAP API, in a session of its user: its id. */
   private static String createPool(String parent, String name) throws Exception {
      // A new cookie manager is made for each pool, so the Login's session cookie reaches
      // CreateResourcePool within the same client.
      HttpClient soap = HttpClient.newBuilder().sslContext(tls).cookieHandler(new CookieManager()).build();
      String answer = null;
      // The two calls run in order, and answer keeps only the last one, the CreateResourcePool
      // reply.
      for (String call : List.of("<Login xmlns=\"urn:vim25\"><_this type=\"SessionManager\">SessionManager</_this>"
            + "<userName>administrator@standin.local</userName><password>Stand-in-Secret1</password></Login>",
            "<CreateResourcePool xmlns=\"urn:vim25\"><_this type=\"ResourcePool\">" + parent + "</_this><name>" + name
            + "</name><spec/></CreateResourcePool>")) {
         answer = soap.send(HttpRequest.newBuilder(URI.create("https://127.0.0.1:" + vc.getPort() + "/sdk"))
               .header("Content-Type", "text/xml").POST(HttpRequest.BodyPublishers.ofString("<soapenv:Envelope "
               + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>" + call
               + "</soapenv:Body></soapenv:Envelope>")).build(), HttpResponse.BodyHandlers.ofString()).body();
      }
      // (?s) lets .* span line breaks. When the answer has no returnval element, replaceAll gives
      // the whole answer back unchanged.
      return answer.replaceAll("(?s).*<returnval[^>]*>([^<]+)</returnval>.*", "$1");
   }

   private static Map<String, Object> only(List<Map<String, Object>> nodes) {
      assertEquals(1, nodes.size(), nodes.toString());
      return nodes.get(0);
   }

   /** The nodes' names by node type. */
   private static Map<String, List<Object>> names(List<Map<String, Object>> nodes) {
      Map<String, List<Object>> names = new TreeMap<>();
      for (Map<String, Object> node : nodes) {
         names.computeIfAbsent((String) node.get("nodeTypeId"), k -> new ArrayList<>()).add(node.get("text"));
      }
      return names;
   }

   private static Map<?, ?> json(String body) throws Exception {
      return new ObjectMapper().readValue(body, Map.class);
   }



   /**
    * Unlike the other test class's get, this one does not assert 200, so unknownTreeIsRefused can
    * read the 500.
    */
   private static HttpResponse<String> get(HttpClient browser, String path) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Accept", "application/json").build(),
            HttpResponse.BodyHandlers.ofString());
   }

   /**
    * The value is Base64-encoded and then URL-encoded, because Base64 may hold "+", "/" and "=",
    * which a form body would otherwise alter.
    */
   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
