package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


import standin.webapp.WebAppHost;

/**
 * The mutation controller in the web client's host: a VM renamed over HTTP (the mutation service's
 * provider of the managed entities' name, on the management-server stand-in in the user's session)
 * shows its new name in a later data request; the rename of an unknown VM returns the server's
 * error. The data request needs VMWARE_CFG_DIR (the data service's settings), as in
 * {@link DataAccessControllerTest}.
 */
class MutationControllerTest {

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
      System.setProperty("webclient.vcha.api.url", "https://127.0.0.1:" + vc.getPort() + "/api/vcha");
      System.setProperty("mgmt.api.url", "https://127.0.0.1:" + vc.getPort() + "/api");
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
      System.clearProperty("webclient.vcha.api.url");
      System.clearProperty("mgmt.api.url");
      System.clearProperty("webclient.config.file");
      System.clearProperty("keystore.jks.path");
      System.clearProperty("keystore.jks.password");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void renamedVmShowsItsNewNameInALaterQuery() throws Exception {
      HttpClient browser = signIn();
      String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
      HttpResponse<String> renamed = post(browser, "/ui/mutation/" + vm + "?propertyName=name",
            "{\"newName\":\"web01-renamed\"}");
      assertEquals(200, renamed.statusCode(), renamed.body());
      Map<?, ?> result = json(renamed.body());
      assertNull(result.get("error"), renamed.body());
      assertNotNull(result.get("task"), renamed.body());

      assumeTrue(System.getenv("VMWARE_CFG_DIR") != null, "VMWARE_CFG_DIR names no folder");
      String filter = "{\"criteria\":[{\"property\":\"runtime.powerState\",\"operator\":\"EQUAL\","
            + "\"comparableValue\":\"poweredOn\"}],\"operator\":\"AND\"}";
      HttpResponse<String> vms = post(browser, "/ui/data/propertiesByFilter?properties=name&resourceModels=VirtualMachine&limit=10", filter);
      assertEquals(200, vms.statusCode(), vms.body());
      assertEquals(Map.of(vm, Map.of("name", "web01-renamed"),
            "urn:vmomi:VirtualMachine:vm-15:" + vcGuid, Map.of("name", "db01")), json(vms.body()));
   }

   @Test
   void renameOfAnUnknownVmReturnsTheServersError() throws Exception {
      HttpClient browser = signIn();
      HttpResponse<String> renamed = post(browser, "/ui/mutation/urn:vmomi:VirtualMachine:vm-999:" + vcGuid
            + "?propertyName=name", "{\"newName\":\"ghost\"}");
      assertEquals(200, renamed.statusCode(), renamed.body());
      Map<?, ?> result = json(renamed.body());
      assertNotNull(result.get("error"), renamed.body());
      assertNull(result.get("task"), renamed.body());
   }

