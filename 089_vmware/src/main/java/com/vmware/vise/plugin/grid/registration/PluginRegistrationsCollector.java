/*
 * Builds, for one plugin, the map from each of its instances to the vCenters (and, for remote
 * plugins, the vCenter objects) that register it, reading only from the two registries passed to
 * the constructor. Local plugins are keyed by an InstanceInfo of package URL and version; remote
 * plugins are keyed by RemotePluginInstance. For remote plugins, VC-level registrations from the
 * VC registry and per-object registrations from the WCP registry are regrouped by instance,
 * merged, then cut down to the instances the plugin status knows about. The collector holds no
 * state besides the registries, so calls can be made in any order.
 */
package com.vmware.vise.plugin.grid.registration;

import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.grid.registration.model.InstanceInfo;
import com.vmware.vise.plugin.grid.registration.model.VcenterRegistration;
import com.vmware.vise.plugin.registry.VcExtensionRegistry;
import com.vmware.vise.plugin.registry.WcpExtensionRegistry;
import com.vmware.vise.plugin.status.LocalPluginStatus;
import com.vmware.vise.plugin.status.RemotePluginStatus;
import com.vmware.vise.plugin.util.PluginServiceUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;

/**
 * Component for collecting registrations of local and remote
 * plugins
 */
public class PluginRegistrationsCollector {

    /**
     * Queried both per product (VC to package) and without arguments for the set of all known
     * vCenters.
     */
    private final VcExtensionRegistry _vcExtensionRegistry;
    /**
     * Supplies, per vCenter, the objects that register a package; only the remote path reads it.
     */
    private final WcpExtensionRegistry _wcpExtensionRegistry;

    public PluginRegistrationsCollector(final VcExtensionRegistry vcExtensionRegistry,
                                        final WcpExtensionRegistry wcpExtensionRegistry) {
        Validate.notNull(vcExtensionRegistry);
        Validate.notNull(wcpExtensionRegistry);

        _vcExtensionRegistry = vcExtensionRegistry;
        _wcpExtensionRegistry = wcpExtensionRegistry;
    }

    /**
     * Retrieves all local plugin instance registrations for the
     * given local plugin
     *
     * @param pluginStatus the local plugin whose registrations
     *                     should be retrieved
     * @return map of plugin instance details to their corresponding
     * VC registrations
     */
    public Map<InstanceInfo, Set<VcenterRegistration>> getPluginRegistrations(
            final LocalPluginStatus pluginStatus) {
        Validate.notNull(pluginStatus);

        return constructLocalPluginRegistrations(pluginStatus);
    }

    /**
     * Retrieves all local plugin instances for the
     * given local plugin
     *
     * @param pluginStatus the local plugin whose instances
     *                     should be retrieved
     * @return a map with key being the {@link InstanceInfo} corresponding
     * to the instance and value the {@link PluginPackageInfo} of that instance
     */
    public Map<InstanceInfo, PluginPackageInfo> getPluginPackageInfoPerInstance(final LocalPluginStatus pluginStatus) {
        Validate.notNull(pluginStatus);

        final Map<InstanceInfo, PluginPackageInfo> result = new HashMap<>();
        // Walks the product's packages on every vCenter; putIfAbsent keeps the first package seen
        // for each URL plus version pair, so two vCenters registering the same URL and version
        // give one entry, and which package is kept follows the map's iteration order.
        for (final PluginPackageInfo info : _vcExtensionRegistry.getRegistrations(pluginStatus.pluginRef.product()).values()) {
            final InstanceInfo instanceInfo
                    = new InstanceInfo(info.url, info.getPackageRef().version().toString());
            result.putIfAbsent(instanceInfo, info);
        }
        return result;
    }

    /**
     * Retrieves all remote plugin instance registrations for the
     * given remote plugin
     *
     * @param pluginStatus the remote plugin whose registrations
     *                     should be retrieved
     * @return map of remote plugin instances to their
     * corresponding VC registrations
     */
    public Map<RemotePluginInstance, Set<VcenterRegistration>> getPluginRegistrations(
            final RemotePluginStatus pluginStatus) {
        Validate.notNull(pluginStatus);

        return constructRemotePluginRegistrations(pluginStatus);
    }

