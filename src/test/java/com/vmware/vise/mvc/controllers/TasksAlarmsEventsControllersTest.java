package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
 * The monitoring controllers in the web client's host, on the management-server stand-in after
 * sign-in: the recent tasks (a VM renamed through the mutation controller), the tasks and events of an
 * object and a task's error stack, a refused rename's task, error stack and event by the filters; an alarm's event
 * type; the triggered alarms and issues. Started as in {@link MutationControllerTest}.
 */
class TasksAlarmsEventsControllersTest {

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

   @Test
   void recentTasksShowARenameOfTheMutationController() throws Exception {
      HttpClient browser = signIn();
      String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
      HttpResponse<String> renamed = post(browser, "/ui/mutation/" + vm + "?propertyName=name",
            "{\"newName\":\"web01-renamed\"}");
      assertEquals(200, renamed.statusCode(), renamed.body());

      List<?> recent = jsonList(get(browser, "/ui/tasks/recenttasks?startedByLoggedInUserOnly=false"));
      assertEquals(1, recent.size(), recent.toString());
      Map<?, ?> task = (Map<?, ?>) recent.get(0);
      assertEquals(vm, task.get("entityUid"));
      assertEquals("web01-renamed", task.get("entityName"));
      assertEquals("Rename_Task", task.get("description"));
      assertEquals("SUCCESS", task.get("state"));
      // the tasks of one object: the VM's rename, none of the other VM's
      List<?> ofVm = jsonList(get(browser, "/ui/tasks/?objectId=" + vm));
      assertEquals(List.of(task.get("key")), ofVm.stream().map(t -> ((Map<?, ?>) t).get("key")).toList());
      assertEquals(List.of(), jsonList(get(browser, "/ui/tasks/?objectId=urn:vmomi:VirtualMachine:vm-15:" + vcGuid)));
      // the events of the VM (and of the data center's objects): the rename's task event
      HttpResponse<String> events = post(browser, "/ui/events", "{\"pageNumber\":0,\"pageSize\":10,\"objectId\":\"" + vm + "\"}");
      assertEquals(200, events.statusCode(), events.body());
      List<?> ofVmEvents = jsonList(events.body());
      assertEquals(1, ofVmEvents.size(), events.body());
      assertEquals("Rename_Task", ((Map<?, ?>) ofVmEvents.get(0)).get("taskInfoName"));
      assertEquals(vm, ((Map<?, ?>) ofVmEvents.get(0)).get("targetEntityId"));
      assertEquals("web01-renamed", ((Map<?, ?>) ofVmEvents.get(0)).get("targetEntityName"));
      events = post(browser, "/ui/events", "{\"pageNumber\":0,\"pageSize\":10,\"objectId\":\"urn:vmomi:VirtualMachine:vm-15:" + vcGuid + "\"}");
      assertEquals(List.of(), jsonList(events.body()));
      // a finished task has no error stack; the server is a required parameter (a bad request: 400)
      assertEquals(List.of(), jsonList(get(browser, "/ui/tasks/errorStack?taskId=" + task.get("key")
            + "&serverGuid=" + vcGuid)));
      assertEquals(400, getResponse(browser, "/ui/tasks/errorStack?taskId=" + task.get("key")).statusCode());
      // a task read by its id is that task, not another recent one
      HttpResponse<String> second = post(browser, "/ui/mutation/urn:vmomi:VirtualMachine:vm-15:" + vcGuid
            + "?propertyName=name", "{\"newName\":\"db01-renamed\"}");
      for (Map.Entry<HttpResponse<String>, String> rename : Map.of(renamed, "web01-renamed", second, "db01-renamed").entrySet()) {
         String taskInfo = get(browser, "/ui/data/properties/" + json(rename.getKey().body()).get("taskUid") + "?properties=info");
         assertEquals(rename.getValue(), ((Map<?, ?>) json(taskInfo).get("info")).get("entityName"), taskInfo);
      }
      // all events, newest first, and paged: page 1 of size 1 is the older rename's
      for (String page : List.of("\"pageNumber\":0,\"pageSize\":10", "\"pageNumber\":1,\"pageSize\":1")) {
         assertEquals(page.endsWith("10") ? List.of("db01-renamed", "web01-renamed") : List.of("web01-renamed"), jsonList(post(browser,
               "/ui/events", "{" + page + "}").body()).stream().map(e -> ((Map<?, ?>) e).get("targetEntityName")).toList());
      }
      // a refused rename (a name the VM's folder holds) is a failed task: the tasks by status, the events by category
      post(browser, "/ui/mutation/urn:vmomi:VirtualMachine:vm-15:" + vcGuid + "?propertyName=name", "{\"newName\":\"web01-renamed\"}");
      List<?> failed = jsonList(post(browser, "/ui/tasks/filter", "{\"pageSize\":10,\"status\":[\"error\"]}").body());
      assertEquals(List.of("db01-renamed ERROR"), failed.stream().map(t -> ((Map<?, ?>) t).get("entityName") + " " + ((Map<?, ?>) t).get("state")).toList());
      assertEquals(List.of("The name 'web01-renamed' already exists."), jsonList(get(browser, "/ui/tasks/errorStack?taskId="
            + ((Map<?, ?>) failed.get(0)).get("key") + "&serverGuid=" + vcGuid)));
      assertEquals(List.of("db01-renamed"), jsonList(post(browser, "/ui/events", "{\"pageSize\":10,\"categories\":[\"error\"]}").body())
            .stream().map(e -> ((Map<?, ?>) e).get("targetEntityName")).toList());
   }

