package com.vmware.vise.mvc.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;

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
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;


import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.directory.LocalNode;
import standin.lookup.LookupServiceStandIn;
import standin.webapp.WebAppHost;

/**
 * The configuration controller answers the web client's configuration with the keys of tracking
 * services hidden; the single sign-on controller refreshes the API gateway's view of the node's
 * lookup service (the lookup stand-in, with the gateway's registration) when a domain is linked; the sign-in
 * discovery page answers the local flow for the node's system domain (read from the sign-in administration
 * that the gateway's lookup service names) and nothing for an unknown domain; the sign-in page's texts come
 * from the SignInUi bundle of a plug-in package in the pickup folder; the WebSSO sign-in goes through the sign-in
 * page of the node's WebSSO endpoint (the lookup stand-in's) and takes the token it posts back.
 * The API gateway's settings need VMWARE_CFG_DIR (ds.properties).
 */
class PluginConfigurationAndSsoControllersTest {

   @TempDir
   static Path dir;

   private static WebAppHost host;
   private static ManagementServerStandIn vc;
   private static LookupServiceStandIn lookup;
   private static final ObjectMapper json = new ObjectMapper();

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", dir.resolve("node").toString());
      System.setProperty("PS_BASEDIR", dir.toString());
      System.setProperty("webclient.pickup.dir", dir.resolve("pickup").toString());
      Inventory inventory = ManagementServerStandIn.loadInventory(null);
      vc = ManagementServerStandIn.start(inventory, 0);
      // Only known once the server has started on its free port.
      System.setProperty("webclient.vc.url", "https://127.0.0.1:" + vc.getPort() + "/sdk");
      // the node's lookup service (the API gateway's, with the gateway's registration on the node)
      lookup = LookupServiceStandIn.start(0);
      LocalNode.setSetting("ls.location", "http://127.0.0.1:" + lookup.getPort() + "/lookupservice/sdk");
      // This one certificate feeds ls.thumbprint in the config file and the trust entry in
      // trust.jks below.
      Certificate certificate = WebClientTestSupport.serverCertificate(vc.getPort());
      Path config = dir.resolve("webclient.properties");
      // segment.writeKey is the tracking key the configuration test expects back as "<hidden>".
      // ls.url is asserted there unchanged.
      Files.writeString(config, "ls.url=https://127.0.0.1:" + vc.getPort() + "/lookupservice/sdk\n"
            + "ls.thumbprint=" + WebClientTestSupport.thumbprint(certificate) + "\nlocalhost.id=" + vc.getNodeId()
            + "\nlocalhost.ldu-guid=" + vc.getNodeId() + "\nafd.disabled=true\nsegment.writeKey=secret-key\n");
      System.setProperty("webclient.config.file", config.toString());
      // Loading with null input makes an empty store. Its password must match
      // keystore.jks.password set below.
      KeyStore trust = KeyStore.getInstance("JKS");
      trust.load(null, null);
      trust.setCertificateEntry("vc", certificate);
      try (OutputStream out = Files.newOutputStream(dir.resolve("trust.jks"))) {
         trust.store(out, "changeit".toCharArray());
      }
      // the API gateway's settings (the node's): ds.properties of VMWARE_CFG_DIR
      Path ds = Path.of(System.getenv("VMWARE_CFG_DIR"), "vsphere-ui", "config", "ds.properties");
      Files.createDirectories(ds.getParent());
      Files.writeString(ds, "sidecar.useForOutgoingConnections=false\n"
            + "apigw.security.enabledProtocols=TLSv1.2,TLSv1.3\napigw.security.enabledCipherSuites="
            + "TLS_AES_256_GCM_SHA384,TLS_AES_128_GCM_SHA256,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384\n");
      // Security providers are JVM-wide and another test class in the same JVM may have added this
      // one already, so it is added only when absent.
      if (java.security.Security.getProvider("VECS") == null) {
         java.security.Security.addProvider(new com.vmware.provider.VecsProvider());
      }
      System.setProperty("keystore.jks.path", dir.resolve("trust.jks").toString());
      System.setProperty("keystore.jks.password", "changeit");
      // The host starts last, after every property, file and setting above is in place.
      host = new WebAppHost("webclient/WEB-INF/web.xml", "/ui", 0);
      host.start();
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      vc.stop();
      lookup.stop();
      for (String p : new String[] { "webclient.vc.url", "webclient.config.file", "keystore.jks.path",
            "keystore.jks.password", "standin.dir", "PS_BASEDIR", "webclient.pickup.dir" }) {
         System.clearProperty(p);
      }
   }

   @Test
   void configurationControllerAnswersTheConfigurationWithTrackingKeysHidden() throws Exception {
      // The configuration is answered only to a signed-in session, hence signIn().
      HttpResponse<String> response = get(signIn(), "/ui/configuration/");
      assertEquals(200, response.statusCode(), response.body());
      JsonNode params = json.readTree(response.body()).get("configParams");
      assertEquals("https://127.0.0.1:" + vc.getPort() + "/lookupservice/sdk", params.get("ls.url").asText());
      assertEquals("<hidden>", params.get("segment.writeKey").asText());
   }

   @Test
   void ssoControllerRefreshesTheGatewayWhenADomainIsLinked() throws Exception {
      HttpResponse<String> response = signIn().send(HttpRequest.newBuilder(
            uri("/ui/sso/onSsoDomainLinked?domainId=example.local"))
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), response.body());
      assertEquals("Ok", response.body());
   }

   @Test
   void discoveryPageAnswersTheSignInFlowOfADomain() throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      // The upper-case EXAMPLE.local still answers the local flow, so the domain match ignores
      // case.
      JsonNode local = json.readTree(get(browser, "/ui/discovery/idp/EXAMPLE.local").body());
      assertEquals("local", local.path("idp").asText(), local.toString());
      assertEquals("login/websso", local.path("redirectPath").asText());
      // An unknown domain answers an empty JSON value (size 0), not an error body that the parse
      // would see.
      assertEquals(0, json.readTree(get(browser, "/ui/discovery/idp/other.example").body()).size());
   }

   @Test
   void signInTextsComeFromTheBundleOfAPackageInThePickupFolder() throws Exception {
      // The package is built under dir/signin and moved into the pickup folder only once complete,
      // so a scan never meets it half written.
      Path pkg = Files.createDirectories(dir.resolve("signin/locales")).getParent();
      Files.writeString(pkg.resolve("locales/SignInUi_en_US.properties"), "signin.title=Sign in here\n");
      Files.writeString(pkg.resolve("plugin.xml"),
            "<plugin><resources baseUrl=\"locales\"><resource>SignInUi</resource></resources></plugin>");
      Files.writeString(pkg.resolve("plugin.json"), "{\"manifestVersion\":\"1.0.0\",\"configuration\":{}}");
      Files.writeString(pkg.resolve("plugin-package.xml"), "<pluginPackage id=\"com.example.signin\" version=\"1.0.0\"/>");
      Files.move(pkg, Files.createDirectories(dir.resolve("pickup")).resolve("signin"));
      HttpClient browser = HttpClient.newHttpClient();
      HttpResponse<String> response = get(browser, "/ui/signin/i18n");
      // This polls up to 100 times at 100 ms, about ten seconds. If 200 never comes, the
      // assertions below fail on the last response.
      for (int i = 0; i < 100 && response.statusCode() != 200; i++) {
         Thread.sleep(100);   // the pickup folder is scanned every second
         response = get(browser, "/ui/signin/i18n");
      }
      JsonNode texts = json.readTree(response.body());
      assertEquals("Sign in here", texts.path("signin.title").asText(), response.body());
      // The bundle file's en_US suffix is answered in the hyphenated form en-US.
      assertEquals("en-US", texts.path("locale").asText());
   }

   @Test
   void webssoSignInTakesTheTokenOfTheSignInPageAndRefusesATamperedOne() throws Exception {
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      HttpResponse<String> toPage = browser.send(HttpRequest.newBuilder(uri("/ui/login/websso")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(302, toPage.statusCode(), toPage.body());
      URI page = URI.create(toPage.headers().firstValue("Location").orElseThrow());
      assertEquals(lookup.getPort(), page.getPort());
      HttpResponse<String> autoPost = browser.send(HttpRequest.newBuilder(page)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("username=Administrator%40example.local&password=Stand-in-Secret1"))
            .build(), HttpResponse.BodyHandlers.ofString());
      // Without DOTALL, "." stops at line ends, so action and the SAMLResponse field must sit on
      // one line, action first.
      java.util.regex.Matcher m = java.util.regex.Pattern
            .compile("action=\"([^\"]+)\".*name=\"SAMLResponse\" value=\"([^\"]+)\"").matcher(autoPost.body());
      assertTrue(m.find(), autoPost.body());
      assertEquals(uri("/ui/login/websso").toString(), m.group(1));
      // Decoded to text only so the user name can be altered below; the original encoded value is
      // what gets posted at the end.
      String token = new String(Base64.getDecoder().decode(m.group(2)), StandardCharsets.UTF_8);

      // A separate client with its own cookies, so the refused token cannot leave a session in the
      // one that signs in later.
      HttpClient other = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String tampered = Base64.getEncoder().encodeToString(
            token.replace("Administrator@", "Intruder@").getBytes(StandardCharsets.UTF_8));
      // Re-encoding after the edit keeps the form valid, so the 401 comes from the changed content
      // and not from a bad encoding.
      assertEquals(401, postToken(other, tampered).statusCode());
      // Without a session, usersession answers an empty body.
      assertEquals("", get(other, "/ui/usersession").body());

      // The untouched value from the page is posted and answers 302, after which the session holds
      // the user.
      assertEquals(302, postToken(browser, m.group(2)).statusCode());
      HttpResponse<String> session = get(browser, "/ui/usersession");
      assertTrue(session.body().contains("\"userName\":\"Administrator@example.local\""), session.body());
   }

   private static HttpResponse<String> postToken(HttpClient browser, String samlResponse) throws Exception {
      // The Base64 token is URL-encoded since +, / and = would otherwise change in a form body.
      return browser.send(HttpRequest.newBuilder(uri("/ui/login/websso"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("SAMLResponse=" + URLEncoder.encode(samlResponse, StandardCharsets.UTF_8)))
            .build(), HttpResponse.BodyHandlers.ofString());
   }

   private static HttpClient signIn() throws Exception {
      // A fresh client per call, so each test signs in with its own session cookie.
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NEVER).build();
      String form = "username=" + encode("Administrator@example.local") + "&password=" + encode("Stand-in-Secret1");
      assertEquals(302, browser.send(HttpRequest.newBuilder(uri("/ui/login"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
      return browser;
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
