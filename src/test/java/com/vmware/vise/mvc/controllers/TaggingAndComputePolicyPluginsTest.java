package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;

import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.data.ListValue;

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
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.endpoint.ApiEndpoint;
import standin.endpoint.EndpointCalls;
import standin.webapp.WebAppHost;

/**
 * The tagging and compute policy plug-ins in the web client's host with the management-server
 * stand-in: a category and a tag created through the tagging plug-in's controllers show in its
 * later listings; a tag attached to a VM through the mutation service takes its single-tag
 * category out of the categories still available to the VM, and a second tag of that category is
 * refused. A category edited shows its new fields; a tag deleted leaves the list and its VM; a category deleted
 * takes its tags with it. The compute policy plug-in's dialog lists a category's tags by name; a policy created
 * through its mutation provider (compute policies service from its Spring XML, PostgreSQL database
 * vcdb with role vc) shows in its tag usage check; a policy whose host tag hosts cannot carry is
 * refused. The data requests need VMWARE_CFG_DIR, as in {@link DataAccessControllerTest}.
 */
class TaggingAndComputePolicyPluginsTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   private static String vcGuid;
   private static AbstractXmlApplicationContext compute;

   @BeforeAll
   static void start() throws Exception {
      // Set before the server, the compute service and the host start. Every property set here is
      // cleared in stop(), since system properties are JVM-wide.
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      Inventory inventory = ManagementServerStandIn.loadInventory(null);
      // The server's instance UUID ends each VM URN the tests build.
      vcGuid = inventory.getServiceContent().getAbout().getInstanceUuid();
      // Port 0 lets the server take a free port, read back by getPort() for every URL below.
      vc = ManagementServerStandIn.start(inventory, 0);
      System.setProperty("webclient.vc.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      // the plug-ins' calls of the management server's API
      System.setProperty("mgmt.api.url", "https://127.0.0.1:" + vc.getPort() + "/api");
      // the compute policies service (PostgreSQL database vcdb, role vc) on a free port, its
      // capabilities loaded
      // a web client stopped earlier in this JVM unregisters the PostgreSQL driver (the container's leak prevention)
      DriverManager.registerDriver(new org.postgresql.Driver());
      try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/vcdb", "vc", "vc");
            Statement s = c.createStatement()) {
         // Runs the schema script from the test resources as one statement, before the service
         // loads.
         s.execute(new String(TaggingAndComputePolicyPluginsTest.class.getResourceAsStream("/compute-policies.sql").readAllBytes()));
         // Removes policies left by an earlier run, so the tag usage checks see only this run's
         // policies.
         s.execute("DELETE FROM VPX_CP_POLICY");
      }
      System.setProperty("mgmt.sdk.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      // Port 0 again. The service's actual URL comes from its ApiEndpoint bean and reaches the web
      // client through compute.api.url, which must be set before the host starts.
      System.setProperty("compute.port", "0");
      compute = ApiEndpoint.load("compute-spring.xml");
      String computeUrl = compute.getBean(ApiEndpoint.class).getUrl();
      System.setProperty("compute.api.url", computeUrl);
      // The capabilities call is made as the solution named machine, with its SAML token and
      // private key.
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      ExecutionContext.SecurityContext caller =
            SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey());
      // Waits up to 100 × 100 ms, about 10 s, for the service to list its capabilities, which
      // policy creation needs. After the last try, start-up goes on without them.
      for (int i = 0; i < 100 && ((ListValue) EndpointCalls.call(computeUrl, "com.vmware.vcenter.compute.policies.capabilities",
            "list", EndpointCalls.input(), caller).getOutput()).isEmpty(); i++) {
         Thread.sleep(100);
      }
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
      // The provider list is JVM-wide, so VECS is added only when absent.
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // Started last, once every property above is set.
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      // Stopped in the reverse order of starting: the host, the compute service, then the server.
      host.stop();
      compute.close();
      vc.stop();
      System.clearProperty("webclient.vc.url");
      System.clearProperty("mgmt.api.url");
      System.clearProperty("mgmt.sdk.url");
      System.clearProperty("compute.port");
      System.clearProperty("compute.api.url");
      System.clearProperty("webclient.config.file");
      System.clearProperty("keystore.jks.path");
      System.clearProperty("keystore.jks.password");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void categoryAndTagCreatedAndAttachedShowInLaterQueries() throws Exception {
      HttpClient browser = signIn();
      // multipleCardinality false makes this a single-tag category, allowing one of its tags per
      // object. The end of this test relies on that.
      HttpResponse<String> created = post(browser, "/ui/categories", "{\"categoryName\":\"Owner team\","
            + "\"categoryDescription\":\"Who runs it\",\"multipleCardinality\":false,"
            + "\"associableEntityTypes\":[\"VirtualMachine\"]}");
      assertEquals(200, created.statusCode(), created.body());

      List<?> categories = jsonList(get(browser, "/ui/categories"));
      Map<?, ?> category = categories.stream().map(c -> (Map<?, ?>) c)
            .filter(c -> "Owner team".equals(c.get("categoryName"))).findFirst().orElseThrow();
      assertEquals("Who runs it", category.get("categoryDescription"));
      assertEquals(List.of("VirtualMachine"), category.get("associableEntityTypes"));
      // The category's id is its managed object reference's value. Tags name it in their
      // resourceObject, with serverGuid GLOBAL.
      String categoryId = (String) ((Map<?, ?>) category.get("managedObjectReference")).get("value");

      assertEquals(200, post(browser, "/ui/tags", "{\"name\":\"payments\",\"description\":\"Payments team\","
            + "\"resourceObject\":{\"type\":\"inventoryservice:InventoryServiceCategory\",\"value\":\"" + categoryId
            + "\",\"serverGuid\":\"GLOBAL\"}}").statusCode());
      assertEquals(200, post(browser, "/ui/tags", "{\"name\":\"billing\",\"description\":\"Billing team\","
            + "\"resourceObject\":{\"type\":\"inventoryservice:InventoryServiceCategory\",\"value\":\"" + categoryId
            + "\",\"serverGuid\":\"GLOBAL\"}}").statusCode());
      // categoryFilter=owner matches "Owner team" regardless of case. Sorting ascending by name
      // puts billing at index 0 and payments at 1.
      Map<?, ?> tags = json(get(browser, "/ui/tags?categoryFilter=owner&sortField=name&sortOrder=asc"));
      // Jackson reads small JSON numbers as Integer, so the count compares equal to the int 2.
      assertEquals(2, tags.get("totalMatchedObjectCount"), tags.toString());
      List<?> found = (List<?>) tags.get("summaryItemSpecs");
      Map<?, ?> billing = (Map<?, ?>) found.get(0);
      Map<?, ?> payments = (Map<?, ?>) found.get(1);
      assertEquals("billing", billing.get("name"));
      assertEquals("payments", payments.get("name"));
      assertEquals("Owner team", payments.get("categoryName"));
      String tagId = (String) ((Map<?, ?>) payments.get("resourceObject")).get("value");

      // Form: urn:vmomi:VirtualMachine:<reference>:<server instance UUID>.
      String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
      // web01 has tags of the single-tag categories Environment and Tier already
      List<String> before = availableCategories(browser, vm);
      assertEquals(List.of("Owner team"), before);
      HttpResponse<String> attached = post(browser, "/ui/mutation/" + vm + "?propertyName=tags",
            "{\"tagId\":\"" + tagId + "\"}");
      assertEquals(200, attached.statusCode(), attached.body());
      // The mutation answers 200 even when it refuses. Success is the absence of "error" in the
      // body, as the refused call below shows.
      assertNull(json(attached.body()).get("error"), attached.body());
      // single-tag category: used on the VM now, so no longer offered, and a second tag is refused
      List<String> available = availableCategories(browser, vm);
      assertFalse(available.contains("Owner team"), available.toString());
      String otherTag = (String) ((Map<?, ?>) billing.get("resourceObject")).get("value");
      // billing belongs to the same category and goes on the same VM.
      Map<?, ?> refused = json(post(browser, "/ui/mutation/" + vm + "?propertyName=tags",
            "{\"tagId\":\"" + otherTag + "\"}").body());
      assertNotNull(refused.get("error"), refused.toString());
   }

   @Test
   void computePolicyCreatedShowsInTheTagUsage() throws Exception {
      HttpClient browser = signIn();
      // the create policy dialog's tags of a category (Tier: web, database) by a part of their name
      Map<?, ?> tags = json(post(browser, "/ui/data/propertiesWithParameters/urn:vmomi:inventoryservice:InventoryServiceTag:tag-3:GLOBAL"
            + "?properties=createPolicyDialog:tagsFromCategory", "[{\"propertyName\":\"createPolicyDialog:tagsFromCategory\","
            + "\"parameter\":{\"_type\":\"com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyFilterTagsParam\","
            + "\"categoryId\":{\"type\":\"inventoryservice:InventoryServiceCategory\",\"value\":\"category-2\","
            + "\"serverGuid\":\"GLOBAL\"},\"tagNameSubstring\":\"WE\"}}]").body());
      List<?> found = (List<?>) tags.get("createPolicyDialog:tagsFromCategory");
      assertEquals(1, found.size(), tags.toString());
      assertEquals("web", ((Map<?, ?>) found.get(0)).get("tagName"));

      String spec = "com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.CreateSpec";
      // propertyObjectType names the spec type the body is read as. The body puts vmTag tag-3 with
      // hostTag tag-1.
      HttpResponse<String> created = post(browser, "/ui/mutation/add?propertyObjectType=" + spec,
            "{\"name\":\"web-on-production\",\"description\":\"web VMs on production hosts\","
            + "\"capability\":\"com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity\","
            + "\"vmTag\":\"tag-3\",\"hostTag\":\"tag-1\"}");
      assertNull(json(created.body()).get("error"), created.body());
      assertNotNull(json(created.body()).get("result"), created.body());
      // a host tag that hosts cannot carry (Tier: VMs only) is refused by the service
      HttpResponse<String> refused = post(browser, "/ui/mutation/add?propertyObjectType=" + spec,
            "{\"name\":\"web-on-web\",\"description\":\"web VMs on web hosts\",\"capability\":\"com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity\","
            + "\"vmTag\":\"tag-3\",\"hostTag\":\"tag-3\"}");
      assertNotNull(json(refused.body()).get("error"), refused.body());
      // The service's error names the field it refused.
      assertTrue(refused.body().contains("host_tag"), refused.body());

      // a second policy with the same tags: the tag usage check lists both
      assertNull(json(post(browser, "/ui/mutation/add?propertyObjectType=" + spec,
            "{\"name\":\"web-on-production-2\",\"description\":\"web VMs on production hosts\","
            + "\"capability\":\"com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity\","
            + "\"vmTag\":\"tag-3\",\"hostTag\":\"tag-1\"}").body()).get("error"));
      // Without an object type and server, every policy using tag-1 is listed.
      Map<?, ?> usage = json(post(browser, "/ui/mutation/validateSpec?propertyObjectType="
            + "com.vmware.vsphere.client.h5.computepolicy.spec.TagUsageSpec", "{\"tagId\":\"tag-1\"}").body());
      // Compared as sets, so the order of the result is not asserted.
      assertEquals(java.util.Set.of("web-on-production", "web-on-production-2"),
            new java.util.HashSet<>((List<?>) usage.get("result")), usage.toString());
      // with the object's type and server: the host tag's policies of that server
      usage = json(post(browser, "/ui/mutation/validateSpec?propertyObjectType=com.vmware.vsphere.client.h5.computepolicy.spec.TagUsageSpec",
            "{\"tagId\":\"tag-1\",\"objectType\":\"HostSystem\",\"objectVcServer\":\"" + vcGuid + "\"}").body());
      assertEquals(java.util.Set.of("web-on-production", "web-on-production-2"),
            new java.util.HashSet<>((List<?>) usage.get("result")), usage.toString());
   }

   @Test
   void categoryEditedAndTagAndCategoryDeleted() throws Exception {
      HttpClient browser = signIn();
      // The response is not checked; the category is found by name below.
      post(browser, "/ui/categories", "{\"categoryName\":\"Rack\",\"categoryDescription\":\"\",\"multipleCardinality\":false,"
            + "\"associableEntityTypes\":[\"VirtualMachine\"]}");
      String categoryId = (String) ((Map<?, ?>) jsonList(get(browser, "/ui/categories")).stream().map(c -> (Map<?, ?>) c)
            .filter(c -> "Rack".equals(c.get("categoryName"))).findFirst().orElseThrow().get("managedObjectReference")).get("value");
      // A PUT sends every field. The edited category is then found by its id, since its name
      // changed.
      assertEquals(200, send(browser, "PUT", "/ui/categories/" + categoryId, "{\"categoryName\":\"Rack row\",\"categoryDescription\":"
            + "\"Where it stands\",\"multipleCardinality\":false,\"associableEntityTypes\":[\"VirtualMachine\",\"HostSystem\"]}"));
      Map<?, ?> edited = jsonList(get(browser, "/ui/categories")).stream().map(c -> (Map<?, ?>) c)
            .filter(c -> categoryId.equals(((Map<?, ?>) c.get("managedObjectReference")).get("value"))).findFirst().orElseThrow();
      assertEquals("Rack row", edited.get("categoryName"));
      assertEquals("Where it stands", edited.get("categoryDescription"));
      assertEquals(List.of("VirtualMachine", "HostSystem"), edited.get("associableEntityTypes"));

      String tag = "{\"name\":\"r1\",\"description\":\"\",\"resourceObject\":{\"type\":\"inventoryservice:InventoryServiceCategory\","
            + "\"value\":\"" + categoryId + "\",\"serverGuid\":\"GLOBAL\"}}";
      post(browser, "/ui/tags", tag);
      // The status is not checked; the count of 2 below proves the duplicate was not added.
      post(browser, "/ui/tags", tag); // a taken name in the category: refused
      post(browser, "/ui/tags", tag.replace("r1", "r2"));
      // rack matches "Rack row". Sorting ascending by name puts r1 first, and r1 is the tag
      // attached and deleted below.
      List<?> tags = (List<?>) json(get(browser, "/ui/tags?categoryFilter=rack&sortField=name&sortOrder=asc")).get("summaryItemSpecs");
      assertEquals(2, tags.size(), tags.toString());
      String tagId = (String) ((Map<?, ?>) ((Map<?, ?>) tags.get(0)).get("resourceObject")).get("value");
      String vm = "urn:vmomi:VirtualMachine:vm-15:" + vcGuid;
      assertNull(json(post(browser, "/ui/mutation/" + vm + "?propertyName=tags", "{\"tagId\":\"" + tagId + "\"}").body()).get("error"));
      // Rack row is single-tag, so attaching one of its tags takes the category off the VM's
      // offer.
      assertFalse(availableCategories(browser, vm).contains("Rack row"));
      // the tag deleted: gone from the list and from the VM (its single-tag category is offered again)
      assertEquals(200, send(browser, "DELETE", "/ui/tags/" + tagId, null));
      // Only r2 is left.
      assertEquals(1, json(get(browser, "/ui/tags?categoryFilter=rack")).get("totalMatchedObjectCount"));
      assertTrue(availableCategories(browser, vm).contains("Rack row"));
      // the category deleted with its tags
      assertEquals(200, send(browser, "DELETE", "/ui/categories/" + categoryId, null));
      // A raw text check on the list, which get() has already checked for 200.
      assertFalse(get(browser, "/ui/categories").contains("Rack row"));
      // Deleting the category removed r2 as well.
      assertEquals(0, json(get(browser, "/ui/tags?categoryFilter=rack")).get("totalMatchedObjectCount"));
   }

   /**
    * Lists the names of the categories that can still be given to the object, in the order the
    * server lists them.
    */
   private static List<String> availableCategories(HttpClient browser, String object) throws Exception {
      List<String> names = new ArrayList<>();
      for (Object category : jsonList(get(browser, "/ui/availableCategoriesForObjects?targetObjects="
            + URLEncoder.encode(object, StandardCharsets.UTF_8)))) {
         names.add((String) ((Map<?, ?>) category).get("categoryName"));
      }
      return names;
   }

   /**
    * Asserts 200 itself, unlike post(), whose callers check the body or status they need.
    */
   private static String get(HttpClient browser, String path) throws Exception {
      HttpResponse<String> response = browser.send(HttpRequest.newBuilder(uri(path)).header("Accept", "application/json")
            .GET().build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), response.body());
      return response.body();
   }

   private static List<?> jsonList(String body) throws Exception {
      return new ObjectMapper().readValue(body, List.class);
   }

   /**
    * A new cookie jar per call gives each test its own session. The login must answer 302.
    */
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



   /**
    * Only the status is returned; a null body sends no body.
    */
   private static int send(HttpClient browser, String method, String path, String json) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/json").method(method,
            json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json)).build(),
            HttpResponse.BodyHandlers.ofString()).statusCode();
   }

   /**
    * Base64 of the UTF-8 bytes, then URL-encoded, as the login form expects.
    */
   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
