/*
 * Plain Lombok data holder pairing a list of NSX-T manager endpoints with one Log Insight endpoint
 * and a list of content pack file names.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigureLogInsightNsxtSpec {
    private List<RemoteEndpoint> nsxtManagerRemoteEndpoints;
    private RemoteEndpoint logInsightRemoteEndpoint;
    private List<String> contentPackFiles;
}
