/*
 * Runs inventory consistency prechecks for one domain, picking a cluster, vCenter, NSX-T or ESXi
 * check from the precheck task's name and writing the outcome onto that same task object, which is
 * returned. Each check reads the domain inventory from the logical inventory client and resolves
 * credentials for the endpoint it must reach. It then builds an input set with the matching input
 * generator and passes both to the consistency check service. The returned result set decides the
 * health colour; on failure the matching remediation component supplies the pair that fills the
 * PrecheckError. Separate helpers build RED results when the inventory cannot be read or the check
 * service returns null, and the only fields are injected collaborators, so calls share no mutable
 * state besides the task passed in.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory;

import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_UNKNOWN_CONSISTENCY_TASK;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY;
import static com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY_FAILED;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.input.ClusterInputGenerator;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.input.ESXiInputGenerator;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.input.NSXTInputGenerator;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.input.VCenterInputGenerator;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy.ClusterImpactRemediation;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy.ESXiImpactRemediation;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy.NSXTImpactRemediation;
import com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy.VCImpactRemediation;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.PrecheckTaskName;
import com.vmware.vcf.inventory.rest.model.Domain;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.NsxtCluster;
import com.vmware.vcf.inventory.rest.model.Psc;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.recovery.model.AggregatedVcCredential;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInputSet;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResult;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResultSet;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInputSet;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyResultSet;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInputSet;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyResultSet;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInputSet;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyResultSet;
import com.vmware.vcf.recovery.spi.InventoryConsistencyCheckSevice;

import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name equal to the interface's qualified name, as a singleton,
 * and created only when the inventoryHealthMock profile is not active.
 */
@Service("com.vmware.evo.sddc.lcm.primitive.impl.inventory.InventoryConsistencyVerificationService")
@Scope("singleton")
@Profile("!inventoryHealthMock")
public class InventoryConsistencyVerificationServiceImpl implements InventoryConsistencyVerificationService {

    private static final Logger logger = LcmLogger.getLogger(InventoryConsistencyVerificationServiceImpl.class);

    /**
     * Runs all four consistency checks; each check method treats a null result set from it as a
     * failure to reach the device and routes to a connection-failure helper.
     */
    @Autowired
    InventoryConsistencyCheckSevice inventoryConsistencyCheckService;

    /**
     * Supplies domain inventories through getDomainInventory below, and in the vCenter check also
     * the domain list and management inventory, where calls are made directly without the
     * exception wrapper.
     */
    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    /**
     * Resolves a credential for a vCenter and PSC id pair, used by the cluster, ESXi and vCenter
     * checks, and for an NSX-T cluster id, used by the NSX-T check.
     */
    @Autowired
    private CredentialProvider credentialProvider;

    /**
     * Each input generator turns the same DomainInventory into the input set for one check; the
     * same input set object is later handed to the remediation component together with the result.
     */
    @Autowired
    private ClusterInputGenerator clusterInputGenerator;

    @Autowired
    private ESXiInputGenerator mEsXiInputGenerator;

    @Autowired
    private NSXTInputGenerator mNsxtInputGenerator;

    @Autowired
    private VCenterInputGenerator mVCenterInputGenerator;

    /**
     * Each remediation component returns a Pair whose key and value become the last two
     * PrecheckError arguments, for three situations: a failed result, an unreachable device and an
     * unreadable inventory.
     */
    @Autowired
    private VCImpactRemediation mVcImpactRemediation;

    @Autowired
    private NSXTImpactRemediation mNsxtImpactRemediation;

    @Autowired
    private ESXiImpactRemediation mEsXiImpactRemediation;

    @Autowired
    private ClusterImpactRemediation mMMClusterImpactRemediation;

