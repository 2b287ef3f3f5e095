/*
 * Describes one shared modal that a remote plugin offers: a required id and uri, an optional
 * title, accessibility title, size and closable flag, and whether the modal is public. All fields
 * are final and compared by value, so equal descriptions collapse to one entry in the modal sets
 * that hold them.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.core.model.annotation.optional;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

@Dto
public class RemotePluginSharedModalInfo {

    public final String id;
    public final String uri;

    @optional
    public final String title;

    @optional
    public final String accessibilityTitle;

    @optional
    public final Integer width;

    @optional
    public final Integer height;

    @optional
    public final Boolean closable;

    public final boolean publicModal;

    /**
     * The optional values are boxed types, so null can stand for "not set" while publicModal
     * always carries a value.
     */
    public RemotePluginSharedModalInfo(
            final String id,
            final String uri,
            final String title,
            final String accessibilityTitle,
            final Integer width,
            final Integer height,
            final Boolean closable,
            final boolean publicModal) {
        // notEmpty rejects null with NullPointerException and "" with IllegalArgumentException,
        // but it accepts whitespace-only text; the optional fields are stored without any check.
        Validate.notEmpty(id);
        Validate.notEmpty(uri);

        this.id = id;
        this.uri = uri;
        this.title = title;
        this.accessibilityTitle = accessibilityTitle;
        this.width = width;
        this.height = height;
        this.closable = closable;
        this.publicModal = publicModal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginSharedModalInfo that = (RemotePluginSharedModalInfo) o;
        // All eight fields take part, matching hashCode, and optional fields that are null on both
        // sides count as equal.
        return Objects.equals(id, that.id) &&
                Objects.equals(uri, that.uri) &&
                Objects.equals(title, that.title) &&
                Objects.equals(accessibilityTitle, that.accessibilityTitle) &&
                Objects.equals(width, that.width) &&
                Objects.equals(height, that.height) &&
                Objects.equals(closable, that.closable) &&
                Objects.equals(publicModal, that.publicModal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uri, title, accessibilityTitle, width, height, closable, publicModal);
    }
}
