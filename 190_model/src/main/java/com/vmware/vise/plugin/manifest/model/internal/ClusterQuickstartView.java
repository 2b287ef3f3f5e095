/*
 * Jackson-bound holder for a single uri string.
 */
package com.vmware.vise.plugin.manifest.model.internal;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ClusterQuickstartView {
    @JsonProperty("uri")
    public String uri;
}
