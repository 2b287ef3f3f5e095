/*
 * Holds one connection to an NSX-T manager: the credentials, the trust settings, a vAPI REST
 * client created on first use, and a large set of operation objects that are each built around
 * this connection. A caller in the same package constructs the connection and then calls
 * initializeOperators to build the operation objects. It may then call initializeShim, which reads
 * the manager's product version and, when that version is at or above a given baseline, swaps five
 * manager-side operators for versions backed by policy handlers. getApiClient creates the
 * ApiClient under a lock shared by every instance and reuses it until close. The operator
 * accessors hand back stored objects, except three that construct a new object on each call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static java.util.Objects.requireNonNull;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.client.ApiClients;
import com.vmware.vapi.client.Configuration;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.internal.protocol.client.rest.authn.BasicAuthenticationAppender;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vcf.common.nsxt.services.util.NsxtVersionUtil;
import com.vmware.vcf.secure.https.vapi.VapiHttpConfiguration;

import java.io.Closeable;
import java.io.IOException;
import java.security.cert.Certificate;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

/**
 * The connector to various services (hosted by nsx-t manager) through the API layer.
 */
@Slf4j
public class ApiConnection implements Closeable {
    /**
     * Fixed port that getApiClient joins to the hostname when it builds the manager URL. It is the
     * same for every connection and is public, so other classes can read it.
     */
    public static final int TCP_PORT = 443;

    /**
     * Static, so a single monitor is shared by every ApiConnection in the JVM. Creating the client
     * in getApiClient and closing it in close therefore block the same steps on all other
     * connections, not only on this one.
     */
    private static final Object LOCK = new Object();

    /**
     * Starts false and is only ever set to true, by preferPolicyOverMp(String) when the version
     * check passes. No code in this class sets it back to false, so it records whether
     * initializeShim has chosen policy handlers at least once.
     */
    private boolean preferPolicyOverMp =  false;

    /**
     * Every operation field from here down is private and stays null until initializeOperators
     * assigns it. Nearly all of them are built with this connection as their only constructor
     * argument. The ApiClient-only constructor never assigns them.
     */
    private ClusterOperations clusterOperations;
    private EdgeClusterOperations edgeClusterOperations;
    private EdgeHAProfileOperations edgeHAProfileOperations;
    private PolicyEdgeClusterOperations policyEdgeClusterOperations;
    private PolicyEdgeClusterNodeOperations policyEdgeClusterNodeOperations;
    private FabricComputeCollectionOperations fabricComputeCollectionOperations;
    private FabricComputeManagerOperations fabricComputeManagerOperations;
    private FabricHostNodeOperations fabricHostNodeOperations;
    private FabricMemberListOperations fabricMemberListOperations;
    /**
     * The tier-0 and tier-1 global infra objects are separate from tier0Operations and
     * tier1Operations further down; each has its own accessor, tier0sGlobalInfra and
     * tier1sGlobalInfra.
     */
    private Tier0GlobalInfraOperations tier0GlobalInfraOperations;
    private Tier1GlobalInfraOperations tier1GlobalInfraOperations;
    private HostSwitchProfileOperations hostSwitchProfileOperations;
    private PolicyHostSwitchProfileOperations policyHostSwitchProfileOperations;
    private IpPoolOperations ipPoolOperations;
    private IpBlockOperations ipBlockOperations;
    private SegmentOperations segmentOperations;
    /**
     * The field name localGlobalSegmentOperations does not follow the type name
     * GlobalScopeLocalSegmentOperations; the matching accessor is localGlobalSegments().
     */
    private GlobalScopeLocalSegmentOperations localGlobalSegmentOperations;
    private SegmentPortOperations segmentPortOperations;
    private Tier0Operations tier0Operations;
    private Tier0StateOperations tier0StateOperations;
    private Tier1StateOperations tier1StateOperations;
    private Tier0BgpNeighborOperations tier0BgpNeighborOperations;
    private Tier0BgpRoutingConfigOperations tier0BgpRoutingConfigOperations;
    private Tier0RoutingTableOperations tier0RoutingTableOperations;
    private Tier0BgpNeighborConfigOperations tier0BgpNeighborConfigOperations;
    /**
     * The field is serviceOperations but its type is NodeServiceOperations, and the accessor
     * nodeServices() returns it. getManagerServiceOperator returns a different object,
     * managerServiceOperator.
     */
    private NodeServiceOperations serviceOperations;
    private ServiceInsertionOperations serviceInsertionOperations;
    private DeploymentOperations deploymentOperations;
    private Tier0InterfaceOperations tier0InterfaceOperations;
    private Tier0LocaleServicesOperations tier0LocaleServicesOperations;
    private Tier0BgpNeighborStatusOperations tier0BgpNeighborStatusOperations;
    private TransportZoneOperations transportZoneOperations;
    private PolicyTransportZoneOperations policyTransportZoneOperations;
    private TransportNodeOperations transportNodeOperations;
    private TransportNodeProfileOperations transportNodeProfileOperations;

    private PolicyHostTransportNodeProfileOperations policyHostTransportNodeProfileOperations;

    private CertificateOperations certificateOperations;
    private ServiceCertificateOperations serviceCertificateOperations;

    private TelemetryOperations telemetryOperations;

    private NameServerOperations nameServerOperations;

    private NtpServerOperations ntpServerOperations;

    private PrincipalIdentityOperations principalIdentityOperations;

    private NiocProfileOperations niocProfileOperations;

    private LicenseOperations licenseOperations;

    /**
     * Exposed through clusterCertServices(); it is a separate object from
     * managerClusterCertOperator, which getManagerClusterCertOperator returns.
     */
    private ClusterCertificateOperations clusterCertOperations;

    private NodeUserOperations nodeUserOperations;

    private NodeVersionOperations nodeVersionOperations;

    /**
     * The field certOperations holds NodeCertOperations and is returned by nodeCertServices(). It
     * is distinct from managerCertOperator, which has the type NsxtManagerCertOperations.
     */
    private NodeCertOperations certOperations;

    private TransportNodeCollectionOperations transportNodeCollectionsOperations;

    private BackupOperations backupOperations;

    private LbServicesOperations lbServicesOperations;
    private LbVirtualServersOperations lbVirtualServersOperations;
    private LbMonitorProfilesOperations lbMonitorProfilesOperations;
    private LbPersistenceProfilesOperations lbPersistenceProfilesOperations;
    private LbAppProfilesOperations lbAppProfilesOperations;
    private LbServerSslProfilesOperations lbServerSslProfilesOperations;
    private LbClientSslProfilesOperations lbClientSslProfilesOperations;
    private LbPoolsOperations lbPoolsOperations;

    private Tier1Operations tier1Operations;
    private Tier1LocaleServicesOperations tier1LocaleServicesOperations;
    private Tier1InterfaceOperations tier1InterfaceOperations;
    private Tier1StaticRoutesOperations tier1StaticRoutesOperations;
    /**
     * oidcOperation (singular) holds OpenIdConnectOperations, while oidcOperations (plural)
     * further down holds NsxtManagerOidcOperations. They have different accessors, oidcOperation()
     * and getManagerOidcOperator, so take care when you edit either one.
     */
    private OpenIdConnectOperations oidcOperation;
    private ErrorResolverOperations errorResolverOperations;
    private FabricOperations fabricOperations;
    private SecurityPoliciesOperations securityPoliciesOperations;
    private SecurityGlobalsConfigOperations securityGlobalsConfigOperations;
    private RealizedEntityOperations realizedEntityOperations;
    private RealizedGlobalEntityOperations realizedGlobalEntityOperations;

