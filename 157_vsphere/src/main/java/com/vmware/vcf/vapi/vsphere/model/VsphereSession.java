package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Session created by the vCenter REST API; its value is the session id.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VsphereSession {

    /**
     * The session id from vCenter; null if the answer has no value.
     */
    private String value;
}
