package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name="UserInputElement",
        description = "An UserInputElement describes a single user input field.")
public class UserInputElement {

    /**
     * The type only tags how the value should be read. Nothing in this class converts or checks
     * the value against it.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED,
            description = "User Input type. E.g. String, Integer",
            allowableValues = { "Integer", "String", "StringList" })
    protected String type;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED,
            description = "User Input Label. E.g. ip")
    protected String label;

    /**
     * The value is always held as a String, whether the type is Integer, String or StringList. Any
     * parsing happens outside this class.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED,
            description = "User Input value. E.g. 10.0.0.6")
    protected String value;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            description = "User Input description E.g. IP required for 6.7U1 VC upgrade")
    protected String description;

    public String getType () {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription () {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
