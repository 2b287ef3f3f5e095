/*
 * Log severities that Jackson writes and reads by lowercase name, with WARNING as "warn".
 */
package com.vmware.vise.extensionfw;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum PluginLogLevel {
   @JsonProperty("info")
   INFO,

   @JsonProperty("warn")
   WARNING,

   @JsonProperty("error")
   ERROR,

   @JsonProperty("debug")
   DEBUG
}
