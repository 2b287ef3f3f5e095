/*
 * Holds three nested JSON sections, mapped to snake_case keys through Gson annotations. Each
 * section has a getter, a setter and a chaining with-method, and equals and hashCode compare all
 * three sections by value.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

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

    /**
     * 
     * @return
     *     The description
     */
    public Description getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(final Description description) {
        this.description = description;
    }

    public SourceVc withDescription(Description description) {
        this.description = description;
        return this;
    }

    /**
     * 
     * @return
     *     The managingEsxiOrVc
     */
    public ManagingEsxiOrVc getManagingEsxiOrVc() {
        return managingEsxiOrVc;
    }

    /**
     * 
     * @param managingEsxiOrVc
     *     The managing_esxi_or_vc
     */
    public void setManagingEsxiOrVc(final ManagingEsxiOrVc managingEsxiOrVc) {
        this.managingEsxiOrVc = managingEsxiOrVc;
    }

    /**
     * Sets the field on this same object and returns it, so new
     * SourceVc().withDescription(d).withVcVcsa(v) works as a single expression.
     */
    public SourceVc withManagingEsxiOrVc(ManagingEsxiOrVc managingEsxiOrVc) {
        this.managingEsxiOrVc = managingEsxiOrVc;
        return this;
    }

    /**
     * 
     * @return
     *     The vcVcsa
     */
    public VcVcsa getVcVcsa() {
        return vcVcsa;
    }

    /**
     * 
     * @param vcVcsa
     *     The vc_vcsa
     */
    public void setVcVcsa(final VcVcsa vcVcsa) {
        this.vcVcsa = vcVcsa;
    }

    public SourceVc withVcVcsa(VcVcsa vcVcsa) {
        this.vcVcsa = vcVcsa;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The identity hash makes the text differ between equal instances, so comparing toString
        // output does not test equality.
        sb.append(SourceVc.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("description");
        sb.append('=');
        sb.append(((this.description == null) ? "<null>" : this.description));
        sb.append(',');
        sb.append("managingEsxiOrVc");
        sb.append('=');
        sb.append(((this.managingEsxiOrVc == null) ? "<null>" : this.managingEsxiOrVc));
        sb.append(',');
        sb.append("vcVcsa");
        sb.append('=');
        sb.append(((this.vcVcsa == null) ? "<null>" : this.vcVcsa));
        sb.append(',');
        // The last append is always ',', which becomes the closing ']'; an instance with every
        // field null prints "[description=<null>,managingEsxiOrVc=<null>,vcVcsa=<null>]" after the
        // prefix.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Each field is added to result*31, with null counted as 0; with all three null the result
        // is 31^3 = 29791.
        int result = 1;
        result = ((result * 31) + ((this.description == null) ? 0 : this.description.hashCode()));
        result = ((result * 31) + ((this.managingEsxiOrVc == null) ? 0 : this.managingEsxiOrVc.hashCode()));
        result = ((result * 31) + ((this.vcVcsa == null) ? 0 : this.vcVcsa.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Returns false for null and for unrelated types; subclass instances pass.
        if ((other instanceof SourceVc) == false) {
            return false;
        }
        SourceVc rhs = ((SourceVc) other);
        // Compares the same three fields that hashCode uses, with Objects.equals so that two nulls
        // count as equal.
        return (((Objects.equals(this.description, rhs.description)) && (Objects.equals(this.managingEsxiOrVc, rhs.managingEsxiOrVc))) && (Objects.equals(this.vcVcsa, rhs.vcVcsa)));
    }

}
