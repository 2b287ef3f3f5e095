/*
 * Immutable description of one patch element: its id, type, vendor, target version, previous and
 * current versions, file and checksum. The constructor is package-private, so code outside this
 * package creates instances through PatchElementBuilder.
 */
package com.vmware.evo.sddc.lcm.model.internal.upgrade;

public class PatchElement {

    private final String id;
    private final String type;
    private final String vendor;
    private final String version;
    private final String previousVersion;
    private final String file;
    private final String checksum;
    private final String currentVersion;

    /**
     * Takes vendor before version; the assignment order inside does not matter, but callers must
     * pass arguments in this parameter order, since all are Strings and a swap would compile
     * silently.
     */
    PatchElement(String id, String type, String vendor, String version, String previousVersion, String file, String checksum, String currentVersion){
        this.id = id;
        this.type = type;
        this.version = version;
        this.vendor = vendor;
        this.previousVersion = previousVersion;
        this.file = file;
        this.checksum = checksum;
        this.currentVersion = currentVersion;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getVendor() {
        return vendor;
    }

    public String getPreviousVersion() {
        return previousVersion;
    }

    public String getFile() {
        return file;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }
}
