package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.apache.commons.lang3.Validate.notBlank;
import static org.apache.commons.lang3.Validate.notNull;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.LogicalSwitchInfo;
import com.vmware.nsx.model.Pnic;
import com.vmware.nsx.model.StandardHostSwitch;
import com.vmware.nsx.model.StandardHostSwitchSpec;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * Helper class for migrating VMK adapters from DVPGs to NSX-T Segment-Backed Ports
 */
@Slf4j
public class VdsToNvdsMigrationHelper {

    private static final String LOGICAL_SWITCH_PREFIX = "ls";

    /** NSXT has a limit of 80 characters for a logical segment name */
    private static final int NSXT_LOGICAL_SEGMENT_NAME_MAX_LENGTH = 80;

    /**
     * Get a specific NVDS entry in a cluster host switch spec
     * @param switchSpec Cluster host switch spec to query
     * @param nvdsName NVDS to find
     * @return named NVDS if found, or null if not found.
     */
    public static StandardHostSwitch retrieveNvdsFromHostSwitchSpec(StandardHostSwitchSpec switchSpec, String nvdsName) {
        List<StandardHostSwitch> hostSwitches = switchSpec.getHostSwitches();
        for(StandardHostSwitch hostSwitch : hostSwitches) {
            if(nvdsName.equals(hostSwitch.getHostSwitchName())) {
                return hostSwitch;
            }
        }
        return null;
    }

    /**
     * Ensure all port groups referenced by a map of vmkernel adapters have a logical switch entry
     * @param vmknicToPgMap Map of vmkernel adapters to port groups
     * @param logicalSwitches List of logical switches to validate
     */
    public static void validateVmknicsAndLogicalSwitchesMapping(Map<String, String> vmknicToPgMap, List<LogicalSwitchInfo> logicalSwitches){
        for (Map.Entry<String, String> vmknicEntry : vmknicToPgMap.entrySet()) {
            String vmknic = vmknicEntry.getKey();
            Validate.notBlank(vmknic, "Vmknic is empty");

            String pgname = vmknicEntry.getValue();
            Validate.notBlank(pgname, "Port group name is empty");

            // Ensure that there is a corresponding logical switch
            Validate.isTrue(logicalSwitches.stream().filter((ls)->ls.getPortGroupName().equals(pgname)).findFirst().isPresent(), "Missing logical switch object for vmknic %s", vmknic);
        }
    }

    /**
     * Update physical NIC list in an NVDS object - Add physical NIC and uplink name
     * @param vmnic VMnic
     * @param uplink Host uplink
     * @param currentPnicList Running list of NVDS Physical NICs
     */
    public static void updatePnicList(String vmnic, String uplink, List<Pnic> currentPnicList){
        updatePnicList(asList(vmnic), asList(uplink), currentPnicList);
     }

    /**
     * Update physical NIC list in an NVDS object - Add physical NIC and uplink name
     * @param vmnics Array of vmnics
     * @param uplinks Array of host uplinknames
     * @param currentPnicList Running list of NVDS Physical NICs
     */
    public static void updatePnicList(List<String> vmnics, List<String> uplinks, List<Pnic> currentPnicList){

        // New pnics are gathered first and appended at the end, so each input pair is checked only
        // against the list as it was on entry. A pair repeated in the input is therefore appended
        // once per repeat.
        List<Pnic> newPnics = new ArrayList<>();
        
        for(int i=0;i<vmnics.size();i++){
            String vmnic = vmnics.get(i);
            String uplink = uplinks.get(i);

            // Check if the physical nic object is already present, if not then only add to the list.
            Boolean isPnicPresent = currentPnicList.stream()
                .filter((currentPnic)->currentPnic.getDeviceName().equals(vmnic)
                        && currentPnic.getUplinkName().equals(uplink)).findFirst().isPresent();
            
            if(!isPnicPresent){
                Pnic pnicNew = new Pnic();
                pnicNew.setDeviceName(vmnic);
                pnicNew.setUplinkName(uplink);
                newPnics.add(pnicNew);
            }
        }
        currentPnicList.addAll(newPnics);
    }

