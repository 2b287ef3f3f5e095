/*
 * A menu bound from JSON in which only the actions array comes from input. The label key and icon
 * are ignored by Jackson and stay null until the setters fill them.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.menu;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.icon.SpriteSheetIconReference;

public class Menu
{
	@JsonProperty("actions")
	public Action<? extends ActionTrigger> [] actions;

	@JsonIgnore
	private String _labelKey;

	@JsonIgnore
	public SpriteSheetIconReference icon;

	public final Action<? extends ActionTrigger>[] getActions()
	{
		return this.actions;
	}

	public final String getLabelKey()
	{
		return _labelKey;
	}

	public final void setLabelKey(String labelKey)
	{
		this._labelKey = labelKey;
	}

	public final SpriteSheetIconReference getIcon()
	{
		return icon;
	}

	public final void setIcon(SpriteSheetIconReference icon)
	{
		this.icon = icon;
	}
}
