package com.vmware.evo.sddc.lcm.primitive.spi;

/**
 * Base class for a primitive in LCM for vCenter.
 */
public abstract class VCenterPrimitive extends Primitive {
}
