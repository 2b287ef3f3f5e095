/*
 * Manages IP pools through the connection's ipPools service, building NSX IpPool objects for
 * creation and returning IDs, names, pools or allocations. Lookups by name and by policy path turn
 * an IllegalArgumentException into a logged warning and a null result. Lookups by ID return
 * whatever the service returns.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.AllocationIpAddress;
import com.vmware.nsx.model.IpPool;
import com.vmware.nsx.model.IpPoolRange;
import com.vmware.nsx.model.IpPoolSubnet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtManagerIpPoolOperations extends AbstractNsxtManagerOperations {
	NsxtManagerIpPoolOperations(final ApiConnection apiConnection) {
		super(apiConnection);
	}

	public String createIpPool(String ipPoolName, String ipStart, String ipEnd, String ipCidr, String gateway) {
		IpPoolRange newIpRange = new IpPoolRange.Builder().setStart(ipStart).setEnd(ipEnd).build();
		IpPoolSubnet newIpSubnet = new IpPoolSubnet.Builder().setAllocationRanges(Collections.singletonList(newIpRange))
				.setCidr(ipCidr).setGatewayIp(gateway).build();
		IpPool newIpPool = new IpPool.Builder().setDisplayName(ipPoolName)
				.setSubnets(Collections.singletonList(newIpSubnet)).build();
		return apiConnection.ipPools().create(newIpPool).getId();
	}

	public Collection<String> getIpPoolsNames() {
		return apiConnection.ipPools().list().stream().map(IpPool::getDisplayName).collect(Collectors.toList());
	}

	public Collection<String> getIpPoolsIds() {
		return apiConnection.ipPools().list().stream().map(IpPool::getId).collect(Collectors.toList());
	}

	public IpPool getById(String id) {
		return apiConnection.ipPools().getById(id);
	}

	public IpPool getByName(String name) {
		IpPool ipPool = null;
		try {
			ipPool = apiConnection.ipPools().getByName(name);
		} catch (IllegalArgumentException ex) {
			log.warn("Could not find the Ip pool with name {}, exception {}", name, ex);
		}
		return ipPool;
	}

	public IpPool getByPolicyPath(String policyPath) {
		IpPool ipPool = null;
		try {
			ipPool = apiConnection.ipPools().getByPolicyPath(policyPath);
		} catch (IllegalArgumentException ex) {
			log.warn("Could not find the Ip pool with policyPath {}, exception {}", policyPath, ex);
		}
		return ipPool;
	}

	/**
	 * Returns all IP pools mapped by Id:
	 * {@code <objId,objDisplayName>}.
	 */
	public Map<String, String> getIpPools() {
		// toMap throws IllegalStateException when two pools share an ID and NullPointerException
		// when a display name is null.
		return apiConnection.ipPools().list().stream().collect(Collectors.toMap(IpPool::getId, IpPool::getDisplayName));
	}

	public List<AllocationIpAddress> getIpAllocationsByPoolName(String poolName) {
		// Resolves the name to a pool through getByName, then lists allocations by that pool's ID,
		// so this costs two service calls.
		return getIpAllocationsByPoolId(getByName(poolName).getId());
	}

	/**
	 * Returns a list of all IP allocations mapped to this pool {@code poolId}.
	 * 
	 * @param poolId - ID of the pool
	 */
	public List<AllocationIpAddress> getIpAllocationsByPoolId(String poolId) {
		return apiConnection.ipPools().getAllocations(poolId);
	}

	public void deleteIpPoolByName(String ipPoolName) {
		apiConnection.ipPools().deleteByName(ipPoolName);
	}

	public void deleteIpPoolById(String ipPoolId) {
		// Skips the delete when the ID lookup returns null, so a null pool is never passed to
		// delete.
		IpPool ipPool = apiConnection.ipPools().getById(ipPoolId);
		if (ipPool != null) {
			apiConnection.ipPools().delete(ipPool);
		}
	}
}
