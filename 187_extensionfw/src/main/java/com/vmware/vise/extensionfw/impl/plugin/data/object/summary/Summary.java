/*
 * Holds the summary portlet, which the JSON supplies under the key "view" rather than "portlet".
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.summary;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Summary
{
	@JsonProperty("view")
	public Portlet portlet;

	public final Portlet getPortlet() { return portlet; }
}
