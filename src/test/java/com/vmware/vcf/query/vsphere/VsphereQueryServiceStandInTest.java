package com.vmware.vcf.query.vsphere;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.util.CommonInfra;
import com.vmware.vcf.query.api.QueryServiceFactoryImpl;
import com.vmware.vcf.query.vsphere.model.Page;
import com.vmware.vcf.query.vsphere.model.PageSpec;
import com.vmware.vcf.query.vsphere.model.VmInfo;
import com.vmware.vcf.query.vsphere.model.VmQuerySpec;
import com.vmware.vcf.secure.config.VcfSslConfiguration;
import com.vmware.vcf.secure.https.ssl.SSLContextFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidLogin;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.hc.client5.http.ssl.DefaultHostnameVerifier;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The vSphere query library over the data service client, against the management-server stand-in:
 * a VM query filtered by guest host names, one page at a time.
 */
class VsphereQueryServiceStandInTest {

   private static final String VCENTER_ID = "vc-standin";
   private static final String REFUSING_VCENTER_ID = "vc-refusing";

   private static ManagementServerStandIn standIn;
   private static CommonInfra commonInfra;
   private static VsphereQueryService queryService;

   @BeforeAll
   static void start() throws Exception {
      // Port 0 lets the server take a free port; getPort returns the port it took, and every later
      // step uses that.
      standIn = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0);
      CommonInfraConfig commonInfraConfig = new CommonInfraConfig();
      QueryServiceConfig queryServiceConfig = QueryServiceConfig.builder().build();
      VcfSslConfiguration ssl = new VcfSslConfiguration() {
         @Override
         public String[] getSslProtocols() {
            return new String[] { "TLSv1.3", "TLSv1.2" };
         }

         @Override
         public String[] getSslCipherSuites() {
            return null;
         }
      };
      // The SSL context trusts only the certificate the server presented, so no trust store of the
      // machine is needed. The default host name verifier still checks it against 127.0.0.1.
      commonInfra = new CommonInfra(new SSLContextFactory(trusting(serverCertificate(standIn.getPort()))), ssl,
            new DefaultHostnameVerifier(), commonInfraConfig);
      // the platform inventory's answer for a management server: its endpoint and account (the second
      // one with a password the server refuses)
      DataSourceLookup lookup = (ids, types) -> ids.stream()
            .filter(id -> VCENTER_ID.equals(id) || REFUSING_VCENTER_ID.equals(id))
            .map(id -> DataSourceInfo.builder()
                  .id(id)
                  .endpoint(DataSourceInfo.Endpoint.builder().type(DataSourceInfo.Type.VC).address("127.0.0.1")
                        .port(standIn.getPort()).build())
                  .credential(DataSourceInfo.Credential.builder().username("administrator@standin.local")
                        .password(VCENTER_ID.equals(id) ? "Stand-in-Secret1" : "wrong").build())
                  .build())
            .toList();
      // The query factory shares commonInfra with this service, so commonInfra must outlive every
      // query and is destroyed in stop.
      queryService = new VsphereQueryServiceImpl(null, null,
            new QueryServiceFactoryImpl(commonInfra, queryServiceConfig, commonInfraConfig), lookup,
            queryServiceConfig);
   }

   @AfterAll
   static void stop() {
      // Either field may be null if start failed part way. The client side is destroyed before the
      // server it talks to is stopped.
      if (commonInfra != null) {
         commonInfra.destroy();
      }
      if (standIn != null) {
         standIn.stop();
      }
   }

   @Test
   void vmsFilteredByGuestHostNamesOnePageAtATime() {
      // Page size 1 and two matching VMs: pages 0 and 1 hold one VM each, and page 2 is past the
      // end and empty. totalElements counts all matches, 2, not the page size.
      Page<VmInfo> first = queryService.queryVms(spec(0), VCENTER_ID);
      Page<VmInfo> second = queryService.queryVms(spec(1), VCENTER_ID);
      Page<VmInfo> third = queryService.queryVms(spec(2), VCENTER_ID);

      // The supplier prints the errors only when the assertion fails.
      assertTrue(first.getResultErrors().isEmpty(), () -> String.valueOf(first.getResultErrors()));
      assertEquals(2, first.getTotalElements());
      assertEquals(1, first.getResults().size());
      assertEquals(1, second.getResults().size());
      assertTrue(third.getResults().isEmpty());
      VmInfo a = first.getResults().get(0);
      VmInfo b = second.getResults().get(0);
      // the host name filter ignores case; db01 is not asked for; pages follow the objects' keys
      assertEquals(Set.of("web01", "app01"), Set.of(a.getName(), b.getName()));
      assertTrue(a.getMoRef().getSourceId().compareTo(b.getMoRef().getSourceId()) < 0);
      // app01 may land on either page, so it is picked by name.
      VmInfo app = a.getName().equals("app01") ? a : b;
      assertEquals(VirtualMachine.PowerState.poweredOff, app.getPowerState());
      assertEquals("app01", app.getGuestHostname());
      // The spec asks for the HOST property, which is why a host source ID is filled in.
      assertTrue(app.getHostSourceId().startsWith("host-"), app.getHostSourceId());
      assertEquals(VCENTER_ID, app.getMoRef().getVcenterId());
   }

   @Test
   void refusedAccountGivesAnErrorOfThatServer() {
      // A refused login comes back as an error entry on the page, tagged with that server's ID,
      // and not as a thrown exception. The results are empty.
      Page<VmInfo> page = queryService.queryVms(spec(0), REFUSING_VCENTER_ID);

      assertTrue(page.getResults().isEmpty());
      assertEquals(1, page.getResultErrors().size());
      assertEquals(REFUSING_VCENTER_ID, page.getResultErrors().iterator().next().getVcenterId());
      assertInstanceOf(InvalidLogin.class, page.getResultErrors().iterator().next().getError());
   }

   /**
    * "WEB01" is in upper case to exercise the case-insensitive match. Page size 1 forces one VM
    * per page.
    */
   private static VmQuerySpec spec(int pageNumber) {
      return VmQuerySpec.builder()
            .propertyFilter(List.of(VmQuerySpec.Property.HOST))
            .filter(VmQuerySpec.Filter.builder().hostNames(List.of("WEB01", "app01")).build())
            .page(PageSpec.builder().pageNumber(pageNumber).pageSize(1).build())
            .build();
   }

   /**
    * Reads the server's certificate through a context that accepts any chain. The only purpose is
    * to obtain the certificate that trusting then pins; this context is used for this one
    * handshake alone.
    */
   private static X509Certificate serverCertificate(int port) throws Exception {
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
         // The peer's own certificate is first in the chain, before any issuer.
         return (X509Certificate) socket.getSession().getPeerCertificates()[0];
      }
   }

   /** A trust manager that trusts exactly the given certificate. */
   private static TrustManager trusting(Certificate certificate) throws Exception {
      // load(null, null) starts an empty in-memory store, so the one entry added is the only
      // trusted certificate.
      KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
      store.load(null, null);
      store.setCertificateEntry("standin", certificate);
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(store);
      return tmf.getTrustManagers()[0];
   }
}
