/*
 * Holds build details as four public String fields: version, date, owner and JDK. Values come
 * either from the four-argument constructor or by assigning the public fields after the
 * no-argument constructor, which leaves all four null; the getters only read them back.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public class HmsVersion {
    public String buildVersion;
    public String buildDate;
    public String buildOwner;
    public String buildJdk;

    public HmsVersion() {
    }

    public HmsVersion(String buildVersion, String buildDate, String buildOwner, String buildJdk) {
        this.buildVersion = buildVersion;
        this.buildDate = buildDate;
        this.buildOwner = buildOwner;
        this.buildJdk = buildJdk;
    }

    public String getBuildVersion() {
        return this.buildVersion;
    }

    public String getBuildDate() {
        return this.buildDate;
    }

    public String getBuildOwner() {
        return this.buildOwner;
    }

    public String getBuildJdk() {
        return this.buildJdk;
    }
}
