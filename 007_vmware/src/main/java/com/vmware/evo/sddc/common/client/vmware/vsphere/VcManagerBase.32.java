package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ConfigSpecOperation;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.binding.vim.host.IpRouteTableInfo;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private volatile VsphereClient client;

//region IPv6
    public IpRouteEntry[] getIpRouteEntries() {
        Assert.isTrue(client != null, "Client cannot be null");

        log.debug("Fetching route entries for host {}", client.getUri());

        HostSystem hostSystem = getHostSystem();
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);

        log.debug("Calling route table info {}", networkSystem);

        // Returns the IPv4 route table. IPv6 routes come from getIpv6RouteEntries.
        IpRouteTableInfo routeTableInfo = networkSystem.getNetworkInfo().getRouteTableInfo();

        log.debug("Received routeTableInfo {}", routeTableInfo);

        return routeTableInfo.getIpRoute();
    }

    /**
     * For IPv6, we need to first get the route entries of the type IpRouteOp.
     * Then we can specify each route entry along with the change operation (add or remove) using VIm Api.
     *
     * @param routeEntries IPv6 routes entries
     */
    public void addIPv6RoutesInToHostSystem(IpRouteOp[] routeEntries) {
        Assert.isTrue(client != null, "VsphereClient cannot be null");
        Assert.isTrue(!ArrayUtils.isEmpty(routeEntries), "RouteEntries cannot be null");

        if (routeEntries != null && routeEntries.length == 0) {
            log.debug("No routes to configure");
            return;
        }
        // The operation of the first route is logged for the whole batch.
        log.debug("{} the following routes {} in the host {}.", routeEntries[0].getChangeOperation(),
                GsonUtil.toJson(routeEntries), client.getUri());
        for (IpRouteOp route : routeEntries) {
            updateIPv6HostSystemRoute(route.getRoute().getNetwork(), route.getRoute().getPrefixLength(),
                    route.getRoute().getGateway(), ConfigChange.Operation.valueOf(route.changeOperation));
            log.debug("{} the route with network {} gateway {} and netmask {} in the host {}.",
                    route.changeOperation + "d", route.getRoute().getNetwork(), route.getRoute().getGateway(),
                    route.getRoute().getPrefixLength(), client.getUri());
        }

    }

    private void updateIPv6HostSystemRoute(String network, int prefixLength, String gateway,
            ConfigChange.Operation operation) {
        try {
            // Each route is sent to the host in its own single-element update, so a failure on one
            // route leaves the earlier routes applied.
            IpRouteOp[] ipRouteOps = {
                    new IpRouteOp(operation.name(), new IpRouteEntry(network, prefixLength, gateway, ""))
            };
            log.debug("Update HostSystem Route {} for the host {}", ipRouteOps[0], client.getUri());

            IpRouteTableConfig ipRouteTableConfig = new IpRouteTableConfig();
            ipRouteTableConfig.setIpv6Route(ipRouteOps);

            NetStackInstance netStackInstance = new NetStackInstance();
            netStackInstance.setIpV6Enabled(true);
            // The routes are applied to the default TCP/IP stack, with IPv6 enabled on it.
            netStackInstance.setKey(NetStackInstance.SystemStackKey.defaultTcpipStack.name());
            netStackInstance.setRouteTableConfig(ipRouteTableConfig);

            NetworkConfig networkConfig = new NetworkConfig();

            NetworkConfig.NetStackSpec netStackSpec = new NetworkConfig.NetStackSpec(
                    netStackInstance, ConfigSpecOperation.edit.name()
            );
            networkConfig.setNetStackSpec(new NetworkConfig.NetStackSpec[] { netStackSpec });

            HostSystem hostSystem = getHostSystem();
            NetworkSystem networkSystem = getNetworkSystem(hostSystem);

            // Modify mode merges this change into the current network configuration rather than
            // replacing it.
            networkSystem.updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
        } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
            log.error("Failed to update HostSystem routes with the network {} gateway {} and netmask {} for the host {}",
                    network, gateway, prefixLength, client.getUri(), e);
            // Checked vSphere faults are wrapped in an unchecked VsphereOperationException with
            // the original as its cause.
            throw new VsphereOperationException(e.getMessage(), e);
        }
    }

    public IpRouteOp[] getNonExistentIPv6RoutesOnHost(IpRouteOp[] routes) {
        Assert.isTrue(client != null, "VsphereClient cannot be null");
        Assert.isTrue(!ArrayUtils.isEmpty(routes), "Routes entries cannot be null");

        List<IpRouteOp> nonExistenceRoutes = new ArrayList<>();

        if (routes != null && routes.length == 0) {
            log.debug("All the routes exist.");
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }

        String operation = routes[0].getChangeOperation();
        List<IpRouteEntry> currentRoutes = Arrays.asList(getIpv6RouteEntries());

        // The operation of the first entry stands for the whole array. A remove batch therefore
        // always yields an empty result, even though the host routes were already fetched.
        if (operation.equals(ArrayUpdateSpec.Operation.remove.toString())) {
            // Routes to be removed are not checked against the host's current routes.
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }

        boolean isRouteExist = false;

        // The nested scan is routes × currentRoutes comparisons. For example, 3 requested routes
        // against 10 host routes means at most 30 checks.
        if (currentRoutes.size() > 0) {
            for (IpRouteOp route : routes) {
                for (IpRouteEntry currentRoute : currentRoutes) {
                    // Routes are matched on network, compared case-insensitively so differently
                    // cased IPv6 text still matches, and on prefix length. The gateway is not
                    // compared, so a route with the same network and prefix but a different
                    // gateway counts as already present.
                    if (currentRoute.getNetwork().equalsIgnoreCase(route.getRoute().getNetwork())
                            && currentRoute.getPrefixLength() == route.getRoute().getPrefixLength()) {
                        isRouteExist = true;
                        break;
                    }
                }

                if (!isRouteExist) {
                    nonExistenceRoutes.add(route);
                }
                // Reset the flag for the next requested route, so a match for one route does not
                // hide a missing later one.
                isRouteExist = false;
            }
            if (CollectionUtils.isNotEmpty(nonExistenceRoutes)) {
                log.debug("The non-existing routes from the provided routes {} are {}.", StringUtils.join(
                        routes, ","), StringUtils.join(nonExistenceRoutes, ","));
                return nonExistenceRoutes.toArray(new IpRouteOp[0]);
            }
            log.debug("All of the provided routes {} exist.", StringUtils.join(routes, ","));
            return new IpRouteOp[0];
        }
        log.debug("The provided routes {} do not exist.", StringUtils.join(routes, ","));
        // When the host has no IPv6 routes at all, every requested route is missing, so the
        // caller's own array is returned rather than a copy.
        return routes;
    }

    public IpRouteEntry[] getIpv6RouteEntries() {
        Assert.isTrue(client != null, "Client cannot be null");

        log.debug("Fetching route entries for host {}", client.getUri());

        HostSystem hostSystem = getHostSystem();
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);

        IpRouteTableInfo routeTableInfo = networkSystem.getNetworkInfo().getRouteTableInfo();

        return routeTableInfo.getIpv6Route();
    }
