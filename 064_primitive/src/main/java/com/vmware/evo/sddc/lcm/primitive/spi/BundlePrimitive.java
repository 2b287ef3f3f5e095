/*
 * Empty abstract subtype inheriting AbstractPrimitive's delegating overrides unchanged.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class BundlePrimitive extends AbstractPrimitive {
}
