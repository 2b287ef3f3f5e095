package com.vmware.vcenter.topology.impl;

import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.vcenter.topology.ReplicationStatusTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class implements VMDir replication status related methods.
 *
 */
public class ReplicationStatus {
	private final Logger logger = LoggerFactory
			.getLogger(ReplicationStatus.class);

	/**
	 * Check VMDIR nodes replication status for given thresholds. The nodes are
	 * replicating if any one of the below criteria satisfied: consumed USN is
	 * increasing or replication lag is 0
	 *
	 * @param dcNode
	 *            DC name
	 * @param partnerNode
	 *            replication partner DC name
	 * @param usnLag
	 *            node replication lag
	 *
	 * @return Return true if replicating, false otherwise
	 *
	 */
	public boolean isReplicating(String dcNode, String partnerNode, long usnLag) {
		// ReplCache is consulted first so its tracked consumed USN for this pair advances on every
		// call, even when the lag alone would already decide the result.
		boolean flag = ReplCache.isConsumedUsnIncreasing(dcNode, partnerNode);
		// Only a stalled consumed USN combined with a nonzero lag counts as not replicating; a lag
		// of 0 means the partner has nothing left to send.
		if (!flag && usnLag != 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Get replication status for the DC nodes.
	 *
	 * @param filter
	 *            FilterSpec object
	 *
	 * @return List of replication status summaries
	 *
	 * @throws Exception
	 */
	public List<ReplicationStatusTypes.Summary> list(
			ReplicationStatusTypes.FilterSpec filter) throws Exception {
		ILdapConnection ldapConn = null;
		List<ReplicationStatusTypes.Summary> replStatus = new ArrayList<ReplicationStatusTypes.Summary>();
		try {
			// Connect to the domain controller's directory server
			ldapConn = TopologyUtil.getLdapConnection();

			// Get nodes list to be processed
			List<String> dcNodes = TopologyUtil.getDClist(ldapConn);
			// A null node set means no filter, so every DC in the domain is reported.
			Set<String> nodesRequested = filter.getNodes();

			if (nodesRequested != null) {
				// Invalid requested node
				if (!dcNodes.containsAll(nodesRequested)) {
					// Rethrown unchanged by the catch below, so it is not logged as a server
					// failure.
					throw new InvalidArgumentException("Invalid node requested.");
				}
				// Filter out the requested nodes
				dcNodes.clear();
				// The requested names replace the DC list, so later checks against dcNodes match
				// only the filter.
				dcNodes.addAll(nodesRequested);
			}

			// Get LocalUSN and processedPartnerUSN Vector of each node
			Map<String, ReplState> replicationStates = TopologyUtil
					.getReplicationStateInfo(dcNodes);

			// Get Max USN consumed for each node
			for (Map.Entry<String, ReplState> entry : replicationStates
					.entrySet()) {
				String dcNode = entry.getKey();
				ReplState replState = entry.getValue();
				long maxConsumableUsn = 0;

				// Get the latest consumed USN
				if(replState.isNodeAvailable()) {
					// Unreachable nodes skip the LDAP search and keep a consumable USN of 0.
					maxConsumableUsn = TopologyUtil.getMaxConsumableUsn(dcNode, replState.getMaxLocalUsn());
				}
				replState.setMaxConsumableUsn(maxConsumableUsn);

				// If only max consumable USN for the node is zero then
				// status of this node is not available.
				if (maxConsumableUsn > 0) {
					// A zero consumable USN marks the status as unavailable, and partners reading
					// this node then get no lag or replicating value.
					replState.setStatusAvailable(true);
				} else {
					replState.setStatusAvailable(false);
				}
			}

			// The map also holds partners fetched only to compute lag; the dcNodes check keeps
			// those from appearing as rows of their own.
			for (Map.Entry<String, ReplState> dcEntry : replicationStates
					.entrySet()) {
				String dcNode = dcEntry.getKey();

				// This should be always true, incase if this somehow fails
				// cross check
				if (dcNodes.contains(dcNode)) {

					ReplState dcReplState = dcEntry.getValue();

					for (Map.Entry<String, Long> dcConsumedUsn : dcReplState
							.getPartnersProcessedUsn().entrySet()) {

						String dcPartnerNode = dcConsumedUsn.getKey();
						long dcPartnerConsumedUsn = dcConsumedUsn.getValue();
						ReplicationStatusTypes.Summary s = new ReplicationStatusTypes.Summary();
						s.setNode(dcNode);
						s.setReplicationPartner(dcPartnerNode);

						// If the partner is available in the replication
						// states list the parner node is not down
						if (replicationStates.containsKey(dcPartnerNode)) {
							ReplState partnerReplState = replicationStates
									.get(dcPartnerNode);
							s.setPartnerAvailable(partnerReplState
									.isNodeAvailable());

							if (partnerReplState.isStatusAvailable()) {
								s.setStatusAvailable(true);

								// Lag is the partner's newest consumable USN minus what this node
								// last processed from it, e.g. 1500 - 1460 = 40.
								long usnLag = partnerReplState
										.getMaxConsumableUsn()
										- dcPartnerConsumedUsn;
								// Possible cause: master DC was demoted or
								// replication agreement was removed
								usnLag = Long.max(usnLag, 0);
								// Same as no of change lag to be set.
								s.setChangeLag(usnLag);

								boolean flag = isReplicating(dcNode,
										dcPartnerNode, usnLag);
								s.setReplicating(flag);

							} else {
								s.setStatusAvailable(false);
							}
						}
						replStatus.add(s);
					}
				}
			}
		} catch (InvalidArgumentException invArgExc) {
			// Invalid-argument errors skip the error log below and go straight to the caller.
			throw invArgExc;
		} catch (Exception exc) {
			// Make sure we log any exceptions
			logger.error(String.format(
					"Failed to get replication status summary."), exc);

			// Rethrow the exception
			throw exc;
		} finally {
			// Runs on every path, including validation failures; a null connection is ignored.
			TopologyUtil.closeLdapConnection(ldapConn);
		}
		return replStatus;
	}
}
