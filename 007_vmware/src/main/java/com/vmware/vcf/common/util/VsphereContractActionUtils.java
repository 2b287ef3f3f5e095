/*
 * Spring component that runs vCenter deployment steps and checks against vSphere, each opening a
 * short-lived VcManagerBase session in try-with-resources so the session is closed on every path.
 * Checks cover connectivity, network folders, DVSs, VMs, the management cluster and the SDDC
 * Manager extension. deployVC mounts the installer ISO, picks a FreeMarker JSON template, fills it
 * through TemplateService and runs the CLI installer through CIContractInstaller.
 * validateDeployVcParam is the matching input check for that deployment. Failures surface as
 * VsphereRuntimeException with a vSphere error code; most methods let an already-coded exception
 * pass through unchanged and wrap anything else as a connection failure.
 */
package com.vmware.vcf.common.util;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VcExtension;
import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.plugin.model.Vc;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.vc.DeployVcInput;
import com.vmware.evo.sddc.common.util.HostValidationUtil;
import com.vmware.evo.sddc.common.util.PasswordMaskUtil;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.evo.sddc.common.util.TemplateService;
import com.vmware.evo.sddc.common.util.mount.MountIso;
import com.vmware.vcf.common.vsphere.plugins.action.VirtualMachineFolderKey;
import com.vmware.vcf.common.vsphere.plugins.action.VsphereErrorCodes;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.Folder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VsphereContractActionUtils {

   /**
    * Comma-separated list read by getAlarmKeywords; the default yields two keywords once split and
    * trimmed.
    */
   @Value("${vc.alarms.keywords:Network connectivity lost, Network uplink redundancy lost}")
   private String alarmKeywordsList;

   /**
    * Base directory for per-run installer log folders, falling back to the JVM temp directory when
    * log.file.dir is unset.
    */
   @Value("${log.file.dir:${java.io.tmpdir}}")
   private String appLogDir;

   private static final String DEPLOY_VC_EMBEDDED_PSC_TEMPLATE = "deploy-vc-embedded-psc.ftl"; // Deploy Embedded PSC VC with vSAN
   private static final String DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_NO_VSAN =
           "deploy-vc-embedded-psc-no-vsan.ftl"; // Deploy Embedded PSC VC with no vSAN
   private static final String DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_7x = "deploy-vc-7x-embedded-psc.ftl";
   private static final String DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_NO_CLUSTER =
           "deploy-vc-embedded-psc-no-cluster.ftl"; // Deploy Embedded PSC VC with no Cluster
   private static final String DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_ELM = "deploy-vc-embedded-psc-elm.ftl"; // Deploy VC in ELM
   /**
    * Appended to the ISO mount path in deployVC to locate the Linux installer executable.
    */
   private static final String VCSA_INSTALLER_PATH = "/vcsa-cli-installer/lin64/vcsa-deploy";
   /**
    * Placed between appLogDir and a timestamp in generateVcsaLogDir, e.g. "/tmp" +
    * "/ci-installer-" + timestamp.
    */
   private static final String VCSA_INSTALLER_LOG_DIR_SUFFIX = "/ci-installer-";

   private TemplateService templateService;
   private VcManagerFactory vcManagerFactory;
   private CIContractInstaller ciContractInstaller;
   private HostValidationUtil hostValidationUtil;

   private FeatureRepository featureRepository;

   @Autowired
   public VsphereContractActionUtils(final VcManagerFactory vcManagerFactory, final TemplateService templateService,
           final CIContractInstaller ciContractInstaller, final HostValidationUtil hostValidationUtil,
           final FeatureRepository featureRepository) {
      this.vcManagerFactory = vcManagerFactory;
      this.templateService = templateService;
      this.ciContractInstaller = ciContractInstaller;
      this.hostValidationUtil = hostValidationUtil;
      this.featureRepository = featureRepository;
   }

   /**
    * Method to verify vCenter credentials and connectivity
    *
    */
   @Retryable(value = Exception.class, maxAttempts = 10, backoff = @Backoff(delay = 15000))
   public void verifyVcClientConnectivity(RemoteEndpoint vcCredential) {
      log.debug("Checking connectivity to VC {}", vcCredential.getAddress());

      String vcMgmtIp = vcCredential.getAddress();

      String vcGuestUserName = vcCredential.getUsername();
      String vcGuestPassword = vcCredential.getPassword();

      // Creating the manager performs the login; the session is only opened and closed, so success
      // means address and credentials were accepted.
      try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcMgmtIp, vcGuestUserName, vcGuestPassword)) {
         log.debug("Verified connectivity to {}", vcMgmtIp);
      } catch (Exception e) {
         throw new VsphereRuntimeException(VsphereErrorCodes.VCENTER_CONNECTION_FAILED.withArgs(vcMgmtIp), e);
      }
   }

   /**
    * The folder name comes from the MANAGEMENT_NETWORKS entry of networkFolders and is searched
    * for only inside the datacenter's default network folder.
    */
   public void validateManagementNetworksFolderExists(RemoteEndpoint vcCredential, Map<String, String> networkFolders,
           String datacenterMoid) {
      log.debug("Checking whether folder {} exists under {}",
              networkFolders.get(VirtualMachineFolderKey.MANAGEMENT_NETWORKS.name()), datacenterMoid
      );
      String managementNetworksFolder = networkFolders.get(VirtualMachineFolderKey.MANAGEMENT_NETWORKS.name());
      try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcCredential.getAddress(),
              vcCredential.getUsername(), vcCredential.getPassword())) {
         Folder defaultNetworksFolder = vcManager
                 .getDefaultFolderForDatacenter(datacenterMoid, VcManagerBase.FolderType.NETWORK);
         if (vcManager.getFolderFromContainer(managementNetworksFolder, defaultNetworksFolder) == null) {
            throw new VsphereRuntimeException(
                    VsphereErrorCodes.VSPHERE_FOLDER_NOT_FOUND.withArgs(managementNetworksFolder));
         }
         log.debug("Verified that folder {} exists under {}", managementNetworksFolder, datacenterMoid);
      } catch (VsphereRuntimeException orchTaskEx) {
         throw orchTaskEx;
      } catch (Exception e) {
         throw new VsphereRuntimeException(VsphereErrorCodes.VCENTER_CONNECTION_FAILED.withArgs(vcCredential
                 .getAddress()), e
         );
      }
   }

   /**
    * To verify DVS exists in vCenter
    *
    */
   public void verifyDvsExist(RemoteEndpoint vcCredential, List<String> dvsNames) {
      log.debug("Checking whether DVSs exist in inventory");
      try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcCredential.getAddress(),
              vcCredential.getUsername(), vcCredential.getPassword())) {
         for (String dvsName : dvsNames) {
            if (!vcManager.isDvsExisting(dvsName)) {
               throw new VsphereRuntimeException(VsphereErrorCodes.VSPHERE_DVS_NOT_FOUND.withArgs(dvsName));
            }
         }
      } catch (VsphereRuntimeException dvsEx) {
         throw dvsEx;
      } catch (Exception e) {
         throw new VsphereRuntimeException(VsphereErrorCodes.VCENTER_CONNECTION_FAILED.withArgs(vcCredential
                 .getAddress()), e);
      }
      log.debug("Verified DVS existence in inventory");
   }

   /*
    * Get Alarm keywords from properties
    * Method should not return Null.
    */
   public String[] getAlarmKeywords() {
      Splitter splitterOnComma = Splitter.on(",").trimResults().omitEmptyStrings();
      if (StringUtils.isBlank(alarmKeywordsList)) {
         return new String[0];
      }
      return Iterables.toArray(splitterOnComma.split(alarmKeywordsList), String.class);
   }

   /**
    * Connects straight to the given host rather than through vCenter and asks its HostOperator for
    * a VM of that name.
    */
   public boolean isVmExisting(RemoteEndpoint hostCredential, String vmName) {

      final String hostIp = hostCredential.getAddress();
      final String username = hostCredential.getUsername();
      final String password = hostCredential.getPassword();

      try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(hostIp, username, password)) {
         VcManagerBase.HostOperator hostOperator = vcManagerBase.getHostOperator();
         if (hostOperator.isVmExisting(vmName)) {
            log.debug("VM {} found on host {}", vmName, hostCredential.getAddress());
            return true;
         }
         log.debug("VM {} not found on host {}", vmName, hostCredential.getAddress());
         return false;
      } catch (final Exception ex) {
         // Every failure, including a failed lookup after login, is reported as a host connection
         // failure carrying host and user.
         throw new VsphereRuntimeException(
                 VsphereErrorCodes.VSPHERE_SDK_CONNECTING_HOST_FAILED.withArgs(hostIp, username),
                 "During VM exists validation {} : {}", hostIp, username, ex
         );
      }
   }

   /**
    * Returns true whenever it does not throw: either the appliance already answers on its guest
    * hostname or the installer finished successfully.
    */
   public boolean deployVC(final DeployVcInput deployVcInput, final String vcMountPath) {
      final String deploymentNetwork = deployVcInput.getVc().getTempPortGroupName();
      Validate.notBlank(deploymentNetwork, "Deployment network cannot be blank");
      final String vcVmName = deployVcInput.getVc().getVcGuestCredential().getVmName();

      try {
         // A reachable guest hostname is taken as proof of an earlier deployment, which lets the
         // step be rerun without installing twice; an IOException just means deployment goes
         // ahead.
         if (hostValidationUtil.checkConnectivity(deployVcInput.getVc().getVcGuestCredential().getHostName())) {
            log.debug("vCenter Server {} is already deployed!", vcVmName);
            return true;
         }
      } catch (final IOException e) {
         log.warn("vCenter Server is not deployed yet.", e);
      }

      // The ISO must be mounted before the installer path below exists, so a failed mount stops
      // the deployment here.
      final boolean mounted = MountIso.mountIso(deployVcInput.getVmConfigCmds().getVcsaMountCmd(),
              deployVcInput.getVc().getVcSourceFileName(), vcMountPath
      );
      if (!mounted) {
         throw new VsphereRuntimeException(
                 VsphereErrorCodes.VCF_VSPHERE_VCENTER_ISO_MOUNT_FAILED.withArgs(deployVcInput.getVmConfigCmds()
                         .getVcsaMountCmd(), deployVcInput.getVc().getVcSourceFileName())
         );
      }

      log.debug("vCenter ISO mounted successfully at {}", vcMountPath);

      // Model handed to the template: the whole input as "config", the temporary port group and
      // the dual-stack flag.
      final Map<String, Object> jsonConfigData = new HashMap<>();
      jsonConfigData.put("config", deployVcInput);
      jsonConfigData.put("deploymentNetwork", deploymentNetwork);
      jsonConfigData.put("dualStackEnabled", false);

      // Dual stack stays false unless this feature toggle is on.
      if (featureRepository.isOn("feature.vcf.VGL-4442.dualstack")) {
         log.debug("Enabling the dual stack deployment for vCenter");
         jsonConfigData.put("dualStackEnabled", true);
      }

      // Null Booleans count as not true, so with vSAN settings present and isExistingSddcManager
      // null the vSAN template is chosen.
      boolean useDeployVcEmbeddedPscTemplate =
              deployVcInput.getVsan() != null && (BooleanUtils.isNotTrue(deployVcInput.getIsExistingSddcManager()
              ) || BooleanUtils.isNotTrue(deployVcInput.getIsVsanConfigured()));

      // Checked in order: ELM wins, then a 7.x version, then the vSAN rule, then vLCM, else the
      // no-cluster template. Example: not ELM, version "8.0", vSAN present, existing SDDC Manager
      // and vSAN configured both true, vLCM enabled gives the no-vSAN template.
      final String vcsaJsonTemplate = deployVcInput.getVc().isDeployInElm() ? DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_ELM
              : isDeployingVc7x(deployVcInput) ? DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_7x :
                      useDeployVcEmbeddedPscTemplate ? DEPLOY_VC_EMBEDDED_PSC_TEMPLATE : isDeployingWithVlcm(
                              deployVcInput) ? DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_NO_VSAN :
                              DEPLOY_VC_EMBEDDED_PSC_TEMPLATE_NO_CLUSTER;

      log.debug("vCenter Server will be deployed with OVF template {}", vcsaJsonTemplate);
      final String vCenterJson = templateService.populate(jsonConfigData, vcsaJsonTemplate);

      final String vcInstallerPath = vcMountPath + VCSA_INSTALLER_PATH;
      // Each run gets a fresh timestamped directory so installer logs from separate attempts don't
      // mix; its path is put in the failure error.
      final String vcsaLogDir = generateVcsaLogDir();
      // The rendered JSON holds credentials, so it is only logged after masking.
      log.debug("Populated vCenter json template: {}", PasswordMaskUtil.maskJsonSensitiveData(vCenterJson));

      final boolean success = ciContractInstaller.execute(vCenterJson, true, vcInstallerPath, vcsaLogDir);
      if (!success) {
         throw new VsphereRuntimeException(
                 VsphereErrorCodes.VCF_VSPHERE_VCENTER_INSTALLATION_FAILED.withArgs(vcsaLogDir));
      }
      log.debug("vCenter Server {} deploy completed successfully", vcVmName);
      return true;
   }

   /**
    * Must pass before deployVC, which reads these fields without its own null checks.
    */
   public void validateDeployVcParam(DeployVcInput deployVcActionInput) {
      log.debug("Validating input parameters for vCenter deployment");
      // Kept outside the try block, so a null input is reported as thrown by this check and not
      // turned into InvalidInputException.
      PluginUtils.checkNullParam(deployVcActionInput, "Deploy vCenter action input");
      try {
         PluginUtils.checkNullParam(deployVcActionInput.getVc(), "vCenter");
         // vSAN settings are required unless the vCenter is marked to skip vSAN.
         if (!deployVcActionInput.getVc().isSkipVsan()) {
            PluginUtils.checkNullParam(deployVcActionInput.getVsan(), "vSAN");
         }
         PluginUtils.checkNullParam(deployVcActionInput.getVmConfigCmds(), "VM config cmds");
         PluginUtils.checkBlankParam(deployVcActionInput.getVmConfigCmds().getVcsaMountCmd(), "VCSA mount cmd");

         // Check vCenter management IP information
         Vc vc = deployVcActionInput.getVc();
         PluginUtils.checkNullParam(vc.getVcMgmtIpAddress(), "vCenter management IP");
         PluginUtils.checkBlankParam(vc.getVcMgmtIpAddress().getAddress(), "vCenter management IP address");
         PluginUtils.checkBlankParam(vc.getVcMgmtIpAddress().getCidr(), "vCenter management IP cidr");
         PluginUtils.checkBlankParam(vc.getVcMgmtIpAddress().getGateway(), "vCenter management IP gateway");

         // Check DNS and NTP
         PluginUtils.checkBlankParam(vc.getDnsAddress(), "DNS address");
         PluginUtils.checkNullParam(vc.getNtpServers(), "NTP server");
         // Each listed NTP server must be non-blank; an empty list passes.
         for (String ntpServer : vc.getNtpServers()) {
            PluginUtils.checkBlankParam(ntpServer, "ntpServer");
         }

         RemoteEndpoint deploymentEndpoint = deployVcActionInput.getDeploymentEndpoint();
         PluginUtils.checkRemoteEndpoint(deploymentEndpoint, "Deployment end point");

         log.debug("Input validations succeeded for Deploy vCenter action");
      } catch (IllegalArgumentException ex) {
         throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR
                 .withArgs(String.format("Validating input parameters for VC deployment deployVcActionInput is null "
                         + "'%s' failed.", deployVcActionInput)), ex);
      }
   }

   /**
    * Method to verify connectivity to ESXi host
    *
    */
   public void verifyHostConnectivity(RemoteEndpoint param) {

      final String esxiHostname = param.getAddress();
      final String username = param.getUsername();

      log.debug("Checking connectivity to ESXi host {} with username {}", esxiHostname, username);

      // Login alone is the test; the session is closed at once.
      try (VcManagerBase vcManagerBase = vcManagerFactory
              .createVcManager(esxiHostname, username, param.getPassword())) {
         log.debug("Verified connectivity to host {} with username {}", esxiHostname, username);
      } catch (final Exception e) {
         throw new VsphereRuntimeException(
                 VsphereErrorCodes.VSPHERE_SDK_CONNECTING_HOST_FAILED.withArgs(esxiHostname, username), e
         );
      }
   }

   /**
    * Confirms after deployment that the target cluster exists, contains the named default vSAN
    * datastore and includes the deployment host; getVsan() is read for the datastore in every
    * case, so vSAN settings must be present.
    */
   public void verifyManagementVcenterDeployment(DeployVcInput input) {
      // Unlike the other methods, this one connects with createVcManagerWithTrustOnFirstUse and
      // the endpoint object rather than separate credentials.
      try (VcManagerBase vcManager = vcManagerFactory.createVcManagerWithTrustOnFirstUse(input.getVcRemoteEndpoint())) {
         String vcAddress = input.getVcRemoteEndpoint().getAddress();
         log.info("Successfully logged into vCenter {} with SSO credentials", vcAddress);

         // An existing SDDC Manager takes the cluster name from the vCenter settings, anything
         // else from the vSAN settings.
         String clusterName =
                 BooleanUtils.isTrue(input.getIsExistingSddcManager()) ? input.getVc().getCluster() : input.getVsan()
                         .getCluster();
         ClusterComputeResource cluster;
         try {
            log.debug("Trying to get vSAN Cluster {} from vCenter {}", clusterName, vcAddress);
            cluster = vcManager.getClusterByName(clusterName);
            log.debug("Successfully fetched the vSAN Cluster {}", clusterName);
         } catch (Exception e) {
            throw new VsphereRuntimeException(VsphereErrorCodes.VSPHERE_CLUSTER_NOT_FOUND.withArgs(clusterName), e);
         }

         String datastoreName = input.getVsan().getDefaultDatastoreName();
         String hostFqdn = input.getDeploymentEndpoint().getAddress();
         log.debug("Checking if vSAN Datastore {} is created and associated with cluster {} in vCenter {}",
                 datastoreName, clusterName, vcAddress
         );

         // Resolves each datastore reference of the cluster and compares names exactly, including
         // case.
         boolean datastoreExists = Stream.of(cluster.getDatastore()).map(vcManager::getDataStore)
                 .anyMatch(datastore -> datastore.getName().equals(datastoreName));
         if (!datastoreExists) {
            throw new VsphereRuntimeException(VsphereErrorCodes.VSPHERE_DATASTORE_NOT_FOUND
                    .withArgs(datastoreName, hostFqdn));
         }

         log.debug("Successfully fetched the vSAN Datastore {}", datastoreName);

         log.debug("Checking if host {} is part of cluster {}", hostFqdn, clusterName);
         // Host names are compared ignoring case, so "ESX01.example.com" matches
         // "esx01.example.com".
         boolean hostExists = Arrays.stream(cluster.getHost()).map(vcManager::getHostSystem)
                 .anyMatch(host -> host.getName().equalsIgnoreCase(hostFqdn));
         if (!hostExists) {
            throw new VsphereRuntimeException(
                    VsphereErrorCodes.VSPHERE_HOSTS_NOT_ADDED_TO_CLUSTER.withArgs(hostFqdn, clusterName)
            );
         }
      } catch (LocalizableRuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new VsphereRuntimeException(
                 VsphereErrorCodes.VCENTER_CONNECTION_FAILED.withArgs(input
                         .getVcRemoteEndpoint().getAddress()), e
         );
      }

   }

   /**
    * Registers only when no extension with this key exists; an existing one is left untouched even
    * if its version differs, which makes repeated calls harmless.
    */
   public void registerSDDCmanagerAsVCenterExtension(RemoteEndpoint vcRemoteEndpoint, String sddcManagerVersion) {
      try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcRemoteEndpoint)) {
         Extension extension = vcManager.findExtension("com.vmware.sddcManager");
         if (extension == null) {
            log.info("RG {} with version '{}'.", vcRemoteEndpoint.getAddress(), sddcManagerVersion);
            VcExtension SDDCManagerExtension = VcExtension.builder().key("com.vmware.sddcManager")
                    .label("VCF SDDC Manager").summary("VCF SDDC Manager")
                    .version(sddcManagerVersion).build();

            // The descriptor built above is turned into a vSphere Extension before registration.
            Extension vcExtension = vcManager.generateVCExtension(SDDCManagerExtension);
            vcManager.registerExtension(vcExtension);

         } else {
            log.info("The SDDC Manager extension in vCenter {} exists with version '{}'.",
                vcRemoteEndpoint.getAddress(), extension.getVersion());
         }

      } catch (LocalizableRuntimeException ex) {
         log.error("Localizable exception during registration of SDDC Manager as extension in vCenter {}",
                 vcRemoteEndpoint.getAddress(), ex
         );
         throw ex;
      } catch (Exception ex) {
         log.error("Exception during registration of SDDC Manager as extension in vCenter {}",
                 vcRemoteEndpoint.getAddress(), ex
         );
         throw new VsphereRuntimeException(VsphereErrorCodes.FAILED_TO_REGISTRY_SDD_MANAGER_AS_VCENTER_EXTENSION
                 .withArgs(vcRemoteEndpoint.getAddress()), ex
         );
      }
   }

   /**
    * Reads only; returns whether the extension key is present and logs its version when it is.
    */
   public boolean checkIfSDDCManagerIsRegistredAsVCenterExtension(RemoteEndpoint vcRemoteEndpoint) {

      try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcRemoteEndpoint)) {
         Extension extension = vcManager.findExtension("com.vmware.sddcManager");
         if (extension == null) {
            log.info("SDDC Manager extension in vCenter {} doesn't exists.", vcRemoteEndpoint.getAddress());
            return false;
         } else {
            log.info("The SDDC Manager extension in vCenter {} exists with version '{}'.",
                vcRemoteEndpoint.getAddress(), extension.getVersion());
            return true;
         }

      } catch (LocalizableRuntimeException ex) {
         log.error("Localizable exception during checking if SDDC Manager is registered as extension in vCenter {}",
                 vcRemoteEndpoint.getAddress(), ex
         );
         throw ex;
      } catch (Exception ex) {
         log.error("Exception during checking if SDDC Manager is registered as extension in vCenter {}",
                 vcRemoteEndpoint.getAddress(), ex
         );
         // Lookup failures reuse the registration-failure error code.
         throw new VsphereRuntimeException(VsphereErrorCodes.FAILED_TO_REGISTRY_SDD_MANAGER_AS_VCENTER_EXTENSION
                 .withArgs(vcRemoteEndpoint.getAddress()), ex
         );
      }
   }

   /**
    * Requires the extension to be registered already; the version is changed on the fetched object
    * and then written back.
    */
   public void updateSDDCManagerExtensionVersionInVCenter(RemoteEndpoint vcRemoteEndpoint,
           String sddcManagerVersion) {
      try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vcRemoteEndpoint)) {
         Extension extension = vcManagerBase.findExtension("com.vmware.sddcManager");

         if (extension == null) {
            log.error("SDDC Manager extension {} does not exist in vCenter {}", "com.vmware.sddcManager",
                    vcRemoteEndpoint.getAddress()
            );
            throw new VsphereRuntimeException(
                    VsphereErrorCodes.SDDC_MANAGER_EXTENSION_IN_VCENTER_DOES_NOT_EXIST.withArgs(vcRemoteEndpoint
                            .getAddress(), "com.vmware.sddcManager")
            );
         }

         log.info("SDDC Manager extension in vCenter {} exists. Updating to new version {}", vcRemoteEndpoint,
                 sddcManagerVersion
         );
         extension.setVersion(sddcManagerVersion);

         vcManagerBase.updateExtension(extension);
      } catch (Exception ex) {
         log.error("Exception occurred while updating the SDDC Manager extension version in vCenter {}",
                 vcRemoteEndpoint, ex
         );
         throw new VsphereRuntimeException(VsphereErrorCodes.FAILED_TO_UPDATE_SDDC_MANAGER_EXTENSION_VERSION_IN_VCENTER
                 .withArgs(vcRemoteEndpoint.getAddress(), sddcManagerVersion), ex);
      }
   }

   /**
    * Any version string starting with "7", such as "7.0.3", selects the 7.x template.
    */
   private boolean isDeployingVc7x(DeployVcInput input) {
      return input.getVc().getVersion().startsWith("7");
   }

   private boolean isDeployingWithVlcm(DeployVcInput input) {
      return input.getVc().getEnableVlcm();
   }

   /**
    * Builds appLogDir plus the suffix plus the current time, creating the directory and any
    * missing parents; an existing directory is reused.
    */
   private String generateVcsaLogDir() {
      final String logDir = appLogDir + VCSA_INSTALLER_LOG_DIR_SUFFIX + new SimpleDateFormat("dd-MM-yy-HH-mm-SS")
              .format(new Date());
      File logDirFile = new File(logDir);
      if (!logDirFile.exists()) {
         logDirFile.mkdirs();
      }
      return logDir;
   }
}
