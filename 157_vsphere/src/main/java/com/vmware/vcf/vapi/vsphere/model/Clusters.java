/*
 * Wraps a list of Cluster held in a field named value; getClusters and getValue return the same
 * list reference.
 */
package com.vmware.vcf.vapi.vsphere.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

@SuppressFBWarnings(value = { "UWF_UNWRITTEN_FIELD" })
public class Clusters {
    List<Cluster> value;

    public List<Cluster> getClusters() {
        return value;
    }

    public List<Cluster> getValue() {
        return value;
    }
}
