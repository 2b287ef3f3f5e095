/*
 * Collects component versions for SddcCoreSoftwareCompatibilitySet through chained setters, then
 * build() picks the matching constructor. String overloads wrap their value in
 * VMwareProductVersion, and VMwareProductVersion overloads store the object as given. Setters may
 * be called in any order and repeatedly, and the last call for each component wins. Exactly one of
 * nsx or nsxT must be set by build time, or that constructor throws.
 */
package com.vmware.evo.sddc.lcm.model.software;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

public class SddcCoreSoftwareCompatibilitySetBuilder {

    private VMwareProductVersion vc;
    private VMwareProductVersion esxi;
    private VMwareProductVersion nsx;
    private VMwareProductVersion nsxT;
    private Integer compatibilitySetVersion;

    public SddcCoreSoftwareCompatibilitySetBuilder vc(String vc) {
        this.vc = new VMwareProductVersion(vc);
        return this;
    }

    public SddcCoreSoftwareCompatibilitySetBuilder esxi(String esxi) {
        this.esxi = new VMwareProductVersion(esxi);
        return this;
    }

    /**
     * A null string is ignored and any earlier nsx value stays, whereas nsx(VMwareProductVersion)
     * with null clears it.
     */
    public SddcCoreSoftwareCompatibilitySetBuilder nsx(String nsx) {
        if (nsx != null) {
            this.nsx = new VMwareProductVersion(nsx);
        }
        return this;
    }

    public SddcCoreSoftwareCompatibilitySetBuilder nsxT(String nsxT) {
        if (nsxT != null) {
            this.nsxT = new VMwareProductVersion(nsxT);
        }
        return this;
    }

    public SddcCoreSoftwareCompatibilitySetBuilder vc(VMwareProductVersion vc) {
        this.vc = vc;
        return this;
    }

    public SddcCoreSoftwareCompatibilitySetBuilder esxi(VMwareProductVersion esxi) {
        this.esxi = esxi;
        return this;
    }

    public SddcCoreSoftwareCompatibilitySetBuilder nsx(VMwareProductVersion nsx) {
        this.nsx = nsx;
        return this;
    }

    public SddcCoreSoftwareCompatibilitySetBuilder nsxT(VMwareProductVersion nsxT) {
        this.nsxT = nsxT;
        return this;
    }

    public SddcCoreSoftwareCompatibilitySetBuilder compatibilitySetVersion(Integer compatibilitySetVersion) {
        this.compatibilitySetVersion = compatibilitySetVersion;
        return this;
    }

    /**
     * With no version given, the two-version-free constructor stamps the current compatibility set
     * version. Setting both nsx("a") and nsxT("b") makes build() throw IllegalArgumentException,
     * and setting neither throws NullPointerException.
     */
    public SddcCoreSoftwareCompatibilitySet build() {
        if (compatibilitySetVersion == null) {
            return new SddcCoreSoftwareCompatibilitySet(vc, esxi, nsx, nsxT);
        } else {
            return new SddcCoreSoftwareCompatibilitySet(vc, esxi, nsx, nsxT, compatibilitySetVersion);
        }
    }
}