//endregion

//region vmk0 and vnic gateway logic
    /**
     * Updates and sets a given vmknic's default gateway to the specified address.
     *
     * @param vmknicIpAddress     ip address of the vmknic, to be fetched through an Optional
     * @param gateway the default gateway, with-in the same subnet as the vmknic, to set the vmknic to. If blank then it will be removed.
     */
    public void updateDefaultGatewayForVmknic(String vmknicIpAddress, String gateway) throws VsphereException {
        Assert.isTrue(client != null, "VsphereClient cannot be null");
        Assert.isTrue(StringUtils.isNotBlank(vmknicIpAddress), "Vmknic Ip Address cannot be blank");

        // The vmknic is looked up by IP first. An unknown IP fails as VsphereException before any
        // host change is made.
        VirtualNic vmknic = Optional.ofNullable(getHostOperator().findVmknicByIp(vmknicIpAddress))
                                    .orElseThrow(() -> new VsphereException(
                                            String.format("Failed to find vmknic with ip address %s", vmknicIpAddress)));
        log.debug("Current vmknic specification is {} for vmknic with ip address {}", GsonUtil.toJson(vmknic), vmknicIpAddress);

        final VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();

        final VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
        final IpRouteConfig routeConfig = new IpRouteConfig();
        // A blank gateway is sent as null, which removes the vmknic's default gateway instead of
        // setting an empty one.
        routeConfig.setDefaultGateway(StringUtils.isBlank(gateway) ? null : gateway);
        // The gateway device must be the vmknic itself, so the route applies to that interface.
        routeConfig.setGatewayDevice(vmknic.getDevice());
        ipRouteSpec.setIpRouteConfig(routeConfig);
        virtualNicSpec.setIpRouteSpec(ipRouteSpec);

        try {
            log.debug("Updating vmknic with ip address {} with spec {}", vmknicIpAddress, GsonUtil.toJson(virtualNicSpec));
            final HostSystem hostSystem = getHostSystem();
            final NetworkSystem networkSystem = getNetworkSystem(hostSystem);
            networkSystem.updateVirtualNic(vmknic.getDevice(), virtualNicSpec);
            log.debug("Successfully updated vmknic {} with gateway {}", vmknicIpAddress, gateway);
        } catch (HostConfigFault | InvalidState | NotFound e) {
            log.error("Failed to update default gateway to {} for vmknic with ip {}", gateway, vmknicIpAddress);
            throw new VsphereOperationException(
                    String.format("Failed to update default gateway to %s for vmknic with ip %s", gateway, vmknicIpAddress),
                    e);
        }
    }
