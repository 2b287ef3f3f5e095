/*
 * Names the two kinds of NSX edge; NsxEdgeComparator sorts gatewayServices before
 * distributedRouter.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsx;

public enum EdgeType {
   distributedRouter,
   gatewayServices

}
