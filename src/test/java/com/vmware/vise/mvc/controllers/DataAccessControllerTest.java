package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.webapp.WebAppHost;

/**
 * The data access controller in the web client's host, and the session's VC servers: the user's
 * sign-in logs the session in to the management-server stand-in with the user's token (the VC
 * service controller then answers from that session), and the data access controller reads a
 * query's filter from the request body.
 */
class DataAccessControllerTest {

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
      host = new WebAppHost("webclient/WEB-INF/web.xml", "", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      vc.stop();
      System.clearProperty("webclient.vc.url");
      System.clearProperty("standin.dir");
      System.clearProperty("PS_BASEDIR");
   }

   @Test
   void signedInSessionReachesTheVcAndTheDataController() throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      // before sign-in the session has no VC server (an unknown one is not 6.5 or later)
      assertEquals("false", get(browser, "/ui/is65VcOrLater?serverGuid=" + vcGuid).body());
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      HttpResponse<String> version = get(browser, "/ui/is65VcOrLater?serverGuid=" + vcGuid);
      assertEquals(200, version.statusCode(), version.body());
      assertEquals("true", version.body());

      String filter = "{\"criteria\":[{\"property\":\"name\",\"operator\":\"LIKE\",\"comparableValue\":\"web%\"}],"
            + "\"operator\":\"AND\"}";
      HttpResponse<String> none = browser.send(HttpRequest.newBuilder(
            uri("/ui/data/propertiesByFilter?properties=&resourceModels=VirtualMachine"))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(filter)).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, none.statusCode(), none.body());
      assertEquals("{}", none.body());
   }

   private static HttpResponse<String> get(HttpClient browser, String path) throws Exception {
      return browser.send(HttpRequest.newBuilder(uri(path)).header("Accept", "application/json").build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private static String encode(String s) {
      return URLEncoder.encode(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   }

   private static URI uri(String path) {
      return URI.create("http://127.0.0.1:" + host.getPort() + path);
   }
}
