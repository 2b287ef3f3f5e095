package com.vmware.vcenter.topology.impl;

import com.vmware.af.PasswordCredential;
import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.ILdapMessage;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.vcenter.topology.NodesTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Class implements VMDir topology methods.
 */

public class TopologyUtil {
   // Static members
   private static final Logger logger = LoggerFactory.getLogger(TopologyUtil.class);
   private static String domainName;
   private static String domainDn;

   // Local host
   public static final String LOCALHOST = "localhost";

   // Domain Name components
   public static final String DC = "dc";
   public static final String OU = "ou";

   // Ldap attributes
   public static final String ATTR_CN = "cn";
   public static final String ATTR_LDU = "vmwLDUGuid";
   public static final String ATTR_URI = "labeledURI";
   public static final String ATTR_DN = "entryDN";
   public static final String ATTR_SERVER_RUNTIME_STATUS = "vmwServerRunTimeStatus";
   public static final String ATTR_USN_CHANGED = "uSNChanged";
   public static final String ATTR_ATTRIBUTE_NETADATA = "attributeMetaData";
   public static final String ATTR_OBJECTCLASS = "objectclass";

   // Ldap filters
   public static final String FILTER_SEARCH_ALL = "(objectClass=*)";
   public static final String FILTER_VC_LUKUP = "(&(vmwLKUPDeploymentNodeId=%s)(vmwLKUPType=vcenterserver))";
   public static final String FILTER_MATCH_OC_COMPUTER="(objectClass=computer)";
   public static final String FILTER_MATCH_OC_REPL = "(objectClass=vmwReplicationAgreement)";
   public static final String FILTER_MATCH_CN = "(cn=%s)";
   public static final String FILTER_CONSUMABLE_USN = "(&(usnchanged>=%s)(!(|(objectClass=vmwReplicationAgreement)(objectClass=vmwDirServer))))";

    // Base dn for replication status
   public static final String RDN_REPLICATION_STATUS = "cn=replicationstatus";

   // Base DNs
   public static final String RDN_COMPUTERS;
   public static final String RDN_DOMAIN_CONTROLLERS;
   public static final String RDN_SITES;

   // Attributes list
   public static final String[] RET_CN_LDU_ATTR = {
         ATTR_CN, ATTR_LDU
   };

   public static final String[] RET_CN_ATTR = {
         ATTR_CN
   };

   public static final String[] RET_URI_ATTR = {
         ATTR_URI
   };

   public static final String[] RET_DN_ATTR = {
         ATTR_DN
   };

   public static final String[] RET_RUNTIME_STATUS_ATTR = {
         ATTR_SERVER_RUNTIME_STATUS
   };
   
   public static final String[] RET_USN_CHANGED_ATTR = {
         ATTR_USN_CHANGED, ATTR_ATTRIBUTE_NETADATA, ATTR_OBJECTCLASS     
   };

	// String constants
	public static final String REPL_STATUS_SERVER_NAME = "Server Name: ";
	public static final String REPL_STATUS_USN = "USN: ";
	public static final String REPL_STATUS_PROCESSED_USN_VECTOR = "RAProcessedUSN Vector: ";
	

	// Error codes
   public static final int RPC_S_AUTH_METHOD = 382312694;
   public static final int RPC_S_HOST_UNREACHABLE = 382312521;

   public static final int MAX_REPL_STATE_USN_SEARCH = 64;
   public static final long REPLICATION_INTERVAL = 33;
    
   /*
    * Determine domain name and obtain static information
    */
   static {
      try {
         VmAfClient afClient = new VmAfClient(LOCALHOST);
         domainName = afClient.getDomainName();
         domainDn = domainNameToDN(domainName);
      } catch (Exception e) {
         logger.error("Failed to get domain information from vmafd.", e);
         // A failure here fails class initialisation, so every later use of TopologyUtil will fail
         // as well.
         throw e;
      }

      // These base DNs depend on domainDn, so they must be built after it is set.
      RDN_COMPUTERS = String.format("%s=Computers,%s", OU, domainDn);
      RDN_DOMAIN_CONTROLLERS = String.format("%s=Domain Controllers,%s", OU, domainDn);
      RDN_SITES = String.format("cn=Sites,cn=Configuration,%s", domainDn);
   }

   /** The node's HTTP port (system property topology.http.port, 80 by default). */
   public static int getHttpPort() {
      return Integer.getInteger("topology.http.port", 80);
   }

   public static String getDomainName() {
      return domainName;
   }

   public static String getDomainDn() {
      return domainDn;
   }

