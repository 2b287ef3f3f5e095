/*
 * Top-level JSON object holding a version string, a list of comment strings and three nested
 * sections, with keys set by Gson @SerializedName and exposed through @Expose. The comment list
 * starts as an empty ArrayList, while every other field starts null. Each field has a getter, a
 * setter and a chaining with-method. equals and hashCode delegate to the nested objects' own
 * methods, so comparison reaches down through the sections.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VCSAInputSpec80V2130VC {

    /**
     * The JSON keys begin with two underscores while the Java names do not, so the annotation
     * values must keep the underscores.
     */
    @SerializedName("__version")
    @Expose
    private String version;
    /**
     * A new object therefore starts with a non-null list; setComments or withComments can still
     * replace it with null, which toString prints as <null> and hashCode counts as 0.
     */
    @SerializedName("__comments")
    @Expose
    private List<String> comments = new ArrayList<String>();
    @SerializedName("new_vcsa")
    @Expose
    private NewVcsa newVcsa;
    @SerializedName("source_vc")
    @Expose
    private SourceVc sourceVc;
    @SerializedName("ceip")
    @Expose
    private Ceip ceip;

    /**
     * 
     * @return
     *     The version
     */
    public String getVersion() {
        return version;
    }

    /**
     * 
     * @param version
     *     The __version
     */
    public void setVersion(final String version) {
        this.version = version;
    }

    public VCSAInputSpec80V2130VC withVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * 
     * @return
     *     The comments
     */
    public List<String> getComments() {
        // Returns the live list, so adding to it changes this object's contents, its equality and
        // its hash.
        return comments;
    }

    /**
     * 
     * @param comments
     *     The __comments
     */
    public void setComments(final List<String> comments) {
        // Stores the caller's list without copying it, so later changes the caller makes to that
        // list show through here.
        this.comments = comments;
    }

    public VCSAInputSpec80V2130VC withComments(List<String> comments) {
        this.comments = comments;
        return this;
    }

    /**
     * 
     * @return
     *     The newVcsa
     */
    public NewVcsa getNewVcsa() {
        return newVcsa;
    }

    /**
     * 
     * @param newVcsa
     *     The new_vcsa
     */
    public void setNewVcsa(final NewVcsa newVcsa) {
        this.newVcsa = newVcsa;
    }

    public VCSAInputSpec80V2130VC withNewVcsa(NewVcsa newVcsa) {
        this.newVcsa = newVcsa;
        return this;
    }

    /**
     * 
     * @return
     *     The sourceVc
     */
    public SourceVc getSourceVc() {
        return sourceVc;
    }

    /**
     * 
     * @param sourceVc
     *     The source_vc
     */
    public void setSourceVc(final SourceVc sourceVc) {
        this.sourceVc = sourceVc;
    }

    public VCSAInputSpec80V2130VC withSourceVc(SourceVc sourceVc) {
        this.sourceVc = sourceVc;
        return this;
    }

    /**
     * 
     * @return
     *     The ceip
     */
    public Ceip getCeip() {
        return ceip;
    }

    /**
     * 
     * @param ceip
     *     The ceip
     */
    public void setCeip(final Ceip ceip) {
        this.ceip = ceip;
    }

    public VCSAInputSpec80V2130VC withCeip(Ceip ceip) {
        this.ceip = ceip;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(VCSAInputSpec80V2130VC.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("version");
        sb.append('=');
        sb.append(((this.version == null) ? "<null>" : this.version));
        sb.append(',');
        sb.append("comments");
        sb.append('=');
        sb.append(((this.comments == null) ? "<null>" : this.comments));
        sb.append(',');
        sb.append("newVcsa");
        sb.append('=');
        sb.append(((this.newVcsa == null) ? "<null>" : this.newVcsa));
        sb.append(',');
        sb.append("sourceVc");
        sb.append('=');
        sb.append(((this.sourceVc == null) ? "<null>" : this.sourceVc));
        sb.append(',');
        sb.append("ceip");
        sb.append('=');
        sb.append(((this.ceip == null) ? "<null>" : this.ceip));
        sb.append(',');
        // The last field append leaves a ',', which is swapped for ']' to close the bracket.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // comments is hashed first. For a new instance whose only value is the default empty list
        // (hash 1), the steps give 1*31+1 = 32, then 992, 30752, 953312 and finally 29552672.
        result = ((result * 31) + ((this.comments == null) ? 0 : this.comments.hashCode()));
        result = ((result * 31) + ((this.version == null) ? 0 : this.version.hashCode()));
        result = ((result * 31) + ((this.sourceVc == null) ? 0 : this.sourceVc.hashCode()));
        result = ((result * 31) + ((this.newVcsa == null) ? 0 : this.newVcsa.hashCode()));
        result = ((result * 31) + ((this.ceip == null) ? 0 : this.ceip.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and objects of other types.
        if ((other instanceof VCSAInputSpec80V2130VC) == false) {
            return false;
        }
        VCSAInputSpec80V2130VC rhs = ((VCSAInputSpec80V2130VC) other);
        // Lists compare element by element in order, so the same comments in a different order
        // make two objects unequal.
        return (((((Objects.equals(this.comments, rhs.comments)) && (Objects.equals(this.version, rhs.version))) && (Objects.equals(this.sourceVc, rhs.sourceVc))) && (Objects.equals(this.newVcsa, rhs.newVcsa))) && (Objects.equals(this.ceip, rhs.ceip)));
    }

}