    /**
     * Remove Pnic list corresponding to supplied inputs from the provided pnic list.
     * @param vmnics Array of vmnics
     * @param uplinks Array of host uplinknames
     * @param currentPnicList Running list of NVDS Physical NICs
     */
    public static void removePnicList(List<String> vmnics, List<String> uplinks, List<Pnic> currentPnicList){

        List<Pnic> pnicsToBeRemoved = new ArrayList<>();
        
        for(int i=0;i<vmnics.size();i++){
            String vmnic = vmnics.get(i);
            String uplink = uplinks.get(i);

            // Check if the physical nic object is present, if so then only add it to the removal list.
            Boolean isPnicPresent = currentPnicList.stream()
                .filter((currentPnic)->currentPnic.getDeviceName().equals(vmnic)
                        && currentPnic.getUplinkName().equals(uplink)).findFirst().isPresent();

            if(isPnicPresent){
                Pnic cPnic = currentPnicList.stream()
                    .filter((currentPnic)->currentPnic.getDeviceName().equals(vmnic)
                            && currentPnic.getUplinkName().equals(uplink)).findFirst().get();

                Pnic pnicNew = new Pnic();
                pnicNew.setDeviceName(cPnic.getDeviceName());
                pnicNew.setUplinkName(cPnic.getUplinkName());
                pnicsToBeRemoved.add(pnicNew);
            }
            
        }

        //Removing the pnic config if found present from currentPnicList.
        currentPnicList.removeAll(pnicsToBeRemoved);
    }

    /**
     * Check if the physical nic corrresponding to vmnic and uplink provided exists in the currentPnicList
     * @param vmnic VMnic
     * @param uplink Host uplink
     * @param currentPnicList Running list of NVDS Physical NICs
     */
    public static boolean checkIfPnicsConfigIsPresent(String vmnic, String uplink, List<Pnic> currentPnicList){
        return checkIfPnicsConfigIsPresent(asList(vmnic), asList(uplink), currentPnicList);
    }

    /**
     * Check if the physical nic corrresponding to vmnic and uplink provided exists in the currentPnicList
     * @param vmnics Array of vmnics
     * @param uplinks Array of host uplinknames
     * @param currentPnicList Running list of NVDS Physical NICs
     * @return true if all the physical nics exists else it will return false.
     */
    public static boolean checkIfPnicsConfigIsPresent(List<String> vmnics, List<String> uplinks, List<Pnic> currentPnicList){
        boolean isConfigPresent= true;
        for(int i=0;i<vmnics.size();i++){
            String vmnic = vmnics.get(i);
            String uplink = uplinks.get(i);

            // Check if the physical nic object is already present.
            Boolean pnicPresent = currentPnicList.stream()
                .filter((currentPnic)->currentPnic.getDeviceName().equals(vmnic)
                        && currentPnic.getUplinkName().equals(uplink)).findFirst().isPresent();

            // Check for partial config present.
            Boolean partiallyPresent = currentPnicList.stream()
                .filter((currentPnic)->currentPnic.getDeviceName().equals(vmnic)
                        || currentPnic.getUplinkName().equals(uplink)).findFirst().isPresent();

            if(!pnicPresent && partiallyPresent){
                throw new RuntimeException(String.format("Partial physical nic configuration found present. Pnic array: %s, Input Vmnics: %s, Input Uplinks: %s",
                        currentPnicList.toString(), vmnics.toString(), uplinks.toString()));
            }
            else if(!pnicPresent){
                isConfigPresent = false;
            }            
        }
        return isConfigPresent;
    }

