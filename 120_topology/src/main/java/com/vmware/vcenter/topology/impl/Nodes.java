package com.vmware.vcenter.topology.impl;

import com.vmware.identity.cdc.CdcDCEntry;
import com.vmware.identity.cdc.CdcFactory;
import com.vmware.identity.cdc.CdcGenericException;
import com.vmware.identity.cdc.CdcSession;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.vcenter.topology.NodesTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads node and domain controller data from the directory; the get and list methods open one LDAP
 * connection per call and always close it.
 */
public class Nodes {
    private final Logger logger = LoggerFactory.getLogger(Nodes.class);

    /**
     * getComputers returns all the vcenter servers from the computers container
     * in the directory.
     *
     * @param ldapConn
     *            The LDAP connection to use to communicate with the directory.
     * @return A mapping from the node id to the node type.
     * @throws Exception
     */
    public Map<String, NodesTypes.ApplianceType> getComputers(ILdapConnection ldapConn)
            throws Exception {
        // initialize the result to be returned.
        Map<String, NodesTypes.ApplianceType> computers = new HashMap<String, NodesTypes.ApplianceType>();

        // list all entries in the cn=computers container that are of class
        // computer.
        List<LdapEntry> ldapEntries = LdapUtil
                .getChildEntries(ldapConn, TopologyUtil.RDN_COMPUTERS,
                        LdapScope.SCOPE_ONE_LEVEL, "(objectClass=computer)",
                        TopologyUtil.RET_CN_ATTR, false);

        // extract the computer ids from the directory entries returned.
        List<String> entries = TopologyUtil.getAttrValuesFromLdapEntries(
                ldapEntries, "cn");

        for (String id : entries) {
            // Every computer entry is reported as VCSA_EXTERNAL; a duplicate cn keeps a single
            // key.
            computers.put(id, NodesTypes.ApplianceType.VCSA_EXTERNAL);
        }
        return computers;
    }

    /**
     * getDomainControllers returns all the domain controllers in a domain.
     *
     * @param ldapConn
     *            The LDAP connection to use to communicate with the directory.
     * @return A mapping from the DC id to the DC type.
     * @throws Exception
     */
    public Map<String, NodesTypes.ApplianceType> getDomainControllers(
            ILdapConnection ldapConn) throws Exception {
        // initialize the result to be returned.
        Map<String, NodesTypes.ApplianceType> dcs = new HashMap<String, NodesTypes.ApplianceType>();

        // list all entries with class computer under the
        // OU=Domain Controllers container.
        List<LdapEntry> ldapEntries = LdapUtil
                .getChildEntries(ldapConn, TopologyUtil.RDN_DOMAIN_CONTROLLERS,
                        LdapScope.SCOPE_ONE_LEVEL, "(objectClass=computer)",
                        TopologyUtil.RET_CN_LDU_ATTR, false);

        // This loop runs one extra subtree search per domain controller to find its type.
        for (LdapEntry entry : ldapEntries) {

            // get the DC ID (or name).
            String id = LdapUtil.ldapEntryToString(entry, "cn");

            // get the machine LDU GUID for the DC.
            String ldu = LdapUtil.ldapEntryToString(entry, "vmwLDUGuid");

            // check the type of the DC i.e. whether it is a PSC DC or a VCSA
            // embedded DC based on whether the LDU GUID is found in
            // appliance sites.
            NodesTypes.ApplianceType type = getPscApplianceType(ldapConn, ldu);
            dcs.put(id, type);
        }
        return dcs;
    }

    /**
     * getPscApplianceType checks for the existence of a vcenter type entry for
     * the given computer machine guid. If one exists then the given PSC DC is
     * an embedded type, if not it is a PSC only type.
     *
     * @param ldapConn
     *            The LDAP connection to use to communicate with the directory.
     * @param guid
     *            The machine GUID for the computer being checked.
     * @return The type of the PSC DC.
     * @throws Exception
     */
    public NodesTypes.ApplianceType getPscApplianceType(ILdapConnection ldapConn,
                                             String guid) throws Exception {
        // PSC_EXTERNAL is the result whenever no vcenterserver entry matches the GUID, including
        // when the GUID attribute is missing.
        NodesTypes.ApplianceType type = NodesTypes.ApplianceType.PSC_EXTERNAL;

        // The GUID is placed into the filter as is, with no LDAP escaping.
        String filter = String.format(
                "(&(vmwLKUPDeploymentNodeId=%s)(vmwLKUPType=vcenterserver))", guid);

        List<LdapEntry> ldapEntries = LdapUtil
                .getChildEntries(ldapConn, TopologyUtil.RDN_SITES,
                        LdapScope.SCOPE_SUBTREE, filter,
                        TopologyUtil.RET_CN_ATTR, false);

        List<String> entries = TopologyUtil.getAttrValuesFromLdapEntries(
                ldapEntries, "cn");
        if (entries != null && entries.size() > 0) {
            type = NodesTypes.ApplianceType.VCSA_EMBEDDED;
        }

        return type;
    }