    /**
     * Fields from here hold the Nsxt-prefixed operators. Five of them may be replaced by
     * initializeShim after initializeOperators has filled them: host switch, transport node,
     * transport node profile, transport zone and transport node collection.
     */
    private NsxtManagerFabricOperations nsxtManagerFabricOperations;
    private NsxtManagerBrownfieldDiscovery brownfieldDiscoveryOperator;
    private NsxtManagerClusterOperations clusterOperator;
    private NsxtManagerEdgeClusterOperations edgeClusterOperator;
    /**
     * The field name edgeHAProfiles matches the accessor edgeHAProfiles(), but that method returns
     * edgeHAProfileOperations. This NsxtManagerEdgeHAProfileOperations field is returned only by
     * getEdgeHAProfilesOperator.
     */
    private NsxtManagerEdgeHAProfileOperations edgeHAProfiles;
    /**
     * Like edgeHAProfiles, the field name matches the accessor policyEdgeClusters(), which returns
     * a different field. This one is returned by getPolicyEdgeClustersOperator.
     */
    private NsxtPolicyManagerEdgeClusterOperations policyEdgeClusters;
    private NsxtManagerOidcOperations oidcOperations;
    /**
     * The field edgeClusterNodes holds NsxtPolicyManagerEdgeClusterNodeOperations and is returned
     * by getEdgeClusterNodes. policyEdgeClusterNodes() returns the separate
     * PolicyEdgeClusterNodeOperations object.
     */
    private NsxtPolicyManagerEdgeClusterNodeOperations edgeClusterNodes;
    /**
     * initializeShim replaces this with an instance wrapping
     * NsxtManagerHostSwitchOperationsPolicyHandler when the manager version meets the policy
     * baseline. Otherwise it keeps the single-argument instance from initializeOperators.
     */
    private NsxtManagerHostSwitchOperations hostSwitchOperator;
    private NsxtManagerIpPoolOperations ipPoolOperator;
    private NsxtManagerLogicalSwitchOperations logicalSwitchesOperator;
    /**
     * The transport node, transport node profile, transport zone and transport node collection
     * operators on this line and the three below are the other four fields that initializeShim may
     * rebuild with a policy handler.
     */
    private NsxtManagerTransportNodeOperations transportNodesOperator;
    private NsxtManagerTransportNodeProfileOperations transportNodeProfilesOperator;
    private NsxtManagerTransportZoneOperations transportZonesOperator;
    private NsxtManagerTrasportNodeCollectionOperations trasportNodeCollectionsOperator;
    private NsxtManagerDeploymentOperations managerDeploymentOperator;
    private NsxtPolicyManagerSegmentOperations policyManagerSegmentOperator;
    private NsxtPolicyManagerSegmentPortOperations policyManagerSegmentPortOperator;
    private NsxtPolicyManagerTier0Operations policyManagerTier0Operator;
    private NsxtPolicyManagerTier0BgpNeighborOperations policyManagerTier0BgpNeighborOperator;
    private NsxtPolicyManagerTier0BgpRoutingConfigOperations policyManagerTier0BgpRoutingConfigOperator;
    private NsxtPolicyEdgeTransportNodeOperations policyEdgeTransportNodeOperator;
    private NsxtManagerTrustOperations managerTrustOperator;
    private NsxtPolicyManagerTier0InterfaceOperations policyManagerTier0InterfaceOperator;
    private NsxtPolicyManagerTier0LocaleServicesOperations policyManagerTier0LocaleServicesOperator;
    private NsxtPolicyManagerTier0RoutingTableOperations policyManagerTier0RoutingTableOperator;
    private NsxtManagerIpBlockOperations managerIpBlockOperator;
    private NsxtManagerServiceOperations managerServiceOperator;
    private NsxtManagerCertOperations managerCertOperator;
    private NsxtManagerTelemetryOperations managerTelemetryOperator;
    /**
     * Assigned before managerLoadBalancerOperator in initializeOperators, because that operator
     * receives this instance as its second constructor argument.
     */
    private NsxtManagerLoadBalancerProfilesOperations managerLoadBalancerProfilesOperator;
    private NsxtManagerLoadBalancerOperations managerLoadBalancerOperator;
    private NsxtManagerAdvancedLoadBalancerOperations managerAdvancedLoadBalancerOperator;
    private NsxtManagerLicenseOperations managerLicenseOperator;
    private NsxtManagerNtpServerOperations managerNtpServerOperator;
    private NsxtManagerNameServerOperations managerNameServerOperator;
    private NsxtManagerNiocProfileOperations managerNiocProfileOperator;
    private NsxtTier1RouterOperations tier1RouterOperator;
    private NsxtManagerBackupOperations managerBackupOperator;
    private NsxtPolicyManagerTier1LocaleServicesOperations managerTier1LocaleServicesOperator;
    private NsxtManagerClusterCertOperations managerClusterCertOperator;
    private NsxtPolicyManagerTier1InterfaceOperations policyManagerTier1InterfaceOperator;
    private NsxtManagerSecurityGlobalConfigOperations nsxSecurityGlobalConfigOperator;
    private NsxtPolicyInfraRealizedEntityOperations policyInfraRealizedEntityOperator;
    private NsxtManagerServiceInsertionOperations managerServiceInsertionOperator;
    private NsxtManagerNodeUserOperations nsxtManagerNodeUserOperations;
    private NsxtManagerVersionOperations nsxtManagerVersionOperator;
    private EulaOperation eulaOperation;

    private GlobalManagerOperations globalManagerOperations;
    private SiteOperations siteOperations;

    private EulaServiceOperations eulaServiceOperator;

    private InstallUpgradeOperations installUpgradeOperator;

    private NsxtAuditOperations nsxtAuditOperator;

    private NsxtManagerLCMBackupOperations nsxtManagerLCMBackupOperator;

    private UpgradeCoordinatorOperations upgradeCoordinatorOperator;

    private UpgradeOperations upgradeOperator;

    private UpgradeUnitGroupOperations upgradeUnitGroupOperator;

    private OnboardingOperations onboardingOperations;

    private PolicyIpAddressPoolOperations policyIpAddressPoolOperations;

    private NsxtManagerPolicyIpAddressPoolOperations nsxtManagerPolicyIpAddressPoolOperator;
    /**
     * There are two pairs of query objects. queryOperator and policyQueryOperator are
     * Nsxt-prefixed operators returned by getQueryOperator and getPolicyQueryOperator;
     * queryOperations and policyQueryOperations are plain objects returned by queryOperations()
     * and policyQueryOperations().
     */
    private NsxtQueryOperations queryOperator;
    private QueryOperations queryOperations;
    private NsxtPolicyQueryOperations policyQueryOperator;
    private PolicyQueryOperations policyQueryOperations;

    private TransportNodeStatusOperations transportNodeStatusOperations;

    
	private PolicyHostTransportNodeOperations policyHostTransportNodeOperations;
    private PolicyEdgeTransportNodeOperations policyEdgeTransportNodeOperations;
    private SubClusterOperations subClusterOperations;
    private PolicyHostTransportNodeCollectionOperations policyHostTransportNodeCollectionOperations;
    /**
     * Returned by getHostTransportNodeCollectionOperator. initializeShim does not touch this
     * field, unlike trasportNodeCollectionsOperator.
     */
    private NsxtManagerPolicyHostTransportNodeCollectionOperations hostTransportNodeCollectionOperator;

    private WatermarkOperations watermarkOperations;
    private NsxtManagerWatermarkOperations nsxtManagerWatermarkOperator;
    private PolicyFirewallOperations policyFirewallOperations;
    
    /**
     * Returned by nsxtManagerPolicyFirewallOperations(), while policyFirewallOperations() returns
     * the plain PolicyFirewallOperations field just above.
     */
    private NsxtManagerPolicyFirewallOperations nsxtManagerPolicyFirewallOperations;
    
    private UserRoleBindingOperations userRoleBindingOperations;
    private UserRoleCloneAndUpdateOperations userRoleCloneAndUpdateOperations;

    private NsxNodeStatusOperations nsxNodeStatusOperations;
    /**
     * The NsxtManager-prefixed node status object is returned by
     * nsxtManagerNodeStatusOperations(), and the plain one above it is returned by
     * nsxNodeStatusOperations().
     */
    private NsxtManagerNodeStatusOperations managerNodeStatusOperations;
    private NsxtManagerNodeOperations managerNodeOperations;

    @Getter
    private AuthPolicyOperations authPolicyOperations;

    @Getter
    private PolicyDistributedVlanConnectionOperations policyDistributedVlanConnectionOperations;

    @Getter
    private PolicyTransitGatewayOperations policyTransitGatewayOperations;

    @Getter
    private PolicyTransitGatewayAttachmentOperations policyTransitGatewayAttachmentOperations;

    @Getter
    private PolicyVpcConnectivityProfileOperations policyVpcConnectivityProfileOperations;

    @Getter
    private PolicyIpAddressBlockOperations policyIpAddressBlockOperations;

    @Getter
    private PolicyOrgAndProjectOperations policyOrgAndProjectOperations;

    @Getter
    private PolicyPrivateTgwIpAddressBlockOperations policyPrivateTgwIpAddressBlockOperations;

    @Getter
    private NsxtManagerVpcTransitGatewayOperations nsxtManagerVpcTransitGatewayOperations;

    @Getter
    private NsxtManagerOrgAndProjectOperations nsxtManagerOrgAndProjectOperations;

    @Getter
    private NsxtManagerVpcConnectivityProfileOperations nsxtManagerVpcConnectivityProfileOperations;

    @Getter
    private PolicyVirtualNetworkApplianceClusterOperations policyVirtualNetworkApplianceClusterOperations;

    /**
     * Lombok names the generated getter after the field, so it is getNodeConfigProfileOperations,
     * not a name taken from the NsxCentralNodeConfigProfileOperations type.
     */
    @Getter
    private NsxCentralNodeConfigProfileOperations nodeConfigProfileOperations;

    private NodeHealthOperations nodeHealthOperations;
    
    private NsxtManagerNodeHealthOperations managerNodeHealthOperations;
    
    /**
     * Hostname of the NSX-T manager to connect to. It can be changed, but the underlying {@link ApiClient} is only
     * instantiated once per connection, so changing the hostname does not redirect an already created ApiClient.
     */
    @Getter
    @Setter
    private String hostname;

    /**
     * Username for the NSX-T manager
     */
    @Getter
    private String username;

    /**
     * Password for the NSX-T manager account {@link #username}
     */
    @Getter
    private String password;

    /**
     * The additional optional config required by vapi
     */
    private VapiHttpConfiguration vapiHttpConfiguration;

    /**
     * Certificate that is trusted by this connection, to use instead of the default certificate manager
     */
    private Certificate certificateToTrust;

    /**
     * If true, then this connection will use {@link #certificateToTrust} instead of the system default certificates.
     */
    private boolean useCustomCert;

    /**
     * Underlying client that is created the first time {@link #getApiClient()} is called and then re-used across every
     * API operation after that. Has to be closed manually.
     */
    private volatile ApiClient apiClient = null;
    

   
    /**
     * Declared after the connection settings, but initializeOperators fills it like the other
     * operators. Its accessor, nsxManagerUserRoleBindingOperations(), is the last method in the
     * class.
     */
    private NsxManagerUserRoleBindingOperations nsxManagerUserRoleBindingOperations;

