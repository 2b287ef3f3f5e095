/*
 * Describes one immutable manifest entry: a component name, its version and its file, fixed at
 * construction and exposed only through getters.
 */
package com.vmware.vcf.quickstart;

/**
 * A software component entry.
 */
public class SoftwareComponent {
    /**
     * Display names for known components; nothing in this class checks that the component field
     * matches one of them.
     */
    public static final String VCENTER = "Vcenter";
    public static final String NSXT = "NSX-T Manager";
    public static final String VSP = "VCF Services Platform";
    public static final String DEPOT_SERVICE = "Software Depot";

    private final String component;
    private final String Version;
    private final String file;

    public SoftwareComponent(String component, String version, String file) {
        this.component = component;
        // No `this.` is needed because the field name differs in case from the parameter.
        Version = version;
        this.file = file;
    }

    public String getComponent() {
        return component;
    }

    public String getVersion() {
        return Version;
    }

    public String getFile() {
        return file;
    }
}
