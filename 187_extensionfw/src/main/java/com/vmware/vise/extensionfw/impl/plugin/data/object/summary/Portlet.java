/*
 * A summary portlet whose uri and span size come from JSON. The title key and icon are skipped
 * during binding and can be set only through the setters.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.summary;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.icon.SpriteSheetIconReference;
import com.vmware.vise.extensionfw.impl.plugin.data.object.size.SpanSize;

public class Portlet
{
	@JsonProperty("uri")
	private String _uri;

	@JsonProperty("size")
	private SpanSize _size;

	@JsonIgnore
	private String _titleKey;

	@JsonIgnore
	private SpriteSheetIconReference _icon;

	public final String getUri() { return _uri; }

	public final SpanSize getSize() { return _size; }

	public final String getTitleKey() {
		return _titleKey;
	}

	public final void setTitleKey(String titleKey) {
		this ._titleKey = titleKey;
	}

	public final SpriteSheetIconReference getIcon() {
		return _icon;
	}

	public final void setIcon(SpriteSheetIconReference icon) {
		this._icon = icon;
	}
}