    private Map<InstanceInfo, Set<VcenterRegistration>> constructLocalPluginRegistrations(
            final LocalPluginStatus pluginStatus) {

        final Map<InstanceInfo, Set<VcenterRegistration>> localRegistrations = new HashMap<>();

        // VC namespace: every vCenter whose registration of this product is a local package is
        // added under its URL plus version key. For example, vCenters A and B registering URL U at
        // 1.0 give {(U,"1.0") -> {A,B}}, while vCenter C at 2.0 adds a second key.
        if (pluginStatus.pluginRef.namespace().equals(PluginNamespace.VC)) {
            for (final Map.Entry<VcInfo, PluginPackageInfo> entry :
                    _vcExtensionRegistry.getRegistrations(pluginStatus.pluginRef.product()).entrySet()) {

                // Remote packages registered for the same product are skipped here; only the
                // remote path turns them into registrations.
                if (entry.getValue().isLocalPluginPackage()) {

                    final InstanceInfo instanceInfo = new InstanceInfo(
                            entry.getValue().url,
                            entry.getValue().getPackageRef().version().toString());

                    final Set<VcenterRegistration> vcRegs =
                            localRegistrations.computeIfAbsent(instanceInfo, k -> new HashSet<>());

                    vcRegs.add(new VcenterRegistration(entry.getKey()));
                }
            }
        } else if (pluginStatus.pluginRef.namespace().equals(PluginNamespace.LS) ||
                pluginStatus.pluginRef.namespace().equals(PluginNamespace.SYSTEM)) {

            // LS and SYSTEM plugins have exactly one instance, taken from the status's own package
            // rather than from the registry.
            final PluginPackageInfo pluginPackageInfo = pluginStatus.status.pluginPackageInfo;
            final InstanceInfo instanceInfo = new InstanceInfo(
                    pluginPackageInfo.url,
                    pluginPackageInfo.getPackageRef().version().toString());

            // The no-argument call yields every vCenter the registry knows, not only those
            // registering this product, so the single instance is shown as registered on all of
            // them.
            final Set<VcenterRegistration> vcRegs =
                    _vcExtensionRegistry.getRegistrations().keySet().stream()
                            .map(VcenterRegistration::new)
                            .collect(Collectors.toSet());

            localRegistrations.put(instanceInfo, vcRegs);
        }

        // Any other namespace yields an empty map.
        return localRegistrations;
    }

    private Map<RemotePluginInstance, Set<VcenterRegistration>> constructRemotePluginRegistrations(
            final RemotePluginStatus pluginStatus) {

        final Map<RemotePluginInstance, Map<VcInfo, Set<VcObjectInfo>>> instanceRegs =
                getAllInstanceRegistrations(pluginStatus.pluginId);

        // Keeps only instances that appear both in the status and in the registries; registered
        // instances without a status, and statuses without a registration, are dropped. The keys
        // come from a key set, so toMap cannot hit a duplicate key.
        return pluginStatus.statuses.keySet().stream()
                .filter(instanceRegs::containsKey)
                .collect(Collectors.toMap(
                        x -> x,
                        y -> constructInstanceRegistration(instanceRegs.get(y))));
    }

    private Map<RemotePluginInstance, Map<VcInfo, Set<VcObjectInfo>>> getAllInstanceRegistrations(
            PluginProductId pluginProductId) {

        // Both lookups are inverted below into the same instance to VC to objects shape so they
        // can be merged.
        final Map<VcInfo, RemotePluginInstance> vcRegs = getProductVcRegistrations(pluginProductId);
        final Map<VcInfo,  Map<VcObjectInfo, RemotePluginInstance>> wcpRegs =
                getProductWcpRegistrations(pluginProductId);

        // VC-level registrations seed the result with an empty object set per vCenter.
        final Map<RemotePluginInstance, Map<VcInfo, Set<VcObjectInfo>>> instanceRegs =
                groupVcRegistrationsByInstance(vcRegs);
        // WCP entries are merged into each instance's VC-level entries; for a VC present in both,
        // the WCP object set is kept.
        groupWcpRegistrationsByInstance(wcpRegs).forEach((instance, regs) ->
                instanceRegs.merge(instance, regs, (existing, added) -> {
                    // This works because every inner map is a mutable HashMap built by the
                    // grouping methods; putAll swaps in the WCP object set for a vCenter that is
                    // also registered at VC level.
                    existing.putAll(added);
                    return existing;
                }));

        return instanceRegs;
    }

