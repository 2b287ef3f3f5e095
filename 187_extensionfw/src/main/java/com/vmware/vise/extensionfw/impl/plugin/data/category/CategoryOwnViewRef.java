package com.vmware.vise.extensionfw.impl.plugin.data.category;

import java.util.Objects;

/**
 * A category view reference that points at a view the plug-in declares itself.
 */
public class CategoryOwnViewRef implements CategoryViewRef {
    /** The id of the view's extension. */
    public final String extensionId;

    public CategoryOwnViewRef(final String extensionId) {
        this.extensionId = extensionId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Compares classes, so an own ref never equals a CategoryLegacyViewRef with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(extensionId, ((CategoryOwnViewRef) o).extensionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(extensionId);
    }
}
