package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.KeyValuePair;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitAggregateInfo;
import com.vmware.nsx.model.UpgradeUnitAggregateInfoListResult;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfo;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfoListResult;
import com.vmware.nsx.model.UpgradeUnitGroupListResult;
import com.vmware.nsx.model.UpgradeUnitGroupStatus;
import com.vmware.nsx.model.UpgradeUnitGroupStatusListResult;
import com.vmware.nsx.model.UpgradeUnitListResult;
import com.vmware.nsx.model.UpgradeUnitStatusListResult;
import com.vmware.nsx.upgrade.UpgradeUnitGroups;
import com.vmware.nsx.upgrade.UpgradeUnitGroupsStatus;
import com.vmware.nsx.upgrade.UpgradeUnits;
import com.vmware.nsx.upgrade.upgrade_unit_groups.Status;
import com.vmware.nsx.upgrade.upgrade_units.AggregateInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * This class provides operations for working with Upgrade Unit Groups in NSX-T.
 * Upgrade Unit Groups are used to group related Upgrade Units together. The
 * UpgradeUnitGroupOperations class extends the AbstractNsxtManagerOperations
 * class and implements the CustomOperation and CrudOperation interfaces. This
 * class provides methods for creating, retrieving, updating, and deleting
 * Upgrade Unit Groups, retrieving upgrade units by type or identifier, and
 * retrieving upgrade group status.
 */
