/*
 * Abstract Primitive subtype with no members, used only to tell its primitives apart by type.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class VsanPrimitive extends Primitive {
}
