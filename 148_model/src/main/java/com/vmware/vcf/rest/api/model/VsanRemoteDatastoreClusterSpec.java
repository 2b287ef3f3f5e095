/*
 * Holds one cluster's remote-datastore settings as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName keys, with Swagger annotations describing it in the API schema.
 * Values go in through plain setters, chainable fluent methods that return this, or
 * addVsanRemoteDatastoreSpecItem, which grows the nested list of VsanRemoteDatastoreSpec entries.
 * equals, hashCode and toString all read the same three fields, so two instances compare equal
 * whenever their final values match, whatever order they were filled in.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Configuration for the vSAN remote datastore cluster for the vSAN cluster
 */
@Schema(description = "vSAN remote datastore configuration for the cluster")
public class VsanRemoteDatastoreClusterSpec {

	/**
	 * A Boolean wrapper rather than a primitive, so "not given" (null) stays distinct from false,
	 * and equals treats null and false as different.
	 */
	@SerializedName("isStretched")
	private Boolean isStretched = null;

	@SerializedName("primaryAzName")
	private String primaryAzName = null;

	/**
	 * Stays null until a list is supplied or the first item is added; equals treats null and an
	 * empty list as different states.
	 */
	@SerializedName("vsanRemoteDatastoreSpec")
	private List<VsanRemoteDatastoreSpec> vsanRemoteDatastoreSpec = null;

	public VsanRemoteDatastoreClusterSpec isStretched(Boolean isStretched) {
		this.isStretched = isStretched;
		return this;
	}

	/**
	 * Get isStretched
	 * 
	 * @return isStretched
	 **/
	@Schema(description = "Compute only stretched cluster enablement status.")
	public Boolean isIsStretched() {
		return isStretched;
	}

	public void setIsStretched(Boolean isStretched) {
		this.isStretched = isStretched;
	}

	public VsanRemoteDatastoreClusterSpec primaryAzName(String primaryAzName) {
		this.primaryAzName = primaryAzName;
		return this;
	}

	/**
	 * Get primaryAzName
	 * 
	 * @return primaryAzName
	 **/
	@Schema(description = "Primary availability zone name for compute only stretched cluster creation.")
	public String getPrimaryAzName() {
		return primaryAzName;
	}

	public void setPrimaryAzName(String primaryAzName) {
		this.primaryAzName = primaryAzName;
	}

	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show up here, and addVsanRemoteDatastoreSpecItem appends into that same list.
	 */
	public VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreSpec(List<VsanRemoteDatastoreSpec> vsanRemoteDatastoreSpec) {
		this.vsanRemoteDatastoreSpec = vsanRemoteDatastoreSpec;
		return this;
	}

	/**
	 * Creates the list on first use, so a new instance given two items through two calls ends up
	 * with a list of size 2 in call order; each call returns this for chaining.
	 */
	public VsanRemoteDatastoreClusterSpec addVsanRemoteDatastoreSpecItem(VsanRemoteDatastoreSpec vsanRemoteDatastoreSpecItem) {
		if (this.vsanRemoteDatastoreSpec == null) {
			this.vsanRemoteDatastoreSpec = new ArrayList<VsanRemoteDatastoreSpec>();
		}
		this.vsanRemoteDatastoreSpec.add(vsanRemoteDatastoreSpecItem);
		return this;
	}

	/**
	 * List of remote vSAN datastore specs for the vSAN compute client cluster.
	 * 
	 * @return vsanRemoteDatastoreSpec
	 **/
	@Schema(description = "List of Remote vSAN datastore configuration for vSAN compute client cluster")
	public List<VsanRemoteDatastoreSpec> getVsanRemoteDatastoreSpec() {
		return vsanRemoteDatastoreSpec;
	}

	public void setVsanRemoteDatastoreSpec(List<VsanRemoteDatastoreSpec> vsanRemoteDatastoreSpec) {
		this.vsanRemoteDatastoreSpec = vsanRemoteDatastoreSpec;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes means an instance is never equal to an instance of a subclass,
		// even with matching fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec = (VsanRemoteDatastoreClusterSpec) o;
		// Objects.equals handles null fields, and the list comparison runs element by element in
		// order, so the same specs in a different order are not equal.
		return Objects.equals(this.isStretched, vsanRemoteDatastoreClusterSpec.isStretched)
				&& Objects.equals(this.primaryAzName, vsanRemoteDatastoreClusterSpec.primaryAzName)
				&& Objects.equals(this.vsanRemoteDatastoreSpec, vsanRemoteDatastoreClusterSpec.vsanRemoteDatastoreSpec);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields equals compares, so equal instances always produce equal
		// hash codes.
		return Objects.hash(isStretched, primaryAzName, vsanRemoteDatastoreSpec);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VsanRemoteDatastoreClusterSpec {\n");

		sb.append("    isStretched: ").append(toIndentedString(isStretched)).append("\n");
		sb.append("    primaryAzName: ").append(toIndentedString(primaryAzName)).append("\n");
		// The list's own toString prints each nested spec's multi-line text, which
		// toIndentedString then shifts right to sit inside this block.
		sb.append("    vsanRemoteDatastoreSpec: ").append(toIndentedString(vsanRemoteDatastoreSpec)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Adds four spaces after every newline but leaves the first line alone; for example "a\nb"
		// becomes "a\n    b", so nested objects print indented under their field label.
		return o.toString().replace("\n", "\n    ");
	}
}
