package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

@Schema(description = "DiscoveryProgress")
public class DiscoveryProgress {
    @SerializedName("progressMessages")
    private List<String> progressMessages = null;

    /**
     * Integer rather than int, so an absent percentage stays null instead of reading as 0.
     */
    @SerializedName("percentageComplete")
    private Integer percentageComplete = null;

    public DiscoveryProgress progressMessages(List<String> progressMessages) {
        this.progressMessages = progressMessages;
        return this;
    }

    @Schema(description = "")
    public List<String> getProgressMessages() {
        return progressMessages;
    }

    public void setProgressMessages(List<String> progressMessages) {
        this.progressMessages = progressMessages;
    }

    /**
     * No range check; any Integer, including null or values beyond 0 to 100, is stored.
     */
    public DiscoveryProgress percentageComplete(Integer percentageComplete) {
        this.percentageComplete = percentageComplete;
        return this;
    }

    @Schema(description = "")
    public Integer getPercentageComplete() {
        return percentageComplete;
    }

    public void setPercentageComplete(Integer percentageComplete) {
        this.percentageComplete = percentageComplete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiscoveryProgress discoveryProgress = (DiscoveryProgress) o;
        // Messages compare in order, so the same messages in another order are not equal.
        return Objects.equals(this.progressMessages, discoveryProgress.progressMessages) &&
                Objects.equals(this.percentageComplete, discoveryProgress.percentageComplete);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares.
        return Objects.hash(progressMessages, percentageComplete);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscoveryProgress {\n");
        sb.append("    progressMessages: ").append(toIndentedString(progressMessages)).append("\n");
        sb.append("    percentageComplete: ").append(toIndentedString(percentageComplete)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
