/*
 * Translates between port group queries and the vSphere property model that the data source layer
 * collects. On the way in, the query filter yields the data source ids to search and an equality
 * predicate on the switch reference, and the requested extra properties widen a fixed default list
 * of property paths. On the way out, each result item is mapped into a PortGroupInfo by reading
 * the same path constants. Optional fields are read only for the properties passed to
 * toPortGroupInfo, so that list should match the one given to toDsProperties.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.PortGroupInfo;
import com.vmware.vcf.query.vsphere.model.PortGroupQuerySpec;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * Converter for "DistributedVirtualPortgroup" converts between the model classes used by the
 * data source layer (DS) and the query layer.
 */
@Slf4j
public final class PortGroupQueryModelConverter {
    public static final String RESOURCE_TYPE = "DistributedVirtualPortgroup";

    public static final String VDS = "config/distributedVirtualSwitch";
    public static final String NAME = "name";
    public static final String TYPE = "config/type";
    /**
     * This path holds either a single Long or a NumericRange array. toVlanId and toVlanIdRanges
     * each read it and keep only their own shape, so at most one of the two resulting fields is
     * non-null.
     */
    public static final String VLAN_ID = "config/defaultPortConfig/vlan/vlanId";
    public static final String POLICY = "config/policy";
    public static final String ACTIVE_UPLINKS = "config/defaultPortConfig/uplinkTeamingPolicy/uplinkPortOrder/activeUplinkPort";
    public static final String STANDBY_UPLINKS = "config/defaultPortConfig/uplinkTeamingPolicy/uplinkPortOrder/standbyUplinkPort";

    /**
     * These paths are collected on every query, whatever the requested properties. They feed the
     * always-set fields vdsSourceId, name, type, vlanId and vlanIdRanges.
     */
    public static final List<String> DEFAULT_PROPERTIES = List.of(
        VDS,
        NAME,
        TYPE,
        VLAN_ID
    );

