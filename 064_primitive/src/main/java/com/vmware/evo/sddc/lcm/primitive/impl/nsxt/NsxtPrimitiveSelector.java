/*
 * Empty abstract NSX-T subtype of PrimitiveSelector, adding no members.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.vmware.evo.sddc.lcm.primitive.spi.PrimitiveSelector;

public abstract class NsxtPrimitiveSelector extends PrimitiveSelector {
}
