/*
 * Serves two derived VLAN-label properties on distributed virtual portgroups by copying the
 * portgroupVlanLabelDerived value read through the query service. The constructor obtains the
 * query service and registers this adapter for DistributedVirtualPortgroup with both property
 * names. Each getProperties call gathers every requested property name. Only if one of the two
 * names is among them does it issue one select of the label for all requested objects, matched by
 * @modelKey. Each returned row becomes one ResultItem with one PropertyValue per requested name,
 * and all of them carry the same label string.
 */
package com.vmware.vsphere.client.h5.wcp.portgroup;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Property extension for WCP type of distributed virtual portgroup.
 * 
 * This property provider provides the properties for both types of dynamic properties used in WCP.
 */
public class WcpDistributedVirtualPortGroupPropertyProvider implements PropertyProviderAdapter {

    /**
     * Obtained once in the constructor and shared by every getProperties call.
     */
    private final QueryService _queryService;

    /**
     * The two exposed names differ only in their namespace prefix, and both are answered from the
     * same source label.
     */
    private static final String WCP_PROPERTY_VLAN_LABEL =
            "com.vmware.wcp.VsphereDistributedPortgroup/wcpPortgroupVlanLabelDerived";

    private static final String WCP_ZONES_PROPERTY_VLAN_LABEL =
            "com.vmware.wcp.VsphereDistributedPortgroupZones/wcpPortgroupVlanLabelDerived";

    /**
     * Source property actually read from the query service; its value is copied under whichever
     * exposed names were requested.
     */
    private static final String PROPERTY_VLAN_LABEL =
            "portgroupVlanLabelDerived";

    /**
     * Type name used in the query's from clause, matching the simple class name registered for
     * this adapter.
     */
    private static final String DVP_TYPE = "DistributedVirtualPortgroup";

    public WcpDistributedVirtualPortGroupPropertyProvider(final QueryServiceFactory queryServiceFactory,
            final DataServiceExtensionRegistry dataServiceExtensionRegistry) {
        _queryService = queryServiceFactory.getQueryService();
        // Registration happens at construction, so the data service can route requests for the two
        // names here as soon as the provider exists.
        dataServiceExtensionRegistry.registerDataAdapter(this, getProvidedTypeInfos());

    }

    /**
     * Builds a single TypeInfo that binds both exposed names to the DistributedVirtualPortgroup
     * type.
     */
    private static TypeInfo[] getProvidedTypeInfos() {
        TypeInfo dvpInfo = new TypeInfo();
        dvpInfo.type = DistributedVirtualPortgroup.class.getSimpleName();
        dvpInfo.properties = new String[] {
                WCP_PROPERTY_VLAN_LABEL,
                WCP_ZONES_PROPERTY_VLAN_LABEL
        };

        return new TypeInfo[] {
                dvpInfo
        };
    }

    @Override
    public ResultSet getProperties(final PropertyRequestSpec request) {
        ResultSet result = new ResultSet();
        // A null request yields an empty ResultSet whose items stay unset.
        if (request == null) {
            return result;
        }
        PropertySpec[] properties = request.properties;
        Object[] resourceObjects = request.objects;

        Set<String> propertyNames = new HashSet<>();
        // Names from all specs are merged into one set, so a name asked for twice is handled once.
        for (PropertySpec spec : properties) {
            Collections.addAll(propertyNames, spec.propertyNames);
        }

        result.items = getResultItems(resourceObjects, propertyNames);

        return result;
    }

    /**
     * Returns an empty array when neither exposed name is requested, without touching the query
     * service.
     */
    private ResultItem[] getResultItems(Object[] resourceObjects, Set<String> propertyNames) {
        List<ResultItem> resultItems = new ArrayList<>();

        if (propertyNames.contains(WCP_PROPERTY_VLAN_LABEL)
                || propertyNames.contains(WCP_ZONES_PROPERTY_VLAN_LABEL)) {

            // One query covers all requested objects; objects the query service does not return
            // get no ResultItem.
            com.vmware.cis.data.api.ResultSet results = _queryService.select(PROPERTY_VLAN_LABEL)
                    .from(DVP_TYPE)
                    .where(buildIdentityFilter(Arrays.asList(resourceObjects)))
                    .fetch();

            for (ResourceItem resultItem : results.getItems()) {
                ResultItem item = new ResultItem();
                item.resourceObject = resultItem.getKey();

                // The label is passed as a String, so both property values share this one object.
                item.properties = getPropertyValues(
                        propertyNames,
                        item.resourceObject,
                        (String) resultItem.get(PROPERTY_VLAN_LABEL));

                resultItems.add(item);
            }

        }

        return resultItems.toArray(new ResultItem[0]);
    }

    /**
     * Emits at most two values, in fixed order: the plain name first, then the zones name. For
     * example, if only the zones name was requested, the array holds exactly one entry.
     */
    private PropertyValue[] getPropertyValues(
            final Set<String> propertyNames,
            final Object resourceObject,
            final String value) {
        ArrayList<PropertyValue> values = new ArrayList<>();
        if (propertyNames.contains(WCP_PROPERTY_VLAN_LABEL)) {
            values.add(createPropertyValue(
                    WCP_PROPERTY_VLAN_LABEL,
                    resourceObject,
                    value));
        }
        if (propertyNames.contains(WCP_ZONES_PROPERTY_VLAN_LABEL)) {
            values.add(createPropertyValue(
                    WCP_ZONES_PROPERTY_VLAN_LABEL,
                    resourceObject,
                    value));
        }

        return values.toArray(new PropertyValue[0]);
    }

    private PropertyValue createPropertyValue(
            final String propertyName,
            final Object resourceObject,
            final String value) {
        PropertyValue result = new PropertyValue();
        result.propertyName = propertyName;
        result.resourceObject = resourceObject;
        result.value = value;
        return result;
    }

    private static PropertyPredicate buildIdentityFilter(final Collection<?> objects) {
        return new PropertyPredicate("@modelKey",
                PropertyPredicate.ComparisonOperator.IN,
                objects);
    }

}
