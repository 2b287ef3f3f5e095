/*
 * Wraps NSX Manager API stubs used to deploy and manage Advanced Load Balancer controller nodes:
 * uploading the controller OVA bundle, creating node deployments and the cluster VIP, polling
 * node, cluster and repository-sync status, and setting certificates, credentials and system
 * configuration. Every stub is built once in the constructor from the connection's shared API
 * client, and each public method sends its stub request through ComplexHelpers.invoke. Seven
 * methods, for clouds, users, vCenter servers and PKI profiles, first check the manager's product
 * version against a minimum. When that check fails they skip the call, returning null or simply
 * returning.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.cluster.nodes.repo_sync.Status;
import com.vmware.nsx.model.BundleId;
import com.vmware.nsx.model.BundleIds;
import com.vmware.nsx.model.BundleUploadStatus;
import com.vmware.nsx.model.ClusterConfig;
import com.vmware.nsx.model.ClusterNodeInfo;
import com.vmware.nsx.model.NodeVersion;
import com.vmware.nsx.model.RemoteBundleUrl;
import com.vmware.nsx.model.RepoSyncStatusReport;
import com.vmware.nsx.repository.Bundles;
import com.vmware.nsx.repository.bundles.UploadStatus;
import com.vmware.nsx_policy.alb.controller_nodes.CheckPassword;
import com.vmware.nsx_policy.alb.controller_nodes.Cloud;
import com.vmware.nsx_policy.alb.controller_nodes.Cluster;
import com.vmware.nsx_policy.alb.controller_nodes.Clusterconfig;
import com.vmware.nsx_policy.alb.controller_nodes.Deployments;
import com.vmware.nsx_policy.alb.controller_nodes.FormFactors;
import com.vmware.nsx_policy.alb.controller_nodes.PkiProfile;
import com.vmware.nsx_policy.alb.controller_nodes.SystemConfiguration;
import com.vmware.nsx_policy.alb.controller_nodes.User;
import com.vmware.nsx_policy.alb.controller_nodes.UserCredential;
import com.vmware.nsx_policy.alb.controller_nodes.Vcenterserver;
import com.vmware.nsx_policy.alb.controller_nodes.certificate.Csr;
import com.vmware.nsx_policy.alb.controller_nodes.certificate.Install;
import com.vmware.nsx_policy.model.ALBControllerAdminCredential;
import com.vmware.nsx_policy.model.ALBControllerCertificate;
import com.vmware.nsx_policy.model.ALBControllerCertificateCsr;
import com.vmware.nsx_policy.model.ALBControllerCloudCreationRequest;
import com.vmware.nsx_policy.model.ALBControllerClusterInfo;
import com.vmware.nsx_policy.model.ALBControllerNodeFormFactors;
import com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig;
import com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentRequest;
import com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentRequestList;
import com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentStatusReport;
import com.vmware.nsx_policy.model.ALBControllerPKIProfileRequest;
import com.vmware.nsx_policy.model.ALBControllerPKIProfileResponse;
import com.vmware.nsx_policy.model.ALBControllerSystemConfiguration;
import com.vmware.nsx_policy.model.ALBControllerSystemConfigurationResponse;
import com.vmware.nsx_policy.model.ALBControllerUser;
import com.vmware.nsx_policy.model.ALBControllerUserCredential;
import com.vmware.nsx_policy.model.ALBControllerUserCredentialResponse;
import com.vmware.nsx_policy.model.ALBControllerVcenterServerCreationRequest;
import com.vmware.nsx_policy.model.AddALBControllerNodeVMInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.common.nsxt.services.util.NsxtVersionUtil;

import java.util.ArrayList;
import java.util.List;

public class NsxtManagerAdvancedLoadBalancerOperations extends AbstractNsxtManagerOperations {
    protected final Bundles bundle;
    protected final UploadStatus uploadStatus;
    protected final Clusterconfig clusterConfig;
    protected final Deployments deployment;
    protected final Cluster cluster;
    /**
     * Repository-sync status of NSX Manager nodes, from the nsx package; not the same type as
     * albNodeStatus below.
     */
    protected final com.vmware.nsx.cluster.nodes.repo_sync.Status status;
    protected final FormFactors formFactor;
    protected final com.vmware.nsx.Cluster nsxCluster;
    /**
     * Deployment status of a single ALB controller node VM, used by getNodeStatus and
     * isNodeDeleted.
     */
    protected final com.vmware.nsx_policy.alb.controller_nodes.deployments.Status albNodeStatus;
    protected final Csr csr;
    protected final Install installCertificate;
    protected final UserCredential userCredential;
    protected final SystemConfiguration systemConfiguration;
    protected final CheckPassword checkPassword;
    protected final Cloud cloud;
    protected final User user;
    protected final Vcenterserver vcenterServer;
    protected final PkiProfile pkiProfile;
    /**
     * Lowest NSX product version at which the cloud, user, vCenter server and PKI profile calls
     * are attempted; all seven gated methods pass this same value.
     */
    private final String MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER = "9.1.0";


    /**
     * Package-private, so instances come from within this package. It uses the apiConnection field
     * set by the superclass constructor, so the stubs can only be created after super runs.
     */
    NsxtManagerAdvancedLoadBalancerOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        bundle = this.apiConnection.getApiClient().createStub(Bundles.class);
        uploadStatus = this.apiConnection.getApiClient().createStub(UploadStatus.class);
        clusterConfig = this.apiConnection.getApiClient().createStub(com.vmware.nsx_policy.alb.controller_nodes.Clusterconfig.class);
        deployment = this.apiConnection.getApiClient().createStub(Deployments.class);
        cluster = this.apiConnection.getApiClient().createStub(Cluster.class);
        status = this.apiConnection.getApiClient().createStub(Status.class);
        formFactor = this.apiConnection.getApiClient().createStub(FormFactors.class);
        nsxCluster = this.apiConnection.getApiClient().createStub(com.vmware.nsx.Cluster.class);
        albNodeStatus = this.apiConnection.getApiClient().createStub(com.vmware.nsx_policy.alb.controller_nodes.deployments.Status.class);
        csr = this.apiConnection.getApiClient().createStub(Csr.class);
        installCertificate = this.apiConnection.getApiClient().createStub(Install.class);
        userCredential = this.apiConnection.getApiClient().createStub(com.vmware.nsx_policy.alb.controller_nodes.UserCredential.class);
        systemConfiguration = this.apiConnection.getApiClient().createStub(com.vmware.nsx_policy.alb.controller_nodes.SystemConfiguration.class);
        checkPassword = this.apiConnection.getApiClient().createStub(CheckPassword.class);
        cloud = this.apiConnection.getApiClient().createStub(Cloud.class);
        user = this.apiConnection.getApiClient().createStub(User.class);
        vcenterServer = this.apiConnection.getApiClient().createStub(com.vmware.nsx_policy.alb.controller_nodes.Vcenterserver.class);
        pkiProfile = this.apiConnection.getApiClient().createStub(com.vmware.nsx_policy.alb.controller_nodes.PkiProfile.class);
    }

    /**
     * Asks the manager to fetch the OVA from the given remote URL itself, registered with bundle
     * type "OVA" for product "ALB_CONTROLLER". The returned BundleId is what getOvaUploadStatus
     * takes.
     */
    public BundleId uploadOva(String remotePath) {
        return ComplexHelpers.invoke(
                bundle.create(
                        new RemoteBundleUrl.Builder()
                                .setUrl(remotePath)
                                .build(),
                        "OVA",
                        "ALB_CONTROLLER"));
    }

    /**
     * Takes two calls: the first lists bundle ids for the OVA, and only when a successful id
     * exists does the second read its upload status to get the file name. An empty or null
     * successful id gives null, so callers must treat null as "no uploaded OVA" and not as an
     * error.
     */
    public String getUploadedOvaFilename() {
        BundleIds bundleIds = ComplexHelpers.invoke(bundle.get("OVA", "ALB_CONTROLLER"));
        if (bundleIds.getSuccessful() == null || bundleIds.getSuccessful().equals("")) {
            return null;
        }
        return getOvaUploadStatus(bundleIds.getSuccessful())
                .getBundleName();
    }

    /**
     * Product is fixed to "ALB_CONTROLLER", so only bundle ids from that product resolve here.
     */
    public BundleUploadStatus getOvaUploadStatus(String bundleId) {
        return ComplexHelpers.invoke(
                uploadStatus.get(bundleId, "ALB_CONTROLLER"));
    }

    public ALBControllerNodeVMClusterConfig createClusterVip(ALBControllerNodeVMClusterConfig aLBControllerNodeVMClusterConfig) {
        return ComplexHelpers.invoke(clusterConfig.create(aLBControllerNodeVMClusterConfig));
    }

    /**
     * The clustering id is an optional query parameter chained onto the get request before it is
     * invoked.
     */
    public ALBControllerNodeVMClusterConfig getClusterVip(String clusteringId) {
        return ComplexHelpers.invoke(clusterConfig
                .get()
                .clusteringId(clusteringId));
    }

    /**
     * One call can return several deployment requests, gathered in the returned list.
     */
    public ALBControllerNodeVMDeploymentRequestList deployAvi(AddALBControllerNodeVMInfo addALBControllerNodeVMInfo) {
        return ComplexHelpers.invoke(deployment.create(addALBControllerNodeVMInfo));
    }

    /**
     * Returns only the VM ids of the deployment requests for the cluster, in the order the API
     * lists them. getAlbNodeRequests returns the full request objects instead.
     */
    public List<String> getAlbNodes(String clusteringId) {
        List<String> nodeIds = new ArrayList<>();
        ALBControllerNodeVMDeploymentRequestList albReqList = ComplexHelpers.invoke(
                deployment.list()
                        .clusteringId(clusteringId));
        for (ALBControllerNodeVMDeploymentRequest albReq : albReqList.getResults()) {
            nodeIds.add(albReq.getVmId());
        }
        return nodeIds;
    }

    public List<ALBControllerNodeVMDeploymentRequest> getAlbNodeRequests(String clusteringId) {
        ALBControllerNodeVMDeploymentRequestList albReqList = ComplexHelpers.invoke(
                deployment.list()
                        .clusteringId(clusteringId));
        return albReqList.getResults();
    }

    public ALBControllerNodeVMDeploymentStatusReport getNodeStatus(String nodeId) {
        return ComplexHelpers.invoke(albNodeStatus.get(nodeId));
    }

    /**
     * Probes the node status endpoint. Only a NotFound error counts as deleted; any other error
     * from the call propagates to the caller, so a failed lookup is never reported as a deletion.
     */
    public boolean isNodeDeleted(String nodeId) {
        try {
            ComplexHelpers.invoke(albNodeStatus.get(nodeId));
            return false;
        } catch (NotFound e) {
            return true;
        }
    }

    public ALBControllerClusterInfo getAviClusterStatus(String clusteringId) {
        return ComplexHelpers.invoke(
                cluster
                        .get()
                        .clusteringId(clusteringId));
    }

    /**
     * forceDelete is passed through unchanged as an optional request parameter.
     */
    public void deleteNode(String nodeId, Boolean forceDelete) {
        ComplexHelpers.invoke(
                deployment.delete(nodeId)
                        .forceDelete(forceDelete));
    }

    /**
     * Reads the NSX Manager cluster configuration, not the ALB cluster, and collects each node's
     * UUID in listed order.
     */
    public List<String> getNsxNodeUuids() {
        ClusterConfig config = ComplexHelpers.invoke(nsxCluster.get());
        List<String> resp = new ArrayList<>();
        for (ClusterNodeInfo nodeInfo : config.getNodes()) {
            resp.add(nodeInfo.getNodeUuid());
        }

        return resp;
    }

    public RepoSyncStatusReport getRepoSyncStatus(String nodeId) {
        return ComplexHelpers.invoke(status.get(nodeId));
    }

    /**
     * Restricts the form factors to the given ALB major version. The no-argument overload below
     * asks without that filter.
     */
    public ALBControllerNodeFormFactors getFormFactor(String albMajorVersion) {
        return ComplexHelpers.invoke(formFactor.get().albMajorVersion(albMajorVersion));
    }

    public ALBControllerNodeFormFactors getFormFactor() {
        return ComplexHelpers.invoke(formFactor.get());
    }

    /**
     * Creates a CSR on the controller. The certificate it returns is the kind of object
     * installCertificate accepts.
     */
    public ALBControllerCertificate createCsr(ALBControllerCertificateCsr albCsrInfo) {
        return ComplexHelpers.invoke(csr.create(albCsrInfo));
    }

    public ALBControllerCertificate installCertificate(ALBControllerCertificate albCertificate) {
        return ComplexHelpers.invoke(installCertificate.create(albCertificate));
    }

    public ALBControllerUserCredentialResponse createUserCredentialObject(ALBControllerUserCredential userCredInfo) {
        return ComplexHelpers.invoke(userCredential.create(userCredInfo));
    }

    /**
     * runningConfig is passed as an optional parameter alongside the credential body; the same
     * pattern applies in updateAlbSystemConfig.
     */
    public ALBControllerUserCredentialResponse updateUserCredentialObject(ALBControllerUserCredential userCredInfo, Boolean runningConfig) {
        return ComplexHelpers.invoke(userCredential.update(userCredInfo)
                .runningConfig(runningConfig));
    }

    /**
     * The credential is identified by both username and credential type, and the request is scoped
     * to one ALB cluster by clusteringId.
     */
    public void deleteUserCredentialObject(String username, String userCredentialType, String clusteringId) {
        ComplexHelpers.invoke(userCredential.delete(username, userCredentialType).clusteringId(clusteringId));
    }

    public ALBControllerSystemConfigurationResponse updateAlbSystemConfig(ALBControllerSystemConfiguration systemConfigInfo, Boolean runningConfig) {
        return ComplexHelpers.invoke(systemConfiguration.update(systemConfigInfo)
                .runningConfig(runningConfig));
    }

    /**
     * Returns nothing and discards the response; the check's outcome reaches the caller only
     * through ComplexHelpers.invoke.
     */
    public void checkAdminPassword(ALBControllerAdminCredential adminCreds) {
        ComplexHelpers.invoke(checkPassword.update(adminCreds));
    }

    /**
     * Makes a fresh version API call on every use, so each gated method costs one extra request. A
     * null product version, or any exception while fetching or comparing, yields false, which
     * turns an unreachable or unparsable manager into a silent skip instead of an error. For
     * example, a manager reporting "9.1.0" compared with "9.1.0" gives 0, so the call goes ahead.
     */
    private boolean validateNsxVersionForAlbObjects(String version) {
        try {
            NodeVersion nodeVersion = this.apiConnection.nodeVersionOperations().getVersion();
            String productVersion = nodeVersion.getProductVersion();
            if (productVersion == null) {
                return false;
            }
            NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
            return nsxtVersionUtil.compareNsxtVersions(productVersion, version) >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null result can mean the version gate blocked the call, so callers cannot use null to tell
     * a skipped request from a real response.
     */
    public ALBControllerCloudCreationRequest createCloud(ALBControllerCloudCreationRequest albControllerCloud) {
        if(! validateNsxVersionForAlbObjects(MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER)){
            return null;
        }
        return ComplexHelpers.invoke(cloud.create(albControllerCloud));
    }

    public ALBControllerUser createUser(ALBControllerUser albControllerUser) {
        if(! validateNsxVersionForAlbObjects(MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER)){
            return null;
        }
        return ComplexHelpers.invoke(user.create(albControllerUser));
    }

    /**
     * Returns normally when the version gate fails, so a caller cannot tell a skipped delete from
     * a completed one. The same holds for deleteVcenterServer.
     */
    public void deleteUser(String username, String clusteringId) {
        if(! validateNsxVersionForAlbObjects(MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER)){
            return;
        }
        ComplexHelpers.invoke(user.delete(username)
                .clusteringId(clusteringId));
    }

    public ALBControllerVcenterServerCreationRequest createVcenterServer(ALBControllerVcenterServerCreationRequest albControllerVcenterServer) {
        if(! validateNsxVersionForAlbObjects(MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER)){
            return null;
        }
        return ComplexHelpers.invoke(vcenterServer.create(albControllerVcenterServer));
    }

    public void deleteVcenterServer(String vcenterName, String clusteringId) {
        if(! validateNsxVersionForAlbObjects(MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER)){
            return;
        }
        ComplexHelpers.invoke(vcenterServer.delete(vcenterName)
                .clusteringId(clusteringId));
    }

    public ALBControllerUser updateUser(ALBControllerUser albControllerUser) {
        if(! validateNsxVersionForAlbObjects(MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER)){
            return null;
        }
        return ComplexHelpers.invoke(user.update(albControllerUser));
    }

    public ALBControllerPKIProfileResponse createPkiProfile(ALBControllerPKIProfileRequest albControllerPkiProfile) {
        if(! validateNsxVersionForAlbObjects(MIN_NSX_VERSION_FOR_USER_CLOUD_VCENTER_SERVER)){
            return null;
        }
        return ComplexHelpers.invoke(pkiProfile.create(albControllerPkiProfile));
    }
}
