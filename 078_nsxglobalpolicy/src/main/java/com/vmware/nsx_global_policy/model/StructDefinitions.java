package com.vmware.nsx_global_policy.model;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each field runs the binding class's __initStructType once, when this class is initialized.
     * The _getType and _getClassType methods of each binding return these same instances. An
     * __initStructType must not read fields of this class, since while this class is initializing
     * they are still null.
     */
    public static final StructType autoUpdateErrorsOnAirgappedSitesListResult = AutoUpdateErrorsOnAirgappedSitesListResult.__initStructType();
    public static final StructType configOnboardingConflictRequest = ConfigOnboardingConflictRequest.__initStructType();
    public static final StructType configOnboardingConflictStatus = ConfigOnboardingConflictStatus.__initStructType();
    public static final StructType configOnboardingRequest = ConfigOnboardingRequest.__initStructType();
    public static final StructType configOnboardingStatus = ConfigOnboardingStatus.__initStructType();
    public static final StructType dhcpDeleteLeases = DhcpDeleteLeases.__initStructType();
    public static final StructType fullSyncState = FullSyncState.__initStructType();
    public static final StructType globalDfwConfiguration = GlobalDfwConfiguration.__initStructType();
    public static final StructType globalDfwConfigurationListResult = GlobalDfwConfigurationListResult.__initStructType();
    public static final StructType globalIdsSettings = GlobalIdsSettings.__initStructType();
    public static final StructType globalManager = GlobalManager.__initStructType();
    public static final StructType globalManagerListResult = GlobalManagerListResult.__initStructType();
    public static final StructType identityFirewallStoreSyncRequest = IdentityFirewallStoreSyncRequest.__initStructType();
    public static final StructType idsSignatureStatus = IdsSignatureStatus.__initStructType();
    /**
     * These two names keep the class name's capitals and end in _2, unlike the lower-camel names
     * around them. The binding classes and any callers must use them exactly as spelled.
     */
    public static final StructType IPReputationSiteMapping_2 = IPReputationSiteMapping.__initStructType();
    public static final StructType IPReputationSiteMappingListResult_2 = IPReputationSiteMappingListResult.__initStructType();
    public static final StructType ipv6DadProfile = Ipv6DadProfile.__initStructType();
    public static final StructType ipv6DadProfileListResult = Ipv6DadProfileListResult.__initStructType();
    public static final StructType ipv6NdraProfile = Ipv6NdraProfile.__initStructType();
    public static final StructType ipv6NdraProfileListResult = Ipv6NdraProfileListResult.__initStructType();
    public static final StructType policyExcludeList = PolicyExcludeList.__initStructType();
    public static final StructType policyResourceReference = PolicyResourceReference.__initStructType();
    public static final StructType securityLicenseUsageReport = SecurityLicenseUsageReport.__initStructType();
    /**
     * Each field name is its class name with a lower-case first letter. A binding class returns
     * its own field from _getType, so renaming one here means changing that class as well.
     */
    public static final StructType segment = Segment.__initStructType();
    public static final StructType segmentDiscoveryProfileBindingMap = SegmentDiscoveryProfileBindingMap.__initStructType();
    public static final StructType segmentDiscoveryProfileBindingMapListResult = SegmentDiscoveryProfileBindingMapListResult.__initStructType();
    public static final StructType segmentListResult = SegmentListResult.__initStructType();
    public static final StructType site = Site.__initStructType();
    public static final StructType siteListResult = SiteListResult.__initStructType();
    public static final StructType siteOnboardingPreference = SiteOnboardingPreference.__initStructType();
    public static final StructType siteToElsServerMapping = SiteToElsServerMapping.__initStructType();
    public static final StructType siteToElsServerMappingListResult = SiteToElsServerMappingListResult.__initStructType();
    public static final StructType siteToLdapServerMapping = SiteToLdapServerMapping.__initStructType();
    public static final StructType siteToLdapServerMappingListResult = SiteToLdapServerMappingListResult.__initStructType();
    public static final StructType tier1Interface = Tier1Interface.__initStructType();
    public static final StructType tier1InterfaceListResult = Tier1InterfaceListResult.__initStructType();
    public static final StructType vtisBundleInfo = VtisBundleInfo.__initStructType();
}
