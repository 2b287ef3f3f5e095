/*
 * Declares no members, so it holds no struct definitions for this package.
 */
package com.vmware.nsx.dns.forwarders;

public class StructDefinitions {
}
