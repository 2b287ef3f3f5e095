/*
 * Answers, over POST, which privileges the current user holds on a set of objects, and replies
 * with a map from object id to a map of privilege id to boolean. Both endpoints turn the requested
 * ids into references through the shared ObjectReferenceService. Both return an empty map when
 * either the id list or the privilege list is null or empty. The first endpoint groups managed
 * object references by owning server and asks each server's AuthorizationManager directly, merging
 * the answers from each server through transformResults. The second endpoint reads the
 * grantedPrivileges property through the query service in a single query and matches privilege
 * names locally.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.mvc.model.data.MultiPropertyRequestSpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/authorization", method =  RequestMethod.POST)
public class AuthorizationServiceController {
   private static final Log _logger = LogFactory
         .getLog(AuthorizationServiceController.class);


   /**
    * Name of the data-service property that holds an object's granted privilege ids; the second
    * endpoint selects only this property, so its value sits at index 0 of each result item's
    * values.
    */
   private static String GRANTED_PRIV_PROP_NAME = "grantedPrivileges";

   private final ObjectReferenceService _objectReferenceService;
   private final QueryService _queryService;

   @Autowired
   public AuthorizationServiceController(
         @Qualifier("objectReferenceService")
         ObjectReferenceService objectReferenceService,
         @Qualifier("queryServiceFactory")
         QueryServiceFactory queryServiceFactory) {
      _objectReferenceService = objectReferenceService;
      // The query service is obtained once here and reused by every request.
      _queryService = queryServiceFactory.getQueryService();
   }

   /**
    * Checks the privileges on the entities through the AuthorizationManager
    * of the vCenter that owns them.
    */
   @ResponseBody
   @RequestMapping("/privileges/entities")
   public Map<String, Object> hasPrivilegeOnEntities(
         @RequestBody MultiPropertyRequestSpec requestSpec) throws Exception {
      _logger.debug("GET /authorization/privileges/entities");

      // The spec's objectIds field carries the object ids and its properties field carries the
      // privilege ids to check.
      String[] objectIds = requestSpec.objectIds;
      String[] privilegesToCheck = requestSpec.properties;

      if (ArrayUtil.isNullOrEmpty(objectIds)
      || ArrayUtil.isNullOrEmpty(privilegesToCheck)) {
         return Collections.emptyMap();
      }

      // fetch object references form the ids
      List<Object> objectRefs = new ArrayList<Object>(objectIds.length);
      for (String objectId : objectIds) {
         // Any id whose reference is not a ManagedObjectReference aborts the whole request before
         // any server is contacted.
         Object objRef = _objectReferenceService.getReference(objectId, true);
         boolean isMoRef = objRef instanceof ManagedObjectReference;
         if (!isMoRef) {
            throw new IllegalArgumentException("Object should refer to an instance of managed object");
         }
         objectRefs.add(objRef);
      }

      // References are grouped by the vCenter that owns them, and each group is sent to that
      // server's AuthorizationManager.
      Map<String, List<ManagedObjectReference>> refsByServer =
            new HashMap<String, List<ManagedObjectReference>>();
      for (Object objRef : objectRefs) {
         // Grouping example: ids A and B on server S1 and id C on server S2 give {S1:[A,B],
         // S2:[C]}, so two AuthorizationManager calls are made rather than three.
         String serverGuid = _objectReferenceService.getServerGuid(objRef);
         List<ManagedObjectReference> serverRefs = refsByServer.get(serverGuid);
         if (serverRefs == null) {
            serverRefs = new ArrayList<ManagedObjectReference>();
            refsByServer.put(serverGuid, serverRefs);
         }
         serverRefs.add((ManagedObjectReference) objRef);
      }

      Map<String, Object> result = new HashMap<String, Object>();
      for (Map.Entry<String, List<ManagedObjectReference>> entry : refsByServer.entrySet()) {
         String serviceUuid = entry.getKey();

         // fetch VcService
         VcService vcService = VimSessionUtil.getService(serviceUuid);
         // A server guid with no VcService fails the whole request, and results already gathered
         // for other servers are discarded.
         if(vcService == null) {
            throw new IllegalArgumentException("vcService cannot be found based on provided server guid");
         }
         // The key of the user's session on that server tells AuthorizationManager whose
         // privileges to evaluate.
         String sessionId = vcService.getConnectionInfo().getUserSession().getKey();

         // call AuthorizationManager api
         AuthorizationManager authorizationManager = VCAuthorizationUtil.getAuthorizationManager(serviceUuid);

         ManagedObjectReference[] managedObjectRefs = entry.getValue()
               .toArray(new ManagedObjectReference[0]);
         AuthorizationManager.EntityPrivilege[] entityPrivileges = authorizationManager
               .hasPrivilegeOnEntities(managedObjectRefs, sessionId,
                     privilegesToCheck);

         // Entries for each server's objects are merged into one map keyed by object id.
         result.putAll(transformResults(entityPrivileges));
      }

      _logger.trace("Finish execution of GET /authorization/privileges/entities");

      return result;

   }

   /**
    *
    * Check the privileges on the entities based only on grantedPrivileges property from the data services
    *
    */
   @ResponseBody
   @RequestMapping("/grantedPrivileges/entities")
   public Map<String, Object> checkGrantedPrivilegesOnEntities(
         @RequestBody MultiPropertyRequestSpec requestSpec) {
      _logger.debug("GET /authorization/grantedPrivileges/entities");

      String[] objectIds = requestSpec.objectIds;
      String[] privilegesToCheck = requestSpec.properties;

      if (ArrayUtil.isNullOrEmpty(objectIds)
      || ArrayUtil.isNullOrEmpty(privilegesToCheck)) {
         return Collections.emptyMap();
      }

      // fetch object references form the ids
      List<Object> objectRefs = new ArrayList<Object>(objectIds.length);
      // Only the first reference's resource type is looked up, and the query below selects from
      // that single type, so all ids in a request are expected to share one type.
      String objType = null;
      for (String objectId : objectIds) {
         Object objRef = _objectReferenceService.getReference(objectId, true);
         if (objType == null) {
            objType = _objectReferenceService.getResourceObjectType(objRef);
         }
         objectRefs.add(objRef);
      }

      // One query fetches grantedPrivileges for every requested reference, matching each item's
      // @modelKey against the reference list with IN.
      ResultSet privResult = _queryService
            .select(new String[] { GRANTED_PRIV_PROP_NAME }).from(new String[] { objType })
            .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, objectRefs)
            .fetch();
      Map<String, Object> objectsPrivMap = new HashMap<String, Object>();

      // Only objects that the query returns get an entry in the response map.
      for (ResourceItem objItem : privResult.getItems()) {
         // Index 0 is the value of the single selected property, read as a String array of granted
         // privilege ids.
         String[] objGrantedPrivs = (String[]) (objItem.getPropertyValues().get(
               0));
         Map<String, Object> privsMap = new HashMap<String, Object>();

         // Each requested privilege is looked up by a linear scan: with requested [A,B] and
         // granted [B,C], the map becomes {A:false, B:true}.
         for (String privToCheck : privilegesToCheck) {
            boolean privGranted = false;
            for (String grantedPrivilege : objGrantedPrivs) {
               if (privToCheck.equals(grantedPrivilege)) {
                  privGranted = true;
                  break;
               }
            }

            privsMap.put(privToCheck, privGranted);
         }
         // The response key is rebuilt from the item key instead of being reused from the request,
         // so it takes the form that getUid produces.
         String objectId = _objectReferenceService.getUid(objItem.getKey(),
               true);
         objectsPrivMap.put(objectId, privsMap);
      }

      _logger.trace("Finish execution of GET /authorization/grantedPrivileges/entities");

      return objectsPrivMap;
   }


   /**
    *
    * Transform returned value from AuthorizationManager to map
    * map.key=objectId ; map.value=map[privilegeId] = isGranted
    *
    */
   private Map<String, Object> transformResults(
         AuthorizationManager.EntityPrivilege[] entityPrivileges) {
      Map<String, Object> propsMap = new HashMap<String, Object>();

      for (AuthorizationManager.EntityPrivilege entityPrivilege : entityPrivileges) {
         Object objRef = entityPrivilege.entity;
         // Each entity reference is converted back to its uid, which becomes the key in the
         // response.
         String objId = _objectReferenceService.getUid(objRef, true);

         AuthorizationManager.PrivilegeAvailability[] privs = entityPrivilege
               .getPrivAvailability();
         Map<String, Boolean> privilegeMap = new HashMap<String, Boolean>();
         // Each privilege id returned by the server maps to its isGranted flag; if an id repeats,
         // the last value wins.
         for (AuthorizationManager.PrivilegeAvailability priv : privs) {
            privilegeMap.put(priv.getPrivId(), priv.isIsGranted());
         }
         propsMap.put(objId, privilegeMap);
      }
      return propsMap;
   }
}
