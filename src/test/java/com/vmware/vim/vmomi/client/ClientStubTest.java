package com.vmware.vim.vmomi.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.version.version3;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.Stub;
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
 * Creates a binding data object and a managed-object stub the way the client code does (type map
 * lookup, reference from the type's WSDL name, Client.Factory, createStub) and calls the stub
 * against a SOAP endpoint on this machine.
 */
class ClientStubTest {
   private static final String ENVELOPE =
         "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
         + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
         + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body>%s</soapenv:Body></soapenv:Envelope>";

   private HttpServer server;
   private final AtomicReference<String> lastRequest = new AtomicReference<>();
   private volatile int status = 200;
   private volatile String responseBody;
   private VmodlContext context;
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
      context = VmodlContext.createContext(new String[] {"com.vmware.vim.binding.vmodl.query"});
      client = Client.Factory.createClient(
            new URI("http://127.0.0.1:" + server.getAddress().getPort() + "/sdk"),
            version3.class, context, HttpClientConfiguration.Factory.newInstance());
   }

   @AfterEach
   void tearDown() {
      if (client != null) {
         client.shutdown();
      }
      server.stop(0);
   }

   private PropertyCollector createStub() {
      // as LookupServiceImpl.createMoRef: the reference's type is the WSDL name of the binding
      VmodlType type = context.getVmodlTypeMap().getVmodlType(PropertyCollector.class);
      ManagedObjectReference moRef = new ManagedObjectReference(type.getWsdlName(), "propertyCollector");
      return client.createStub(PropertyCollector.class, moRef);
   }

   private static PropertyCollector.FilterSpec filterSpec(VmodlContext context) {
      DataObjectType type = (DataObjectType) context.getVmodlTypeMap().getVmodlType("PropertyFilterSpec");
      PropertyCollector.FilterSpec spec = (PropertyCollector.FilterSpec) type.newInstance();
      spec.setPropSet(new PropertyCollector.PropertySpec[] {
            new PropertyCollector.PropertySpec(new TypeNameImpl("HostSystem"), Boolean.FALSE, new String[] {"name"})});
      spec.setObjectSet(new PropertyCollector.ObjectSpec[] {
            new PropertyCollector.ObjectSpec(new ManagedObjectReference("HostSystem", "host-1"), Boolean.FALSE, null)});
      return spec;
   }

   @Test
   void stubSendsDataObjectAndReturnsUnmarshalledResult() throws Exception {
      PropertyCollector pc = createStub();
      assertEquals(new ManagedObjectReference("PropertyCollector", "propertyCollector"), pc._getRef());
      assertEquals(PropertyCollector.class, ((Stub) pc)._getManagedObjectClass());

      responseBody = "<RetrievePropertiesExResponse xmlns=\"urn:vim25\"><returnval>"
            + "<objects><obj type=\"HostSystem\">host-1</obj>"
            + "<propSet><name>name</name><val xsi:type=\"xsd:string\">esx-01</val></propSet></objects>"
            + "</returnval></RetrievePropertiesExResponse>";
      PropertyCollector.RetrieveResult result = pc.retrievePropertiesEx(
            new PropertyCollector.FilterSpec[] {filterSpec(context)}, new PropertyCollector.RetrieveOptions());

      String request = lastRequest.get();
      assertTrue(request.contains("<RetrievePropertiesEx"), request);
      assertTrue(request.contains("<_this type=\"PropertyCollector\">propertyCollector</_this>"), request);
      assertTrue(request.contains("<pathSet>name</pathSet>"), request);
      assertTrue(request.contains("<obj type=\"HostSystem\">host-1</obj>"), request);

      assertNotNull(result);
      assertEquals(1, result.getObjects().length);
      PropertyCollector.ObjectContent content = result.getObjects()[0];
      assertEquals(new ManagedObjectReference("HostSystem", "host-1"), content.getObj());
      assertEquals("name", content.getPropSet()[0].getName());
      assertEquals("esx-01", content.getPropSet()[0].getVal());
   }

   @Test
   void retrieveContentsSendsRetrieveProperties() throws Exception {
      responseBody = "<RetrievePropertiesResponse xmlns=\"urn:vim25\"><returnval>"
            + "<obj type=\"HostSystem\">host-1</obj>"
            + "<propSet><name>name</name><val xsi:type=\"xsd:string\">esx-01</val></propSet>"
            + "</returnval></RetrievePropertiesResponse>";
      PropertyCollector.ObjectContent[] contents = createStub().retrieveContents(
            new PropertyCollector.FilterSpec[] {filterSpec(context)});

      String request = lastRequest.get();
      assertTrue(request.contains("<RetrieveProperties "), request);
      assertEquals(1, contents.length);
      assertEquals("esx-01", contents[0].getPropSet()[0].getVal());
   }

   @Test
   void serverFaultIsThrownAsBindingFault() {
      status = 500;
      responseBody = "<soapenv:Fault><faultcode>ServerFaultCode</faultcode>"
            + "<faultstring>bad property</faultstring><detail>"
            + "<InvalidPropertyFault xsi:type=\"InvalidProperty\"><name>nmae</name></InvalidPropertyFault>"
            + "</detail></soapenv:Fault>";
      PropertyCollector pc = createStub();
      InvalidProperty fault = assertThrows(InvalidProperty.class, () -> pc.retrievePropertiesEx(
            new PropertyCollector.FilterSpec[] {filterSpec(context)}, null));
      assertEquals("bad property", fault.getMessage());
      assertEquals("nmae", fault.getName());
   }

   @Test
   void unreachableServerFailsWithConnectionException() {
      PropertyCollector pc = createStub();
      server.stop(0);
      ConnectionException e = assertThrows(ConnectionException.class, () -> pc.retrievePropertiesEx(
            new PropertyCollector.FilterSpec[] {filterSpec(context)}, null));
      assertInstanceOf(ConnectionException.class, e);
   }

   @Test
   void dataObjectTypeListsPropertiesInWireOrder() {
      DataObjectType type = (DataObjectType) context.getVmodlTypeMap().getVmodlType("PropertyFilterSpec");
      String[] names = java.util.Arrays.stream(type.getProperties()).map(p -> p.getName())
            .filter(n -> !n.startsWith("dynamic")).toArray(String[]::new);
      assertArrayEquals(new String[] {"propSet", "objectSet", "reportMissingObjectsInResults"}, names);
   }
}
