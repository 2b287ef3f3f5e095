/*
 * Hand-written fluent builder for PrimitiveSpec: each setter records one value and returns this
 * builder, and build() passes everything to the public constructor. It does no validation, so a
 * spec missing required fields builds without error and fails only when a validator checks it.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

import java.util.Collection;

public class PrimitiveSpecBuilder {

    private String upgradeId;
    private String resourceId;
    private String resourceType;
    private String vRackId;
    private int bundleElementOrder;
    private PatchElement patchElement;
    private Collection<PatchElement> patchElements;
    private String slaType;
    private Long endTime;
    private PrimitiveUpdateOptions primitiveUpdateOptions;

    public PrimitiveSpecBuilder upgradeId(String upgradeId) {
        this.upgradeId = upgradeId;
        return this;
    }

    public PrimitiveSpecBuilder resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public PrimitiveSpecBuilder resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public PrimitiveSpecBuilder vRackId(String vRackId) {
        this.vRackId = vRackId;
        return this;
    }

    public PrimitiveSpecBuilder bundleElementOrder(int bundleElementOrder) {
        this.bundleElementOrder = bundleElementOrder;
        return this;

    }

    public PrimitiveSpecBuilder patchElement(PatchElement patchElement) {
        this.patchElement = patchElement;
        return this;
    }

    public PrimitiveSpecBuilder patchElements(Collection<PatchElement> patchElements){
        this.patchElements = patchElements;
        return this;
    }

    public PrimitiveSpecBuilder slaType(String slaType) {
        this.slaType = slaType;
        return this;
    }

    public PrimitiveSpecBuilder endTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    public PrimitiveSpecBuilder primitiveUpdateOptions(PrimitiveUpdateOptions primitiveUpdateOptions) {
        this.primitiveUpdateOptions = primitiveUpdateOptions;
        return this;
    }

    /**
     * Arguments follow the constructor's positional order, and several neighbouring parameters are
     * Strings, so a reorder on either side would mismatch values silently. Each call returns a new
     * spec that shares the same collection and options objects held by the builder.
     */
    public PrimitiveSpec build() {
        return new PrimitiveSpec(
                this.upgradeId, this.resourceId, this.resourceType, this.vRackId, this.bundleElementOrder,this.patchElement, this.patchElements,
                this.slaType, this.endTime, this.primitiveUpdateOptions);
    }
}
