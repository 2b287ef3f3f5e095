/*
 * Maps HCX query spec properties to the manager property paths to fetch, and builds HcxInfo
 * objects from result items. No path is fetched by default, so only ENDPOINT adds the version
 * path. toHcxInfo fills the endpoint section only when ENDPOINT was requested.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.vsphere.model.HcxInfo;
import com.vmware.vcf.query.vsphere.model.HcxQuerySpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class HcxQueryModelConverter {

    public static final String RESOURCE_TYPE = "HcxManager";

    private static final String ENDPOINT_VERSION = "data/self/version";
    static final List<String> DEFAULT_PROPERTIES = Collections.emptyList();
    static final Map<HcxQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
        HcxQuerySpec.Property.ENDPOINT, List.of(ENDPOINT_VERSION)
    );

    /**
     * Null input or a list without ENDPOINT yields an empty list, as the default set is empty.
     */
    public static List<String> toDsProperties(List<HcxQuerySpec.Property> properties) {
        Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
        if (properties != null) {
            properties.forEach(p ->
                vsphereProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList()))
            );
        }
        return new ArrayList<>(vsphereProperties);
    }

    public static List<HcxInfo> toHcxInfos(
        List<ResultItem> items,
        List<HcxQuerySpec.Property> properties) {
        return items.stream().map(item -> (toHcxInfo(item, properties))).toList();
    }

    public static HcxInfo toHcxInfo(ResultItem item, List<HcxQuerySpec.Property> properties) {

        HcxInfo.HcxInfoBuilder builder = HcxInfo.builder();
        // The HCX id is the data source id part of the item's resource id.
        builder.id(item.getResourceId().getDataSourceId());

        // properties must be non-null here; toHcxInfos passes the same list for every item.
        if (properties.contains(HcxQuerySpec.Property.ENDPOINT)) {
            builder.endpoint(toEndpointInfo(item));
        }

        return builder.build();
    }

    private static HcxInfo.EndpointInfo toEndpointInfo(ResultItem item) {
        var version = (String) item.get(ENDPOINT_VERSION);

        return HcxInfo.EndpointInfo.builder()
            .version(version)
            .build();
    }
}
