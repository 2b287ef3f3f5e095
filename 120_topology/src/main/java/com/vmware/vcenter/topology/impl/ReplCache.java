package com.vmware.vcenter.topology.impl;

import com.vmware.identity.interop.ldap.ILdapConnection;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides core functionality of updating the replication status of
 * all DCs in the domain periodically into a cache.
 *
 * This class does the following: 1. Updates the cache at a regular interval.
 *
 */
public class ReplCache {

    // Logger object
    private static Log logger = LogFactory.getLog(ReplCache.class);

    /**
     * Static and created by the first ReplCache only; later instances reuse it and schedule no
     * second update task.
     */
    private static Map<String, Map<String, USNInfo>> replCacheMap;

    private ScheduledExecutorService scheduledExecutorService;

    /**
     * 5 minutes, matching the interval at which prev and curr USNs are compared.
     */
    private static final long UPDATE_INTERVAL = 5 * 60 * 1000;

    public static Map<String, Map<String, USNInfo>> getReplCacheMap() {
        return replCacheMap;
    }

    /**
     * The map exists before the task is scheduled, so the first update never finds it null.
     */
    public ReplCache() {

        synchronized (ReplCache.class) {
            if (replCacheMap != null) {
                return;
            }

            replCacheMap = new ConcurrentHashMap<String, Map<String, USNInfo>>();

            // Start the executor for updating the DCs replication USN info.
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
            scheduledExecutorService.scheduleAtFixedRate(new UpdateReplCache(), 0,
                    UPDATE_INTERVAL, TimeUnit.MILLISECONDS);
        }

    }

    private class UpdateReplCache implements Runnable {

        @Override
        public void run() {
            doCacheUpdate();
        }
    }

    /**
     * Updates the cache with the USN info of all DCs periodically.
     */
    private void doCacheUpdate() {
        // All errors are caught inside so the scheduled task keeps running after a failed update.
        ILdapConnection ldapConn = null;

        //get the replication status for all DC nodes and the USN consumed for
        //each of those nodes that this DC has consumed for.
        try {
            ldapConn = TopologyUtil.getLdapConnection();

            //Get the list of hostnames for the DCs.
            List<String> dcNodes = TopologyUtil.getDClist(ldapConn);

            //Map<DCNode, ReplState>
            Map<String, ReplState> dcNodesReplState = TopologyUtil
                    .getReplicationStateInfo(dcNodes);

            //Update the repl cache map with the USN info obtained above
            for (Map.Entry<String, ReplState> dcEntry : dcNodesReplState
                    .entrySet()) {

                String dcNode = dcEntry.getKey();
                ReplState dcReplState = dcEntry.getValue();

                //If the DC Node doesn't exists in the replication cache,
                // add this DC node to the cache with prev USN = 0 & curr USN =
                // usn consumed in the rep state.
                Map<String, USNInfo> partnersUSNInfoMap = getReplCacheMap()
                        .get(dcNode);

                if (partnersUSNInfoMap != null) { //DC node already in cache.

                    Iterator<Map.Entry<String, Long>> partnerIterator = dcReplState
                            .getPartnersProcessedUsn().entrySet().iterator();
                    while (partnerIterator.hasNext()) {
                        Map.Entry<String, Long> partnerUsnPair = partnerIterator
                                .next();

                        String partnerNode = partnerUsnPair.getKey();
                        Long partnerConsumedUsn = partnerUsnPair.getValue();

                        USNInfo usnInfo = partnersUSNInfoMap.get(partnerNode);

                        //If the partner node is already in map, shift the USNs.
                        if (usnInfo != null) {
                            // After this shift, prev holds the value from the last update and curr
                            // the newest one, so curr minus prev is the growth over one interval.
                            usnInfo.setPrevUsnConsumed(usnInfo.getCurrUsnConsumed());
                            usnInfo.setCurrUsnConsumed(partnerConsumedUsn);
                        } else { //If this is a new partner node, add it to the map.
                            // A new partner starts with prev 0, so any positive consumed USN
                            // counts as growth on the next check.
                            usnInfo = new USNInfo(0l, partnerConsumedUsn);
                            partnersUSNInfoMap.put(partnerNode, usnInfo);
                        }

                    }
                } else {
                    //DC node not in cache. Create USN Info,
                    // add to partnerMap & add to replCache

                    //Map<PartnerNode, USNInfo>
                    partnersUSNInfoMap = new ConcurrentHashMap<String, USNInfo>();
                    Iterator<Map.Entry<String, Long>> partnerIterator = dcReplState
                            .getPartnersProcessedUsn().entrySet().iterator();

                    while (partnerIterator.hasNext()) {
                        Map.Entry<String, Long> partnerUsnPair = partnerIterator
                                .next();

                        String partnerNode = partnerUsnPair.getKey();
                        Long partnerConsumedUsn = partnerUsnPair.getValue();

                        USNInfo usnInfo = new USNInfo(0l, partnerConsumedUsn);
                        partnersUSNInfoMap.put(partnerNode, usnInfo);
                    }
                    //Add the DC node to cache
                    getReplCacheMap().put(dcNode, partnersUSNInfoMap);
                }
            }

        } catch (Exception e) {
            logger.error("Exception while updating replication status cache.", e);
        } finally {
            TopologyUtil.closeLdapConnection(ldapConn);
        }
    }

    /**
     * Checks if any USN is consumed from the given partner
     *
     * @param node
     *            The DC node.
     * @param partner
     *            The replication partner of the node.
     * @return true if the consumed USN grew since the previous update, or if no
     *         info is cached for the pair.
     */
    public static boolean isConsumedUsnIncreasing(String node, String partner) {
        Map<String, USNInfo> partnersUsnInfo = getReplCacheMap().get(node);
        if (partnersUsnInfo != null) {
            USNInfo usnConsumedInfo = partnersUsnInfo.get(partner);
            if (usnConsumedInfo != null) {
                return ((usnConsumedInfo.getCurrUsnConsumed()
                        - usnConsumedInfo.getPrevUsnConsumed()) > 0);
            }
        }

        return true;
    }
}
