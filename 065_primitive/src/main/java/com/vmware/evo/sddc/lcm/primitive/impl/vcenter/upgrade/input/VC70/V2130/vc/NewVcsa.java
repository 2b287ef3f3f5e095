/*
 * Holds the new-appliance section of a version 7.0 upgrade input spec as seven nested parts, among
 * them ovftool_arguments, user_options and sso. Each part is mapped to its JSON key by
 * @SerializedName and marked @Expose for Gson. Every part has a getter, a setter and a with-method
 * that returns this for chaining. toString, equals and hashCode each cover all seven parts, so a
 * new field has to be added to all three to keep equal objects at equal hashes and the field
 * visible in printed output.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC70.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NewVcsa {

    @SerializedName("vc")
    @Expose
    private Vc vc;
    /**
     * Carries extra OVF tool arguments; its single field maps to the JSON key
     * prop:guestinfo.cis.osgi.settings.isolation.
     */
    @SerializedName("ovftool_arguments")
    @Expose
    private OvfToolArguments ovfToolArguments;
    @SerializedName("appliance")
    @Expose
    private Appliance appliance;
    @SerializedName("os")
    @Expose
    private Os os;
    @SerializedName("temporary_network")
    @Expose
    private TemporaryNetwork temporaryNetwork;
    @SerializedName("user_options")
    @Expose
    private UserOptions userOptions;
    @SerializedName("sso")
    @Expose
    private Sso sso;

    public Vc getVc() {
        return vc;
    }

    public void setVc(Vc vc) {
        this.vc = vc;
    }

    /**
     * Each with-method sets its part and returns the same instance, so the whole section can be
     * built in one chained expression.
     */
    public NewVcsa withVc(Vc vc) {
        this.vc = vc;
        return this;
    }

    public OvfToolArguments getOvfToolArguments() {
        return ovfToolArguments;
    }

    public void setOvfToolArguments(OvfToolArguments ovfToolArguments) {
        this.ovfToolArguments = ovfToolArguments;
    }

    public NewVcsa withOvfToolArguments(OvfToolArguments ovfToolArguments) {
        this.ovfToolArguments = ovfToolArguments;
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

    public UserOptions getUserOptions() {
        return userOptions;
    }

    public void setUserOptions(UserOptions userOptions) {
        this.userOptions = userOptions;
    }

    public NewVcsa withUserOptions(UserOptions userOptions) {
        this.userOptions = userOptions;
        return this;
    }

    public Sso getSso() {
        return sso;
    }

    public void setSso(Sso sso) {
        this.sso = sso;
    }

    public NewVcsa withSso(Sso sso) {
        this.sso = sso;
        return this;
    }

    @Override
    public String toString() {
        // Labels are fixed text rather than read from the annotations, so renaming a field leaves
        // its label unchanged. Most labels are field names, but ovftool_arguments uses the JSON
        // key.
        StringBuilder sb = new StringBuilder();
        sb.append(NewVcsa.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        sb.append("vc");
        sb.append('=');
        sb.append(vc == null ? "<null>" : (Object) vc);
        sb.append(',');
        sb.append("ovftool_arguments");
        sb.append('=');
        sb.append(ovfToolArguments == null ? "<null>" : (Object) ovfToolArguments);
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
        sb.append("userOptions");
        sb.append('=');
        sb.append(userOptions == null ? "<null>" : (Object) userOptions);
        sb.append(',');
        sb.append("sso");
        sb.append('=');
        sb.append(sso == null ? "<null>" : (Object) sso);
        sb.append(',');
        // A comma always follows the sso entry, so that comma becomes the closing bracket.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the parts in an order that differs from their declaration, multiplying by 31 at
        // each step, and a null part adds 0. With every part null, seven steps give 31^7, which
        // exceeds the int range. Java int arithmetic wraps silently, so the result is 1742810335.
        int result = 1;
        result = result * 31 + (appliance == null ? 0 : appliance.hashCode());
        result = result * 31 + (ovfToolArguments == null ? 0 : ovfToolArguments.hashCode());
        result = result * 31 + (temporaryNetwork == null ? 0 : temporaryNetwork.hashCode());
        result = result * 31 + (os == null ? 0 : os.hashCode());
        result = result * 31 + (userOptions == null ? 0 : userOptions.hashCode());
        result = result * 31 + (vc == null ? 0 : vc.hashCode());
        result = result * 31 + (sso == null ? 0 : sso.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The pattern test rejects null and admits any NewVcsa subclass. All seven parts must then
        // match under Objects.equals, which counts two nulls as equal.
        if (!(other instanceof NewVcsa rhs)) {
            return false;
        }
        return Objects.equals(appliance, rhs.appliance) && Objects.equals(ovfToolArguments, rhs.ovfToolArguments)
                && Objects.equals(temporaryNetwork, rhs.temporaryNetwork)
                && Objects.equals(os, rhs.os) && Objects.equals(userOptions, rhs.userOptions)
                && Objects.equals(vc, rhs.vc) && Objects.equals(sso, rhs.sso);
    }
}