   public static String domainNameToDN(String domainName) {
      String[] domainSplit = domainName.split("\\.");
      String domainDN = "";

      for (String s : domainSplit) {
         domainDN = domainDN + DC + "=" + s + ",";
      }

      // Removes the trailing comma, e.g. "vsphere.local" becomes "dc=vsphere,dc=local". An empty
      // name makes length 0 and this substring throws.
      domainDN = domainDN.substring(0, domainDN.length() - 1);

      return domainDN;
   }

   /**
    * Get the respective domain controller's host name from vmafd
    * 
    * @return Returns the domain controller hostname
    */

   public static String getDomainController() {
      VmAfClient vmAfClient = new VmAfClient(LOCALHOST);
      return vmAfClient.getDomainControllerEx("");
   }

   public static MachineCredential getMachineCredential() {
      // Get machine's credential
      VmAfClient afClient = new VmAfClient(LOCALHOST);
      PasswordCredential pwdCred = afClient.getMachineAccountCredentials();
      String machineAccountUsername = pwdCred.getUserName();
      String machineAccountUPN = String.format("%s@%s", machineAccountUsername, domainName);
      String machineAccountPassword = pwdCred.getPassword();
      return new MachineCredential(machineAccountUsername, machineAccountUPN,
            machineAccountPassword);
   }

   public static ILdapConnection getLdapConnection(String dcNode) throws Exception {
      // Get machine's credential
      MachineCredential cred = getMachineCredential();

      // Connect to server
      ILdapConnection ldapConn = LdapUtil.getLdapConnection(dcNode, 389, cred.getUserUPN(),
            cred.getPassword());

      if (ldapConn == null) {
         throw new Exception(String.format(
               "Failed to connect VMware directory ldap server (%s).", dcNode));
      }

      return ldapConn;
   }

   /**
    * Create an Ldap connection with the domain controller
    * 
    * @return Returns the host connection instance
    * 
    * @throws Exception
    */

   public static ILdapConnection getLdapConnection() throws Exception {
      String host = getDomainController();
      return getLdapConnection(host);
   }

   public static void closeLdapConnection(ILdapConnection ldapConn) {
      if (ldapConn != null) {
         ldapConn.close();
      }
   }

   /**
    * Get values of an attribute from a list of ldap entries
    * 
    * @param ldapEntries
    *           List of entries to be processed
    * @param attr
    *           Attribute to be retrieved
    * 
    * @return List of attribute values
    */
   public static List<String> getAttrValuesFromLdapEntries(List<LdapEntry> ldapEntries, String attr) {

      List<String> entries = new ArrayList<String>();

      for (LdapEntry entry : ldapEntries) {

         entries.add(LdapUtil.ldapEntryToString(entry, attr));
      }

      return entries;
   }

   /**
    * Convert ldap URL to dc name
    *
    * @param ldapURI
    *           ldap URI
    *
    * @return DC name
    */
   public static String ldapURItoDcName(String ldapURI) {
		String[] splitString = ldapURI.split("//");
		if (splitString.length > 1) {
			ldapURI = splitString[1];
		}
		return ldapURI;
	}

    /**
    * Get the list of DCNode in same domain
    *
    * @param ldapConn
    *            LDAP connection
    * @return DC list
    * @throws Exception
    */
   public static List<String> getDClist(ILdapConnection ldapConn) throws Exception {
      List<LdapEntry> ldapEntries =
            LdapUtil.getChildEntries(ldapConn, RDN_DOMAIN_CONTROLLERS,
                  LdapScope.SCOPE_ONE_LEVEL, FILTER_MATCH_OC_COMPUTER, RET_CN_ATTR, false);
      return getAttrValuesFromLdapEntries(ldapEntries, ATTR_CN);
   }

    /**
    * Get DC host name
    *
    * @param dcList
    *            list of DC host names
    * @param dcNode
    *            dc node name
    * @return DC host name
    */
   public static String getDCHostName(List<String> dcList, String dcNode) {

      for (String hostName : dcList) {
         // Returns the spelling stored in the directory, so map keys match DC names from getDClist
         // whatever case the RA vector uses.
         if (hostName.equalsIgnoreCase(dcNode)) {
            return hostName;
         }
      }

      // In case of no match found
      logger.error(String.format("Failed to get Host name for %s.", dcNode));
      // With no match the input name is returned as-is and an error is logged.
      return dcNode;
   }

