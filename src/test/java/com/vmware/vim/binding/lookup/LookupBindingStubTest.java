package com.vmware.vim.binding.lookup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.lookup.version.version2;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads the lookup binding into a context, builds a registration filter data object through the
 * type map and calls a ServiceRegistration stub made the way LookupServiceImpl makes it (reference
 * from the type's wire name, Client.Factory, createStub) against a SOAP endpoint on this machine.
 */
class LookupBindingStubTest {
   /**
    * %s takes the response body. xsi is declared because a fault detail names its type through
    * xsi:type.
    */
   private static final String ENVELOPE =
         "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
         + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
         + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body>%s</soapenv:Body></soapenv:Envelope>";

   private HttpServer server;
   /**
    * The handler runs on a server thread, so the request it records and the status and body it
    * reads are shared through an AtomicReference and volatile fields.
    */
   private final AtomicReference<String> lastRequest = new AtomicReference<>();
   private volatile int status = 200;
   private volatile String responseBody;
   private VmodlContext context;
   private Client client;

   @BeforeEach
   void setUp() throws Exception {
      // Port 0 binds a free port; the client URI below reads it back from the server address.
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/lookupservice/sdk", exchange -> {
         // The request is read in full before answering, so the whole SOAP request is kept for the
         // assertions.
         lastRequest.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
         byte[] body = String.format(ENVELOPE, responseBody).getBytes(StandardCharsets.UTF_8);
         exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
         // Faults are sent with the status set by the test, 500, while normal answers use 200.
         exchange.sendResponseHeaders(status, body.length);
         exchange.getResponseBody().write(body);
         exchange.close();
      });
      server.start();
      context = VmodlContext.createContext(new String[] {"com.vmware.vim.binding.lookup", "com.vmware.vim.binding.vim"});
      client = Client.Factory.createClient(
            new URI("http://127.0.0.1:" + server.getAddress().getPort() + "/lookupservice/sdk"),
            version2.class, context, HttpClientConfiguration.Factory.newInstance());
   }

   @AfterEach
   void tearDown() {
      // setUp may fail before the client exists. The server is stopped with no delay.
      if (client != null) {
         client.shutdown();
      }
      server.stop(0);
   }

   /**
    * The reference type comes from the type's WSDL name with the value "ServiceRegistration"; the
    * request is checked for exactly that _this element.
    */
   private ServiceRegistration createStub() {
      VmodlType type = context.getVmodlTypeMap().getVmodlType(ServiceRegistration.class);
      ManagedObjectReference moRef = new ManagedObjectReference(type.getWsdlName(), "ServiceRegistration");
      return client.createStub(ServiceRegistration.class, moRef);
   }

   @Test
   void listSendsFilterAndReturnsRegistrations() throws Exception {
      // The filter is created through the type map's newInstance, the way client code creates data
      // objects, and not through a constructor.
      DataObjectType filterType = (DataObjectType) context.getVmodlTypeMap()
            .getVmodlType(ServiceRegistration.Filter.class);
      ServiceRegistration.Filter filter = (ServiceRegistration.Filter) filterType.newInstance();
      filter.setServiceType(new ServiceRegistration.ServiceType("com.vmware.cis", "cs.identity"));

      responseBody = "<ListResponse xmlns=\"urn:lookup\">"
            + "<returnval><serviceId>sso-1</serviceId><nodeId>node-1</nodeId>"
            + "<serviceType><product>com.vmware.cis</product><type>cs.identity</type></serviceType>"
            + "</returnval></ListResponse>";
      ServiceRegistration.Info[] infos = createStub().list(filter);

      String request = lastRequest.get();
      assertTrue(request.contains("<List"), request);
      assertTrue(request.contains("<_this type=\"ServiceRegistration\">ServiceRegistration</_this>"), request);
      assertTrue(request.contains("<product>com.vmware.cis</product>"), request);
      assertNotNull(infos);
      assertEquals(1, infos.length);
      assertEquals("sso-1", infos[0].getServiceId());
      assertEquals("cs.identity", infos[0].getServiceType().getType());
   }

   @Test
   void getOfUnknownRegistrationThrowsEntryNotFound() {
      // The detail's xsi:type selects the fault class that is thrown, and the faultstring becomes
      // its message.
      status = 500;
      responseBody = "<soapenv:Fault><faultcode>ServerFaultCode</faultcode>"
            + "<faultstring>no such registration</faultstring><detail>"
            + "<EntryNotFoundFaultFault xsi:type=\"EntryNotFoundFault\"></EntryNotFoundFaultFault>"
            + "</detail></soapenv:Fault>";
      EntryNotFoundFault fault = assertThrows(EntryNotFoundFault.class, () -> createStub().get("missing"));
      assertEquals("no such registration", fault.getMessage());
   }

   @Test
   void unreachableServerFailsWithConnectionException() {
      // The stub is made while the server runs. Stopping the server with no delay makes the next
      // call fail to connect.
      ServiceRegistration registration = createStub();
      server.stop(0);
      assertInstanceOf(ConnectionException.class,
            assertThrows(ConnectionException.class, () -> registration.list(new ServiceRegistration.Filter())));
   }
}
