/*
 * Abstract Primitive subtype that adds no members and serves only as a type marker.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class VcfDeploymentPrimitive extends Primitive {

}
