/*
 * Describes one primitive upgrade step, with all fields fixed except the update options: the
 * upgrade and resource it belongs to, its place in the bundle, the patch element or elements, an
 * SLA type, an optional end time and the update options. Bean Validation annotations mark required
 * values, but they are checked only when a validator runs, and the constructor accepts anything.
 * Lombok's @Builder adds a generated static builder() alongside the hand-written
 * PrimitiveSpecBuilder.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.Collection;

import lombok.Builder;

@Builder
public class PrimitiveSpec {

    @NotNull
    @Size(min = 1)
    private final String upgradeId;

    @NotNull
    @Size(min = 1)
    private final String resourceId;

    @NotNull
    @Size(min = 1)
    private final String resourceType;

    private final String vRackId;

    @DecimalMin("1")
    private final int bundleElementOrder;

    @NotNull
    private final PatchElement patchElement;

    /**
     * This field has no constraint, so the collection may be null or empty even though
     * patchElement is required.
     */
    private final Collection<PatchElement> patchElements;

    @NotNull
    @Size(min = 1)
    private final String slaType;

    private final Long endTime;

    /**
     * The only non-final field, so the options can be swapped after building through
     * setPrimitiveUpdateOptions.
     */
    private PrimitiveUpdateOptions primitiveUpdateOptions;

    public PrimitiveSpec(String upgradeId, String resourceId, String resourceType, String vRackId,
            int bundleElementOrder, PatchElement patchElement, Collection<PatchElement> patchElements, String slaType,
            Long endTime, PrimitiveUpdateOptions primitiveUpdateOptions) {
        this.upgradeId = upgradeId;
        this.resourceId = resourceId;
        this.resourceType = resourceType;
        this.vRackId = vRackId;
        this.bundleElementOrder = bundleElementOrder;
        this.patchElement = patchElement;
        this.patchElements = patchElements;
        this.slaType = slaType;
        this.endTime = endTime;
        this.primitiveUpdateOptions = primitiveUpdateOptions;
    }

    public String getUpgradeId() {
        return this.upgradeId;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    public String getVRackId() {
        return this.vRackId;
    }

    public int getBundleElementOrder() {
        return this.bundleElementOrder;
    }

    public PatchElement getPatchElement() {
        return this.patchElement;
    }

    public Collection<PatchElement> getPatchElements() {
        return this.patchElements;
    }

    public String getSlaType() {
        return this.slaType;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public PrimitiveUpdateOptions getPrimitiveUpdateOptions() {
        return this.primitiveUpdateOptions;
    }

    public void setPrimitiveUpdateOptions(PrimitiveUpdateOptions primitiveUpdateOptions) {
        this.primitiveUpdateOptions = primitiveUpdateOptions;
    }

}
