package com.vmware.vise.plugin.grid.registration;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.plugin.grid.model.PluginGeneralDisplayInfo;
import com.vmware.vise.plugin.grid.registration.model.InstanceInfo;
import com.vmware.vise.plugin.grid.registration.model.InstanceRegistration;
import com.vmware.vise.plugin.grid.registration.model.PluginDetails;
import com.vmware.vise.plugin.grid.registration.model.VcenterRegistration;
import com.vmware.vise.plugin.grid.status.GridStatusUtil;
import com.vmware.vise.plugin.grid.status.PluginCertificationStatus;
import com.vmware.vise.plugin.status.LocalPluginStatus;
import com.vmware.vise.plugin.status.PluginDeploymentStatus;
import com.vmware.vise.plugin.status.RemotePluginStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;

/**
 * Builder that allows constructing all details needed to
 * safely represent plugin registrations
 */
public class PluginRegistrationsBuilder {

    /**
     * Constructs an object that will be used for building
     * plugin registrations from local plugin statuses
     *
     * @param localPluginStatus local plugin statuses
     * @return the builder
     */
    public LocalPluginRegistrationsBuilder statuses(final LocalPluginStatus localPluginStatus) {
        // Fails fast on null so build never dereferences a missing status.
        Validate.notNull(localPluginStatus);

        return new LocalPluginRegistrationsBuilder(localPluginStatus);
    }

    /**
     * Constructs an object that will be used for building
     * plugin registrations from remote plugin statuses
     *
     * @param remotePluginStatus remote plugin statuses
     * @return the builder
     */
    public RemotePluginRegistrationsBuilder statuses(final RemotePluginStatus remotePluginStatus) {
        Validate.notNull(remotePluginStatus);

        return new RemotePluginRegistrationsBuilder(remotePluginStatus);
    }

    /**
     * Builder used for constructing local plugin registrations
     */
    public static class LocalPluginRegistrationsBuilder {

        private final LocalPluginStatus _pluginStatus;

        /**
         * Stays null until vcRegistrations is called; build iterates it directly, so calling build
         * first throws a NullPointerException.
         */
        private Map<InstanceInfo, Set<VcenterRegistration>> _vcRegistrations;

        private LocalPluginRegistrationsBuilder(final LocalPluginStatus pluginStatus) {
            _pluginStatus = pluginStatus;
        }

        /**
         * Sets plugin VC registrations
         *
         * @param vcRegistrations map of plugin instance details to
         *                        their corresponding VC registrations
         * @return this builder instance used for call chaining
         */
        public LocalPluginRegistrationsBuilder vcRegistrations(
                final Map<InstanceInfo, Set<VcenterRegistration>> vcRegistrations) {
            Validate.notNull(vcRegistrations);
            _vcRegistrations = vcRegistrations;
            return this;
        }

        /**
         * @return the plugin details as they appear in Manage grid
         */
        public PluginDetails build() {
            final PluginGeneralDisplayInfo pluginInfo = new PluginGeneralDisplayInfo(
                    _pluginStatus.status.pluginPackageInfo,
                    GridStatusUtil.getAggregatedDeploymentStatus(_pluginStatus),
                    GridStatusUtil.getAggregatedCertificationStatus(_pluginStatus));

            // Computed once outside the loop because every matching instance shares the one
            // deployed package's signing state.
            final PluginCertificationStatus deployedInfoCertificationStatus =
                    PluginCertificationStatus.fromSigningState(
                            _pluginStatus.status.pluginPackageInfo.getSigningState());

            final Set<InstanceRegistration> instanceRegistrations = new HashSet<>();
            for (final Map.Entry<InstanceInfo, Set<VcenterRegistration>> entry : _vcRegistrations.entrySet()) {
                final InstanceInfo instanceInfo = entry.getKey();
                final Set<VcenterRegistration> vcRegs = entry.getValue();

                PluginDeploymentStatus deploymentStatus = null;
                PluginCertificationStatus certificationStatus = null;
                // Only the instance whose version string matches the deployed package gets
                // statuses; other versions are registered with null deployment and certification
                // status.
                if (instanceInfo.instanceVersion.equals(
                        _pluginStatus.status.pluginPackageInfo.getPackageRef().version().toString())) {
                    deploymentStatus = _pluginStatus.status.deploymentStatus;
                    certificationStatus = deployedInfoCertificationStatus;
                }

                // Entries go into a HashSet, so duplicates collapse according to
                // InstanceRegistration's equality.
                instanceRegistrations.add(new InstanceRegistration(
                        instanceInfo,
                        deploymentStatus,
                        certificationStatus,
                        vcRegs));
            }

            return new PluginDetails(pluginInfo, instanceRegistrations);
        }
    }