    /**
     * Dispatches on the task name and returns the same PrecheckTask instance, mutated with a
     * health status and, on failure, an error.
     */
    @Override
    public PrecheckTask doPrecheckTask(PrecheckTask precheckTask, String domainId) {
        // valueOf throws IllegalArgumentException for a name that is not a PrecheckTaskName
        // constant and NullPointerException for a null name, so the default branch only handles
        // constants other than the four listed here.
        switch (PrecheckTaskName.valueOf(precheckTask.getName())) {
            case INVENTORY_CLUSTER_VERIFICATION:
                return preCheckInventoryClusterConsistency(precheckTask, domainId);
            case INVENTORY_VC_VERIFICATION:
                return preCheckInventoryVCConsistency(precheckTask, domainId);
            case INVENTORY_NSXT_VERIFICATION:
                return preCheckInventoryNSXtConsistency(precheckTask, domainId);
            case INVENTORY_ESX_VERIFICATION:
                return preCheckInventoryESXiConsistency(precheckTask, domainId);
            default:
                logger.error("Invalid precheck task {}", precheckTask.getName());
                // Marks RED with an INVENTORY_UNKNOWN_CONSISTENCY_TASK error whose third argument
                // is an empty string instead of the null used elsewhere.
                precheckTask.setHealthStatus(ResourceHealth.RED);
                PrecheckError preCheckError = new PrecheckError(INVENTORY_UNKNOWN_CONSISTENCY_TASK.name(),
                        "Unknown precheck Task " + precheckTask.getName(), "");
                precheckTask.setError(preCheckError);
                return precheckTask;
        }
    }

    /**
     * Cluster check: reads the inventory, builds a workload vCenter credential, runs the check,
     * then sets GREEN, YELLOW or RED and attaches an error when not GREEN.
     */
    public PrecheckTask preCheckInventoryClusterConsistency(PrecheckTask precheckTask, String domainId) {
        InventoryConsistencyHealthStatus inventoryConsistencyFailed = INVENTORY_CLUSTER_CONSISTENCY_FAILED;
        // An empty Optional covers both an exception from the client and a null inventory, and
        // leads to a RED result keyed by domain id.
        Optional<DomainInventory> domainInventoryOptional = getDomainInventory(domainId);
        if (domainInventoryOptional.isEmpty()) {
            return getPrecheckTaskForInventoryRestConnectionFailure(precheckTask, INVENTORY_CLUSTER_CONSISTENCY,
                    inventoryConsistencyFailed, domainId);
        }
        DomainInventory domainInventory = domainInventoryOptional.get();
        String domainName = domainInventory.getDomain().getName();
        // Assumes at least one vCenter and one PSC; an empty list makes findFirst().get() throw
        // NoSuchElementException, which is not caught here, and only the first element of each is
        // used.
        Vcenter vCenterForDomain = domainInventory.getVcenters().stream().findFirst().get();
        Psc pscForDomain = domainInventory.getPscs().stream().findFirst().get();
        Credential credential = credentialProvider.getVcPscVIMCredential(vCenterForDomain.getId(),
                pscForDomain.getId());
        // The count only triggers a log warning; the check still runs against the first vCenter.
        if (domainInventory.getVcenters().stream().count() > 1) {
            logger.warn("More than 2 Vcenters found ");
        }
        // Only the workload vCenter FQDN and its client username and password are set; the
        // management vCenter fields used by the vCenter check stay unset.
        AggregatedVcCredential vcCredential = AggregatedVcCredential.builder()
                .wldVcFQDN(vCenterForDomain.getHostName())
                .vcClientUsername(credential.getUserName())
                .vcClientPassword(credential.getPassword())
                .build();
        ClusterConsistencyInputSet clusterConsistencyInputSet = clusterInputGenerator
                .getClusterConsistencyInputSet(domainInventory);

        ClusterConsistencyResultSet resultSet = inventoryConsistencyCheckService.
                checkClusterConsistency(clusterConsistencyInputSet, vcCredential);
        // A null result set is treated as the vCenter being unreachable and turned into a RED
        // result with a connection remediation.
        if (resultSet == null) {
            return getPrecheckTaskForClusterConsistencyForVCConnectionFailure(precheckTask, domainInventory, domainName, vcCredential);
        }

        // When getHasErrors returns Boolean TRUE the task is set GREEN and returned with no error;
        // FALSE or null falls through to the failure path below.
        if(TRUE.equals(resultSet.getHasErrors())){
            logger.info("ClusterConsistency: cluster consistency is green.");
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            return precheckTask;
        }

        // The localized description is looked up by the enum constant's name with the domain name
        // as its argument.
        String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                INVENTORY_CLUSTER_CONSISTENCY.name(), domainName);
        // YELLOW is chosen when no data-center name, datastore, ESXi count, stretch or VDS
        // component reports FALSE; for example a result whose datastore component reports FALSE
        // gives RED, while one whose five components are all TRUE or null gives YELLOW.
        if (onlyClusterNameHasFailed(resultSet)) {
            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
        } else {
            precheckTask.setHealthStatus(ResourceHealth.RED);
        }

