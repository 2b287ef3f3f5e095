/*
 * Groups a cluster's storage settings: single vsanDatastoreSpec, vmfsDatastoreSpec and
 * vsanRemoteDatastoreClusterSpec entries, plus lists of NFS and VVOL specs. Every field starts
 * null, including both lists, which the add...Item methods create on first use. A caller can
 * therefore build the lists item by item or hand in whole lists. Nothing here requires or forbids
 * setting several storage kinds at once. equals, hashCode and toString cover all five fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains cluster storage configuration")
public class DatastoreSpec {
    @SerializedName("vsanDatastoreSpec")
    private VsanDatastoreSpec vsanDatastoreSpec = null;

    /**
     * The list starts null rather than empty, so a spec given no NFS entries can be told apart
     * from one given an empty list; equals treats the two as different.
     */
    @SerializedName("nfsDatastoreSpecs")
    private List<NfsDatastoreSpec> nfsDatastoreSpecs = null;

    @SerializedName("vmfsDatastoreSpec")
    private VmfsDatastoreSpec vmfsDatastoreSpec = null;

    @SerializedName("vvolDatastoreSpecs")
    private List<VvolDatastoreSpec> vvolDatastoreSpecs = null;

    @SerializedName("vsanRemoteDatastoreClusterSpec")
    private VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec = null;

    public DatastoreSpec vsanDatastoreSpec(VsanDatastoreSpec vsanDatastoreSpec) {
        this.vsanDatastoreSpec = vsanDatastoreSpec;
        return this;
    }

    /**
     * Get vsanDatastoreSpec
     *
     * @return vsanDatastoreSpec
     */
    @Schema(description = "")
    public VsanDatastoreSpec getVsanDatastoreSpec() {
        return vsanDatastoreSpec;
    }

    public void setVsanDatastoreSpec(VsanDatastoreSpec vsanDatastoreSpec) {
        this.vsanDatastoreSpec = vsanDatastoreSpec;
    }

    /**
     * Keeps the caller's list reference, not a copy. A later addNfsDatastoreSpecsItem appends into
     * that same list, so the list passed in must be modifiable.
     */
    public DatastoreSpec nfsDatastoreSpecs(List<NfsDatastoreSpec> nfsDatastoreSpecs) {
        this.nfsDatastoreSpecs = nfsDatastoreSpecs;
        return this;
    }

    public DatastoreSpec addNfsDatastoreSpecsItem(NfsDatastoreSpec nfsDatastoreSpecsItem) {
        // The first add on a null list creates a new ArrayList, so two adds on a fresh spec leave
        // a two-element list. Once a list is present, items go in in call order, duplicates
        // included.
        if (this.nfsDatastoreSpecs == null) {
            this.nfsDatastoreSpecs = new ArrayList<>();
        }
        this.nfsDatastoreSpecs.add(nfsDatastoreSpecsItem);
        return this;
    }

    /**
     * Cluster storage configuration for NFS
     *
     * @return nfsDatastoreSpecs
     */
    @Schema(description = "Cluster storage configuration for NFS")
    public List<NfsDatastoreSpec> getNfsDatastoreSpecs() {
        return nfsDatastoreSpecs;
    }

    public void setNfsDatastoreSpecs(List<NfsDatastoreSpec> nfsDatastoreSpecs) {
        this.nfsDatastoreSpecs = nfsDatastoreSpecs;
    }

    public DatastoreSpec vmfsDatastoreSpec(VmfsDatastoreSpec vmfsDatastoreSpec) {
        this.vmfsDatastoreSpec = vmfsDatastoreSpec;
        return this;
    }

    /**
     * Get vmfsDatastoreSpec
     *
     * @return vmfsDatastoreSpec
     */
    @Schema(description = "")
    public VmfsDatastoreSpec getVmfsDatastoreSpec() {
        return vmfsDatastoreSpec;
    }

    public void setVmfsDatastoreSpec(VmfsDatastoreSpec vmfsDatastoreSpec) {
        this.vmfsDatastoreSpec = vmfsDatastoreSpec;
    }

    public DatastoreSpec vvolDatastoreSpecs(List<VvolDatastoreSpec> vvolDatastoreSpecs) {
        this.vvolDatastoreSpecs = vvolDatastoreSpecs;
        return this;
    }

    public DatastoreSpec addVvolDatastoreSpecsItem(VvolDatastoreSpec vvolDatastoreSpecsItem) {
        // Same lazy creation as the NFS list. Passing null to vvolDatastoreSpecs or
        // setVvolDatastoreSpecs resets the list, and the next add starts a fresh one.
        if (this.vvolDatastoreSpecs == null) {
            this.vvolDatastoreSpecs = new ArrayList<VvolDatastoreSpec>();
        }
        this.vvolDatastoreSpecs.add(vvolDatastoreSpecsItem);
        return this;
    }

    /**
     * Cluster storage configuration for VVOL
     *
     * @return vvolDatastoreSpecs
     */
    @Schema(description = "Cluster storage configuration for VVOL")
    public List<VvolDatastoreSpec> getVvolDatastoreSpecs() {
        return vvolDatastoreSpecs;
    }

    public void setVvolDatastoreSpecs(List<VvolDatastoreSpec> vvolDatastoreSpecs) {
        this.vvolDatastoreSpecs = vvolDatastoreSpecs;
    }

    /**
     * Stores the reference as given; null clears the remote-datastore setting.
     */
    public DatastoreSpec vsanRemoteDatastoreClusterSpec(VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec) {
        this.vsanRemoteDatastoreClusterSpec = vsanRemoteDatastoreClusterSpec;
        return this;
    }

    /**
     * Get vsanRemoteDatastoreClusterSpec
     *
     * @return vsanRemoteDatastoreClusterSpec
     */
    @Schema(description = "")
    public VsanRemoteDatastoreClusterSpec getVsanRemoteDatastoreClusterSpec() {
        return vsanRemoteDatastoreClusterSpec;
    }

    public void setVsanRemoteDatastoreClusterSpec(VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec) {
        this.vsanRemoteDatastoreClusterSpec = vsanRemoteDatastoreClusterSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DatastoreSpec datastoreSpec = (DatastoreSpec) o;
        // Lists are compared element by element in order, so reordering NFS or VVOL entries makes
        // two specs unequal.
        return Objects.equals(this.vsanDatastoreSpec, datastoreSpec.vsanDatastoreSpec) &&
                Objects.equals(this.nfsDatastoreSpecs, datastoreSpec.nfsDatastoreSpecs) &&
                Objects.equals(this.vmfsDatastoreSpec, datastoreSpec.vmfsDatastoreSpec) &&
                Objects.equals(this.vvolDatastoreSpecs, datastoreSpec.vvolDatastoreSpecs) &&
                Objects.equals(this.vsanRemoteDatastoreClusterSpec, datastoreSpec.vsanRemoteDatastoreClusterSpec);
    }

    @Override
    public int hashCode() {
        // The hash is taken over the same five fields as equals. A null list counts as 0, while an
        // empty ArrayList counts as its hash code 1, so null and empty also hash differently.
        return Objects.hash(vsanDatastoreSpec, nfsDatastoreSpecs, vmfsDatastoreSpec, vvolDatastoreSpecs,
                vsanRemoteDatastoreClusterSpec);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DatastoreSpec {\n");

        sb.append("    vsanDatastoreSpec: ").append(toIndentedString(vsanDatastoreSpec)).append("\n");
        // A list prints through its own toString as [item, item], and any newlines inside items
        // are shifted by toIndentedString.
        sb.append("    nfsDatastoreSpecs: ").append(toIndentedString(nfsDatastoreSpecs)).append("\n");
        sb.append("    vmfsDatastoreSpec: ").append(toIndentedString(vmfsDatastoreSpec)).append("\n");
        sb.append("    vvolDatastoreSpecs: ").append(toIndentedString(vvolDatastoreSpecs)).append("\n");
        sb.append("    vsanRemoteDatastoreClusterSpec: ").append(toIndentedString(vsanRemoteDatastoreClusterSpec)).
                append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field, including an unset list, prints as the text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
