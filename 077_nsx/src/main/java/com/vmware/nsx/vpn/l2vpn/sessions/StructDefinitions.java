/*
 * Declares no struct definitions for this package, only a public no-argument constructor.
 */
package com.vmware.nsx.vpn.l2vpn.sessions;

public class StructDefinitions {

    public StructDefinitions() {
    }
}
