package com.vmware.vise.vim.commons.vcservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web client's connection to a management server (the stand-in): the linked group logs in to
 * the start-up server with a user name and password, reads its objects, logs out; a wrong password
 * gets the server's InvalidLogin. An SSL context built to trust two certificates trusts a server
 * of either.
 */
class LinkedVcGroupImplTest {

   private static ManagementServerStandIn server;

   @BeforeAll
   static void start() throws Exception {
      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      server = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0);
   }

   @AfterAll
   static void stop() {
      server.stop();
   }

   @Test
   void groupLogsInReadsAndLogsOut() throws Exception {
      LinkedVcGroupImpl group = new LinkedVcGroupImpl(spec("Stand-in-Secret1"));
      group.login();

      VcService vc = group.getStartUpVcService();
      assertEquals(1, group.getVcServices().size());
      assertTrue(vc.getConnectionState());
      assertEquals("administrator@standin.local", vc.getUserSession().userName);
      ManagedObjectReference root = vc.getServiceInstanceContent().getRootFolder();
      root.setServerGuid(vc.getServiceGuid());
      assertEquals("Datacenters", ((Folder) group.getManagedObject(root)).getName());

      group.logout();
      assertTrue(group.getVcServices().isEmpty());
   }

   @Test
   void wrongPasswordGetsInvalidLogin() {
      LinkedVcGroupImpl group = new LinkedVcGroupImpl(spec("wrong"));
      Exception e = assertThrows(Exception.class, group::login);
      Throwable cause = e;
      while (cause != null && !(cause instanceof InvalidLogin)) {
         cause = cause.getCause();
      }
      assertTrue(cause instanceof InvalidLogin, String.valueOf(e));
   }

   @Test
   void contextOfTwoTrustedCertificatesTrustsServersOfBoth() throws Exception {
      KeyPair[] keys = new KeyPair[2];
      X509Certificate[] certificates = new X509Certificate[2];
      for (int i = 0; i < 2; i++) {
         KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
         generator.initialize(2048);
         keys[i] = generator.generateKeyPair();
         X500Name name = new X500Name("CN=Server" + i);
         certificates[i] = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
               BigInteger.ONE, new Date(System.currentTimeMillis() - 60_000),
               new Date(System.currentTimeMillis() + 86_400_000), name, keys[i].getPublic())
               .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys[i].getPrivate())));
      }
      SSLContext client = new SSLBuilder().addTrustedCertificate(certificates[0])
            .addTrustedCertificate(certificates[1]).skipCrlValidation().buildSSLContext().getSslContext();

      for (int i = 0; i < 2; i++) {
         KeyStore store = KeyStore.getInstance("PKCS12");
         store.load(null, null);
         store.setKeyEntry("server", keys[i].getPrivate(), "secret".toCharArray(),
               new Certificate[] { certificates[i] });
         KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
         keyManagers.init(store, "secret".toCharArray());
         SSLContext serverContext = SSLContext.getInstance("TLSv1.2");
         serverContext.init(keyManagers.getKeyManagers(), null, null);
         try (SSLServerSocket listener = (SSLServerSocket) serverContext.getServerSocketFactory()
               .createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread accepting = new Thread(() -> {
               try (SSLSocket accepted = (SSLSocket) listener.accept()) {
                  accepted.startHandshake();
               } catch (IOException e) {
                  // the client reports the failed handshake
               }
            });
            accepting.start();
            try (SSLSocket socket = (SSLSocket) client.getSocketFactory()
                  .createSocket(InetAddress.getLoopbackAddress(), listener.getLocalPort())) {
               socket.startHandshake();
            }
            accepting.join(10_000);
         }
      }
   }

   private static LoginSpec spec(String password) {
      LoginSpec spec = new LoginSpec();
      spec.serviceUrl = "https://127.0.0.1:" + server.getPort() + "/sdk";
      spec.userName = "administrator@standin.local";
      spec.password = password;
      spec.ignoreSslThumbprint = true;
      return spec;
   }
}