    /**
     * Maps a CDC native error code to a readable message.
     *
     * @param errCode
     *            The CDC native error code.
     * @return The message for the code, or an empty string if it is unknown.
     */
    public String getCDCErrorMsg(int errCode) {
        // Any code not listed yields an empty string, so the error message still formats with an
        // empty bracket.
        switch (errCode) {
            case 382312521:
                return "Host Unreachable.";
            case 382312694:
                return "Failed to Authenticate.";
            default:
                return "";
        }
    }

    /**
     * getAffinitizedDC returns the current DC that the node is affinitized with
     * for authentication.
     *
     * @param hostname
     *            The node id/name to get the client affinity for.
     * @return The node's affinitized DC.
     * @throws Exception
     */
    public String getAffinitizedDC(String hostname) throws Exception {
        CdcDCEntry dcEntry = null;
        CdcSession cdcSession = null;
        try {
            MachineCredential cred = TopologyUtil.getMachineCredential();
            // The session authenticates with the UPN, not the plain user name.
            cdcSession = CdcFactory.createCdcSessionViaDomainAuth(hostname,
                    cred.getUserUPN(), cred.getPassword());
            dcEntry = cdcSession.getAffinitizedDC(TopologyUtil.getDomainName(), 0);
        } catch (CdcGenericException cdcExp) {
            int errCode = cdcExp.getErrorCode();
            // A CDC failure is rewrapped as a plain Exception carrying the host and the native
            // code.
            throw new Exception(String.format(
                    "Failed to get client affinity information for (%s). "
                            + "CDC Native platform error [code: %d] [%s]",
                    hostname, errCode, getCDCErrorMsg(errCode)));
        } catch (Exception e) {
            throw e;
        } finally {
            if (cdcSession != null) {
                // The session is closed on every path, including after the lookup throws.
                cdcSession.close();
            }
        }
        return dcEntry.dcName;

    }

    /**
     * getReplicationPartners retrieves the replication partner list for a given
     * node i.e. VC/PSC DC.
     *
     * @param ldapConn
     *            The LDAP connection used to communicate with the directory.
     * @param nodeName
     *            The node id/name for which the replication partners are found.
     * @return The list of replication partners of the node.
     * @throws Exception
     */
    public List<String> getReplicationPartners(ILdapConnection ldapConn,
                                               String nodeName) throws Exception {
        List<String> partners = new ArrayList<String>();

        // The node name is placed into the filter without escaping.
        String filter = String.format("(cn=%s)", nodeName);
        // get the dn for the node.
        List<LdapEntry> ldapEntries = LdapUtil
                .getChildEntries(ldapConn, TopologyUtil.RDN_SITES,
                        LdapScope.SCOPE_SUBTREE, filter,
                        TopologyUtil.RET_DN_ATTR, false);

        List<String> entries = TopologyUtil.getAttrValuesFromLdapEntries(
                ldapEntries, "entryDN");

        // Get the list of hostnames of DCs
        List<String> dcList = TopologyUtil.getDClist(ldapConn);

        // check if more than 0 entries are obtained in a search.
        if (entries != null && entries.size() > 0) {
            // search for vmwReplicationAgreement objectclass entries under the
            // entry dn obtained earlier.
            ldapEntries = LdapUtil.getChildEntries(ldapConn, entries.get(0),
                    LdapScope.SCOPE_SUBTREE, "(objectClass=vmwReplicationAgreement)",
                    TopologyUtil.RET_URI_ATTR, false);

            entries = TopologyUtil.getAttrValuesFromLdapEntries(ldapEntries,
                    "labeledURI");

            // convert each of the URI values obtained above to node IDs and add
            // to the result.
            for (String entry : entries) {
                // Each agreement URI is first reduced to a DC name, then mapped to a host name
                // from the DC list.
                String node = TopologyUtil.getDCHostName(dcList,
                        TopologyUtil.ldapURItoDcName(entry));
                partners.add(node);
            }
        }
        return partners;
    }

