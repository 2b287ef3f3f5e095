package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.List;

/**
 * Represents the result from evaluating the applicability of an
 * {@link Action} for a particular target Object.
 *
 */
@Dto
public interface EvaluationStatus {

   /**
    * Whether the action is applicable to the object.
    *
    * @return - true if it is applicable, otherwise false.
    */
   boolean isAvailable();

   /**
    * Get messages that explain why the action is disabled. If the action is
    * enabled this list is empty.
    *
    * @return List of messages having text indicating the reason why the action
    *         is disabled. If the action is enabled - the list is empty.
    */
   List<String> getMessages();
}