    private Set<VcenterRegistration> constructInstanceRegistration(
            final Map<VcInfo, Set<VcObjectInfo>> instanceRegs) {

        // Each vCenter becomes one VcenterRegistration carrying its objects as strings; a
        // VC-level-only registration carries an empty set.
        return instanceRegs.entrySet().stream()
                .map(entry -> new VcenterRegistration(entry.getKey(),
                        entry.getValue().stream()
                                .map(VcObjectInfo::toString)
                                .collect(Collectors.toSet())
                )).collect(Collectors.toSet());
    }

    private Map<VcInfo, RemotePluginInstance> getProductVcRegistrations(final PluginProductId productId) {

        // Only remote packages are kept, each turned into a RemotePluginInstance; vCenters whose
        // packages convert to equal instances end up under one key in
        // groupVcRegistrationsByInstance.
        return _vcExtensionRegistry.getRegistrations(productId)
                .entrySet().stream()
                .filter(x -> x.getValue().isRemotePluginPackage())
                .collect(Collectors.toMap(Map.Entry::getKey,
                        y -> PluginServiceUtil.packageToRemotePluginInstance(y.getValue())));
    }

    private Map<RemotePluginInstance, Map<VcInfo, Set<VcObjectInfo>>>
    groupVcRegistrationsByInstance(final Map<VcInfo, RemotePluginInstance> vcRegs) {
        // Inverts vCenter to instance into instance to vCenter, so one instance registered on
        // several vCenters collects all of them.
        final Map<RemotePluginInstance, Map<VcInfo, Set<VcObjectInfo>>> result = new HashMap<>();

        for (final Map.Entry<VcInfo, RemotePluginInstance> vcRegsEntry : vcRegs.entrySet()) {
            final VcInfo vc = vcRegsEntry.getKey();
            final RemotePluginInstance instance = vcRegsEntry.getValue();

            // The shared immutable empty set is used as a marker; nothing adds to these sets
            // later, since the merge replaces them instead of extending them.
            result.computeIfAbsent(instance, x -> new HashMap<>())
                    .putIfAbsent(vc, Collections.emptySet());
        }

        return result;
    }

    private Map<VcInfo, Map<VcObjectInfo, RemotePluginInstance>> getProductWcpRegistrations(
            final PluginProductId productId) {

        // Keeps the registry's vCenter to object nesting and only replaces each package with its
        // RemotePluginInstance.
        return _wcpExtensionRegistry.getAllRegistrations(productId)
                .entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                    mapEntry -> mapEntry.getValue().entrySet().stream()
                            .collect(Collectors.toMap(Map.Entry::getKey,
                                    subMapEntry ->
                                            PluginServiceUtil.packageToRemotePluginInstance(
                                                    subMapEntry.getValue())))));
    }

    private Map<RemotePluginInstance, Map<VcInfo, Set<VcObjectInfo>>>
    groupWcpRegistrationsByInstance(final Map<VcInfo, Map<VcObjectInfo, RemotePluginInstance>> wcpRegs) {
        // Objects on one vCenter may map to different instances, so each instance receives only
        // the objects that point at it.
        final Map<RemotePluginInstance, Map<VcInfo, Set<VcObjectInfo>>> result = new HashMap<>();

        for (final Map.Entry<VcInfo, Map<VcObjectInfo, RemotePluginInstance>> vcRegsEntry : wcpRegs.entrySet()) {
            final VcInfo vc = vcRegsEntry.getKey();
            final Map<VcObjectInfo, RemotePluginInstance> vcObjectsRegs = vcRegsEntry.getValue();

            for (final Map.Entry<VcObjectInfo, RemotePluginInstance> vcObjectEntry : vcObjectsRegs.entrySet()) {
                final VcObjectInfo vcObjectInfo = vcObjectEntry.getKey();
                final RemotePluginInstance instance = vcObjectEntry.getValue();

                result.computeIfAbsent(instance, x -> new HashMap<>())
                        .computeIfAbsent(vc, x -> new HashSet<>())
                        .add(vcObjectInfo);
            }
        }

        return result;
    }
}