    /**
     * get returns the list of details for the given node. If the node is a VC,
     * this information contains the domain name and the client affinity. If the
     * node is a DC/PSC, this information contains the domain name and
     * replication partner list.
     *
     * @param nodeName
     *            The node id/name for which the details are to be returned.
     * @return The details of the given node in question.
     * @throws Exception
     */
    public NodesTypes.Info get(String nodeName) throws Exception {
        ILdapConnection ldapConn = null;
        NodesTypes.Info server = null;

        try {
            // get an ldap connection to communicate with the directory.
            ldapConn = TopologyUtil.getLdapConnection();

            // obtain the VCSA nodes in the directory
            Map<String, NodesTypes.ApplianceType> computers = getComputers(ldapConn);

            // check if the node name is one of VCSA nodes.
            if (computers.containsKey(nodeName)) {

                // get the domain controller list in the domain
                List<String> dcList = TopologyUtil.getDClist(ldapConn);

                // set the server type to VCSA for this node.
                server = new NodesTypes.Info();
                server.setType(computers.get(nodeName));

                // set the domain name information
                server.setDomain(TopologyUtil.getDomainName());

                // set the client affinity information
                String dcName = TopologyUtil.getDCHostName(dcList,
                        getAffinitizedDC(nodeName));
                server.setClientAffinity(dcName);
            } else {
                // if the node failed to be found in the list of VCs, check if
                // it is a DC
                Map<String, NodesTypes.ApplianceType> dcs = getDomainControllers(ldapConn);

                // check if the node name is one of the DCs.
                if (dcs.containsKey(nodeName)) {
                    // set the server type to the DC type for this node.
                    server = new NodesTypes.Info();
                    server.setType(dcs.get(nodeName));

                    // set the domain name information
                    server.setDomain(TopologyUtil.getDomainName());

                    // obtain the replication partner list for the DC and set
                    // it.
                    List<String> partners = getReplicationPartners(ldapConn,
                            nodeName);
                    server.setReplicationPartners(partners);
                } else {
                    // An unknown name ends in NotFoundException; the finally block still closes
                    // the connection.
                    throw new NotFoundException(String.format(
                            "Server details not found for %s", nodeName));
                }
            }
        } finally {
            // ldapConn is null if opening the connection failed, so closeLdapConnection must
            // accept null.
            TopologyUtil.closeLdapConnection(ldapConn);
        }

        return server;
    }

    /**
     * list returns all the nodes in the topology based on the filter request
     * chosen.
     *
     * @param filter
     *            The request filter for the list
     * @return A list of node information for the nodes in the list.
     * @throws Exception
     */
    public List<NodesTypes.Summary> list(NodesTypes.FilterSpec filter) throws Exception {
        ILdapConnection ldapConn = null;
        List<NodesTypes.Summary> servers = new ArrayList<NodesTypes.Summary>();
        List<NodesTypes.ApplianceType> retTypes = new ArrayList<NodesTypes.ApplianceType>();
        try {
            // validate the filter values passed in the request - Types.
            Set<NodesTypes.ApplianceType> types = filter.getTypes();

            // check if filtering is required
            if (types != null) {
                // The whole request is rejected on the first null or unknown type, before any LDAP
                // connection is opened.
                for (NodesTypes.ApplianceType type : types) {
                    // check if any of the appliance types being filtered for
                    // are UNKNOWN. If they are, raise exception.
                    if (type == null || type.isUnknown()) {
                        throw new InvalidArgumentException(String.format(
                                "ApplianceType %s is unknown", type));
                    } else {
                        // check for the other types passed in the request.
                        retTypes.add(type);
                    }
                }

            }

            // get an ldap connection to communicate with the directory.
            ldapConn = TopologyUtil.getLdapConnection();

            // if the filter for type is empty, add all the supported types to
            // the filtering.
            if (retTypes.isEmpty()) {
                // An empty or null type set means all three supported types.
                retTypes.add(NodesTypes.ApplianceType.VCSA_EXTERNAL);
                retTypes.add(NodesTypes.ApplianceType.PSC_EXTERNAL);
                retTypes.add(NodesTypes.ApplianceType.VCSA_EMBEDDED);
            }

            // check if the external VC is being requested.
            if (retTypes.contains(NodesTypes.ApplianceType.VCSA_EXTERNAL)) {
                // get all the list of VCs in the domain.
                Map<String, NodesTypes.ApplianceType> computers = getComputers(ldapConn);

                List<String> dcList = TopologyUtil.getDClist(ldapConn);
                for (Map.Entry<String, NodesTypes.ApplianceType> entry : computers.entrySet()) {
                    NodesTypes.Summary s = new NodesTypes.Summary();
                    s.setNode(entry.getKey());
                    s.setType(entry.getValue());

                    // set the client affinity for the VC
                    String dcName = TopologyUtil.getDCHostName(dcList,
                            getAffinitizedDC(s.getNode()));
                    s.setClientAffinity(dcName);

                    servers.add(s);
                }
            }
            // check if the PSC types or embedded VCs are requested.
            if (retTypes.contains(NodesTypes.ApplianceType.PSC_EXTERNAL) || retTypes
                    .contains(NodesTypes.ApplianceType.VCSA_EMBEDDED)) {
                Map<String, NodesTypes.ApplianceType> dcs = getDomainControllers(ldapConn);

                for (Map.Entry<String, NodesTypes.ApplianceType> entry : dcs.entrySet()) {
                    // check if the DC type is being requested.
                    if (retTypes.contains(entry.getValue())) {
                        NodesTypes.Summary s = new NodesTypes.Summary();
                        s.setNode(entry.getKey());
                        s.setType(entry.getValue());

                        // set the replication partner list for the DC requested
                        // for.
                        List<String> partners = getReplicationPartners(
                                ldapConn, s.getNode());
                        s.setReplicationPartners(partners);

                        servers.add(s);
                    }
                }
            }

        } catch (InvalidArgumentException invArgExc) {
            // re throw the invalid argument exception.
            throw invArgExc;
        } catch (Exception exc) {
            logger.error(String.format(
                    "Failed to get requested servers in the topology."), exc);
            throw exc;
        } finally {
            TopologyUtil.closeLdapConnection(ldapConn);
        }
        return servers;
    }

}
