package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.webapp.WebAppHost;

/**
 * The web client's sign-in as its host serves it: the login form's filter, the authentication
 * provider and its handler get the user's token from the sign-in stand-in, and the user session
 * controller then answers with that user until the user signs out; a wrong password is refused
 * and leaves no user.
 */
class SignInAndUserSessionTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;

   @BeforeAll
   static void start() throws Exception {
      // Set before the host starts. They are cleared in stop() because system properties are
      // JVM-wide and outlive this class.
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      // a start-up VC server that is not there: the session's server list holds its refusal
      System.setProperty("webclient.vc.url", "https://127.0.0.1:1/sdk");
      // Port 0 lets the host take a free port, and every request URI reads it back from getPort().
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      System.clearProperty("webclient.vc.url");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void signedInUserIsTheSessionsUserUntilSignOut() throws Exception {
      HttpClient browser = browser();
      // A 302 is a successful sign-in. The client follows no redirects, so the redirect itself is
      // what is seen, while a refused sign-in answers 401.
      assertEquals(302, login(browser, "Administrator@example.local", "Stand-in-Secret1").statusCode());
      HttpResponse<String> session = get(browser, "/ui/usersession");
      assertEquals(200, session.statusCode(), session.body());
      assertTrue(session.body().contains("\"userName\":\"Administrator@example.local\""), session.body());
      // The URL in the message is the one set in start(), which the third test's finally block
      // puts back.
      assertEquals("[\"Cannot connect to the management server https://127.0.0.1:1/sdk.\"]",
            get(browser, "/ui/usersession/userSessionServerErrors").body());

      assertEquals(200, browser.send(HttpRequest.newBuilder(uri("/ui/logout")).POST(HttpRequest.BodyPublishers.noBody())
            .build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      // With no user signed in, the controller answers with an empty body rather than an error
      // status.
      assertEquals("", get(browser, "/ui/usersession").body());
   }

   @Test
   void wrongPasswordIsRefused() throws Exception {
      HttpClient browser = browser();
      assertEquals(401, login(browser, "Administrator@example.local", "wrong").statusCode());
      assertEquals("", get(browser, "/ui/usersession").body());
   }

   /** A management server of another stand-in folder refuses the web client's token: its error code is invalidCredentials. */
   @Test
   void tokenRefusedByTheServerIsInvalidCredentials() throws Exception {
      Path log = dir.resolve("vc.log");
      // The server runs in a separate JVM with its own standin.dir, so its users and tokens are
      // not the web client's. It uses the same class path.
      Process vc = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "--add-opens", "java.base/java.lang=ALL-UNNAMED", "-Dstandin.dir=" + dir.resolve("other"), "-cp",
            System.getProperty("java.class.path"), "com.fennerix.discovery.example.ManagementServerStandIn", "--port", "0")
            .redirectErrorStream(true).redirectOutput(log.toFile()).start();
      WebAppHost refused = null;
      try {
         // Polls every 200 ms until the server writes "listening" to its log, which receives both
         // its output and its errors.
         while (!Files.exists(log) || !Files.readString(log).contains("listening")) {
            Thread.sleep(200);
         }
         String url = Files.readString(log).replaceAll("(?s).*listening on (\\S+).*", "$1");
         KeyStore trust = KeyStore.getInstance("JKS");
         // load(null, null) makes an empty store, so the store trusts only the child server's
         // certificate.
         trust.load(null, null);
         trust.setCertificateEntry("vc", WebClientTestSupport.serverCertificate(URI.create(url).getPort()));
         try (OutputStream out = Files.newOutputStream(dir.resolve("trust.jks"))) {
            trust.store(out, "changeit".toCharArray());
         }
         System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
         System.setProperty("keystore.jks.password", "changeit");
         System.setProperty("webclient.vc.url", url);
         // A second host on its own port reads the properties just set, while the class's host
         // keeps its unreachable server.
         refused = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
         refused.start();
         HttpClient browser = browser();
         int port = refused.getPort();
         // Sign-in still passes here. The refusal comes later, from the management server, and
         // shows only in serverInfo.
         assertEquals(302, login(browser, "Administrator@example.local", "Stand-in-Secret1", port).statusCode());
         String info = browser.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/ui/usersession/serverInfo"))
               .header("Accept", "application/json").build(), HttpResponse.BodyHandlers.ofString()).body();
         assertTrue(info.contains("\"errorCode\":\"invalidCredentials\""), info);
      } finally {
         // Null when the wait, the trust store or the host's start threw first.
         if (refused != null) {
            refused.stop();
         }
         vc.destroy();
         // Puts back the class's unreachable URL, which the first test's error message names.
         System.setProperty("webclient.vc.url", "https://127.0.0.1:1/sdk");
         System.clearProperty("keystore.jks.path");
         System.clearProperty("keystore.jks.password");
      }
   }

   /**
    * One cookie jar per client keeps each session apart. Redirects are not followed, so the
    * login's 302 stays visible.
    */
   private static HttpClient browser() {
      return HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
   }

   private static HttpResponse<String> login(HttpClient browser, String user, String password) throws Exception {
      return login(browser, user, password, host.getPort());
   }

   private static HttpResponse<String> login(HttpClient browser, String user, String password, int port) throws Exception {
      String form = "username=" + encode(user) + "&password=" + encode(password);
      return browser.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
   }

   private static HttpResponse<String> get(HttpClient browser, String path) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Accept", "application/json").build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private static String encode(String s) {
      // The form carries Base64 of the UTF-8 bytes, URL-encoded because Base64 may hold '+', '/'
      // and '=': "ab" becomes "YWI=", sent as "YWI%3D".
      String base64 = Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
      return URLEncoder.encode(base64, StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