    /**
     * Package-private constructor with no null checks and no certificate. Nulls are stored as
     * given and only fail later: a null password or vapiHttpConfiguration throws
     * NullPointerException on the first getApiClient call, when toCharArray or httpConfiguration()
     * is invoked. It does not call initializeOperators, so the caller must.
     */
    ApiConnection(final String hostname, final String username, final String password,
            final VapiHttpConfiguration vapiHttpConfiguration) {
        this.hostname = hostname;
        this.username = username;
        this.password = password;
        this.vapiHttpConfiguration = vapiHttpConfiguration;
        // Makes createApiClient take the vapiHttpConfiguration.httpConfiguration() branch, so this
        // connection uses the default trust path.
        this.useCustomCert = false;
        new RemoteEndpoint(hostname, null, null);
    }

    /**
     * Public constructor for a connection that trusts one given certificate. It does not build the
     * operators either, so initializeOperators must still be called before any accessor is used.
     */
    public ApiConnection(final String hostname, final String username, final String password,
            final VapiHttpConfiguration vapiHttpConfiguration, final Certificate certificateToTrust) {
        // requireNonNull returns its argument, so checking and assigning happen together. The
        // first null argument in declaration order throws NullPointerException, and no partly
        // built connection escapes.
        this.hostname = requireNonNull(hostname);
        this.username = requireNonNull(username);
        this.password = requireNonNull(password);
        this.vapiHttpConfiguration = requireNonNull(vapiHttpConfiguration);
        this.certificateToTrust = requireNonNull(certificateToTrust);
        // Once set, every client built for this connection goes through
        // httpConfigurationCustomTrust with certificateToTrust. No method in this class changes
        // the flag.
        this.useCustomCert = true;
    }


    /**
     * This constructor is merely for better unit testing.
     * Any API operations performed on the connection created by this ctor will be executed via the connection
     * represented by the underlying api client.
     *
     * @param apiClient the underlying client configuration used to connect to the nsx-t manager
     */
    ApiConnection(final ApiClient apiClient) {
        // Only the client is stored; hostname, credentials, vapiHttpConfiguration and
        // certificateToTrust stay null, and useCustomCert stays false. Because the field is
        // already non-null, getApiClient returns this client without calling createApiClient, so
        // none of those null values is read there. close() will close this injected client.
        this.apiClient = apiClient;
    }

