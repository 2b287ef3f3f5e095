package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;

import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.supportupload.SupportUploadStandIn;
import standin.webapp.WebAppHost;

/**
 * The web client's service controllers after sign-in (start-up as DataAccessControllerTest's): the
 * certificate information, the lookup service's VC servers, the open tracing measurements and requests (spans of
 * the JAEGER_* configured tracer, logged), the mutation monitor (a reported operation reaches the client's
 * messaging channel), the privilege checks, the datastore browser's root (of a datastore and of a VM) and the
 * support upload to the upload site's stand-in (on 443 of the names that the run's hosts file points here; its
 * certificate in the web client's key store, the JVM's trust store).
 */
class ServiceControllersTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   private static String vcGuid;
   private static Certificate certificate;
   private static CookieManager cookies = new CookieManager();
   private static HttpClient browser;
   private static Inventory inventory;
   private static SupportUploadStandIn uploadSite;
   private static SSLSocketFactory defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      inventory = ManagementServerStandIn.loadInventory(null);
      vcGuid = inventory.getServiceContent().getAbout().getInstanceUuid();
      vc = ManagementServerStandIn.start(inventory, 0);
      System.setProperty("webclient.vc.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      System.setProperty("mgmt.api.url", "https://127.0.0.1:" + vc.getPort() + "/api");
      certificate = WebClientTestSupport.serverCertificate(vc.getPort());
      Path config = dir.resolve("webclient.properties");
      Files.writeString(config, "ls.url=https://127.0.0.1:" + vc.getPort() + "/lookupservice/sdk\n"
            + "ls.thumbprint=" + WebClientTestSupport.thumbprint(certificate) + "\nlocalhost.id=" + vc.getNodeId()
            + "\nlocalhost.ldu-guid=" + vc.getNodeId() + "\nafd.disabled=true\n"
            + "live.updates.objectstate.enabled=true\ndiagnostics.openTracingEndpoint=true\n"
            + "connectivityCheck.generateCodeDenyIntervalInSeconds=1\n");
      System.setProperty("webclient.config.file", config.toString());
      KeyStore trust = KeyStore.getInstance("JKS");
      trust.load(null, null);
      trust.setCertificateEntry("vc", certificate);
      uploadSite = new SupportUploadStandIn(dir.resolve("upload"), "FTPSITE", "inbound", "PASSWORD_PLACEHOLDER");
      uploadSite.start(443);
      trust.setCertificateEntry("upload", WebClientTestSupport.serverCertificate(443));
      try (OutputStream out = Files.newOutputStream(dir.resolve("trust.jks"))) {
         trust.store(out, "changeit".toCharArray());
      }
      // the JVM's trust store: read by 206's own TLS context as it starts, and the default one of its later calls
      System.setProperty("javax.net.ssl.trustStore", dir.resolve("trust.jks").toString());
      System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
      TrustManagerFactory trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trusted.init(trust);
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(null, trusted.getTrustManagers(), null);
      HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
      if (System.getenv("VMWARE_CFG_DIR") != null) {
         Path ds = Path.of(System.getenv("VMWARE_CFG_DIR"), "vsphere-ui", "config", "ds.properties");
         Files.createDirectories(ds.getParent());
         Files.writeString(ds, "service.homeLdu=" + vc.getNodeId() + "\nsidecar.useForOutgoingConnections=false\n");
      }
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      // the node's switch of the certificate change notice
      Files.writeString(dir.resolve("features.properties"), "TLSCertSubscription=true\n");
      System.setProperty("featurestate.file", dir.resolve("features.properties").toString());
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // the tracer samples every span and logs the spans it reports; each request is a span (the tracing filter)
      System.setProperty("vmomi.tracing", "true");
      System.setProperty("JAEGER_SAMPLER_TYPE", "const");
      System.setProperty("JAEGER_SAMPLER_PARAM", "1");
      System.setProperty("JAEGER_REPORTER_LOG_SPANS", "true");
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
      browser = HttpClient.newBuilder().cookieHandler(cookies).followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      vc.stop();
      uploadSite.stop();
      HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory);
      for (String p : new String[] { "webclient.vc.url", "mgmt.api.url", "webclient.config.file", "keystore.jks.path",
            "keystore.jks.password", "standin.dir", "PS_BASEDIR", "JAEGER_SAMPLER_TYPE", "JAEGER_SAMPLER_PARAM",
            "JAEGER_REPORTER_LOG_SPANS", "vmomi.tracing", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword" }) {
         System.clearProperty(p);
      }
      System.clearProperty("featurestate.file");
   }

   /** The server's certificate described (issuer, algorithm, version); a request without one is refused. */
   @Test
   void certificateInfo() throws Exception {
      String pem = Base64.getEncoder().encodeToString(certificate.getEncoded());
      HttpResponse<String> info = send("POST", "/ui/certs/cert-info", "application/x-www-form-urlencoded",
            "certificate=" + URLEncoder.encode(pem, StandardCharsets.UTF_8));
      assertEquals(200, info.statusCode(), info.body());
      Map<?, ?> json = json(info.body());
      assertEquals(((X509Certificate) certificate).getIssuerX500Principal().getName(), json.get("issuerName"));
      assertEquals(((X509Certificate) certificate).getSigAlgName(), json.get("algorithmName"));
      assertEquals(3, json.get("version"));
      // the certificate is required (a bad request: 400)
      assertEquals(400, send("POST", "/ui/certs/cert-info", "application/x-www-form-urlencoded", "").statusCode());
   }

   /** The VC servers of the lookup service: the stand-in's own registration. */
   @Test
   void lookupServiceVcenters() throws Exception {
      HttpResponse<String> infos = send("GET", "/ui/ls/vcenterInfos?siteId=default-site", null, null);
      assertEquals(200, infos.statusCode(), infos.body());
      List<?> list = new ObjectMapper().readValue(infos.body(), List.class);
      assertEquals(1, list.size(), infos.body());
      assertEquals(vcGuid, ((Map<?, ?>) list.get(0)).get("serverGuid"));
   }

   /** A measurement with a child becomes two spans of the tracer (204), the request one more; malformed JSON is refused. */
   @Test
   void openTracingMeasurements() throws Exception {
      // the web application's own logging writes the reported spans to the console
      java.io.PrintStream console = System.out;
      java.io.ByteArrayOutputStream spans = new java.io.ByteArrayOutputStream();
      System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
         @Override
         public void write(int b) {
            console.write(b);
            spans.write(b);
         }
      }, true));
      long now = System.currentTimeMillis();
      String child = "{\"name\":\"render-grid\",\"id\":77,\"startTimeMillis\":" + (now - 50) + ",\"endTimeMillis\":" + now + "}";
      HttpResponse<String> sent = send("POST", "/ui/diagnostics/open-tracing/measurements", "application/json",
            "{\"name\":\"open-vm-summary\",\"id\":4660,\"startTimeMillis\":" + (now - 100) + ",\"endTimeMillis\":" + now
                  + ",\"measurements\":[" + child + "]}");
      assertEquals(400, send("POST", "/ui/diagnostics/open-tracing/measurements", "application/json", "{").statusCode());
      System.setOut(console);
      assertEquals(204, sent.statusCode(), sent.body());
      String logged = spans.toString(StandardCharsets.UTF_8);
      // the child span under the root's trace id (4660 = 0x1234), with the client's span id (77 = 0x4d)
      assertTrue(logged.contains("render-grid") && logged.contains("0000000000001234:000000000000004d:"), logged);
      assertTrue(logged.contains("open-vm-summary"), logged);
      // the request's own span (the tracing filter's, with the process's tracer)
      assertTrue(logged.contains("genericOperation"), logged);
   }

   /** An operation the client reports (an added VM) reaches the client's messaging channel. */
   @Test
   void mutationMonitorReportsToTheClient() throws Exception {
      String hashedClientId = (String) json(send("GET", "/ui/usersession", null, null).body()).get("hashedClientId");
      assertNotNull(hashedClientId);
      BlockingQueue<String> frames = new LinkedBlockingQueue<>();
      String cookie = cookies.getCookieStore().getCookies().stream().map(HttpCookie::toString)
            .collect(Collectors.joining("; "));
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
         stomp(socket, "SUBSCRIBE\nid:messaging\ndestination:/topic/messaging." + hashedClientId + "\n\n");
         Thread.sleep(1000);
         String vm = "urn:vmomi:VirtualMachine:vm-15:" + vcGuid;
         HttpResponse<String> reported = send("POST", "/ui/monitor/operation", "application/json",
               "[{\"type\":\"ADD\",\"entity\":\"" + vm + "\"}]");
         assertTrue(reported.statusCode() < 300, reported.statusCode() + " " + reported.body());
         StringBuilder seen = new StringBuilder();
         for (long deadline = System.currentTimeMillis() + 10000; System.currentTimeMillis() < deadline
               && !(seen.indexOf("operationStarted") >= 0 && seen.indexOf("vm-15") >= 0);) {
            String frame = frames.poll(1, TimeUnit.SECONDS);
            if (frame != null && frame.contains("destination:/topic/messaging." + hashedClientId + "\n")) {
               seen.append(frame);
            }
         }
         assertTrue(seen.indexOf("operationStarted") >= 0 && seen.indexOf("vm-15") >= 0, seen.toString());
      } finally {
         socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(5, TimeUnit.SECONDS);
      }
   }

   /**
    * The privilege checks: nothing asked gives no answer; an id that names no managed object is refused; the
    * privileges granted to the user on an object (from the data service and from the VC).
    */
   @Test
   void authorizationChecks() throws Exception {
      HttpResponse<String> none = send("POST", "/ui/authorization/privileges/entities", "application/json",
            "{\"objectIds\":[],\"properties\":[\"System.Read\"]}");
      assertEquals(200, none.statusCode(), none.body());
      assertEquals(Map.of(), json(none.body()));
      HttpResponse<String> notMoRef = send("POST", "/ui/authorization/privileges/entities", "application/json",
            "{\"objectIds\":[\"urn:vapi:com.vmware.content.Library:lib-1:" + vcGuid + "\"],\"properties\":[\"System.Read\"]}");
      assertNotEquals(200, notMoRef.statusCode(), notMoRef.body());
      // the signed-in administrator's granted privileges on a VM (the data service's grantedPrivileges)
      String vm = "urn:vmomi:VirtualMachine:vm-14:" + vcGuid;
      HttpResponse<String> granted = send("POST", "/ui/authorization/grantedPrivileges/entities", "application/json",
            "{\"objectIds\":[\"" + vm + "\"],\"properties\":[\"System.Read\",\"Datastore.Delete\"]}");
      assertEquals(200, granted.statusCode(), granted.body());
      assertEquals(Map.of(vm, Map.of("System.Read", true, "Datastore.Delete", false)), json(granted.body()));
      // the same through the VC's authorization manager in the user's session
      HttpResponse<String> held = send("POST", "/ui/authorization/privileges/entities", "application/json",
            "{\"objectIds\":[\"" + vm + "\"],\"properties\":[\"System.Read\",\"Datastore.Delete\"]}");
      assertEquals(200, held.statusCode(), held.body());
      assertEquals(json(granted.body()), json(held.body()));
   }

   /** The datastore browser's root of a datastore: the datastore with its capacity and free space. */
   /**
    * The session timeout is set only by a user who holds Global.Settings on the root permission node (the
    * server's global permissions): refused, then (a role with it given globally to the user's group on the
    * server, the session's privilege cache refreshed) set and read back.
    */
   @Test
   void sessionTimeoutNeedsGlobalSettings() throws Exception {
      assertEquals(401, send("POST", "/ui/configuration/sessionTimeout?value=45", null, null).statusCode());
      int role = inventory.addRole("Settings", "", new String[] { "Global.Settings" }).roleId;
      inventory.addPermission(null, "Administrators@example.local", true, role, true);
      send("POST", "/ui/mutation/validate/urn:vri:acl:RootPermissionNode:root?propertyObjectType="
            + "com.vmware.vise.vim.security.data.RefreshPrivilegeCacheSpec", "application/json", "{}");
      assertEquals(200, send("POST", "/ui/configuration/sessionTimeout?value=45", null, null).statusCode());
      assertEquals("45", ((Map<?, ?>) json(send("GET", "/ui/configuration/", null, null).body()).get("configParams"))
            .get("session.timeout"));
   }

   @Test
   void datastoreBrowserRoot() throws Exception {
      String ds = dsKey("ds-ssd-01");
      HttpResponse<String> root = send("GET", "/ui/datastoreBrowserTree/root/" + ds + "?showVmImagesFolder=true", null, null);
      assertEquals(200, root.statusCode(), root.body());
      List<?> items = new ObjectMapper().readValue(root.body(), List.class);
      assertEquals(2, items.size(), root.body());
      Map<?, ?> item = (Map<?, ?>) items.get(0);
      assertEquals("ds-ssd-01", item.get("name"));
      assertEquals("[ds-ssd-01]", item.get("path"));
      assertTrue(String.valueOf(item.get("totalCapacity")).startsWith("2"), root.body());
      assertEquals("<vmimages>", ((Map<?, ?>) items.get(1)).get("path"));
   }

   /**
    * The datastore browser's root of a VM (its datastores, the data service's searchableDatastore) with the
    * free space and the texts of its bundles; a path without brackets answers the server's sentence.
    */
   @Test
   void datastoreBrowserRootOfAVmAndABadPath() throws Exception {
      HttpResponse<String> root = send("GET", "/ui/datastoreBrowserTree/root/urn:vmomi:VirtualMachine:vm-14:" + vcGuid
            + "?showVmImagesFolder=true", null, null);
      assertEquals(200, root.statusCode(), root.body());
      List<?> items = new ObjectMapper().readValue(root.body(), List.class);
      assertEquals("ds-ssd-01", ((Map<?, ?>) items.get(0)).get("name"), root.body());
      assertEquals("1.27 TB", ((Map<?, ?>) items.get(0)).get("availableCapacity"), root.body());
      assertEquals("VM images", ((Map<?, ?>) items.get(1)).get("name"), root.body());
      HttpResponse<String> bad = send("GET", "/ui/datastoreBrowserTree/children/" + dsKey("ds-ssd-01")
            + "?datastorePath=ds-ssd-01", null, null);
      assertTrue(bad.body().contains("Invalid datastore path 'ds-ssd-01'."), bad.body());
   }

   /**
    * The datastore browser's folders of a datastore (the browser's search on the management server): the
    * folders at its root, the ISO images of a folder; a folder the datastore lacks fails.
    */
   @Test
   void datastoreBrowserChildren() throws Exception {
      String ds = dsKey("nfs-iso");
      HttpResponse<String> root = send("GET", "/ui/datastoreBrowserTree/children/" + ds + "?datastorePath="
            + URLEncoder.encode("[nfs-iso]", StandardCharsets.UTF_8), null, null);
      assertEquals(200, root.statusCode(), root.body());
      List<?> folders = new ObjectMapper().readValue(root.body(), List.class);
      // a VM's folder (its second disk is there) and the content library's folders
      assertEquals(List.of("app01", "images", "templates"), folders.stream().map(i -> ((Map<?, ?>) i).get("name")).toList(), root.body());
      assertEquals("[nfs-iso] images", ((Map<?, ?>) folders.get(1)).get("path"));
      HttpResponse<String> isos = send("GET", "/ui/datastoreBrowserTree/children/" + ds + "?fileQueryType=4&datastorePath="
            + URLEncoder.encode("[nfs-iso] images", StandardCharsets.UTF_8), null, null);
      assertEquals(200, isos.statusCode(), isos.body());
      List<?> files = new ObjectMapper().readValue(isos.body(), List.class);
      assertEquals(1, files.size(), isos.body());
      assertEquals("tools-installer.iso", ((Map<?, ?>) files.get(0)).get("name"));
      assertEquals(367001600, ((Number) ((Map<?, ?>) files.get(0)).get("size")).longValue());
      assertNotEquals(200, send("GET", "/ui/datastoreBrowserTree/children/" + ds + "?datastorePath="
            + URLEncoder.encode("[nfs-iso] none", StandardCharsets.UTF_8), null, null).statusCode());
   }

   /** A clone ticket of the session's server for the signed-in user (the server's session manager). */
   @Test
   void cloneTicketOfTheSessionsServer() throws Exception {
      Map<?, ?> info = json(send("GET", "/ui/usersessionex/acquireCloneTicket/" + vcGuid, null, null).body());
      assertEquals("Administrator@example.local", info.get("userName"));
      assertEquals(vcGuid, ((Map<?, ?>) info.get("serverInfo")).get("serviceGuid"));
      assertNotNull(info.get("sessionTicket"));
   }

   /**
    * The break-glass login while the sign-in is restricted: its page serves; a code request with a too short
    * name is refused, one right after it is refused as too soon, and after the deny interval a code is made.
    */
   @Test
   void breakGlassPageAndCodeRequests() throws Exception {
      HttpResponse<String> page = send("GET", "/ui/offline-access", null, null);
      assertEquals(200, page.statusCode());
      assertEquals("text/html", page.headers().firstValue("Content-Type").orElse(null));
      assertTrue(page.body().contains("offline-access/generateCode"), page.body());
      String code = "/ui/offline-access/generateCode";
      assertTrue(send("POST", code, "application/json", "{\"username\":\"ab\"}").body()
            .contains("The user name must have 3 to 512 characters."));
      String valid = "{\"username\":\"Administrator@example.local\"}";
      assertTrue(send("POST", code, "application/json", valid).body().contains("emergencyApp.invocationFrequencyError"));
      Thread.sleep(1100);
      Object validUntil = json(send("POST", code, "application/json", valid).body()).get("result");
      assertTrue(((Number) validUntil).longValue() > System.currentTimeMillis(), String.valueOf(validUntil));
   }

   /**
    * The datastores' file transfer: a file uploaded to a datastore's folder (/ui/fileupload, to the management
    * server's /folder access in the user's session), listed by the datastore browser and read back from it
    * (/ui/filedownload).
    */
   @Test
   void datastoreFileUploadAndDownload() throws Exception {
      String file = "?vcServerGuid=" + vcGuid + "&datacenterId=" + URLEncoder.encode(key("Datacenter", "DC-North"), StandardCharsets.UTF_8)
            + "&datastoreId=" + URLEncoder.encode(dsKey("ds-ssd-01"), StandardCharsets.UTF_8)
            + "&datastorePath=" + URLEncoder.encode("[ds-ssd-01] notes/hello.txt", StandardCharsets.UTF_8);
      HttpResponse<String> upload = send("PUT", "/ui/fileupload" + file, "text/plain", "Hello, datastore");
      assertEquals(200, upload.statusCode(), upload.body());
      HttpResponse<String> list = send("GET", "/ui/datastoreBrowserTree/children/" + dsKey("ds-ssd-01") + "?datastorePath="
            + URLEncoder.encode("[ds-ssd-01] notes", StandardCharsets.UTF_8), null, null);
      Map<?, ?> listed = (Map<?, ?>) new ObjectMapper().readValue(list.body(), List.class).get(0);
      assertEquals("hello.txt", listed.get("name"), list.body());
      assertEquals(16, ((Number) listed.get("size")).intValue(), list.body());
      HttpResponse<String> download = send("GET", "/ui/filedownload" + file, null, null);
      assertEquals(200, download.statusCode(), download.body());
      assertEquals("Hello, datastore", download.body());
   }

   /**
    * The certificate change notice: refused without a token and for a token of a user without
    * CertificateManagement.Administer; accepted for a token of the sign-in domain's key for a user holding it.
    */
   @Test
   void refreshCertificates() throws Exception {
      assertEquals(401, send("POST", "/ui/refresh-certificates", "text/plain", "TLS_CERT_CHANGE").statusCode());
      for (String user : new String[] { "nobody@example.local", "Administrator@example.local" }) {
         com.nimbusds.jwt.SignedJWT token = new com.nimbusds.jwt.SignedJWT(new com.nimbusds.jose.JWSHeader(com.nimbusds.jose.JWSAlgorithm.RS256),
               new com.nimbusds.jwt.JWTClaimsSet.Builder().issuer("https://localhost/openidconnect/example.local").subject(user)
                     .audience("vmware-tes:vapi").issueTime(new java.util.Date()).expirationTime(new java.util.Date(System.currentTimeMillis() + 600000))
                     .claim("group_names", List.of()).build());
         token.sign(new com.nimbusds.jose.crypto.RSASSASigner(standin.directory.TokenAuthority.signingKey()));
         HttpResponse<String> notice = browser.send(HttpRequest.newBuilder(uri("/ui/refresh-certificates"))
               .header("Authorization", "Bearer " + token.serialize())
               .POST(HttpRequest.BodyPublishers.ofString("TLS_CERT_CHANGE")).build(), HttpResponse.BodyHandlers.ofString());
         assertEquals(user.startsWith("nobody") ? 401 : 200, notice.statusCode(), notice.body());
      }
   }

   /**
    * The support upload (206): the time server answers; a file reaches the upload site's folder with its name and
    * bytes (sign-in, token, upload, sign-out); a request without a file is refused.
    */
   @Test
   void supportUploadToTheUploadSite() throws Exception {
      assertEquals("true", send("GET", "/ui/connectivitystatus", null, null).body());
      HttpResponse<String> sent = send("POST", "/ui/srupload", "multipart/form-data; boundary=b0", "--b0\r\n"
            + "Content-Disposition: form-data; name=\"file\"; filename=\"bundle-1.txt\"\r\n\r\nsupport bundle\r\n--b0--\r\n");
      assertEquals(200, sent.statusCode(), sent.body());
      assertEquals("support bundle", Files.readString(dir.resolve("upload/files/bundle-1.txt")));
      // (the error's body breaks off: its status alone is read)
      HttpResponse<?> none = browser.send(HttpRequest.newBuilder(uri("/ui/srupload")).POST(HttpRequest.BodyPublishers.noBody())
            .build(), HttpResponse.BodyHandlers.ofInputStream());
      assertEquals(500, none.statusCode());
   }

   private static String dsKey(String name) throws Exception {
      return key("Datastore", name);
   }

   private static String key(String model, String name) throws Exception {
      HttpResponse<String> found = send("POST", "/ui/data/propertiesByFilter?properties=name&resourceModels=" + model,
            "application/json", "{\"criteria\":[{\"property\":\"name\",\"operator\":\"EQUAL\",\"comparableValue\":\"" + name + "\"}],"
                  + "\"operator\":\"AND\"}");
      return (String) json(found.body()).keySet().iterator().next();
   }

   private static void stomp(WebSocket socket, String frame) throws Exception {
      socket.sendText(frame + "\0", true).get(5, TimeUnit.SECONDS);
   }

   private static Map<?, ?> json(String body) throws Exception {
      return new ObjectMapper().readValue(body, Map.class);
   }

   private static HttpResponse<String> send(String method, String path, String type, String body) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(uri(path)).header("Accept", "application/json");
      if (type != null) {
         request.header("Content-Type", type);
      }
      request.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
      return browser.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }



   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
