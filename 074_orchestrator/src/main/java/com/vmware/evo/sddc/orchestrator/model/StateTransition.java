package com.vmware.evo.sddc.orchestrator.model;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;

import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates getters for every field and, since all fields are final, no setters; use
 * toBuilder() to derive a changed copy.
 */
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
public class StateTransition {

    private final String PreviousState;     //This and Reqs are an or pair

    private final String Reqs;                //This and PrevState are an or pair

    /**
     * This is the only field with a validation constraint, and it is checked only where Jakarta
     * validation is run on the object.
     */
    @NotNull(message = "StateTransition action may not be null")
    private final String Action;                //Task ID

    // Localization metadata of the action name
    private final LocalizableMessagePack ActionNamePack;

    // Visible to the user, it is a detailed instructions what this specific StateTransition does.
    private final String ActionDescription;

    // ActionDescription's localization metadata.
    private final LocalizableMessagePack ActionDescriptionPack;

    private final String Plugin;              //Plugin ID

    private final String InputParam;          //Task input

    private final String OutputParam;         //Task output

    private final Map<String, String> InputMap;

    private final Map<String, String> OutputMap;

    protected final Map<String, String> ResourceSideEffects;

    protected final List<String> Exports;

    protected final Map<String, String> Metadata;

    private final String ParamBuilder;     //Expression used to build the task input

    /**
     * Kept as a String, so callers must parse it to get a retry count.
     */
    private final String maxRetries;    //Number of times this transition may be retried

    private final String Id;

    /**
     * The array is shared as is by the constructor, getter and builder, so changes to its elements
     * are seen by every holder.
     */
    private final ResourceDependency[] dependencies;

    private final Recipe subRecipe;

    private final String refId;

    private final String NextState;            //State entered after this transition

}