    /**
     * No constructor calls this, and it must run before any accessor is used and before
     * initializeShim, which reads nodeVersionOperations. Each call builds a fresh set of objects
     * and overwrites the fields. Calling it again after initializeShim therefore resets the five
     * swapped operators to their single-argument versions, while the preferPolicyOverMp flag stays
     * true.
     */
    void initializeOperators(){
        this.clusterOperations = new ClusterOperations(this);
        this.edgeClusterOperations = new EdgeClusterOperations(this);
        this.edgeHAProfileOperations = new EdgeHAProfileOperations(this);
        this.policyEdgeClusterOperations = new PolicyEdgeClusterOperations(this);
        this.policyEdgeClusterNodeOperations = new PolicyEdgeClusterNodeOperations(this);
        this.fabricComputeCollectionOperations = new FabricComputeCollectionOperations(this);
        this.fabricComputeManagerOperations = new FabricComputeManagerOperations(this);
        this.fabricHostNodeOperations = new FabricHostNodeOperations(this);
        this.fabricMemberListOperations = new FabricMemberListOperations(this);
        this.tier0GlobalInfraOperations = new Tier0GlobalInfraOperations(this);
        this.tier1GlobalInfraOperations = new Tier1GlobalInfraOperations(this);
        this.hostSwitchProfileOperations = new HostSwitchProfileOperations(this);
        this.policyHostSwitchProfileOperations = new PolicyHostSwitchProfileOperations(this);
        this.ipPoolOperations = new IpPoolOperations(this);
        this.ipBlockOperations = new IpBlockOperations(this);
        this.queryOperations = new QueryOperations(this);
        this.policyQueryOperations = new PolicyQueryOperations(this);
        this.segmentOperations = new SegmentOperations(this);
        this.localGlobalSegmentOperations = new GlobalScopeLocalSegmentOperations(this);
        this.segmentPortOperations = new SegmentPortOperations(this);
        this.tier0Operations = new Tier0Operations(this);
        this.tier0StateOperations = new Tier0StateOperations(this);
        this.tier1StateOperations = new Tier1StateOperations(this);
        this.tier0BgpNeighborOperations = new Tier0BgpNeighborOperations(this);
        this.tier0BgpRoutingConfigOperations = new Tier0BgpRoutingConfigOperations(this);
        this.tier0RoutingTableOperations = new Tier0RoutingTableOperations(this);
        this.tier0BgpNeighborConfigOperations = new Tier0BgpNeighborConfigOperations(this);
        // The NodeServiceOperations object goes into the field named serviceOperations;
        // nodeServices() reads it back.
        this.serviceOperations = new NodeServiceOperations(this);
        this.serviceInsertionOperations = new ServiceInsertionOperations(this);
        this.deploymentOperations = new DeploymentOperations(this);
        this.tier0InterfaceOperations = new Tier0InterfaceOperations(this);
        this.tier0LocaleServicesOperations = new Tier0LocaleServicesOperations(this);
        this.tier0BgpNeighborStatusOperations = new Tier0BgpNeighborStatusOperations(this);
        this.transportZoneOperations = new TransportZoneOperations(this);
        this.policyTransportZoneOperations = new PolicyTransportZoneOperations(this);
        this.transportNodeOperations = new TransportNodeOperations(this);
        this.transportNodeProfileOperations = new TransportNodeProfileOperations(this);
        this.policyHostTransportNodeProfileOperations = new PolicyHostTransportNodeProfileOperations(this);
        this.certificateOperations = new CertificateOperations(this);
        this.serviceCertificateOperations = new ServiceCertificateOperations(this);
        this.telemetryOperations = new TelemetryOperations(this);
        this.nameServerOperations = new NameServerOperations(this);
        this.ntpServerOperations = new NtpServerOperations(this);
        this.principalIdentityOperations = new PrincipalIdentityOperations(this);
        this.niocProfileOperations = new NiocProfileOperations(this);
        this.licenseOperations = new LicenseOperations(this);
        this.clusterCertOperations = new ClusterCertificateOperations(this);
        this.nodeUserOperations = new NodeUserOperations(this);
        this.nodeVersionOperations = new NodeVersionOperations(this);
        // The NodeCertOperations object is stored in certOperations, which nodeCertServices()
        // returns.
        this.certOperations = new NodeCertOperations(this);
        this.transportNodeCollectionsOperations = new TransportNodeCollectionOperations(this);
        this.backupOperations = new BackupOperations(this);
        this.lbServicesOperations = new LbServicesOperations(this);
        this.lbVirtualServersOperations = new LbVirtualServersOperations(this);
        this.lbMonitorProfilesOperations = new LbMonitorProfilesOperations(this);
        this.lbPersistenceProfilesOperations = new LbPersistenceProfilesOperations(this);
        this.lbAppProfilesOperations = new LbAppProfilesOperations(this);
        this.lbServerSslProfilesOperations = new LbServerSslProfilesOperations(this);
        this.lbClientSslProfilesOperations = new LbClientSslProfilesOperations(this);
        this.lbPoolsOperations = new LbPoolsOperations(this);
        this.tier1Operations = new Tier1Operations(this);
        this.tier1LocaleServicesOperations = new Tier1LocaleServicesOperations(this);
        this.tier1InterfaceOperations = new Tier1InterfaceOperations(this);
        this.tier1StaticRoutesOperations = new Tier1StaticRoutesOperations(this);
        // Singular oidcOperation receives the OpenIdConnectOperations object; the plural
        // oidcOperations is assigned a few lines below with NsxtManagerOidcOperations.
        this.oidcOperation = new OpenIdConnectOperations(this);
        this.errorResolverOperations = new ErrorResolverOperations(this);
        this.fabricOperations = new FabricOperations(this);
        this.securityPoliciesOperations = new SecurityPoliciesOperations(this);
        this.securityGlobalsConfigOperations = new SecurityGlobalsConfigOperations(this);
        this.realizedEntityOperations = new RealizedEntityOperations(this);
        this.realizedGlobalEntityOperations = new RealizedGlobalEntityOperations(this);
        this.nsxtManagerFabricOperations = new NsxtManagerFabricOperations(this);
        this.brownfieldDiscoveryOperator = new NsxtManagerBrownfieldDiscovery(this);
        this.clusterOperator = new NsxtManagerClusterOperations(this);
        this.edgeClusterOperator = new NsxtManagerEdgeClusterOperations(this);
        this.edgeHAProfiles = new NsxtManagerEdgeHAProfileOperations(this);
        this.policyEdgeClusters = new NsxtPolicyManagerEdgeClusterOperations(this);
        this.oidcOperations = new NsxtManagerOidcOperations(this);
        this.edgeClusterNodes = new NsxtPolicyManagerEdgeClusterNodeOperations(this);
        this.hostSwitchOperator = new NsxtManagerHostSwitchOperations(this);
        this.ipPoolOperator = new NsxtManagerIpPoolOperations(this);
        this.logicalSwitchesOperator = new NsxtManagerLogicalSwitchOperations(this);
        // These single-argument instances of the transport node, transport node profile, transport
        // zone and transport node collection operators, together with hostSwitchOperator above,
        // are the defaults that initializeShim may replace.
        this.transportNodesOperator = new NsxtManagerTransportNodeOperations(this);
        this.transportNodeProfilesOperator = new NsxtManagerTransportNodeProfileOperations(this);
        this.transportZonesOperator = new NsxtManagerTransportZoneOperations(this);
        this.trasportNodeCollectionsOperator = new NsxtManagerTrasportNodeCollectionOperations(this);
        this.managerDeploymentOperator = new NsxtManagerDeploymentOperations(this);
        // Assigned after the plain queryOperations and policyQueryOperations above. Each pair
        // member is a separate object, so the plain and Nsxt-prefixed query types keep no
        // reference to each other here.
        this.queryOperator = new NsxtQueryOperations(this);
        this.policyQueryOperator = new NsxtPolicyQueryOperations(this);
        this.policyManagerSegmentOperator = new NsxtPolicyManagerSegmentOperations(this);
        this.policyManagerSegmentPortOperator = new NsxtPolicyManagerSegmentPortOperations(this);
        this.policyManagerTier0Operator = new NsxtPolicyManagerTier0Operations(this);
        this.policyManagerTier0BgpNeighborOperator = new NsxtPolicyManagerTier0BgpNeighborOperations(this);
        this.policyManagerTier0BgpRoutingConfigOperator = new NsxtPolicyManagerTier0BgpRoutingConfigOperations(this);
        this.managerTrustOperator = new NsxtManagerTrustOperations(this);
        this.policyManagerTier0InterfaceOperator = new NsxtPolicyManagerTier0InterfaceOperations(this);
        this.policyManagerTier0LocaleServicesOperator = new NsxtPolicyManagerTier0LocaleServicesOperations(this);
        this.policyManagerTier0RoutingTableOperator = new NsxtPolicyManagerTier0RoutingTableOperations(this);
        this.managerIpBlockOperator = new NsxtManagerIpBlockOperations(this);
        this.managerServiceOperator = new NsxtManagerServiceOperations(this);
        this.managerCertOperator = new NsxtManagerCertOperations(this);
        this.managerTelemetryOperator = new NsxtManagerTelemetryOperations(this);
        this.managerLoadBalancerProfilesOperator = new NsxtManagerLoadBalancerProfilesOperations(this);
        // Order matters here: managerLoadBalancerProfilesOperator was assigned on the line before,
        // so this constructor receives the profiles operator from this call. If the two lines were
        // swapped, it would receive null on the first call, or the previous call's object on a
        // repeat call.
        this.managerLoadBalancerOperator = new NsxtManagerLoadBalancerOperations(this,
                                                                                 this.managerLoadBalancerProfilesOperator);
        this.managerAdvancedLoadBalancerOperator = new NsxtManagerAdvancedLoadBalancerOperations(this);
        this.managerLicenseOperator = new NsxtManagerLicenseOperations(this);
        this.managerNtpServerOperator = new NsxtManagerNtpServerOperations(this);
        this.managerNameServerOperator = new NsxtManagerNameServerOperations(this);
        this.managerNiocProfileOperator = new NsxtManagerNiocProfileOperations(this);
        this.tier1RouterOperator = new NsxtTier1RouterOperations(this);
        this.managerBackupOperator = new NsxtManagerBackupOperations(this);
        this.managerTier1LocaleServicesOperator = new NsxtPolicyManagerTier1LocaleServicesOperations(this);
        this.managerClusterCertOperator = new NsxtManagerClusterCertOperations(this);
        this.policyManagerTier1InterfaceOperator = new NsxtPolicyManagerTier1InterfaceOperations(this);
        this.nsxSecurityGlobalConfigOperator = new NsxtManagerSecurityGlobalConfigOperations(this);
        this.policyInfraRealizedEntityOperator = new NsxtPolicyInfraRealizedEntityOperations(this);
        this.managerServiceInsertionOperator = new NsxtManagerServiceInsertionOperations(this);
        this.nsxtManagerNodeUserOperations = new NsxtManagerNodeUserOperations(this);
        this.nsxtManagerVersionOperator = new NsxtManagerVersionOperations(this);
        // EulaOperation and EulaServiceOperations, assigned three lines below, are distinct types
        // in separate fields, returned by eulaOperation() and getEulaServiceOperator respectively.
        this.eulaOperation = new EulaOperation(this);
        this.globalManagerOperations = new GlobalManagerOperations(this);
        this.siteOperations = new SiteOperations(this);
        this.eulaServiceOperator = new EulaServiceOperations(this);
        this.installUpgradeOperator = new InstallUpgradeOperations(this);
        this.nsxtAuditOperator = new NsxtAuditOperations(this);
        this.nsxtManagerLCMBackupOperator = new NsxtManagerLCMBackupOperations(this);
        this.upgradeCoordinatorOperator = new UpgradeCoordinatorOperations(this);
        this.upgradeOperator = new UpgradeOperations(this);
        this.upgradeUnitGroupOperator = new UpgradeUnitGroupOperations(this);
        onboardingOperations = new OnboardingOperations(this);
        this.policyIpAddressPoolOperations = new PolicyIpAddressPoolOperations(this);
        this.nsxtManagerPolicyIpAddressPoolOperator = new  NsxtManagerPolicyIpAddressPoolOperations(this);
        this.transportNodeStatusOperations = new TransportNodeStatusOperations(this);
        this.policyHostTransportNodeOperations = new PolicyHostTransportNodeOperations(this);
        this.policyEdgeTransportNodeOperations = new PolicyEdgeTransportNodeOperations(this);
        // The Nsxt-prefixed policy edge transport node operator is assigned next to the plain
        // PolicyEdgeTransportNodeOperations built on the line above.
        // getPolicyEdgeTransportNodeOperator and policyEdgeTransportNodeOperations() return them.
        this.policyEdgeTransportNodeOperator = new NsxtPolicyEdgeTransportNodeOperations(this);
        this.subClusterOperations = new SubClusterOperations(this);
        this.policyHostTransportNodeCollectionOperations = new PolicyHostTransportNodeCollectionOperations(this);
        this.hostTransportNodeCollectionOperator = new NsxtManagerPolicyHostTransportNodeCollectionOperations(this);
        this.watermarkOperations = new WatermarkOperations(this);
        this.nsxtManagerWatermarkOperator = new NsxtManagerWatermarkOperations(this);
        this.policyFirewallOperations = new PolicyFirewallOperations(this);
        this.nsxtManagerPolicyFirewallOperations = new NsxtManagerPolicyFirewallOperations(this);
        // From here on, several targets are @Getter fields, so their objects also become reachable
        // through the public Lombok getters once this method has run.
        this.authPolicyOperations = new AuthPolicyOperations(this);
        this.policyDistributedVlanConnectionOperations = new PolicyDistributedVlanConnectionOperations(this);
        this.policyTransitGatewayOperations = new PolicyTransitGatewayOperations(this);
        this.policyTransitGatewayAttachmentOperations = new PolicyTransitGatewayAttachmentOperations(this);
        this.policyVpcConnectivityProfileOperations = new PolicyVpcConnectivityProfileOperations(this);
        this.policyIpAddressBlockOperations = new PolicyIpAddressBlockOperations(this);
        this.policyOrgAndProjectOperations = new PolicyOrgAndProjectOperations(this);
        this.policyPrivateTgwIpAddressBlockOperations = new PolicyPrivateTgwIpAddressBlockOperations(this);
        this.nsxtManagerVpcTransitGatewayOperations = new NsxtManagerVpcTransitGatewayOperations(this);
        userRoleBindingOperations = new UserRoleBindingOperations(this);
        userRoleCloneAndUpdateOperations = new UserRoleCloneAndUpdateOperations(this);
        this.nsxNodeStatusOperations = new NsxNodeStatusOperations(this);
        this.managerNodeStatusOperations = new NsxtManagerNodeStatusOperations(this);
        this.nsxtManagerOrgAndProjectOperations = new NsxtManagerOrgAndProjectOperations(this);
        this.nsxtManagerVpcConnectivityProfileOperations = new NsxtManagerVpcConnectivityProfileOperations(this);
        this.nodeHealthOperations = new NodeHealthOperations(this);
        this.managerNodeHealthOperations = new NsxtManagerNodeHealthOperations(this);
        this.managerNodeOperations = new NsxtManagerNodeOperations(this);
        this.nsxManagerUserRoleBindingOperations = new NsxManagerUserRoleBindingOperations(this);
        this.policyVirtualNetworkApplianceClusterOperations = new PolicyVirtualNetworkApplianceClusterOperations(this);
        // Last assignment. Any operation field added to the class needs a line in this method, or
        // its accessor keeps returning null.
        this.nodeConfigProfileOperations = new NsxCentralNodeConfigProfileOperations(this);
    }


    /**
     * Returns the single client for this connection, creating it on the first call; later calls
     * return the same instance. The null check, the creation and the read all run inside the
     * static LOCK, so when two threads race on first use only one client is built. The result is
     * copied to a local inside the block, so the value returned is the one seen while holding the
     * lock.
     */
    ApiClient getApiClient() {
        ApiClient apiClient;
        synchronized (LOCK) {
            if (this.apiClient == null) {
                // Built from whatever hostname holds at the first call and from TCP_PORT. For
                // hostname mgr01 the string has scheme https, host mgr01 and port 443.
                final String uri = "https://" + hostname + ":" + TCP_PORT;
                // createApiClient also writes the field itself, so this assignment stores the same
                // instance again. The password is handed over as a char array for
                // SecurityContextFactory, and a null password from the package-private constructor
                // throws here.
                this.apiClient = createApiClient(uri, username, password.toCharArray());
                log.debug("Created ApiClient connection to: {}", this.hostname);

            }
            apiClient = this.apiClient;
        }
        return apiClient;
    }

