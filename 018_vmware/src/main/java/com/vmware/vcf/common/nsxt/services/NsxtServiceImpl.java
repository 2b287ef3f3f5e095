/*
 * Implements NsxtService over a supplied VcfRestTemplateHttpClient, calling relative API paths.
 * Writing the LCM config first reads it through the GET method so that the PUT carries the
 * server's current revision. The Edge OVF lookup fetches a version's manifest as text and scans it
 * for one key.
 */
package com.vmware.vcf.common.nsxt.services;

import static java.util.Objects.isNull;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

import com.vmware.vcf.common.nsxt.rest.model.TransportNodeLcmConfig;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;
import com.vmware.vcf.secure.http.VcfRestTemplateHttpClient;

import jakarta.validation.constraints.NotNull;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.ResponseEntity;

@Slf4j
public class NsxtServiceImpl implements NsxtService {

	private VcfRestTemplateHttpClient vcfRestTemplateHttpClient;

	private static final String API_BASE_PATH = "api/v1/";
	private static final String LCM_CONFIG_PATH = "transport-nodes/lcm-config";
	private static final String REPOSITORY_MANIFEST_PATH_FORMAT = "repository/%s/metadata/manifest";
	private static final String EDGE_OVF_KEY = "NSX_EDGENODE_OVF";
	private static final String MANIFEST_METADATA_SEPARATOR = "=";

	public NsxtServiceImpl(final VcfRestTemplateHttpClient vcfRestTemplateHttpClient) {
		this.vcfRestTemplateHttpClient = vcfRestTemplateHttpClient;
	}

	@Override
	public TransportNodeLcmConfig allowVlcmForVcf(TransportNodeLcmConfig transportNodeLcmConfig) {

		ResponseEntity<TransportNodeLcmConfig> responseEntity = null;
		final String apiPath = API_BASE_PATH + LCM_CONFIG_PATH;
		try {

			final TransportNodeLcmConfig currentTnLcmConfig = this.getNsxtTransportNodeLcmConfig();
			// A missing config or a null revision falls back to 0; otherwise a current revision of
			// 7 makes the PUT send 7. The caller's object is modified in place.
			final long revision =
			(!isNull(currentTnLcmConfig) && !isNull(currentTnLcmConfig.getRevision()))
			? currentTnLcmConfig.getRevision()
			: 0l;
			// Receives the current transport node LCM config and overrides the revision in the requestBody to the current
			// revision value.
			transportNodeLcmConfig.setRevision(revision);

			// Send it back
			responseEntity = vcfRestTemplateHttpClient.put(apiPath, transportNodeLcmConfig, TransportNodeLcmConfig.class);
		} catch (Exception ex) {
			// Failures from either the read or the write are logged and rethrown unchanged.
			log.error("Exception occurred while making ", ex);
			throw ex;
		}
		// Yields null only when no response entity came back; otherwise the body the server
		// returned.
		return responseEntity == null ? null : responseEntity.getBody();
	}

	@Override
	public TransportNodeLcmConfig getNsxtTransportNodeLcmConfig() {
		final String apiPath = API_BASE_PATH + LCM_CONFIG_PATH;
		ResponseEntity <TransportNodeLcmConfig> responseEntity = null;
		try {
			responseEntity = vcfRestTemplateHttpClient.get(apiPath, TransportNodeLcmConfig.class);
		} catch (Exception ex) {
			log.error("Exception occurred while getting lcm config from NSX -", ex);
			throw ex;
		}
		return responseEntity == null ? null : responseEntity.getBody();
	}

	@Override
	public String getNsxtEdgeOvfPath(@NotNull String version) {
		// The version fills the path as given: "4.2" gives "repository/4.2/metadata/manifest".
		final String apiPath = String.format(REPOSITORY_MANIFEST_PATH_FORMAT, version);
		
		try {

			ResponseEntity<String> response = vcfRestTemplateHttpClient.get(apiPath, String.class);
			String manifest = response.getBody();
			log.debug("NSX Manifest: {}", manifest);
			if(response.getStatusCode().is2xxSuccessful() && isNotBlank(manifest)) {
				String[] metaData = manifest.split("\n");
				for(String line : metaData) {
					// The first line containing the key anywhere wins, and the text between the
					// first and second '=' is returned: "NSX_EDGENODE_OVF=/x/edge.ovf" yields
					// "/x/edge.ovf". A matching line without '=' fails the index and ends in the
					// catch below.
					if(line.contains(EDGE_OVF_KEY)) return line.split(MANIFEST_METADATA_SEPARATOR)[1];
				}
			}
			throw new NsxtServiceException("Cannot find Edge OVF Path in manifest metadata " + response);
		} catch (Exception e) {
			// Every failure, including the not-found exception thrown just above, reaches the
			// caller as an NsxtServiceException wrapping the original.
			throw new NsxtServiceException("Exception occurred while getting edge ovf path from NSX", e);
		}
	}

}