public class UpgradeUnitGroupOperations extends AbstractNsxtManagerOperations
                                        implements CustomOperation, CrudOperation<UpgradeUnitGroup> {
    // Component types available for upgrade in the Upgrade Unit Group API
    public enum UpgradeUnitType {
        /**
         * The constant names are sent as the component_type strings via name(), so renaming a
         * constant changes what the API receives.
         */
        UC, HOST, EDGE, MP, FINALIZE_UPGRADE
    }
    ;
    private UpgradeUnitGroups groups;
    private UpgradeUnits upgradeUnits;
    private AggregateInfo aggregateInfo;
    private com.vmware.nsx.upgrade.upgrade_unit_groups.AggregateInfo aggregateGroupInfo;
    private UpgradeUnitGroupsStatus groupsUpgradeStatus;
    private Status status;

    /**
     * The stub fields stay null, so any operation on an instance built this way throws a
     * NullPointerException.
     */
    public UpgradeUnitGroupOperations() {
        super(null);
    }

    /**
     * Package-private, so only code in this package can build a connected instance.
     */
    UpgradeUnitGroupOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.groups = this.apiConnection.getApiClient().createStub(UpgradeUnitGroups.class);
        this.groupsUpgradeStatus =
            this.apiConnection.getApiClient().createStub(UpgradeUnitGroupsStatus.class);
        this.upgradeUnits = this.apiConnection.getApiClient().createStub(UpgradeUnits.class);
        this.aggregateInfo = this.apiConnection.getApiClient().createStub(AggregateInfo.class);
        this.aggregateGroupInfo =
            this.apiConnection.getApiClient().createStub(
            com.vmware.nsx.upgrade.upgrade_unit_groups.AggregateInfo.class);
        this.status = this.apiConnection.getApiClient().createStub(Status.class);
    }

    /** {@inheritDoc} */
    @Override
    public UpgradeUnitGroup create(UpgradeUnitGroup newRecord) {
        return ComplexHelpers.invoke(groups.create(newRecord));
    }

    /** {@inheritDoc} */
    @Override
    public UpgradeUnitGroup getById(String id) {
        // summary=false returns the full group including its upgrade units; delete instead
        // requests summary=true, which returns only the unit count.
        return ComplexHelpers.invoke(groups.get(id).summary(Boolean.FALSE));
    }

    /** {@inheritDoc} */
    @Override
    public UpgradeUnitGroup update(UpgradeUnitGroup newRecord) {
        return ComplexHelpers.invoke(groups.update(newRecord.getId(), newRecord));
    }

    /** {@inheritDoc} */
    @Override
    public void delete(UpgradeUnitGroup record) {
        // The unit count is fetched but does not change the outcome: the group is deleted whether
        // it is empty or not, and the extra GET only throws if the group does not exist.
        if (ComplexHelpers.invoke(groups.get(record.getId())
                       .summary(Boolean.TRUE))
                .getUpgradeUnitCount()
            > 0) {
            // Groups that still have upgrade units assigned get no special handling
        }

        ComplexHelpers.invoke(groups.delete(record.getId()));
    }
    /**
     * Gets the upgrade unit groups assigned to a component type
     * available within NSX Manager for an upgrade.
     *
     * @param componentType Name of the component type, e.g. UC,
     *     MP, EDGE, or HOST.
     * @return The upgrade unit groups for a given component type.
     */
    public Collection<UpgradeUnitGroup> getUpgradeUnitGroupsByComponentType(
        String componentType) {
        UpgradeUnitGroupListResult listResult =
            ComplexHelpers.invoke(groups.list().componentType(componentType));
        return listResult.getResults();
    }

    /**
     * Sets the enabled status of an upgrade unit group.
     *
     * @param group The upgrade unit group to set the enabled status for.
     * @param enabled The enabled status to set the upgrade unit group to.
     */
    public void setUpgradeEnabled(UpgradeUnitGroup group, boolean enabled) {
        group.setEnabled(enabled);

        ComplexHelpers.invoke(groups.update(group.getId(), group));
    }


    /**
     * Sets the extended configuration for an upgrade unit group.
     * The extended configuration is a map of key-value pairs that
     * are used to configure the upgrade unit group.
     *
     * @param group The upgrade unit group to set the extended configuration.
     * @param extendedConfigKVMap The extended configuration to set for the
     * upgrade unit group.
     */
    public void setExtendedConfiguration(UpgradeUnitGroup group,
                                         Map<String, String>extendedConfigKVMap) {
        // Replaces the whole extended configuration of the group with the map; keys left out of
        // the map are removed. An empty map clears the configuration.
        group.setExtendedConfiguration(
            extendedConfigKVMap.keySet()
                .stream()
                .map(key -> new KeyValuePair.Builder()
                                .setKey(key)
                                .setValue(extendedConfigKVMap.get(key))
                                .build())
                .collect(Collectors.toList()));

        ComplexHelpers.invoke(groups.update(group.getId(), group));
    }

    /**
     * Gets the extended configuration for an upgrade unit group.
     * The extended configuration is a map of key-value pairs that
     * are used to configure the upgrade unit group.
     *
     * @param groupId The id of the upgrade unit group to get the
     * extended configuration for.
     * @return A map of key-value pairs representing the extended
     * configuration for the upgrade unit group.
     */
    public Map<String, String> getExtendedConfiguration(String groupId) {
        UpgradeUnitGroup group = ComplexHelpers.invoke(groups.get(groupId));
        List<KeyValuePair> extendedConfiguration =
            group.getExtendedConfiguration();

        Map<String, String> extendedConfigurationMap = new HashMap<>();
        // Returns an empty map if the group has no extended configuration and the list is
        // null; duplicate keys keep the last value.
        if (extendedConfiguration != null) {
            for (KeyValuePair kvPair : extendedConfiguration) {
                extendedConfigurationMap.put(kvPair.getKey(), kvPair.getValue());
            }
        }
        return extendedConfigurationMap;
    }

    /**
     * Gets the upgrade units of a component type, optionally for a given group.
     *
     * @param componentType indicates the type of component.
     * @param groupId group ID of the upgrade unit groups.
     * @return the upgrade units of a given group.
     */
    public List<UpgradeUnit> listUpgradeUnits(UpgradeUnitType componentType,
                                              String... groupId) {
        String groupIdentiferValue = null;

        // If the component type is MP, the group ID is not used
        if (componentType != UpgradeUnitType.MP && groupId.length > 0) {
            groupIdentiferValue = groupId[0];
        }

        UpgradeUnitListResult listResult =
            ComplexHelpers.invoke(upgradeUnits.list()
                       .componentType(componentType.name())
                       .groupId(groupIdentiferValue));

        return listResult.getResults();
    }

    /**
     * Gets the upgrade units of a component type, optionally for a given group.
     *
     * @param componentType indicates the type of component.
     * @param sync whether the units should be listed with sync set to true.
     * @param groupId group ID of the upgrade unit groups.
     * @return the upgrade units of a given group.
     */
    public List<UpgradeUnit> listUpgradeUnitsWithSync(UpgradeUnitType componentType,
                                                      Boolean sync,
                                                      String... groupId) {
        // Without sync, fall back to the plain listing
        if (sync == null || sync.equals(Boolean.FALSE)) {
            // A null sync is treated like false.
            return listUpgradeUnits(componentType, groupId);
        }

        String groupIdentiferValue = null;

        // If the component type is MP, the group ID is not used
        if (componentType != UpgradeUnitType.MP && groupId.length > 0) {
            groupIdentiferValue = groupId[0];
        }

        UpgradeUnitListResult listResult =
            ComplexHelpers.invoke(upgradeUnits.list()
                       .componentType(componentType.name())
                       .groupId(groupIdentiferValue)
                       .sync(Boolean.TRUE));

        return listResult.getResults();
    }

    /**
     * Gets the upgrade units with a given ID.
     *
     * @param unitId unitId of the upgrade units.
     * @return the upgrade units with the given id.
     */
    public UpgradeUnit getUpgradeUnit(String unitId) {
        return ComplexHelpers.invoke(upgradeUnits.get(unitId));
    }

    /**
     * Gets the upgrade unit groups of a given componentType.
     *
     * @param componentType Component type of the upgrade unit groups.
     * @return the upgrade unit groups of a given componentType.
     */
    public Collection<UpgradeUnitGroup> list(UpgradeUnitType componentType) {
        UpgradeUnitGroupListResult listResult =
            ComplexHelpers.invoke(groups.list().componentType(componentType.name()));
        return listResult.getResults();
    }

    /**
     * Retrieves a list of upgrade unit aggregate information for a component
     * type within an upgrade unit group.
     *
     * @param componentType the type of the component (Host, Edge, UC)
     * @param componentGroupId ID of the upgrade unit group to filter by.
     * @return the list of the unit's aggregate information
     */
    public List<UpgradeUnitAggregateInfo> getUpgradeUnitAggregateInfo(UpgradeUnitType componentType,
                                                                      String componentGroupId) {
        UpgradeUnitAggregateInfoListResult listResult =
            ComplexHelpers.invoke(aggregateInfo.list()
                       .componentType(componentType.name())
                       .groupId(componentGroupId));
        return listResult.getResults();
    }

    /**
     * Retrieves a list of aggregate info for upgrade unit groups within NSX
     * Manager for a given component type.
     *
     * @param componentType the type of the component (Host, Edge, UC)
     * @return the list of aggregate info for the unit groups
     */
    public List<UpgradeUnitGroupAggregateInfo>
    getUpgradeUnitGroupAggregateInfo(UpgradeUnitType componentType) {
        UpgradeUnitGroupAggregateInfoListResult listResult =
            ComplexHelpers.invoke(aggregateGroupInfo.list().componentType(componentType.name()));
        return listResult.getResults();
    }

    /**
     * Retrieves a list of aggregate info for upgrade unit groups within NSX
     * Manager for a given component type, requested with sync set to true.
     *
     * @param componentType the type of the component (Host, Edge, UC)
     * @return the list of aggregate info for the unit groups
     */
    public List<UpgradeUnitGroupAggregateInfo>
    getUpgradeUnitGroupAggregateInfoWithSync(UpgradeUnitType componentType) {
        UpgradeUnitGroupAggregateInfoListResult listResult =
            ComplexHelpers.invoke(aggregateGroupInfo.list()
                       .componentType(componentType.name())
                       .sync(Boolean.TRUE));
        return listResult.getResults();
    }

    /**
     * Gets the status of the upgrade unit groups.
     *
     * @param componentType Type of the component for which the upgrade unit
     * group status is to be retrieved.
     * @return the status of the upgrade unit groups.
     */
    public List<UpgradeUnitGroupStatus> getUpgradeUnitGroupsStatus(UpgradeUnitType componentType) {
        UpgradeUnitGroupStatusListResult listResult =
            ComplexHelpers.invoke(groupsUpgradeStatus.getall().componentType(componentType.name()));
        return listResult.getResults();
    }

    /**
     * Gets the status of the upgrade units with errors in an upgrade unit group.
     *
     * @param groupId id of the upgrade unit group for which status needs to be
     *     retrieved.
     * @return the status of the failed upgrade units of an upgrade unit group
     */
    public UpgradeUnitStatusListResult getFailedUpgradeUnitGroupStatus(String groupId) {
        // Only units with errors are returned; an empty result means the group has no failed
        // units, not that the group is missing.
        return ComplexHelpers.invoke(status.list(groupId).hasErrors(Boolean.TRUE));
    }
}