//endregion

//region Inventory Helpers
    /**
     * Retrieves the host MORs by their names.
     *
     * @param hostNames The names of the hosts.
     */
    public Stream<ManagedObjectReference> getHostMors(List<String> hostNames) {
        Assert.isTrue(!CollectionUtils.isEmpty(hostNames), "List of host names cannot be null or empty");
        // The stream is closed when this block exits, so the filtered stream it returns is derived
        // from an already closed source.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance()
                .streamMobByTypeAndNames(client.getPropertyCollector(), client.getContainerView("HostSystem"),
                        "HostSystem", hostNames)) {
            return stream.filter(Objects::nonNull);
        }
    }

    /**
     * Retrieves the host MORs by their names.
     *
     * @param hostNames The names of the hosts.
     * @return {@link Map}
     * The key is the host name, the value is the value of the host MOR
     */
    public Map<String, String> getHostMorValueByName(@NonNull Collection<String> hostNames) {
        Stream<ManagedObjectReference> hostMors = getHostMors(hostNames.stream().toList());
        // Collectors.toMap throws IllegalStateException if two MORs resolve to the same host name.
        // Each key requires one extra host name lookup.
        return hostMors.collect(Collectors.toMap(hostMor -> getHostSystem(hostMor).getName(),
                ManagedObjectReference::getValue));
    }

    public Stream<Datacenter> getDatacenterMors() {
        String datacenterName = Datacenter.class.getSimpleName();
        // The stream is closed when this block exits, so the mapped stream it returns is derived
        // from an already closed source.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance()
                .streamMobByType(client.getPropertyCollector(), client.getContainerView(datacenterName), datacenterName)) {
            return stream.filter(Objects::nonNull).map(mor -> client.createStub(Datacenter.class, mor));
        }
    }

