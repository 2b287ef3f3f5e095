/*
 * Top-level input spec for a version 7.0 upgrade, mapped to JSON keys for Gson. It holds a
 * __version string, a __comments list, the new_vcsa and source_vc sections and a ceip part. The
 * nested NewVcsa and SourceVc objects supply their own equals, hashCode and toString, and the
 * methods here call them when comparing, hashing or printing the whole spec. Each part has a
 * getter, a setter and a with-method returning this, so a spec can be built in one chain.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC70.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VCSAInputSpec70V2130VC {

    @SerializedName("__version")
    @Expose
    private String version;
    /**
     * Starts as an empty list, so a newly constructed spec returns a list rather than null from
     * getComments. setComments and withComments replace it with the caller's list, and the getter
     * hands back that same list, so changes made through it show in the spec.
     */
    @SerializedName("__comments")
    @Expose
    private List<String> comments = new ArrayList<>();
    @SerializedName("new_vcsa")
    @Expose
    private NewVcsa newVcsa;
    @SerializedName("source_vc")
    @Expose
    private SourceVc sourceVc;
    @SerializedName("ceip")
    @Expose
    private Ceip ceip;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public VCSAInputSpec70V2130VC withVersion(String version) {
        this.version = version;
        return this;
    }

    public List<String> getComments() {
        return comments;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public VCSAInputSpec70V2130VC withComments(List<String> comments) {
        this.comments = comments;
        return this;
    }

    public NewVcsa getNewVcsa() {
        return newVcsa;
    }

    public void setNewVcsa(NewVcsa newVcsa) {
        this.newVcsa = newVcsa;
    }

    public VCSAInputSpec70V2130VC withNewVcsa(NewVcsa newVcsa) {
        this.newVcsa = newVcsa;
        return this;
    }

    public SourceVc getSourceVc() {
        return sourceVc;
    }

    public void setSourceVc(SourceVc sourceVc) {
        this.sourceVc = sourceVc;
    }

    public VCSAInputSpec70V2130VC withSourceVc(SourceVc sourceVc) {
        this.sourceVc = sourceVc;
        return this;
    }

    public Ceip getCeip() {
        return ceip;
    }

    public void setCeip(Ceip ceip) {
        this.ceip = ceip;
    }

    public VCSAInputSpec70V2130VC withCeip(Ceip ceip) {
        this.ceip = ceip;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(VCSAInputSpec70V2130VC.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("version");
        sb.append('=');
        sb.append(version == null ? "<null>" : version);
        sb.append(',');
        sb.append("comments");
        sb.append('=');
        sb.append(comments == null ? "<null>" : (Object) comments);
        sb.append(',');
        sb.append("newVcsa");
        sb.append('=');
        sb.append(newVcsa == null ? "<null>" : (Object) newVcsa);
        sb.append(',');
        sb.append("sourceVc");
        sb.append('=');
        sb.append(sourceVc == null ? "<null>" : (Object) sourceVc);
        sb.append(',');
        sb.append("ceip");
        sb.append('=');
        sb.append(ceip == null ? "<null>" : (Object) ceip);
        sb.append(',');
        // A comma always follows the ceip entry, so it becomes the closing bracket.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A fresh spec has an empty comments list, whose List hash is 1, and four null parts. That
        // gives 1*31+1 = 32, then 992, 30752, 953312 and finally 29552672.
        int result = 1;
        result = result * 31 + (comments == null ? 0 : comments.hashCode());
        result = result * 31 + (version == null ? 0 : version.hashCode());
        result = result * 31 + (sourceVc == null ? 0 : sourceVc.hashCode());
        result = result * 31 + (newVcsa == null ? 0 : newVcsa.hashCode());
        result = result * 31 + (ceip == null ? 0 : ceip.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and other types. Equality then needs the comments lists to match element by
        // element in order, as List.equals does, along with equal version, source, new-appliance
        // and ceip parts.
        if (!(other instanceof VCSAInputSpec70V2130VC rhs)) {
            return false;
        }
        return Objects.equals(comments, rhs.comments) && Objects.equals(version, rhs.version)
                && Objects.equals(sourceVc, rhs.sourceVc) && Objects.equals(newVcsa, rhs.newVcsa)
                && Objects.equals(ceip, rhs.ceip);
    }
}
