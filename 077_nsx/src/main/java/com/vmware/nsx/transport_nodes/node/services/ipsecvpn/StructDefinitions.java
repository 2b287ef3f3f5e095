/*
 * Has no members, so this class holds no structure definitions.
 */
package com.vmware.nsx.transport_nodes.node.services.ipsecvpn;

public class StructDefinitions {

}
