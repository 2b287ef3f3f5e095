/*
 * Bundles a target state with the locations and variables that go with it: the TargetState itself,
 * a path string for it, a path and an inline map for externalized variables, and lists of resource
 * state paths and base target state paths. No path is read, resolved or checked here, and an
 * inline value and its matching path can both be set at once. Fields map to JSON keys through
 * Gson's @SerializedName, are filled by fluent methods, setters or the lazy add/put helpers, and
 * are all covered by equals, hashCode and toString.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TargetStateSpec {
    /**
     * The nested TargetState is held by reference, so changes made through it after it is set also
     * change this spec's equals, hashCode and toString results.
     */
    @SerializedName("targetState")
    private TargetState targetState = null;

    @SerializedName("targetStatePath")
    private String targetStatePath = null;

    /**
     * Stored independently of the externalizedVariables map below; setting either leaves the other
     * untouched.
     */
    @SerializedName("externalizedVariablesPath")
    private String externalizedVariablesPath = null;

    /**
     * Values are typed Object, so their runtime types after parsing follow the JSON content.
     */
    @SerializedName("externalizedVariables")
    private Map<String, Object> externalizedVariables = null;

    /**
     * Path strings are kept as given, in order, with duplicates allowed, since the list is a plain
     * ArrayList or whatever list the caller supplied.
     */
    @SerializedName("resourceStatePaths")
    private List<String> resourceStatePaths = null;

    @SerializedName("baseTargetStatePaths")
    private List<String> baseTargetStatePaths = null;

    public TargetStateSpec targetState(TargetState targetState) {
        this.targetState = targetState;
        return this;
    }

    @Schema(description = "")
    public TargetState getTargetState() {
        return targetState;
    }

    public void setTargetState(TargetState targetState) {
        this.targetState = targetState;
    }

    public TargetStateSpec targetStatePath(String targetStatePath) {
        this.targetStatePath = targetStatePath;
        return this;
    }

    @Schema(description = "")
    public String getTargetStatePath() {
        return targetStatePath;
    }

    public void setTargetStatePath(String targetStatePath) {
        this.targetStatePath = targetStatePath;
    }

    public TargetStateSpec externalizedVariablesPath(String externalizedVariablesPath) {
        this.externalizedVariablesPath = externalizedVariablesPath;
        return this;
    }

    @Schema(description = "")
    public String getExternalizedVariablesPath() {
        return externalizedVariablesPath;
    }

    public void setExternalizedVariablesPath(String externalizedVariablesPath) {
        this.externalizedVariablesPath = externalizedVariablesPath;
    }

    public TargetStateSpec externalizedVariables(Map<String, Object> externalizedVariables) {
        this.externalizedVariables = externalizedVariables;
        return this;
    }

    /**
     * Creates a HashMap on first use; a repeated key replaces the earlier value, and a map passed
     * in earlier is written to directly.
     */
    public TargetStateSpec putExternalizedVariablesItem(String key, Object externalizedVariablesItem) {
        if (this.externalizedVariables == null) {
            this.externalizedVariables = new HashMap<>();
        }
        this.externalizedVariables.put(key, externalizedVariablesItem);
        return this;
    }

    @Schema(description = "")
    public Map<String, Object> getExternalizedVariables() {
        return externalizedVariables;
    }

    public void setExternalizedVariables(Map<String, Object> externalizedVariables) {
        this.externalizedVariables = externalizedVariables;
    }

    public TargetStateSpec resourceStatePaths(List<String> resourceStatePaths) {
        this.resourceStatePaths = resourceStatePaths;
        return this;
    }

    /**
     * Lazily creates the list, so chained calls such as
     * addResourceStatePathsItem("a").addResourceStatePathsItem("b") give the list [a, b] with no
     * setter call first.
     */
    public TargetStateSpec addResourceStatePathsItem(String resourceStatePathsItem) {
        if (this.resourceStatePaths == null) {
            this.resourceStatePaths = new ArrayList<String>();
        }
        this.resourceStatePaths.add(resourceStatePathsItem);
        return this;
    }

    @Schema(description = "")
    public List<String> getResourceStatePaths() {
        return resourceStatePaths;
    }

    public void setResourceStatePaths(List<String> resourceStatePaths) {
        this.resourceStatePaths = resourceStatePaths;
    }

    public TargetStateSpec baseTargetStatePaths(List<String> baseTargetStatePaths) {
        this.baseTargetStatePaths = baseTargetStatePaths;
        return this;
    }

    /**
     * Same lazy creation as addResourceStatePathsItem; appending to a list supplied earlier
     * requires that list to accept additions.
     */
    public TargetStateSpec addBaseTargetStatePathsItem(String baseTargetStatePathsItem) {
        if (this.baseTargetStatePaths == null) {
            this.baseTargetStatePaths = new ArrayList<String>();
        }
        this.baseTargetStatePaths.add(baseTargetStatePathsItem);
        return this;
    }

    @Schema(description = "")
    public List<String> getBaseTargetStatePaths() {
        return baseTargetStatePaths;
    }

    public void setBaseTargetStatePaths(List<String> baseTargetStatePaths) {
        this.baseTargetStatePaths = baseTargetStatePaths;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetStateSpec targetStateSpec = (TargetStateSpec) o;
        // Comparing targetState calls TargetState.equals, which walks that whole tree including
        // its children; a null collection and an empty one compare unequal.
        return Objects.equals(this.targetState, targetStateSpec.targetState) &&
                Objects.equals(this.targetStatePath, targetStateSpec.targetStatePath) &&
                Objects.equals(this.externalizedVariablesPath, targetStateSpec.externalizedVariablesPath) &&
                Objects.equals(this.externalizedVariables, targetStateSpec.externalizedVariables) &&
                Objects.equals(this.resourceStatePaths, targetStateSpec.resourceStatePaths) &&
                Objects.equals(this.baseTargetStatePaths, targetStateSpec.baseTargetStatePaths);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal specs hash alike; the targetState hash
        // includes its whole child tree.
        return Objects.hash(targetState, targetStatePath, externalizedVariablesPath, externalizedVariables, resourceStatePaths, baseTargetStatePaths);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TargetStateSpec {\n");

        // The nested TargetState prints its own multi-line block, which toIndentedString shifts
        // right by four spaces to sit under this label.
        sb.append("    targetState: ").append(toIndentedString(targetState)).append("\n");
        sb.append("    targetStatePath: ").append(toIndentedString(targetStatePath)).append("\n");
        sb.append("    externalizedVariablesPath: ").append(toIndentedString(externalizedVariablesPath)).append("\n");
        sb.append("    externalizedVariables: ").append(toIndentedString(externalizedVariables)).append("\n");
        sb.append("    resourceStatePaths: ").append(toIndentedString(resourceStatePaths)).append("\n");
        sb.append("    baseTargetStatePaths: ").append(toIndentedString(baseTargetStatePaths)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Gives "null" for a missing value; otherwise each line break gains four spaces so nested
     * lines stay aligned within this object's braces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
