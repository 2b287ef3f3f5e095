/*
 * Exposes the PersistenceService over HTTP. Two query endpoints build a single-condition
 * SearchCriteria from key, value and op parameters, and further endpoints save, remove and reset
 * stored user data. Every service result passes through validateOperationResult, which turns a
 * null result or a set error into a PersistenceException. Failures therefore surface as exceptions
 * rather than as returned values. Paths are normalized first, so an empty path or the literal
 * "undefined" reaches the service as null.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.store.OperationResult;
import com.vmware.vise.store.PersistenceException;
import com.vmware.vise.store.PersistenceService;
import com.vmware.vise.store.SearchCondition;
import com.vmware.vise.store.SearchCriteria;
import com.vmware.vise.store.UserData;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller that supports querying against the persisted data by the criteria
 * provided
 */
@Controller
@RequestMapping("/persistence")
public class PersistenceServiceController {
   private final PersistenceService _persistenceService;

   @Autowired
   public PersistenceServiceController(PersistenceService persistenceService) {
      _persistenceService = persistenceService;
   }

   @RequestMapping(value="/metadata")
   public @ResponseBody Object getMetaData(
         @RequestParam(value="key") String key,
         @RequestParam(value="value") String value,
         @RequestParam(value="op") String op,
         @RequestParam(value="path") String path) throws Exception{

      // An empty or "undefined" path becomes null before the query.
      String validPath = getValidatedPath(path);
      SearchCondition sc = createSearchCondition(key, value, op);
      SearchCriteria criteria = new SearchCriteria();
      // Exactly one condition is sent, so a query through this endpoint cannot combine several
      // conditions.
      criteria.conditions = new SearchCondition[] { sc };

      OperationResult opResult = _persistenceService.queryMetadata(validPath, criteria, null);

      return getResultfromOperationResult(opResult);
   }

   @RequestMapping(value="/data")
   public @ResponseBody Object getData(
         @RequestParam(value="key") String key,
         @RequestParam(value="value") String value,
         @RequestParam(value="op") String op,
         @RequestParam(value="path") String path) throws Exception {

      String validPath = getValidatedPath(path);
      SearchCondition sc = createSearchCondition(key, value, op);
      SearchCriteria criteria = new SearchCriteria();
      criteria.conditions = new SearchCondition[] { sc };

      // Same flow as getMetaData, but queries stored user data instead of metadata.
      OperationResult opResult = _persistenceService.queryUserData(validPath, criteria, null);

      return getResultfromOperationResult(opResult);
   }

   @RequestMapping(value = "/save", method=RequestMethod.POST)
   public @ResponseBody ResponseEntity<?> saveData(
         @RequestBody(required=false) UserData userData)
               throws Exception {

      // Validation runs before the save, so a null body, which required=false lets through, fails
      // in Validate with a NullPointerException and never reaches the service.
      validateUserData(userData);
      OperationResult opResult = _persistenceService.setUserData(userData, false, null);
      // The result payload is discarded; only a null or error result matters, and success maps to
      // 204 No Content.
      validateOperationResult(opResult);
      return ResponseEntity.noContent().build();
   }

   @RequestMapping(value = "/remove", method=RequestMethod.DELETE)
   public @ResponseBody void removeData(
         @RequestParam(value="uid") String[] uids)
               throws Exception {

      // Rejects a null or zero-length uid array before calling the service.
      Validate.notEmpty(uids, "uids cannot be empty null when removing the data.");
      OperationResult[] opResults = _persistenceService.removeUserData(uids, null, null);

      // Results are checked in order; the first null or failed one throws, and the remaining
      // results are not examined.
      for (int i = 0; i < opResults.length; i++) {
         getResultfromOperationResult(opResults[i]);
      }
   }

   @RequestMapping(value = "/reset", method=RequestMethod.DELETE)
   public @ResponseBody Object reset() throws Exception {
      OperationResult opResult = _persistenceService.reset();
      return getResultfromOperationResult(opResult);
   }

   private SearchCondition createSearchCondition(String key, String value, String op) throws Exception {
      // Each part must be non-null and non-empty; Validate throws NullPointerException for null
      // and IllegalArgumentException for an empty string.
      Validate.notEmpty(key);
      Validate.notEmpty(value);
      Validate.notEmpty(op);

      SearchCondition sc = new SearchCondition();
      sc.key = key;
      sc.value = value;
      sc.op = op;
      return sc;
   }

   /**
    * The payload is returned only after the null and error checks pass.
    */
   private Object getResultfromOperationResult(OperationResult opResult) throws Exception {
      validateOperationResult(opResult);
      return opResult.result;
   }

   private void validateOperationResult(OperationResult opResult) throws Exception {
      if (opResult == null) {
         throw new PersistenceException("Operation result obtained is null");
      }
      // The error object is joined by string concatenation, so its toString text ends up in the
      // exception message.
      if (opResult.error != null) {
         throw new PersistenceException("Operation result has error." + opResult.error);
      }
   }

   private String getValidatedPath(String path){
      // The literal "undefined" is treated like an empty path, so e.g. path="undefined" and
      // path="" both query with a null path.
      if(StringUtils.isEmpty(path) || "undefined".equals(path)){
         return null;
      }
      return path;
   }

   /**
    * A save needs a body, a non-null value, non-null metadata and a non-empty metadata uid.
    */
   private void validateUserData(UserData data){
      Validate.notNull(data);
      Validate.notNull(data.value);
      Validate.notNull(data.metadata);
      Validate.notEmpty(data.metadata.uid);
   }
}