    /**
     * Builder used for constructing remote plugin registrations
     */
    public static class RemotePluginRegistrationsBuilder {

        private final RemotePluginStatus _pluginStatus;

        /**
         * Must be set before build; it is null by default and build copies its key set.
         */
        private Map<RemotePluginInstance, Set<VcenterRegistration>> _vcRegistrations;

        /**
         * Defaults to an empty map so build can look up IDs without a null check; each missing
         * instance gets a null ID. Passing null to rpxcIds removes that default.
         */
        private Map<RemotePluginInstance, String> _rpxIds = Collections.emptyMap();

        private String _pluginMainIcon;

        private String _globalViewUid;

        private RemotePluginRegistrationsBuilder(final RemotePluginStatus pluginStatus) {
            _pluginStatus = pluginStatus;
        }

        /**
         * Sets plugin VC registrations
         *
         * @param vcRegistrations map of plugin instance details to
         *                        their corresponding VC registrations
         * @return this builder instance used for call chaining
         */
        public RemotePluginRegistrationsBuilder vcRegistrations(
                final Map<RemotePluginInstance, Set<VcenterRegistration>> vcRegistrations) {
            Validate.notNull(vcRegistrations);
            _vcRegistrations = vcRegistrations;
            return this;
        }

        /**
         * Sets the main plugin icon
         *
         * @param icon the corresponding icon
         * @return this builder instance used for call chaining
         */
        public RemotePluginRegistrationsBuilder mainIcon(final String icon) {
            _pluginMainIcon = icon;
            return this;
        }

        /**
         * Sets the global remote plugin UI view UID
         *
         * @param globalViewUid the corresponding UID
         * @return this builder instance used for call chaining
         */
        public RemotePluginRegistrationsBuilder globalViewUid(final String globalViewUid) {
            _globalViewUid = globalViewUid;
            return this;
        }

        /**
         * Sets RPXC IDs of the plugin instances
         *
         * @param ids the corresponding IDs
         * @return this builder instance used for call chaining
         */
        public RemotePluginRegistrationsBuilder rpxcIds(
                final Map<RemotePluginInstance, String> ids) {
            _rpxIds = ids;
            return this;
        }

        /**
         * @return the plugin details as they appear in Manage grid
         */
        public PluginDetails build() {
            // General display info comes from the latest instance's package, not from each
            // instance.
            final PluginPackageInfo latestPluginPackageInfo =
                    _pluginStatus.getLatestInstanceStatus().pluginPackageInfo;

            final Map<RemotePluginInstance, PluginDeploymentStatus> deploymentStatuses =
                    extractDeploymentStatuses();
            final Map<RemotePluginInstance, PluginCertificationStatus> certificationStatuses =
                    extractCertificationStatuses();

            final PluginGeneralDisplayInfo pluginInfo = new PluginGeneralDisplayInfo(
                    latestPluginPackageInfo,
                    _pluginMainIcon,
                    _globalViewUid,
                    GridStatusUtil.getAggregatedDeploymentStatus(_pluginStatus),
                    GridStatusUtil.getAggregatedCertificationStatus(_pluginStatus));

            // An instance is shown only if it has VC registrations, a deployment status and a
            // certification status; an instance missing any of the three is silently dropped.
            // Example: registrations for A, B and statuses for B, C yield only B.
            final Set<RemotePluginInstance> commonInfos = new HashSet<>(_vcRegistrations.keySet());
            commonInfos.retainAll(deploymentStatuses.keySet());
            commonInfos.retainAll(certificationStatuses.keySet());

            final Set<InstanceRegistration> instanceRegistrations = commonInfos.stream()
                    .map(instance ->
                            new InstanceRegistration(
                                    new InstanceInfo(instance, _rpxIds.get(instance)),
                                    deploymentStatuses.get(instance),
                                    certificationStatuses.get(instance),
                                    _vcRegistrations.get(instance)))
                    .collect(Collectors.toSet());

            return new PluginDetails(pluginInfo, instanceRegistrations);
        }

        /**
         * toMap throws on a null value, so any instance status with a null deploymentStatus makes
         * build fail.
         */
        private Map<RemotePluginInstance, PluginDeploymentStatus> extractDeploymentStatuses() {
            return _pluginStatus.statuses.entrySet().stream()
                    .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().deploymentStatus));
        }

        private Map<RemotePluginInstance, PluginCertificationStatus> extractCertificationStatuses() {
            // Same keys as the deployment map, so both statuses are present for every instance in
            // the status map.
            return _pluginStatus.statuses.entrySet().stream()
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            entry -> PluginCertificationStatus.fromSigningState(
                                    entry.getValue().pluginPackageInfo.getSigningState())));
        }
    }
}
