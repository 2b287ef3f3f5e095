package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.util.IUID;

import java.util.List;

/**
 * Represents an action: abstraction of a UI command that requires interaction
 * with the server.
 *
 */
@Dto
public interface Action extends IUID {

   /**
    * Get the target types the action is available for.
    * <p>
    * If the value is null or an empty list, the action is available for all
    * objects. If the value is a non-empty list, the action is available only
    * to the target types specified.
    * </p>
    *
    * @return - a List with target types the action is available for.
    */
   public List<String> getApplicableTargetTypes();

   /**
    * In ActionImpl label, description and icon are reported as null when the spec leaves them
    * empty, so callers only need a null check.
    */
   String getLabel();
   String getDescription();
   String getIcon();

   /**
    * These return the spec values unchanged; unlike the label, an empty string is passed through
    * rather than turned into null.
    */
   String getConfirmationTitle();
   String getConfirmationText();
   String getConfirmationTextNone();
   String getConfirmationTextSome();
   String getConfirmationTextAll();

}
