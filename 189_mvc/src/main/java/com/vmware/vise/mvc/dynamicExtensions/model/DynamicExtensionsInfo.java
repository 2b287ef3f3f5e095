/*
 * JSON-mapped holder for an extension id, a list of object ids and a locale, each under its own
 * field name.
 */
package com.vmware.vise.mvc.dynamicExtensions.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DynamicExtensionsInfo
{
   @JsonProperty("extensionId")
   public String extensionId;

   @JsonProperty("objectIds")
   public List<String> objectIds;

   @JsonProperty("locale")
   public String locale;
}