    @Override
    public synchronized void close() throws IOException {
        synchronized (LOCK) {
            // Non-null once getApiClient has run, or from construction when the ApiClient-only
            // constructor was used. If neither happened, close() does nothing.
            if (this.apiClient != null) {
                this.apiClient.close();
                log.debug("Closed ApiClient connection.");
            }
        }
    }

    /**
     * The client that is primarily used to make API requests
     *
     * @param mgrUrl the URL to connect to
     * @param username the username to connect with
     * @param password the password to connect with
     * @return the client to be used for making API requests
     */
    private ApiClient createApiClient(final String mgrUrl, final String username, final char[] password) {
        // Chooses an HTTP configuration from vapiHttpConfiguration according to the trust mode. It
        // then registers that configuration, a stub configuration carrying the credentials and an
        // authenticator in a vAPI Configuration, and asks ApiClients for a REST client at mgrUrl.
        // It runs only from getApiClient while LOCK is held.
        final HttpConfiguration httpConfiguration;
        if (this.useCustomCert) {
            // The public constructor already rejects a null certificate; this second check reports
            // the parameter name if the value is ever null at this point.
            requireNonNull(certificateToTrust, "certificateToTrust");
            httpConfiguration = vapiHttpConfiguration.httpConfigurationCustomTrust(certificateToTrust);
            // The debug line includes the URL, the username and the certificate object, but not
            // the password.
            log.debug("Creating ApiClient to {} with username {} and trusting certificate {}",
                    mgrUrl, username, certificateToTrust);
        } else {
            // Taken by connections from the package-private constructor, where useCustomCert is
            // false; trust then comes from whatever httpConfiguration() returns.
            httpConfiguration = vapiHttpConfiguration.httpConfiguration();
            log.debug("Creating ApiClient to {} with username {}", mgrUrl, username);
        }
        final StubConfiguration stubConfig = new StubConfiguration();
        // The username and the password characters become a user/password security context
        // attached to the stub configuration registered below.
        final ExecutionContext.SecurityContext securityContext =
                SecurityContextFactory.createUserPassSecurityContext(username, password);
        stubConfig.setSecurityContext(securityContext);
        // The three keys are plain strings read by the vAPI client, so a misspelled key compiles
        // without error. The values registered are the chosen HTTP configuration, the stub
        // configuration and a new BasicAuthenticationAppender.
        final Configuration.Builder configBuilder = new Configuration.Builder()
                .register("http.client.config", httpConfiguration)
                .register("vapi.stub.config", stubConfig)
                .register("rest.request.authenticator", new BasicAuthenticationAppender());
        Configuration config = configBuilder.build();
        // The field is assigned directly as well as returned, so getApiClient's own assignment of
        // the return value stores the same instance.
        apiClient = ApiClients.newRestClient(mgrUrl, config);

        return apiClient;
    }

    /*
     * Version (version) of the NSX Product from which policy is prefered over MP
     */
    void initializeShim(final String nsxBaseVersionForPolicy) {

        // Needs initializeOperators first: the version check reads nodeVersionOperations(), which
        // is null before then and would throw NullPointerException. When the check passes, five
        // operator fields are rebuilt with a second constructor argument, a policy handler built
        // on this connection; otherwise the instances from initializeOperators stay. Callers
        // already holding an old operator keep it, since only the fields change.
        if (preferPolicyOverMp(nsxBaseVersionForPolicy)) {
            log.debug("Overriding Mp handlers with policy handlers");
            // Only these five fields change. The plain operation objects such as
            // transportNodeProfileOperations and transportZoneOperations, and every other
            // operator, keep their initializeOperators instances.
            transportNodeProfilesOperator = new NsxtManagerTransportNodeProfileOperations(this,
                    new NsxtManagerTransportNodeProfileOperationsPolicyHandler(this));
            transportZonesOperator = new NsxtManagerTransportZoneOperations(this,
                    new NsxtManagerTransportZoneOperationsPolicyHandler(this));
            transportNodesOperator = new NsxtManagerTransportNodeOperations(this,
                    new NsxtManagerTransportNodeOperationsPolicyHandler(this));
            hostSwitchOperator = new NsxtManagerHostSwitchOperations(this,
                    new NsxtManagerHostSwitchOperationsPolicyHandler(this));
            trasportNodeCollectionsOperator = new NsxtManagerTrasportNodeCollectionOperations(this,
                    new NsxtManagerTransportNodeCollectionOperationsPolicyHandler(this));
      }
    }

    /*
     * Version (version) of the NSX Product from which policy is prefered over MP
     */
    private boolean preferPolicyOverMp(String nsxBaseVersionForPolicy) {
        // Compares the manager's current product version with the given baseline using
        // NsxtVersionUtil. A result of zero, meaning an equal version, or any positive value sets
        // the flag and returns true; a negative result returns false and leaves the flag
        // unchanged. Nothing here catches exceptions, so a failure while reading the version
        // propagates out of initializeShim.
        NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
        // Reads the version through the NodeVersionOperations built in initializeOperators. Its
        // result is dereferenced without a null check, so a null version object here throws
        // NullPointerException.
        final String currentVersion = nodeVersionOperations().getVersion().getProductVersion();

        if (nsxtVersionUtil.compareNsxtVersions(currentVersion, nsxBaseVersionForPolicy) >= 0) {
            log.debug("NSX Version: {}, NSX Version with policy baseline: {}", currentVersion, nsxBaseVersionForPolicy);
            // The only place the flag becomes true. A later call that compares lower does not
            // clear it.
            this.preferPolicyOverMp = true;
            return true;
        }

        // On this path initializeShim installs no policy handlers and the operators from
        // initializeOperators stay.
        return false;
    }

    /**
     * Returns false until initializeShim has run and its version check has passed, so code that
     * reads it earlier takes the MP path.
     */
    boolean preferPolicyOverMp() {
        return this.preferPolicyOverMp;
    }

    /**
     * Every accessor below returns its stored field without a null check, so each yields null if
     * called before initializeOperators, for example on a connection from the ApiClient-only
     * constructor that was never initialized.
     */
    ClusterOperations clusterOperations() {
        return this.clusterOperations;
    }
    /**
     * Returns the plain EdgeClusterOperations. getEdgeClusterOperator returns the separate
     * NsxtManagerEdgeClusterOperations.
     */
    EdgeClusterOperations edgeClusters() {
        return this.edgeClusterOperations;
    }
    /**
     * Returns edgeHAProfileOperations, not the field named edgeHAProfiles; that field is returned
     * by getEdgeHAProfilesOperator.
     */
    EdgeHAProfileOperations edgeHAProfiles() {
        return this.edgeHAProfileOperations;
    }
    /**
     * Returns policyEdgeClusterOperations, not the field named policyEdgeClusters; that field is
     * returned by getPolicyEdgeClustersOperator.
     */
    PolicyEdgeClusterOperations policyEdgeClusters() {
        return this.policyEdgeClusterOperations;
    }
    /**
     * Returns the plain PolicyEdgeClusterNodeOperations. getEdgeClusterNodes returns the
     * NsxtPolicyManagerEdgeClusterNodeOperations object.
     */
    PolicyEdgeClusterNodeOperations policyEdgeClusterNodes() {
        return this.policyEdgeClusterNodeOperations;
    }
    FabricComputeCollectionOperations fabricComputeCollections() {
        return this.fabricComputeCollectionOperations;
    }
    FabricComputeManagerOperations fabricComputeManagers() {
        return this.fabricComputeManagerOperations;
    }
    FabricHostNodeOperations fabricHostNodes() {
        return this.fabricHostNodeOperations;
    }
    FabricMemberListOperations fabricMembers() {
        return this.fabricMemberListOperations;
    }
    Tier0GlobalInfraOperations tier0sGlobalInfra() {
        return this.tier0GlobalInfraOperations;
    }
    Tier1GlobalInfraOperations tier1sGlobalInfra() {
        return this.tier1GlobalInfraOperations;
    }
    /**
     * Returns the plain host switch profile object, which initializeShim never replaces.
     * getHostSwitchOperator returns the operator it may swap.
     */
    HostSwitchProfileOperations hostSwitchProfiles() {
        return this.hostSwitchProfileOperations;
    }
    PolicyHostSwitchProfileOperations policyHostSwitchProfiles() {
        return this.policyHostSwitchProfileOperations;
    }
    IpPoolOperations ipPools() {
        return this.ipPoolOperations;
    }
    IpBlockOperations ipBlocks() {
        return this.ipBlockOperations;
    }
    /**
     * Plain QueryOperations. getQueryOperator returns the Nsxt-prefixed NsxtQueryOperations, a
     * different object.
     */
    QueryOperations queryOperations() {
        return this.queryOperations;
    }
    PolicyQueryOperations policyQueryOperations() {
        return this.policyQueryOperations;
    }
    /**
     * Plain SegmentOperations. getPolicyManagerSegmentOperator returns the
     * NsxtPolicyManagerSegmentOperations object instead.
     */
    SegmentOperations segments() {
        return this.segmentOperations;
    }
    GlobalScopeLocalSegmentOperations localGlobalSegments() {
        return this.localGlobalSegmentOperations;
    }
    SegmentPortOperations segmentPorts() {
        return this.segmentPortOperations;
    }
    Tier0Operations tier0s() {
        return this.tier0Operations;
    }
    Tier0StateOperations tier0State() {
        return this.tier0StateOperations;
    }
    Tier1StateOperations tier1State() {
        return this.tier1StateOperations;
    }
    Tier0BgpNeighborOperations tier0BgpNeighbors() {
        return this.tier0BgpNeighborOperations;
    }
    Tier0BgpRoutingConfigOperations tier0BgpRoutingConfig() {
        return this.tier0BgpRoutingConfigOperations;
    }
    Tier0RoutingTableOperations tier0RoutingTable() {
        return this.tier0RoutingTableOperations;
    }
    Tier0BgpNeighborConfigOperations tier0BgpNeighborConfig() {
        return this.tier0BgpNeighborConfigOperations;
    }
    Tier0BgpNeighborStatusOperations tier0BgpNeighborStatus() {
        return this.tier0BgpNeighborStatusOperations;
    }
    Tier0InterfaceOperations tier0Interfaces() {
        return this.tier0InterfaceOperations;
    }
    Tier0LocaleServicesOperations tier0LocaleServices() {
        return this.tier0LocaleServicesOperations;
    }
    /**
     * The plain transport zone object is not affected by initializeShim. getTransportZonesOperator
     * returns the field that may hold a policy-handler version.
     */
    TransportZoneOperations transportZones() {
        return this.transportZoneOperations;
    }
    PolicyTransportZoneOperations policyTransportZones() {
        return this.policyTransportZoneOperations;
    }
    /**
     * Plain TransportNodeOperations, unchanged by initializeShim, unlike
     * getTransportNodesOperator.
     */
    TransportNodeOperations transportNodes() {
        return this.transportNodeOperations;
    }
    PolicyHostTransportNodeOperations policyHostTransportNodeOperations() {
    	return this.policyHostTransportNodeOperations;
    }
    PolicyEdgeTransportNodeOperations policyEdgeTransportNodeOperations() {
        return this.policyEdgeTransportNodeOperations;
    }
    /**
     * Plain TransportNodeProfileOperations, unchanged by initializeShim, unlike
     * getTransportNodeProfilesOperator.
     */
    TransportNodeProfileOperations transportNodeProfiles() {
        return this.transportNodeProfileOperations;
    }
    PolicyHostTransportNodeProfileOperations policyHostTransportNodeProfiles() {
        return this.policyHostTransportNodeProfileOperations;
    }
    /**
     * Despite the accessor name, it returns deploymentOperations. getManagerDeploymentOperator
     * returns the NsxtManagerDeploymentOperations object.
     */
    DeploymentOperations clusterNodeDeployment() {
        return this.deploymentOperations;
    }
    /**
     * Returns the NodeServiceOperations held in serviceOperations. getManagerServiceOperator
     * returns a different object.
     */
    NodeServiceOperations nodeServices() {
        return this.serviceOperations;
    }
    ServiceInsertionOperations serviceInsertion() {
        return this.serviceInsertionOperations;
    }
    CertificateOperations certificateOperations() {
        return this.certificateOperations;
    }
    ServiceCertificateOperations serviceCertificateOperations() {
        return this.serviceCertificateOperations;
    }

