package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Every field may be null, and nothing here requires an id or a type.
 */
@Schema(description = "PerspectiveElementData")
public class PerspectiveElementData {
    @SerializedName("elementId")
    private String elementId = null;

    @SerializedName("elementType")
    private String elementType = null;

    @SerializedName("elementName")
    private String elementName = null;

    /**
     * Equality on this field delegates to DomainInfo.equals, which compares domainId, domainName
     * and domainType.
     */
    @SerializedName("domainInfo")
    private DomainInfo domainInfo = null;

    /**
     * Gson reads an Object field as maps, lists, strings, booleans or Double. A JSON 5 comes back
     * as 5.0, so it does not equal an Integer 5 built in code.
     */
    @SerializedName("extraContext")
    private Object extraContext = null;

    public PerspectiveElementData elementId(String elementId) {
        this.elementId = elementId;
        return this;
    }

    @Schema(description = "")
    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public PerspectiveElementData elementType(String elementType) {
        this.elementType = elementType;
        return this;
    }

    @Schema(description = "")
    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public PerspectiveElementData elementName(String elementName) {
        this.elementName = elementName;
        return this;
    }

    @Schema(description = "")
    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public PerspectiveElementData domainInfo(DomainInfo domainInfo) {
        this.domainInfo = domainInfo;
        return this;
    }

    @Schema(description = "")
    public DomainInfo getDomainInfo() {
        return domainInfo;
    }

    public void setDomainInfo(DomainInfo domainInfo) {
        this.domainInfo = domainInfo;
    }

    public PerspectiveElementData extraContext(Object extraContext) {
        this.extraContext = extraContext;
        return this;
    }

    @Schema(description = "")
    public Object getExtraContext() {
        return extraContext;
    }

    public void setExtraContext(Object extraContext) {
        this.extraContext = extraContext;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PerspectiveElementData perspectiveElementData = (PerspectiveElementData) o;
        // extraContext takes part in equality, so two elements with the same id but different
        // context maps are unequal.
        return Objects.equals(this.elementId, perspectiveElementData.elementId) &&
                Objects.equals(this.elementType, perspectiveElementData.elementType) &&
                Objects.equals(this.elementName, perspectiveElementData.elementName) &&
                Objects.equals(this.domainInfo, perspectiveElementData.domainInfo) &&
                Objects.equals(this.extraContext, perspectiveElementData.extraContext);
    }

    @Override
    public int hashCode() {
        // This must hash the same five fields equals compares. Changing domainInfo after storing
        // this in a hashed collection strands it.
        return Objects.hash(elementId, elementType, elementName, domainInfo, extraContext);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PerspectiveElementData {\n");
        sb.append("    elementId: ").append(toIndentedString(elementId)).append("\n");
        sb.append("    elementType: ").append(toIndentedString(elementType)).append("\n");
        sb.append("    elementName: ").append(toIndentedString(elementName)).append("\n");
        // DomainInfo's own output is indented once more. Its field lines move from four to eight
        // spaces and its closing brace to four.
        sb.append("    domainInfo: ").append(toIndentedString(domainInfo)).append("\n");
        sb.append("    extraContext: ").append(toIndentedString(extraContext)).append("\n");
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
