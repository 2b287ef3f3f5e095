/*
 * A menu action that Jackson builds from JSON: a label key, a sprite icon and a trigger. The
 * creator method reads the "trigger" property first, and the runtime class of that trigger fixes
 * the type parameter.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.menu;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.icon.SpriteSheetIconReference;

public class Action<T extends ActionTrigger>
{
	@JsonProperty("labelKey")
	private String _labelKey;

	@JsonProperty("icon")
	private SpriteSheetIconReference _icon;

	@JsonIgnore
	private T _trigger;

	public final String getLabelKey() { return _labelKey; }

	public final SpriteSheetIconReference getIcon() { return _icon; }

	public final T getTrigger()
	{
		return _trigger;
	}

	@SuppressWarnings("unchecked")
	public Action(ActionTrigger trigger)
	{
		// The cast is unchecked because T is erased, so no check happens here; a mismatch surfaces
		// only where a caller uses getTrigger as a concrete type.
		this._trigger = (T) trigger;
	}

	@JsonCreator
	private static Action<? extends ActionTrigger> create(@JsonProperty("trigger") ActionTrigger trigger) {
		// Any trigger that is neither a Modal nor an Operation, including null, makes create
		// return null instead of an Action.
		if (trigger instanceof Modal) {
			return new Action<Modal>(trigger);
		} else if (trigger instanceof Operation) {
			return new Action<Operation>(trigger);
		}
		return null;
	}
}
