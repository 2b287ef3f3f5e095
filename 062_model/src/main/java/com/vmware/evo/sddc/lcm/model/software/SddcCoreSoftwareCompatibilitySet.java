package com.vmware.evo.sddc.lcm.model.software;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import lombok.Getter;

@Getter
public class SddcCoreSoftwareCompatibilitySet {
    // Add future compatibility set versions here

    public static final int version_1 = 1;
    public static final int version_2 = 2;

    @Getter
    private static final Integer currentCompatibilitySetVersion = version_2;

    @NotNull(message = "SddcCoreSoftwareCompatibilitySet.vc cannot be null", payload = Severity.Error.class)
    @Valid
    private VMwareProductVersion vc;

    @NotNull(message = "SddcCoreSoftwareCompatibilitySet.esxi cannot be null", payload = Severity.Error.class)
    @Valid
    private VMwareProductVersion esxi;

    @Valid
    private VMwareProductVersion nsx;

    @NotNull(message = "SddcCoreSoftwareCompatibilitySet.compatibilitySetVersion cannot be null", payload = Severity.Error.class)
    @Valid
    private Integer compatibilitySetVersion;

    /**
     * Gson includes this field only when a version of 2.0 or higher is set on the builder. The
     * plain GsonBuilder in toString sets none, so the field is always written there.
     */
    @Since(2.0)
    @Valid
    private VMwareProductVersion nsxT;

    /**
     * All SddcCoreSoftwareCompatibilitySet instances are created by
     * SddcCoreSoftwareCompatibilitySetBuilder, so constructor is protected
     */
    protected SddcCoreSoftwareCompatibilitySet(VMwareProductVersion vcVersion, VMwareProductVersion esxiVersion, VMwareProductVersion nsxVersion, VMwareProductVersion nsxTVersion) {

        // Exactly one of nsx or nsxT must be given. Passing neither throws NullPointerException,
        // and passing both throws IllegalArgumentException.
        if ((nsxVersion == null) && (nsxTVersion == null)) {
            throw new NullPointerException("Compatibility set model has null NSX and NSXT components");
        } else if ((nsxVersion != null) && (nsxTVersion != null)) {
            throw new IllegalArgumentException("Compatibility set model has both NSX and NSXT components");
        }

        this.vc = vcVersion;
        this.esxi = esxiVersion;
        this.nsx = nsxVersion;
        this.nsxT = nsxTVersion;
        // Sets built without an explicit version are always stamped with the current version,
        // which is 2.
        this.compatibilitySetVersion = currentCompatibilitySetVersion;
    }

    /**
     * All SddcCoreSoftwareCompatibilitySet instances are created by
     * SddcCoreSoftwareCompatibilitySetBuilder, so constructor is protected
     */
    protected SddcCoreSoftwareCompatibilitySet(VMwareProductVersion vcVersion, VMwareProductVersion esxiVersion, VMwareProductVersion nsxVersion, VMwareProductVersion nsxTVersion, Integer compatibilitySetVersion) {

        if ((nsxVersion == null) && (nsxTVersion == null)) {
            throw new NullPointerException("Compatibility set model has null NSX and NSXT components");
        } else if ((nsxVersion != null) && (nsxTVersion != null)) {
            throw new IllegalArgumentException("Compatibility set model has both NSX and NSXT components");
        }

        this.vc = vcVersion;
        this.esxi = esxiVersion;
        this.nsx = nsxVersion;
        this.nsxT = nsxTVersion;
        // The caller's version is stored as given. Any value other than 1 or 2 makes the hash
        // string hold only "vc:esxi".
        this.compatibilitySetVersion = compatibilitySetVersion;
    }

    /**
     * Overrides equals method to compare two different instances of
     * SddcCoreSoftwareCompatibilitySet
     *
     * @param other the hash of this compatibility set is compared to
     * @return True if hashes are equal, false otherwise
     */
    @Override
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }

        // The class check runs before the identity check, so a subclass instance never equals a
        // base instance.
        if (this.getClass() != other.getClass()) {
            return false;
        }

        if (this == other) {
            return true;
        }

        SddcCoreSoftwareCompatibilitySet otherSet =
                (SddcCoreSoftwareCompatibilitySet) other;

        // Equality depends only on the hash string, so two sets are equal when the component
        // versions for their set version join to the same text.
        return getHashString().equals(otherSet.getHashString());
    }

    @Override
    public int hashCode() {
        // add future compatibility set hash here
        // The hash follows the hash string, so it agrees with equals for every set version.
        return Objects.hash(getHashString());
    }

    public String toString() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }

    /**
     * Joins the component versions relevant to the compatibility set version
     * with ":".
     *
     * @return Unique identification string for a compatibility set
     */
    public String getHashString() {
        // add future compatibility set versions here
        StringBuilder returnValue = new StringBuilder();
        returnValue.append(vc.toString());
        returnValue.append(":");
        returnValue.append(esxi.toString());
        // A version 1 set is expected to carry nsx. A version 1 set built with only nsxT has a
        // null nsx, and this line throws on it.
        if (compatibilitySetVersion == version_1) {
            returnValue.append(":");
            returnValue.append(nsx.toString());
        }
        // In a version 2 set only one of nsx or nsxT is present, since the constructors reject
        // both and neither. Each is appended only when it is non-null. Example: "vc:esxi:nsxT".
        if (compatibilitySetVersion == version_2) {
            if (nsx != null) {
                returnValue.append(":");
                returnValue.append(nsx.toString());
            }
            if (nsxT != null) {
                returnValue.append(":");
                returnValue.append(nsxT.toString());
            }
        }
        return returnValue.toString();
    }
}
