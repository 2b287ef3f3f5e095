/*
 * A trigger that opens a modal dialog for a menu action, bound from the uri, titleKey, closable
 * and size properties. Closable stays a Boolean, so an absent value reads as null, not false.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.menu;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.object.size.PixelSize;

public class Modal implements ActionTrigger
{
	@JsonProperty("uri")
	private String _uri;

	@JsonProperty("titleKey")
	private String _titleKey;

	@JsonProperty("closable")
	private Boolean _closable;

	@JsonProperty("size")
	private PixelSize _size;

	public final String getUri() { return _uri; }

	@Override
	public String getTitleKey() {
		return _titleKey;
	}

	@Override
	public Boolean getClosable() {
		return _closable;
	}

	public final PixelSize getSize() { return  _size; }
}
