package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.webapp.WebAppHost;

/**
 * The persistence and i18n controllers in the web client as its host serves it (web.xml, Spring
 * XML, the javax code converted on load): user data saved, found by its metadata and removed;
 * API messages localized; a signed-in user's locale changed, after which the session and the
 * messages of the services' catalogs are in that locale.
 */
class PersistenceAndI18nControllersTest {

   @TempDir
   static Path store;

   private static WebAppHost host;
   private static final HttpClient http = HttpClient.newHttpClient();

   @BeforeAll
   static void start() throws Exception {
      // These properties are JVM-wide and are set before host.start(). stop() clears the same four
      // so later test classes in this JVM don't inherit them.
      System.setProperty("PS_BASEDIR", store.toString());
      System.setProperty("standin.dir", store.resolve("node").toString());
      System.setProperty("webclient.vc.url", "https://127.0.0.1:1/sdk");
      // a service's message catalog where the web client reads them (VMWARE_CFG_DIR/vsphere-client/cmCatalog)
      System.setProperty("VMWARE_CFG_DIR", store.resolve("cfg").toString());
      Path catalogs = Files.createDirectories(store.resolve("cfg/vsphere-client/cmCatalog"));
      // The catalog is written and closed before the host starts, and closing the stream completes
      // the archive on disk. The entry's de_DE suffix is the locale the last test switches to.
      try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(catalogs.resolve("com.example.vm.zip")))) {
         zip.putNextEntry(new ZipEntry("vm_de_DE.properties"));
         // {0} is filled from a message's args: with args ["web01"] this gives "VM web01 ist
         // eingeschaltet".
         zip.write("vm.poweredOn=VM {0} ist eingeschaltet\n".getBytes(StandardCharsets.UTF_8));
      }
      // Port 0, so every request reads the real port back through host.getPort().
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      System.clearProperty("PS_BASEDIR");
      System.clearProperty("standin.dir");
      System.clearProperty("webclient.vc.url");
      System.clearProperty("VMWARE_CFG_DIR");
   }

   @Test
   void userDataIsSavedFoundAndRemoved() throws Exception {
      // A successful save answers 204 with no body. The uid is what remove takes later, and
      // additionalData is what the data query matches on.
      HttpResponse<String> saved = send("POST", "/ui/persistence/save",
            "{\"value\":{\"layout\":\"grid\"},\"metadata\":{\"uid\":\"prefs/vm-list\","
                  + "\"additionalData\":{\"kind\":\"layout\"}}}");
      assertEquals(204, saved.statusCode(), saved.body());

      // op=%3D is "=" URL-encoded. key and value match the additionalData entry kind=layout, and
      // path=prefs matches the saved uid prefs/vm-list.
      String query = "/ui/persistence/data?key=kind&value=layout&op=%3D&path=prefs";
      HttpResponse<String> found = send("GET", query, null);
      assertEquals(200, found.statusCode(), found.body());
      assertTrue(found.body().contains("\"layout\":\"grid\""), found.body());
      assertTrue(found.body().contains("prefs/vm-list"), found.body());
      // Same key, another value: no match gives an empty JSON array, not 404.
      assertEquals("[]", send("GET", query.replace("value=layout", "value=other"), null).body());

      assertEquals(200, send("DELETE", "/ui/persistence/remove?uid=prefs/vm-list", null).statusCode());
      // After removal the same query that found the entry answers [].
      assertEquals("[]", send("GET", query, null).body());
   }

   @Test
   void userDataWithoutUidIsRefused() throws Exception {
      // Metadata without a uid is refused with 500, not a 4xx status.
      HttpResponse<String> refused = send("POST", "/ui/persistence/save",
            "{\"value\":\"x\",\"metadata\":{}}");
      assertEquals(500, refused.statusCode());
   }

   @Test
   void apiMessagesAreLocalized() throws Exception {
      // The first message has no localized text, so its defaultMessage comes back. The second
      // carries "localized", which wins over its default. Answers keep the order of the request.
      HttpResponse<String> localized = send("POST", "/ui/localizeMessages",
            "[{\"id\":\"com.example.greeting\",\"defaultMessage\":\"Hello web01\",\"args\":[\"web01\"]},"
                  + "{\"id\":\"com.example.done\",\"defaultMessage\":\"Done\",\"localized\":\"Fertig\"}]");
      assertEquals(200, localized.statusCode(), localized.body());
      assertEquals("{\"localizedMessages\":[\"Hello web01\",\"Fertig\"]}", localized.body());
   }

   @Test
   void localeChangeAnswersAndTheSessionReadsIt() throws Exception {
      // Its own cookie store keeps the session cookie. Redirects are not followed, so the login's
      // 302 can be asserted.
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(new URI("http://127.0.0.1:" + host.getPort() + "/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());

      // This must go through the signed-in client; the shared client has no session cookie.
      HttpResponse<String> changed = send(browser, "POST", "/ui/changeLocale", "{\"locale\":\"de_DE\"}");
      assertEquals(200, changed.statusCode(), changed.body());
      HttpResponse<String> session = send(browser, "GET", "/ui/usersession", null);
      assertTrue(session.body().contains("\"locale\":\"de_DE\""), session.body());
      // In de_DE the id is found in the catalog written in start(), so its text replaces
      // defaultMessage and args fill {0}.
      assertEquals("{\"localizedMessages\":[\"VM web01 ist eingeschaltet\"]}", send(browser, "POST", "/ui/localizeMessages",
            "[{\"id\":\"vm.poweredOn\",\"defaultMessage\":\"VM web01 is powered on\",\"args\":[\"web01\"]}]").body());
   }

   /**
    * Base64 of the UTF-8 bytes, then URL-encoded, because Base64 output can hold +, / and =, which
    * are special in a form body ("=" padding becomes %3D).
    */
   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static HttpResponse<String> send(String method, String path, String json) throws Exception {
      return send(http, method, path, json);
   }

   /**
    * Accept is always JSON. Content-Type is sent only with a body; a null json sends an empty
    * body.
    */
   private static HttpResponse<String> send(HttpClient http, String method, String path, String json) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(
            new URI("http://127.0.0.1:" + host.getPort() + path)).header("Accept", "application/json");
      if (json != null) {
         request.header("Content-Type", "application/json");
      }
      request.method(method, json == null ? HttpRequest.BodyPublishers.noBody()
            : HttpRequest.BodyPublishers.ofString(json));
      return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }
}