    TelemetryOperations telemetryOperations() {
        return this.telemetryOperations;
    }
    NameServerOperations nameServerOperations() {
        return this.nameServerOperations;
    }
    NtpServerOperations ntpServerOperations() {
        return this.ntpServerOperations;
    }
    PrincipalIdentityOperations principalIdentityOperations() {
        return this.principalIdentityOperations;
    }
    NiocProfileOperations niocProfiles() {
        return this.niocProfileOperations;
    }
    LicenseOperations licenses() {
        return this.licenseOperations;
    }
    /**
     * Returns clusterCertOperations, a ClusterCertificateOperations. getManagerClusterCertOperator
     * returns the NsxtManagerClusterCertOperations object.
     */
    ClusterCertificateOperations clusterCertServices() {
        return this.clusterCertOperations;
    }
    /**
     * Returns nodeUserOperations. The NsxtManager-prefixed user operator comes from
     * getManagerNodeUserOperator.
     */
    NodeUserOperations userOperations() { return this.nodeUserOperations; }

    /**
     * Plain UserRoleBindingOperations. nsxManagerUserRoleBindingOperations() returns the
     * NsxManager-prefixed object.
     */
    UserRoleBindingOperations getUserRoleBindingOperations() { return this.userRoleBindingOperations; }

    UserRoleCloneAndUpdateOperations getUserRoleCloneAndUpdateOperations() { return this.userRoleCloneAndUpdateOperations; }

    /**
     * Also used by preferPolicyOverMp(String) to read the product version, so initializeShim
     * depends on this field already being set.
     */
    NodeVersionOperations nodeVersionOperations() {
        return this.nodeVersionOperations;
    }
    /**
     * Returns certOperations, the NodeCertOperations. getManagerCertOperator returns
     * NsxtManagerCertOperations.
     */
    NodeCertOperations nodeCertServices() {
        return this.certOperations;
    }

    /**
     * Plain collection object, unchanged by initializeShim. getTrasportNodeCollectionsOperator
     * returns the swappable one.
     */
    TransportNodeCollectionOperations transportNodeCollections() {
        return this.transportNodeCollectionsOperations;
    }

    BackupOperations backupOperations() {
        return this.backupOperations;
    }

    LbServicesOperations lbServicesOperations() {
        return this.lbServicesOperations;
    }

    LbVirtualServersOperations lbVirtualServersOperations() {
        return this.lbVirtualServersOperations;
    }

    LbMonitorProfilesOperations lbMonitorProfilesOperations() {
        return this.lbMonitorProfilesOperations;
    }

    LbPersistenceProfilesOperations lbPersistenceProfilesOperations() {
        return this.lbPersistenceProfilesOperations;
    }

    LbAppProfilesOperations lbAppProfilesOperations() {
        return this.lbAppProfilesOperations;
    }

    LbServerSslProfilesOperations lbServerSslProfilesOperations() {
        return this.lbServerSslProfilesOperations;
    }

    LbClientSslProfilesOperations lbClientSslProfilesOperations() {
        return this.lbClientSslProfilesOperations;
    }

    LbPoolsOperations lbPoolsOperations() {
        return this.lbPoolsOperations;
    }

    Tier1Operations tier1Operations() {
        return this.tier1Operations;
    }

    Tier1LocaleServicesOperations tier1LocaleServices() {
        return this.tier1LocaleServicesOperations;
    }

    Tier1InterfaceOperations tier1Interfaces() {
        return this.tier1InterfaceOperations;
    }

    Tier1StaticRoutesOperations tier1StaticRoutes() {
        return this.tier1StaticRoutesOperations;
    }
    /**
     * Returns the EulaOperation field. getEulaServiceOperator returns the separate
     * EulaServiceOperations.
     */
    EulaOperation eulaOperation(){
        return this.eulaOperation;
    }

    /**
     * Returns the singular oidcOperation field, an OpenIdConnectOperations. getManagerOidcOperator
     * returns the plural oidcOperations field.
     */
    OpenIdConnectOperations oidcOperation() {
        return this.oidcOperation;
    }

    ErrorResolverOperations errorResolver() {
        return this.errorResolverOperations;
    }

    FabricOperations fabricOperations() {
        return this.fabricOperations;
    }

    SecurityPoliciesOperations securityPoliciesOperations() {
        return this.securityPoliciesOperations;
    }

    /**
     * The accessor name says GlobalConfig, but the field is securityGlobalsConfigOperations.
     * getNsxSecurityGlobalConfigOperator returns the NsxtManager-prefixed variant.
     */
    SecurityGlobalsConfigOperations securityGlobalConfigOperations() {
        return this.securityGlobalsConfigOperations;
    }

    RealizedEntityOperations realizedEntityOperations() {
        return this.realizedEntityOperations;
    }

    RealizedGlobalEntityOperations realizedGlobalEntityOperations() {
        return this.realizedGlobalEntityOperations;
    }

    /**
     * Return an object wrapping all the nsx manager fabric operations.
     *
     * @return an object wrapping all the nsx manager fabric operations.
     */
    NsxtManagerFabricOperations fabric() {
        // Returns nsxtManagerFabricOperations, not the plain FabricOperations that
        // fabricOperations() returns.
        return this.nsxtManagerFabricOperations;
    }

    /**
     * Manager Deployment Operations {@link NsxtManagerDeploymentOperations}
     * @return
     */
    NsxtManagerDeploymentOperations getManagerDeploymentOperator() {
        return this.managerDeploymentOperator;
    }

    /**
     * Get Query Operator for MP
     * @return
     */
    NsxtQueryOperations getQueryOperator() {
        return this.queryOperator;
    }

    /**
     * Get Query Operator for Policy
     * @return
     */
    NsxtPolicyQueryOperations getPolicyQueryOperator() {
        return this.policyQueryOperator;
    }

    /**
     * Segment Operator for MP
     * @return
     */
    NsxtPolicyManagerSegmentOperations getPolicyManagerSegmentOperator() {
        // Returns the NsxtPolicyManagerSegmentOperations instance from initializeOperators. The
        // plain SegmentOperations comes from segments().
        return this.policyManagerSegmentOperator;
    }

    /**
     * Segment Port Operator for MP
     * @return
     */
    NsxtPolicyManagerSegmentPortOperations getPolicyManagerSegmentPortOperator() {
        // Returns the NsxtPolicyManagerSegmentPortOperations instance. segmentPorts() returns the
        // plain SegmentPortOperations.
        return this.policyManagerSegmentPortOperator;
    }

