/*
 * Holds the source section of a version 7.0 upgrade input spec as three parts: description,
 * managing_esxi_or_vc and vc_vcsa. Each part is mapped to its JSON key and marked @Expose for
 * Gson. Each part has a getter, a setter and a chaining with-method. toString, equals and hashCode
 * all cover the same three parts, so a part added later must go into all three.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC70.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SourceVc {

    @SerializedName("description")
    @Expose
    private Description description;
    @SerializedName("managing_esxi_or_vc")
    @Expose
    private ManagingEsxiOrVc managingEsxiOrVc;
    @SerializedName("vc_vcsa")
    @Expose
    private VcVcsa vcVcsa;

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public SourceVc withDescription(Description description) {
        this.description = description;
        return this;
    }

    public ManagingEsxiOrVc getManagingEsxiOrVc() {
        return managingEsxiOrVc;
    }

    public void setManagingEsxiOrVc(ManagingEsxiOrVc managingEsxiOrVc) {
        this.managingEsxiOrVc = managingEsxiOrVc;
    }

    public SourceVc withManagingEsxiOrVc(ManagingEsxiOrVc managingEsxiOrVc) {
        this.managingEsxiOrVc = managingEsxiOrVc;
        return this;
    }

    public VcVcsa getVcVcsa() {
        return vcVcsa;
    }

    public void setVcVcsa(VcVcsa vcVcsa) {
        this.vcVcsa = vcVcsa;
    }

    public SourceVc withVcVcsa(VcVcsa vcVcsa) {
        this.vcVcsa = vcVcsa;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with the class name and identity hash, so equal objects print differently. Each
        // part prints through its own toString, or as <null>.
        sb.append(SourceVc.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        sb.append("description");
        sb.append('=');
        sb.append(description == null ? "<null>" : (Object) description);
        sb.append(',');
        sb.append("managingEsxiOrVc");
        sb.append('=');
        sb.append(managingEsxiOrVc == null ? "<null>" : (Object) managingEsxiOrVc);
        sb.append(',');
        sb.append("vcVcsa");
        sb.append('=');
        sb.append(vcVcsa == null ? "<null>" : (Object) vcVcsa);
        sb.append(',');
        // A comma always follows the vcVcsa entry, so it is replaced by the closing bracket.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // With all three parts null, the steps give 31, 961 and 29791. A null part adds 0 instead
        // of being dereferenced, so a spec missing a part still hashes.
        int result = 1;
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (managingEsxiOrVc == null ? 0 : managingEsxiOrVc.hashCode());
        result = result * 31 + (vcVcsa == null ? 0 : vcVcsa.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Null and unrelated types fail the pattern test. Subclasses pass it and are then compared
        // on these three parts only.
        if (!(other instanceof SourceVc rhs)) {
            return false;
        }
        return Objects.equals(description, rhs.description) && Objects.equals(managingEsxiOrVc, rhs.managingEsxiOrVc)
                && Objects.equals(vcVcsa, rhs.vcVcsa);
    }
}
