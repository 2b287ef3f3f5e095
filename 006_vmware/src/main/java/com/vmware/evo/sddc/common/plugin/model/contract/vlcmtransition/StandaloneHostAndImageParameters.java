package com.vmware.evo.sddc.common.plugin.model.contract.vlcmtransition;

import lombok.Builder;
import lombok.Data;

/**
 * Parameters used for standalone host workflow.
 */
@Data
@Builder
public class StandaloneHostAndImageParameters {

	/**
	 * The host name.
	 */
	private String hostName;

	/**
	 * The moid.
	 */
	private String morId;

	/**
	 * The host version.
	 */
	private String hostVersion;

	/**
	 * Whether the host is image based.
	 */
	private Boolean isImageBased;

	/**
	 * Whether the host is a transport node.
	 */
	private Boolean isTransportNode;

	/**
	 * The sddcImageId.
	 */
	private String sddcImageId;

	/**
	 * The image Name.
	 */
	private String imageName;

	/**
	 * The offline depot URL.
	 */
	private String offlineDepotUrl;

	/**
	 * The softwareSpecUrl.
	 */
	private String softwareSpecUrl;

	/**
	 * The softwareInfo.
	 */
	private String softwareInfo;
}
