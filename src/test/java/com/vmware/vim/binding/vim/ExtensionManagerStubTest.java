package com.vmware.vim.binding.vim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Calls an ExtensionManager stub of the core binding the way the plug-in registration code does and
 * checks the returned data object and the checked binding fault.
 */
class ExtensionManagerStubTest {
   /**
    * %s takes the response body. xsi is declared for the fault detail's xsi:type.
    */
   private static final String ENVELOPE =
         "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
         + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
         + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body>%s</soapenv:Body></soapenv:Envelope>";

   private HttpServer server;
   private final AtomicReference<String> lastRequest = new AtomicReference<>();
   /**
    * Set by the test thread and read by the server's handler thread, hence volatile.
    */
   private volatile int status = 200;
   private volatile String responseBody;
   private Client client;

   @BeforeEach
   void setUp() throws Exception {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/sdk", exchange -> {
         lastRequest.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
         byte[] body = String.format(ENVELOPE, responseBody).getBytes(StandardCharsets.UTF_8);
         exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
         exchange.sendResponseHeaders(status, body.length);
         exchange.getResponseBody().write(body);
         exchange.close();
      });
      server.start();
      // The context loads only the core binding package, and the client speaks version7.
      VmodlContext context = VmodlContext.createContext(new String[] {"com.vmware.vim.binding.vim"});
      client = Client.Factory.createClient(new URI("http://127.0.0.1:" + server.getAddress().getPort() + "/sdk"),
            version7.class, context, HttpClientConfiguration.Factory.newInstance());
   }

   @AfterEach
   void tearDown() {
      client.shutdown();
      server.stop(0);
   }

   private ExtensionManager stub() {
      // The reference is built directly with type and value "ExtensionManager", not looked up from
      // the type map.
      return client.createStub(ExtensionManager.class, new ManagedObjectReference("ExtensionManager", "ExtensionManager"));
   }

   @Test
   void findExtensionReturnsTheRegisteredExtension() throws Exception {
      responseBody = "<FindExtensionResponse xmlns=\"urn:vim25\"><returnval>"
            + "<key>com.example.plugin</key><version>1.2.0</version><company>Example</company>"
            + "</returnval></FindExtensionResponse>";
      Extension extension = stub().findExtension("com.example.plugin");

      assertTrue(lastRequest.get().contains("<FindExtension"), lastRequest.get());
      // The request must carry the key passed to findExtension.
      assertTrue(lastRequest.get().contains("com.example.plugin"), lastRequest.get());
      assertEquals("com.example.plugin", extension.getKey());
      assertEquals("1.2.0", extension.getVersion());
   }

   @Test
   void unregisterOfUnknownExtensionThrowsCheckedNotFound() {
      // xsi:type "NotFound" in the detail maps to the checked NotFound fault, and the faultstring
      // becomes its message.
      status = 500;
      responseBody = "<soapenv:Fault><faultcode>ServerFaultCode</faultcode>"
            + "<faultstring>extension not found</faultstring><detail>"
            + "<NotFoundFault xsi:type=\"NotFound\"></NotFoundFault></detail></soapenv:Fault>";
      NotFound fault = assertThrows(NotFound.class, () -> stub().unregisterExtension("com.example.gone"));
      assertEquals("extension not found", fault.getMessage());
   }
}
