package com.vmware.vim.lookup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.vise.vim.commons.vmomi.SharedHttpConfigPool;
import com.vmware.vise.vim.lookup.LookupServiceConnectionException;
import com.vmware.vise.vim.lookup.impl.LookupServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The lookup service configuration tool (P8) against the lookup service of the management-server
 * stand-in: it pins the certificate thumbprint and saves the URL; a URL without a lookup service
 * gets the client's connection error.
 */
class LookupServiceConfigurationToolTest {

   @TempDir
   Path dir;

   @Test
   void pinsTheThumbprintAndSavesTheUrl() throws Exception {
      // Port 0 lets the server take a free port; the URL is built from the port it took.
      ManagementServerStandIn server = ManagementServerStandIn.start(
            ManagementServerStandIn.loadInventory(null), 0);
      try {
         String url = "https://127.0.0.1:" + server.getPort() + "/lookupservice/sdk";
         File config = dir.resolve("ls.properties").toFile();
         // A key the tool doesn't own, to check that saving keeps the rest of the file.
         Files.writeString(config.toPath(), "other.key=kept\n");

         // "save" accepts the server's certificate without asking.
         assertEquals(0, runTool(config.getPath(), url, "save"));
         Properties saved = load(config);
         assertEquals(url, saved.getProperty("ls.url"));
         assertEquals("kept", saved.getProperty("other.key"));
         String thumbprint = saved.getProperty("ls.thumbprint");
         // 20 colon-separated upper-case hex pairs: 20 bytes, the length of a SHA-1 digest.
         assertTrue(thumbprint.matches("([0-9A-F]{2}:){19}[0-9A-F]{2}"), thumbprint);

         // With the pinned thumbprint the certificate is accepted without a prompt (no input).
         assertEquals(0, runTool(config.getPath(), url, thumbprint));
         // Running with the pinned thumbprint leaves the saved value unchanged.
         assertEquals(thumbprint, load(config).getProperty("ls.thumbprint"));
      } finally {
         server.stop();
      }
   }

   @Test
   void urlWithoutLookupServiceGetsConnectionError() throws Exception {
      int closedPort;
      // The port is bound and released at once, so nothing in this test listens on it when the
      // client connects.
      try (ServerSocket socket = new ServerSocket(0)) {
         closedPort = socket.getLocalPort();
      }
      URI url = new URI("https://127.0.0.1:" + closedPort + "/lookupservice/sdk");
      // The 5-second connection timeout bounds how long the failure can take.
      SharedHttpConfigPool pool = new SharedHttpConfigPool.Builder().connectionTimeoutInMillis(5000).build();
      LookupServiceConnectionException e = assertThrows(LookupServiceConnectionException.class,
            () -> LookupServiceImpl.createLookupService(url, null, pool));
      // The message names the URL and ends with a period.
      assertEquals("Cannot connect to the lookup service at " + url + ".", e.getMessage());
   }

   /** The tool's run without its exit: returns the exit code main would give. */
   private static int runTool(String file, String url, String thumbprint) throws Exception {
      // processRequest is private and static, so it is reached through reflection and invoked with
      // a null target.
      Method processRequest = LookupServiceConfigurationTool.class.getDeclaredMethod(
            "processRequest", String.class, String.class, String.class);
      processRequest.setAccessible(true);
      InputStream stdin = System.in;
      // no answer to a prompt: a prompt would fail the run
      System.setIn(new ByteArrayInputStream(new byte[0]));
      try {
         return (Integer) processRequest.invoke(null, file, url, thumbprint);
      } finally {
         // System.in is restored in finally, so later code reads the real input even when the run
         // throws.
         System.setIn(stdin);
      }
   }

   private static Properties load(File file) throws Exception {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(file)) {
         p.load(in);
      }
      return p;
   }
}
