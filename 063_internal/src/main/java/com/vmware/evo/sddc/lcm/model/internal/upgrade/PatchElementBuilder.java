/*
 * Fluent builder for PatchElement; each setter stores one value and returns this builder, and any
 * field left unset reaches the element as null.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

public class PatchElementBuilder {

    private String id;
    private String type;
    private String vendor;
    private String version;
    private String previousVersion;
    private String file;
    private String checksum;
    private String currentVersion;

    public PatchElementBuilder() {
    }

    public PatchElementBuilder id(String id) {
        this.id = id;
        return this;
    }

    public PatchElementBuilder type(String type) {
        this.type = type;
        return this;
    }

    public PatchElementBuilder version(String version) {
        this.version = version;
        return this;
    }

    public PatchElementBuilder vendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public PatchElementBuilder previousVersion(String previousVersion) {
        this.previousVersion = previousVersion;
        return this;
    }

    public PatchElementBuilder file(String file) {
        this.file = file;
        return this;
    }

    public PatchElementBuilder checksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public PatchElementBuilder currentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
        return this;
    }

    /**
     * Maps builder fields to the constructor's positional order (id, type, vendor, version,
     * previousVersion, file, checksum, currentVersion); since every argument is a String,
     * reordering either side without the other would swap values with no compile error. A new
     * element is created on each call.
     */
    public PatchElement build() {
        return new PatchElement(this.id, this.type, this.vendor, this.version, this.previousVersion, this.file,
                this.checksum, this.currentVersion);
    }
}
