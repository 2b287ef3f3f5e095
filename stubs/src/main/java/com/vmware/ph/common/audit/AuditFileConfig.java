// Stand-in for the telemetry (phone-home) client library: where the client keeps its audit of what it sent, and how much of it.
package com.vmware.ph.common.audit;

public record AuditFileConfig(String filePath, boolean compressed, long maxFileSizeInBytes, int maxHistoryEntries) {
}
