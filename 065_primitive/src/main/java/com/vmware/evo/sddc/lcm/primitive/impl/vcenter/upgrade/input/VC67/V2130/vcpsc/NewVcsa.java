/*
 * Holds the new-appliance section of a version 6.7 upgrade input spec as four nested parts. Each
 * part is mapped to its JSON key by @SerializedName, such as temporary_network, and marked @Expose
 * so Gson includes it when Gson is built to honour that annotation. Each part has a getter, a
 * setter and a with-method that sets the part and returns this, so calls can be chained. equals
 * and hashCode read the same four parts, so equal objects keep equal hashes.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC67.V2130.vcpsc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NewVcsa {

    @SerializedName("vc")
    @Expose
    private Vc vc;
    @SerializedName("appliance")
    @Expose
    private Appliance appliance;
    @SerializedName("os")
    @Expose
    private Os os;
    @SerializedName("temporary_network")
    @Expose
    private TemporaryNetwork temporaryNetwork;

    public Vc getVc() {
        return vc;
    }

    public void setVc(Vc vc) {
        this.vc = vc;
    }

    public NewVcsa withVc(Vc vc) {
        this.vc = vc;
        return this;
    }

    public Appliance getAppliance() {
        return appliance;
    }

    public void setAppliance(Appliance appliance) {
        this.appliance = appliance;
    }

    public NewVcsa withAppliance(Appliance appliance) {
        this.appliance = appliance;
        return this;
    }

    public Os getOs() {
        return os;
    }

    public void setOs(Os os) {
        this.os = os;
    }

    public NewVcsa withOs(Os os) {
        this.os = os;
        return this;
    }

    public TemporaryNetwork getTemporaryNetwork() {
        return temporaryNetwork;
    }

    public void setTemporaryNetwork(TemporaryNetwork temporaryNetwork) {
        this.temporaryNetwork = temporaryNetwork;
    }

    public NewVcsa withTemporaryNetwork(TemporaryNetwork temporaryNetwork) {
        this.temporaryNetwork = temporaryNetwork;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output starts with the class name and identity hash, so two equal objects still print
        // differently. The name is fixed to NewVcsa even when a subclass is printed, and a
        // subclass's extra fields are left out.
        sb.append(NewVcsa.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        sb.append("vc");
        sb.append('=');
        sb.append(vc == null ? "<null>" : (Object) vc);
        sb.append(',');
        sb.append("appliance");
        sb.append('=');
        sb.append(appliance == null ? "<null>" : (Object) appliance);
        sb.append(',');
        sb.append("os");
        sb.append('=');
        sb.append(os == null ? "<null>" : (Object) os);
        sb.append(',');
        sb.append("temporaryNetwork");
        sb.append('=');
        sb.append(temporaryNetwork == null ? "<null>" : (Object) temporaryNetwork);
        sb.append(',');
        // A comma always follows the last field, so that comma is overwritten with the closing
        // bracket.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds each part in with the multiplier 31, and a null part adds 0. With all four parts
        // null the result runs 31, 961, 29791, then 923521.
        int result = 1;
        result = result * 31 + (appliance == null ? 0 : appliance.hashCode());
        result = result * 31 + (temporaryNetwork == null ? 0 : temporaryNetwork.hashCode());
        result = result * 31 + (os == null ? 0 : os.hashCode());
        result = result * 31 + (vc == null ? 0 : vc.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Null fails the pattern test, so it yields false without a separate check. Subclasses
        // such as NewVcsaWithUserOptions pass the test and are then compared on these four parts
        // only.
        if (!(other instanceof NewVcsa rhs)) {
            return false;
        }
        return Objects.equals(appliance, rhs.appliance) && Objects.equals(temporaryNetwork, rhs.temporaryNetwork)
                && Objects.equals(os, rhs.os) && Objects.equals(vc, rhs.vc);
    }
}