    /**
     * Prepare vmnic query params for transport node addition/deletion
     * @param vmknicsToPortGroupMap Map of vmkernel adapters to port groups
     * @param listOfLogicalSwitches Logical switches backing the above port groups
     * @param mapOflsNameToId Map of switch name to NSX Switch ID
     * @return map with comma separated "vmknics" and "lsIds" query params
     */
    public static Map<String,String> prepareTransportNodeUpdateQueryParams(Map<String, String> vmknicsToPortGroupMap, List<LogicalSwitchInfo> listOfLogicalSwitches, Map<String, String> mapOflsNameToId){
        // iterate over the vmkInterfaces to form query params string list
        List<String> vmknics = new ArrayList<String>();
        List<String> logicalSwitchIds = new ArrayList<String>();

        // Creating a separate list of keys and then sorting the list in order to preserve the logical ordering.
        List<String> vmknicKeys = new ArrayList<String>(vmknicsToPortGroupMap.keySet());
        Collections.sort(vmknicKeys);

        for (String vmknic: vmknicKeys) {
            // This should always be the output as the validation of vmknicMapping is already done.
            LogicalSwitchInfo logicalSwitch = listOfLogicalSwitches.stream().filter((ls)-> ls.getPortGroupName().equals(vmknicsToPortGroupMap.get(vmknic))).findFirst().get();
            // An id missing from mapOflsNameToId is joined as the text "null".
            logicalSwitchIds.add(mapOflsNameToId.get(logicalSwitch.getNsxtLogicalSwitchName()));
            vmknics.add(vmknic);
        }

        // Take All the VmKinterfaces and logical switches and prepare the query param string
        Map<String,String> queryParams = new HashMap<>();
        queryParams.put("vmknics", String.join(",",vmknics));
        queryParams.put("lsIds", String.join(",",logicalSwitchIds));

        return queryParams;
    }

    /**
     * Ensure that provided vcenter is not null and populated
     * @param vcenter vcenter to check
     */
    public static void checkForNotNullOrBlank(RemoteEndpoint vcenter) {
        notNull(vcenter.getUsername(), "vCenter Username cannot be null");
        notBlank(vcenter.getUsername(), "vCenter username cannot be blank");

        notNull(vcenter.getAddress(), "vCenter Mgmt Ip cannot be null");
        notBlank(vcenter.getAddress(), "vCenter Mgmt Ip cannot be blank");

        notNull(vcenter.getPassword(), "vCenter Password cannot be null");
        notBlank(vcenter.getPassword(), "vCenter Password cannot be blank");
    }

    /**
     * Get the desired logical switch name for a portgroup
     * @param dvPortGroupName Port Group to query
     * @return Canonical logical switch name
     */
    public static String getNsxtLogicalSwitchName(String dvPortGroupName) {
        String logicalSwitchName = null;
        if(StringUtils.isBlank(dvPortGroupName)){
            logicalSwitchName = String.format("%s-%s", LOGICAL_SWITCH_PREFIX, UUID.randomUUID()).toLowerCase();
            log.debug("dvPortGroupName is blank. Generated Logical Switch Name: [{}]", logicalSwitchName);
            return logicalSwitchName;
        }

        String portGroupType = "";
        String portGroupNamePrefix = "";

        // The text after the last '-' is the type and the text before it, less its last character,
        // becomes the prefix: segments already on the manager are matched by names built this way,
        // so the rule stays. With no '-', or a blank prefix, the whole name is used for the UUID.
        if (dvPortGroupName.lastIndexOf("-") != -1){
            portGroupType = dvPortGroupName.substring(dvPortGroupName.lastIndexOf("-") + 1);
            portGroupNamePrefix = dvPortGroupName.substring(0, Math.max(0, dvPortGroupName.lastIndexOf("-") - 1));
        }

        String portGroupNameForUUID = StringUtils.isNoneBlank(portGroupNamePrefix) ? portGroupNamePrefix : dvPortGroupName;
        // A name-based UUID of the lowercased prefix, so the same port group always yields the
        // same switch name.
        String portGroupNameUUID = UUID.nameUUIDFromBytes(portGroupNameForUUID.toLowerCase().getBytes(UTF_8)).toString();

        logicalSwitchName = String.format("%s-%s-%s",LOGICAL_SWITCH_PREFIX, portGroupNameUUID, portGroupType).toLowerCase();

        log.debug("Logical Switch Name: [{}] generated for dvPortGroupName: [{}]", logicalSwitchName, dvPortGroupName);
        return logicalSwitchName;
    }

