/*
 * Tracks, per binary id, the latest operation and a status derived from it, in an in-memory cache
 * whose entries expire 24 hours after their last write. saveOrUpdateBinaryOperation does its whole
 * read, check and write inside a ConcurrentHashMap.compute call keyed by the binary id, so
 * concurrent calls for the same id run one at a time. An unknown id is stored with no checks. A
 * known id must pass two checks: the operation name must be allowed for the current status, and
 * the operation id must match the stored one unless the status is terminal. A rejection carries a
 * severity looked up by status and operation name, falling back to ERROR.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.lcm.tools.downloadservice.constants.BinaryOperations;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryOperation;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.BinaryStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class BinaryOperationServiceImpl implements BinaryOperationService {
   /**
    * Every put restarts the 24-hour timer, so an id left untouched for a day is treated as unknown
    * on its next call and skips both checks.
    */
   private final Cache<String, BinaryOperation> store =
         CacheBuilder.newBuilder().expireAfterWrite(24, TimeUnit.HOURS).build();
   // compute() on this map serializes updates per binary id
   private final ConcurrentMap<String, Object> locks = new ConcurrentHashMap<>();

   @Override
   public void saveOrUpdateBinaryOperation(String binaryId, Operation operation) {
      // The remapping function always returns null, so compute leaves no entry in locks after the
      // call and only its per-key exclusion is used; an exception thrown inside propagates out of
      // compute with the map unchanged.
      locks.compute(binaryId, (key, lock) -> {
         Optional<BinaryOperation> binaryOperation = Optional.ofNullable(store.getIfPresent(binaryId));
         if (binaryOperation.isPresent()) {
            BinaryOperation existingBinaryOperation = binaryOperation.get();
            log.debug("Found binary operation for ID {}, current status: {}",
                  existingBinaryOperation.getBinaryId(), existingBinaryOperation);
            // Either failure rejects, e.g. with a non-terminal status held by operation id A, a
            // call from operation id B is refused even when its name is in the allowed set.
            if (!isOperationAllowedForBinaryStatus(operation.getName(), existingBinaryOperation.getStatus())
                  || !isOperationAllowedForOperationId(existingBinaryOperation, operation)) {
               String errorMessage = String.format("Operation %s with id %s is not allowed for binary %s with status %s from %s",
                     operation.getName(), operation.getId(), binaryId, existingBinaryOperation.getStatus(), existingBinaryOperation.getOperation().getId());
               throw new InvalidInputException(
                     DownloadServiceErrorCodes.OPERATION_NOT_ALLOWED_FOR_BINARY_STATUS.withArgs(operation.getName(), binaryId, existingBinaryOperation.getStatus()),
                     Map.of("severity", getSeverityForNotAllowedOperation(operation.getName(), existingBinaryOperation.getStatus())),
                     errorMessage
               );
            }
            // The cached object is changed in place and then put again, and the put refreshes its
            // expiry.
            existingBinaryOperation.setOperation(operation);
            existingBinaryOperation.setStatus(getBinaryStatusForOperation(operation));
            log.debug("Updating binary operation for ID {}, with: {}", binaryId, existingBinaryOperation);
            store.put(binaryId, existingBinaryOperation);
         } else {
            // With no cached record (never seen or expired), any operation starts a new one with
            // the status its transition gives.
            BinaryOperation newBinaryOperation = BinaryOperation.builder()
                  .binaryId(binaryId)
                  .operation(operation)
                  .status(getBinaryStatusForOperation(operation))
                  .build();
            log.debug("Adding new binary to binary operations: {}", newBinaryOperation);
            store.put(binaryId, newBinaryOperation);
         }
         return null;
      });
   }

   /**
    * A terminal status frees the binary for any operation id; otherwise only the operation that
    * set the status may act on it.
    */
   private boolean isOperationAllowedForOperationId(BinaryOperation binaryOperation, Operation operation) {
      return isBinaryStatusTerminal(binaryOperation.getStatus())
            || binaryOperation.getOperation().getId().equals(operation.getId());
   }

   private boolean isOperationAllowedForBinaryStatus(Operation.Name operation,
                                                     BinaryStatus status) {
      return BinaryOperations.ALLOWED_OPERATIONS_FOR_BINARY_STATUS
            .get(status)
            .contains(operation);
   }

   private BinaryStatus getBinaryStatusForOperation(Operation operation) {
      // The new status is looked up from the operation's check form, via toOperationForCheck, not
      // from the operation object itself.
      return BinaryOperations.BINARY_STATUS_TRANSITIONS.get(operation.toOperationForCheck());
   }

   private String getSeverityForNotAllowedOperation(Operation.Name operation,
                                                    BinaryStatus status) {
      // If either map level has no entry, get returns null and the chained call throws
      // NullPointerException, which is caught below to give ERROR.
      try {
         log.debug("Getting severity for not allowed operation {} on binary with status {}", operation.name(), status.name());
         return BinaryOperations.NOT_ALLOWED_OPERATIONS_SEVERITY
               .get(status)
               .get(operation)
               .name();
      } catch (NullPointerException npe) {
         log.warn("Exception occurred: {}, falling back to severity ERROR", npe.getMessage());
         return Severity.ERROR.name();
      }
   }

   private boolean isBinaryStatusTerminal(BinaryStatus status) {
      return BinaryOperations.TERMINAL_BINARY_STATUSES.contains(status);
   }

   @Override
   public void clearInMemoryStructures() {
      log.info("Clearing in-memory structures: binary operation store");
      // The locks map needs no clearing here because compute never leaves entries in it.
      store.invalidateAll();
      log.info("Successfully cleared binary operation store. Store size: {}", store.size());
   }
}
