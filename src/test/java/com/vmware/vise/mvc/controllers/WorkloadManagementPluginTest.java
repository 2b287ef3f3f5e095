package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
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
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import standin.webapp.WebAppHost;

/**
 * The workload management plug-in (210) in the web client's host, over the management-server
 * stand-in's workload management API: a namespace created through the mutation controller is
 * there for later requests (a second create of the name is refused, its usage series is answered
 * through the plug-in's property provider, its supervisor from the server's namespace model through the
 * API gateway), and a namespace on a cluster the server does not have
 * gets the server's error. Needs VMWARE_CFG_DIR (the data service's settings), as
 * {@link DataAccessControllerTest}.
 */
class WorkloadManagementPluginTest {

   private static final String CREATE_SPEC = "com.vmware.vsphere.client.h5.wcp.namespace.model.CreateSpec";
   private static final String REMOVE_SPEC = "com.vmware.vsphere.client.h5.wcp.namespace.model.RemoveSpec";

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   private static standin.lookup.LookupServiceStandIn lookup;
   private static String vcGuid;
   private static String cluster;
   private static String clusterName;
   private static String clusterHost;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      Inventory inventory = ManagementServerStandIn.loadInventory(null);
      // Every URN below ends in this guid, for example
      // urn:vmomi:ClusterComputeResource:<moref>:<vcGuid>.
      vcGuid = inventory.getServiceContent().getAbout().getInstanceUuid();
      vc = ManagementServerStandIn.start(inventory, 0);
      lookup = standin.lookup.LookupServiceStandIn.start(0);
      standin.directory.LocalNode.setSetting("ls.location", "http://127.0.0.1:" + lookup.getPort() + "/lookupservice/sdk");
      // Sorting makes the pick independent of the inventory map's order. The order is by string,
      // so "domain-c10" sorts before "domain-c7". Setup fails if the inventory has no cluster.
      cluster = inventory.getObjects().keySet().stream().filter(m -> m.getType().equals("ClusterComputeResource"))
            .map(m -> m.getVal()).sorted().findFirst().orElseThrow();
      // This is the cluster's "name" property, which the supervisor test expects back as
      // supervisorName.
      clusterName = inventory.getObjects().entrySet().stream().filter(e -> e.getKey().getVal().equals(cluster))
            .map(e -> String.valueOf(e.getValue().get("name"))).findFirst().orElseThrow();
      // The type check runs first, so only HostSystem entries need a "parent". Each of those must
      // hold a vim25 ManagedObjectReference, or the cast or getVal() fails.
      clusterHost = inventory.getObjects().entrySet().stream().filter(e -> e.getKey().getType().equals("HostSystem")
            && ((com.vmware.vim25.ManagedObjectReference) e.getValue().get("parent")).getVal().equals(cluster))
            .map(e -> e.getKey().getVal()).findFirst().orElseThrow();
      System.setProperty("webclient.wcp.api.url", "https://127.0.0.1:" + vc.getPort() + "/api/wcp");
      System.setProperty("webclient.vc.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      // the web client's configuration: the server's lookup service, the server's node as the
      // local one; its key store trusts the server's certificate
      Certificate certificate = WebClientTestSupport.serverCertificate(vc.getPort());
      Path config = dir.resolve("webclient.properties");
      Files.writeString(config, "ls.url=https://127.0.0.1:" + vc.getPort() + "/lookupservice/sdk\n"
            + "ls.thumbprint=" + WebClientTestSupport.thumbprint(certificate) + "\nlocalhost.id=" + vc.getNodeId()
            + "\nlocalhost.ldu-guid=" + vc.getNodeId() + "\nafd.disabled=true\n");
      System.setProperty("webclient.config.file", config.toString());
      // the node's trusted roots (the API gateway's trust store) hold it too
      standin.directory.CertificateStores.StoreEntry root = new standin.directory.CertificateStores.StoreEntry();
      root.chain = new Certificate[] {certificate};
      // The alias "vc" is used here and in the JKS store below.
      standin.directory.CertificateStores.put("TRUSTED_ROOTS", "vc", root);
      KeyStore trust = KeyStore.getInstance("JKS");
      // load(null, null) gives an empty store to add the entry to.
      trust.load(null, null);
      trust.setCertificateEntry("vc", certificate);
      try (OutputStream out = Files.newOutputStream(dir.resolve("trust.jks"))) {
         // This password must equal keystore.jks.password set below.
         trust.store(out, "changeit".toCharArray());
      }
      // the data service's settings (the node's): ds.properties of VMWARE_CFG_DIR (when the run
      // names one); its keys in the node's certificate store
      if (System.getenv("VMWARE_CFG_DIR") != null) {
         Path ds = Path.of(System.getenv("VMWARE_CFG_DIR"), "vsphere-ui", "config", "ds.properties");
         Files.createDirectories(ds.getParent());
         Files.writeString(ds, "service.homeLdu=" + vc.getNodeId() + "\nsidecar.useForOutgoingConnections=false\n"
               + "apigw.security.enabledProtocols=TLSv1.2,TLSv1.3\napigw.security.enabledCipherSuites="
               + "TLS_AES_256_GCM_SHA384,TLS_AES_128_GCM_SHA256,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384\n");
      }
      // The provider is installed once per JVM and is not removed in stop(), so a later class in
      // the same JVM finds it already present.
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      // Every property and file above must be in place before the host is created and started.
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // Port 0 is passed; uri() builds every request from host.getPort().
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      // The host stops before the servers it calls.
      host.stop();
      vc.stop();
      lookup.stop();
      System.clearProperty("webclient.vc.url");
      System.clearProperty("webclient.wcp.api.url");
      System.clearProperty("webclient.config.file");
      System.clearProperty("keystore.jks.path");
      System.clearProperty("keystore.jks.password");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void namespaceCreatedThroughTheMutationControllerIsThereForLaterRequests() throws Exception {
      HttpClient browser = signIn();
      String spec = "{\"createSpec\":{\"cluster\":\"urn:vmomi:ClusterComputeResource:" + cluster + ":" + vcGuid
            + "\",\"namespace\":\"team-a\"}}";
      HttpResponse<String> created = post(browser, "/ui/mutation/add?propertyObjectType=" + CREATE_SPEC, spec);
      assertEquals(200, created.statusCode(), created.body());
      assertNull(json(created.body()).get("error"), created.body());
      // The created namespace's id is its name plus the server guid.
      String namespace = "urn:vapi:com.vmware.wcp.WorkloadModel:team-a:" + vcGuid;
      assertEquals(namespace, json(created.body()).get("result"), created.body());

      // the plug-in's property provider answers for the new namespace (its server's root folder, its
      // usage series: none, as no workload runs on the stand-in)
      HttpResponse<String> properties = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/" + namespace
            + "?properties=vCenter,namespaceStats")).header("Accept", "application/json").GET().build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(200, properties.statusCode(), properties.body());
      // Map equality is exact, so any extra property in the answer fails this assertion.
      assertEquals(Map.of("id", namespace, "namespaceStats", List.of(),
            "vCenter", Map.of("type", "Folder", "value", "group-d1", "serverGuid", vcGuid)), json(properties.body()));
      // its server's name (the server's service directory) and the server's capabilities, which the
      // supervisor reads query (ServiceInstance by its model key: one item, zones not reported)
      HttpResponse<String> server = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/" + namespace
            + "?properties=vCenterName")).header("Accept", "application/json").GET().build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals("127.0.0.1", json(server.body()).get("vCenterName"), server.body());
      HttpResponse<String> capability = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/urn:vmomi:"
            + "ServiceInstance:ServiceInstance:" + vcGuid + "?properties=capability.zoneSupported"))
            .header("Accept", "application/json").GET().build(), HttpResponse.BodyHandlers.ofString());
      assertTrue(json(capability.body()).containsKey("capability.zoneSupported"), capability.body());
      // its supervisor (zones not reported: its cluster), from the server's namespace model
      HttpResponse<String> supervisor = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/" + namespace
            + "?properties=supervisorName,supervisorId")).header("Accept", "application/json").GET().build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(clusterName, json(supervisor.body()).get("supervisorName"), supervisor.body());
      assertEquals("urn:vmomi:ClusterComputeResource:" + cluster + ":" + vcGuid, json(supervisor.body()).get("supervisorId"),
            supervisor.body());

      // the server keeps it: a second create of the name is refused; removed, it is gone
      HttpResponse<String> again = post(browser, "/ui/mutation/add?propertyObjectType=" + CREATE_SPEC, spec);
      // A refused create still answers 200; errorMessage reads the error from the body.
      assertTrue(errorMessage(again).contains("Namespace team-a already exists"), again.body());
      HttpResponse<String> removed = post(browser, "/ui/mutation/remove/" + namespace + "?propertyObjectType=" + REMOVE_SPEC, "{}");
      assertEquals(200, removed.statusCode(), removed.body());
      assertNull(json(removed.body()).get("error"), removed.body());
      // The second removal proves the first one really deleted the namespace on the server.
      HttpResponse<String> removedAgain = post(browser, "/ui/mutation/remove/" + namespace + "?propertyObjectType=" + REMOVE_SPEC, "{}");
      assertTrue(errorMessage(removedAgain).contains("No namespace team-a"), removedAgain.body());
   }

   @Test
   void namespaceOnAClusterTheServerDoesNotHaveGetsTheServersError() throws Exception {
      HttpClient browser = signIn();
      HttpResponse<String> created = post(browser, "/ui/mutation/add?propertyObjectType=" + CREATE_SPEC,
            "{\"createSpec\":{\"cluster\":\"urn:vmomi:ClusterComputeResource:domain-c999:" + vcGuid
            + "\",\"namespace\":\"team-b\"}}");
      // domain-c999 must not be a cluster of the loaded inventory.
      assertTrue(errorMessage(created).contains("No cluster domain-c999:" + vcGuid), created.body());
   }

   @Test
   void supervisorEnabledOnAClusterIsReadBackUntilItIsDisabled() throws Exception {
      HttpClient browser = signIn();
      String clusterId = "urn:vmomi:ClusterComputeResource:" + cluster + ":" + vcGuid;
      String model = "?propertyObjectType=com.vmware.vsphere.client.h5.wcp.cluster.model.";
      // Enable and disable run in pairs, so the cluster is left without a supervisor for the other
      // tests.
      HttpResponse<String> enabled = post(browser, "/ui/mutation/apply/" + clusterId + model + "EnableSpec", "{\"enableSpec\":{}}");
      assertNull(json(enabled.body()).get("error"), enabled.body());
      // a host of the cluster: its parent has a supervisor (of the default network provider)
      assertEquals(true, hostProperty(browser, "hasWcpNsxtClusterParent"));
      HttpResponse<String> again = post(browser, "/ui/mutation/apply/" + clusterId + model + "EnableSpec", "{\"enableSpec\":{}}");
      assertTrue(errorMessage(again).contains("already has a supervisor"), again.body());

      HttpResponse<String> disabled = post(browser, "/ui/mutation/remove/" + clusterId + model + "DisableSpec", "{}");
      assertNull(json(disabled.body()).get("error"), disabled.body());
      assertEquals(false, hostProperty(browser, "hasWcpNsxtClusterParent"));
      HttpResponse<String> updated = post(browser, "/ui/mutation/apply/" + clusterId + model + "ClusterUpdateSpec", "{\"updateSpec\":{}}");
      assertTrue(errorMessage(updated).contains("No supervisor on cluster " + cluster), updated.body());
   }

   /**
    * Reads one property of clusterHost. The result is null when the answer lacks it.
    */
   private static Object hostProperty(HttpClient browser, String property) throws Exception {
      HttpResponse<String> answer = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/urn:vmomi:HostSystem:"
            + clusterHost + ":" + vcGuid + "?properties=" + property)).header("Accept", "application/json").GET().build(),
            HttpResponse.BodyHandlers.ofString());
      return json(answer.body()).get(property);
   }

   /** The message of the error an operation result carries (fails when it has none). */
   private static String errorMessage(HttpResponse<String> response) throws Exception {
      // Operation errors arrive as a 200 with an "error" object, not as an HTTP error status.
      assertEquals(200, response.statusCode(), response.body());
      Map<?, ?> error = (Map<?, ?>) json(response.body()).get("error");
      assertNotNull(error, response.body());
      return String.valueOf(error.get("message"));
   }

   private static HttpClient signIn() throws Exception {
      // The cookie manager keeps the session cookie for later requests. With redirects off, the
      // login's 302 is seen rather than followed.
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      // Each field is Base64 of its UTF-8 bytes, then URL-encoded. For example, "ab" becomes
      // "YWI=" and then "YWI%3D".
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      return browser;
   }

   private static Map<?, ?> json(String body) throws Exception {
      // The body must be a JSON object; an array or empty body throws.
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
