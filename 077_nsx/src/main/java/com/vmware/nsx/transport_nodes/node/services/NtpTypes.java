/*
 * Holds the service identifier that NtpStub repeats as a literal.
 */
package com.vmware.nsx.transport_nodes.node.services;

public interface NtpTypes  {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.ntp";
}