//endregion

    public List<String> generateVcsaDestinationTarget(String datacenter, String destination) {
        String fullInventoryPath = generateOvftoolDestinationInventoryPath(datacenter, destination);
        String datacenterPath = getDataCenterFullPath(datacenter);
        String inventoryPathPrefix = datacenterPath + "/host/";
        // Strips the datacenter path and "/host/" so only the part below the host folder remains.
        // For example, "DC/host/C1/Resources" becomes "C1/Resources", which splits into [C1,
        // Resources].
        String subInventoryPath =  fullInventoryPath.replace(inventoryPathPrefix, "");
        return Arrays.asList(subInventoryPath.split("/"));
    }

    public String generateOvftoolDestinationInventoryPathByMoid(String datacenterMoid, String destination) {
        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        return generateOvftoolDestinationInventoryPath(datacenter.getName(), destination);
    }

    public String generateOvftoolDestinationInventoryPath(String datacenter, String destination) {
        // Usually, a compute resource would be of types ResourcePool, Cluster or host.
        List<Class<?>> computeClasses = Arrays.asList(ResourcePool.class, ClusterComputeResource.class, HostSystem.class);
        ManagedObjectReference mor = null;
        String datacenterPath = getDataCenterFullPath(datacenter);
        String inventoryPath = datacenterPath + "/host/";

        // Types are tried in this order and the first type that resolves the name wins. A resource
        // pool sharing a name with a cluster or host is therefore chosen first.
        for (Class<?> computeClass: computeClasses) {
            try {
                mor = getMorByTypeAndName(computeClass, destination);
            } catch (NoUniqueReferenceException ex) {
                // We'll get this case if a name of duplicate resource pools is passed;
                // the resource pool of the vCenter VM is used then.
                if (computeClass == ResourcePool.class) {
                    // With duplicate resource pool names, the pool of the vCenter's own VM is
                    // used. For clusters and hosts the ambiguity is rethrown.
                    mor = getVcenterResourcePool();
                } else {
                    throw ex;
                }
            } catch (Exception e) {
                // Any other failure means the name is not of this type, so the next type is tried.
                log.warn("Compute resource is not of type {}", computeClass.getSimpleName(), e);
                continue;
            }
            // Stop after the first type that did not throw.
            break;
        }
        if (mor == null) {
            throw new NoSuchElementException(String.format("Compute resource %s does not exist", destination));
        }
        if (mor.getType().equals(ResourcePool.class.getSimpleName())) {
            return generateOvftoolDestinationInventoryPath(datacenterPath, client.createStub(ResourcePool.class, mor));
        }
        if (mor.getType().equals(ClusterComputeResource.class.getSimpleName())) {
            ClusterComputeResource cluster = client.createStub(
                    ClusterComputeResource.class, mor);
            String clusterPath = getClusterComputeResourcePathForMgmtVcCluster(cluster.getName());
            inventoryPath += clusterPath;
            String inventoryPathSuffix = "";
            // "Resources" is the cluster's root resource pool in the inventory path. The suffix is
            // always empty here.
            return inventoryPath + "/Resources" + inventoryPathSuffix;
        }
        HostSystem hostSystem = client.createStub(
                HostSystem.class, mor);
        return inventoryPath + hostSystem.getName();
    }

    public ManagedObjectReference getVcenterResourcePool() {
        // Try to find the mgmt VC Management VM
        final VirtualMachine virtualMachine = getPoweredOnVmByHostnameOrIp(getAddress()).orElseThrow(() -> new IllegalStateException(
                String.format("Failed to find the VM of vCenter with address '%s' within the vCenter itself", getAddress())));
        final ManagedObjectReference resourcePool = Optional.ofNullable(virtualMachine.getResourcePool()).orElseThrow(() -> new IllegalStateException(
                String.format("Could not find resource pool for the VM with address '%s'", getAddress())));
        log.debug("Resource pool ManagedObjectReference {}", resourcePool);
        return resourcePool;
    }

    private String generateOvftoolDestinationInventoryPath(String datacenterPath,
                                                           @NonNull ResourcePool resourcePool) {
        ManagedObjectReference mor = resourcePool.getParent();
        String inventoryPath = datacenterPath + "/host/";
        // Resource pool path may be complex (/resource_pool_2/ResourcePool1)
        Deque<String> resourcePoolPathDeque = new LinkedList<>();
        resourcePoolPathDeque.add(resourcePool.getName());
        // Walk up through nested pools, prepending each name. For example, pool P2 under P1 under
        // cluster C gives the deque [P1, P2] and the path "P1/P2".
        while(mor.getType().equals(ResourcePool.class.getSimpleName())) {
            resourcePool = client.createStub(ResourcePool.class, mor);
            resourcePoolPathDeque.addFirst(resourcePool.getName());
            mor = resourcePool.getParent();
        }
        String resourcePoolPath = String.join("/", resourcePoolPathDeque);
        if (mor.getType().equals(ClusterComputeResource.class.getSimpleName())) {
            // The cluster segment comes from the management vCenter cluster name, not from the
            // pool's actual parent cluster.
            String clusterPath = getClusterComputeResourcePathForMgmtVcCluster(getClusterNameOfTheMgmtVc());
            inventoryPath += clusterPath;
            inventoryPath = inventoryPath + "/" + resourcePoolPath;
        } else if (mor.getType().equals(HostSystem.class.getSimpleName())) {
            HostSystem hostSystem = client.createStub(HostSystem.class, mor);
            inventoryPath = inventoryPath + hostSystem.getName();
            inventoryPath = inventoryPath + "/" + resourcePoolPath;
        }

        // If the top parent is neither a cluster nor a host, only datacenterPath + "/host/" is
        // returned, without the pool path.
        return inventoryPath;
    }

    public List<String> generateVcsaDestinationTarget(String datacenter, ResourcePool resourcePool) {
        String fullInventoryPath = generateOvftoolDestinationInventoryPath(datacenter, resourcePool);
        String inventoryPathPrefix = datacenter + "/host/";
        // The prefix here is the plain datacenter name, not its full folder path, so the
        // replacement only matches when the datacenter sits at the root.
        String subInventoryPath =  fullInventoryPath.replace(inventoryPathPrefix, "");
        return Arrays.asList(subInventoryPath.split("/"));
    }

    public String getDataCenterFullPath(String datacenter) {
        Deque<String> datacenterPathDeque = new LinkedList<>();
        datacenterPathDeque.add(datacenter);
        Datacenter dc = getDatacenterByName(datacenter);
        // When no datacenter is found by this name, the bare name is returned as the path.
        if (dc != null) {
            // Datacenter path may be complex (/Serengeti/Datacenter)
            ManagedObjectReference parentMor = dc.getParent();
            // Climb parent folders up to, but excluding, the root folder, so nested datacenter
            // folders such as "F/DC" become part of the path.
            while (parentMor != null && isFolder(parentMor) && !parentMor.equals(client.getRootRef())) {
                Folder parentFolder = client.createStub(Folder.class, parentMor);
                datacenterPathDeque.addFirst(parentFolder.getName());
                parentMor = parentFolder.getParent();
            }
        }
        String datacenterFullPath = String.join("/", datacenterPathDeque);
        return datacenterFullPath;
    }

    public String getClusterComputeResourcePathForMgmtVcCluster(String clusterName) {
        ClusterComputeResource clusterComputeResource = resolveClusterComputeResourceForMgmtVcCluster(clusterName);
        return buildClusterFolderPath(clusterComputeResource, clusterName);
    }

    public ClusterComputeResource resolveClusterComputeResourceForMgmtVcCluster(String clusterName) {
        try {
            return getClusterComputeResource(clusterName);
        } catch (NoUniqueReferenceException ex) {
            log.debug("Multiple clusters found with name {}, falling back to management VC cluster", clusterName);
            return getClusterForMgmtVc();
        } catch (VsphereOperationException e) {
            log.warn("Cluster compute resource: {} not found", clusterName, e);
            throw new NoSuchElementException(
                    String.format("Compute resource %s does not exist", clusterName));
        }
    }

    private String buildClusterFolderPath(ClusterComputeResource clusterComputeResource, String clusterName) {
        Deque<String> pathComponents = new LinkedList<>();
        pathComponents.add(clusterName);

        ManagedObjectReference parentMor = clusterComputeResource.getParent();
        // Walk up only through folders and stop at the datacenter, building the path from the top
        // down with addFirst.
        while (parentMor != null && isFolder(parentMor) && !isDatacenter(parentMor)) {
            Folder parentFolder = client.createStub(Folder.class, parentMor);
            pathComponents.addFirst(parentFolder.getName());
            parentMor = parentFolder.getParent();
        }

        // Drop the topmost folder, the one directly under the datacenter.
        pathComponents.removeFirst();

        return String.join("/", pathComponents);
    }

    /**
     * Rename a VM
     *
     * @param vmName  name of the target VM
     * @param newName name expect to be set to the target VM
     * @return false if renaming failed, true otherwise (also when the target VM is not found)
     */
    public boolean renameVm(String vmName, String newName) {
        Validate.notBlank(vmName);
        Validate.notBlank(newName);

        log.debug("Renaming VM with name {}", vmName);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.warn("Cannot rename VM {} because it is not found", vmName);
            // A missing VM counts as success, so a repeated rename does not fail.
            return true;
        }
        try {
            ManagedObjectReference tr = vm.rename(newName);
            Task t = client.createStub(Task.class, tr);
            // Wait for the task to finish, then read its error. Faults raised while the task runs
            // come back through the task info, not as exceptions.
            waitForTaskToComplete(tr);
            Exception err = t.getInfo().getError();
            if (err != null) {
                log.error("Exception while renaming VM {} to {}", vmName, newName, err);
                return false;
            }
            log.debug("Successfully renamed VM {} to {}", vmName, newName);
            return true;
        } catch (VimFault e) {
            log.error("Exception while renaming VM {} to {}", vmName, newName, e);
            return false;
        }
    }

    public void enableMethods(
            ManagedObjectReference[] vmMob,
            MethodName[] methodNames,
            String sourceId) {
        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);
        try {
            authorizationManager.enableMethods(vmMob, methodNames, sourceId);
        } catch (Exception ex) {
            log.error("Failed to enable methods ", ex);
            // Errors are logged and rethrown unchanged, so callers still see the original
            // exception type.
            throw ex;
        }
    }

    public MethodName[] getDisabledMethods(ManagedObjectReference vmMor) {
        try {
            VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            return vm.getDisabledMethod();
        } catch (Exception ex) {
            log.error("Failed to get disabled methods ", ex);
            throw ex;
        }
    }

    public void disableMethods(
            ManagedObjectReference[] vmMob,
            AuthorizationManager.DisabledMethodRequest[] dmr,
            String srcId,
            boolean sessionScope) {
        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);
        try {
            authorizationManager.disableMethods(vmMob, dmr, srcId, sessionScope);
        } catch (Exception ex) {
            log.error("Failed to disable methods ", ex);
            throw ex;
        }
    }

    public boolean removePortGroupFromHost(String portGroupName) throws HostConfigFault, ResourceInUse {
        NetworkSystem netSys = getNetworkSystem(getHostSystem());

        try {
            log.info("Removing PortGroup {} from host", portGroupName);
            netSys.removePortGroup(portGroupName);
            log.info("PortGroup {} is removed from host", portGroupName);
            return true;
        } catch (NotFound ignored) {
            log.warn("PortGroup {} doesn't exist", portGroupName);
            return true;
        }
    }

}
