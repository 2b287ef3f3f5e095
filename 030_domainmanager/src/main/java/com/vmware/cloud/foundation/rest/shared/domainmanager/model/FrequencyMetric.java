package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds a numeric value paired with a unit string. Neither is range-checked nor validated here.
 */
@Schema(description = "FrequencyMetric")
public class FrequencyMetric {
    @SerializedName("value")
    private Double value = null;

    @SerializedName("unit")
    private String unit = null;

    public FrequencyMetric value(Double value) {
        this.value = value;
        return this;
    }

    @Schema(description = "")
    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public FrequencyMetric unit(String unit) {
        this.unit = unit;
        return this;
    }

    @Schema(description = "")
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FrequencyMetric frequencyMetric = (FrequencyMetric) o;
        // Objects.equals uses Double.equals, unlike the == operator. So a NaN value equals another
        // NaN, and 0.0 does not equal -0.0.
        return Objects.equals(this.value, frequencyMetric.value) &&
                Objects.equals(this.unit, frequencyMetric.unit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, unit);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FrequencyMetric {\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
