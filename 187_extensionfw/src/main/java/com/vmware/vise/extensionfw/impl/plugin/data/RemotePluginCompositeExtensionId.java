/*
 * Identifies one extension of a remote plugin by five parts: plugin namespace, plugin id, optional
 * plugin version, local namespace and local id. The constructor validates the text parts, and
 * toStringId flattens them into one tilde-separated string. Because equals and hashCode cover all
 * five parts, instances can serve as map keys.
 */
package com.vmware.vise.extensionfw.impl.plugin.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginProductId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * The unique identifier of an extension that was added to the system.
 */
public class RemotePluginCompositeExtensionId {

    public static final String NAMESPACED_ID_PARTS_SEPARATOR = "~";
    public static final String LOCAL_SYSTEM_ID_PREFIX = "~";

    public static final String NAVIGABLE_NAMESPACE = "navigable";

    @Nonnull
    public final String pluginId;
    public final String pluginVersion;

    @Nonnull
    public final String localNamespace;

    @Nonnull
    public final String localId;

    @Nonnull
    private final PluginNamespace pluginNamespace;

    /**
     * Parts go in the order namespace name, plugin id, version, local namespace, local id, and are
     * joined with "~" without escaping. A null version is left out, so plugin id "p", version
     * "2.0", local namespace "navigable" and local id "v1" give "<name>~p~2.0~navigable~v1", and
     * with no version "<name>~p~navigable~v1".
     */
    @Nonnull
    public final String toStringId() {
        List<String> idParts = new ArrayList<>();
        idParts.add(pluginNamespace.name());
        idParts.add(pluginId);
        if (pluginVersion != null) {
           idParts.add(pluginVersion);
        }
        idParts.add(localNamespace);
        idParts.add(localId);

        return StringUtils.join(idParts, NAMESPACED_ID_PARTS_SEPARATOR);
    }

    /**
     * Jackson builds instances through this constructor; the plugin id is stored as
     * productId.name(), which must not be blank.
     */
    @JsonCreator
    public RemotePluginCompositeExtensionId(@Nonnull final PluginProductId productId,
                                            final String pluginVersion,
                                            @Nonnull final PluginNamespace pluginNamespace,
                                            @Nonnull final String localNamespace,
                                            @Nonnull final String localId) {

        Validate.notBlank(productId.name());

        // A null version means the id has no version part, but a version that is given must not be
        // empty or whitespace.
        if (pluginVersion != null) {
            Validate.notBlank(pluginVersion);
        }

        Validate.notBlank(localNamespace);
        Validate.notBlank(localId);

        this.pluginId = productId.name();
        this.pluginVersion = pluginVersion;
        this.pluginNamespace = pluginNamespace;
        this.localNamespace = localNamespace;
        this.localId = localId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginCompositeExtensionId that = (RemotePluginCompositeExtensionId) o;
        return Objects.equals(pluginId, that.pluginId) &&
                Objects.equals(pluginNamespace, that.pluginNamespace) &&
                Objects.equals(pluginVersion, that.pluginVersion) &&
                Objects.equals(localNamespace, that.localNamespace) &&
                Objects.equals(localId, that.localId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pluginId, pluginNamespace, pluginVersion, localNamespace, localId);
    }
}
