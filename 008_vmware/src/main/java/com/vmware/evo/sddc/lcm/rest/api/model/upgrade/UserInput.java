package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Schema(name="UserInput",
        description = "An UserInput describes a single user input.")
public class UserInput {

    /**
     * Although the schema lists three allowed values, the field is a plain String and nothing in
     * this class rejects other text.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED,
            description = "Software type of the bundle element for which this input is applicable. E.g. VCENTER",
            allowableValues = { "VCENTER", "THIRD_PARTY", "ESX_HOST" })
    protected String bundleElementSoftwareType;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            description = "User Input description E.g. The migration based upgrade requires a free management"
                    + " IP to be passed as input spec to deploy the new VC/PSC")
    protected String description;

    /**
     * This is the only read-write field here, so it carries the values the user fills in. The
     * getter returns it typed as Collection, not List.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED,
            description = "List of UserInput objects")
    protected List<UserInputElement> userInputElements;

    public String getBundleElementSoftwareType () {
        return bundleElementSoftwareType;
    }

    public void setBundleElementSoftwareType(String bundleElementSoftwareType) {
        this.bundleElementSoftwareType = bundleElementSoftwareType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A null list is replaced by a fresh empty ArrayList that is stored, so adding to it
     * changes this object. A non-null list is returned as is and can be changed through it.
     */
    public Collection<UserInputElement> getUserInputElements() {
        if (userInputElements == null) {
            userInputElements = new ArrayList<>();
        }
        return userInputElements;
    }

    /**
     * Stores the given list as is, with no copy. A null here is replaced by an empty list on the
     * next getUserInputElements call.
     */
    public void setUserInputFields(List<UserInputElement> userInputElements) {
        this.userInputElements = userInputElements;
    }

}
