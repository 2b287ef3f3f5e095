/*
 * Empty holder; this package defines no struct types of its own.
 */
package com.vmware.nsx.trust_management.oidc_uris;

public class StructDefinitions {
}