    /**
     * Tier0 Operator for MP
     * @return
     */
    NsxtPolicyManagerTier0Operations getPolicyManagerTier0Operator() {
        // Returns the NsxtPolicyManagerTier0Operations instance. tier0s() returns the plain
        // Tier0Operations.
        return this.policyManagerTier0Operator;
    }

    /**
     * Tier0 BgpNeighbor Operator for MP
     * @return
     */
    NsxtPolicyManagerTier0BgpNeighborOperations getPolicyManagerTier0BgpNeighborOperator() {
        return this.policyManagerTier0BgpNeighborOperator;
    }

    /**
     * Tier0 BgpRoutingConfig Operator for MP
     * @return
     */
    NsxtPolicyManagerTier0BgpRoutingConfigOperations getPolicyManagerTier0BgpRoutingConfigOperator() {
        return this.policyManagerTier0BgpRoutingConfigOperator;
    }

    /**
     * Returns {@link NsxtManagerTrustOperations}
     * @return
     */
    NsxtManagerTrustOperations getManagerTrustOperator() {
        return this.managerTrustOperator;
    }

    /**
     * Tier0 Interface Operator for MP
     * @return
     */
    NsxtPolicyManagerTier0InterfaceOperations getPolicyManagerTier0InterfaceOperator() {
        return this.policyManagerTier0InterfaceOperator;
    }

    /**
     * Tier0 LocaleServices Operator for MP
     * @return
     */
    NsxtPolicyManagerTier0LocaleServicesOperations getPolicyManagerTier0LocaleServicesOperator() {
        return this.policyManagerTier0LocaleServicesOperator;
    }

    /**
     * Tier0 Routing Operator for MP
     */
    NsxtPolicyManagerTier0RoutingTableOperations getPolicyManagerTier0RoutingTableOperator() {
        // Returns the NsxtPolicyManagerTier0RoutingTableOperations instance. tier0RoutingTable()
        // returns the plain routing table object.
        return this.policyManagerTier0RoutingTableOperator;
    }

    /**
     * ipBlock Operator for MP
     * @return
     */
    NsxtManagerIpBlockOperations getManagerIpBlockOperator() {
        return this.managerIpBlockOperator;
    }

    /**
     * Returns {@link NsxtManagerServiceOperations}
     * @return
     */
    NsxtManagerServiceOperations getManagerServiceOperator() {
        return this.managerServiceOperator;
    }

    /**
     * Return {@link NsxtManagerCertOperations}
     * @return
     */
    NsxtManagerCertOperations getManagerCertOperator() {
        return this.managerCertOperator;
    }

    /**
     * Return {@link NsxtManagerTelemetryOperations}
     * @return
     */
    NsxtManagerTelemetryOperations getManagerTelemetryOperator() {
        return this.managerTelemetryOperator;
    }

    /**
     * Get {@link NsxtManagerLoadBalancerProfilesOperations}
     * @return
     */
    NsxtManagerLoadBalancerProfilesOperations getManagerLoadBalancerProfilesOperator() {
        return this.managerLoadBalancerProfilesOperator;
    }

    /**
     * Get {@link NsxtManagerLoadBalancerOperations}
     * @return
     */
    NsxtManagerLoadBalancerOperations getManagerLoadBalancerOperator() {
        // This operator was constructed with the profiles operator returned by
        // getManagerLoadBalancerProfilesOperator, so both accessors reach the same profiles
        // instance.
        return this.managerLoadBalancerOperator;
    }

    /**
     * Get {@link NsxtManagerAdvancedLoadBalancerOperations}
     * @return
     */
    NsxtManagerAdvancedLoadBalancerOperations getManagerAdvancedLoadBalancerOperator() {
        return this.managerAdvancedLoadBalancerOperator;
    }

    /**
     * Get {@link NsxtManagerLicenseOperations}
     * @return
     */
    NsxtManagerLicenseOperations getManagerLicenseOperator() {
        return this.managerLicenseOperator;
    }
    /**
     * Get {@link NsxtManagerNtpServerOperations}
     * @return
     */
    NsxtManagerNtpServerOperations getManagerNtpServerOperator() {
        return this.managerNtpServerOperator;
    }

    /**
     * Get {@link NsxtManagerNameServerOperations}
     * @return
     */
    NsxtManagerNameServerOperations getManagerNameServerOperator() {
        return this.managerNameServerOperator;
    }

    /**
     * Get {@link NsxtManagerNiocProfileOperations}
     * @return
     */
    NsxtManagerNiocProfileOperations getManagerNiocProfileOperator() {
        return this.managerNiocProfileOperator;
    }

    /**
     * Get {@link NsxtTier1RouterOperations}
     * @return
     */
    NsxtTier1RouterOperations getTier1RouterOperator() {
        return this.tier1RouterOperator;
    }

    /**
     * Get {@link NsxtManagerBackupOperations}
     * @return
     */
    NsxtManagerBackupOperations getManagerBackupOperator() {
        return this.managerBackupOperator;
    }

    /**
     * Get Tier1 localeservices operator
     * @return
     */
    NsxtPolicyManagerTier1LocaleServicesOperations getManagerTier1LocaleServicesOperator() {
        return this.managerTier1LocaleServicesOperator;
    }

    /**
     * Get {@link NsxtManagerClusterCertOperations}
     * @return
     */
    NsxtManagerClusterCertOperations getManagerClusterCertOperator() {
        return this.managerClusterCertOperator;
    }

    /**
     * Get EdgeClusterNodeOperator
     * @return
     */
    NsxtPolicyManagerEdgeClusterNodeOperations getEdgeClusterNodes() {
        // Returns the NsxtPolicyManagerEdgeClusterNodeOperations field, not the
        // PolicyEdgeClusterNodeOperations from policyEdgeClusterNodes().
        return edgeClusterNodes;
    }

    /**
     * Get User Operator
     * @return
     */
    NsxtManagerNodeUserOperations getManagerNodeUserOperator() {
        return nsxtManagerNodeUserOperations;
    }

    /**
     * Get Version Operator
     * @return
     */
    NsxtManagerVersionOperations getManagerVersionOperator() {
        return nsxtManagerVersionOperator;
    }

    /**
     * Get Tier1Interface Operator
     * @return
     */
    NsxtPolicyManagerTier1InterfaceOperations getPolicyManagerTier1InterfaceOperator() {
        return policyManagerTier1InterfaceOperator;
    }

    /**
     * Get Policy Infra Realized Entity for stat status
     * @return
     */
    NsxtPolicyInfraRealizedEntityOperations getPolicyInfraRealizedEntityOperator() {
        return policyInfraRealizedEntityOperator;
    }

    /**
     * Get ServiceInsertion Operator
     * @return
     */
    NsxtManagerServiceInsertionOperations getManagerServiceInsertionOperator() {
        return managerServiceInsertionOperator;
    }

    /**
     * Get {@link NsxtManagerBrownfieldDiscovery}
     * @return
     */
    NsxtManagerBrownfieldDiscovery getBrownfieldDiscoveryOperator() {
        return brownfieldDiscoveryOperator;
    }

    /**
     * Get {@link NsxtManagerClusterOperations}
     * @return
     */
    NsxtManagerClusterOperations getClusterOperator() {
        return clusterOperator;
    }

    /**
     * Get {@link NsxtManagerEdgeClusterOperations}
     * @return
     */
    NsxtManagerEdgeClusterOperations getEdgeClusterOperator() {
        return edgeClusterOperator;
    }

    /**
     * Get {@link NsxtManagerEdgeHAProfileOperations}
     * @return
     */
    NsxtManagerEdgeHAProfileOperations getEdgeHAProfilesOperator() {
        // Returns the field named edgeHAProfiles, an NsxtManagerEdgeHAProfileOperations. The
        // method edgeHAProfiles() returns a different type.
        return edgeHAProfiles;
    }

    /**
     * Get {@link NsxtManagerOidcOperations}
     * @return
     */
    NsxtManagerOidcOperations getManagerOidcOperator() {
        // Returns the plural oidcOperations field; oidcOperation() returns the singular
        // OpenIdConnectOperations field.
        return oidcOperations;
    }

    /**
     * Get {@link NsxtPolicyManagerEdgeClusterOperations}
     * @return
     */
    NsxtPolicyManagerEdgeClusterOperations getPolicyEdgeClustersOperator() {
        return policyEdgeClusters;
    }

    /**
     * Get {@link NsxtManagerHostSwitchOperations}
     * @return
     */
    NsxtManagerHostSwitchOperations getHostSwitchOperator() {
        // Swappable: after a successful initializeShim this is the instance built with
        // NsxtManagerHostSwitchOperationsPolicyHandler. Before initializeShim, or when the check
        // fails, it is the single-argument instance.
        return hostSwitchOperator;
    }

    /**
     * Get {@link NsxtManagerIpPoolOperations}
     * @return
     */
    NsxtManagerIpPoolOperations getIpPoolsOperator() {
        return ipPoolOperator;
    }

    /**
     * Get {@link NsxtManagerLogicalSwitchOperations}
     * @return
     */
    NsxtManagerLogicalSwitchOperations getLogicalSwitchesOperator() {
        return logicalSwitchesOperator;
    }

    /**
     * Get {@link NsxtManagerTransportNodeOperations}
     * @return
     */
    NsxtManagerTransportNodeOperations getTransportNodesOperator() {
        // Swappable like the host switch operator; after initializeShim it may wrap
        // NsxtManagerTransportNodeOperationsPolicyHandler.
        return transportNodesOperator;
    }

