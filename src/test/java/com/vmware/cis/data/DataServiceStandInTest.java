package com.vmware.cis.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.vcenter.CrossProviderAggregations;
import com.vmware.cis.data.internal.adapters.vcenter.FederatedVcenterServiceEndpoints;
import com.vmware.cis.data.internal.adapters.vcenter.VcenterDataProviders;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiDataProviderConfig;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiSession;
import com.vmware.cis.data.internal.adapters.vmomi.impl.HttpConfigurationFactory;
import com.vmware.cis.data.internal.adapters.vmomi.impl.VlsiClientUtil;
import com.vmware.cis.data.internal.provider.CompositeDataProviderConnection;
import com.vmware.cis.data.internal.provider.ProviderRepository;
import com.vmware.cis.data.internal.provider.QueryDispatcher;
import com.vmware.cis.data.internal.provider.QueryQualifyingConnection;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.mutation.impl.MutationServiceImpl;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.service.DefaultServiceRegistry;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vsphere.client.h5.rp.CreateResourcePoolNameSpec;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.context.support.GenericApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data service over the management-server stand-in: the query service, the qualifying and
 * aggregating layers and the dispatcher over the management server's data provider, connected as
 * the core adapter connects them.
 */
class DataServiceStandInTest {

   private static ManagementServerStandIn standIn;
   private static ExecutorService executor;
   private static CompositeDataProviderConnection connection;
   private static QueryService queryService;

