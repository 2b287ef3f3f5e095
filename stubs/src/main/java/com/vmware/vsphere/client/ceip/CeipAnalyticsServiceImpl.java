// Stand-in for the web client's customer experience programme analytics service implementation, a class of another bundle.
package com.vmware.vsphere.client.ceip;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The usage data collected for sending, as the telemetry client's audit file on this node holds it
 * (empty while nothing has been collected).
 */
public class CeipAnalyticsServiceImpl implements CeipAnalyticsService {

   private final Path _auditFile;

   public CeipAnalyticsServiceImpl(String auditFile) {
      _auditFile = Path.of(auditFile);
   }

   @Override
   public String getAuditData() {
      if (!Files.isRegularFile(_auditFile)) {
         return "";
      }
      try {
         return Files.readString(_auditFile, StandardCharsets.UTF_8);
      } catch (IOException e) {
         throw new UncheckedIOException("Cannot read the collected usage data of " + _auditFile, e);
      }
   }
}
