package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.extensionfw.RemotePluginExtensionContext;

import java.util.Date;
import java.util.Map;

/**
 * Action evaluation result.
 *
 */
@Dto
public interface ActionEvaluation {

   /**
    * Get the evaluated Action.
    *
    * @return The evaluated Action.
    */
   Action getAction();

   /**
    * Get the context in which the action is evaluated.
    *
    * @return The action context
    */
   ActionContext getContext();

    /**
     * Returns the timestamp when the action was evaluated.
     *
     * @return the timestamp
     */
    Date getTimestamp();

   /**
    * Indicates whether the action is available or not.
    *
    * @return - true if the action is available, otherwise false.
    */
   boolean isAvailable();

   /**
    * Get the statuses of availability for each of the objects.
    * <p>
    * The uid of the object is the key in the map and the result for this object
    * is the corresponding value.
    * </p>
    *
    * @return A map with keys - ui-ids of the objects and the values - the
    *         statuses of availability.
    */
   Map<String, EvaluationStatus> getEvaluationStatuses();

   /**
    * Get the invoker of the Action.
    *
    * @return the invoker
    */
    String getInvoker();

   /**
    * ActionImpl fills this and the next two values only when the evaluation is available;
    * otherwise they are null.
    */
   Object getAdditionalData();

   Object getPluginData();

    RemotePluginExtensionContext getRemotePluginExtensionContext();

    /**
     * For a VirtualMachine or VirtualApp target this may hold the managed-by extension key; it is
     * null when no available target supplied one.
     */
    Map<String, Object> getAdditionalProperties();
}
