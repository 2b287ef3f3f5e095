/*
 * A single object view bound from the JSON navigationId, labelKey and uri, exposed read-only
 * through getters with no setters.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.view;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ObjectView
{
	@JsonProperty("navigationId")
	private String navigationId;

	@JsonProperty("labelKey")
	private String labelKey;

	@JsonProperty("uri")
	private String uri;

	public final String getNavigationId() {
		return navigationId;
	}

	public final String getLabelKey() { return labelKey; }

	public final String getUri() {
		return uri;
	}
}
