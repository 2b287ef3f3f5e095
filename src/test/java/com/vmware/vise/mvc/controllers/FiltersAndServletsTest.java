package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import standin.webapp.WebAppHost;

/**
 * The framework's filters, servlets and web socket end points of web.xml's last block, and the
 * support request upload controller: one request each, in the web client's host; the deployment
 * filter holds requests back until the host's kernel marks its start-up done.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FiltersAndServletsTest {

   /**
    * JUnit creates this folder once for the whole class. The node, the base folder and the kernel
    * home all sit under it, so the kernel/.started marker that the first test toggles is in it
    * too.
    */
   @TempDir
   static Path dir;

   private static WebAppHost host;

   @BeforeAll
   static void start() throws Exception {
      // These are set before the host starts, so the web application sees them at start-up. They
      // are cleared after stop so later test classes in the same JVM do not inherit them.
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      System.setProperty("org.eclipse.virgo.kernel.home", dir.resolve("kernel").toString());
      // Port 0 here; every request below builds its URL from host.getPort().
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
      System.clearProperty("org.eclipse.virgo.kernel.home");
   }

   /**
    * With the class's OrderAnnotation orderer this test runs first, before the unannotated test,
    * which needs the marker back in place.
    */
   @Test
   @Order(1)
   void requestsWaitForTheKernelsStartUp() throws Exception {
      HttpClient browser = HttpClient.newHttpClient();
      Path started = dir.resolve("kernel/.started");
      // Files.delete throws if the marker is absent, so the host's start must have left it there.
      Files.delete(started);
      // Without the marker the deployment filter keeps the request from the controller, and the
      // reply names /ui/notfound.jsp instead of a status value.
      HttpResponse<String> held = send(browser, HttpRequest.newBuilder(uri("/ui/connectivitystatus")).header("Accept", "application/json"));
      assertTrue(held.body().contains("No endpoint GET /ui/notfound.jsp."), held.body());
      // Restoring the marker releases requests; the same request then answers "false".
      Files.createFile(started);
      assertEquals("false", send(browser, HttpRequest.newBuilder(uri("/ui/connectivitystatus")).header("Accept", "application/json")).body());
   }

   @Test
   void filtersServletsAndEndPointsAnswer() throws Exception {
      // Redirects are not followed, so the 302 of the login and of the URI filter can be asserted;
      // the cookie manager keeps the session.
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, send(browser, HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form))).statusCode());
      // This matches the host's own address, so the same-origin filter lets the sockets below
      // through.
      String origin = "http://127.0.0.1:" + host.getPort();

      // the same-origin filter on the web socket end points: another origin is refused
      assertEquals(403, send(browser, HttpRequest.newBuilder(uri("/ui/messaging")).header("Origin", "http://attacker.example")
            .POST(HttpRequest.BodyPublishers.ofString("x"))).statusCode());
      // the end points WebsocketInitializer registered open for the signed-in session's own page
      String cookie = ((CookieManager) browser.cookieHandler().get()).getCookieStore().getCookies().stream()
            .map(Object::toString).reduce((a, b) -> a + "; " + b).orElseThrow();
      // The socket client has no cookie handler, so the session's cookies travel as a header
      // joined with "; ". orElseThrow fails the test if the login set none.
      for (String endPoint : new String[] { "/ui/messaging", "/ui/live-updates" }) {
         WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().header("Cookie", cookie).header("Origin", origin)
               .buildAsync(URI.create("ws://127.0.0.1:" + host.getPort() + endPoint), new WebSocket.Listener() { })
               .get(10, TimeUnit.SECONDS);
         // Each socket is closed before the next one opens.
         socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(5, TimeUnit.SECONDS);
      }

      // the reporting download servlet: an unknown download is not found, and it serves GET only
      assertEquals(404, send(browser, HttpRequest.newBuilder(uri("/ui/reporting-service/bm8ta2V5/report.csv"))).statusCode());
      assertEquals(405, send(browser, HttpRequest.newBuilder(uri("/ui/reporting-service/bm8ta2V5/report.csv"))
            .POST(HttpRequest.BodyPublishers.noBody())).statusCode());

      // the URI filter sends a JSP extension in another case to the lower-case page
      HttpResponse<String> jsp = send(browser, HttpRequest.newBuilder(uri("/ui/help.JSP")));
      assertEquals(302, jsp.statusCode());
      // Only the end of Location is checked, not its scheme or host.
      assertTrue(jsp.headers().firstValue("Location").orElseThrow().endsWith("/ui/help.jsp"), jsp.headers().toString());

      // the support request upload controller: the telemetry server is not reachable from here; an
      // upload without a file is refused (the framework's exception handler's JSON error)
      HttpResponse<String> status = send(browser, HttpRequest.newBuilder(uri("/ui/connectivitystatus")).header("Accept", "application/json"));
      assertEquals(200, status.statusCode(), status.body());
      assertEquals("false", status.body());
      // The body is only the closing delimiter of boundary b, so the request carries no parts and
      // no 'file'.
      HttpResponse<String> upload = send(browser, HttpRequest.newBuilder(uri("/ui/srupload")).header("Accept", "application/json")
            .header("Content-Type", "multipart/form-data; boundary=b").POST(HttpRequest.BodyPublishers.ofString("--b--\r\n")));
      // The missing part comes back as 500 with the JSON error, not as 400.
      assertEquals(500, upload.statusCode());
      assertTrue(upload.body().contains("\"message\":\"Required part 'file' is not present.\""), upload.body());
   }

   private static HttpResponse<String> send(HttpClient browser, HttpRequest.Builder request) throws Exception {
      return browser.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   /**
    * Base64 first, then URL encoding: "ab" becomes "YWI=", then "YWI%3D". Base64's '+' and '/' are
    * escaped the same way.
    */
   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
