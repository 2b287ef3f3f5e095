/*
 * Checks connection details and inventory names or ids against live servers and hosts, turning
 * every failure into a ValidationException that carries an error code from
 * InputSpecValidationErrorCodes. Most public methods open a new VcManagerBase from
 * vcManagerFactory inside try-with-resources, run one lookup and let the resource close. A null or
 * missing result is turned into a thrown Exception so the shared catch block maps it to the
 * method's code. Where a ValidationException can be raised inside the try, it is caught and
 * rethrown first so the generic catch cannot relabel it. The VIB check is gated by a skip flag and
 * a minimum host version compared through VersionComparator, and checks against a list of names
 * split from a property.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.client.vmware.esx.utils.VibUtils;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.vm.guest.AuthManager;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.binding.vim.vm.guest.GuestOperationsManager;
import com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.exception.SslException;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Slf4j
@Component
public class ValidationUtilImpl implements ValidationUtil {

    /**
     * Set only by the constructor; each method uses these to open its own connection per call, so
     * no connection state is shared between calls or threads.
     */
    SshExecuterFactory sshExecuterFactory;

    VcManagerFactory vcManagerFactory;

    /**
     * Used only by validateVibs to list the packages installed on a host; it logs in with the
     * credentials passed to it, separately from any VcManagerBase a caller holds.
     */
    VibUtils vibutil;
    /**
     * Orders version strings; isNsxEasyInstallUnsupportedOnEsxi uses it to compare a host's
     * reported version with minimumEsxiVersionForNsxEasyInstall.
     */
    private VersionComparator versionComparator;

    /**
     * The SpEL expression takes the property value, or the default shown, and splits it on commas
     * into a list. Entries are not trimmed, so a configured value with spaces after the commas
     * gives names that the exact List.contains match in validateVibs will not find. getNsxtVibs
     * hands out this same list.
     */
    @Value("#{'${nsx.t.vibs:nsx-adf,nsx-context-mux,nsx-exporter,nsx-host,nsx-hyperbus,nsx-monitoring,nsx-netopa,"
        + "nsx-opsagent,nsx-aggservice,nsx-platform-client,nsx-proxy,nsx-python-logging,nsx-python-utils,nsx-sfhc,"
        + "nsx-vdpi,nsxcli,nsx-nestdb,nsx-suricata,nsx-da,nsx-python-gevent,nsx-python-greenlet,nsx-python-protobuf,"
        + "nsx-profiling-libs,nsx-netcpa,nsx-mpa,nsx-cfgagent,nsx-cpp-libs,nsx-esx-datapath,vsipfwlib,nsx-proto2-libs,"
        + "nsx-nestdb-libs,nsx-rpc-libs,nsx-metrics-libs,nsx-common-libs,nsx-shared-libs,nsx-cli-libs,nsx-vsmvam}'.split"
        + "(',')}")
    private List<String> NSX_T_VIBS;

    /**
     * When true, shouldValidateNsxVibs returns false and the VIB check never runs, whatever the
     * host version; defaults to false.
     */
    @Value("${nsx.vib.validation.skip:false}")
    private boolean skipNsxVibValidation;

    /**
     * Kept as text because it is compared with the host's version text by VersionComparator; with
     * the default "9", only hosts whose version sorts below it have their VIBs checked.
     */
    @Value("${minimum.esxi.version.nsx.easy.install.support:9}")
    private String minimumEsxiVersionForNsxEasyInstall;

    @Autowired
    public ValidationUtilImpl(SshExecuterFactory sshExecuterFactory, VcManagerFactory vcManagerFactory,
        VibUtils vibutil) {
        this.sshExecuterFactory = sshExecuterFactory;
        this.vcManagerFactory = vcManagerFactory;
        this.vibutil = vibutil;
        // Built here rather than injected, so one comparator instance serves every call on this
        // component.
        this.versionComparator = new VersionComparator();
    }

    /**
     * Validates vim connection.
     *
     * @param vcIpOrFqdn vc ip or fqdn
     * @param vcUsername vc username
     * @param vcPassword vc password
     */
    @Override
    public void validateVimConnection(String vcIpOrFqdn, String vcUsername, String vcPassword) {
        log.debug("Validating connection to {}", vcIpOrFqdn);
        try {
            // Creating the manager performs the login; the connection is closed at once because
            // only whether connecting succeeds matters. The null check skips close when the
            // factory returns no manager.
            VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword);
            if (vcManager != null) {
                vcManager.close();
            }
        } catch (SslException ex) {
            // SslException is caught before the generic Exception so a certificate or TLS failure
            // gets its own error code instead of the unknown-error one.
            throw new ValidationException(
                InputSpecValidationErrorCodes.VSPHERE_CONNECTION_SSL_EXCEPTION.withArgs(vcIpOrFqdn), ex);
        } catch (Exception ex) {
            // Default code for any other failure; it is replaced below when the direct cause is an
            // InvalidLogin fault, such as a wrong password, which yields
            // VSPHERE_CONNECTION_INVALID_CREDENTIALS with the address and username.
            ValidationException validationException =
                new ValidationException(InputSpecValidationErrorCodes.VSPHERE_CONNECTION_UNKNOWN_ERROR.
                    withArgs(vcIpOrFqdn), ex);
            // Only the immediate cause is inspected, so an InvalidLogin nested deeper, or caught
            // as the exception itself, keeps the unknown-error code.
            if (ex.getCause() instanceof InvalidLogin) {
                validationException =
                    new ValidationException(InputSpecValidationErrorCodes.VSPHERE_CONNECTION_INVALID_CREDENTIALS.
                        withArgs(vcIpOrFqdn, vcUsername), ex);
            }
            throw validationException;
        }
    }

    /**
     * Validates vim connection.
     *
     * @param vcIpOrFqdn vc ip or fqdn
     * @param vcUsername vc username
     * @param vcPassword vc password
     * @param certificates certificates for VC
     */
    @Override
    public void validateVimConnection(String vcIpOrFqdn, String vcUsername, String vcPassword, List<Certificate>
        certificates) {
        log.debug("Validating connection to {}", vcIpOrFqdn);
        try {
            // Same flow as the three-argument overload, but the given certificates form the trust
            // store for the TLS handshake instead of the default one.
            VcManagerBase vcManager =
                vcManagerFactory.createVcManagerWithCustomTrustStore(vcIpOrFqdn, vcUsername, vcPassword,
                    certificates);
            if (vcManager != null) {
                vcManager.close();
            }
        } catch (SslException ex) {
            throw new ValidationException(
                InputSpecValidationErrorCodes.VSPHERE_CONNECTION_SSL_EXCEPTION.withArgs(vcIpOrFqdn), ex);
        } catch (Exception ex) {
            // Unlike the three-argument overload, the unknown-error code here also carries the
            // username.
            ValidationException validationException =
                new ValidationException(InputSpecValidationErrorCodes.VSPHERE_CONNECTION_UNKNOWN_ERROR.
                    withArgs(vcIpOrFqdn, vcUsername), ex);
            if (ex.getCause() instanceof InvalidLogin) {
                validationException =
                    new ValidationException(InputSpecValidationErrorCodes.VSPHERE_CONNECTION_INVALID_CREDENTIALS.
                        withArgs(vcIpOrFqdn, vcUsername), ex);
            }
            throw validationException;
        }
    }

    @Override
    public void validateSshConnection(String hostname, String username, String password) {
        log.debug("Validating SSH credentials for endpoind {}", hostname);
        // try-with-resources closes the SSH session as soon as the check ends; Java skips close
        // for a null resource, so the null test below is reached without a NullPointerException
        // from close.
        try (
            SshExecuter executer = this.sshExecuterFactory.createSshExecuter(hostname, username, password)) {
            if (executer == null) {
                log.debug("Failed to ssh to PSC {}", hostname);
                // The bare Exception only serves to reach the catch below, so a null executer and
                // a real connection error both end as SSH_CONNECTION_INFORMATION_INVALID with
                // hostname and username.
                throw new Exception();
            }
        } catch (Exception ex) {
            throw new ValidationException(
                InputSpecValidationErrorCodes.SSH_CONNECTION_INFORMATION_INVALID.withArgs(hostname, username), ex);
        }
        log.debug("Successfully PSC {} ssh credentials", hostname);
    }

    //Validate if the host exists in Vcenter
    @Override
    public void validateHostName(String vcIpOrFqdn, String vcUsername, String vcPassword, String hostName) {
        log.debug("Validating if host {} exists in Vcenter {} ", hostName, vcIpOrFqdn);
        // The connection is opened and closed per call, so validating several names costs one
        // login each.
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {

            // Lookup is by type and name, so a cluster, VM or network with the same name does not
            // satisfy this host check.
            ManagedObjectReference hostMoRef = vcManager.getMorByTypeAndName(HostSystem.class, hostName);

            if (hostMoRef == null) {
                // Funnels a missing host into the same HOST_NAME_INVALID code as login or network
                // errors, so callers cannot tell these apart by code alone; the cause keeps the
                // detail.
                throw new Exception();
            }
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.HOST_NAME_INVALID.withArgs(hostName), e);
        }
        log.debug("Successfully validated host {} exists in Vcenter {} ", hostName, vcIpOrFqdn);
    }

    //Validate if the cluster exists in Vcenter
    @Override
    public void validateClusterName(String vcIpOrFqdn, String vcUsername, String vcPassword, String clusterName) {
        log.debug("Validating if cluster {} exists in Vcenter {} ", clusterName, vcIpOrFqdn);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {
            // Looked up as a ClusterComputeResource by name; null means not found and is reported
            // with CLUSTER_NAME_INVALID.
            ManagedObjectReference clusterMoRef =
                vcManager.getMorByTypeAndName(ClusterComputeResource.class, clusterName);
            if (clusterMoRef == null) {
                throw new Exception();
            }
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.CLUSTER_NAME_INVALID.withArgs(clusterName), e);
        }
        log.debug("Successfully validated cluster {} exists in Vcenter {} ", clusterName, vcIpOrFqdn);
    }

    /**
     * Validate if provided cluster id is a valid cluster id in provided VCenter.
     *
     * @param vcIpOrFqdn VCenter ip or fqdn
     * @param vcUsername VCenter username
     * @param vcPassword VCenter password
     * @param clusterMoid unique cluster id
     */
    @Override
    public void validateClusterByMoid(String vcIpOrFqdn, String vcUsername, String vcPassword, String clusterMoid) {
        log.debug("Validating if cluster {} exists in Vcenter {} ", clusterMoid, vcIpOrFqdn);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {
            // Existence is judged only by whether getClusterByMoid throws; its return value is not
            // examined. The failure reuses CLUSTER_NAME_INVALID, with the moid as its argument.
            vcManager.getClusterByMoid(clusterMoid);
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.CLUSTER_NAME_INVALID.withArgs(clusterMoid), e);
        }
        log.debug("Successfully validated cluster {} exists in Vcenter {} ", clusterMoid, vcIpOrFqdn);
    }

    //Validate if the datacenter exists in Vcenter
    @Override
    public void validateDatacenterName(String vcIpOrFqdn, String vcUsername, String vcPassword,
        String datacenterName) {
        log.debug("Validating if datacenter {} exists in Vcenter {} ", datacenterName, vcIpOrFqdn);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {

            // A null reference for the Datacenter type means the name is unknown and leads to
            // DATACENTER_NAME_INVALID.
            ManagedObjectReference datacenterMoRef =
                vcManager.getMorByTypeAndName(Datacenter.class, datacenterName);

            if (datacenterMoRef == null) {
                throw new Exception();
            }
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.DATACENTER_NAME_INVALID
                .withArgs(datacenterName), e);
        }
        log.debug("Successfully validated datacenter {} exists in Vcenter {} ", datacenterName, vcIpOrFqdn);
    }

    /**
     * Validate if provided datastore id is a valid datastore id in provided VCenter.
     *
     * @param vcIpOrFqdn VCenter ip or fqdn
     * @param vcUsername VCenter username
     * @param vcPassword VCenter password
     * @param datastoreMoid unique datastore id
     */
    @Override
    public void validateDatastoreExistsByMoid(String vcIpOrFqdn, String vcUsername, String vcPassword,
        String datastoreMoid) {
        log.debug("Validating if datastore {} exists in Vcenter {} ", datastoreMoid, vcIpOrFqdn);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {
            // Looked up by managed object id, not by name; a null datastore is treated like a
            // failed lookup and reported as DATASTORE_NAME_INVALID with the moid.
            Datastore datastore = vcManager.getDatastoreByMoid(datastoreMoid);
            if (datastore == null) {
                throw new Exception();
            }
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.DATASTORE_NAME_INVALID
                .withArgs(datastoreMoid), e);
        }
        log.debug("Successfully validated datacenter {} exists in Vcenter {} ", datastoreMoid, vcIpOrFqdn);
    }

    //Validate if vSphere network(portgroup) exists in Vcenter
    @Override
    public void validateNetworkExists(String vcIpOrFqdn, String vcUsername, String vcPassword,
        String network) {
        log.debug("Validating if network {} exists in vCenter Server {}", network, vcIpOrFqdn);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {
            // Matches objects of type Network by the exact name given; a null reference leads to
            // NETWORK_NAME_INVALID.
            ManagedObjectReference networkMoref = vcManager.getMorByTypeAndName(Network.class, network);
            if (networkMoref == null) {
                throw new Exception();
            }
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.NETWORK_NAME_INVALID.
                withArgs(network), e);
        }
        log.debug("Successfully validated network {} exists in vCenter Server {}", network, vcIpOrFqdn);
    }

    /**
     * Validate if provided switch id is a valid switch id in provided VCenter.
     *
     * @param vcIpOrFqdn VCenter ip or fqdn
     * @param vcUsername VCenter username
     * @param vcPassword VCenter password
     * @param dvsMoid unique switch id
     */
    @Override
    public void validateDvsByMoid(String vcIpOrFqdn, String vcUsername, String vcPassword, String dvsMoid) {
        log.debug("Validating if switch {} exists in Vcenter {} ", dvsMoid, vcIpOrFqdn);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {
            // As in validateClusterByMoid, only a thrown exception marks the switch as missing;
            // the returned switch is not checked.
            vcManager.getDvsByMoid(dvsMoid);
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.DVS_NAME_INVALID.withArgs(dvsMoid), e);
        }
        log.debug("Successfully validated switch {} exists in Vcenter {} ", dvsMoid, vcIpOrFqdn);
    }

    //Validate if portgroup exists in Vcenter
    @Override
    public void validatePortGroupMoids(String vcIpOrFqdn, String vcUsername, String vcPassword,
        List<String> portGroupMoids, String vdsSourceId) {
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {
            // The switch is resolved once and reused for every portgroup check, so all ids in the
            // list are checked against this one switch.
            DistributedVirtualSwitch dvs = vcManager.getDvsByMoid(vdsSourceId);
            // Stops at the first id not found; an empty list passes once the switch lookup
            // succeeds, and a null list fails through the catch below.
            for (String portGroupMoid : portGroupMoids) {
                log.debug("Validating if portgroup {} exists in Vcenter {} ", portGroupMoid, vcIpOrFqdn);
                boolean doesDvpgExistsInVc = vcManager.isDvPortgroupExistingByMoid(dvs, portGroupMoid);
                if (!doesDvpgExistsInVc) {
                    String errorMessage = String.format("Portgroup %s not found", portGroupMoid);
                    throw new Exception(errorMessage);
                }
                log.debug("Successfully validated portgroup {} exists in Vcenter {} ", portGroupMoid, vcIpOrFqdn);
            }
        } catch (Exception e) {
            // The code is raised without arguments, so for a missing portgroup the id survives
            // only in the message of the wrapped cause.
            throw new ValidationException(InputSpecValidationErrorCodes.PORTGROUP_NAME_INVALID, e);
        }
    }

    /**
     * Validates credentials on the guest VM. Uses Guest Operations
     *
     * @param vcIpOrFqdn - VC IP / FQDN
     * @param vcUsername - VC Username
     * @param vcPassword - VC Password
     * @param vmName - Name of the VM
     * @param vmGuestUser - Guest User Name
     * @param vmGuestPassword - Guest Password
     */
    @Override
    public void validateGuestVmCredentials(String vcIpOrFqdn, String vcUsername, String vcPassword, String vmName,
        String vmGuestUser, String vmGuestPassword) {
        log.debug("Validating Guest VM credentials for {}", vmName);
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcIpOrFqdn, vcUsername, vcPassword)) {
            // The steps run in order: find the VM by name, read the guest operations manager
            // reference from the service content, build a stub for it, get its auth manager
            // reference and stub that too, then ask it to check the guest login against the VM.
            ManagedObjectReference vmMor = vcManager.getMorByTypeAndName(VirtualMachine.class, vmName);
            ManagedObjectReference guestOperationsManagerMor = vcManager.getClient().getServiceInstanceContent()
                .getGuestOperationsManager();
            GuestOperationsManager guestOperationsManager =
                vcManager.createStub(GuestOperationsManager.class, guestOperationsManagerMor);
            ManagedObjectReference guestAuthMor = guestOperationsManager.getAuthManager();
            AuthManager guestAuthManager = vcManager.createStub(AuthManager.class, guestAuthMor);
            GuestAuthentication guestAuthentication =
                new NamePasswordAuthentication(false, vmGuestUser, vmGuestPassword);
            // Returns nothing on success; a rejected guest login, or a failure in any earlier
            // step, is thrown and mapped to GUEST_CREDENTIALS_INVALID with the VM name.
            guestAuthManager.validateCredentials(vmMor, guestAuthentication);
        } catch (Exception e) {
            throw new ValidationException(InputSpecValidationErrorCodes.GUEST_CREDENTIALS_INVALID.
                withArgs(vmName), e);
        }
        log.debug("Successfully validated credentials for VM {}", vmName);
    }

    /**
     * Given the host name and credentials, this functions tries to connect to the host and get available vmnics.
     * If the list is empty and single physical NIC usage is not allowed, an exception is thrown.
     *
     * @param username username of the host
     * @param password password of the host
     * @param isSinglePnicSupported true if single physical NIC usage is allowed
     */
    @Override
    public void validateHostNetworkState(String hostname, String username, String password,
        boolean isSinglePnicSupported) {
        // Connects straight to the host with the host's own credentials, through the same factory
        // used for servers.
        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(hostname, username, password)) {
            log.debug("Validate if sufficient number of vmnics are available in host {} for the host to be added to"
                + " VCF", hostname);

            // The host is addressed with a fixed HostSystem reference rather than one looked up by
            // name.
            List<String> availableVmnics = vcManager
                .listAvailableVmnicsForHost(new ManagedObjectReference("HostSystem", "ha-host"));
            log.info("Available vmnics on the host {}: {}", hostname, availableVmnics);

            // if single pnic is not supported, validate the hosts have at least one pnic available.
            if (!isSinglePnicSupported && (availableVmnics == null || availableVmnics.size() < 1)) {
                log.error("No free vmnics found on the host {}", hostname);
                // For example, with isSinglePnicSupported false and a null or empty list this is
                // thrown; with it true the list is only logged and never fails the check.
                throw new ValidationException(InputSpecValidationErrorCodes.HOST_FREE_VMNIC_COUNT_INSUFFICIENT
                    .withArgs(hostname));
            }

        } catch (ValidationException ex) {
            // Rethrown unchanged so the generic catch below cannot turn the vmnic error into a
            // connection error.
            throw ex;
        } catch (Exception e) {
            log.error("Could not connect to the host {} with given username {}", hostname, username);
            // Any other failure, including an error while listing the NICs, is reported as
            // HOST_CONNECTION_INFORMATION_INVALID with hostname and username.
            throw new ValidationException(InputSpecValidationErrorCodes.HOST_CONNECTION_INFORMATION_INVALID
                .withArgs(hostname, username));
        }
    }

    /**
     * Validate if VMs are present on host.
     *
     * @param hostname hostname or Ip of Host
     * @param username username of the host
     * @param password password of the host
     * @param certificates certificates for the host
     */
    @Override
    public void validateHostVMs(final String hostname,
        final String username,
        final String password,
        final List<Certificate> certificates) {
        log.info("Validating if there are any VMs in host {}", hostname);
        // Null or empty certificates select the default trust store, otherwise the given ones are
        // used; getVcManager instead decides by a boolean flag.
        try (VcManagerBase vcManager = CollectionUtils.isEmpty(certificates)
            ? vcManagerFactory.createVcManager(hostname, username, password)
            : vcManagerFactory.createVcManagerWithCustomTrustStore(hostname, username, password,
            certificates)) {
            // The overload below runs the check over this open connection, while closing it stays
            // with this try block.
            validateHostVMs(hostname, vcManager);
        } catch (ValidationException ex) {
            // Keeps the VM-found error from being relabelled as a connection error by the catch
            // below.
            throw ex;
        } catch (Exception e) {
            log.error("Could not connect to the host {} with given username {}", hostname, username);
            throw new ValidationException(InputSpecValidationErrorCodes.HOST_CONNECTION_INFORMATION_INVALID
                .withArgs(hostname, username));
        }

        log.info("Successfully validated that there are no VMs on host {}", hostname);
    }

    /**
     * Validate if VMs are present on host.
     *
     * @param hostname hostname or Ip of Host
     * @param vcManager VC manager instance
     */
    @Override
    public void validateHostVMs(final String hostname,
        final VcManagerBase vcManager) {
        log.info("Validating if there are any VMs in host {}", hostname);
        // The caller owns vcManager and must close it; this method never does. A single VM is
        // enough to fail, and a null or empty list passes.
        List<VirtualMachine> vms = vcManager.listVirtualMachine();

        if (!CollectionUtils.isEmpty(vms)) {
            log.error("One or more VMs found on host {}", hostname);
            throw new ValidationException(InputSpecValidationErrorCodes.HOST_VM_VALIDATION_FAILED
                .withArgs(hostname));
        }

        log.info("Successfully validated that there are no VMs on host {}", hostname);
    }

    /**
     * Validate if NSX Vibs are present on host.
     *
     * @param hostname hostname or Ip of Host
     * @param username username of the host
     * @param password password of the host
     * @param useTempTruststore use truststore instead the default one
     */
    @Override
    public void validateNsxTHostVibs(String hostname, String username, String password, boolean useTempTruststore,
        List<Certificate> certificates) {

        // Opens a connection to read the host version and delegates; it closes afterwards whether
        // or not the VIB check ran.
        try (VcManagerBase vcManager = getVcManager(hostname, username, password, useTempTruststore, certificates)) {
            validateNsxTHostVibs(hostname, username, password, useTempTruststore, certificates, vcManager);
        } catch (ValidationException ex) {
            throw ex;
        } catch (Exception e) {
            // Failures outside validateVibs, such as reading the version, are reported as
            // VSPHERE_CONNECTION_UNKNOWN_ERROR, while failures inside it get
            // HOST_CONNECTION_INFORMATION_INVALID.
            log.error("Failed to get the esxi version for the host {}", hostname, e);
            throw new ValidationException(InputSpecValidationErrorCodes.VSPHERE_CONNECTION_UNKNOWN_ERROR.
                withArgs(hostname, username));
        }
    }

    @Override
    public void validateNsxTHostVibs(String hostname, String username, String password, boolean useTempTruststore,
        List<Certificate> certificates, VcManagerBase vcManager) {
        // The version is read over the given connection, but validateVibs lists packages through
        // vibutil with the hostname, credentials and trust settings passed in, so both must
        // describe the same host.
        if (shouldValidateNsxVibs(getEsxiVersion(hostname, vcManager))) {
            log.info("Validating NSX Host Vibs {} for host {}", NSX_T_VIBS.toString(), hostname);
            validateVibs(hostname, username, password, NSX_T_VIBS, useTempTruststore, certificates);
        }
    }

    private String getEsxiVersion(String hostname, VcManagerBase vcManager) {
        // Any exception from the host operator propagates to the caller, which decides the error
        // code.
        String esxiVersion = vcManager.getHostOperator().getVersion();
        log.debug("The ESXi version for the host {}: {}", hostname, esxiVersion);

        return esxiVersion;
    }

    private String getEsxiVersion(String hostname,
        String username,
        String password,
        boolean useTempTruststore,
        List<Certificate> certificates) {
        try (VcManagerBase vcManager = getVcManager(hostname, username, password, useTempTruststore, certificates)) {
            String esxiVersion = vcManager.getHostOperator().getVersion();
            log.debug("The ESXi version for the host {}: {}", hostname, esxiVersion);

            return esxiVersion;
        } catch (Exception e) {
            log.error("Failed to get the esxi version for the host {}", hostname, e);
            throw new ValidationException(InputSpecValidationErrorCodes.VSPHERE_CONNECTION_UNKNOWN_ERROR.
                withArgs(hostname, username));
        }
    }

    private VcManagerBase getVcManager(String hostname,
        String username,
        String password,
        boolean useTempTruststore,
        List<Certificate> certificates) {
        // With the flag set, the given certificates become the trust store; otherwise the
        // factory's default trust applies and the certificates are ignored.
        if (useTempTruststore) {
            return vcManagerFactory.createVcManagerWithCustomTrustStore(hostname, username, password,
                certificates);
        } else {
            return vcManagerFactory.createVcManager(hostname, username, password);
        }
    }

    private boolean shouldValidateNsxVibs(String esxiVersion) {
        // Both must hold: with the skip flag false and a version sorting below the minimum the
        // check runs; with the skip flag true it never runs.
        return doNotSkipVibValidation() && isNsxEasyInstallUnsupportedOnEsxi(esxiVersion);
    }

    private boolean doNotSkipVibValidation() {
        return !skipNsxVibValidation;
    }

    private boolean isNsxEasyInstallUnsupportedOnEsxi(String esxiVersion) {
        // A negative result means the host version sorts before the minimum; an equal version
        // counts as supported, so no VIB check is done.
        return versionComparator.compare(esxiVersion, minimumEsxiVersionForNsxEasyInstall) < 0;
    }

    /**
     * Validate if specified Vibs are on the host.
     *
     * @param hostname hostname or Ip of Host
     * @param username username of the host
     * @param password password of the host
     * @param disallowedVibs list of vibs to validate
     * @param useTempTruststore use temp truststore?
     */
    private void validateVibs(String hostname, String username, String password, List<String> disallowedVibs,
        boolean useTempTruststore, List<Certificate> certificates) {

        try {
            // Lists every package name installed on the host, using the same connection settings
            // the caller passed.
            List<String> vibsOnHost = vibutil.getVibs(hostname, username, password, useTempTruststore, certificates);

            // Keeps the host's packages whose names appear exactly in disallowedVibs, in the
            // host's order. Example: host list [nsx-host, foo, nsxcli] gives [nsx-host, nsxcli],
            // which is reported as that list's text with the hostname.
            List<String> disallowedVibsOnHost = vibsOnHost.stream().filter(disallowedVibs::contains).collect
                (Collectors.toList());
            if (!CollectionUtils.isEmpty(disallowedVibsOnHost)) {
                log.error("Found vibs {} on host {}", disallowedVibsOnHost.toString(), hostname);
                throw new ValidationException(InputSpecValidationErrorCodes.HOST_VIB_VALIDATION_FAILED
                    .withArgs(disallowedVibsOnHost.toString(), hostname));
            }
        } catch (ValidationException ex) {
            // Rethrown so the found-VIB error is not relabelled as a connection error.
            throw ex;
        } catch (Exception ex) {
            log.error("Failed to get vibs installed on the host {} with given username {}", hostname, username,
                ex);
            // Also covers a null list from vibutil, since calling stream on it throws a
            // NullPointerException that lands here.
            throw new ValidationException(InputSpecValidationErrorCodes.HOST_CONNECTION_INFORMATION_INVALID
                .withArgs(hostname, username));
        }

        log.info("Successfully validated that there are no {} Vibs on host {}", disallowedVibs, hostname);
    }

    @Override
    public void validateHostHasNoVxlanVmknics(String hostname, String username, String password) {
        log.info("Validating no pre-existing vxlan vmknics on host {}", hostname);

        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(hostname, username, password)) {
            // Lists the host's vmkernel NICs through the same fixed HostSystem reference used for
            // vmnics.
            VirtualNic[] virtualNics = vcManager.listVmknicsByHostMor(
                new ManagedObjectReference("HostSystem", "ha-host"));

            // A null or empty array leaves nothing to check, so the host passes.
            if (virtualNics == null || virtualNics.length == 0) {
                log.debug("No vmknics found on host {}", hostname);
            } else {
                log.debug("Found {} vmknics on host {}", virtualNics.length, hostname);
                Arrays.asList(virtualNics).stream().forEach(virtualNic -> {
                    // Calling equals on the literal tolerates a null net stack key. The unchecked
                    // exception thrown inside forEach ends the stream at the first match and
                    // leaves the lambda; the catch below rethrows it unchanged.
                    if ("vxlan".equals(virtualNic.getSpec().getNetStackInstanceKey())) {
                        log.error("Found pre-existing {} vmknics on host", "vxlan");
                        throw new ValidationException(InputSpecValidationErrorCodes.HOST_VMKNIC_VALIDATION_FAILED
                            .withArgs("vxlan", hostname));
                    }
                });

            }
        } catch (ValidationException ex) {
            throw ex;
        } catch (Exception e) {
            // Any other failure, such as a failed login or listing error, becomes
            // HOST_CONNECTION_INFORMATION_INVALID with hostname and username.
            log.error("Could not connect to the host {} with given username {}: {}", hostname, username, e);
            throw new ValidationException(InputSpecValidationErrorCodes.HOST_CONNECTION_INFORMATION_INVALID
                .withArgs(hostname, username));
        }
    }

    @Override
    public List<String> getNsxtVibs() {
        // Returns the same list instance that validateNsxTHostVibs checks against.
        return NSX_T_VIBS;
    }
}
