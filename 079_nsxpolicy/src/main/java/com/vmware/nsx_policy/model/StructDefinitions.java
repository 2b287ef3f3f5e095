package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    public static final StructType ALBControllerUser_2 = ALBControllerUser.__initStructType();
    public static final StructType ALBControllerVcenterServerCreationRequest_2 = ALBControllerVcenterServerCreationRequest.__initStructType();
    public static final StructType IPSubnet_2 = IPSubnet.__initStructType();
    public static final StructType IPsecVPNIKESessionSummary_2 = IPsecVPNIKESessionSummary.__initStructType();
    public static final StructType LBConnectionDropAction_2 = LBConnectionDropAction.__initStructType();
    public static final StructType LBCookieTime_2 = LBCookieTime.__initStructType();
    public static final StructType LBSelectPoolAction_2 = LBSelectPoolAction.__initStructType();
    public static final StructType LBServerSslProfileBinding_2 = LBServerSslProfileBinding.__initStructType();
    public static final StructType LBVariablePersistenceLearnAction_2 = LBVariablePersistenceLearnAction.__initStructType();
    public static final StructType LBVariablePersistenceOnAction_2 = LBVariablePersistenceOnAction.__initStructType();
    public static final StructType RAConfig_2 = RAConfig.__initStructType();
    public static final StructType VDSFolderState_2 = VDSFolderState.__initStructType();
    public static final StructType additionalMetadata = AdditionalMetadata.__initStructType();
    public static final StructType allocationBasedOnFailureDomain = AllocationBasedOnFailureDomain.__initStructType();
    public static final StructType allocationDetails = AllocationDetails.__initStructType();
    public static final StructType automaticHealthCheckToggle = AutomaticHealthCheckToggle.__initStructType();
    public static final StructType bridgeEndpointStatus = BridgeEndpointStatus.__initStructType();
    public static final StructType commonAgentEndpointInfo = CommonAgentEndpointInfo.__initStructType();
    public static final StructType dataPathL3 = DataPathL3.__initStructType();
    public static final StructType dhcpV6Lease = DhcpV6Lease.__initStructType();
    public static final StructType dhcpv4 = Dhcpv4.__initStructType();
    public static final StructType dhcpv6 = Dhcpv6.__initStructType();
    public static final StructType directoryEventLogServerStatus = DirectoryEventLogServerStatus.__initStructType();
    public static final StructType federationQueueInfo = FederationQueueInfo.__initStructType();
    public static final StructType gatewayReallocationRequestParameters = GatewayReallocationRequestParameters.__initStructType();
    public static final StructType gatewayRecoverySiteConfig = GatewayRecoverySiteConfig.__initStructType();
    public static final StructType hostScrxMonitorStats = HostScrxMonitorStats.__initStructType();
    public static final StructType hostScrxResizeStatus = HostScrxResizeStatus.__initStructType();
    public static final StructType identityFirewallStoreSyncObject = IdentityFirewallStoreSyncObject.__initStructType();
    public static final StructType identityFirewallStoreSyncRequest = IdentityFirewallStoreSyncRequest.__initStructType();
    public static final StructType idsContainerClusterFlowDetails = IdsContainerClusterFlowDetails.__initStructType();
    public static final StructType idsContainerList = IdsContainerList.__initStructType();
    public static final StructType idsSignatureRateFilter = IdsSignatureRateFilter.__initStructType();
    public static final StructType ingressBroadcastRateLimiter = IngressBroadcastRateLimiter.__initStructType();
    public static final StructType ingressRateLimiter = IngressRateLimiter.__initStructType();
    public static final StructType ipamThirdPartyProviderFilterParams = IpamThirdPartyProviderFilterParams.__initStructType();
    public static final StructType objectRolePermissionGroup = ObjectRolePermissionGroup.__initStructType();
    public static final StructType odsRunbookInvocationStatus = OdsRunbookInvocationStatus.__initStructType();
    public static final StructType pluginStatusEntry = PluginStatusEntry.__initStructType();
    public static final StructType pnicsTransmittedReceivedPackets = PnicsTransmittedReceivedPackets.__initStructType();
    public static final StructType policyNATRuleCounters = PolicyNATRuleCounters.__initStructType();
    public static final StructType policyVmDeploymentConfig = PolicyVmDeploymentConfig.__initStructType();
    public static final StructType portAttachment = PortAttachment.__initStructType();
    public static final StructType rawCoreCount = RawCoreCount.__initStructType();
    public static final StructType rdPerEdgeEntry = RdPerEdgeEntry.__initStructType();
    public static final StructType rdPerEdgeMapping = RdPerEdgeMapping.__initStructType();
    public static final StructType realizedIp = RealizedIp.__initStructType();
    public static final StructType resourceLink = ResourceLink.__initStructType();
    public static final StructType ruleTemplate = RuleTemplate.__initStructType();
    public static final StructType selfResourceLink = SelfResourceLink.__initStructType();
    public static final StructType shaEsxHealthMonitorConfig = ShaEsxHealthMonitorConfig.__initStructType();
    public static final StructType shaEsxObsrvAlarmsMonitorConfig = ShaEsxObsrvAlarmsMonitorConfig.__initStructType();
    public static final StructType shaEsxObsrvDatapathTrafficStatsMonitorConfig = ShaEsxObsrvDatapathTrafficStatsMonitorConfig.__initStructType();
    public static final StructType staticIpv6List = StaticIpv6List.__initStructType();
    public static final StructType staticIpv6ListSpec = StaticIpv6ListSpec.__initStructType();
    public static final StructType tag = Tag.__initStructType();
    public static final StructType tier0InterfacePimConfig = Tier0InterfacePimConfig.__initStructType();
    public static final StructType traceflowObservationReplicationLogical = TraceflowObservationReplicationLogical.__initStructType();
    public static final StructType vpcDhcpAdvancedConfig = VpcDhcpAdvancedConfig.__initStructType();
    public static final StructType vpcDhcpRelayConfig = VpcDhcpRelayConfig.__initStructType();
    public static final StructType vpcDnsForwarderStatus = VpcDnsForwarderStatus.__initStructType();
}
