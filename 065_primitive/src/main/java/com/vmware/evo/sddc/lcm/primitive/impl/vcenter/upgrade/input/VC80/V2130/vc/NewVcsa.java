/*
 * Models one JSON object made of seven nested sections. Each section is a private field whose JSON
 * key is fixed by a Gson @SerializedName annotation and marked @Expose, so a Gson instance that
 * skips unannotated fields still reads and writes it. Every section has a getter, a setter and a
 * with-method that sets the same field and returns this for chaining. equals, hashCode and
 * toString all cover the same seven fields. No field has an initializer, so each section is null
 * until it is set.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NewVcsa {

    @SerializedName("vc")
    @Expose
    private Vc vc;
    /**
     * The snake_case JSON key and the camelCase field are linked only by this annotation; without
     * it the key would depend on whatever naming policy the Gson instance uses.
     */
    @SerializedName("ovftool_arguments")
    @Expose
    private OvftoolArguments ovftoolArguments;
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

    /**
     * 
     * @return
     *     The vc
     */
    public Vc getVc() {
        // Returns the stored reference, not a copy, so changes made to the returned object show up
        // in this one.
        return vc;
    }

    /**
     * 
     * @param vc
     *     The vc
     */
    public void setVc(final Vc vc) {
        this.vc = vc;
    }

    /**
     * Changes this instance rather than building a new one, then returns it; new
     * NewVcsa().withVc(v).withOs(o) leaves both fields set on a single object.
     */
    public NewVcsa withVc(Vc vc) {
        this.vc = vc;
        return this;
    }

    /**
     * 
     * @return
     *     The ovftoolArguments
     */
    public OvftoolArguments getOvftoolArguments() {
        return ovftoolArguments;
    }

    /**
     * 
     * @param ovftoolArguments
     *     The ovftool_arguments
     */
    public void setOvftoolArguments(final OvftoolArguments ovftoolArguments) {
        this.ovftoolArguments = ovftoolArguments;
    }

    public NewVcsa withOvftoolArguments(OvftoolArguments ovftoolArguments) {
        this.ovftoolArguments = ovftoolArguments;
        return this;
    }

    /**
     * 
     * @return
     *     The appliance
     */
    public Appliance getAppliance() {
        return appliance;
    }

    /**
     * 
     * @param appliance
     *     The appliance
     */
    public void setAppliance(final Appliance appliance) {
        this.appliance = appliance;
    }

    public NewVcsa withAppliance(Appliance appliance) {
        this.appliance = appliance;
        return this;
    }

    /**
     * 
     * @return
     *     The os
     */
    public Os getOs() {
        return os;
    }

    /**
     * 
     * @param os
     *     The os
     */
    public void setOs(final Os os) {
        this.os = os;
    }

    public NewVcsa withOs(Os os) {
        this.os = os;
        return this;
    }

    /**
     * 
     * @return
     *     The temporaryNetwork
     */
    public TemporaryNetwork getTemporaryNetwork() {
        return temporaryNetwork;
    }

    /**
     * 
     * @param temporaryNetwork
     *     The temporary_network
     */
    public void setTemporaryNetwork(final TemporaryNetwork temporaryNetwork) {
        this.temporaryNetwork = temporaryNetwork;
    }

    public NewVcsa withTemporaryNetwork(TemporaryNetwork temporaryNetwork) {
        this.temporaryNetwork = temporaryNetwork;
        return this;
    }

    /**
     * 
     * @return
     *     The userOptions
     */
    public UserOptions getUserOptions() {
        return userOptions;
    }

    /**
     * 
     * @param userOptions
     *     The user_options
     */
    public void setUserOptions(final UserOptions userOptions) {
        this.userOptions = userOptions;
    }

    public NewVcsa withUserOptions(UserOptions userOptions) {
        this.userOptions = userOptions;
        return this;
    }

    /**
     * 
     * @return
     *     The sso
     */
    public Sso getSso() {
        return sso;
    }

    /**
     * 
     * @param sso
     *     The sso
     */
    public void setSso(final Sso sso) {
        this.sso = sso;
    }

    public NewVcsa withSso(Sso sso) {
        this.sso = sso;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Adds the identity hash in hex, so two equal instances still print differently.
        sb.append(NewVcsa.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("vc");
        sb.append('=');
        sb.append(((this.vc == null) ? "<null>" : this.vc));
        sb.append(',');
        sb.append("ovftoolArguments");
        sb.append('=');
        sb.append(((this.ovftoolArguments == null) ? "<null>" : this.ovftoolArguments));
        sb.append(',');
        sb.append("appliance");
        sb.append('=');
        sb.append(((this.appliance == null) ? "<null>" : this.appliance));
        sb.append(',');
        sb.append("os");
        sb.append('=');
        sb.append(((this.os == null) ? "<null>" : this.os));
        sb.append(',');
        sb.append("temporaryNetwork");
        sb.append('=');
        sb.append(((this.temporaryNetwork == null) ? "<null>" : this.temporaryNetwork));
        sb.append(',');
        sb.append("userOptions");
        sb.append('=');
        sb.append(((this.userOptions == null) ? "<null>" : this.userOptions));
        sb.append(',');
        sb.append("sso");
        sb.append('=');
        sb.append(((this.sso == null) ? "<null>" : this.sso));
        sb.append(',');
        // Each field append ends with a comma, so the final ',' is overwritten with ']' to avoid a
        // trailing separator; with every section null the text ends in "sso=<null>]".
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result*31 plus its hash, with null counted as 0;
        // the fold order differs from the declaration order, and changing it changes every hash.
        // With all seven fields null the result is 31^7 = 27512614111, which wraps in int
        // arithmetic to 1742810335.
        int result = 1;
        result = ((result * 31) + ((this.appliance == null) ? 0 : this.appliance.hashCode()));
        result = ((result * 31) + ((this.temporaryNetwork == null) ? 0 : this.temporaryNetwork.hashCode()));
        result = ((result * 31) + ((this.os == null) ? 0 : this.os.hashCode()));
        result = ((result * 31) + ((this.ovftoolArguments == null) ? 0 : this.ovftoolArguments.hashCode()));
        result = ((result * 31) + ((this.userOptions == null) ? 0 : this.userOptions.hashCode()));
        result = ((result * 31) + ((this.vc == null) ? 0 : this.vc.hashCode()));
        result = ((result * 31) + ((this.sso == null) ? 0 : this.sso.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // passes this check.
        if ((other instanceof NewVcsa) == false) {
            return false;
        }
        NewVcsa rhs = ((NewVcsa) other);
        // Objects.equals treats two nulls as equal, which matches hashCode mapping null to 0; the
        // same seven fields are compared as are hashed, so equal objects get equal hashes.
        return (((((((Objects.equals(this.appliance, rhs.appliance)) && (Objects.equals(this.temporaryNetwork, rhs.temporaryNetwork))) && (Objects.equals(this.os, rhs.os))) && (Objects.equals(this.ovftoolArguments, rhs.ovftoolArguments))) && (Objects.equals(this.userOptions, rhs.userOptions))) && (Objects.equals(this.vc, rhs.vc))) && (Objects.equals(this.sso, rhs.sso)));
    }

}
