package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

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
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.webapp.WebAppHost;

/**
 * The customer experience programme controller (the consent in the web client's configuration) and
 * the framework's exception handler (the JSON error of a failed request of a signed-in user).
 */
class CeipAndExceptionHandlerTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static Path config;

   @BeforeAll
   static void start() throws Exception {
      // These properties are set before the host starts, so the web app sees them when it loads.
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      config = dir.resolve("webclient.properties");
      // Telemetry starts as false, which the first status read expects. Shown stack traces are
      // what make the error JSON carry stackTrace.
      Files.writeString(config, "telemetry.enabled=false\nerror.stackTrace.show=true\n");
      System.setProperty("webclient.config.file", config.toString());
      // Port 0 lets the host pick a free port. uri() reads it back from getPort().
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      // Cleared so that later test classes in the same JVM do not inherit this configuration.
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
      System.clearProperty("webclient.config.file");
   }

   @Test
   void consentIsReadAndChangedAndErrorsAnswerAsJson() throws Exception {
      // The CookieManager keeps the session cookie. Redirects are not followed, so the login's 302
      // itself is what gets checked.
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, send(browser, HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form))).statusCode());

      // the consent of the configuration; a change is kept there and read back
      assertEquals("false", send(browser, HttpRequest.newBuilder(uri("/ui/ceip/status"))).body());
      assertEquals("true", send(browser, HttpRequest.newBuilder(uri("/ui/ceip/status/true"))
            .PUT(HttpRequest.BodyPublishers.noBody())).body());
      assertEquals("true", send(browser, HttpRequest.newBuilder(uri("/ui/ceip/status"))).body());
      // The PUT persists the consent into the configuration file, not only into memory.
      assertTrue(Files.readString(config).contains("telemetry.enabled=true"));

      // a data request for a model class that does not exist: the exception handler's JSON error,
      // with the stack trace for the signed-in user as the configuration asks
      HttpResponse<String> failed = send(browser, HttpRequest.newBuilder(
            uri("/ui/data/urn:vmomi:VirtualMachine:vm-1:unknown?model=com.example.NoSuchModel")));
      assertEquals(500, failed.statusCode(), failed.body());
      Map<?, ?> error = new ObjectMapper().readValue(failed.body(), Map.class);
      assertTrue(String.valueOf(error.get("message")).contains("NoSuchModel"), failed.body());
      assertTrue(String.valueOf(error.get("stackTrace")).contains("DataAccessController"), failed.body());
   }

   private static HttpResponse<String> send(HttpClient browser, HttpRequest.Builder request) throws Exception {
      // Every request asks for JSON, which is what makes the exception handler answer a JSON body.
      return browser.send(request.header("Accept", "application/json").build(), HttpResponse.BodyHandlers.ofString());
   }

   private static String encode(String s) {
      // The login form takes each credential Base64-encoded. The result is URL-encoded again
      // because Base64 may contain '+', '/' and '='.
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
