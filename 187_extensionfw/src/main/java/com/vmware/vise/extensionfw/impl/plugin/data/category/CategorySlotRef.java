/*
 * A category view reference that points at a slot, optionally within a slot group, and is compared
 * by value on both ids.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.category;

import java.util.Objects;

public class CategorySlotRef implements CategoryViewRef {
    public final String slotId;
    /***
     * This is the slotGroup id (if it is present).
     */
    public final String slotGroupId;

    /**
     * Neither id is checked; a null slotGroupId means no group, and two refs with the same slotId
     * and null groups are equal.
     */
    public CategorySlotRef(final String slotId, final String slotGroupId) {
        this.slotId = slotId;
        this.slotGroupId = slotGroupId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CategorySlotRef that = (CategorySlotRef) o;
        return Objects.equals(slotId, that.slotId) &&
                Objects.equals(slotGroupId, that.slotGroupId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(slotId, slotGroupId);
    }
}
