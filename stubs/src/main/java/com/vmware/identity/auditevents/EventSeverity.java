// Stand-in for the sign-in service's audit events: severity of an event.
package com.vmware.identity.auditevents;

public enum EventSeverity {
   INFO, WARNING, ERROR
}
