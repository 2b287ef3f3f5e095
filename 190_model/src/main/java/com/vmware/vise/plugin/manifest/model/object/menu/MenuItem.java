/*
 * The common contract for menu entries. Jackson picks the class from the existing "type" property:
 * "action" gives Action, "separator" gives Separator, and an entry with no type is read as Action.
 */
package com.vmware.vise.plugin.manifest.model.object.menu;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
   use = JsonTypeInfo.Id.NAME,
   include = JsonTypeInfo.As.EXISTING_PROPERTY,
   property = "type",
   defaultImpl = Action.class
)
@JsonSubTypes({
   @JsonSubTypes.Type(value = Action.class, name = "action"),
   @JsonSubTypes.Type(value = Separator.class, name = "separator")
})
public interface MenuItem {
   @JsonIgnore
   String getMenuItemType();

   @JsonIgnore
   String getLocalId();

   @JsonIgnore
   void setLocalId(final String localId);
}
