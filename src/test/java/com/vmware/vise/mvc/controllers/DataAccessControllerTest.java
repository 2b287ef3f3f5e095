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
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import standin.webapp.WebAppHost;

/**
 * The data access controller in the web client's host, and the session's VC servers: the user's
 * sign-in logs the session in to the management-server stand-in with the user's token (the VC
 * service controller then answers from that session), and the data access controller reads a
 * query's filter from the request body.
 */
class DataAccessControllerTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static WebAppHost stats;
   private static ManagementServerStandIn vc;
   private static String vcGuid;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      // the shipped inventory with a distributed switch and its port group (VLAN 120)
      com.google.gson.JsonObject own = com.google.gson.JsonParser.parseString(new String(
            ManagementServerStandIn.class.getResourceAsStream(ManagementServerStandIn.DEFAULT_INVENTORY).readAllBytes(),
            StandardCharsets.UTF_8)).getAsJsonObject();
      own.getAsJsonArray("datacenters").get(0).getAsJsonObject().add("dvSwitches", com.google.gson.JsonParser.parseString(
            "[{\"name\":\"dvs-01\",\"portgroups\":[{\"name\":\"workload-pg\",\"vlan\":120}]}]"));
      Files.writeString(dir.resolve("inventory.json"), own.toString());
      Inventory inventory = ManagementServerStandIn.loadInventory(dir.resolve("inventory.json").toString());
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
      // the statistics service (its top N services) over the same server
      System.setProperty("mgmt.sdk.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      stats = new WebAppHost("stats/WEB-INF/web.xml", "/stats", 0);
      stats.start();
      System.setProperty("stats.api.url", "http://127.0.0.1:" + stats.getPort() + "/stats/api");
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      stats.stop();
      vc.stop();
      System.clearProperty("mgmt.sdk.url");
      System.clearProperty("stats.api.url");
      System.clearProperty("webclient.vc.url");
      System.clearProperty("webclient.config.file");
      System.clearProperty("keystore.jks.path");
      System.clearProperty("keystore.jks.password");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void signedInSessionReachesTheVcAndTheDataController() throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      // before sign-in the session has no VC server (an unknown one is not 6.5 or later)
      assertEquals("false", get(browser, "/ui/is65VcOrLater?serverGuid=" + vcGuid).body());
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      HttpResponse<String> version = get(browser, "/ui/is65VcOrLater?serverGuid=" + vcGuid);
      assertEquals(200, version.statusCode(), version.body());
      assertEquals("true", version.body());
      // the session's server list names the server it logged in to, without errors
      String servers = get(browser, "/ui/usersession/serverInfo").body();
      assertTrue(servers.contains("\"serviceGuid\":\"" + vcGuid + "\"") && servers.contains("\"errorCode\":\"noError\""), servers);
      assertEquals("[]", get(browser, "/ui/usersession/userSessionServerErrors").body());

      String filter = "{\"criteria\":[{\"property\":\"name\",\"operator\":\"LIKE\",\"comparableValue\":\"web%\"}],"
            + "\"operator\":\"AND\"}";
      HttpResponse<String> none = browser.send(HttpRequest.newBuilder(
            uri("/ui/data/propertiesByFilter?properties=&resourceModels=VirtualMachine"))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(filter)).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, none.statusCode(), none.body());
      assertEquals("{}", none.body());
   }

   /**
    * The data service's core adapter over the session's VC server (found in its lookup service):
    * powered-on VMs by a filter, in key order; a filter on an unknown property gets the data
    * service's error (the core adapter passes only the properties of the servers' schema on). The
    * data service's settings need VMWARE_CFG_DIR (ds.properties).
    */
   @Test
   void dataRequestReturnsTheServersVmsFilteredAndSorted() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      String filter = "{\"criteria\":[{\"property\":\"runtime.powerState\",\"operator\":\"EQUAL\","
            + "\"comparableValue\":\"poweredOn\"}],\"operator\":\"AND\"}";

      HttpResponse<String> vms = post(browser, "/ui/data/propertiesByFilter?properties=name&resourceModels=VirtualMachine&limit=10", filter);
      assertEquals(200, vms.statusCode(), vms.body());
      assertEquals(Map.of("urn:vmomi:VirtualMachine:vm-14:" + vcGuid, Map.of("name", "web01"),
            "urn:vmomi:VirtualMachine:vm-15:" + vcGuid, Map.of("name", "db01")), json(vms.body()));
      // with a limit the objects are in key order: the first powered-on VM
      HttpResponse<String> first = post(browser, "/ui/data/propertiesByFilter?properties=name&resourceModels=VirtualMachine&limit=1", filter);
      assertEquals(Map.of("urn:vmomi:VirtualMachine:vm-14:" + vcGuid, Map.of("name", "web01")), json(first.body()));

      HttpResponse<String> unknown = post(browser, "/ui/data/propertiesByFilter?properties=name&resourceModels=VirtualMachine",
            filter.replace("runtime.powerState", "noSuchProperty"));
      // the web client's data service answers an unknown filter property with no objects
      assertEquals(200, unknown.statusCode(), unknown.body());
      assertEquals(Map.of(), json(unknown.body()));
   }

   /** A prefix and a suffix filter (LIKE templates the data service hands on as VISE comparators) each find their VM. */
   @Test
   void prefixAndSuffixFiltersFindTheirVm() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = signIn();
      for (String[] like : new String[][] { { "web%", "vm-14", "web01" }, { "%p01", "vm-17", "app01" } }) {
         HttpResponse<String> vms = post(browser, "/ui/data/propertiesByFilter?properties=name&resourceModels=VirtualMachine",
               "{\"criteria\":[{\"property\":\"name\",\"operator\":\"LIKE\",\"comparableValue\":\"" + like[0]
               + "\"}],\"operator\":\"AND\"}");
         assertEquals(Map.of("urn:vmomi:VirtualMachine:" + like[1] + ":" + vcGuid, Map.of("name", like[2])),
               json(vms.body()), like[0]);
      }
   }

   /** The API gateway's OData request under /ui/odata answers a VM's properties (its summary's configuration too). */
   @Test
   void odataRequestAnswersAVm() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpResponse<String> vm = get(signIn(), "/ui/odata/vcenters/" + vcGuid
            + "/VirtualMachine/vm-14?$select=name,summary/config/guestFullName");
      assertEquals(200, vm.statusCode(), vm.body());
      assertEquals("web01", json(vm.body()).get("name"));
      assertEquals("Ubuntu Linux (64-bit)", json(vm.body()).get("summary/config/guestFullName"));
   }

   /** A performance chart query of a VM answers an hour of real-time samples of its CPU usage (the inventory's 850 MHz). */
   @Test
   void performanceChartQueryAnswersTheVmsSamples() throws Exception {
      HttpResponse<String> chart = post(signIn(), "/ui/data/propertiesWithParameters/urn:vmomi:VirtualMachine:vm-14:" + vcGuid
            + "?properties=performanceStats", "[{\"propertyName\":\"performanceStats\",\"parameter\":{\"_type\":"
            + "\"com.vmware.opsmgmt.client.advperfcharts.PerformanceInfoQuerySpec\",\"chartType\":\"LINE_GRAPH\","
            + "\"interval\":\"REALTIME\",\"availableCounters\":[{\"id\":1,\"groupId\":\"cpu\",\"nameKey\":\"usagemhz\"}]}}]");
      assertEquals(200, chart.statusCode(), chart.body());
      Map<?, ?> stats = (Map<?, ?>) json(chart.body()).get("performanceStats");
      java.util.List<?> series = (java.util.List<?>) stats.get("queriedPerformanceStats");
      assertEquals(1, series.size(), chart.body());
      java.util.List<?> data = (java.util.List<?>) ((Map<?, ?>) series.get(0)).get("data");
      assertEquals(180, data.size(), chart.body());
      assertTrue(data.stream().allMatch(v -> ((Number) v).doubleValue() == 850), chart.body());
   }

   /**
    * A host's top N VMs by CPU usage, from the server's performance manager ("topNStats") and from the
    * statistics service ("topNPerfChartsStats"): web01 (vm-14, 850 MHz) and db01 (vm-15, 2300 MHz), the first
    * provider from the least, the second from the most.
    */
   @Test
   void topNQueryOfAHostRanksItsVmsThroughEachProvider() throws Exception {
      HttpClient browser = signIn();
      for (String property : new String[] { "topNStats", "topNPerfChartsStats" }) {
         HttpResponse<String> top = post(browser, "/ui/data/propertiesWithParameters/urn:vmomi:HostSystem:host-13:" + vcGuid
               + "?properties=" + property, "[{\"propertyName\":\"" + property + "\",\"parameter\":{\"_type\":"
               + "\"com.vmware.opsmgmt.client.advperfchartsui.topn.TopNQuery\",\"reportIds\":[\"hostCpuUsageHostedReport\"],"
               + "\"timeRange\":{\"interval\":\"REALTIME\"}}}]");
         assertEquals(200, top.statusCode(), top.body());
         Object result = json(top.body()).get(property);
         Map<?, ?> report = (Map<?, ?>) (result instanceof java.util.List ? ((java.util.List<?>) result).get(0) : result);
         java.util.List<Object> vms = new java.util.ArrayList<>();
         for (Object series : (java.util.List<?>) report.get("series")) {
            vms.add(((Map<?, ?>) series).get("entityId"));
         }
         assertEquals(property.equals("topNStats") ? java.util.List.of("vm-14", "vm-15") : java.util.List.of("vm-15", "vm-14"),
               vms, top.body());
      }
   }

   /** The statistics service's top N of a host the server does not know: its "No data for …" error, no chart. */
   @Test
   void topNQueryOfAnUnknownHostAnswersNoChart() throws Exception {
      HttpResponse<String> top = post(signIn(), "/ui/data/propertiesWithParameters/urn:vmomi:HostSystem:host-99:" + vcGuid
            + "?properties=topNPerfChartsStats", "[{\"propertyName\":\"topNPerfChartsStats\",\"parameter\":{\"_type\":"
            + "\"com.vmware.opsmgmt.client.advperfchartsui.topn.TopNQuery\",\"reportIds\":[\"hostCpuUsageHostedReport\"],"
            + "\"timeRange\":{\"interval\":\"REALTIME\"}}}]");
      assertEquals(200, top.statusCode(), top.body());
      assertTrue(json(top.body()).containsKey("topNPerfChartsStats"), top.body());
      assertEquals(null, json(top.body()).get("topNPerfChartsStats"), top.body());
   }

   /** A property parameter whose "_type" lies outside the packages permitted for deserialization is refused. */
   @Test
   void parameterOfAClassOutsideThePermittedPackagesIsRefused() throws Exception {
      HttpResponse<String> refused = post(signIn(), "/ui/data/propertiesWithParameters/urn:vmomi:VirtualMachine:vm-14:" + vcGuid
            + "?properties=name", "[{\"propertyName\":\"name\",\"parameter\":{\"_type\":"
            + "\"org.apache.commons.lang3.mutable.MutableInt\",\"value\":1}}]");
      assertEquals(400, refused.statusCode(), refused.body());
   }

   /**
    * A distributed port group's VLAN label under the workload management plug-in's models (210's property
    * provider over the data service's portgroupVlanLabelDerived, the VLAN id of its default port configuration).
    */
   @Test
   void portGroupAnswersItsVlanLabelUnderTheWorkloadModels() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = signIn();
      String id = (String) json(post(browser, "/ui/data/propertiesByFilter?properties=name&resourceModels=DistributedVirtualPortgroup",
            "{\"criteria\":[{\"property\":\"name\",\"operator\":\"EQUAL\",\"comparableValue\":\"workload-pg\"}],"
            + "\"operator\":\"AND\"}").body()).keySet().iterator().next();
      for (String model : new String[] { "com.vmware.wcp.VsphereDistributedPortgroup", "com.vmware.wcp.VsphereDistributedPortgroupZones" }) {
         HttpResponse<String> label = get(browser, "/ui/data/properties/" + id + "?properties=wcpPortgroupVlanLabelDerived&resourceModels=" + model);
         assertEquals("120", json(label.body()).get("wcpPortgroupVlanLabelDerived"), label.body());
      }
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
      return new ObjectMapper().readValue(body, Map.class);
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