   @Test
   void highAvailabilityModeSetIsReadBackAndAFailoverAnswersItsTask() throws Exception {
      HttpClient browser = signIn();
      String vcRoot = "urn:vmomi:Folder:group-d1:" + vcGuid;
      String spec = "?propertyObjectType=com.vmware.vsphere.client.h5.vcha.model.";
      HttpResponse<String> set = post(browser, "/ui/mutation/apply/" + vcRoot + spec + "ModeSpec", "{\"mode\":\"MAINTENANCE\"}");
      assertEquals(200, set.statusCode(), set.body());
      assertNull(json(set.body()).get("error"), set.body());
      assertNotNull(json(set.body()).get("task"), set.body());
      HttpResponse<String> mode = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/" + vcRoot
            + "?properties=vchaMode")).header("Accept", "application/json").GET().build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(Map.of("mode", Map.of("enumValue", "MAINTENANCE", "unknown", false)), json(mode.body()).get("vchaMode"), mode.body());

      post(browser, "/ui/mutation/apply/" + vcRoot + spec + "ModeSpec", "{\"mode\":\"ENABLED\"}");
      HttpResponse<String> failover = post(browser, "/ui/mutation/apply/" + vcRoot + spec + "FailoverSpec", "{\"planned\":true}");
      assertNull(json(failover.body()).get("error"), failover.body());
      assertEquals("Task", ((Map<?, ?>) json(failover.body()).get("task")).get("type"), failover.body());
   }

   @Test
   void highAvailabilityClusterUndeployedAndDeployedIsReadBack() throws Exception {
      HttpClient browser = signIn();
      String vcRoot = "urn:vmomi:Folder:group-d1:" + vcGuid;
      String spec = "?propertyObjectType=com.vmware.vsphere.client.h5.vcha.model.";
      HttpResponse<String> undeployed = post(browser, "/ui/mutation/apply/" + vcRoot + spec + "UndeploySpec", "{\"forceDeleteVms\":true}");
      assertNull(json(undeployed.body()).get("error"), undeployed.body());
      assertEquals("Task", ((Map<?, ?>) json(undeployed.body()).get("task")).get("type"), undeployed.body());
      assertEquals(Map.of("config_state", "NOTCONFIGURED"), vchaProperty(browser, "vchaClusterConfig"));

      HttpResponse<String> deployed = post(browser, "/ui/mutation/apply/" + vcRoot + spec + "DeploySpec", "{\"deploySpec\":{}}");
      assertNull(json(deployed.body()).get("error"), deployed.body());
      assertNotEquals(json(undeployed.body()).get("taskUid"), json(deployed.body()).get("taskUid"), deployed.body());
      assertEquals("CONFIGURED", vchaProperty(browser, "vchaClusterConfig").get("config_state"));
      HttpResponse<String> again = post(browser, "/ui/mutation/apply/" + vcRoot + spec + "DeploySpec", "{\"deploySpec\":{}}");
      assertEquals("The high availability cluster is already deployed",
            ((Map<?, ?>) json(again.body()).get("error")).get("message"), again.body());
   }

   private Map<?, ?> vchaProperty(HttpClient browser, String property) throws Exception {
      HttpResponse<String> answer = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/urn:vmomi:Folder:group-d1:"
            + vcGuid + "?properties=" + property)).header("Accept", "application/json").GET().build(), HttpResponse.BodyHandlers.ofString());
      return (Map<?, ?>) json(answer.body()).get(property);
   }

   /** A role created on the server's authorization service, read back with its privileges, changed and deleted. */
   @Test
   void roleIsCreatedReadChangedAndDeleted() throws Exception {
      HttpClient browser = signIn();
      String apply = "/ui/mutation/apply/urn:vmomi:Folder:group-d1:" + vcGuid + "?propertyObjectType=com.vmware.vise.vim.security.data.";
      HttpResponse<String> created = post(browser, apply + "CreateRoleSpec",
            "{\"roleName\":\"Operators\",\"description\":\"Power on\",\"privileges\":[\"System.View\",\"VirtualMachine.Interact.PowerOn\"]}");
      assertNull(json(created.body()).get("error"), created.body());
      Map<?, ?> role = role(browser, "Operators");
      assertEquals(java.util.List.of("System.View", "VirtualMachine.Interact.PowerOn"), role.get("privilegeIds"));

      post(browser, apply + "EditRoleSpec", "{\"roleId\":\"" + role.get("id") + "\",\"roleName\":\"Operators\","
            + "\"roleDescription\":\"Power on\",\"privileges\":[\"VirtualMachine.Interact.PowerOff\"]}");
      assertEquals(java.util.List.of("VirtualMachine.Interact.PowerOff"), role(browser, "Operators").get("privilegeIds"));
      post(browser, apply + "RemoveRoleSpec", "{\"roleId\":\"" + role.get("id") + "\"}");
      assertNull(role(browser, "Operators"));
   }

   /** A permission granted on a VM (through the server's authorization manager) is among the VM's permissions. */
   @Test
   void permissionGrantedOnAVmIsReadBack() throws Exception {
      HttpClient browser = signIn();
      String vm = "urn:vmomi:VirtualMachine:vm-15:" + vcGuid;
      HttpResponse<String> granted = post(browser, "/ui/mutation/apply/" + vm
            + "?propertyObjectType=com.vmware.vise.vim.security.data.UpdatePermissionsSpec",
            "{\"permissions\":[{\"principal\":\"EXAMPLE.LOCAL\\\\Operator\",\"group\":false,\"roleId\":\"-2\",\"propagate\":true}]}");
      assertNull(json(granted.body()).get("error"), granted.body());
      String read = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/" + vm + "?properties=entityPermission"))
            .header("Accept", "application/json").GET().build(), HttpResponse.BodyHandlers.ofString()).body();
      Map<?, ?> own = ((java.util.List<?>) json(read).get("entityPermission")).stream().map(p -> (Map<?, ?>) p)
            .filter(p -> ((Map<?, ?>) p.get("permission")).get("entity") instanceof Map).findFirst().orElseThrow();
      assertEquals("ReadOnly", own.get("label"), read);
      assertEquals("EXAMPLE.LOCAL\\Operator", ((Map<?, ?>) own.get("permission")).get("principal"), read);
   }

   /** The role of the name among the server's roles (the root folder's rolesInfo), or null. */
   private static Map<?, ?> role(HttpClient browser, String name) throws Exception {
      String read = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/urn:vmomi:Folder:group-d1:" + vcGuid
            + "?properties=rolesInfo")).header("Accept", "application/json").GET().build(), HttpResponse.BodyHandlers.ofString()).body();
      return ((java.util.List<?>) json(read).get("rolesInfo")).stream().map(r -> (Map<?, ?>) r)
            .filter(r -> name.equals(r.get("name"))).findFirst().orElse(null);
   }

   /** Mode sets and renames with events read alongside (whose collectors come and go on the server): each its own task. */
   @Test
   void mutationsWithEventsReadAlongsideGetTasksOfTheirOwn() throws Exception {
      HttpClient browser = signIn();
      post(browser, "/ui/events", "{\"pageNumber\":0,\"pageSize\":10}");
      AtomicBoolean done = new AtomicBoolean();
      Thread events = new Thread(() -> {
         while (!done.get()) {
            try {
               post(browser, "/ui/events", "{\"pageNumber\":0,\"pageSize\":10}");
            } catch (Exception e) {
               return;
            }
         }
      });
      events.start();
      Map<Object, String> tasks = new HashMap<>();
      try {
         for (int i = 0; i < 20; i++) {
            String mode = i % 4 == 0 ? "MAINTENANCE" : "ENABLED";
            HttpResponse<String> answer = i % 2 == 0
                  ? post(browser, "/ui/mutation/apply/urn:vmomi:Folder:group-d1:" + vcGuid
                        + "?propertyObjectType=com.vmware.vsphere.client.h5.vcha.model.ModeSpec", "{\"mode\":\"" + mode + "\"}")
                  : post(browser, "/ui/mutation/urn:vmomi:VirtualMachine:vm-14:" + vcGuid + "?propertyName=name",
                        "{\"newName\":\"web01-" + i + "\"}");
            tasks.put(((Map<?, ?>) json(answer.body()).get("task")).get("value"), i % 2 == 0 ? "Cluster mode " + mode : "web01-" + i);
         }
      } finally {
         done.set(true);
         events.join();
      }
      assertEquals(20, tasks.size(), tasks.toString());
      for (Map.Entry<Object, String> task : tasks.entrySet()) {
         String info = browser.send(HttpRequest.newBuilder(uri("/ui/data/properties/urn:vmomi:Task:" + task.getKey() + ":" + vcGuid
               + "?properties=info")).header("Accept", "application/json").GET().build(), HttpResponse.BodyHandlers.ofString()).body();
         assertEquals(task.getValue(), ((Map<?, ?>) json(info).get("info")).get("entityName"), info);
      }
   }

   /**
    * The user directory check of a principal (196): the signed-in user is found once among the root folder's
    * vsphere:userGroups (the server's user directory), so the check answers the spec; an unknown one is not found.
    */
   @Test
   void userDirectoryCheckFindsTheUserAndRefusesAnUnknownOne() throws Exception {
      HttpClient browser = signIn();
      String check = "/ui/mutation/validate/urn:vmomi:Folder:group-d1:" + vcGuid
            + "?propertyObjectType=com.vmware.vise.vim.users.UserDirectorySpec";
      HttpResponse<String> found = post(browser, check,
            "{\"domain\":\"example.local\",\"searchString\":\"Administrator\",\"exactMatch\":true,\"findUsers\":true}");
      assertNull(json(found.body()).get("error"), found.body());
      assertEquals("Administrator", ((Map<?, ?>) json(found.body()).get("result")).get("searchString"), found.body());
      HttpResponse<String> unknown = post(browser, check,
            "{\"domain\":\"example.local\",\"searchString\":\"nobody\",\"exactMatch\":true,\"findUsers\":true}");
      assertEquals("example.local\\nobody", ((Map<?, ?>) json(unknown.body()).get("error")).get("principal"), unknown.body());
   }

   /** A spec whose property object type lies outside the packages permitted for deserialization is refused. */
   @Test
   void specOfAClassOutsideThePermittedPackagesIsRefused() throws Exception {
      HttpResponse<String> refused = post(signIn(), "/ui/mutation/validateSpec?propertyObjectType="
            + "org.apache.commons.lang3.mutable.MutableInt", "{\"value\":1}");
      assertEquals("The type 'org.apache.commons.lang3.mutable.MutableInt' did not pass deserialization validation!",
            ((Map<?, ?>) json(refused.body()).get("error")).get("message"), refused.body());
   }

   /** A spec whose property object type lies in the JDK's internal packages is refused as well. */
   @Test
   void specOfAJdkInternalClassIsRefused() throws Exception {
      HttpResponse<String> refused = post(signIn(), "/ui/mutation/validateSpec?propertyObjectType="
            + "com.sun.security.auth.UserPrincipal", "{\"name\":\"Administrator\"}");
      assertEquals("The type 'com.sun.security.auth.UserPrincipal' did not pass deserialization validation!",
            ((Map<?, ?>) json(refused.body()).get("error")).get("message"), refused.body());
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



   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
