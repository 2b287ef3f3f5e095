/*
 * Holds the input for choosing target state candidates: the selected candidates, a reference id, a
 * free-form map of extra variables and two separate strictness flags. Each field maps to a JSON
 * key through Gson's @SerializedName and is filled by a fluent method, a setter, or the lazy
 * add/put helper for collections. equals, hashCode and toString cover all five fields.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Selection for assessment target state generation
 */
@Schema(description = "Selection for assessment target state generation")
public class TargetStateSelectionInputRest {
    /**
     * The list reference is stored as passed, without a copy; addSelectedCandidatesItem appends to
     * it, or to a new ArrayList if none is held yet.
     */
    @SerializedName("selectedCandidates")
    private List<PerspectiveElementTargetStateSelectionRest> selectedCandidates = null;

    @SerializedName("referenceId")
    private String referenceId = null;

    /**
     * Values are typed Object, so what they hold at runtime after JSON parsing depends on the JSON
     * content rather than on any declared type.
     */
    @SerializedName("externalizedVariables")
    private Map<String, Object> externalizedVariables = null;

    /**
     * isStrict and strict are two Boolean fields bound to two different JSON keys; neither setter
     * touches the other, so an instance may carry one, both or neither, and the two can disagree.
     */
    @SerializedName("isStrict")
    private Boolean isStrict = null;

    @SerializedName("strict")
    private Boolean strict = null;


    public TargetStateSelectionInputRest selectedCandidates(List<PerspectiveElementTargetStateSelectionRest> selectedCandidates) {
        this.selectedCandidates = selectedCandidates;
        return this;
    }

    /**
     * A list set earlier through the setter or fluent method is appended to directly and must
     * accept additions.
     */
    public TargetStateSelectionInputRest addSelectedCandidatesItem(PerspectiveElementTargetStateSelectionRest selectedCandidatesItem) {
        if (this.selectedCandidates == null) {
            this.selectedCandidates = new ArrayList<PerspectiveElementTargetStateSelectionRest>();
        }
        this.selectedCandidates.add(selectedCandidatesItem);
        return this;
    }

    /**
     * Target state candidate for perspective element selections
     *
     * @return selectedCandidates
     **/
    @Schema(description = "Target state candidate for perspective element selections")
    public List<PerspectiveElementTargetStateSelectionRest> getSelectedCandidates() {
        return selectedCandidates;
    }

    public void setSelectedCandidates(List<PerspectiveElementTargetStateSelectionRest> selectedCandidates) {
        this.selectedCandidates = selectedCandidates;
    }

    public TargetStateSelectionInputRest referenceId(String referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    /**
     * Reference id of the candidates generation
     *
     * @return referenceId
     **/
    @Schema(description = "Reference id of the candidates generation")
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public TargetStateSelectionInputRest externalizedVariables(Map<String, Object> externalizedVariables) {
        this.externalizedVariables = externalizedVariables;
        return this;
    }

    /**
     * Creates a HashMap on first use; putting an existing key replaces the earlier value, and
     * HashMap accepts null keys and values.
     */
    public TargetStateSelectionInputRest putExternalizedVariablesItem(String key, Object externalizedVariablesItem) {
        if (this.externalizedVariables == null) {
            this.externalizedVariables = new HashMap<>();
        }
        this.externalizedVariables.put(key, externalizedVariablesItem);
        return this;
    }

    /**
     * Extra externalized variables to pass to the selected candidates target state perspectives
     *
     * @return externalizedVariables
     **/
    @Schema(description = "Extra externalized variables to pass to the selected candidates target state perspectives")
    public Map<String, Object> getExternalizedVariables() {
        return externalizedVariables;
    }

    public void setExternalizedVariables(Map<String, Object> externalizedVariables) {
        this.externalizedVariables = externalizedVariables;
    }

    public TargetStateSelectionInputRest isStrict(Boolean isStrict) {
        this.isStrict = isStrict;
        return this;
    }

    /**
     * Get isStrict
     *
     * @return isStrict
     **/
    @Schema(description = "")
    public Boolean isIsStrict() {
        // Named isIsStrict so it does not clash with isStrict(), which reads the strict field; it
        // returns the Boolean wrapper, so unboxing a null result into a boolean throws
        // NullPointerException.
        return isStrict;
    }

    public void setIsStrict(Boolean isStrict) {
        this.isStrict = isStrict;
    }

    public TargetStateSelectionInputRest strict(Boolean strict) {
        this.strict = strict;
        return this;
    }

    /**
     * Get strict
     *
     * @return strict
     **/
    @Schema(description = "")
    public Boolean isStrict() {
        // Reads the strict field, not isStrict, and returns null while that field is unset.
        return strict;
    }

    public void setStrict(Boolean strict) {
        this.strict = strict;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetStateSelectionInputRest targetStateSelectionInput = (TargetStateSelectionInputRest) o;
        // A null collection and an empty one compare unequal, and the two strictness flags are
        // compared separately, so instances differing only in which flag is set are not equal.
        return Objects.equals(this.selectedCandidates, targetStateSelectionInput.selectedCandidates) &&
                Objects.equals(this.referenceId, targetStateSelectionInput.referenceId) &&
                Objects.equals(this.externalizedVariables, targetStateSelectionInput.externalizedVariables) &&
                Objects.equals(this.isStrict, targetStateSelectionInput.isStrict) &&
                Objects.equals(this.strict, targetStateSelectionInput.strict);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, keeping equal instances at equal hashes; mutating a
        // field afterwards changes the hash.
        return Objects.hash(selectedCandidates, referenceId, externalizedVariables, isStrict, strict);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TargetStateSelectionInputRest {\n");

        sb.append("    selectedCandidates: ").append(toIndentedString(selectedCandidates)).append("\n");
        sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
        sb.append("    externalizedVariables: ").append(toIndentedString(externalizedVariables)).append("\n");
        sb.append("    isStrict: ").append(toIndentedString(isStrict)).append("\n");
        sb.append("    strict: ").append(toIndentedString(strict)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Gives "null" for a missing value and otherwise indents each continuation line by four spaces
     * so nested multi-line output lines up under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
