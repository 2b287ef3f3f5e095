package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A fabric host node as the fabric nodes list returns it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class HostNode24x {
    /**
     * Unknown response keys are ignored, so only id, display name and fqdn are kept, and any of
     * them absent stays null.
     */
    @JsonProperty(value = "id")
    private String id;
    @JsonProperty(value = "display_name")
    private String displayName;
    @JsonProperty(value = "fqdn")
    private String fqdn;

    public HostNode24x() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }
}
