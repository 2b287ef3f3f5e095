// Stand-in for the sign-in service's audit event writer: one line per event in the "audit-events" log.
package com.vmware.identity.auditevents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EventWriter {

   private static final Logger log = LoggerFactory.getLogger("audit-events");

   private EventWriter() {
   }

   public static void writeEvent(String user, String client, String description, EventSeverity severity, String eventType) {
      log.info("{} {} user={} client={}: {}", severity, eventType, user, client, description);
   }
}
