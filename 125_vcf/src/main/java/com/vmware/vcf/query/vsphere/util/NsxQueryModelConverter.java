package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.vsphere.model.NsxInfo;
import com.vmware.vcf.query.vsphere.model.NsxQuerySpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class NsxQueryModelConverter {
    public static final String RESOURCE_TYPE = "NsxCluster";

    private static final String OIDC_URI = "OidcUri";
    private static final String CLUSTER_ID = "cluster_id";
    private static final String PRODUCT_VERSION = "productVersion";

    /**
     * The default properties.
     */
    static final List<String> DEFAULT_PROPERTIES = Collections.emptyList();

    /**
     * The mapping from the input property to the target property.
     */
    static final Map<NsxQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
        NsxQuerySpec.Property.OIDC_URI, List.of(OIDC_URI),
        NsxQuerySpec.Property.CLUSTER_ID, List.of(CLUSTER_ID),
        NsxQuerySpec.Property.PRODUCT_VERSION, List.of(PRODUCT_VERSION)
    );

    /**
     * Generate properties
     *
     * @return properties
     */
    public static List<String> toDsProperties(final List<NsxQuerySpec.Property> properties) {
        // LinkedHashSet drops repeats and keeps first-request order. For example, [CLUSTER_ID,
        // OIDC_URI, CLUSTER_ID] gives ["cluster_id", "OidcUri"]. Unmapped properties add nothing.
        Set<String> nsxProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
        if (properties != null) {
            properties.forEach(p -> nsxProperties
                .addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList())));
        }
        return new ArrayList<>(nsxProperties);
    }

    /**
     * Convert from data source result items with specific properties to NSX infos.
     *
     * @param items the data source result items.
     * @param properties the input properties.
     *
     * @return NSX infos.
     */
    public static List<NsxInfo> toNsxInfos(
        final List<ResultSet.ResultItem> items,
        final List<NsxQuerySpec.Property> properties) {

        // items must be non-null. Stream.toList returns an unmodifiable list.
        return items.stream()
            .map(item -> toNsxInfo(item, properties))
            .toList();
    }

    /**
     * Convert from data source result item with specific properties to NSX info.
     *
     * @param item the data source result item.
     * @param properties the input properties.
     *
     * @return NSX info.
     */
    public static NsxInfo toNsxInfo(
        final ResultSet.ResultItem item,
        final List<NsxQuerySpec.Property> properties) {

        // The id is always set. Other fields are filled only if requested and otherwise keep the
        // builder defaults. properties must be non-null here, unlike in toDsProperties.
        final var nsxInfoBuilder = NsxInfo.builder();
        nsxInfoBuilder.id(item.getResourceId().getDataSourceId());
        if (properties.contains(NsxQuerySpec.Property.OIDC_URI)) {
            nsxInfoBuilder.oidcUris(item.get(OIDC_URI));
        }
        if (properties.contains(NsxQuerySpec.Property.CLUSTER_ID)) {
            nsxInfoBuilder.clusterId(item.get(CLUSTER_ID));
        }
        if (properties.contains(NsxQuerySpec.Property.PRODUCT_VERSION)) {
            nsxInfoBuilder.productVersion(item.get(PRODUCT_VERSION));
        }

        return nsxInfoBuilder.build();
    }
}
