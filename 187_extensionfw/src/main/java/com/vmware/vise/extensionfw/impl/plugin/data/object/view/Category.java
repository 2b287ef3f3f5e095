/*
 * A category of object views: the views array comes from JSON, while the label key is excluded
 * from binding and set only through setLabelKey.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.view;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Category
{
	@JsonProperty("views")
	private ObjectView[] views;

	@JsonIgnore
	private String _labelKey;

	public final ObjectView[] getViews() { return views; }

	public final String getLabelKey() { return _labelKey; }

	public final void setLabelKey(String labelKey) { this._labelKey = labelKey; }
}
