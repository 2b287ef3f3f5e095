package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.webapp.WebAppHost;

/**
 * The persistence and i18n controllers in the web client as its host serves it (web.xml, Spring
 * XML, the javax code converted on load): user data saved, found by its metadata and removed;
 * API messages localized.
 */
class PersistenceAndI18nControllersTest {

   @TempDir
   static Path store;

   private static WebAppHost host;
   private static final HttpClient http = HttpClient.newHttpClient();

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("PS_BASEDIR", store.toString());
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void userDataIsSavedFoundAndRemoved() throws Exception {
      HttpResponse<String> saved = send("POST", "/ui/persistence/save",
            "{\"value\":{\"layout\":\"grid\"},\"metadata\":{\"uid\":\"prefs/vm-list\","
                  + "\"additionalData\":{\"kind\":\"layout\"}}}");
      assertEquals(204, saved.statusCode(), saved.body());

      String query = "/ui/persistence/data?key=kind&value=layout&op=%3D&path=prefs";
      HttpResponse<String> found = send("GET", query, null);
      assertEquals(200, found.statusCode(), found.body());
      assertTrue(found.body().contains("\"layout\":\"grid\""), found.body());
      assertTrue(found.body().contains("prefs/vm-list"), found.body());
      assertEquals("[]", send("GET", query.replace("value=layout", "value=other"), null).body());

      assertEquals(200, send("DELETE", "/ui/persistence/remove?uid=prefs/vm-list", null).statusCode());
      assertEquals("[]", send("GET", query, null).body());
   }

   @Test
   void userDataWithoutUidIsRefused() throws Exception {
      HttpResponse<String> refused = send("POST", "/ui/persistence/save",
            "{\"value\":\"x\",\"metadata\":{}}");
      assertEquals(500, refused.statusCode());
   }

   @Test
   void apiMessagesAreLocalized() throws Exception {
      HttpResponse<String> localized = send("POST", "/ui/localizeMessages",
            "[{\"id\":\"com.example.greeting\",\"defaultMessage\":\"Hello web01\",\"args\":[\"web01\"]},"
                  + "{\"id\":\"com.example.done\",\"defaultMessage\":\"Done\",\"localized\":\"Fertig\"}]");
      assertEquals(200, localized.statusCode(), localized.body());
      assertEquals("{\"localizedMessages\":[\"Hello web01\",\"Fertig\"]}", localized.body());
   }

   private static HttpResponse<String> send(String method, String path, String json) throws Exception {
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
