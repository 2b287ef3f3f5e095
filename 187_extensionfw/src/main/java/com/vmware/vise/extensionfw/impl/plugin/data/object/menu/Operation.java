/*
 * An action trigger that carries only a uri, bound from the JSON "uri" property.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.menu;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Operation implements ActionTrigger
{
	@JsonProperty("uri")
	private String _uri;

	public final String getUri() { return _uri; }
}
