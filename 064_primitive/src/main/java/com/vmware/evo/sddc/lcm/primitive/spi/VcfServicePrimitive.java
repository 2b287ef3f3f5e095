/*
 * Abstract Primitive subtype with no members of its own, used only as a type.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class VcfServicePrimitive extends Primitive {

}
