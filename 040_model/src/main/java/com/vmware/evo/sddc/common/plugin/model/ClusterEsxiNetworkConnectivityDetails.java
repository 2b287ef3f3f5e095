package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

/**
 * Per host vmk address connectivity details: the host endpoint and its vmk addresses.
 */
public record ClusterEsxiNetworkConnectivityDetails(
   RemoteEndpoint remoteEndpoint,
   List<String> vmks
) { }