    /**
     * Get logical segment name for a cluster in a particular vcenter and portgroup type.
     * @param vcenterName Vcenter name of the cluster
     * @param clusterName Cluster name to get segment for
     * @param portGroupType Portgroup type for this logical segment.
     * @return Canonical name for a segment
     */
    public static String getNsxtLogicalSegmentName(String vcenterName, String clusterName, String portGroupType) {
        String logicalSwitchName = null;
        if (StringUtils.isBlank(vcenterName) || StringUtils.isBlank(clusterName) || StringUtils.isBlank(portGroupType)){
            logicalSwitchName = String.format("%s-%s", LOGICAL_SWITCH_PREFIX, UUID.randomUUID()).toLowerCase();
            log.debug("dvPortGroupName is blank. Generated Logical Switch Name: [{}]", logicalSwitchName);
            return logicalSwitchName;
        }

        String vcHostName = null;
        // Only the host part before the first '.' is kept. For example, "vc01.lab", cluster "c1"
        // and type "vmotion" give "ls-vc01-c1-vmotion".
        if (vcenterName.indexOf('.') != -1){
            vcHostName = vcenterName.substring(0, vcenterName.indexOf('.'));
        }else{
            vcHostName = vcenterName;
        }
        String portGroupNamePrefix = String.format("%s-%s", vcHostName, clusterName);
        logicalSwitchName = String.format("%s-%s-%s",LOGICAL_SWITCH_PREFIX, portGroupNamePrefix, portGroupType).toLowerCase(Locale.ENGLISH);

        // Over 80 characters, the prefix is replaced by its name-based UUID, giving "ls-" + 36
        // chars + "-" + type. This stays deterministic but can still exceed 80 if the type is
        // long.
        if(logicalSwitchName.length() > NSXT_LOGICAL_SEGMENT_NAME_MAX_LENGTH){
            log.debug("logical switch name is = {}, greater than {}, hence generating logical name using UUID.", logicalSwitchName, NSXT_LOGICAL_SEGMENT_NAME_MAX_LENGTH);
            String portGroupNameUUID = UUID.nameUUIDFromBytes(portGroupNamePrefix.toLowerCase(Locale.ENGLISH).getBytes(Charset.defaultCharset())).toString();
            logicalSwitchName = String.format("%s-%s-%s", LOGICAL_SWITCH_PREFIX, portGroupNameUUID, portGroupType).toLowerCase(Locale.ENGLISH);
        }
        log.debug("Logical Switch Name: [{}] generated for vcHostName: [{}], clusterName: [{}], portGroupType: [{}]", logicalSwitchName, vcenterName, clusterName, portGroupType);

        return logicalSwitchName;
    }

    /**
     * Extract the port group type from the port group name
     * @param dvPortGroupName port group name
     * @return port group type
     */
    public static String getPortGroupType(String dvPortGroupName) {
        String portGroupType = null;
        if (!StringUtils.isBlank(dvPortGroupName) && dvPortGroupName.lastIndexOf('-') != -1){
            portGroupType = dvPortGroupName.substring(dvPortGroupName.lastIndexOf('-') + 1);
        }
        return portGroupType;
    }

    /**
     * Loops through a list of clusters and generates the candidate segment names
     * @param vCenterName vCentre name of the clusters in question
     * @param clusterNames list of clusters
     * @param portGroupType portgroup type to extract
     * @return A list of candidate segment names, one per cluster. Note that this list
     *          may contain duplicates if multiple clusters would generate the same segment name.
     */
    public static Collection<String> getAllPossibleSegmentName(String vCenterName, Collection<String> clusterNames, String portGroupType) {
        // Empty inputs yield an empty list rather than random names from
        // getNsxtLogicalSegmentName.
        if (StringUtils.isEmpty(vCenterName) || StringUtils.isEmpty(portGroupType) || CollectionUtils.isEmpty(clusterNames)) {
            return Collections.emptyList();
        }

        return clusterNames.stream().map(cluster -> getNsxtLogicalSegmentName(vCenterName, cluster, portGroupType)).collect(Collectors.toList());
    }
}
