package com.vmware.vcenter.apigw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.endpoint.EndpointCalls.input;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcenter.notif.vapi.bindings.Channels;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.directory.LocalNode;
import standin.endpoint.ApiEndpoint;
import standin.lookup.LookupServiceStandIn;

/**
 * The API gateway web application in its own process (the container host), found with the compute policies service
 * through the lookup stand-in: a session opened with a token of the sign-in stand-in, a call forwarded with it to the
 * service (which the gateway signs in to with a token delegated from the caller's), calls without a session or with
 * an unknown one refused; the notification channels' WebSocket at the gateway's /ws. Needs PostgreSQL database vcdb,
 * user vc (the compute policies service).
 */
class ApiGatewayTest {

   private static LookupServiceStandIn lookup;
   private static ManagementServerStandIn server;
   private static AbstractXmlApplicationContext compute;
   private static AbstractXmlApplicationContext tokens;
   private static AbstractXmlApplicationContext accounts;
   private static Process gateway;
   private static String url;
   private static String notifUrl;

   @BeforeAll
   static void start() throws Exception {
      // The same directory goes to the gateway process as -Dstandin.dir, so this JVM and the
      // gateway use one node directory. It is set before the first LocalNode.setSetting.
      Path node = Files.createTempDirectory("apigw-node");
      System.setProperty("standin.dir", node.toString());
      // ComputePoliciesServiceTest runs the same script against the same database, so the script
      // must be able to run again on a database where it already ran.
      try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/vcdb", "vc", "vc");
            Statement s = c.createStatement()) {
         s.execute(new String(ApiGatewayTest.class.getResourceAsStream("/compute-policies.sql").readAllBytes()));
      }
      // Port 0 binds a free port, and getPort reports the one actually bound.
      lookup = LookupServiceStandIn.start(0);
      LocalNode.setSetting("ls.location", "http://127.0.0.1:" + lookup.getPort() + "/lookupservice/sdk");
      server = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0, true);
      System.setProperty("mgmt.sdk.url", "https://localhost:" + server.getPort() + "/sdk");
      System.setProperty("mgmt.api.url", "https://127.0.0.1:" + server.getPort() + "/api");
      // compute.port is 0 only while compute-spring.xml loads. Afterwards it holds the bound port
      // for any context loaded later in this JVM that reads it. The same pattern is used for the
      // token and account services.
      System.setProperty("compute.port", "0");
      compute = ApiEndpoint.load("compute-spring.xml");
      System.setProperty("compute.port", String.valueOf(compute.getBean(ApiEndpoint.class).getPort()));
      System.setProperty("tokenservice.port", "0");
      tokens = ApiEndpoint.load("tokenservice-spring.xml");
      System.setProperty("tokenservice.port", String.valueOf(tokens.getBean(ApiEndpoint.class).getPort()));
      System.setProperty("svcaccountmgmt.port", "0");
      accounts = ApiEndpoint.load("svcaccountmgmt-spring.xml");
      System.setProperty("svcaccountmgmt.port", String.valueOf(accounts.getBean(ApiEndpoint.class).getPort()));

      int notifPort;
      // The socket is closed before the gateway starts, which frees the number for the gateway's
      // notification endpoint. notifUrl and -Dnotif.port are built from that same number.
      try (ServerSocket free = new ServerSocket(0)) {
         notifPort = free.getLocalPort();
      }
      notifUrl = "http://127.0.0.1:" + notifPort + "/notif";
      // This uses the JVM the test runs on. --port 0 makes the gateway pick its own port, and the
      // URL it serves on is read back from its output below.
      ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "--add-opens", "java.base/java.lang=ALL-UNNAMED", "-Dstandin.dir=" + node, "-Dwebapp.fipsFirst=true",
            "-Dnotif.port=" + notifPort,
            "-Djava.security.properties=" + resource("standin/directory/java.security"),
            "-cp", classPath(),
            "standin.webapp.WebAppHost", "apigw/WEB-INF/web.xml", "--port", "0", "--path", "/apigw");
      // This is set in the child's environment only, not in this JVM's.
      pb.environment().put("VMWARE_CFG_DIR", resource("apigw/cfg"));
      // stderr is merged into stdout so a single reader drains both streams.
      pb.redirectErrorStream(true);
      pb.redirectOutput(ProcessBuilder.Redirect.PIPE);
      gateway = pb.start();
      CompletableFuture<String> serving = new CompletableFuture<>();
      // The reader keeps reading after the URL appears, so the pipe never fills up and stalls the
      // gateway.
      Thread reader = new Thread(() -> {
         Pattern p = Pattern.compile("Serving \\S+ on (http://\\S+)");
         try (BufferedReader out = new BufferedReader(new InputStreamReader(gateway.getInputStream()))) {
            for (String line; (line = out.readLine()) != null;) {
               Matcher m = p.matcher(line);
               if (m.find()) {
                  // Only the first match counts, because later complete calls on a done future are
                  // ignored.
                  serving.complete(m.group(1));
               }
            }
         } catch (Exception e) {
            // the gateway ended
         }
         // This has no effect once the URL was found. Otherwise start fails as soon as the output
         // ends, instead of waiting out the whole timeout.
         serving.completeExceptionally(new IllegalStateException("The gateway ended without serving"));
      });
      // As a daemon, the reader does not keep the test JVM alive after the gateway is gone.
      reader.setDaemon(true);
      reader.start();
      // If the gateway prints no matching line, this throws TimeoutException after 3 minutes.
      url = serving.get(3, TimeUnit.MINUTES);
   }

   /** The test's class path: its class loader's (a test launcher's) and the JVM's. */
   private static String classPath() throws Exception {
      StringBuilder cp = new StringBuilder();
      // The launcher's class loader adds entries only when it is a URLClassLoader. Otherwise the
      // path is java.class.path alone. Each entry ends with the separator, so the JVM's path can
      // simply be appended.
      if (ApiGatewayTest.class.getClassLoader() instanceof URLClassLoader loader) {
         for (URL u : loader.getURLs()) {
            cp.append(new File(u.toURI()).getPath()).append(File.pathSeparator);
         }
      }
      return cp.append(System.getProperty("java.class.path")).toString();
   }

   private static String resource(String name) throws Exception {
      // Each resource must exist as a plain file on disk. A missing one yields a null URL, and one
      // inside a jar cannot become a File.
      return new File(ApiGatewayTest.class.getClassLoader().getResource(name).toURI()).getPath();
   }

   @AfterAll
   static void stop() throws Exception {
      // The gateway stops first, since it calls the services and the lookup closed after it.
      if (gateway != null) {
         gateway.destroy();
         gateway.waitFor(30, TimeUnit.SECONDS);
      }
      compute.close();
      tokens.close();
      accounts.close();
      server.stop();
      lookup.stop();
   }

   /** A call to the gateway, for the node the caller reached (vcenter-id #LOCAL-VC#, the gateway's own node). */
   private static MethodResult call(String url, String service, String operation, StructValue input,
         ExecutionContext.SecurityContext securityContext) throws Exception {
      // A new connection is opened per call. get has no timeout, so a call that never answers
      // blocks the test.
      CompletableFuture<MethodResult> answer = new CompletableFuture<>();
      new ProtocolFactory().getHttpConnection(url, null, new HttpConfiguration.Builder().getConfig()).getApiProvider()
            .invoke(service, operation, input, new ExecutionContext(
                  new ExecutionContext.ApplicationData("vcenter-id", "#LOCAL-VC#"), securityContext),
                  new AsyncHandle<MethodResult>() {
                     public void updateProgress(DataValue progress) {
                     }

                     public void setResult(MethodResult result) {
                        answer.complete(result);
                     }

                     public void setError(RuntimeException error) {
                        // Errors passed here come out of get wrapped in ExecutionException, not as
                        // a MethodResult error.
                        answer.completeExceptionally(error);
                     }
                  });
      return answer.get();
   }

   @Test
   void sessionCallIsForwardedAndCallsWithoutSessionAreRefused() throws Exception {
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      MethodResult session = call(url, "com.vmware.cis.session", "create", input(),
            SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey()));
      assertNull(session.getError(), session::toString);
      // The session output is a SecretValue whose characters are the session id.
      String id = new String(((SecretValue) session.getOutput()).getValue());

      MethodResult policies = call(url, "com.vmware.vcenter.compute.policies", "list", input(),
            new SessionSecurityContext(id));
      assertNull(policies.getError(), policies::toString);
      assertInstanceOf(ListValue.class, policies.getOutput());

      // A call with no security context is refused with an error result.
      MethodResult anonymous = call(url, "com.vmware.vcenter.compute.policies", "list", input(), null);
      assertEquals("com.vmware.vapi.std.errors.unauthenticated", anonymous.getError().getName());
      // An unknown session is refused at the HTTP level with 401. That surfaces through setError,
      // hence ExecutionException rather than an error result.
      ExecutionException unknown = assertThrows(ExecutionException.class, () -> call(url,
            "com.vmware.vcenter.compute.policies", "list", input(), new SessionSecurityContext("no-such-session")));
      assertTrue(unknown.getCause().getMessage().contains("HTTP 401"), unknown::toString);
   }

   @Test
   void tokenExchangeAndPasswordResetAreForwardedToTheirServices() throws Exception {
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      SessionSecurityContext session = new SessionSecurityContext(new String(((SecretValue) call(url, "com.vmware.cis.session",
            "create", input(), SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(),
                  machine.getPrivateKey())).getOutput()).getValue()));

      StructValue spec = new StructValue("com.vmware.vcenter.tokenservice.token_exchange.exchange_spec");
      spec.setField("grant_type", "urn:ietf:params:oauth:grant-type:token-exchange");
      // The subject token is the SAML token's XML as UTF-8 bytes, Base64-encoded.
      spec.setField("subject_token", Base64.getEncoder().encodeToString(
            machine.getValidSamlToken().toXml().getBytes(StandardCharsets.UTF_8)));
      spec.setField("subject_token_type", "urn:ietf:params:oauth:token-type:saml2");
      spec.setField("requested_token_type", "urn:ietf:params:oauth:token-type:saml2");
      MethodResult exchanged = call(url, "com.vmware.vcenter.tokenservice.token_exchange", "exchange",
            input("spec", spec), session);
      assertNull(exchanged.getError(), exchanged::toString);

      StructValue account = new StructValue("com.vmware.vcenter.svcaccountmgmt.service_account.create_spec");
      account.setField("account_name", "gateway-agent");
      // The account must exist before its password can be reset, so both specs use the same
      // account_name.
      assertNull(call(url, "com.vmware.vcenter.svcaccountmgmt.service_account", "create",
            input("create_spec", account), session).getError());
      StructValue reset = new StructValue("com.vmware.vcenter.svcaccountmgmt.password.reset_spec");
      reset.setField("account_name", "gateway-agent");
      MethodResult password = call(url, "com.vmware.vcenter.svcaccountmgmt.password", "reset",
            input("reset_spec", reset), session);
      assertNull(password.getError(), password::toString);
      assertInstanceOf(SecretValue.class, ((StructValue) password.getOutput()).getField("new_password"));
   }

   /** A WebSocket opened at the gateway's /ws: the messages it got and the code the gateway closed it with. */
   private static final class ChannelSocket implements WebSocket.Listener {
      final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
      final CompletableFuture<Integer> closed = new CompletableFuture<>();
      WebSocket webSocket;

      ChannelSocket(String channelId, String sessionId) throws Exception {
         // The channel id and session id travel as request headers. Changing http: to ws: keeps
         // host, port and path.
         webSocket = HttpClient.newHttpClient().newWebSocketBuilder().header("ns-channel-id", channelId)
               .header("vmware-api-session-id", sessionId).buildAsync(URI.create(url.replace("http:", "ws:") + "/ws"), this)
               .get(30, TimeUnit.SECONDS);
      }

      public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
         // A message that arrives in parts is queued as separate strings, one per part.
         messages.add(data.toString());
         // The listener gets the next message only after this request. Without it, nothing after
         // the first message is delivered.
         ws.request(1);
         return null;
      }

      public CompletionStage<?> onClose(WebSocket ws, int statusCode, String reason) {
         // This completes with the status code from the gateway's close frame.
         closed.complete(statusCode);
         return null;
      }
   }

   @Test
   void channelWebSocketOpensAChannelForASessionAndClosesItWithTheSocket() throws Exception {
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      String id = new String(((SecretValue) call(url, "com.vmware.cis.session", "create", input(),
            SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey()))
            .getOutput()).getValue());
      // The channel stub calls notifUrl directly, the port given to the gateway process as
      // notif.port, not the gateway's /apigw path.
      Channels channels = new StubFactory(new ProtocolFactory().getHttpConnection(notifUrl, null, null).getApiProvider())
            .createStub(Channels.class, new StubConfiguration(new SessionSecurityContext(id)));

      ChannelSocket socket = new ChannelSocket("channel-1", id);
      // The first message names the channel, e.g. "CONNECTED#channel-1".
      assertEquals("CONNECTED#channel-1", socket.messages.poll(30, TimeUnit.SECONDS));
      channels.subscribe("channel-1", "sub-1", "component-a");
      socket.webSocket.sendClose(WebSocket.NORMAL_CLOSURE, "done").get(30, TimeUnit.SECONDS);
      // This waits until the gateway answers the close.
      socket.closed.get(30, TimeUnit.SECONDS);
      // the gateway closes the channel as it answers the close
      String error = null;
      // Removing the channel may lag the close, so subscribing is retried about every 50 ms, up to
      // 98 times. Ids start at sub-2 so they never repeat sub-1.
      for (int i = 2; error == null && i < 100; i++) {
         try {
            channels.subscribe("channel-1", "sub-" + i, "component-a");
            Thread.sleep(50);
         } catch (InvalidArgument e) {
            error = e.getMessages().get(0).getDefaultMessage();
         }
      }
      assertEquals("Channel does not exist : channel-1", error);

      // no valid session: closed with a policy violation (1008), which the channel's client reads as unauthenticated
      assertEquals(1008, new ChannelSocket("channel-2", "no-such-session").closed.get(30, TimeUnit.SECONDS));
   }
}