        Pair<String, String> impactAndRemediation = mMMClusterImpactRemediation.getRemediation(
                clusterConsistencyInputSet, resultSet, domainInventory);
        // The third PrecheckError argument is passed as null on every failure path in this class
        // except the unknown-task branch.
        PrecheckError preCheckError = new PrecheckError(
                INVENTORY_CLUSTER_CONSISTENCY_FAILED.toString(),
                errorDescription, null,
                impactAndRemediation.getKey(), impactAndRemediation.getValue());
        precheckTask.setError(preCheckError);
        return precheckTask;

    }

    /**
     * Converts any exception from the client into an empty Optional after logging it, so callers
     * test a single emptiness branch for both thrown errors and a null inventory.
     */
    private Optional<DomainInventory> getDomainInventory(String domainId) {
        DomainInventory domainInventory;
        try {
            domainInventory = logicalInventoryClient.getDomainInventory(domainId);
        } catch (Exception e) {
            logger.warn("Connection to the logical inventory is lost. ", e);
            domainInventory = null;
        }
        return Optional.ofNullable(domainInventory);
    }

    /**
     * Returns false as soon as any entry has one of five checked components with a non-null
     * resultPass equal to FALSE; an empty list or one holding only nulls returns true.
     */
    private boolean onlyClusterNameHasFailed(ClusterConsistencyResultSet resultSet) {
        List<ClusterConsistencyResult> clusterConsistencyResultList = resultSet.getClusterConsistencyResultList();
        try {
            for (ClusterConsistencyResult cr : clusterConsistencyResultList) {
                // Null entries are skipped rather than treated as failures.
                if (cr == null) {
                    continue;
                }
                // A component counts as failed only when the component and its resultPass are both
                // non-null and resultPass equals FALSE; a missing component or a null resultPass
                // counts as not failed.
                if ((cr.getDataCenterNameComponent() != null && cr.getDataCenterNameComponent()
                        .getResultPass() != null && cr.getDataCenterNameComponent()
                        .getResultPass().equals(FALSE))
                        || (cr.getDataStoreComponent() != null && cr.getDataStoreComponent()
                        .getResultPass() != null && cr.getDataStoreComponent()
                        .getResultPass().equals(FALSE))
                        || (cr.getEsxiCountComponent() != null && cr.getEsxiCountComponent()
                        .getResultPass() != null && cr.getEsxiCountComponent()
                        .getResultPass().equals(FALSE))
                        || (cr.getStretchComponent() != null && cr.getStretchComponent()
                        .getResultPass() != null && cr.getStretchComponent()
                        .getResultPass().equals(FALSE))
                        || (cr.getVDSComponent() != null && cr.getVDSComponent()
                        .getResultPass() != null && cr.getVDSComponent()
                        .getResultPass().equals(FALSE))) {
                    logger.info("Returning the value FALSE from onlyClusterNameHasFailed");
                    return false;
                }
            }
        } catch (Exception e) {
            logger.error("Issue collecting the status", e);
            logger.info("Returning the value DEFAULT FALSE from onlyClusterNameHasFailed");
            return false;
        }
        logger.info("Returning the value TRUE from onlyClusterNameHasFailed");
        return true;
    }

    /**
     * ESXi check: same flow as the cluster check with the ESXi input generator and remediation,
     * except that any failure is RED, with no YELLOW case and no multiple-vCenter warning.
     */
    public PrecheckTask preCheckInventoryESXiConsistency(PrecheckTask precheckTask, String domainId) {
        InventoryConsistencyHealthStatus inventoryConsistency =
                INVENTORY_ESXI_CONSISTENCY;
        InventoryConsistencyHealthStatus inventoryConsistencyFailed =
                INVENTORY_ESXI_CONSISTENCY_FAILED;
        Optional<DomainInventory> domainInventoryOptional = getDomainInventory(domainId);
        if (!domainInventoryOptional.isPresent()) {
            return getPrecheckTaskForInventoryRestConnectionFailure(precheckTask, inventoryConsistency,
                    inventoryConsistencyFailed, domainId);
        }
        DomainInventory domainInventory = domainInventoryOptional.get();
        String domainName = domainInventory.getDomain().getName();
        // Same precondition as the cluster check: at least one vCenter and one PSC, otherwise
        // NoSuchElementException escapes this method.
        Vcenter vCenterForDomain = domainInventory.getVcenters().stream().findFirst().get();
        Psc pscForDomain = domainInventory.getPscs().stream().findFirst().get();
        Credential credential = credentialProvider.getVcPscVIMCredential(vCenterForDomain.getId(),
                pscForDomain.getId());
        // Only the workload vCenter address and credentials are set, matching the cluster check.
        AggregatedVcCredential vcCredential = AggregatedVcCredential.builder()
                .wldVcFQDN(vCenterForDomain.getHostName())
                .vcClientUsername(credential.getUserName())
                .vcClientPassword(credential.getPassword())
                .build();

        ESXiConsistencyInputSet esxiConsistencyInputSet = mEsXiInputGenerator.getESXIConsistencyInputSet(domainInventory);
        ESXiConsistencyResultSet resultSet = inventoryConsistencyCheckService.checkESXiConsistency(esxiConsistencyInputSet, vcCredential);

        // A null result set is routed to the ESXi connection-failure helper, giving RED.
        if (resultSet == null) {
            return getPrecheckTaskForESXiConsistencyForVCConnectionFailure(precheckTask, domainInventory, domainName, vcCredential);
        }

        // Boolean TRUE from getHasErrors returns GREEN with no error; FALSE or null continues to
        // the RED path.
        if(TRUE.equals(resultSet.getHasErrors())){
            logger.info("ESXiConsistency: ESXi consistency is green.");
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            return precheckTask;
        }

        String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                INVENTORY_ESXI_CONSISTENCY.name(), domainName);

        // Every non-GREEN ESXi outcome is RED.
        precheckTask.setHealthStatus(ResourceHealth.RED);
        // The ESXi remediation receives the input set, the result set and the inventory so it can
        // derive the pair from what was checked.
        Pair<String, String> impactAndRemediation = mEsXiImpactRemediation.getESXiRemediation(
                esxiConsistencyInputSet, resultSet, domainInventory);
        logger.debug("impactAndRemediation.getKey() {}, impactAndRemediation.getValue() {}",
                impactAndRemediation.getKey(), impactAndRemediation.getValue());
        PrecheckError preCheckError = new PrecheckError(
                INVENTORY_ESXI_CONSISTENCY_FAILED.toString(),
                errorDescription, null,
                impactAndRemediation.getKey(), impactAndRemediation.getValue());
        precheckTask.setError(preCheckError);
        return precheckTask;
    }

    /**
     * NSX-T check: connects to the domain's NSX-T cluster with a RemoteEndpoint built from the
     * cluster FQDN and cluster credential instead of vCenter credentials.
     */
    public PrecheckTask preCheckInventoryNSXtConsistency(PrecheckTask precheckTask, String domainId) {
        InventoryConsistencyHealthStatus inventoryConsistency = INVENTORY_NSXT_CONSISTENCY;
        InventoryConsistencyHealthStatus inventoryConsistencyFailed =
                INVENTORY_NSXT_CONSISTENCY_FAILED;
        Optional<DomainInventory> domainInventoryOptional = getDomainInventory(domainId);
        if (!domainInventoryOptional.isPresent()) {
            return getPrecheckTaskForInventoryRestConnectionFailure(precheckTask, inventoryConsistency,
                    inventoryConsistencyFailed, domainId);
        }
        DomainInventory domainInventory = domainInventoryOptional.get();
        String domainName = domainInventory.getDomain().getName();
        // Right now only one NSXT cluster is supported
        Optional<NsxtCluster> firstNSXtCluster = domainInventory.getNsxtClusters().stream().findFirst();
        // A domain with no NSX-T cluster is marked GREEN and returned before any credential lookup
        // or call to the check service.
        if (!firstNSXtCluster.isPresent()) {
            logger.info("NSXConsistency: No NSX cluster found for the domain {}. So NSX consistency is marked green.", domainName);
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            return precheckTask;
        }

        // More than one cluster only logs a warning; the first cluster from the stream is the one
        // checked.
        long nsxtClustercount = domainInventory.getNsxtClusters().stream().count();
        if (nsxtClustercount > 1) {
            logger.warn("preCheckInventoryNSXtConsistency - One cluster per domain is expected. But found {}", nsxtClustercount);
        }
        // The credential is looked up by the first cluster's id and paired with that cluster's
        // FQDN as the endpoint address.
        Credential credential = credentialProvider.getNsxtClusterCredential(firstNSXtCluster.get().getId());
        RemoteEndpoint remoteEndpoint = RemoteEndpoint.builder()
                .address(firstNSXtCluster.get().getClusterFqdn())
                .username(credential.getUserName())
                .password(credential.getPassword())
                .build();
        NSXTConsistencyInputSet nsxtConsistencyInputSet =
                mNsxtInputGenerator.getNSXTConsistencyInputSet(domainInventory);
        NSXTConsistencyResultSet resultSet = inventoryConsistencyCheckService.checkNSXTConsistency(
                nsxtConsistencyInputSet, remoteEndpoint);
        // A null result set is treated as the NSX-T cluster being unreachable and produces RED
        // through the NSX-T connection helper.
        if (resultSet == null) {
            return getPrecheckTaskForNSXTConsistencyForNSXTConnectionFailure(precheckTask, domainInventory, domainName, remoteEndpoint);
        }

        // Boolean TRUE from getHasErrors returns GREEN with no error; FALSE or null leads to RED
        // below.
        if(TRUE.equals(resultSet.getHasErrors())){
            logger.info(" NSXConsistency: cluster consistency is green.");
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            return precheckTask;
        }

        String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                INVENTORY_NSXT_CONSISTENCY.name(), domainName);
        precheckTask.setHealthStatus(ResourceHealth.RED);

        Pair<String, String> impactAndRemediation = mNsxtImpactRemediation.getNSXTRemediation(
                nsxtConsistencyInputSet, resultSet, domainInventory);
        PrecheckError preCheckError = new PrecheckError(
                INVENTORY_NSXT_CONSISTENCY_FAILED.toString(),
                errorDescription, null,
                impactAndRemediation.getKey(), impactAndRemediation.getValue());
        precheckTask.setError(preCheckError);
        return precheckTask;
    }

    /**
     * vCenter check: builds a credential holding both the management vCenter and the domain's own
     * vCenter, since this check receives both endpoints.
     */
    public PrecheckTask preCheckInventoryVCConsistency(PrecheckTask precheckTask, String domainId) {
        InventoryConsistencyHealthStatus inventoryConsistency =
                INVENTORY_VC_CONSISTENCY;
        InventoryConsistencyHealthStatus inventoryConsistencyFailed =
                INVENTORY_VC_CONSISTENCY_FAILED;
        Optional<DomainInventory> domainInventoryOptional = getDomainInventory(domainId);
        if (!domainInventoryOptional.isPresent()) {
            return getPrecheckTaskForInventoryRestConnectionFailure(precheckTask, inventoryConsistency,
                    inventoryConsistencyFailed, domainId);
        }
        DomainInventory domainInventory = domainInventoryOptional.get();
        // The management domain is the first domain whose type is MANAGEMENT; with none, get()
        // throws NoSuchElementException, and client exceptions here are not caught by the
        // getDomainInventory wrapper.
        String managementDomainId = logicalInventoryClient.getDomains().stream()
                .filter( x -> x.getType().equals(Domain.Type.MANAGEMENT))
                .findFirst().get().getId();

        // The management domain inventory is fetched twice, once for its first vCenter and once
        // for its first PSC, each through a separate client call.
        Vcenter managementVcenter = logicalInventoryClient
                .getDomainInventory(managementDomainId).getVcenters().stream().findFirst().get();
        Psc managementPsc = logicalInventoryClient
                .getDomainInventory(managementDomainId).getPscs().stream().findFirst().get();
        Credential mgmtVCCredential = credentialProvider.getVcPscVIMCredential(managementVcenter.getId(),
                managementPsc.getId());
        String mgmtVChostName = managementVcenter.getHostName();
        String domainName = domainInventory.getDomain().getName();
        // When domainId is the management domain itself, the workload and management entries below
        // are resolved from the same vCenter and PSC pair.
        Vcenter vCenterForDomain = domainInventory.getVcenters().stream().findFirst().get();
        Psc pscForDomain = domainInventory.getPscs().stream().findFirst().get();
        Credential vcCredential = credentialProvider.getVcPscVIMCredential(vCenterForDomain.getId(),
                pscForDomain.getId());

        // Sets all six fields: workload and management FQDNs, each with its own username and
        // password.
        AggregatedVcCredential aggregatedCredential = AggregatedVcCredential.builder()
                .wldVcFQDN(vCenterForDomain.getHostName())
                .managementVcFQDN(mgmtVChostName)
                .vcClientUsername(vcCredential.getUserName())
                .vcClientPassword(vcCredential.getPassword())
                .managementVcClientUsername(mgmtVCCredential.getUserName())
                .managementVcClientPassword(mgmtVCCredential.getPassword())
                .build();

        VCenterConsistencyInputSet vcenterConsistencyInputSet =  mVCenterInputGenerator.getVCenterConsistencyInputSet(
                domainInventory);
        VCenterConsistencyResultSet resultSet = inventoryConsistencyCheckService.checkVCenterConsistency(
                vcenterConsistencyInputSet, aggregatedCredential);
        // A null result set is routed to the vCenter connection helper, whose log names both the
        // management and workload FQDNs.
        if (resultSet == null) {
            return getPrecheckTaskForVCConsistencyForVCConnection(precheckTask, domainInventory, domainName, aggregatedCredential);
        }
        // Boolean TRUE from getHasErrors returns GREEN with no error; FALSE or null continues to
        // RED.
        if(TRUE.equals(resultSet.getHasErrors())){
            logger.info("VC Consistency: cluster consistency is green.");
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            return precheckTask;
        }

        String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                INVENTORY_VC_CONSISTENCY.name(), domainName);
        precheckTask.setHealthStatus(ResourceHealth.RED);
        // Unlike the other remediation calls, the vCenter remediation also receives the aggregated
        // credential.
        Pair<String, String> impactAndRemediation = mVcImpactRemediation.getVCRemediation(
                vcenterConsistencyInputSet, resultSet, domainInventory, aggregatedCredential);
        PrecheckError preCheckError = new PrecheckError(
                INVENTORY_VC_CONSISTENCY_FAILED.toString(),
                errorDescription, null,
                impactAndRemediation.getKey(), impactAndRemediation.getValue());
        precheckTask.setError(preCheckError);
        return precheckTask;
    }

    /**
     * Builds the RED result for a null vCenter result set, with the remediation pair from the
     * vCenter component's device-connection variant.
     */
    private PrecheckTask getPrecheckTaskForVCConsistencyForVCConnection(PrecheckTask precheckTask, DomainInventory
            domainInventory, String domainName, AggregatedVcCredential aggregatedCredential) {
            logger.error("VC consistency check failed:Check the Management VC {} connectivity or WLD VC {} connectivity",
                    aggregatedCredential.getManagementVcFQDN(), aggregatedCredential.getWldVcFQDN());
            String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                    INVENTORY_VC_CONSISTENCY.name(), domainName);
            Pair<String, String> impactAndRemediation = mVcImpactRemediation.getDeviceConnectionRemediation(domainInventory, aggregatedCredential);
         precheckTask.setError(new PrecheckError(INVENTORY_VC_CONSISTENCY_FAILED.toString(),
                errorDescription, null,  impactAndRemediation.getKey(), impactAndRemediation.getValue()));
            precheckTask.setHealthStatus(ResourceHealth.RED);
            return precheckTask;
    }

    /**
     * Builds the RED result for a null NSX-T result set; the endpoint passed in carries the
     * cluster address that is logged and given to the remediation.
     */
    private PrecheckTask getPrecheckTaskForNSXTConsistencyForNSXTConnectionFailure(PrecheckTask precheckTask,
                                                                                  DomainInventory domainInventory,
                                                                                  String domainName,
                                                                                  RemoteEndpoint nsxtCredential) {
            logger.error("NSX consistency check failed:Check the NSX Cluster {} connectivity",
                    nsxtCredential.getAddress());
            String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                    INVENTORY_NSXT_CONSISTENCY.name(), domainName);
            Pair<String, String> impactAndRemediation = mNsxtImpactRemediation.getDeviceConnectionRemediation(domainInventory, nsxtCredential);
            logger.error("ESXi consistency check failed:Check the device connectivity");
            precheckTask.setError(new PrecheckError(INVENTORY_NSXT_CONSISTENCY_FAILED.toString(),
                    errorDescription, null,  impactAndRemediation.getKey(), impactAndRemediation.getValue()));
            precheckTask.setHealthStatus(ResourceHealth.RED);
            return precheckTask;
    }

    /**
     * Builds the RED result for a null ESXi result set, using the workload vCenter FQDN in the log
     * and the ESXi component's device-connection remediation.
     */
    private PrecheckTask getPrecheckTaskForESXiConsistencyForVCConnectionFailure(PrecheckTask precheckTask,
                                                                                DomainInventory domainInventory,
                                                                                String domainName,
                                                                                AggregatedVcCredential vcCredential) {
            logger.error("ESXi consistency check failed:Check the VC {} connectivity", vcCredential.getWldVcFQDN());
            String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                    INVENTORY_ESXI_CONSISTENCY.name(), domainName);
            Pair<String, String> impactAndRemediation = mEsXiImpactRemediation.getDeviceConnectionRemediation(domainInventory, vcCredential);
            logger.error("ESXi consistency check failed:Check the device connectivity");
            precheckTask.setError(new PrecheckError(INVENTORY_ESXI_CONSISTENCY_FAILED.toString(),
                    errorDescription, null,  impactAndRemediation.getKey(), impactAndRemediation.getValue()));
            precheckTask.setHealthStatus(ResourceHealth.RED);
            return precheckTask;
    }

    /**
     * Builds the RED result for a null cluster result set, with the remediation pair from the
     * cluster component's device-connection variant.
     */
    private PrecheckTask getPrecheckTaskForClusterConsistencyForVCConnectionFailure(PrecheckTask precheckTask,
                                                                                 DomainInventory domainInventory,
                                                                                 String domainName,
                                                                                 AggregatedVcCredential vcCredential) {
            logger.error("Cluster consistency check failed:Check the VC {} connectivity", vcCredential.getWldVcFQDN());
            String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                    INVENTORY_CLUSTER_CONSISTENCY.name(), domainName);
            Pair<String, String> impactAndRemediation = mMMClusterImpactRemediation.getDeviceConnectionRemediation(domainInventory, vcCredential);
            precheckTask.setError(new PrecheckError(INVENTORY_CLUSTER_CONSISTENCY_FAILED.toString(),
                    errorDescription, null,  impactAndRemediation.getKey(), impactAndRemediation.getValue()));
            precheckTask.setHealthStatus(ResourceHealth.RED);
            return precheckTask;
    }

    /**
     * Builds the RED result when the inventory could not be read; the domain name is unknown at
     * this point, so the domain id is the argument of the localized description.
     */
    private PrecheckTask getPrecheckTaskForInventoryRestConnectionFailure(PrecheckTask precheckTask,
                                                                          InventoryConsistencyHealthStatus inventoryConsistencyHealthStatusCheck,
                                                                          InventoryConsistencyHealthStatus inventoryConsistencyHealthStatusCheckFailure,
                                                                          String domainId) {
            logger.error("inventoryConsistencyHealthStatusCheck {} failed: health status {} Check the status of common services ",
                    inventoryConsistencyHealthStatusCheck.name(), inventoryConsistencyHealthStatusCheckFailure.toString());
            // The description key is the check's name and the error code comes from the failure
            // status, so each check passes its own pair of constants.
            String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                    inventoryConsistencyHealthStatusCheck.name(), domainId);
            // The remediation pair is chosen by the check constant, so each check gets its own
            // component's inventory-connection remediation.
            Pair<String, String> impactAndRemediation = getComponentInventoryConnectionImpactRemediationPair(inventoryConsistencyHealthStatusCheck);
            precheckTask.setError(new PrecheckError(inventoryConsistencyHealthStatusCheckFailure.toString(),
                    errorDescription, null,  impactAndRemediation.getKey(), impactAndRemediation.getValue()));
            precheckTask.setHealthStatus(ResourceHealth.RED);
            return precheckTask;
    }

    /**
     * Maps each of the four check constants to the inventory-connection remediation of its
     * component; the callers in this class pass only these four, so the null-returning default is
     * not reached from them.
     */
    private Pair<String, String> getComponentInventoryConnectionImpactRemediationPair(
            InventoryConsistencyHealthStatus inventoryConsistencyHealthStatusCheck) {
        switch (inventoryConsistencyHealthStatusCheck)
        {
            case INVENTORY_CLUSTER_CONSISTENCY:
                return mMMClusterImpactRemediation.getInventoryConnectionRemediation();
            case INVENTORY_ESXI_CONSISTENCY:
                return mEsXiImpactRemediation.getInventoryConnectionRemediation();
            case INVENTORY_NSXT_CONSISTENCY:
                return mNsxtImpactRemediation.getInventoryConnectionRemediation();
            case INVENTORY_VC_CONSISTENCY:
                return mVcImpactRemediation.getInventoryConnectionRemediation();
            default:
                logger.error("You shouldn't have reached here. Verify that the " + "InventoryConsistencyHealthStatus is a valid one");
                return null;
        }
    }
}
