/*
 * Jackson-bound wrapper whose only content is the views object.
 */
package com.vmware.vise.plugin.manifest.model.internal;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InternalScope {
    @JsonProperty("views")
    public InternalViews views;
}
