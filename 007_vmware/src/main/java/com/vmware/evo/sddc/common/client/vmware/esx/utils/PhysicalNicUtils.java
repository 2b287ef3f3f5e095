/*
 * Lists a host's physical NICs through esxcli and returns those attached to a DPU, as a map from
 * NIC name to DPU id. getNics builds a ManagedMethodExecuter stub from the host and the
 * connection's client. The private helper then runs network.nic.list through that stub and filters
 * the parsed summaries.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.utils;

import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliUtils;
import com.vmware.evo.sddc.common.client.vmware.esx.models.ArrayOfNICSummary;
import com.vmware.evo.sddc.common.client.vmware.esx.models.NICSummary;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class PhysicalNicUtils {
	
	public Map<String, String> getNics(HostSystem hostSystem, VcManagerBase vcManagerBase) throws Exception {
		VsphereClient vsphereClient = vcManagerBase.getClient();
		// The executer reference is turned into a callable stub through the connection's client;
		// the helper sends the esxcli call through that stub.
		ManagedObjectReference mmeMOR = hostSystem.retrieveManagedMethodExecuter();
		ManagedMethodExecuter executer = vsphereClient.createStub(ManagedMethodExecuter.class, mmeMOR);
		String cliId = EsxCliUtils.getEsxcliIDFromMethod("vim.EsxCLI.network.nic.list");
		
		return getNicsThroughEsxiClient(cliId,executer);
	}

	private Map<String, String> getNicsThroughEsxiClient(String cliId, ManagedMethodExecuter executer) throws Exception {
		// Passes null as the argument set, so the list runs without options.
		ManagedMethodExecuter.SoapResult soapResult = executer.executeSoap(cliId, "urn:vim25/6.0", "vim.EsxCLI.network.nic.list", null);
		ArrayOfNICSummary arrayOfNICSummary = EsxCliUtils.unmarshallXml(soapResult.getResponse(), ArrayOfNICSummary.class);

		Map<String, String> nicInfo = new HashMap<>();
		// A null parse result yields an empty map, not null.
		if (arrayOfNICSummary != null) {

			log.info("NICs: {}", arrayOfNICSummary);
			List<NICSummary> nicSummaryList = arrayOfNICSummary.getNicSummaries();
			for (NICSummary nicSummary : nicSummaryList) {
				// NICs whose DPU id is null or N/A (in any case) are left out. For example, a NIC
				// reporting N/A is skipped while one reporting dpu0 is kept. If a name repeats,
				// the last id seen wins.
				if(nicSummary.getDpuId() != null && !nicSummary.getDpuId().equalsIgnoreCase("N/A")){
					nicInfo.put(nicSummary.getName(),nicSummary.getDpuId());
				}
			}
		}
		return nicInfo;
	}
}
