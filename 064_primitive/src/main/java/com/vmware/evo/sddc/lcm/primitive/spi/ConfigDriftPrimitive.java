/*
 * Empty abstract subtype extending Primitive directly, adding no members.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class ConfigDriftPrimitive extends Primitive {

}
