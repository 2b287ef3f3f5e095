/*
 * Mutable result holder behind ActionEvaluation. The action and context are fixed at construction,
 * and the package-private fields are filled in afterwards by ActionImpl.evaluateAvailability. The
 * getters return those fields unchanged, so any field left unset reads as null or false.
 */
package com.vmware.vise.actionsfw.impl;

import com.vmware.vise.actionsfw.Action;
import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.EvaluationStatus;
import com.vmware.vise.extensionfw.RemotePluginExtensionContext;

import java.util.Date;
import java.util.Map;

class ActionEvaluationImpl implements ActionEvaluation {

   private final Action _action;
   private final ActionContext _context;

   Date timestamp;
   boolean available;
   /**
    * Keyed by target uid, and left null when the context had no targets.
    */
   Map<String, EvaluationStatus> evaluationStatusMap;
   String invoker;
   Object additionalData;
   /**
    * Both this and additionalData are set only when the evaluation is available; otherwise they
    * stay null.
    */
   Object pluginData;
   RemotePluginExtensionContext remotePluginExtensionContext;
   /**
    * Set only from an available VM or vApp target that has a managed-by extension key; otherwise
    * it stays null.
    */
   Map<String, Object> additionalProperties;

   public ActionEvaluationImpl(Action action, ActionContext context) {
      _action = action;
      _context = context;
   }

   @Override
   public Action getAction() {
      return _action;
   }

   @Override
   public ActionContext getContext() {
      return _context;
   }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

   @Override
   public boolean isAvailable() {
      return available;
   }

   @Override
   public Map<String, EvaluationStatus> getEvaluationStatuses() {
      return evaluationStatusMap;
   }

   @Override
   public String getInvoker() {
      return invoker;
   }

   @Override
   public Object getAdditionalData() {
      return additionalData;
   }

   @Override
   public Object getPluginData() {
      return pluginData;
   }

   @Override
   public RemotePluginExtensionContext getRemotePluginExtensionContext() {
      return remotePluginExtensionContext;
   }

   @Override
   public Map<String, Object> getAdditionalProperties() {
      return additionalProperties;
   }
}
