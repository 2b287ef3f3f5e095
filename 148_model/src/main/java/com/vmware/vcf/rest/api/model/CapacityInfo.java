/*
 * Describes the cores, memory, storage, host count and per-component VM needs of a resource,
 * together with free-form string context, as a Gson-mapped data object. Scalar and DataMetric
 * fields are set through fluent methods or setters. The list and the map can also be grown one
 * entry at a time, which creates the collection the first time it is needed. equals, hashCode and
 * toString cover all six fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.DataMetric;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Schema(description = "Represents a usage and capacity information of a Resource")
public class CapacityInfo {
    /**
     * The counts are boxed Integer values, so an unreported count is null rather than 0.
     */
    @SerializedName("numberOfCores")
    private Integer numberOfCores = null;

    /**
     * The memory and storage fields hold DataMetric objects whose contents are shown only through
     * their own toString in the output.
     */
    @SerializedName("memory")
    private DataMetric memory = null;

    @SerializedName("storage")
    private DataMetric storage = null;

    @SerializedName("numberOfEsxiHosts")
    private Integer numberOfEsxiHosts = null;

    /**
     * This field stays null until the list is set or the first item is added, so callers must
     * handle a null result from the getter.
     */
    @SerializedName("componentsVmRequirements")
    private List<ComponentVmRequirement> componentsVmRequirements = null;

    /**
     * Holds free-form key/value strings and, like the list, stays null until it is first set or
     * written.
     */
    @SerializedName("context")
    private Map<String, String> context = null;

    public CapacityInfo() {
    }

    public CapacityInfo numberOfCores(Integer numberOfCores) {
        this.numberOfCores = numberOfCores;
        return this;
    }

    @Schema(description = "Number of cores")
    public Integer getNumberOfCores() {
        return numberOfCores;
    }
    public void setNumberOfCores(Integer numberOfCores) {
        this.numberOfCores = numberOfCores;
    }

    public CapacityInfo memory(DataMetric memory) {
        this.memory = memory;
        return this;
    }

    @Schema(description = "")
    public DataMetric getMemory() {
        return memory;
    }
    public void setMemory(DataMetric memory) {
        this.memory = memory;
    }

    public CapacityInfo storage(DataMetric storage) {
        this.storage = storage;
        return this;
    }

    @Schema(description = "")
    public DataMetric getStorage() {
        return storage;
    }
    public void setStorage(DataMetric storage) {
        this.storage = storage;
    }

    public CapacityInfo numberOfEsxiHosts(Integer numberOfEsxiHosts) {
        this.numberOfEsxiHosts = numberOfEsxiHosts;
        return this;
    }

    @Schema(description = "Number of Esxi Hosts")
    public Integer getNumberOfEsxiHosts() {
        return numberOfEsxiHosts;
    }
    public void setNumberOfEsxiHosts(Integer numberOfEsxiHosts) {
        this.numberOfEsxiHosts = numberOfEsxiHosts;
    }

    /**
     * Stores the caller's list reference as it is, without copying it. Later additions through
     * addComponentsVmRequirementsItem go into that same list, so they need a list that supports
     * add.
     */
    public CapacityInfo componentsVmRequirements(List<ComponentVmRequirement> componentsVmRequirements) {
        this.componentsVmRequirements = componentsVmRequirements;
        return this;
    }

    public CapacityInfo addComponentsVmRequirementsItem(ComponentVmRequirement componentsVmRequirementsItem) {
        // Creates an ArrayList only on the first add. For example, two adds on a fresh object give
        // a list of size 2, and no add leaves the field null.
        if (this.componentsVmRequirements == null) {
            this.componentsVmRequirements = new ArrayList<ComponentVmRequirement>();
        }
        this.componentsVmRequirements.add(componentsVmRequirementsItem);
        return this;
    }

    @Schema(description = "Capacity requirements for VCF components deployment")
    public List<ComponentVmRequirement> getComponentsVmRequirements() {
        return componentsVmRequirements;
    }
    public void setComponentsVmRequirements(List<ComponentVmRequirement> componentsVmRequirements) {
        this.componentsVmRequirements = componentsVmRequirements;
    }

    /**
     * Like the list setter, this keeps the given map itself rather than a copy.
     */
    public CapacityInfo context(Map<String, String> context) {
        this.context = context;
        return this;
    }

    public CapacityInfo putContextItem(String key, String contextItem) {
        // Creates a HashMap on the first put, so a freshly built object has a null context rather
        // than an empty one.
        if (this.context == null) {
            this.context = new HashMap<String, String>();
        }
        // Putting an existing key replaces its value: putContextItem("k","1") followed by
        // putContextItem("k","2") leaves one entry, "k" mapped to "2".
        this.context.put(key, contextItem);
        return this;
    }

    @Schema(description = "context for the capacity calculation")
    public Map<String, String> getContext() {
        return context;
    }
    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CapacityInfo capacityInfo = (CapacityInfo) o;
        // Lists and maps are compared by their contents. A null collection never equals an empty
        // one, so an object that never had an item added differs from one whose list was set to an
        // empty list.
        return Objects.equals(this.numberOfCores, capacityInfo.numberOfCores) &&
               Objects.equals(this.memory, capacityInfo.memory) &&
               Objects.equals(this.storage, capacityInfo.storage) &&
               Objects.equals(this.numberOfEsxiHosts, capacityInfo.numberOfEsxiHosts) &&
               Objects.equals(this.componentsVmRequirements, capacityInfo.componentsVmRequirements) &&
               Objects.equals(this.context, capacityInfo.context);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals; the collection hashes depend on their contents, so
        // changing the list or map after storing the object in a hash set changes its hash.
        return Objects.hash(numberOfCores, memory, storage, numberOfEsxiHosts, componentsVmRequirements, context);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityInfo {\n");
        sb.append("    numberOfCores: ").append(toIndentedString(numberOfCores)).append("\n");
        sb.append("    memory: ").append(toIndentedString(memory)).append("\n");
        sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
        sb.append("    numberOfEsxiHosts: ").append(toIndentedString(numberOfEsxiHosts)).append("\n");
        sb.append("    componentsVmRequirements: ").append(toIndentedString(componentsVmRequirements)).append("\n");
        sb.append("    context: ").append(toIndentedString(context)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A nested multi-line value, such as a list element's toString, gets four extra spaces
        // after each line break, and null prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