    /**
     * A requested property with no entry here adds no path in toDsProperties, and its value is
     * never collected.
     */
    public static final Map<PortGroupQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
        PortGroupQuerySpec.Property.POLICY, List.of(POLICY),
        PortGroupQuerySpec.Property.ACTIVE_UPLINKS, List.of(ACTIVE_UPLINKS),
        PortGroupQuerySpec.Property.STANDBY_UPLINKS, List.of(STANDBY_UPLINKS)
    );

    /**
     * Get distinct data source ids specified in the query filter.
     * @param query the query spec.
     * @return the data source ids to search entities from. Empty if
     * no filter or no vDS is specified on the query.
     */
    public static Collection<String> getDataSourceIds(PortGroupQuerySpec query) {
        PortGroupQuerySpec.Filter filter = query.getFilter();
        if (filter == null) {
            return Collections.emptyList();
        }
        // The set drops duplicate ids. Only the vDS filter contributes here, so the result holds
        // at most one vCenter id. A filter without a vDS gives an empty set, the same as no filter
        // at all.
        Set<String> dataSourceIds = new HashSet<>();

        if (Objects.nonNull(filter.getVdsMoRef())) {
            dataSourceIds.add(filter.getVdsMoRef().getVcenterId());
        }
        return dataSourceIds;
    }

    /**
     * Converts the list of joined properties to
     * list of VSphere property names.
     * @param properties the list of joined resource properties.
     * @return the list of VSphere property names need to be collected.
     */
    public static List<String> toDsProperties(List<PortGroupQuerySpec.Property> properties) {
        // The LinkedHashSet keeps the defaults first, in their declared order, and drops repeats.
        // For example, requesting POLICY twice yields the four defaults plus config/policy once,
        // five entries in all.
        Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
        if (properties != null) {
            // Passing null or an empty list leaves only the defaults.
            properties.forEach(p -> vsphereProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList())));
        }
        return new ArrayList<>(vsphereProperties);
    }

    /**
     * Converts the logical query filter into predicate
     * applied on underlying data source layer models.
     * @param filter query filter
     * @return data source predicates
     */
    public static Collection<QuerySpec.PropertyPredicate> toDsPredicates(PortGroupQuerySpec.Filter filter) {
        if (filter == null) {
            return Collections.emptyList();
        }
        List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();

        if (Objects.nonNull(filter.getVdsMoRef())) {
            // The ResourceId pairs the switch's source id with its vCenter id. The predicate then
            // compares it with the value stored under the config/distributedVirtualSwitch path.
            predicates.add(QuerySpec.PropertyPredicate.eq(VDS, new ResourceId(filter
                    .getVdsMoRef()
                    .getSourceId(),
                filter.getVdsMoRef().getVcenterId())));
        }

        return predicates;
    }

    /**
     * Converts the result item  from the data source layer
     * into join resource type.
     * @param item the data source result item.
     * @param properties the property set to rise.
     * @return the {@link PortGroupInfo}
     */
    public static PortGroupInfo toPortGroupInfo(ResultSet.ResultItem item,
                                                List<PortGroupQuerySpec.Property> properties) {
        // This check runs only when assertions are enabled. Otherwise a null list fails with a
        // NullPointerException at the forEach below, after the default fields are already set.
        assert properties != null;

        // The item's resource id supplies both parts of the moRef. The default fields are set on
        // every item, each left null if its value is absent or has another shape.
        PortGroupInfo.PortGroupInfoBuilder portGroupInfoBuilder = PortGroupInfo.builder()
                .moRef(new MoRef(item.getResourceId().getId(), item.getResourceId().getDataSourceId()))
                .vdsSourceId(toVdsSourceId(item))
                .name(item.get(NAME))
                .type(item.get(TYPE))
                .vlanId(toVlanId(item))
                .vlanIdRanges(toVlanIdRanges(item));

        // Each property matches at most one branch, and a repeated property sets the same value
        // again. Fields for properties that were not requested stay at the builder's default.
        properties.forEach(property -> {
            if (PortGroupQuerySpec.Property.POLICY.equals(property)) {
                portGroupInfoBuilder.policy(toPortGroupPolicy(item.get(POLICY)));
            }
            if (PortGroupQuerySpec.Property.ACTIVE_UPLINKS.equals(property)) {
                portGroupInfoBuilder.activeUplinks(item.get(ACTIVE_UPLINKS));
            }
            if (PortGroupQuerySpec.Property.STANDBY_UPLINKS.equals(property)) {
                portGroupInfoBuilder.standbyUplinks(item.get(STANDBY_UPLINKS));
            }

        });

        return portGroupInfoBuilder.build();
    }

    private static String toVdsSourceId(ResultSet.ResultItem item) {
        // Only the reference's value is kept, not its managed object type. A missing switch yields
        // null.
        ManagedObjectReference vdsMoRef = item.get(VDS);
        return vdsMoRef != null ? vdsMoRef.getValue() : null;
    }

    private static Long toVlanId(ResultSet.ResultItem item) {
        Object vlanId = item.get(VLAN_ID);
        // instanceof is false for null, so a port group without a VLAN value gets a null vlanId.
        if (!(vlanId instanceof Long )) {
            return null;
        }
        return (Long) vlanId;
    }

    private static List<NumericRange> toVlanIdRanges(ResultSet.ResultItem item) {
        Object vlanId = item.get(VLAN_ID);
        if (!(vlanId instanceof NumericRange[] )) {
            return null;
        }
        // The array is copied into an unmodifiable list.
        return Arrays.stream((NumericRange[]) vlanId).toList();
    }

    /**
     * The seven override and reset flags come from the base PortgroupPolicy. A null policy, for
     * example when POLICY was requested but not returned, maps to null.
     */
    static public PortGroupInfo.PolicyInfo toPortGroupPolicy(DistributedVirtualPortgroup.PortgroupPolicy portGroupPolicy) {
        if (portGroupPolicy == null) {
            return null;
        }

        PortGroupInfo.PolicyInfo.PolicyInfoBuilder policyBuilder = PortGroupInfo.PolicyInfo.builder();

        policyBuilder.blockOverrideAllowed(portGroupPolicy.isBlockOverrideAllowed());
        policyBuilder.livePortMovingAllowed(portGroupPolicy.isLivePortMovingAllowed());
        policyBuilder.networkResourcePoolOverrideAllowed(portGroupPolicy.isNetworkResourcePoolOverrideAllowed());
        policyBuilder.portConfigResetAtDisconnect(portGroupPolicy.isPortConfigResetAtDisconnect());
        policyBuilder.shapingOverrideAllowed(portGroupPolicy.isShapingOverrideAllowed());
        policyBuilder.trafficFilterOverrideAllowed(portGroupPolicy.isTrafficFilterOverrideAllowed());
        policyBuilder.vendorConfigOverrideAllowed(portGroupPolicy.isVendorConfigOverrideAllowed());

            // Only the VMware switch policy subtype carries these four extra flags. For any other
            // policy they are not set on the builder and keep its defaults.
            if (portGroupPolicy instanceof VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy) {
                policyBuilder.ipfixOverrideAllowed(((VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy) portGroupPolicy).isIpfixOverrideAllowed());
                policyBuilder.securityPolicyOverrideAllowed(((VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy) portGroupPolicy).isSecurityPolicyOverrideAllowed());
                policyBuilder.uplinkTeamingOverrideAllowed(((VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy) portGroupPolicy).isUplinkTeamingOverrideAllowed());
                policyBuilder.vlanOverrideAllowed(((VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy) portGroupPolicy).isVlanOverrideAllowed());
            }

        return policyBuilder.build();
    }
}