    /**
    * Get Node name and consumed USN pairs
    *
    * @param raVector
    *           RAProcessedVector string
    * @return Map of DC name and consumed USN
    */
   public static Map <String, Long> getPartnerUsnPairsFromRA(String raVector) throws Exception {
		Map<String, Long> processedUsnPairs = new HashMap<String, Long>();

      ILdapConnection ldapConn = null;
      List<String> dcList;
      // Opens and closes a whole LDAP connection on every call just to fetch DC names for case
      // matching.
      try {
         ldapConn = getLdapConnection();
         dcList = getDClist(ldapConn);
      } finally {
         closeLdapConnection(ldapConn);
      }
		String[] raValues = raVector.split(",");

		for (String raValue : raValues) {
			String[] partnerUsnValues = raValue.split(Pattern.quote("|"));
         // Only values of the form node|usn are taken
			if (partnerUsnValues.length == 2) {

            String partner = getDCHostName(dcList, partnerUsnValues[0]);
				long usn = Long.parseLong(partnerUsnValues[1]);
				processedUsnPairs.put(partner, usn);
			}
		}
		return processedUsnPairs;
	}

    /**
    * Get DC's local USN and processed USN from each of its partner
    *
    * @param dcNode
    *           DC node name which is queried for replication state
    * @return Replication state of the DC node
    */
   public static ReplState getReplicationState(String dcNode) throws Exception {

      ReplState replState = new ReplState(dcNode);

      ILdapConnection ldapConn = null;
      try {
			ldapConn = getLdapConnection(dcNode);

			// getLdapConnection throws rather than returning null, so this is always true once
			// reached.
			if (ldapConn != null) {
            List<LdapEntry> ldapEntries =
                  LdapUtil.getChildEntries(ldapConn, RDN_REPLICATION_STATUS,
                        LdapScope.SCOPE_BASE, FILTER_SEARCH_ALL, RET_RUNTIME_STATUS_ATTR, false);

				if (ldapEntries != null && ldapEntries.size() > 0) {
					// reset isNodAvailable flag to true
					replState.setNodeAvailable(true);
                  Set<String> attrValues =
                        LdapUtil.ldapEntryToStringSet(ldapEntries.get(0),
                              ATTR_SERVER_RUNTIME_STATUS);
					for (String attrValue : attrValues) {
                  if(StringUtils.startsWithIgnoreCase(attrValue, REPL_STATUS_USN)) {
                     // USN: 12453
                     replState.setMaxLocalUsn(Long.parseLong(attrValue
                           .split(":")[1].trim()));
                  } else if (StringUtils.startsWithIgnoreCase(attrValue, REPL_STATUS_PROCESSED_USN_VECTOR)) {
                     // RAProcessedUSN Vector: <node>|<usn>,<node>|<usn> ...
                     Map<String, Long> partnersProcessedUsn = getPartnerUsnPairsFromRA(attrValue
                           .split(":")[1].trim());
                     replState.setPartnersProcessedUsn(partnersProcessedUsn);
							}
						}
					}
				}
		} catch(Exception e) {
			// Errors are swallowed, so an unreachable node comes back as a ReplState without its
			// available flag set rather than as an exception.
			logger.error(String.format("Failed to get replication status for %s.", dcNode), e);
		} finally {
         closeLdapConnection(ldapConn);
      }
		return replState;
	}

    /**
    * Get the max USN a node could consume from one of its replication partner
    * from usnChanged
    *
    * @param dcNode
    *           dc name
    * @param maxLocalUsn
    *           local USN of the dc name
    * @return Max USN consumable
    */
   public static long getMaxConsumableUsn(String dcNode, long maxLocalUsn) throws Exception {
      ILdapConnection ldapConn = null;
      ILdapMessage message = null;
		long maxConsumableUsn = 0;

      try {
			ldapConn = getLdapConnection(dcNode);

			// Filter USN Changed
         long searchUsn = Long.max(maxLocalUsn - MAX_REPL_STATE_USN_SEARCH, 0);
         String filter = String.format(FILTER_CONSUMABLE_USN, searchUsn);
         // The size limit of 64 caps the result count; the largest uSNChanged among the returned
         // entries is taken as consumable.
         message =
               ldapConn.search_ext("", LdapScope.SCOPE_SUBTREE, filter, Arrays.asList(RET_USN_CHANGED_ATTR), false,
                     null, null, null, MAX_REPL_STATE_USN_SEARCH);
			
         if (message.getEntries() != null) {
				for (ILdapEntry ldapEntry : message.getEntries()) {
					// Expected value of length is 1
               LdapValue[] ldapValues = ldapEntry.getAttributeValues(ATTR_USN_CHANGED);
					if (ldapValues != null && ldapValues.length >= 1) {
						long usnChanged = Long.parseLong(ldapValues[0].toString());
						maxConsumableUsn = Long.max(maxConsumableUsn, usnChanged);
					}
				}
			}
		} finally {
			if (message != null) {
				message.close();
			}
         closeLdapConnection(ldapConn);
		}
		return maxConsumableUsn;

	}

