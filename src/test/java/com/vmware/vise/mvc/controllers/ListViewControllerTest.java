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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import standin.webapp.WebAppHost;

/**
 * The list view controller over the data service's core adapter: the list of a data model (the
 * simple search list filter with no objects) returns the session VC server's VMs and hosts with the
 * requested property; an unknown list filter gets the filter registry's error. The data service's
 * settings need VMWARE_CFG_DIR (ds.properties).
 */
class ListViewControllerTest {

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
      // Security providers are JVM-wide; the check keeps another test class in the same run from
      // adding it twice.
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // The host starts last, after every property and file that configures it.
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
   void listViewReturnsTheServersVmsAndHostsWithTheirNames() throws Exception {
      // assumeTrue skips the test, rather than failing it, when the variable is unset.
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());

      Map<String, String> vms = names(browser, "VirtualMachine");
      // An object id is urn:vmomi:<type>:<moref>:<server guid>. For example, vm-14 of this server
      // is "urn:vmomi:VirtualMachine:vm-14:" + vcGuid.
      assertEquals("web01", vms.get("urn:vmomi:VirtualMachine:vm-14:" + vcGuid), vms.toString());
      assertEquals("db01", vms.get("urn:vmomi:VirtualMachine:vm-15:" + vcGuid), vms.toString());
      Map<String, String> hosts = names(browser, "HostSystem");
      assertTrue(hosts.containsValue("hv01.standin.local"), hosts.toString());
      assertTrue(hosts.keySet().stream().allMatch(id -> id.startsWith("urn:vmomi:HostSystem:")), hosts.toString());

      // the list's quick filter (a search term over the searchable properties, joined by the
      // complex query service)
      HttpResponse<String> web = post(browser, "/ui/list/ex/", "{\"queryFilterId\":\"simpleSearchListFilterId\","
            + "\"filterParams\":[],\"dataModels\":[\"VirtualMachine\"],\"requestedProperties\":[\"name\"],"
            + "\"searchTerm\":\"web\",\"searchableProperties\":[\"name\"]}");
      // The term "web" matches web01 only, so db01 must not be in the data.
      assertEquals(200, web.statusCode(), web.body());
      assertEquals(List.of(Map.of("id", "urn:vmomi:VirtualMachine:vm-14:" + vcGuid, "name", "web01")),
            json(web.body()).get("data"), web.body());

      HttpResponse<String> unknown = post(browser, "/ui/list/ex/", "{\"queryFilterId\":\"noSuchFilter\","
            + "\"dataModels\":[\"VirtualMachine\"],\"requestedProperties\":[\"name\"]}");
      // An unknown filter id gives a 500 whose body carries the registry's message.
      assertEquals(500, unknown.statusCode(), unknown.body());
      assertTrue(unknown.body().contains("No filter with id noSuchFilter found"), unknown.body());
   }

   @Test
   void exportOfSelectedVmsIsACsvDownload() throws Exception {
      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      // There is no redirect setting here; the login's reply is neither followed nor checked.
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      browser.send(HttpRequest.newBuilder(uri("/ui/login")).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());

      // The selection lists vm-15 before vm-14, yet the CSV lists web01 first, so row order does
      // not follow the selection. The second column is custom field 101 of this server, keyed
      // "<guid>:101".
      HttpResponse<String> export = post(browser, "/ui/list/export", "{\"listViewSpec\":{\"queryFilterId\":"
            + "\"simpleSearchListFilterId\",\"filterParams\":[],\"dataModels\":[\"VirtualMachine\"]},"
            + "\"selectedObjectIds\":[\"urn:vmomi:VirtualMachine:vm-15:" + vcGuid + "\",\"urn:vmomi:VirtualMachine:vm-14:"
            + vcGuid + "\"],\"columns\":[{\"propertyName\":\"name\"},{\"propertyName\":\"" + vcGuid + ":101\","
            + "\"type\":\"CUSTOM\"}],\"format\":\"CSV\"}");
      // result is the download's path on the host, starting with /ui/reporting-service/.
      String url = (String) json(export.body()).get("result");
      assertTrue(url != null && url.startsWith("/ui/reporting-service/"), export.body());
      HttpResponse<String> csv = get(browser, url);
      // The type must be exactly "text/csv"; a charset parameter would fail this.
      assertEquals("text/csv", csv.headers().firstValue("Content-Type").orElse(null));
      // A header row of the property names, then one row per VM, each line ending in CRLF.
      assertEquals("name," + vcGuid + ":101\r\nweb01,web team\r\ndb01,dba team\r\n", csv.body());
   }

   /** The list of one data model: object id to name, and the total count matches. */
   private static Map<String, String> names(HttpClient browser, String model) throws Exception {
      // take 50 caps the page. With more than 50 objects, totalResultCount would exceed data.size
      // and the check below would fail.
      HttpResponse<String> list = post(browser, "/ui/list/ex/", "{\"queryFilterId\":\"simpleSearchListFilterId\","
            + "\"filterParams\":[],\"dataModels\":[\"" + model + "\"],\"requestedProperties\":[\"name\"],"
            + "\"skip\":0,\"take\":50}");
      assertEquals(200, list.statusCode(), list.body());
      Map<?, ?> result = json(list.body());
      List<?> data = (List<?>) result.get("data");
      // The TreeMap orders entries by id. A repeated id keeps its last name, while the count check
      // uses the list's own size.
      Map<String, String> names = new TreeMap<>();
      for (Object item : data) {
         names.put((String) ((Map<?, ?>) item).get("id"), (String) ((Map<?, ?>) item).get("name"));
      }
      assertEquals(data.size(), ((Number) result.get("totalResultCount")).intValue(), list.body());
      return names;
   }

   /**
    * The body must be a JSON object; anything else throws.
    */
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