   @BeforeAll
   static void connect() throws Exception {
      standIn = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0);
      executor = Executors.newFixedThreadPool(4);
      ServiceEndpointInfo endpoint = new ServiceEndpointInfo("com.vmware.cis:vcenterserver",
            new URI("https://127.0.0.1:" + standIn.getPort() + "/sdk"), "node-1", null,
            thumbprint(standIn.getPort()), "SHA-1", "com.vmware.vim", "vmomi", "vc-1", null,
            "7.0.3", null);
      VmodlContext context = VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim",
            "com.vmware.vim.binding.vmodl.query" });
      VmomiDataProviderConfig config = VmomiDataProviderConfig.Builder.create()
            .withVmodlContext(context)
            .withAuthenticatorFactory(info -> authn -> login(info, context))
            .build();
      connection = VcenterDataProviders.forEndpoints(FederatedVcenterServiceEndpoints.fromLocator(
                  (product, type, endpointType, protocol) -> "com.vmware.vim".equals(endpointType)
                        ? Collections.singletonList(endpoint)
                        : Collections.<ServiceEndpointInfo>emptyList()),
                  null, null)
            .withVmomiDataProviderConfig(config)
            .withExecutor(executor)
            .connect();
      QueryDispatcher dispatcher = new QueryDispatcher(
            ProviderRepository.forProviders(connection.getDataProviders()), executor);
      queryService = QueryService.Builder.forProvider(new QueryQualifyingConnection(
            CrossProviderAggregations.withCrossProviderAggregations(dispatcher, executor, null)))
            .build();
   }

   @AfterAll
   static void disconnect() {
      connection.close();
      executor.shutdownNow();
      standIn.stop();
   }

   @Test
   void queryReturnsTheServersVmsFilteredAndSorted() {
      ResultSet result = queryService.select("name", "runtime/powerState")
            .from("VirtualMachine")
            .where("runtime/powerState", ComparisonOperator.EQUAL, "poweredOn")
            .orderBy(new SortCriterion("name", SortCriterion.SortDirection.DESCENDING))
            .withTotalCount()
            .fetch();

      List<String> names = new ArrayList<>();
      for (ResourceItem item : result.getItems()) {
         names.add(item.get("name"));
         assertEquals("VirtualMachine", ((ManagedObjectReference) item.getKey()).getType());
      }
      assertEquals(List.of("web01", "db01"), names);
      assertEquals(Integer.valueOf(2), result.getTotalCount());
   }

   @Test
   void queryIsPagedOverTheServersObjects() {
      ResultSet result = queryService.select("name").from("HostSystem")
            .orderBy("name").offset(1).limit(1).withTotalCount().fetch();

      assertEquals(1, result.getItems().size());
      assertEquals("hv02.standin.local", result.getItems().get(0).get("name"));
      assertEquals(Integer.valueOf(2), result.getTotalCount());
   }

   @Test
   void queryOfUnknownPropertyGetsTheServicesError() {
      IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
            () -> queryService.select("name", "noSuchProperty").from("VirtualMachine").fetch());
      assertTrue(error.getMessage().contains("Unknown property: VirtualMachine/noSuchProperty"),
            error.getMessage());
   }

   /**
    * The resource pool plug-in joined as its bean file joins it (its mutation provider registered in
    * the web client's service registry): the mutation service hands a new pool's parent and name
    * to it, and it refuses a parent that cannot hold pools.
    */
   @Test
   void resourcePoolPluginChecksANewPoolThroughTheMutationService() {
      DefaultServiceRegistry registry = new DefaultServiceRegistry();
      GenericApplicationContext webClient = new GenericApplicationContext();
      webClient.registerBean("serviceRegistry", ServiceRegistry.class, () -> registry);
      webClient.registerBean("queryServiceFactory", QueryServiceFactory.class,
            () -> () -> queryService);
      webClient.refresh();
      try (GenericXmlApplicationContext plugin = new GenericXmlApplicationContext()) {
         plugin.setParent(webClient);
         plugin.load("classpath:webclient/plugins/rp.xml");
         plugin.refresh();
         CreateResourcePoolNameSpec spec = new CreateResourcePoolNameSpec();
         spec.name = "Dev";

         ValidationResult wrongParent = new MutationServiceImpl(registry, references())
               .validate(new ManagedObjectReference("Datacenter", "datacenter-1"), spec);

         assertNotNull(wrongParent.error);
         assertEquals("Invalid resource pool parent type", wrongParent.error.getCause().getMessage());
      } finally {
         webClient.close();
      }
   }

   /** The web client's object references of the management server's objects: their types. */
   private static ObjectReferenceService references() {
      return new ObjectReferenceService() {
         @Override
         public String getResourceObjectType(Object obj) {
            return obj instanceof ManagedObjectReference ? ((ManagedObjectReference) obj).getType() : null;
         }

         @Override
         public String getServerGuid(Object obj) {
            return ((ManagedObjectReference) obj).getServerGuid();
         }

         @Override
         public String getUid(Object obj) {
            return getUid(obj, true);
         }

         @Override
         public Object getReference(String uid) {
            return getReference(uid, false);
         }

         @Override
         public String getUid(Object obj, boolean includeServerGuid) {
            throw new UnsupportedOperationException();
         }

         @Override
         public Object getReference(String uid, boolean validate) {
            throw new UnsupportedOperationException();
         }
      };
   }

   private static VmomiSession login(ServiceEndpointInfo endpoint, VmodlContext context) {
      Client client = VlsiClientUtil.createClient(endpoint, context,
            new HttpConfigurationFactory().createConfiguration(endpoint));
      ServiceInstanceContent content = client.createStub(ServiceInstance.class,
            new ManagedObjectReference("ServiceInstance", "ServiceInstance")).retrieveContent();
      SessionManager sessions = client.createStub(SessionManager.class, content.getSessionManager());
      try {
         sessions.login("administrator@standin.local", "Stand-in-Secret1", "en");
      } catch (com.vmware.vim.binding.vim.fault.InvalidLogin e) {
         throw new IllegalStateException(e);
      }
      String cookie = client.getBinding().getSession().getId();
      return new VmomiSession() {
         @Override
         public String getSessionCookie() {
            return cookie;
         }

         @Override
         public String renewSessionCookie(String expiredSessionCookie) {
            return cookie;
         }

         @Override
         public void logout() {
            sessions.logout();
            client.shutdown();
         }
      };
   }

   private static String thumbprint(int port) throws Exception {
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(null, new TrustManager[] { new X509TrustManager() {
         @Override
         public void checkClientTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public void checkServerTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      } }, null);
      try (SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket("127.0.0.1", port)) {
         socket.startHandshake();
         byte[] digest = MessageDigest.getInstance("SHA-1")
               .digest(socket.getSession().getPeerCertificates()[0].getEncoded());
         StringBuilder thumbprint = new StringBuilder();
         for (byte b : digest) {
            thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
         }
         return thumbprint.toString();
      }
   }
}