    /**
    * Give replication states info for all the domain controllers.
    *
    * @param dcNodes
    *           List of DC nodes
    * @return HashMap with replication states
    * @throws Exception
    */
   public static Map<String, ReplState> getReplicationStateInfo(List<String> dcNodes)
         throws Exception {
		Map<String, ReplState> replStatesMap = new HashMap<String, ReplState>();

		// Fetch replication states for the nodes
		for (String dcNode : dcNodes) {
			// Nodes already added as another node's partner are not fetched a second time.
			if (!replStatesMap.containsKey(dcNode)) {

				// Get the replication state for the node
				ReplState replState = getReplicationState(dcNode);
				replStatesMap.put(dcNode, replState);

				// Add the replication states of each partner of the node
				for (Map.Entry<String, Long> partnerUsnEntries : replState
						.getPartnersProcessedUsn().entrySet()) {
					String partnerNode = partnerUsnEntries.getKey();

					// Partners are fetched only one level deep; their own partners are not added
					// unless they were requested as well.
					if (!replStatesMap.containsKey(partnerNode)) {
						// Get the replication state for the partner node
						ReplState partnerReplState = getReplicationState(partnerNode);
						replStatesMap.put(partnerNode, partnerReplState);
					}
				}
			}
		}

		return replStatesMap;
	}

    /**
    * Give replication status of each partners for a given dcNode.Status is true
    * if DC's partner USN has progressed from last time or
    * local USN equals partner USN.
    * Try again after 33 seconds with USN seen if first check returns false in
    * order to avoid error cases.
    *
    * @param dcNode
    *           DC name
    * @return Map of DC partner name and replication status.
    * @throws Exception
    */
   public static Map<String, Boolean> getPartnersReplicationInfo(String dcNode) throws Exception {

      Map<String, Boolean> partnersReplInfo = new HashMap<String, Boolean>();
      Map<String, ReplState> replStates = getReplicationStateInfo(Arrays.asList(dcNode));
      ReplState dcReplState = replStates.get(dcNode);

      // Isolate each partners replication status
      for (Map.Entry<String, Long> partnerNode : dcReplState.getPartnersProcessedUsn().entrySet()) {

            String partner = partnerNode.getKey();
            Long partnerUsnSeen = partnerNode.getValue();
            ReplState partnerReplState = replStates.get(partner);
            // A negative lag is treated as no lag; only a positive lag counts.
            long usnLag =
                  getMaxConsumableUsn(partner, partnerReplState.getMaxLocalUsn())
                        - partnerUsnSeen;

				boolean flag = ReplCache.isConsumedUsnIncreasing(dcNode, partner);

            if (!flag && usnLag > 0) {
					// Blocks the calling thread for 33 seconds per stalled partner, so a check can
					// take far longer than one pass.
					TimeUnit.SECONDS.sleep(REPLICATION_INTERVAL);

               ReplState dcNodeReplStatetmp = getReplicationState(dcNode);

               Long partnerConsumedUsn = dcNodeReplStatetmp.getPartnersProcessedUsn().get(partner);
               // If Consumed USN increased
               if(partnerConsumedUsn != null && partnerConsumedUsn - partnerUsnSeen > 0) {
                  partnersReplInfo.put(partner, true);
               } else {
                  partnersReplInfo.put(partner, false);
               }
            } else {
               partnersReplInfo.put(partner, true);
            }
      }

      return partnersReplInfo;
   }

   /**
    * Return true if embedded node, false otherwise.
    *
    * @return Boolean
    */
   public static Boolean isEmbeddedNode() {
      ILdapConnection ldapConn = null;
      try {
         String dcNode = getDomainController();

         ldapConn = getLdapConnection(dcNode);

         Nodes dcNodes = new Nodes();
         Map<String, NodesTypes.ApplianceType> dcNodesTypeMap = dcNodes.getDomainControllers(ldapConn);
         // An unknown DC makes get return null, and the resulting exception is caught so the
         // method returns false.
         if(dcNodesTypeMap.get(dcNode).equals(NodesTypes.ApplianceType.VCSA_EMBEDDED)) {
            return true;
         }
      } catch (Exception e) {
         logger.error(String.format("Failed to get appliance type."), e);
      }
      finally {
         closeLdapConnection(ldapConn);
      }
      return false;
   }
}
