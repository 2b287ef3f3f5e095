/*
 * Abstract Primitive subtype adding nothing beyond what Primitive already defines.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class VlcmPrimitive extends Primitive {
}