   @Test
   void alarmsEventsAndIssuesAnswer() throws Exception {
      HttpClient browser = signIn();
      String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
      // an alarm's event type: a known event class is the base event, any other id an extended event
      assertEquals("com.vmware.vim.binding.vim.event.Event",
            json(get(browser, "/ui/alarm/eventType?eventId=com.vmware.vim.binding.vim.event.TaskEvent")).get("typeClass"));
      assertEquals("com.vmware.vim.binding.vim.event.EventEx",
            json(get(browser, "/ui/alarm/eventType?eventId=esx.problem.vmfs.heartbeat.timedout")).get("typeClass"));
      // the inventory's triggered alarms (a host's, red, and its VM's): all of them; the host's own; the issues of
      // the data center's objects and of the VM; an unknown object has none (the data service keeps the server's fault)
      assertEquals(List.of("Host CPU usage", "Virtual machine memory usage"), jsonList(get(browser, "/ui/alarms"))
            .stream().map(a -> ((Map<?, ?>) a).get("description")).sorted().toList());
      List<?> ofHost = jsonList(get(browser, "/ui/entityAlarms?objectId=urn:vmomi:HostSystem:host-13:" + vcGuid));
      assertEquals(1, ofHost.size(), ofHost.toString());
      assertEquals("Host CPU usage", ((Map<?, ?>) ofHost.get(0)).get("description"));
      assertEquals("ERROR", ((Map<?, ?>) ofHost.get(0)).get("status"));
      assertEquals(2, json(get(browser, "/ui/issues?objectId=urn:vmomi:Datacenter:datacenter-2:" + vcGuid))
            .get("totalMatchedObjectCount"));
      assertEquals(1, json(get(browser, "/ui/issues?objectId=" + vm)).get("totalMatchedObjectCount"));
      assertEquals(List.of(), jsonList(get(browser, "/ui/entityAlarms?objectId=urn:vmomi:HostSystem:host-99:" + vcGuid)));
      // a negative page is no page
      HttpResponse<String> none = post(browser, "/ui/events", "{\"pageNumber\":-1,\"pageSize\":10}");
      assertEquals(200, none.statusCode(), none.body());
      assertEquals(List.of(), jsonList(none.body()));
   }

   private static String get(HttpClient browser, String path) throws Exception {
      HttpResponse<String> response = getResponse(browser, path);
      assertEquals(200, response.statusCode(), path + ": " + response.body());
      return response.body();
   }

   private static HttpResponse<String> getResponse(HttpClient browser, String path) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Accept", "application/json").build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private static List<?> jsonList(String body) throws Exception {
      return new ObjectMapper().readValue(body, List.class);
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
