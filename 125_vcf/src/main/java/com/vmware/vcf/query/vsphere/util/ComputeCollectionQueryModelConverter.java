/*
 * Builds the property selection and the external-ID predicate for a compute collection query, and
 * reads each result back into ComputeCollectionInfo. toDsProperties returns one parenthesized,
 * comma-separated selection string that always begins with the default fields.
 * getComputeCollectionInfos expects each item to hold a ValueHelper under a single
 * combinedProperty key. It reads each field only where hasProperty reports it, so absent scalar
 * fields become null.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.provider.nsx.ValueHelper;
import com.vmware.vcf.query.vsphere.model.ComputeCollectionInfo;
import com.vmware.vcf.query.vsphere.model.ComputeCollectionQuerySpec.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ComputeCollectionQueryModelConverter {

    public static final String RESOURCE_TYPE_COMPUTE_COLLECTION = "ComputeCollection";

    /**
     * DPU_CONFIG_VENDOR and ORIGIN_PROPERTIES are selection paths with [*] and parenthesized
     * subfields. The readers below look up the plain names dpu_config and origin_properties, then
     * the vendor, key and value subfields.
     */
    private static final String CM_LOCAL_ID = "cm_local_id";
    private static final String DESCRIPTION = "description";
    private static final String DISPLAY_NAME = "display_name";
    private static final String EXTERNAL_ID = "external_id";
    private static final String DPU_CONFIG_VENDOR = "dpu_config[*]/(vendor)";
    private static final String ORIGIN_PROPERTIES = "origin_properties[*]/(key,value)";
    private static final String ORIGIN_ID = "origin_id";
    private static final String ORIGIN_TYPE = "origin_type";
    private static final String OWNER_ID = "owner_id";

    /**
     * The DPU vendor and the origin properties are not among the defaults. They are selected only
     * when DPU_CONFIG_VENDOR or ORIGIN_PROPERTIES is requested.
     */
    public static final List<String> DEFAULT_PROPERTIES = List.of(
            CM_LOCAL_ID,
            DESCRIPTION,
            DISPLAY_NAME,
            EXTERNAL_ID,
            ORIGIN_ID,
            ORIGIN_TYPE,
            OWNER_ID
    );

    public static final Map<Property, List<String>> PROPERTY_MAPPING = Map.of(
            Property.CM_LOCAL_ID, List.of(CM_LOCAL_ID),
            Property.DESCRIPTION, List.of(DESCRIPTION),
            Property.DISPLAY_NAME, List.of(DISPLAY_NAME),
            Property.DPU_CONFIG_VENDOR, List.of(DPU_CONFIG_VENDOR),
            Property.EXTERNAL_ID, List.of(EXTERNAL_ID),
            Property.ORIGIN_ID, List.of(ORIGIN_ID),
            Property.ORIGIN_TYPE, List.of(ORIGIN_TYPE),
            Property.ORIGIN_PROPERTIES, List.of(ORIGIN_PROPERTIES),
            Property.OWNER_ID, List.of(OWNER_ID)
    );

    /**
     * For example, [DPU_CONFIG_VENDOR] gives
     * "(cm_local_id,description,display_name,external_id,origin_id,origin_type,owner_id,dpu_config[*]/(vendor))".
     * A null or empty collection gives just the seven defaults in parentheses.
     */
    public static String toDsProperties(Collection<Property> properties) {
        Set<String> computeCollectionProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);

        if (properties != null) {
            properties.forEach(p -> computeCollectionProperties.addAll(PROPERTY_MAPPING
                    .getOrDefault(p, Collections.emptyList()))
            );
        }

        return computeCollectionProperties.stream()
                .distinct()
                .collect(Collectors.joining(",", "(", ")"));
    }

    /**
     * The result is always one IN predicate on external_id, using the given list as it is.
     */
    public static Collection<PropertyPredicate> toDsPredicates(List<String> computeCollectionIds)  {
        List<PropertyPredicate> predicates = new ArrayList<>();

        predicates.add(PropertyPredicate.in(EXTERNAL_ID, computeCollectionIds));

        return predicates;
    }

    /**
     * This returns null when dpu_config is absent or when no entry has a vendor. Entries without a
     * vendor are skipped, so the first entry that has one supplies the result.
     */
    private static String getDpuConfigVendor(ValueHelper valueHelper) {
        if (valueHelper.hasProperty("dpu_config")) {
            // Reads "vendor" from the first dpu_config entry; the selection path "dpu_config[*]"
            // is a list path.
            return valueHelper.getListProperty("dpu_config")
                    .stream()
                    .filter(config -> config.hasProperty("vendor"))
                    .map(config -> config.getStringProperty("vendor"))
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * The result is never null: it is empty when origin_properties is absent. Entries go into a
     * HashMap, so a repeated key keeps the value of its last entry, and order is not kept.
     */
    private static Map<String, String> getOriginProperties(ValueHelper valueHelper) {
        Map<String, String> properties = new HashMap<>();

        if (valueHelper.hasProperty("origin_properties")) {
            valueHelper.getListProperty("origin_properties")
                    .stream()
                    .forEach(property -> properties.put(property.getStringProperty("key"),
                            property.getStringProperty("value")));
        }
        return properties;
    }

    /**
     * An empty input returns an immutable empty list at once. Otherwise each item maps to one
     * info, in input order.
     */
    public static List<ComputeCollectionInfo> getComputeCollectionInfos(List<ResultItem> items, String combinedProperty) {
        if (items.isEmpty()) {
            return Collections.emptyList();
        }

        return items.stream()
                .map(item -> {
                    // Every item must hold a ValueHelper under combinedProperty. A missing value
                    // would be null, and the first hasProperty call would then throw.
                    ValueHelper valueHelper = (ValueHelper) item.get(combinedProperty);

                    return ComputeCollectionInfo.builder()
                            .cmLocalId(valueHelper.hasProperty("cm_local_id")
                                    ? valueHelper.getStringProperty("cm_local_id") : null
                            )
                            .displayName(valueHelper.hasProperty("display_name")
                                    ? valueHelper.getStringProperty("display_name") : null
                            )
                            .description(valueHelper.hasProperty("description")
                                    ? valueHelper.getStringProperty("description") : null
                            )
                            .dpuConfigVendor(getDpuConfigVendor(valueHelper))
                            .externalId(valueHelper.hasProperty("external_id")
                                    ? valueHelper.getStringProperty("external_id") : null
                            )
                            .originId(valueHelper.hasProperty("origin_id")
                                    ? valueHelper.getStringProperty("origin_id") : null
                            )
                            .originProperties(getOriginProperties(valueHelper))
                            .originType(valueHelper.hasProperty("origin_type")
                                    ? valueHelper.getStringProperty("origin_type") : null
                            )
                            .ownerId(valueHelper.hasProperty("owner_id")
                                    ? valueHelper.getStringProperty("owner_id") : null
                            )
                            .build();
                })
                .toList();
    }
}
