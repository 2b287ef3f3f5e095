package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;


import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.directory.LocalNode;
import standin.lookup.LookupServiceStandIn;
import standin.webapp.WebAppHost;

/**
 * The live updates in the web client's host: a signed-in client opens the message bus bridge's
 * STOMP web socket (/ui/fabric), opens its VC server's inventory on its navigation tree channel and
 * subscribes to its object details channel (both named with its hashed client id); a VM renamed
 * through the mutation controller reaches the client on that channel (the session's change log
 * service over the management-server stand-in).
 */
class LiveUpdatesWebClientTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   private static ManagementServerStandIn api;
   private static Process gateway;
   private static LookupServiceStandIn lookup;
   private static String vcGuid;
   private static Inventory inventory;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      // The inventory is kept in a field because the alarm test changes it directly.
      inventory = ManagementServerStandIn.loadInventory(null);
      vcGuid = inventory.getServiceContent().getAbout().getInstanceUuid();
      vc = ManagementServerStandIn.start(inventory, 0);
      System.setProperty("webclient.vc.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      // the node's lookup service (the API gateway's) with the same server's endpoints, served with the node's
      // certificate (which the gateway trusts) and registered by its host name
      api = ManagementServerStandIn.start(inventory, 0, true);
      // These are system properties so the gateway's command line can pass them on with -D; they
      // must be set before that command is built.
      System.setProperty("mgmt.sdk.url", "https://localhost:" + api.getPort() + "/sdk");
      System.setProperty("mgmt.api.url", "https://localhost:" + api.getPort() + "/api");
      lookup = LookupServiceStandIn.start(0);
      LocalNode.setSetting("ls.location", "http://127.0.0.1:" + lookup.getPort() + "/lookupservice/sdk");
      // Nothing guards this, unlike ListViewControllerTest: with VMWARE_CFG_DIR unset, Path.of
      // throws and every test in the class fails at setup.
      Path ds = Path.of(System.getenv("VMWARE_CFG_DIR"), "vsphere-ui", "config", "ds.properties");
      Files.createDirectories(ds.getParent());
      Files.writeString(ds, "sidecar.useForOutgoingConnections=false\napigw.security.enabledProtocols=TLSv1.2,TLSv1.3\n"
            + "apigw.security.enabledCipherSuites=TLS_AES_256_GCM_SHA384,TLS_AES_128_GCM_SHA256,"
            + "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384\n");
      // the web client's configuration (as DataAccessControllerTest's), with the object state's
      // and the alarms' live updates on (alarms polled every 10 seconds, the shortest rate)
      Certificate certificate = WebClientTestSupport.serverCertificate(vc.getPort());
      Path config = dir.resolve("webclient.properties");
      // With alarms.refresh.rate=10, the alarm test's 25-second wait spans two polls with time to
      // spare.
      Files.writeString(config, "ls.url=https://127.0.0.1:" + vc.getPort() + "/lookupservice/sdk\n"
            + "ls.thumbprint=" + WebClientTestSupport.thumbprint(certificate) + "\nlocalhost.id=" + vc.getNodeId()
            + "\nlocalhost.ldu-guid=" + vc.getNodeId() + "\nafd.disabled=true\n"
            + "live.updates.objectstate.enabled=true\nlive.updates.alarms.enabled=true\nalarms.refresh.rate=10\n");
      System.setProperty("webclient.config.file", config.toString());
      KeyStore trust = KeyStore.getInstance("JKS");
      trust.load(null, null);
      trust.setCertificateEntry("vc", certificate);
      try (OutputStream out = Files.newOutputStream(dir.resolve("trust.jks"))) {
         trust.store(out, "changeit".toCharArray());
      }
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // the node's API gateway (its own process: its sign-in service needs the FIPS provider first), which the
      // notification service polls through
      ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Xmx1g", "-Dstandin.dir=" + dir.resolve("node"), "-Dwebapp.fipsFirst=true", "-Dnotif.port=0",
            "-Dmgmt.sdk.url=" + System.getProperty("mgmt.sdk.url"), "-Dmgmt.api.url=" + System.getProperty("mgmt.api.url"),
            "-Djava.security.properties=" + resource("standin/directory/java.security"), "-cp", classPath(),
            "standin.webapp.WebAppHost", "apigw/WEB-INF/web.xml", "--port", "0", "--path", "/apigw");
      // The gateway is a child JVM on the same runtime and class path, taking its ports from 0.
      // Its VMWARE_CFG_DIR is the apigw/cfg resource, not this run's folder.
      pb.environment().put("VMWARE_CFG_DIR", resource("apigw/cfg"));
      // Error output joins standard output so the reader drains a single pipe; a pipe that fills
      // without being read can stall the child.
      pb.redirectErrorStream(true);
      gateway = pb.start();
      CompletableFuture<String> serving = new CompletableFuture<>();
      Thread reader = new Thread(() -> {
         Pattern served = Pattern.compile("Serving \\S+ on (http://\\S+)");
         try (BufferedReader out = new BufferedReader(new InputStreamReader(gateway.getInputStream()))) {
            for (String line; (line = out.readLine()) != null;) {
               Matcher m = served.matcher(line);
               if (m.find()) {
                  serving.complete(m.group(1));
               }
            }
         } catch (Exception e) {
            // the gateway ended
         }
         serving.completeExceptionally(new IllegalStateException("The gateway ended without serving"));
      });
      // A daemon thread, so the reader never keeps the JVM alive.
      reader.setDaemon(true);
      reader.start();
      // Waits up to 3 minutes for the gateway's URL. The web client's host starts only after
      // notif.apigw.url is set.
      System.setProperty("notif.apigw.url", serving.get(3, TimeUnit.MINUTES));
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   /** The test's class path: its class loader's (a test launcher's) and the JVM's. */
   private static String classPath() throws Exception {
      StringBuilder cp = new StringBuilder();
      // Only a URLClassLoader exposes its URLs; with any other loader, java.class.path alone is
      // used. Each URL goes through toURI so escaped characters become plain path characters.
      if (LiveUpdatesWebClientTest.class.getClassLoader() instanceof URLClassLoader loader) {
         for (URL u : loader.getURLs()) {
            cp.append(new File(u.toURI()).getPath()).append(File.pathSeparator);
         }
      }
      // Every entry from the loader, the last one included, is followed by a separator before
      // java.class.path.
      return cp.append(System.getProperty("java.class.path")).toString();
   }

   private static String resource(String name) throws Exception {
      // The resource must exist, since getResource gives null otherwise, and must be a file on
      // disk rather than inside a jar, for File(URI) to accept it.
      return new File(LiveUpdatesWebClientTest.class.getClassLoader().getResource(name).toURI()).getPath();
   }

   @AfterAll
   static void stop() throws Exception {
      // The host stops before the gateway it polls. destroy asks the child to end, and waitFor
      // gives it up to 30 seconds.
      host.stop();
      gateway.destroy();
      gateway.waitFor(30, TimeUnit.SECONDS);
      System.clearProperty("notif.apigw.url");
      vc.stop();
      lookup.stop();
      api.stop();
      System.clearProperty("mgmt.sdk.url");
      System.clearProperty("mgmt.api.url");
      System.clearProperty("webclient.vc.url");
      System.clearProperty("webclient.config.file");
      System.clearProperty("keystore.jks.path");
      System.clearProperty("keystore.jks.password");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void renamedVmReachesTheSubscribedClientOverTheWebSocket() throws Exception {
      CookieManager cookies = new CookieManager();
      HttpClient browser = HttpClient.newBuilder().cookieHandler(cookies)
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      // The hashed client id names every per-client channel below.
      HttpResponse<String> session = browser.send(HttpRequest.newBuilder(uri("/ui/usersession"))
            .header("Accept", "application/json").build(), HttpResponse.BodyHandlers.ofString());
      String hashedClientId = (String) new ObjectMapper().readValue(session.body(), Map.class).get("hashedClientId");
      assertNotNull(hashedClientId, session.body());

      BlockingQueue<String> frames = new LinkedBlockingQueue<>();
      String cookie = cookies.getCookieStore().getCookies().stream().map(HttpCookie::toString)
            .collect(Collectors.joining("; "));
      // This client has no cookie handler, so the session cookie goes in as a header. No Origin
      // header is sent here, unlike in open().
      WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().header("Cookie", cookie)
            .buildAsync(URI.create("ws://127.0.0.1:" + host.getPort() + "/ui/fabric"), new WebSocket.Listener() {
               private final StringBuilder _frame = new StringBuilder();

               @Override
               public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                  // A text message may arrive in parts. Parts gather until last is true, then the
                  // whole frame is queued.
                  _frame.append(data);
                  if (last) {
                     frames.add(_frame.toString());
                     _frame.setLength(0);
                  }
                  // The socket delivers only as many messages as requested; without this request
                  // the listener would receive nothing further.
                  webSocket.request(1);
                  // Returning null lets the socket reuse data at once, which is fine because it
                  // was already copied.
                  return null;
               }
            }).get(10, TimeUnit.SECONDS);
      try {
         // heart-beat 0,0 turns heart-beats off, so the queue holds only frames sent by the
         // server.
         stomp(socket, "CONNECT\naccept-version:1.2\nhost:127.0.0.1\nheart-beat:0,0\n\n");
         // poll gives null after 10 seconds; startsWith then throws and fails the test.
         assertTrue(frames.poll(10, TimeUnit.SECONDS).startsWith("CONNECTED"));
         // The topic is subscribed before OPEN_INVENTORY is sent, so the reply is not missed.
         stomp(socket, "SUBSCRIBE\nid:tree\ndestination:/topic/navTree." + hashedClientId + "\n\n");
         stomp(socket, "SEND\ndestination:/pub/navTree." + hashedClientId + "\ncontent-type:application/json\n\n"
               + "{\"request\":\"OPEN_INVENTORY\",\"payload\":\"" + vcGuid + "\"}");
         stomp(socket, "SUBSCRIBE\nid:details\ndestination:/topic/object-details." + hashedClientId + "\n\n");
         stomp(socket, "SUBSCRIBE\nid:messaging\ndestination:/topic/messaging." + hashedClientId + "\n\n");
         // A fixed pause before the rename, because no frame signals when the subscriptions and
         // the opened inventory are in place.
         Thread.sleep(2000);

         String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
         HttpResponse<String> renamed = browser.send(HttpRequest.newBuilder(uri("/ui/mutation/" + vm + "?propertyName=name"))
               .header("Content-Type", "application/json").header("Accept", "application/json")
               .POST(HttpRequest.BodyPublishers.ofString("{\"newName\":\"web01-live\"}")).build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(200, renamed.statusCode(), renamed.body());

         String update = null;
         String modelChange = null;
         // Polls for up to 15 seconds, 1 second at a time, until both frames are seen. No frame
         // can match both, since their destinations differ.
         for (long deadline = System.currentTimeMillis() + 15000; (update == null || modelChange == null)
               && System.currentTimeMillis() < deadline;) {
            String frame = frames.poll(1, TimeUnit.SECONDS);
            // The newline after the destination keeps a longer channel name from matching.
            if (frame != null && frame.startsWith("MESSAGE")
                  && frame.contains("destination:/topic/object-details." + hashedClientId + "\n")) {
               update = frame;
            }
            if (frame != null && frame.contains("destination:/topic/messaging." + hashedClientId + "\n")
                  && frame.contains("modelChanged")) {
               modelChange = frame;
            }
         }
         // the mutation's model change (the rename task followed to its end) on the client's messaging channel
         assertTrue(modelChange != null && modelChange.contains("vm-14"), "no model change reached the client");
         assertNotNull(update, "no object details update reached the client");
         // The update must name vm-14 of this server, with only its name among the changed
         // properties.
         assertTrue(update.contains("\"value\":\"vm-14\"") && update.contains("\"serverGuid\":\"" + vcGuid + "\"")
               && update.contains("\"deltaProperties\":[\"name\"]"), update);
      } finally {
         // The socket is closed even when an assertion fails.
         socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(5, TimeUnit.SECONDS);
      }
   }

   /**
    * A client that asked for the alarms on its alarms channel gets an alarm triggered at the server
    * afterwards (db01's memory usage alarm) from the alarm issue poller.
    */
   @Test
   void newlyTriggeredAlarmReachesTheSubscribedClient() throws Exception {
      CookieManager cookies = new CookieManager();
      HttpClient browser = HttpClient.newBuilder().cookieHandler(cookies).followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      browser.send(HttpRequest.newBuilder(uri("/ui/login")).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
      String h = (String) new ObjectMapper().readValue(browser.send(HttpRequest.newBuilder(uri("/ui/usersession"))
            .header("Accept", "application/json").build(), HttpResponse.BodyHandlers.ofString()).body(), Map.class)
            .get("hashedClientId");
      BlockingQueue<String> frames = new LinkedBlockingQueue<>();
      String cookie = cookies.getCookieStore().getCookies().stream().map(HttpCookie::toString).collect(Collectors.joining("; "));
      WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().header("Cookie", cookie)
            .buildAsync(URI.create("ws://127.0.0.1:" + host.getPort() + "/ui/fabric"), new WebSocket.Listener() {
               private final StringBuilder _frame = new StringBuilder();

               @Override
               public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                  _frame.append(data);
                  if (last) {
                     frames.add(_frame.toString());
                     _frame.setLength(0);
                  }
                  webSocket.request(1);
                  return null;
               }
            }).get(10, TimeUnit.SECONDS);
      try {
         stomp(socket, "CONNECT\naccept-version:1.2\nhost:127.0.0.1\nheart-beat:0,0\n\n");
         assertTrue(frames.poll(10, TimeUnit.SECONDS).startsWith("CONNECTED"));
         // The topic is subscribed before RETRIEVE_ALL_ALARMS is sent, so the reply and later
         // updates reach the queue.
         stomp(socket, "SUBSCRIBE\nid:alarms\ndestination:/topic/alarms." + h + "\n\n");
         stomp(socket, "SEND\ndestination:/pub/alarms." + h + "\ncontent-type:application/json\n\n"
               + "{\"request\":\"RETRIEVE_ALL_ALARMS\"}");
         // alarm-2 is set red on vm-15, which is db01 in this inventory.
         com.vmware.vim25.ManagedObjectReference alarm = new com.vmware.vim25.ManagedObjectReference();
         alarm.setType("Alarm");
         alarm.setVal("alarm-2");
         com.vmware.vim25.ManagedObjectReference db01 = new com.vmware.vim25.ManagedObjectReference();
         db01.setType("VirtualMachine");
         db01.setVal("vm-15");
         assertTrue(inventory.setAlarmStatus(alarm, db01, com.vmware.vim25.ManagedEntityStatus.red));

         String update = null;
         // With alarms polled every 10 seconds, at least two polls fall within these 25 seconds.
         for (long deadline = System.currentTimeMillis() + 25000; update == null && System.currentTimeMillis() < deadline;) {
            String frame = frames.poll(1, TimeUnit.SECONDS);
            if (frame != null && frame.contains("destination:/topic/alarms." + h + "\n")) {
               update = frame;
            }
         }
         assertNotNull(update, "no alarm update reached the client");
         // The issue id is "urn:vri:AlarmIssue:" + guid + "/alarm-2.vm-15". The red status arrives
         // as ERROR.
         assertTrue(update.contains("\"id\":\"urn:vri:AlarmIssue:" + vcGuid + "/alarm-2.vm-15\"")
               && update.contains("\"entityName\":\"db01\"") && update.contains("\"status\":\"ERROR\""), update);
      } finally {
         socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(5, TimeUnit.SECONDS);
      }
   }

   @Test
   void notificationServiceSubscriptionGetsTheRenameFromTheChangeLog() throws Exception {
      CookieManager cookies = new CookieManager();
      HttpClient browser = signIn(cookies);
      BlockingQueue<String> messages = new LinkedBlockingQueue<>();
      WebSocket socket = open(cookies, "/ui/live-updates", messages);
      try {
         // the management server's component on the gateway's node (the node's ldu)
         String topic = "/topic/notification-service/vpxd/" + LocalNode.setting("ldu", null);
         // This end point takes a plain text "SUBSCRIBE destination:<topic>" line, not a STOMP
         // frame, so no NUL is sent.
         socket.sendText("SUBSCRIBE destination:" + topic, true).get(5, TimeUnit.SECONDS);
         // A fixed pause so the subscription is in place before the rename.
         Thread.sleep(3000);
         // This renames vm-15, not the vm-14 the first test renames, because the class's tests
         // share one inventory and the class sets no order.
         String vm = "urn:vmomi:VirtualMachine:vm-15:" + vcGuid;
         assertEquals(200, browser.send(HttpRequest.newBuilder(uri("/ui/mutation/" + vm + "?propertyName=name"))
               .header("Content-Type", "application/json").header("Accept", "application/json")
               .POST(HttpRequest.BodyPublishers.ofString("{\"newName\":\"db01-notified\"}")).build(),
               HttpResponse.BodyHandlers.ofString()).statusCode());
         String change = null;
         for (long deadline = System.currentTimeMillis() + 15000; change == null && System.currentTimeMillis() < deadline;) {
            String message = messages.poll(1, TimeUnit.SECONDS);
            if (message != null && message.contains("\"payload\":\"")) {
               change = message;
            }
         }
         // On failure, the message lists whatever is left in the queue.
         assertNotNull(change, "no change reached the client: " + messages);
         // The change must name vm-15 and the name property, and carry no error field.
         assertTrue(change.contains("vm-15") && change.contains("name") && !change.contains("\"error\""), change);
      } finally {
         socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(5, TimeUnit.SECONDS);
      }
   }

   /**
    * Signs in with the same form as the other tests and asserts its 302. The returned client keeps
    * the session through cookies.
    */
   private static HttpClient signIn(CookieManager cookies) throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(cookies)
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      return browser;
   }

   /**
    * Opens a socket at path with the session cookie and the host's own Origin, which the
    * same-origin filter needs, and queues each whole text message.
    */
   private static WebSocket open(CookieManager cookies, String path, BlockingQueue<String> messages) throws Exception {
      String cookie = cookies.getCookieStore().getCookies().stream().map(HttpCookie::toString)
            .collect(Collectors.joining("; "));
      return HttpClient.newHttpClient().newWebSocketBuilder().header("Cookie", cookie)
            .header("Origin", "http://127.0.0.1:" + host.getPort())
            .buildAsync(URI.create("ws://127.0.0.1:" + host.getPort() + path), new WebSocket.Listener() {
               private final StringBuilder _message = new StringBuilder();

               @Override
               public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                  _message.append(data);
                  if (last) {
                     messages.add(_message.toString());
                     _message.setLength(0);
                  }
                  webSocket.request(1);
                  return null;
               }
            }).get(10, TimeUnit.SECONDS);
   }

   /**
    * STOMP ends each frame with a NUL. The send waits up to 5 seconds.
    */
   private static void stomp(WebSocket socket, String frame) throws Exception {
      socket.sendText(frame + "\0", true).get(5, TimeUnit.SECONDS);
   }



   /**
    * "ab" becomes "YWI=", then "YWI%3D", as in the login forms of the other tests.
    */
   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
