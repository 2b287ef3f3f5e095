/*
 * Mutable host description; @Data supplies accessors and value equality, and toBuilder copies an
 * instance so selected fields can change.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class HostConfig {

    private String status;
    private String version;
    private String buildNo;
    private String hostname;

    private List<String> datastoreNames;
    private List<NicInfo> nics;
}
