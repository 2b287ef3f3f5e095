/*
 * Receives client reports of finished mutation operations and passes them on to the
 * MutationListener held in the service registry. monitorOperations sorts the posted operations
 * into add, remove and apply batches, converting each one through createOperationResult, which
 * resolves string object ids into references. The listener is looked up only when at least one
 * batch is non-empty. Each non-empty batch is then delivered in a single call, adds first, then
 * removes, then applies.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.core.model.mutation.OperationEffect;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationListener;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.mvc.mutation.monitor.Operation;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/monitor")
public class MutationMonitorController {

   private static final Log _logger = LogFactory.getLog(
         MutationMonitorController.class);

   private final ServiceRegistry _serviceRegistry;
   private final ObjectReferenceService _objRefService;

   @Autowired
   public MutationMonitorController(ServiceRegistry serviceRegistry,
         @Qualifier("objectReferenceService")
         ObjectReferenceService objectReferenceService) {
      _serviceRegistry = serviceRegistry;
      _objRefService = objectReferenceService;
   }

   @PostMapping("/operation")
   @ResponseBody
   public void monitorOperations(@RequestBody List<Operation> operations) {
      // A missing body is ignored without looking up the listener.
      if (operations == null) {
         return;
      }

      List<OperationResult> addOperations = new ArrayList<>();
      List<OperationResult> removeOperations = new ArrayList<>();
      List<OperationResult> applyOperations = new ArrayList<>();

      for (Operation operation : operations) {
         switch (operation.type) {
            case ADD:
               addOperations.add(createOperationResult(operation));
               break;
            case REMOVE:
               removeOperations.add(createOperationResult(operation));
               break;
            case APPLY:
               applyOperations.add(createOperationResult(operation));
               break;
            default:
               // Any other type constant is logged and dropped, so it does not stop the other
               // operations from being delivered.
               _logger.error("Unknown operation type: " + operation.type.name());
               break;
         }
      }

      // Returning here avoids a registry lookup when no recognized operation was posted.
      if (addOperations.isEmpty() && removeOperations.isEmpty() &&
            applyOperations.isEmpty()) {
         return;
      }

      MutationListener mutationListener = getMutationListener();

      if (!addOperations.isEmpty()) {
         mutationListener.addOperationCompleted(
               addOperations.toArray(new OperationResult[0]));
      }
      if (!removeOperations.isEmpty()) {
         mutationListener.removeOperationCompleted(
               removeOperations.toArray(new OperationResult[0]));
      }
      if (!applyOperations.isEmpty()) {
         mutationListener.applyOperationCompleted(
               applyOperations.toArray(new OperationResult[0]));
      }
   }

   private MutationListener getMutationListener() {
      // The listener is fetched from the registry by the interface's fully qualified class name on
      // each request and cast to MutationListener.
      return (MutationListener)_serviceRegistry.getService(
            MutationListener.class.getName());
   }

   private OperationResult createOperationResult(Operation operation) {
      OperationResult operationResult = new OperationResult();

      operationResult.entity = getObjectReference(operation.entity);
      operationResult.task = getObjectReference(operation.task);

      // A String result is taken to be an object id and resolved into a reference. Any other
      // value, including null, is passed through unchanged.
      if (operation.result instanceof String) {
         operationResult.result = getObjectReference((String)operation.result);
      } else {
         operationResult.result = operation.result;
      }

      // An effect is copied only when present. Affected entity ids are resolved one by one,
      // keeping their index order, and a null array leaves the copy's affectedEntites unset.
      if (operation.effect != null) {
         operationResult.effect = new OperationEffect();
         operationResult.effect.isDelayed = operation.effect.isDelayed;
         if (operation.effect.affectedEntites != null) {
            String[] affectedEntites = operation.effect.affectedEntites;
            operationResult.effect.affectedEntites = new Object[affectedEntites.length];
            for (int index = 0; index < affectedEntites.length; index++) {
               operationResult.effect.affectedEntites[index] =
                     getObjectReference(affectedEntites[index]);
            }
         }
      }

      return operationResult;
   }

   /**
    * A null id yields a null reference without calling the reference service.
    */
   private Object getObjectReference(String objectId) {
      Object objectRef = null;

      if (objectId != null) {
         objectRef = _objRefService.getReference(objectId, true);
      }

      return objectRef;
   }
}
