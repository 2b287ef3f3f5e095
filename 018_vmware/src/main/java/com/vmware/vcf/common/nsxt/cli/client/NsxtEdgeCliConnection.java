/*
 * Queries an NSX-T Edge over SSH for its logical routers, BGP neighbours and routes, parsing JSON
 * output with Gson into model objects. getVrfForT0LogicalRouter finds the VRF id of the single
 * tier-0 service router, which the per-VRF queries then take as their argument. Each query trims
 * the output and throws InvalidStateException with SSH_NULL_RESPONSE when it is empty; no session
 * is held, so close has nothing to release.
 */
package com.vmware.vcf.common.nsxt.cli.client;

import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.common.util.SSHCommandUtil;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.common.nsxt.NsxtClientErrorCodes;
import com.vmware.vcf.common.nsxt.cli.model.NsxtEdgeBgpNeighborsList;
import com.vmware.vcf.common.nsxt.cli.model.NsxtEdgeLogicalRouter;
import com.vmware.vcf.common.nsxt.cli.model.NsxtEdgeNetworkRoutesList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.springframework.util.ObjectUtils;

/**
 * The all-arguments constructor takes the instance fields in declaration order: utility, address,
 * username, password.
 */
@AllArgsConstructor
@NoArgsConstructor
public class NsxtEdgeCliConnection implements AutoCloseable {

    private static final String GET_LOGICAL_ROUTER = "get logical-router | json";

    /**
     * Enters the VRF context, runs the query and leaves it in one command line; for VRF 3 it sends
     * 'vrf 3; get bgp neighbor | json; exit'.
     */
    private static final String GET_BGP_NEIGHBOR_BY_VRF = "vrf %d; get bgp neighbor | json; exit";

    private static final String GET_ROUTES_BY_VRF = "vrf %d; get route | json; exit";

    private static final String SERVICE_ROUTER_TIER_0 = "SERVICE_ROUTER_TIER0";

    private static final String STOP_SERVICE_SSH = "stop service ssh";

    private SSHCommandUtil sshCommandUtil;

    @Getter
    private String ipAddress;

    private String username;

    private String password;


    protected String executeCommand(String command) throws Exception {
        return sshCommandUtil.getCommandOutput(ipAddress, username, password, command).trim();
    }

    @Override
    public void close() {
    }

    /**
     * Goes through the utility's own executeCommand instead of getCommandOutput, so no output is
     * read or checked.
     */
    public void stopSshService() throws Exception {

        sshCommandUtil.executeCommand(ipAddress, username, password, STOP_SERVICE_SSH);
    }

    public boolean isSshServiceEnabled() throws Exception {
        return sshCommandUtil.isSshServiceEnabled(ipAddress, username, password);
    }

    List<NsxtEdgeLogicalRouter> getLogicalRouters() throws Exception {

        String response = executeCommand(GET_LOGICAL_ROUTER);
        if (!ObjectUtils.isEmpty(response)) {
            // specify the type
            final Type listType = new TypeToken<ArrayList<NsxtEdgeLogicalRouter>>() {
            }.getType();
            return GsonUtil.fromJson(response, listType);
        } else {
            throw new InvalidStateException(NsxtClientErrorCodes.SSH_NULL_RESPONSE);
        }
    }

    public NsxtEdgeBgpNeighborsList getBgpNeighborsByVrf(Integer vrf) throws Exception {
        String command = String.format(GET_BGP_NEIGHBOR_BY_VRF, vrf);
        String response = executeCommand(command);

        if (!ObjectUtils.isEmpty(response)) {
            return GsonUtil.fromJson(response, NsxtEdgeBgpNeighborsList.class);
        } else {
            throw new InvalidStateException(NsxtClientErrorCodes.SSH_NULL_RESPONSE);
        }
    }

    public NsxtEdgeNetworkRoutesList getRoutesByVrf(Integer vrf) throws Exception {
        String command = String.format(GET_ROUTES_BY_VRF, vrf);
        String response = executeCommand(command);

        if (!ObjectUtils.isEmpty(response)) {
            return GsonUtil.fromJson(response, NsxtEdgeNetworkRoutesList.class);
        } else {
            throw new InvalidStateException(NsxtClientErrorCodes.SSH_NULL_RESPONSE);
        }
    }

    public Integer getVrfForT0LogicalRouter() throws Exception {
        List<NsxtEdgeLogicalRouter> t0LogicalRouters = getLogicalRouters()
                .stream()
                .filter(t0 -> SERVICE_ROUTER_TIER_0.equalsIgnoreCase(t0.getType()))
                .collect(Collectors.toList());

        // Zero or several tier-0 service routers both throw; for example two matches give 'Found 2
        // VRF(s)'. The type test ignores case, so 'service_router_tier0' also matches.
        if (t0LogicalRouters.size() == 0) {
            throw new RuntimeException("Exactly one T0 router is required. Did not find VRF for TO Service Router");
        }

        if (t0LogicalRouters.size() > 1) {
            throw new RuntimeException(String.format("Exactly one T0 router is required. Found %d VRF(s) for TO Service Router",
                    t0LogicalRouters.size()));

        }

        return t0LogicalRouters.get(0).getVrf();
    }

}
