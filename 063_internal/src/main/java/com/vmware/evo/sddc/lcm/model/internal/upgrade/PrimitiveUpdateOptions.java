/*
 * Marker type with no methods; PrimitiveSpec holds one, and EsxPrimitiveUpdateOptions implements
 * it.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

public interface PrimitiveUpdateOptions {

}
