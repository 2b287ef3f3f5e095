/*
 * Jackson binding for one component entry, holding its name and category strings, with unknown
 * JSON properties skipped.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
class ArtifactsComponent {
    public String name;
    public List<String> category;
}
