package com.vmware.vise.plugin.manifest.model.object.menu;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * What an action of a plug-in's menu does: open a modal, run an operation or navigate to a view.
 * In the manifest the trigger names its kind in "type" ("modal", "operation", "navigation").
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
      // A trigger whose "type" is missing or matches none of these names fails to deserialize. A
      // new kind needs its class listed here.
      @JsonSubTypes.Type(value = Modal.class, name = "modal"),
      @JsonSubTypes.Type(value = Operation.class, name = "operation"),
      @JsonSubTypes.Type(value = Navigation.class, name = "navigation") })
public interface ActionTrigger {
}
