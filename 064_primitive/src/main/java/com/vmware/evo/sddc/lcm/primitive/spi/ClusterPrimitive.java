/*
 * Empty abstract subtype extending Primitive directly, not AbstractPrimitive.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class ClusterPrimitive extends Primitive {
}
