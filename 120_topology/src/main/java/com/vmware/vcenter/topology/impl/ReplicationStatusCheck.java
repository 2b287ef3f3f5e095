package com.vmware.vcenter.topology.impl;

import com.vmware.vcenter.topology.impl.vmdireventmanager.VmdirEventManager;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class implements VMDir replication status service runnable task
 *
 */
public class ReplicationStatusCheck {
	/**
	 * Static, so the last reported broken set survives across the new instance the monitor creates
	 * on each run; it starts empty, which means the first all-healthy run posts nothing.
	 */
	private static List<String> brokenPartnerNodes = new ArrayList<String>();
	private static final Log logger = LogFactory.getLog(ReplicationStatusCheck.class);

   /*
    * Severity and eventTypeId for replication status change events.
    */
   private final static String ERROR_SEVERITY = "error";
   private final static String INFO_SEVERITY = "info";
   private final static String EVENTYPE_VMDIR_REPLICATION_STATUS_CHANGE = "com.vmware.vc.vmdir.ReplicationStatusChangeEvent";
   private final static String USERNAME = "VMware Topology Service";
   /**
    * Per-instance fields hold the text for the next createEvent call and are set just before
    * postEvent.
    */
   private String message;
   private String replicationStatus;

   /**
    * Do VmDir replication check on broken partners node list, if not equal with the previous check
    *
    * Log an event that the vmdir replication is not OK.
    * if each run of the checks return intact replication states ,
    * log an event that the vmdir replication state is recovered.
    *
    */
   public void doReplicationCheck() throws Exception {

      try {
         /*
          * Class ReplicationStatusCheck responsible for checking vmware directory (VMDir) replication status.
          * We check the status periodically to see if new alerts or new fixes to the alerts should be posted.
          * In case of new alert or to the fix of the alert we post an event.
          */

         // get the locale dc ip address for checking the replication status
         // of local domain controller
         String dcNode = TopologyUtil.getDomainController();

         // Temporary collection to stored newly found broken states.
         List<String> newBrokenPartnerNodes = new ArrayList<String>();

         // Get the replication info of the DC Nodes
         Map<String, Boolean> partnersReplInfo = TopologyUtil.getPartnersReplicationInfo(dcNode);

         // Add all the broken partner nodes to the temporary collection.
         for(Map.Entry<String, Boolean> partnerNode : partnersReplInfo.entrySet()) {
            // A false value from getPartnersReplicationInfo marks a partner that did not replicate
            // even after the retry wait.
            if(!partnerNode.getValue()) {
               newBrokenPartnerNodes.add(partnerNode.getKey());
            }
         }

         // Make both the broken paartners list consistent
         Collections.sort(newBrokenPartnerNodes);

         // If the broken partner list is different from the node list that we have last time checked
         if(!brokenPartnerNodes.equals(newBrokenPartnerNodes)) {
            // Reaching this branch with an empty list means the set changed from non-empty to
            // empty, so this posts a recovery.
            if(newBrokenPartnerNodes.isEmpty()) {
               message = "Replication state is intact.";
               replicationStatus = "GREEN";
               logger.info("Posting VmDir replication status event as GREEN");
               postEvent(INFO_SEVERITY);
            } else {
               message = "Replication state is broken for the node: " + String.join(", ", newBrokenPartnerNodes);
               replicationStatus = "RED";
               logger.info("Posting VmDir replication status event as RED");
               postEvent(ERROR_SEVERITY);
            }
            // Copy the information back to actual node status.
            brokenPartnerNodes = newBrokenPartnerNodes;
         }
      } catch(Exception ex) {
         logger.error("Failed to check replication status");
         logger.error(ex.getMessage());
         // Rethrown to the scheduled task, which logs it and keeps the schedule running.
         throw ex;

      }
   }

   private void postEvent(String severity) throws Exception {
      EventEx event= createEvent(severity);
      VmdirEventManager eventMgr = new VmdirEventManager();
      eventMgr.postEvent(event);
   }

   private EventEx createEvent(String severity) throws Exception {
      try {
         logger.debug("Creating VmDir replication status change event");

         EventEx vmdirReplicationStatusChangeEvent = new EventExImpl();

         vmdirReplicationStatusChangeEvent.setUserName(USERNAME);
         vmdirReplicationStatusChangeEvent.setCreatedTime(Calendar.getInstance());
         // The event type id and argument keys replicationStatus and message must match what the
         // event consumer expects.
         vmdirReplicationStatusChangeEvent.setEventTypeId(EVENTYPE_VMDIR_REPLICATION_STATUS_CHANGE);
         vmdirReplicationStatusChangeEvent.setSeverity(severity);

         vmdirReplicationStatusChangeEvent.setArguments(new KeyAnyValue[] {
               VmdirEventManager.createKeyAnyValue("replicationStatus", replicationStatus),
               VmdirEventManager.createKeyAnyValue("message", message),});

         return vmdirReplicationStatusChangeEvent;
      } catch(Exception e) {
         logger.error("Failed to create VmDir replication status change event");
         logger.error(e.getMessage());
         throw e;
      }
   }
}
