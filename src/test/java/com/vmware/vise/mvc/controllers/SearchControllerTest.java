package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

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
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import standin.webapp.WebAppHost;

/**
 * The search controller in the web client's host over the session's VC server (the
 * management-server stand-in): quick search, search of one object model, simple search summary.
 */
class SearchControllerTest {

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

   /**
    * A signed-in user's searches over the session's VC server: the quick search "web" lists the
    * matching VM under its object type's labels; a search of the host model (powered-on hosts, with
    * their memory size) lists both hosts with the properties asked for and the host list view; the
    * simple search summary of "web" lists the VM. The data service's settings need VMWARE_CFG_DIR.
    */
   @Test
   void searchesAnswerTheServersVmsAndHosts() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;

      HttpResponse<String> quick = get(browser, "/ui/search/quicksearch?query=%20web%20&opId=1");
      assertEquals(200, quick.statusCode(), quick.body());
      assertEquals(List.of(Map.of("label", "Virtual Machine", "labelPlural", "Virtual Machines", "icon", "icon-vm",
            "results", List.of(Map.of("id", vm, "type", "VirtualMachine", "name", "web01")))),
            new ObjectMapper().readValue(quick.body(), List.class));

      HttpResponse<String> hosts = post(browser, "/ui/search/?query=hv&opId=2", "{\"queryModel\":\"HOST_SYSTEM\","
            + "\"filters\":[{\"name\":\"runtime/powerState\",\"comparisonOperator\":\"EQUAL\",\"value\":\"poweredOn\"}],"
            + "\"properties\":[\"hardware/memorySize\"]}");
      assertEquals(200, hosts.statusCode(), hosts.body());
      List<?> hostTypes = new ObjectMapper().readValue(hosts.body(), List.class);
      assertEquals(1, hostTypes.size(), hosts.body());
      Map<?, ?> hostType = (Map<?, ?>) hostTypes.get(0);
      assertEquals(List.of("HostSystem", "Hosts", "vsphere.core.host.list", 2, 2), List.of(hostType.get("type"),
            hostType.get("labelPlural"), hostType.get("listUid"), hostType.get("count"), hostType.get("totalCount")));
      // the properties asked for, then the search's own (isPodVM, name), in the order of the uids
      Map<Object, Object> valuesByHost = new HashMap<>();
      for (int i = 0; i < 2; i++) {
         valuesByHost.put(((List<?>) hostType.get("objectUids")).get(i), ((List<?>) hostType.get("propertyValues")).get(i));
      }
      assertEquals(Map.of("urn:vmomi:HostSystem:host-13:" + vcGuid, Arrays.asList(274877906944L, null, "hv01.standin.local"),
            "urn:vmomi:HostSystem:host-16:" + vcGuid, Arrays.asList(274877906944L, null, "hv02.standin.local")),
            valuesByHost);
      // a search cut short by its maxResults: the count of the type is unknown, the total is all matches
      HttpResponse<String> firstHost = post(browser, "/ui/search/?query=hv&opId=5", "{\"queryModel\":\"HOST_SYSTEM\","
            + "\"filters\":[],\"maxResults\":1}");
      Map<?, ?> firstHostType = (Map<?, ?>) new ObjectMapper().readValue(firstHost.body(), List.class).get(0);
      assertEquals(List.of(-1, 2), List.of(firstHostType.get("count"), firstHostType.get("totalCount")), firstHost.body());

      HttpResponse<String> summary = get(browser, "/ui/search/simplesearch/summary?query=web&opId=3");
      assertEquals(200, summary.statusCode(), summary.body());
      Map<?, ?> vmType = (Map<?, ?>) new ObjectMapper().readValue(summary.body(), List.class).get(0);
      assertEquals(List.of("VirtualMachine", List.of(vm), "vsphere.core.vm.list"),
            List.of(vmType.get("type"), vmType.get("objectUids"), vmType.get("listUid")));
   }

   /**
    * Search criteria that are not JSON are refused before any search runs.
    */
   @Test
   void malformedSearchCriteriaAreRefused() throws Exception {
      HttpResponse<String> bad = post(HttpClient.newHttpClient(), "/ui/search/?query=web&opId=4", "{\"queryModel\":");
      assertEquals(500, bad.statusCode());
      assertTrue(bad.body().contains("Unexpected end-of-input"), bad.body());
   }

   private static HttpResponse<String> post(HttpClient browser, String path, String json) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/json")
            .header("Accept", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
            HttpResponse.BodyHandlers.ofString());
   }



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
