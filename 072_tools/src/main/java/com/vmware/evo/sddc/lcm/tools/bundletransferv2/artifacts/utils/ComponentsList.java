/*
 * Jackson binding for a JSON object whose components array maps to component entries, with any
 * other properties ignored.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
class ComponentsList {
    public List<ArtifactsComponent> components;
}
