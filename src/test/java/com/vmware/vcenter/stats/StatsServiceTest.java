package com.vmware.vcenter.stats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.cis.Session;
import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.TopRow;
import com.vmware.vcenter.stats.topn.vm.ByHost;

import java.nio.file.Files;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.webapp.WebAppHost;

/** The statistics web application in its servlet container, called over HTTP with a session opened by token. */
class StatsServiceTest {

   private static ManagementServerStandIn server;
   private static Inventory inventory;
   private static WebAppHost host;
   private static StubFactory stubs;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", Files.createTempDirectory("stats-node").toString());
      inventory = ManagementServerStandIn.loadInventory(null);
      server = ManagementServerStandIn.start(inventory, 0);
      System.setProperty("mgmt.sdk.url", "https://127.0.0.1:" + server.getPort() + "/sdk");
      host = new WebAppHost("stats/WEB-INF/web.xml", "/stats", 0);
      host.start();
      stubs = new StubFactory(new ProtocolFactory().getHttpConnection("http://127.0.0.1:" + host.getPort() + "/stats/api",
            null, new HttpConfiguration.Builder().getConfig()).getApiProvider());
   }

   @AfterAll
   static void stop() throws Exception {
      host.stop();
      server.stop();
   }

   private static String id(String type, String name) {
      return inventory.getObjects().entrySet().stream()
            .filter(e -> e.getKey().getType().equals(type) && name.equals(e.getValue().get("name")))
            .map(e -> e.getKey().getVal()).findFirst().orElseThrow();
   }

   private static TopResult topVmsOfHost(StubConfiguration caller) {
      return stubs.createStub(ByHost.class, caller).get("cpu.usage", 5, id("HostSystem", "hv01.standin.local"), 0,
            Calendar.getInstance(), Calendar.getInstance(), "verbose");
   }

   @Test
   void topVmsOfAHostByCpuUsageComeFromTheInventory() throws Exception {
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      char[] session = stubs.createStub(Session.class, new StubConfiguration(SecurityContextFactory
            .createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey()))).create().invoke().get();

      TopResult result = topVmsOfHost(new StubConfiguration(new SessionSecurityContext(session)));

      List<String> names = new ArrayList<>();
      List<Double> values = new ArrayList<>();
      for (TopRow row : result.getDataset()) {
         names.add(row.getObjectName());
         values.add(row.getDatumValues().get(0).getValue());
      }
      assertEquals(List.of("db01", "web01"), names);
      assertEquals(List.of(2300.0, 850.0), values);
   }

   @Test
   void sessionInfoGivesItsCreationTimeOnTheWallClock() throws Exception {
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      char[] session = stubs.createStub(Session.class, new StubConfiguration(SecurityContextFactory
            .createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey()))).create().invoke().get();

      ZonedDateTime created = stubs.createStub(Session.class, new StubConfiguration(new SessionSecurityContext(session)))
            .get().invoke().get().getCreatedTime();
      assertTrue(Duration.between(created, ZonedDateTime.now()).abs().toMinutes() < 5, created::toString);
   }

   @Test
   void topNCallWithATokenInsteadOfASessionIsUnauthenticated() {
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      assertThrows(Unauthenticated.class, () -> topVmsOfHost(new StubConfiguration(SecurityContextFactory
            .createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey()))));
   }

   @Test
   void queryWithoutSessionIsRefused() {
      assertThrows(Unauthenticated.class, () -> topVmsOfHost(new StubConfiguration(new SessionSecurityContext("nope"))));
   }
}
