/*
 * Lists the two PSC placements a VCenter can be created with: external or embedded.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public enum PscDeploymentType {
    EXTERNAL,
    EMBEDDED
}
