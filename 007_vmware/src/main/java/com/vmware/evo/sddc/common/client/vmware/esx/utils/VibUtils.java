/*
 * Reads the names of VIBs installed on an ESXi host through esxcli, and uninstalls a chosen subset
 * through the host's patch manager. The two getVibs overloads differ only in how the EsxCliClient
 * is opened; both go through one helper that runs software.vib.list. removeVibs first calls
 * getVibs to learn what is installed. It then opens a separate VcManagerBase connection for the
 * uninstall task.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.utils;

import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliClient;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliClientFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliUtils;
import com.vmware.evo.sddc.common.client.vmware.esx.models.ArrayOfVIBSummary;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VIBSummary;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VibUtils {
	@Autowired
	VcManagerFactory vcManagerFactory;

	@Autowired
	EsxCliClientFactory esxCliClientFactory;

	public List<String> getVibs(String hostAddress, String username, String password, boolean useTempTruststore,
								List<Certificate> certificates) throws Exception {
		log.info("Getting all VIBs from ESXi host {}", hostAddress);
		// useTempTruststore selects the factory call that takes the given certificates; otherwise
		// certificates is not used. try-with-resources closes the client after the list is read,
		// including on failure.
		try (EsxCliClient esxcliClient = useTempTruststore ?
			esxCliClientFactory.createEsxCliClientWithCustomTruststore(hostAddress, username, password, certificates) :
			esxCliClientFactory.createEsxCliClient(hostAddress, username, password)) {
			return getVibsThroughEsxiClient(esxcliClient);
		}
	}

	public List<String> getVibs(VcManagerBase vcManagerBase) throws Exception {
		log.info("Getting all VIBs from ESXi host {}", vcManagerBase.getAddress());
		try (EsxCliClient esxcliClient = esxCliClientFactory.createEsxCliClientWithProvidedVcManagerBase(vcManagerBase)) {
			return getVibsThroughEsxiClient(esxcliClient);
		}
	}

	private List<String> getVibsThroughEsxiClient(EsxCliClient esxCliClient) throws Exception {
		ManagedMethodExecuter.SoapResult soapResult = esxCliClient.getEsxcliSoapResult("vim.EsxCLI.software.vib.list", null);
		ArrayOfVIBSummary arrayOfVIBSummary = EsxCliUtils.unmarshallXml(soapResult.getResponse(), ArrayOfVIBSummary.class);
		if (arrayOfVIBSummary != null) {
			log.info("VIBs: {}", arrayOfVIBSummary);
			// Only names are kept, in response order; ID, version and the other fields are
			// dropped. Two VIBs with the same name therefore appear twice.
			return arrayOfVIBSummary.getVibSummaries().stream().map(VIBSummary::getName).collect(Collectors.toList());
		}
		// A null parse result gives an empty immutable list.
		return Collections.emptyList();
	}

	public void removeVibs(final String hostIpAddress, final String username, final String password,
                           final List<String> vibs) throws Exception {
		// Installed names are read using the default truststore path (false, no certificates).
		List<String> installedVibsList = getVibs(hostIpAddress, username, password, false, null);
		// Keeps only requested names that are installed, using an exact, case-sensitive match, in
		// request order with duplicates kept. For example, vibs [a, b] against installed [b, c]
		// gives [b].
		List<String> reqVibsList = vibs.stream().filter(
				vib -> {
					if (installedVibsList.contains(vib)) return true;
					else return false;
				}).collect(Collectors.toList());

		// Nothing is connected or uninstalled when none of the requested VIBs is installed.
		if (CollectionUtils.isNotEmpty(reqVibsList)) {

			try (VcManagerBase vcManager = vcManagerFactory.createVcManager(hostIpAddress, username, password);) {
				Optional<ManagedObjectReference> optionalMor = vcManager.findHostByIp(hostIpAddress);
				// If no host matches the IP, the method returns without error and removes nothing.
				if (optionalMor.isPresent()) {
					ManagedObjectReference hostMOR = optionalMor.get();
					log.debug("Creating HostSystem stub for host with MOR: {}", hostMOR);

					VsphereClient vsphereClient = vcManager.getClient();
					HostSystem host = vsphereClient.createStub(HostSystem.class, hostMOR);

					ManagedObjectReference patchManagerMOR = host.getConfigManager().patchManager;
					PatchManager patchManager = vsphereClient.createStub(PatchManager.class, patchManagerMOR);

					log.debug("Vibs {} to be deleted from host {}", reqVibsList, hostIpAddress);
					// All filtered names go in a single Uninstall call, with null as the second
					// argument.
					ManagedObjectReference taskref = patchManager.Uninstall(reqVibsList.stream().toArray(String[]::new), null);
					// A null task reference skips the wait. Otherwise the method blocks until the
					// task completes, before the connection closes.
					if (taskref != null) {
						vcManager.waitForTaskToComplete(taskref);
					}
				}
			}
		}
	}
}
