package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Additional metadata of the associated feature.
 */
public final class AdditionalMetadata
    implements Serializable, StaticStructure {

    /**
     * Part of the serialized form; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 1L;

    /**
     * number of Cpu cores in the edge nodes.
     * 
     */
    private String edgeNumberOfEdgeNodeCpuCores;
    /**
     * number of Cpu cores in the host nodes.
     * 
     */
    private String hostNumberOfHostNodeCpuCores;
    /**
     * intelligence log for intelligence feature usage data.
     * 
     */
    private String intelligenceDeployed;
    /**
     * License edition types.
     * 
     */
    private List<String> licenseEditionType;
    /**
     * Original license keys.
     * 
     */
    private List<String> licenseKey;
    /**
     * max raw core count for all hosts which have current host in same cluster.
     * 
     */
    private String maxRawCoreCountPerHost;
    /**
     * max raw core count for all sockets which have current socket in same host.
     * 
     */
    private String maxRawCoreCountPerSocket;
    /**
     * max socket count for all hosts which have current host in same cluster.
     * 
     */
    private String maxSocketCountPerHost;
    /**
     * number of DFW IDS rules with custom MPS profiles.
     * 
     */
    private String mpsNumberOfDfwIdsRulesWithCustomMpsProfiles;
    /**
     * number of Gateway IDS rules with custom MPS profiles.
     * 
     */
    private String mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles;
    /**
     * number of MPS profiles.
     * 
     */
    private String mpsTotalNumberOfProfiles;
    /**
     * NAPP appliance version.
     * 
     */
    private String nappApplianceVersion;
    /**
     * ID for this NSX deployment.
     * 
     */
    private String nsxDeploymentId;
    /**
     * NSX manager version for the snapshot of metadata collection.
     * 
     */
    private String nsxManagerVersion;
    /**
     * Name of this site in a multisite deployment.
     * 
     */
    private String nsxSiteId;
    /**
     * NTA enabled.
     * 
     */
    private String ntaEnabled;
    /**
     * count of edge bare metal nodes in minimum core range.
     * 
     */
    private String numEdgeBaremetalAtMinimumCores;
    /**
     * count of edge bare metal nodes in recommended core range.
     * 
     */
    private String numEdgeBaremetalAtRecommendedCores;
    /**
     * total number of Large Factor edge node.
     * 
     */
    private String numEdgeLargeFactor;
    /**
     * total number of Medium Factor edge node.
     * 
     */
    private String numEdgeMediumFactor;
    /**
     * total number of Small Factor edge node.
     * 
     */
    private String numEdgeSmallFactor;
    /**
     * total number of XLarge Factor edge node.
     * 
     */
    private String numEdgeXlargeFactor;
    /**
     * total number of DFW.
     * 
     */
    private String numberOfDfwRules;
    /**
     * total number of Firewall Rule.
     * 
     */
    private String numberOfFirewallRules;
    /**
     * Total number of running IDS rules in T1 gateways.
     * 
     */
    private String numberOfIdsGatewayRules;
    /**
     * total number of IDS security policies.
     * 
     */
    private String numberOfIdsSecurityPolicies;
    /**
     * number of groups.
     * 
     */
    private String numberOfNsgroups;
    /**
     * Number of hosts prepared for NSX.
     * 
     */
    private String numberOfPreparedHosts;
    /**
     * total number of Tier-0 Gateways.
     * 
     */
    private String numberOfTier0Gateways;
    /**
     * total number of Tier-1 T1s.
     * 
     */
    private String numberOfTier1Gateways;
    /**
     * total number of VM.
     * 
     */
    private String numberOfVirtualMachines;
    /**
     * Number of sessions for which recommendations have been generated (NTA).
     * 
     */
    private String recommendationSessionsTotal;
    /**
     * total number of Firewall Ipfix profiles.
     * 
     */
    private String totalFirewallIpfixProfiles;

    /**
     * Holds fields outside the model; null means there are none. Its contents go into every data
     * value this object produces and into toString.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor with no arguments
     */
    public AdditionalMetadata() {
    }

    /**
     * Used by _newInstance and _newInstance2 to wrap an existing struct.
     */
    protected AdditionalMetadata(
         StructValue __dynamicStructureFields
         ) {
        // The struct is kept as given, by reference, and becomes the holder of dynamic fields. No
        // static field is read out of it, so every getter returns null until its setter is called.
        // Later changes the caller makes to the same struct show up in _getDataValue,
        // _getDynamicField, _getCanonicalName and toString.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return number of Cpu cores in the edge nodes.
     */
    public String getEdgeNumberOfEdgeNodeCpuCores() {
        // Counts and sizes are kept and returned as strings exactly as set; null means the value
        // was never set.
        return edgeNumberOfEdgeNodeCpuCores;
    }

    /**
     * @param edgeNumberOfEdgeNodeCpuCores number of Cpu cores in the edge nodes.
     * 
     */
    public void setEdgeNumberOfEdgeNodeCpuCores(String edgeNumberOfEdgeNodeCpuCores) {
        // Any string is accepted, including null, an empty string or non-numeric text; nothing
        // here checks it.
        this.edgeNumberOfEdgeNodeCpuCores = edgeNumberOfEdgeNodeCpuCores;
    }

    /**
     * @return number of Cpu cores in the host nodes.
     */
    public String getHostNumberOfHostNodeCpuCores() {
        return hostNumberOfHostNodeCpuCores;
    }

    /**
     * @param hostNumberOfHostNodeCpuCores number of Cpu cores in the host nodes.
     * 
     */
    public void setHostNumberOfHostNodeCpuCores(String hostNumberOfHostNodeCpuCores) {
        this.hostNumberOfHostNodeCpuCores = hostNumberOfHostNodeCpuCores;
    }

    /**
     * @return intelligence log for intelligence feature usage data.
     */
    public String getIntelligenceDeployed() {
        return intelligenceDeployed;
    }

    /**
     * @param intelligenceDeployed intelligence log for intelligence feature usage data.
     * 
     */
    public void setIntelligenceDeployed(String intelligenceDeployed) {
        this.intelligenceDeployed = intelligenceDeployed;
    }

    /**
     * @return License edition types.
     */
    public List<String> getLicenseEditionType() {
        // Returns the stored list itself. Changes made through it alter this object and appear in
        // its next data value.
        return licenseEditionType;
    }

    /**
     * @param licenseEditionType License edition types.
     * 
     */
    public void setLicenseEditionType(List<String> licenseEditionType) {
        // Stores the caller's list by reference, so later changes to that list change this object.
        this.licenseEditionType = licenseEditionType;
    }

    /**
     * @return Original license keys.
     */
    public List<String> getLicenseKey() {
        // Returns the stored list itself, not a copy made here.
        return licenseKey;
    }

    /**
     * @param licenseKey Original license keys.
     * 
     */
    public void setLicenseKey(List<String> licenseKey) {
        // Stores the caller's list by reference, so later changes to that list change this object.
        this.licenseKey = licenseKey;
    }

    /**
     * @return max raw core count for all hosts which have current host in same cluster.
     */
    public String getMaxRawCoreCountPerHost() {
        return maxRawCoreCountPerHost;
    }

    /**
     * @param maxRawCoreCountPerHost max raw core count for all hosts which have current host in same
     * cluster.
     * 
     */
    public void setMaxRawCoreCountPerHost(String maxRawCoreCountPerHost) {
        this.maxRawCoreCountPerHost = maxRawCoreCountPerHost;
    }

    /**
     * @return max raw core count for all sockets which have current socket in same host.
     */
    public String getMaxRawCoreCountPerSocket() {
        return maxRawCoreCountPerSocket;
    }

    /**
     * @param maxRawCoreCountPerSocket max raw core count for all sockets which have current socket in
     * same host.
     * 
     */
    public void setMaxRawCoreCountPerSocket(String maxRawCoreCountPerSocket) {
        this.maxRawCoreCountPerSocket = maxRawCoreCountPerSocket;
    }

    /**
     * @return max socket count for all hosts which have current host in same cluster.
     */
    public String getMaxSocketCountPerHost() {
        return maxSocketCountPerHost;
    }

    /**
     * @param maxSocketCountPerHost max socket count for all hosts which have current host in same
     * cluster.
     * 
     */
    public void setMaxSocketCountPerHost(String maxSocketCountPerHost) {
        this.maxSocketCountPerHost = maxSocketCountPerHost;
    }

    /**
     * @return number of DFW IDS rules with custom MPS profiles.
     */
    public String getMpsNumberOfDfwIdsRulesWithCustomMpsProfiles() {
        return mpsNumberOfDfwIdsRulesWithCustomMpsProfiles;
    }

    /**
     * @param mpsNumberOfDfwIdsRulesWithCustomMpsProfiles number of DFW IDS rules with custom MPS
     * profiles.
     * 
     */
    public void setMpsNumberOfDfwIdsRulesWithCustomMpsProfiles(String mpsNumberOfDfwIdsRulesWithCustomMpsProfiles) {
        this.mpsNumberOfDfwIdsRulesWithCustomMpsProfiles = mpsNumberOfDfwIdsRulesWithCustomMpsProfiles;
    }

    /**
     * @return number of Gateway IDS rules with custom MPS profiles.
     */
    public String getMpsNumberOfGatewayIdsRulesWithCustomMpsProfiles() {
        return mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles;
    }

    /**
     * @param mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles number of Gateway IDS rules with custom
     * MPS profiles.
     * 
     */
    public void setMpsNumberOfGatewayIdsRulesWithCustomMpsProfiles(String mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles) {
        this.mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles = mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles;
    }

    /**
     * @return number of MPS profiles.
     */
    public String getMpsTotalNumberOfProfiles() {
        return mpsTotalNumberOfProfiles;
    }

    /**
     * @param mpsTotalNumberOfProfiles number of MPS profiles.
     * 
     */
    public void setMpsTotalNumberOfProfiles(String mpsTotalNumberOfProfiles) {
        this.mpsTotalNumberOfProfiles = mpsTotalNumberOfProfiles;
    }

    /**
     * @return NAPP appliance version.
     */
    public String getNappApplianceVersion() {
        return nappApplianceVersion;
    }

    /**
     * @param nappApplianceVersion NAPP appliance version.
     * 
     */
    public void setNappApplianceVersion(String nappApplianceVersion) {
        this.nappApplianceVersion = nappApplianceVersion;
    }

    /**
     * @return ID for this NSX deployment.
     */
    public String getNsxDeploymentId() {
        return nsxDeploymentId;
    }

    /**
     * @param nsxDeploymentId ID for this NSX deployment.
     * 
     */
    public void setNsxDeploymentId(String nsxDeploymentId) {
        this.nsxDeploymentId = nsxDeploymentId;
    }

    /**
     * @return NSX manager version for the snapshot of metadata collection.
     */
    public String getNsxManagerVersion() {
        return nsxManagerVersion;
    }

    /**
     * @param nsxManagerVersion NSX manager version for the snapshot of metadata collection.
     * 
     */
    public void setNsxManagerVersion(String nsxManagerVersion) {
        this.nsxManagerVersion = nsxManagerVersion;
    }

    /**
     * @return Name of this site in a multisite deployment.
     */
    public String getNsxSiteId() {
        return nsxSiteId;
    }

    /**
     * @param nsxSiteId Name of this site in a multisite deployment.
     * 
     */
    public void setNsxSiteId(String nsxSiteId) {
        this.nsxSiteId = nsxSiteId;
    }

    /**
     * @return NTA enabled.
     */
    public String getNtaEnabled() {
        return ntaEnabled;
    }

    /**
     * @param ntaEnabled NTA enabled.
     * 
     */
    public void setNtaEnabled(String ntaEnabled) {
        // Kept as a string, not a boolean; whatever text is set is stored and sent unchanged.
        this.ntaEnabled = ntaEnabled;
    }

    /**
     * @return count of edge bare metal nodes in minimum core range.
     */
    public String getNumEdgeBaremetalAtMinimumCores() {
        return numEdgeBaremetalAtMinimumCores;
    }

    /**
     * @param numEdgeBaremetalAtMinimumCores count of edge bare metal nodes in minimum core range.
     * 
     */
    public void setNumEdgeBaremetalAtMinimumCores(String numEdgeBaremetalAtMinimumCores) {
        this.numEdgeBaremetalAtMinimumCores = numEdgeBaremetalAtMinimumCores;
    }

    /**
     * @return count of edge bare metal nodes in recommended core range.
     */
    public String getNumEdgeBaremetalAtRecommendedCores() {
        return numEdgeBaremetalAtRecommendedCores;
    }

    /**
     * @param numEdgeBaremetalAtRecommendedCores count of edge bare metal nodes in recommended core
     * range.
     * 
     */
    public void setNumEdgeBaremetalAtRecommendedCores(String numEdgeBaremetalAtRecommendedCores) {
        this.numEdgeBaremetalAtRecommendedCores = numEdgeBaremetalAtRecommendedCores;
    }

    /**
     * @return total number of Large Factor edge node.
     */
    public String getNumEdgeLargeFactor() {
        return numEdgeLargeFactor;
    }

    /**
     * @param numEdgeLargeFactor total number of Large Factor edge node.
     * 
     */
    public void setNumEdgeLargeFactor(String numEdgeLargeFactor) {
        this.numEdgeLargeFactor = numEdgeLargeFactor;
    }

    /**
     * @return total number of Medium Factor edge node.
     */
    public String getNumEdgeMediumFactor() {
        return numEdgeMediumFactor;
    }

    /**
     * @param numEdgeMediumFactor total number of Medium Factor edge node.
     * 
     */
    public void setNumEdgeMediumFactor(String numEdgeMediumFactor) {
        this.numEdgeMediumFactor = numEdgeMediumFactor;
    }

    /**
     * @return total number of Small Factor edge node.
     */
    public String getNumEdgeSmallFactor() {
        return numEdgeSmallFactor;
    }

    /**
     * @param numEdgeSmallFactor total number of Small Factor edge node.
     * 
     */
    public void setNumEdgeSmallFactor(String numEdgeSmallFactor) {
        this.numEdgeSmallFactor = numEdgeSmallFactor;
    }

    /**
     * @return total number of XLarge Factor edge node.
     */
    public String getNumEdgeXlargeFactor() {
        return numEdgeXlargeFactor;
    }

    /**
     * @param numEdgeXlargeFactor total number of XLarge Factor edge node.
     * 
     */
    public void setNumEdgeXlargeFactor(String numEdgeXlargeFactor) {
        this.numEdgeXlargeFactor = numEdgeXlargeFactor;
    }

    /**
     * @return total number of DFW.
     */
    public String getNumberOfDfwRules() {
        return numberOfDfwRules;
    }

    /**
     * @param numberOfDfwRules total number of DFW.
     * 
     */
    public void setNumberOfDfwRules(String numberOfDfwRules) {
        this.numberOfDfwRules = numberOfDfwRules;
    }

    /**
     * @return total number of Firewall Rule.
     */
    public String getNumberOfFirewallRules() {
        return numberOfFirewallRules;
    }

    /**
     * @param numberOfFirewallRules total number of Firewall Rule.
     * 
     */
    public void setNumberOfFirewallRules(String numberOfFirewallRules) {
        this.numberOfFirewallRules = numberOfFirewallRules;
    }

    /**
     * @return Total number of running IDS rules in T1 gateways.
     */
    public String getNumberOfIdsGatewayRules() {
        return numberOfIdsGatewayRules;
    }

    /**
     * @param numberOfIdsGatewayRules Total number of running IDS rules in T1 gateways.
     * 
     */
    public void setNumberOfIdsGatewayRules(String numberOfIdsGatewayRules) {
        this.numberOfIdsGatewayRules = numberOfIdsGatewayRules;
    }

    /**
     * @return total number of IDS security policies.
     */
    public String getNumberOfIdsSecurityPolicies() {
        return numberOfIdsSecurityPolicies;
    }

    /**
     * @param numberOfIdsSecurityPolicies total number of IDS security policies.
     * 
     */
    public void setNumberOfIdsSecurityPolicies(String numberOfIdsSecurityPolicies) {
        this.numberOfIdsSecurityPolicies = numberOfIdsSecurityPolicies;
    }

    /**
     * @return number of groups.
     */
    public String getNumberOfNsgroups() {
        return numberOfNsgroups;
    }

    /**
     * @param numberOfNsgroups number of groups.
     * 
     */
    public void setNumberOfNsgroups(String numberOfNsgroups) {
        this.numberOfNsgroups = numberOfNsgroups;
    }

    /**
     * @return Number of hosts prepared for NSX.
     */
    public String getNumberOfPreparedHosts() {
        return numberOfPreparedHosts;
    }

    /**
     * @param numberOfPreparedHosts Number of hosts prepared for NSX.
     * 
     */
    public void setNumberOfPreparedHosts(String numberOfPreparedHosts) {
        this.numberOfPreparedHosts = numberOfPreparedHosts;
    }

    /**
     * @return total number of Tier-0 Gateways.
     */
    public String getNumberOfTier0Gateways() {
        return numberOfTier0Gateways;
    }

    /**
     * @param numberOfTier0Gateways total number of Tier-0 Gateways.
     * 
     */
    public void setNumberOfTier0Gateways(String numberOfTier0Gateways) {
        this.numberOfTier0Gateways = numberOfTier0Gateways;
    }

    /**
     * @return total number of Tier-1 T1s.
     */
    public String getNumberOfTier1Gateways() {
        return numberOfTier1Gateways;
    }

    /**
     * @param numberOfTier1Gateways total number of Tier-1 T1s.
     * 
     */
    public void setNumberOfTier1Gateways(String numberOfTier1Gateways) {
        this.numberOfTier1Gateways = numberOfTier1Gateways;
    }

    /**
     * @return total number of VM.
     */
    public String getNumberOfVirtualMachines() {
        return numberOfVirtualMachines;
    }

    /**
     * @param numberOfVirtualMachines total number of VM.
     * 
     */
    public void setNumberOfVirtualMachines(String numberOfVirtualMachines) {
        this.numberOfVirtualMachines = numberOfVirtualMachines;
    }

    /**
     * @return Number of sessions for which recommendations have been generated (NTA).
     */
    public String getRecommendationSessionsTotal() {
        return recommendationSessionsTotal;
    }

    /**
     * @param recommendationSessionsTotal Number of sessions for which recommendations have been
     * generated (NTA).
     * 
     */
    public void setRecommendationSessionsTotal(String recommendationSessionsTotal) {
        this.recommendationSessionsTotal = recommendationSessionsTotal;
    }

    /**
     * @return total number of Firewall Ipfix profiles.
     */
    public String getTotalFirewallIpfixProfiles() {
        return totalFirewallIpfixProfiles;
    }

    /**
     * @param totalFirewallIpfixProfiles total number of Firewall Ipfix profiles.
     * 
     */
    public void setTotalFirewallIpfixProfiles(String totalFirewallIpfixProfiles) {
        this.totalFirewallIpfixProfiles = totalFirewallIpfixProfiles;
    }

    /**
     * @return the {@link StructType} representing the model
     *         associated with this object
     */
    public StructType _getType() {
        // _getType and the static _getClassType return the same shared definition, and every field
        // lookup in _updateDataValue goes through it.
        return StructDefinitions.additionalMetadata;
    }

    /**
     * @return the {@link StructValue} containing the data
     *         defined by this object
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Static fields are written into the result of copy() rather than into the stored
            // struct. This keeps the call from adding static names to what _getDynamicFieldNames
            // reports and _getDynamicField can find.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts empty under the model's canonical name and
            // ends up holding only the static fields.
            dataValue = createEmptyStructValue();
        }

        // Static fields are set after the dynamic ones. If the stored struct holds an entry with a
        // static field's name, this object's own field value replaces it in the result. That can
        // happen through _newInstance, which never runs the check in _setDynamicField.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each name in this method must match a key put into the field map in __initStructType
        // character for character. getField resolves the declared type that drives the conversion.
        // setField is called for all 33 static fields, including those still null.
        structValue.setField("edge_number_of_edge_node_cpu_cores", BindingsUtil.toDataValue(this.edgeNumberOfEdgeNodeCpuCores, _getType().getField("edge_number_of_edge_node_cpu_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("host_number_of_host_node_cpu_cores", BindingsUtil.toDataValue(this.hostNumberOfHostNodeCpuCores, _getType().getField("host_number_of_host_node_cpu_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("intelligence_deployed", BindingsUtil.toDataValue(this.intelligenceDeployed, _getType().getField("intelligence_deployed"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The two list fields are converted through the ListType of strings declared for them; the
        // other 31 fields are single optional strings.
        structValue.setField("license_edition_type", BindingsUtil.toDataValue(this.licenseEditionType, _getType().getField("license_edition_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("license_key", BindingsUtil.toDataValue(this.licenseKey, _getType().getField("license_key"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("max_raw_core_count_per_host", BindingsUtil.toDataValue(this.maxRawCoreCountPerHost, _getType().getField("max_raw_core_count_per_host"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("max_raw_core_count_per_socket", BindingsUtil.toDataValue(this.maxRawCoreCountPerSocket, _getType().getField("max_raw_core_count_per_socket"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("max_socket_count_per_host", BindingsUtil.toDataValue(this.maxSocketCountPerHost, _getType().getField("max_socket_count_per_host"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mps_number_of_dfw_ids_rules_with_custom_mps_profiles", BindingsUtil.toDataValue(this.mpsNumberOfDfwIdsRulesWithCustomMpsProfiles, _getType().getField("mps_number_of_dfw_ids_rules_with_custom_mps_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mps_number_of_gateway_ids_rules_with_custom_mps_profiles", BindingsUtil.toDataValue(this.mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles, _getType().getField("mps_number_of_gateway_ids_rules_with_custom_mps_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mps_total_number_of_profiles", BindingsUtil.toDataValue(this.mpsTotalNumberOfProfiles, _getType().getField("mps_total_number_of_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("napp_appliance_version", BindingsUtil.toDataValue(this.nappApplianceVersion, _getType().getField("napp_appliance_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("nsx_deployment_id", BindingsUtil.toDataValue(this.nsxDeploymentId, _getType().getField("nsx_deployment_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("nsx_manager_version", BindingsUtil.toDataValue(this.nsxManagerVersion, _getType().getField("nsx_manager_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("nsx_site_id", BindingsUtil.toDataValue(this.nsxSiteId, _getType().getField("nsx_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("nta_enabled", BindingsUtil.toDataValue(this.ntaEnabled, _getType().getField("nta_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("num_edge_baremetal_at_minimum_cores", BindingsUtil.toDataValue(this.numEdgeBaremetalAtMinimumCores, _getType().getField("num_edge_baremetal_at_minimum_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("num_edge_baremetal_at_recommended_cores", BindingsUtil.toDataValue(this.numEdgeBaremetalAtRecommendedCores, _getType().getField("num_edge_baremetal_at_recommended_cores"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("num_edge_large_factor", BindingsUtil.toDataValue(this.numEdgeLargeFactor, _getType().getField("num_edge_large_factor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("num_edge_medium_factor", BindingsUtil.toDataValue(this.numEdgeMediumFactor, _getType().getField("num_edge_medium_factor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("num_edge_small_factor", BindingsUtil.toDataValue(this.numEdgeSmallFactor, _getType().getField("num_edge_small_factor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("num_edge_xlarge_factor", BindingsUtil.toDataValue(this.numEdgeXlargeFactor, _getType().getField("num_edge_xlarge_factor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_dfw_rules", BindingsUtil.toDataValue(this.numberOfDfwRules, _getType().getField("number_of_dfw_rules"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_firewall_rules", BindingsUtil.toDataValue(this.numberOfFirewallRules, _getType().getField("number_of_firewall_rules"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_ids_gateway_rules", BindingsUtil.toDataValue(this.numberOfIdsGatewayRules, _getType().getField("number_of_ids_gateway_rules"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_ids_security_policies", BindingsUtil.toDataValue(this.numberOfIdsSecurityPolicies, _getType().getField("number_of_ids_security_policies"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_nsgroups", BindingsUtil.toDataValue(this.numberOfNsgroups, _getType().getField("number_of_nsgroups"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_prepared_hosts", BindingsUtil.toDataValue(this.numberOfPreparedHosts, _getType().getField("number_of_prepared_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_tier_0_gateways", BindingsUtil.toDataValue(this.numberOfTier0Gateways, _getType().getField("number_of_tier_0_gateways"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_tier_1_gateways", BindingsUtil.toDataValue(this.numberOfTier1Gateways, _getType().getField("number_of_tier_1_gateways"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_virtual_machines", BindingsUtil.toDataValue(this.numberOfVirtualMachines, _getType().getField("number_of_virtual_machines"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("recommendation_sessions_total", BindingsUtil.toDataValue(this.recommendationSessionsTotal, _getType().getField("recommendation_sessions_total"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("total_firewall_ipfix_profiles", BindingsUtil.toDataValue(this.totalFirewallIpfixProfiles, _getType().getField("total_firewall_ipfix_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Check the provided value is valid for this class. If the value
     * is valid for the class, nothing happens. Otherwise, a
     * runtime exception is thrown.
     */
    public void _validate() {
        // Validation runs against a freshly built data value. It therefore covers the dynamic
        // fields as well as the static ones and reflects the values set at the moment of the call.
        // The whole conversion is repeated on every call.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are both delegated to BindingsUtil for this same object; keep the
        // two paired so equal instances hash alike.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Reads the stored dynamic struct directly rather than a data value built by
        // _getDataValue.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Check whether this instance of this or any of its structure fields is
     * of any dynamic SDK type that contains the defined type name.
     * Returns true, if one or more of the types are found to be of
     * this or super type, else return false.
     *
     * @param structureClass   Dynamic structure type
     * @return  true, if any dynamic structure type found of this or
     *          super type, else return false.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        // Builds a complete data value, including a copy of the dynamic fields, on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    /**
     * Converts this instance of this or any of its structure fields to
     * be of any dynamic SDK type. Also, does recursive conversion.
     *
     * @param structureClass  Dynamic structure type
     * @param <T>   Any of StaticStructure, StaticStructureBase, StaticStructureForTypeRef
     *              or mixture of them in any combination
     * @return  This or its structure field instance converted to dynamic structure
     *          type.
     */
    public <T extends Structure> T _convertTo(Class<T> structureClass) {
        // The cast is unchecked. If BindingsUtil returns something other than structureClass, the
        // ClassCastException surfaces where the caller uses the result, not inside this method.
        return (T) BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds the given dynamic field to the {@link StructValue} of this object.
     * The fields present in {@link StructValue} are not defined by the data model.
     * If the field is a static field of this class's {@link StructType}, a
     * {@link BindingsException} is thrown; otherwise the field is stored in
     * {@link #__dynamicStructureFields}.
     *
     * @param fieldName Name of the field to add
     * @param fieldValue Value of the field
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused so this method can never add a dynamic entry that shadows a
        // model field. The check is made against the model's field list, not the dynamic struct,
        // so re-adding an existing dynamic name is not rejected here.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        // Created on the first dynamic field, under the model's canonical name. Until then the
        // holder stays null, and the other dynamic-field methods treat null as having no dynamic
        // fields.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }

        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the dynamic field represented by the provided fieldName from the {@link StructValue} of this object.
     * @param fieldName represents the name of the field in {@link StructValue}
     * @return the dynamic field represented by the provided fieldName
     */
    public DataValue _getDynamicField(String fieldName) {
        // A null holder and an absent name produce the same exception, so a missing name never
        // comes back as null.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Gets the dynamic field names of this object
     *
     * @return the set of names of all the dynamic fields from {@link StructValue}
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Collections.emptySet is immutable, so callers must not add to the result when there
            // are no dynamic fields.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link StructType} of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.additionalMetadata;
    }

    /**
     * @return the canonical name of the {@link StructType} of this class
     */
    public String _getCanonicalName() {
        // When a dynamic struct exists, the name comes from that struct and not from the model. An
        // instance made by _newInstance around a struct with another name reports that name here,
        // while _getCanonicalTypeName still reports the model's name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.additionalMetadata.getName();
    }

    /**
     * @return the canonical name of the {@link StructType} of this class
     */
    public static String _getCanonicalTypeName() {
        // Always the model's name, regardless of any dynamic fields; compare _getCanonicalName,
        // which can differ.
        return _getClassType().getName();
    }

    /**
     * @return a new {@link StructValue} with the {@link #_getCanonicalTypeName()}
     */
    private static StructValue createEmptyStructValue() {
        // Carries the model's type name. Both a new dynamic holder and a fresh data value
        // therefore start with the name _getCanonicalName returns when no dynamic struct exists.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @return new instance of {@link AdditionalMetadata}
     * @param dataValue the dataValue associated to the instance
     */
    public static AdditionalMetadata _newInstance(StructValue dataValue) {
        // Wraps the given struct without reading any static field from it; see the protected
        // constructor.
        return new AdditionalMetadata(dataValue);
    }

    /**
     * @return new instance of {@link AdditionalMetadata}
     * @param dataValue the dataValue associated to the instance
     */
    public static AdditionalMetadata _newInstance2(StructValue dataValue) {
        // Behaves the same as _newInstance: a new wrapper around the struct as given, with all
        // static fields null.
        return new AdditionalMetadata(dataValue);
    }

    /**
     * Builder class for producing instances of {@link AdditionalMetadata}
     */
    public static final class Builder {

        private String edgeNumberOfEdgeNodeCpuCores;
        private String hostNumberOfHostNodeCpuCores;
        private String intelligenceDeployed;
        private List<String> licenseEditionType;
        private List<String> licenseKey;
        private String maxRawCoreCountPerHost;
        private String maxRawCoreCountPerSocket;
        private String maxSocketCountPerHost;
        private String mpsNumberOfDfwIdsRulesWithCustomMpsProfiles;
        private String mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles;
        private String mpsTotalNumberOfProfiles;
        private String nappApplianceVersion;
        private String nsxDeploymentId;
        private String nsxManagerVersion;
        private String nsxSiteId;
        private String ntaEnabled;
        private String numEdgeBaremetalAtMinimumCores;
        private String numEdgeBaremetalAtRecommendedCores;
        private String numEdgeLargeFactor;
        private String numEdgeMediumFactor;
        private String numEdgeSmallFactor;
        private String numEdgeXlargeFactor;
        private String numberOfDfwRules;
        private String numberOfFirewallRules;
        private String numberOfIdsGatewayRules;
        private String numberOfIdsSecurityPolicies;
        private String numberOfNsgroups;
        private String numberOfPreparedHosts;
        private String numberOfTier0Gateways;
        private String numberOfTier1Gateways;
        private String numberOfVirtualMachines;
        private String recommendationSessionsTotal;
        private String totalFirewallIpfixProfiles;

        public Builder() {
        }

        /**
         * Set the value for {@link AdditionalMetadata#getEdgeNumberOfEdgeNodeCpuCores}
         *
         * number of Cpu cores in the edge nodes. This parameter is optional.
         */
        public Builder setEdgeNumberOfEdgeNodeCpuCores(String edgeNumberOfEdgeNodeCpuCores) {
            this.edgeNumberOfEdgeNodeCpuCores = edgeNumberOfEdgeNodeCpuCores;
            // Returns the builder so calls can be chained; setting the same value twice keeps the
            // last one.
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getHostNumberOfHostNodeCpuCores}
         *
         * number of Cpu cores in the host nodes. This parameter is optional.
         */
        public Builder setHostNumberOfHostNodeCpuCores(String hostNumberOfHostNodeCpuCores) {
            this.hostNumberOfHostNodeCpuCores = hostNumberOfHostNodeCpuCores;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getIntelligenceDeployed}
         *
         * intelligence log for intelligence feature usage data. This parameter is optional.
         */
        public Builder setIntelligenceDeployed(String intelligenceDeployed) {
            this.intelligenceDeployed = intelligenceDeployed;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getLicenseEditionType}
         *
         * License edition types. This parameter is optional.
         */
        public Builder setLicenseEditionType(List<String> licenseEditionType) {
            // The list reference is kept here and later passed to the built object unchanged.
            this.licenseEditionType = licenseEditionType;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getLicenseKey}
         *
         * Original license keys. This parameter is optional.
         */
        public Builder setLicenseKey(List<String> licenseKey) {
            // The list reference is kept here and later passed to the built object unchanged.
            this.licenseKey = licenseKey;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getMaxRawCoreCountPerHost}
         *
         * max raw core count for all hosts which have current host in same cluster. This parameter is
         * optional.
         */
        public Builder setMaxRawCoreCountPerHost(String maxRawCoreCountPerHost) {
            this.maxRawCoreCountPerHost = maxRawCoreCountPerHost;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getMaxRawCoreCountPerSocket}
         *
         * max raw core count for all sockets which have current socket in same host. This parameter is
         * optional.
         */
        public Builder setMaxRawCoreCountPerSocket(String maxRawCoreCountPerSocket) {
            this.maxRawCoreCountPerSocket = maxRawCoreCountPerSocket;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getMaxSocketCountPerHost}
         *
         * max socket count for all hosts which have current host in same cluster. This parameter is
         * optional.
         */
        public Builder setMaxSocketCountPerHost(String maxSocketCountPerHost) {
            this.maxSocketCountPerHost = maxSocketCountPerHost;
            return this;
        }

        /**
         * Set the value for
         * {@link AdditionalMetadata#getMpsNumberOfDfwIdsRulesWithCustomMpsProfiles}
         *
         * number of DFW IDS rules with custom MPS profiles. This parameter is optional.
         */
        public Builder setMpsNumberOfDfwIdsRulesWithCustomMpsProfiles(String mpsNumberOfDfwIdsRulesWithCustomMpsProfiles) {
            this.mpsNumberOfDfwIdsRulesWithCustomMpsProfiles = mpsNumberOfDfwIdsRulesWithCustomMpsProfiles;
            return this;
        }

        /**
         * Set the value for
         * {@link AdditionalMetadata#getMpsNumberOfGatewayIdsRulesWithCustomMpsProfiles}
         *
         * number of Gateway IDS rules with custom MPS profiles. This parameter is optional.
         */
        public Builder setMpsNumberOfGatewayIdsRulesWithCustomMpsProfiles(String mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles) {
            this.mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles = mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getMpsTotalNumberOfProfiles}
         *
         * number of MPS profiles. This parameter is optional.
         */
        public Builder setMpsTotalNumberOfProfiles(String mpsTotalNumberOfProfiles) {
            this.mpsTotalNumberOfProfiles = mpsTotalNumberOfProfiles;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNappApplianceVersion}
         *
         * NAPP appliance version. This parameter is optional.
         */
        public Builder setNappApplianceVersion(String nappApplianceVersion) {
            this.nappApplianceVersion = nappApplianceVersion;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNsxDeploymentId}
         *
         * ID for this NSX deployment. This parameter is optional.
         */
        public Builder setNsxDeploymentId(String nsxDeploymentId) {
            this.nsxDeploymentId = nsxDeploymentId;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNsxManagerVersion}
         *
         * NSX manager version for the snapshot of metadata collection. This parameter is optional.
         */
        public Builder setNsxManagerVersion(String nsxManagerVersion) {
            this.nsxManagerVersion = nsxManagerVersion;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNsxSiteId}
         *
         * Name of this site in a multisite deployment. This parameter is optional.
         */
        public Builder setNsxSiteId(String nsxSiteId) {
            this.nsxSiteId = nsxSiteId;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNtaEnabled}
         *
         * NTA enabled. This parameter is optional.
         */
        public Builder setNtaEnabled(String ntaEnabled) {
            this.ntaEnabled = ntaEnabled;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumEdgeBaremetalAtMinimumCores}
         *
         * count of edge bare metal nodes in minimum core range. This parameter is optional.
         */
        public Builder setNumEdgeBaremetalAtMinimumCores(String numEdgeBaremetalAtMinimumCores) {
            this.numEdgeBaremetalAtMinimumCores = numEdgeBaremetalAtMinimumCores;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumEdgeBaremetalAtRecommendedCores}
         *
         * count of edge bare metal nodes in recommended core range. This parameter is optional.
         */
        public Builder setNumEdgeBaremetalAtRecommendedCores(String numEdgeBaremetalAtRecommendedCores) {
            this.numEdgeBaremetalAtRecommendedCores = numEdgeBaremetalAtRecommendedCores;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumEdgeLargeFactor}
         *
         * total number of Large Factor edge node. This parameter is optional.
         */
        public Builder setNumEdgeLargeFactor(String numEdgeLargeFactor) {
            this.numEdgeLargeFactor = numEdgeLargeFactor;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumEdgeMediumFactor}
         *
         * total number of Medium Factor edge node. This parameter is optional.
         */
        public Builder setNumEdgeMediumFactor(String numEdgeMediumFactor) {
            this.numEdgeMediumFactor = numEdgeMediumFactor;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumEdgeSmallFactor}
         *
         * total number of Small Factor edge node. This parameter is optional.
         */
        public Builder setNumEdgeSmallFactor(String numEdgeSmallFactor) {
            this.numEdgeSmallFactor = numEdgeSmallFactor;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumEdgeXlargeFactor}
         *
         * total number of XLarge Factor edge node. This parameter is optional.
         */
        public Builder setNumEdgeXlargeFactor(String numEdgeXlargeFactor) {
            this.numEdgeXlargeFactor = numEdgeXlargeFactor;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfDfwRules}
         *
         * total number of DFW. This parameter is optional.
         */
        public Builder setNumberOfDfwRules(String numberOfDfwRules) {
            this.numberOfDfwRules = numberOfDfwRules;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfFirewallRules}
         *
         * total number of Firewall Rule. This parameter is optional.
         */
        public Builder setNumberOfFirewallRules(String numberOfFirewallRules) {
            this.numberOfFirewallRules = numberOfFirewallRules;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfIdsGatewayRules}
         *
         * Total number of running IDS rules in T1 gateways. This parameter is optional.
         */
        public Builder setNumberOfIdsGatewayRules(String numberOfIdsGatewayRules) {
            this.numberOfIdsGatewayRules = numberOfIdsGatewayRules;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfIdsSecurityPolicies}
         *
         * total number of IDS security policies. This parameter is optional.
         */
        public Builder setNumberOfIdsSecurityPolicies(String numberOfIdsSecurityPolicies) {
            this.numberOfIdsSecurityPolicies = numberOfIdsSecurityPolicies;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfNsgroups}
         *
         * number of groups. This parameter is optional.
         */
        public Builder setNumberOfNsgroups(String numberOfNsgroups) {
            this.numberOfNsgroups = numberOfNsgroups;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfPreparedHosts}
         *
         * Number of hosts prepared for NSX. This parameter is optional.
         */
        public Builder setNumberOfPreparedHosts(String numberOfPreparedHosts) {
            this.numberOfPreparedHosts = numberOfPreparedHosts;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfTier0Gateways}
         *
         * total number of Tier-0 Gateways. This parameter is optional.
         */
        public Builder setNumberOfTier0Gateways(String numberOfTier0Gateways) {
            this.numberOfTier0Gateways = numberOfTier0Gateways;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfTier1Gateways}
         *
         * total number of Tier-1 T1s. This parameter is optional.
         */
        public Builder setNumberOfTier1Gateways(String numberOfTier1Gateways) {
            this.numberOfTier1Gateways = numberOfTier1Gateways;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getNumberOfVirtualMachines}
         *
         * total number of VM. This parameter is optional.
         */
        public Builder setNumberOfVirtualMachines(String numberOfVirtualMachines) {
            this.numberOfVirtualMachines = numberOfVirtualMachines;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getRecommendationSessionsTotal}
         *
         * Number of sessions for which recommendations have been generated (NTA). This parameter is
         * optional.
         */
        public Builder setRecommendationSessionsTotal(String recommendationSessionsTotal) {
            this.recommendationSessionsTotal = recommendationSessionsTotal;
            return this;
        }

        /**
         * Set the value for {@link AdditionalMetadata#getTotalFirewallIpfixProfiles}
         *
         * total number of Firewall Ipfix profiles. This parameter is optional.
         */
        public Builder setTotalFirewallIpfixProfiles(String totalFirewallIpfixProfiles) {
            this.totalFirewallIpfixProfiles = totalFirewallIpfixProfiles;
            return this;
        }

        /**
         * Each call returns a new instance with no dynamic fields. The builder keeps its values,
         * so it can be reused, and any field never set stays null in every result. Nothing here
         * calls _validate.
         */
        public AdditionalMetadata build() {
            // Built through the public constructor and the same setters callers use, so the result
            // has no dynamic fields.
            AdditionalMetadata newObj = new AdditionalMetadata();
            newObj.setEdgeNumberOfEdgeNodeCpuCores(this.edgeNumberOfEdgeNodeCpuCores);
            newObj.setHostNumberOfHostNodeCpuCores(this.hostNumberOfHostNodeCpuCores);
            newObj.setIntelligenceDeployed(this.intelligenceDeployed);
            // The list is handed on by reference, so the builder, the built object and the caller
            // who supplied the list all share the same list instance.
            newObj.setLicenseEditionType(this.licenseEditionType);
            newObj.setLicenseKey(this.licenseKey);
            newObj.setMaxRawCoreCountPerHost(this.maxRawCoreCountPerHost);
            newObj.setMaxRawCoreCountPerSocket(this.maxRawCoreCountPerSocket);
            newObj.setMaxSocketCountPerHost(this.maxSocketCountPerHost);
            newObj.setMpsNumberOfDfwIdsRulesWithCustomMpsProfiles(this.mpsNumberOfDfwIdsRulesWithCustomMpsProfiles);
            newObj.setMpsNumberOfGatewayIdsRulesWithCustomMpsProfiles(this.mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles);
            newObj.setMpsTotalNumberOfProfiles(this.mpsTotalNumberOfProfiles);
            newObj.setNappApplianceVersion(this.nappApplianceVersion);
            newObj.setNsxDeploymentId(this.nsxDeploymentId);
            newObj.setNsxManagerVersion(this.nsxManagerVersion);
            newObj.setNsxSiteId(this.nsxSiteId);
            newObj.setNtaEnabled(this.ntaEnabled);
            newObj.setNumEdgeBaremetalAtMinimumCores(this.numEdgeBaremetalAtMinimumCores);
            newObj.setNumEdgeBaremetalAtRecommendedCores(this.numEdgeBaremetalAtRecommendedCores);
            newObj.setNumEdgeLargeFactor(this.numEdgeLargeFactor);
            newObj.setNumEdgeMediumFactor(this.numEdgeMediumFactor);
            newObj.setNumEdgeSmallFactor(this.numEdgeSmallFactor);
            newObj.setNumEdgeXlargeFactor(this.numEdgeXlargeFactor);
            newObj.setNumberOfDfwRules(this.numberOfDfwRules);
            newObj.setNumberOfFirewallRules(this.numberOfFirewallRules);
            newObj.setNumberOfIdsGatewayRules(this.numberOfIdsGatewayRules);
            newObj.setNumberOfIdsSecurityPolicies(this.numberOfIdsSecurityPolicies);
            newObj.setNumberOfNsgroups(this.numberOfNsgroups);
            newObj.setNumberOfPreparedHosts(this.numberOfPreparedHosts);
            newObj.setNumberOfTier0Gateways(this.numberOfTier0Gateways);
            newObj.setNumberOfTier1Gateways(this.numberOfTier1Gateways);
            newObj.setNumberOfVirtualMachines(this.numberOfVirtualMachines);
            newObj.setRecommendationSessionsTotal(this.recommendationSessionsTotal);
            newObj.setTotalFirewallIpfixProfiles(this.totalFirewallIpfixProfiles);
            return newObj;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        // No constraint validators are passed to the StructType. details is reused, one field
        // after another.
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in the order they are put below. The name details go
        // into a plain HashMap, which keeps no order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Every field, counts included, is an optional string. None is required, and a count
        // travels as text, so nothing at this layer checks that it holds a number or lies in any
        // range.
        fields.put("edge_number_of_edge_node_cpu_cores", new OptionalType(new StringType()));
        // These literals name the wire field, the Java field and its getter and setter as declared
        // above. A rename in the class is not picked up here and has to be repeated by hand.
        details = new StructType.FieldNameDetails("edge_number_of_edge_node_cpu_cores", "edgeNumberOfEdgeNodeCpuCores", "getEdgeNumberOfEdgeNodeCpuCores", "setEdgeNumberOfEdgeNodeCpuCores");
        // Keyed by the details' canonical name; a second put under the same name would replace the
        // first entry.
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("host_number_of_host_node_cpu_cores", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("host_number_of_host_node_cpu_cores", "hostNumberOfHostNodeCpuCores", "getHostNumberOfHostNodeCpuCores", "setHostNumberOfHostNodeCpuCores");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("intelligence_deployed", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("intelligence_deployed", "intelligenceDeployed", "getIntelligenceDeployed", "setIntelligenceDeployed");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("license_edition_type", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("license_edition_type", "licenseEditionType", "getLicenseEditionType", "setLicenseEditionType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("license_key", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("license_key", "licenseKey", "getLicenseKey", "setLicenseKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_raw_core_count_per_host", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("max_raw_core_count_per_host", "maxRawCoreCountPerHost", "getMaxRawCoreCountPerHost", "setMaxRawCoreCountPerHost");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_raw_core_count_per_socket", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("max_raw_core_count_per_socket", "maxRawCoreCountPerSocket", "getMaxRawCoreCountPerSocket", "setMaxRawCoreCountPerSocket");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_socket_count_per_host", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("max_socket_count_per_host", "maxSocketCountPerHost", "getMaxSocketCountPerHost", "setMaxSocketCountPerHost");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mps_number_of_dfw_ids_rules_with_custom_mps_profiles", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("mps_number_of_dfw_ids_rules_with_custom_mps_profiles", "mpsNumberOfDfwIdsRulesWithCustomMpsProfiles", "getMpsNumberOfDfwIdsRulesWithCustomMpsProfiles", "setMpsNumberOfDfwIdsRulesWithCustomMpsProfiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mps_number_of_gateway_ids_rules_with_custom_mps_profiles", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("mps_number_of_gateway_ids_rules_with_custom_mps_profiles", "mpsNumberOfGatewayIdsRulesWithCustomMpsProfiles", "getMpsNumberOfGatewayIdsRulesWithCustomMpsProfiles", "setMpsNumberOfGatewayIdsRulesWithCustomMpsProfiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mps_total_number_of_profiles", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("mps_total_number_of_profiles", "mpsTotalNumberOfProfiles", "getMpsTotalNumberOfProfiles", "setMpsTotalNumberOfProfiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("napp_appliance_version", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("napp_appliance_version", "nappApplianceVersion", "getNappApplianceVersion", "setNappApplianceVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("nsx_deployment_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("nsx_deployment_id", "nsxDeploymentId", "getNsxDeploymentId", "setNsxDeploymentId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("nsx_manager_version", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("nsx_manager_version", "nsxManagerVersion", "getNsxManagerVersion", "setNsxManagerVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("nsx_site_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("nsx_site_id", "nsxSiteId", "getNsxSiteId", "setNsxSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("nta_enabled", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("nta_enabled", "ntaEnabled", "getNtaEnabled", "setNtaEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("num_edge_baremetal_at_minimum_cores", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("num_edge_baremetal_at_minimum_cores", "numEdgeBaremetalAtMinimumCores", "getNumEdgeBaremetalAtMinimumCores", "setNumEdgeBaremetalAtMinimumCores");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("num_edge_baremetal_at_recommended_cores", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("num_edge_baremetal_at_recommended_cores", "numEdgeBaremetalAtRecommendedCores", "getNumEdgeBaremetalAtRecommendedCores", "setNumEdgeBaremetalAtRecommendedCores");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("num_edge_large_factor", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("num_edge_large_factor", "numEdgeLargeFactor", "getNumEdgeLargeFactor", "setNumEdgeLargeFactor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("num_edge_medium_factor", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("num_edge_medium_factor", "numEdgeMediumFactor", "getNumEdgeMediumFactor", "setNumEdgeMediumFactor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("num_edge_small_factor", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("num_edge_small_factor", "numEdgeSmallFactor", "getNumEdgeSmallFactor", "setNumEdgeSmallFactor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("num_edge_xlarge_factor", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("num_edge_xlarge_factor", "numEdgeXlargeFactor", "getNumEdgeXlargeFactor", "setNumEdgeXlargeFactor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_dfw_rules", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_dfw_rules", "numberOfDfwRules", "getNumberOfDfwRules", "setNumberOfDfwRules");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_firewall_rules", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_firewall_rules", "numberOfFirewallRules", "getNumberOfFirewallRules", "setNumberOfFirewallRules");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_ids_gateway_rules", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_ids_gateway_rules", "numberOfIdsGatewayRules", "getNumberOfIdsGatewayRules", "setNumberOfIdsGatewayRules");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_ids_security_policies", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_ids_security_policies", "numberOfIdsSecurityPolicies", "getNumberOfIdsSecurityPolicies", "setNumberOfIdsSecurityPolicies");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_nsgroups", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_nsgroups", "numberOfNsgroups", "getNumberOfNsgroups", "setNumberOfNsgroups");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_prepared_hosts", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_prepared_hosts", "numberOfPreparedHosts", "getNumberOfPreparedHosts", "setNumberOfPreparedHosts");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_tier_0_gateways", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_tier_0_gateways", "numberOfTier0Gateways", "getNumberOfTier0Gateways", "setNumberOfTier0Gateways");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_tier_1_gateways", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_tier_1_gateways", "numberOfTier1Gateways", "getNumberOfTier1Gateways", "setNumberOfTier1Gateways");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("number_of_virtual_machines", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("number_of_virtual_machines", "numberOfVirtualMachines", "getNumberOfVirtualMachines", "setNumberOfVirtualMachines");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("recommendation_sessions_total", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("recommendation_sessions_total", "recommendationSessionsTotal", "getRecommendationSessionsTotal", "setRecommendationSessionsTotal");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("total_firewall_ipfix_profiles", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("total_firewall_ipfix_profiles", "totalFirewallIpfixProfiles", "getTotalFirewallIpfixProfiles", "setTotalFirewallIpfixProfiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The first argument is the model's canonical name as a literal. The ordered field map and
        // the name details built above are passed in as they are.
        return new StructType("com.vmware.nsx_policy.model.additional_metadata", fields, AdditionalMetadata.class, validators, false, null, fieldNameDetails, null, null);
    }

}
