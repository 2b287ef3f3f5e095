/*
 * Declares no struct types for this package; the class body is empty.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state;

public class StructDefinitions {

}
