package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

@Schema(name = "UserInputSpec",
        description = "An UserInputSpec describes user input required for scheduling an upgrade.")
public class UserInputSpec {

    /**
     * API version 1
     */
    private static final String version_1 = "1";

    /**
     * Current version
     */
    private static final String currentVersion = version_1;
    /**
     * Optionally include the UserInputSpec version, only current version is 1
     */
    @Schema(description = "The version of the UserInputSpec must be included, current version is 1",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Integer version;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED,
            description = "List of UserInput objects")
    protected List<UserInput> userInputs;

    /**
     * Unlike UserInput, a null list gives an empty list that is not stored, so adding to the result
     * has no effect on this object.
     */
    public List<UserInput> getUserInputs() {
        if (userInputs == null) {
            return new ArrayList<>();
        }
        return userInputs;
    }

    public void setUserInputs(List<UserInput> userInputs) {
        this.userInputs = userInputs;
    }

    public Integer getVersion() {
        return this.version;
    }
}
