/*
 * Answers privilege queries by reading each object's effectiveRole property through the data
 * service and expanding those role ids into privilege ids on the object's server. checkPrivileges
 * relies on getPrivileges, which returns the values of a map built by getPrivilegesInternal and
 * keyed by object uid. Every reference gets a "grantedPrivileges" entry, empty when no role data
 * comes back. A ManagedObjectNotFound from the query is rethrown unchanged; other query failures
 * are wrapped in a RuntimeFault with a localized message.
 */
package com.vmware.vise.vim.security.impl;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.data.QueryDataUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of LegacyAuthorizationService.
 * Uses the data service to get the effective roles of objects and
 * resolves the privileges granted by those roles.
 */
@Deprecated
public class VcAuthorizationServiceImpl implements
      LegacyAuthorizationService {

   private final DataService _dataService;
   private final ObjectReferenceService _objRefService;
   /**
    * Property queried for each object; its value is read as an int array of role ids.
    */
   private static final String EFFECTIVE_ROLE = "effectiveRole";
   private static final Log _logger =
         LogFactory.getLog(VcAuthorizationServiceImpl.class);

   /**
    * Constructs instance of the VcAuthorizationService with given
    * data service.
    *
    * @param dataService -
    *           VC data service
    * @param objRefService -
    *           VC object reference service.
    */
   public VcAuthorizationServiceImpl(DataService dataService,
         ObjectReferenceService objRefService) {
      this._dataService = dataService;
      this._objRefService = objRefService;
   }

   @Deprecated
   @SuppressWarnings("deprecation")
   public boolean checkPrivileges(ManagedObjectReference[] objectRefs,
         String[] privilegeIds) throws Exception {
      // Null or empty references or privilege ids count as granted without any query.
      if (ArrayUtil.isNullOrEmpty(objectRefs) || ArrayUtil.isNullOrEmpty(privilegeIds)) {
         return true;
      }

      PropertyValue[] authData = getPrivileges(objectRefs);
      // Returns false at the first object whose granted list isPrivilegeGranted rejects, so later
      // objects are not examined.
      for (PropertyValue pv : authData) {
         // Objects with no effective role data carry an empty array here, not null.
         String[] grantedPrivileges = (String[]) pv.value;
         boolean granted =
               AuthorizationUtil.isPrivilegeGranted(privilegeIds,
                     grantedPrivileges);
         if (!granted) {
            return false;
         }
      }

      return true;
   }

   @Deprecated
   @SuppressWarnings("deprecation")
   public PropertyValue[] getPrivileges(ManagedObjectReference[] objectRefs)
         throws Exception {
      // Entries are keyed by uid, so duplicate references appear once and the array order is
      // unspecified.
      Map<String, PropertyValue> privMap = getPrivilegesInternal(objectRefs);
      return privMap.values().toArray(new PropertyValue[0]);
   }

   private Map<String, PropertyValue> getPrivilegesInternal(ManagedObjectReference[] objectRefs)
         throws Exception {
      Map<String, PropertyValue> privMap = new HashMap<String, PropertyValue>();
      // A null reference array gives an empty map and no query.
      if (objectRefs == null) {
         return privMap;
      }
      Map<String, List<ResultItem>> resultMap = null;
      try {
         resultMap =
            QueryDataUtil.getProperties(_dataService, objectRefs,
                  new String[] { EFFECTIVE_ROLE });
      } catch (ManagedObjectNotFound ex) {
         _logger.error(String.format("Error while fetching effective role for %s : %s",
             Arrays.toString(objectRefs), ex.getMessage()));
         // ManagedObjectNotFound is rethrown as is, so callers can tell a missing object from
         // other failures.
         throw ex;
      } catch (Exception ex) {
         _logger.error(String.format("Error while fetching effective role for %s : %s",
             Arrays.toString(objectRefs), ex.getMessage()));
         // This call always throws, so the loop below runs only after a successful query.
         throwRuntimeFault(VimServicesVsphereUtil
               .getLocalizedString("AuthService.computePermissionFailure"), ex);
      }

      for (Object objRef : objectRefs) {
         String objUid = _objRefService.getUid(objRef);
         // The null check on resultMap also covers a query that returns no map at all.
         if (resultMap != null && resultMap.get(objUid) != null) {
            List<ResultItem> resultItems = resultMap.get(objUid);
            // Only the first result item for a uid is used.
            ResultItem ri = resultItems.get(0);
            if (ri.properties.length == 0) {
               _logger.info("Effective role value missing for: " + objUid);
               privMap.put(objUid, newPropertyValue(objRef,
                     "grantedPrivileges", new String[0]));
            } else {
               // A cast failure here, from a value that is not an int array, propagates to the
               // caller.
               int[] effectiveRole = (int[]) ri.properties[0].value;
               String[] grantedPrivileges = getGrantedPrivilegesFromVc(
                     effectiveRole, objRef);
               privMap.put(objUid, newPropertyValue(objRef,
                     "grantedPrivileges", grantedPrivileges));
            }
         } else {
            _logger.info("Effective role missing for: " + objUid);
            privMap
                  .put(objUid, newPropertyValue(objRef, "grantedPrivileges",
                        new String[0]));
         }
      }
      return privMap;
   }

   private PropertyValue newPropertyValue(Object object, String propertyName,
         Object value) {
      PropertyValue pv = new PropertyValue();
      pv.resourceObject = object;
      pv.propertyName = propertyName;
      pv.value = value;

      return pv;
   }

   /**
    * Takes the union of privileges over all role ids; for example, roles granting {A, B} and {B,
    * C} give {A, B, C}, in unspecified order.
    */
   private String[] getGrantedPrivilegesFromVc(int[] effectiveRole, Object objectRef)
         throws Exception {
      Set<String> grantedPrivileges = new HashSet<String>();
      // Roles are looked up on the server of the object the ids came from, since role ids are
      // resolved per server.
      String serviceUuid = _objRefService.getServerGuid(objectRef);
      for (int roleId : effectiveRole) {
         final AuthorizationManager.Role r = VCAuthorizationUtil.getRole(roleId, serviceUuid);
         // Role ids the server cannot resolve, or roles without privileges, add no privileges.
         if (r != null && r.privilege != null) {
            for (String grantedPrivilege : r.privilege) {
               grantedPrivileges.add(grantedPrivilege);
            }
         }
      }
      return grantedPrivileges.toArray(new String[0]);
   }

   /**
    * Always throws; the cause keeps the original exception available for logging up the stack.
    */
   private void throwRuntimeFault(String message, Exception e) throws RuntimeFault {
      RuntimeFault newFault = new RuntimeFault(message);
      newFault.initCause(e);
      throw newFault;
   }
}