    /**
     * Get {@link NsxtManagerTransportNodeProfileOperations}
     * @return
     */
    NsxtManagerTransportNodeProfileOperations getTransportNodeProfilesOperator() {
        // Swappable; after initializeShim it may wrap
        // NsxtManagerTransportNodeProfileOperationsPolicyHandler.
        return transportNodeProfilesOperator;
    }

    /**
     * Get {@link NsxtManagerTransportZoneOperations}
     * @return
     */
    NsxtManagerTransportZoneOperations getTransportZonesOperator() {
        // Swappable; after initializeShim it may wrap
        // NsxtManagerTransportZoneOperationsPolicyHandler.
        return transportZonesOperator;
    }

    /**
     * Get {@link NsxtManagerTrasportNodeCollectionOperations}
     * @return
     */
    NsxtManagerTrasportNodeCollectionOperations getTrasportNodeCollectionsOperator() {
        // Swappable; after initializeShim it may be the instance built with
        // NsxtManagerTransportNodeCollectionOperationsPolicyHandler.
        return trasportNodeCollectionsOperator;
    }

    /**
     * Get {@link NsxtManagerSecurityGlobalConfigOperations}
     * @return
     */
    NsxtManagerSecurityGlobalConfigOperations getNsxSecurityGlobalConfigOperator() {
        return nsxSecurityGlobalConfigOperator;
    }

    /**
     * Returns an object wrapping the global manager operations.
     *
     * @return an object wrapping the global manager operations.
     */
    GlobalManagerOperations globalManagerOperations() {
        return  this.globalManagerOperations;
    }

    /**
     * Returns an object wrapping the sites operations.
     *
     * @return an object wrapping the sites operations.
     */
    SiteOperations nsxtSiteOperations() {
        return  this.siteOperations;
    }

    /**
     * Get {@link EulaServiceOperations}
     * @return
     */
    EulaServiceOperations getEulaServiceOperator() {
        // Returns the EulaServiceOperations field, distinct from the EulaOperation returned by
        // eulaOperation().
        return eulaServiceOperator;
    }

    /**
     * Get {@link NsxtAuditOperations} object for audit operations
     */
    NsxtAuditOperations getNsxtAuditOperator() {
        return nsxtAuditOperator;
    }

    /* Get {@link InstallUpgradeOperations} for Lcm upgrade operations
     * @return
     */
    InstallUpgradeOperations getInstallUpgradeOperator() {
        return installUpgradeOperator;
    }

    /**
     * Get {@link NsxtManagerLCMBackupOperations}
     * @return
     */
    NsxtManagerLCMBackupOperations getNsxtManagerLCMBackupOperator() {
        return nsxtManagerLCMBackupOperator;
    }

    /**
     * Get {@link UpgradeCoordinatorOperations}
     * @return
     */
    UpgradeCoordinatorOperations getUpgradeCoordinatorOperator() {
        return upgradeCoordinatorOperator;
    }

    /* Get {@link UpgradeOperations} for Upgrade operations
     * @return
     */
    UpgradeOperations getUpgradeOperator() {
        return upgradeOperator;
    }

    /**
     * Get {@link UpgradeUnitGroupOperations}
     * @return
     */
    UpgradeUnitGroupOperations getUpgradeUnitGroupOperator() {
        return upgradeUnitGroupOperator;
    }

    /**
     * Get {@link OnboardingOperations}
     */
    OnboardingOperations onboardingOperations() {
        return onboardingOperations;
    }

    /**
     * Returns an object wrapping the global config operations.
     * @return an object wrapping the global config operations.
     */
    NsxtPolicyManagerInfraGlobalConfigOperations infraGlobalConfigOperations() {
        // Unlike the stored operators, this builds a new
        // NsxtPolicyManagerInfraGlobalConfigOperations on every call and keeps no field, so
        // repeated calls return distinct objects.
        return new NsxtPolicyManagerInfraGlobalConfigOperations(this);
    }

    PolicyIpAddressPoolOperations getPolicyIpAddressPoolOperations() {
        return policyIpAddressPoolOperations;
    }

    NsxtManagerPolicyIpAddressPoolOperations getNsxtManagerPolicyIpAddressPoolOperator() {
        return nsxtManagerPolicyIpAddressPoolOperator;
    }

    /**
     * Gets the transport nodes operations on network interface.
     *
     * @return the Nsxt Transport Nodes Network Interface operations.
     */
    NsxtTransportNodesNetworkInterfaceOperations transportNodesNetworkInterfaceOperations() {
        // Builds a new NsxtTransportNodesNetworkInterfaceOperations on each call. No field holds
        // it, and initializeOperators does not create it.
        return new NsxtTransportNodesNetworkInterfaceOperations(this);
    }

    /**
     * Gets the migration coordinator operations.
     *
     * @return the Nsxt Migration Coordinator operations.
     */
    NsxtMigrationCoordinatorOperations migrationCoordinatorOperations() {
        // Builds a new NsxtMigrationCoordinatorOperations on each call, like the two other
        // non-stored accessors in this class.
        return new NsxtMigrationCoordinatorOperations(this);
    }

    /**
     * Get {@link TransportNodeStatusOperations}.
     *
     * @return the transport node status operations.
     */
    TransportNodeStatusOperations transportNodeStatusOperations() {
        return this.transportNodeStatusOperations;
    }

    /* Returns {@link SubClusterOperations}
     *
     * @return transport node sub cluster operations
     */
    SubClusterOperations subClusterOperations() {
        return this.subClusterOperations;
    }

    /**
     * Get {@link PolicyHostTransportNodeCollectionOperations}.
     *
     * @return ESXi transport node collection operations.
     */
    PolicyHostTransportNodeCollectionOperations policyHostTransportNodeCollectionOperations() {
        return this.policyHostTransportNodeCollectionOperations;
    }

    /**
     * Get generic policy host transport node collection operator for policy and MP
     * @return
     */
    NsxtManagerPolicyHostTransportNodeCollectionOperations getHostTransportNodeCollectionOperator() {
        // Returned as created by initializeOperators. initializeShim does not replace this
        // collection operator, only trasportNodeCollectionsOperator.
        return hostTransportNodeCollectionOperator;
    }

    /**
     * Get generic policy edge transport node operator for policy and MP
     * @return
     */
    NsxtPolicyEdgeTransportNodeOperations getPolicyEdgeTransportNodeOperator() {
        // Returns the Nsxt-prefixed edge transport node operator.
        // policyEdgeTransportNodeOperations() returns the plain PolicyEdgeTransportNodeOperations.
        return policyEdgeTransportNodeOperator;
    }

    /**
     * Get {@link WatermarkOperations} for policy watermark operations.
     *
     * @return the policy watermark operations.
     */
    WatermarkOperations watermarkOperations() {
        return this.watermarkOperations;
    }

    /**
     * Get generic policy watermark operator for policy and MP
     * @return
     */
    NsxtManagerWatermarkOperations getManagerWatermarkOperator() {
        // Returns the NsxtManager-prefixed watermark operator. watermarkOperations() returns the
        // plain WatermarkOperations.
        return nsxtManagerWatermarkOperator;
    }

    /**
     * Return an object wrapping all the policy firewall operations.
     * @return an object wrapping all the policy firewall operations.
     */
    PolicyFirewallOperations policyFirewallOperations() {
        return this.policyFirewallOperations;
    }

    /**
     * Returns an object wrapping all the policy firewall operations.
     * @return an object wrapping all the policy firewall operations.
     */

    NsxtManagerPolicyFirewallOperations nsxtManagerPolicyFirewallOperations() {
        // Returns the NsxtManager-prefixed firewall object. policyFirewallOperations() returns the
        // plain PolicyFirewallOperations.
        return this.nsxtManagerPolicyFirewallOperations;
    }

    /**
     * Return an object wrapping all the nsx node status operations.
     * @return an object wrapping all the nsx node status  operations.
     */
    NsxNodeStatusOperations nsxNodeStatusOperations() {
        return this.nsxNodeStatusOperations;
    }

    /**
     * Return an object wrapping all the nsx node status operations in mp.
     * @return an object wrapping all the nsx node status operations in mp.
     */
    NsxtManagerNodeStatusOperations nsxtManagerNodeStatusOperations() {
        // Returns managerNodeStatusOperations. nsxNodeStatusOperations() returns the plain
        // NsxNodeStatusOperations.
        return this.managerNodeStatusOperations;
    }

    /**
     * Return an object wrapping all the nsx node Health operations.
     * @return an object wrapping all the nsx node Health  operations.
     */
    NodeHealthOperations nodeHealthOperations() {
        return this.nodeHealthOperations;
    }

    /**
     * Return an object wrapping all the nsx mnager node Health operations.
     * @return an object wrapping all the nsx manager node Health  operations.
     */
    NsxtManagerNodeHealthOperations getManagerNodeHealthOperations() {
        // Returns the NsxtManager-prefixed health object. nodeHealthOperations() returns the plain
        // NodeHealthOperations.
        return this.managerNodeHealthOperations;
    }

    /**
     * Returns an object wrapping all the nsx manager node operations.
     * @return an object wrapping all the nsx manager node operations.
     */

    NsxtManagerNodeOperations nsxtManagerNodeOperations() {
        return this.managerNodeOperations;
    }

    NsxManagerUserRoleBindingOperations nsxManagerUserRoleBindingOperations() {
        // Returns the NsxManager-prefixed role binding object. getUserRoleBindingOperations
        // returns the plain UserRoleBindingOperations.
        return this.nsxManagerUserRoleBindingOperations;
    }


}
