/*
 * Reduces a bundle to a flat triple of strings (component, version and image type) taken from the
 * bundle's first element. Lombok supplies the builder, accessors, equality and the package-private
 * constructor, whose parameter names are exposed through ConstructorProperties.
 */
package com.vmware.evo.sddc.lcm.tools.common.output;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor_ = @ConstructorProperties({"component", "version", "imageType"}))
public class BinarySummary {
    private String component;
    private String version;
    private String imageType;

    public static BinarySummary constructBinarySummary(final Bundle bundle) {
        // A null element list is treated as empty, and only the first element is read; any further
        // elements are ignored.
        final Iterator<BundleElement> bundleElementIterator =
                Objects.requireNonNullElse(bundle.getBundleElements(), new ArrayList<BundleElement>()).iterator();
        final BundleElement bundleElement = bundleElementIterator.hasNext() ? bundleElementIterator.next() : null;

        // These defaults apply when the bundle has no elements, giving a summary of three empty
        // strings rather than nulls.
        String component = StringUtils.EMPTY;
        String version = StringUtils.EMPTY;
        String imageType = StringUtils.EMPTY;

        if (bundleElement != null) {
            component = bundleElement.getComponent();
            version = bundleElement.getBundleElementVersion();
            // The image type becomes its enum constant name, or an empty string if it is unset;
            // component and version are copied as-is and may be null.
            imageType = bundleElement.getImageType() != null ? bundleElement.getImageType().name() : StringUtils.EMPTY;
        }

        return BinarySummary.builder()
                            .component(component)
                            .imageType(imageType)
                            .version(version)
                            .build();

    }
}
