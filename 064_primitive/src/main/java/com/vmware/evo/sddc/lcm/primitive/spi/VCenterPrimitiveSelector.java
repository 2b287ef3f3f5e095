/*
 * Chooses vCenter primitives using a parallel work mode as well, and reports whether an upgrade
 * type needs user input.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

public abstract class VCenterPrimitiveSelector extends PrimitiveSelector {
    public abstract Primitive getPrimitive(String primitiveName, String bundleMode, String parallelWorkMode);

    public abstract boolean isUserInputRequired(String componentUpgradeType, String bundleMode);

}
