/*
 * Answers legacy privilege questions for managed object references by sorting them into two
 * groups. Objects flagged for the legacy permissions check get their effectiveRole role ids
 * through one batched Data Service query, and those ids are expanded into privilege names with
 * per-server role lookups. All other objects are answered by the authorization property adapter.
 * checkPrivileges builds on getPrivileges, which wraps getPrivilegesInternal; that map is keyed by
 * object uid, so references sharing a uid collapse into one entry, and an object with no role data
 * counts as having no privileges.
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
import com.vmware.vise.vim.data.QueryDataUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vise.vim.security.accesscontrol.impl.AuthorizationServicePropertyAdapter;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Maps the legacy VMODL authorization APIs onto the
 * Data Service and the authorization property adapter.
 */
@Deprecated
public class LegacyAuthorizationServiceImpl implements LegacyAuthorizationService {
   private final DataService _dataService;
   private final ObjectReferenceService _objRefService;
   private final AuthorizationServicePropertyAdapter _authzPropAdapter;

   /**
    * Source property fetched for legacy objects; its value is read as an int[] of role ids.
    */
   private static final String EFFECTIVE_ROLE = "effectiveRole";

   private static final Log _logger = LogFactory.getLog(LegacyAuthorizationServiceImpl.class);

   /**
    * @param dataService - instance to DataService
    * @param objRefService Instance of {@link ObjectReferenceService}
    * @param authzPropAdapter Instance of {@link AuthorizationServicePropertyAdapter}
    */
   public LegacyAuthorizationServiceImpl(DataService dataService,
         ObjectReferenceService objRefService,
         AuthorizationServicePropertyAdapter authzPropAdapter) {
      _dataService = dataService;
      _authzPropAdapter = authzPropAdapter;
      _objRefService = objRefService;
   }

   /**
    * {@inheritDoc}
    */

   @Deprecated
   @Override
   public boolean checkPrivileges(ManagedObjectReference[] refs, String[] privileges)
      throws Exception {
      // With nothing to check, the call grants access instead of denying it.
      if(refs == null || privileges == null) {
         return true;
      }

      //Objects that need the legacy permissions check get their granted
      //privileges from the effective role; the others are checked
      //through the authorization property adapter.
      List<ManagedObjectReference> useLegacyRefs =
            new ArrayList<ManagedObjectReference>();
      List<ManagedObjectReference> useActionPropRefs =
            new ArrayList<ManagedObjectReference>();
      for (ManagedObjectReference ref : refs) {
         if (VCAuthorizationUtil.useLegacyPermissionsCheck(ref)) {
            useLegacyRefs.add(ref);
         } else {
            useActionPropRefs.add(ref);
         }
      }

      if (useLegacyRefs.size() > 0) {
         // Only the legacy refs are passed here. The returned values follow HashMap order rather
         // than input order, but every entry is tested, so order does not change the outcome.
         PropertyValue[] propVals = getPrivileges(useLegacyRefs
               .toArray(new ManagedObjectReference[useLegacyRefs
                     .size()]));
         for (PropertyValue resultValue : propVals) {
            String[] grantedPriv = (String[]) resultValue.value;
            // The first object whose granted privileges do not cover the request ends the check
            // with false; the adapter is never consulted in that case.
            if (!AuthorizationUtil.isPrivilegeGranted(privileges, grantedPriv)) {
               return false;
            }
         }
      }

      if (useActionPropRefs.size() > 0) {
         // The adapter returns one result per ref; a single false denies the whole request.
         Boolean[] results = _authzPropAdapter.getHasPrivileges(
               useActionPropRefs.toArray(), privileges);
         boolean granted = true;
         for (boolean result : results) {
            if (!result) {
               granted = false;
               break;
            }
         }
         if (!granted) // if any ref is not granted, don't check the others
            return false;
      }
      return true;
   }

   /**
    * {@inheritDoc}
    */

   @Deprecated
   @Override
   public PropertyValue[] getPrivileges(final ManagedObjectReference[] refArray) throws Exception {
      // A null array yields an empty map and so an empty result.
      Map<String, PropertyValue> resultMap = getPrivilegesInternal(refArray);
      // The array is sized from the map, so it can be shorter than refArray when several refs
      // share a uid.
      PropertyValue[] returnValues = new PropertyValue[resultMap.size()];
      return resultMap.values().toArray(returnValues);
   }

   /**
    * Gets the privileges
    *
    * @param refArray a list of objects
    * @return a map where each key is an object uid, and each value is a
    *         propertyValue. The 'value' field is the String[] array of
    *         privileges.
    */
   private Map<String, PropertyValue> getPrivilegesInternal(final Object[] refArray)
         throws Exception {
      Map<String, PropertyValue> result = new HashMap<String, PropertyValue>();

      if (refArray == null) {
         return result; // return empty result
      }

      Map<String, List<ResultItem>> queryResult = null;
      try {
         // One query covers every ref, including non-legacy ones whose entries are ignored below.
         queryResult = QueryDataUtil.getProperties(_dataService, refArray, new String[]{ EFFECTIVE_ROLE });
      } catch (ManagedObjectNotFound ex) {
         _logger.error(String.format("Error while fetching effective role for %s : %s", Arrays.toString(refArray), ex.getMessage()));
         // ManagedObjectNotFound is rethrown unchanged so callers can tell a missing object apart.
         // Any other failure becomes a RuntimeFault with a localized message and the original
         // exception as its cause.
         throw ex;
      } catch (Exception ex) {
         _logger.error(String.format("Error while fetching effective role for %s : %s", Arrays.toString(refArray), ex.getMessage()));
         String faultMessage = VimServicesVsphereUtil.getLocalizedString("AuthService.computePermissionFailure");
         throwRuntimeFault(faultMessage, ex);
      }

      for (Object ref : refArray) {
         String moId = _objRefService.getUid(ref);

         //Use ActionProperties for types that don't need the legacy check.
         if (!VCAuthorizationUtil.useLegacyPermissionsCheck(ref)) {
            // Non-legacy objects take their privileges from the adapter and skip the query result
            // entirely.
            result.put(moId, newPropertyValue(ref, "grantedPrivileges", _authzPropAdapter.getGrantedPrivileges(ref)));
            continue;
         }

         // A null result or an object absent from it is treated as having no privileges, not as an
         // error.
         if(queryResult == null || queryResult.get(moId) == null) {
            //Defaulting to None Granted
            _logger.info("Effective role missing for: " + moId);
            result.put(moId, newPropertyValue(ref, "grantedPrivileges", new String[0]));

            continue;
         }

         // Only the first ResultItem is read, and properties[0] is taken as effectiveRole because
         // that is the only property requested.
         ResultItem qrItem = queryResult.get(moId).get(0);
         if (qrItem.properties.length == 0) {
            //Defaulting to None Granted as above.
            _logger.info("Effective role value missing for: " + moId);
            result.put(moId, newPropertyValue(ref, "grantedPrivileges", new String[0]));
         } else {
            result.put(moId, newPropertyValue(ref, "grantedPrivileges",
                  getGrantedPrivileges((int[]) qrItem.properties[0].value, ref)));
         }
      }
      return result;
   }

   /**
    * IdPath becomes the property name of the returned value.
    */
   private PropertyValue newPropertyValue(final Object mo, final String IdPath, final Object value) {
      PropertyValue item = new PropertyValue();
      item.resourceObject = mo;
      item.propertyName = IdPath;
      item.value = value;
      return item;
   }

   /**
    * Translates roles to privileges.
    *
    * @param roleIds
    * @param obj an Object that can provide VC server uuid.
    */
   private String[] getGrantedPrivileges(int[] roleIds, Object obj)
         throws Exception {
      // The set removes duplicates: if roles 1 and 2 both grant privilege X, X appears once. The
      // order of the returned array is not defined.
      Set<String> resultPriv = new HashSet<String>();
      String serverGuid = _objRefService.getServerGuid(obj);

      for (int roleId : roleIds) {
         AuthorizationManager.Role role = VCAuthorizationUtil.getRole(roleId, serverGuid);

         // Unknown role ids, and roles without privileges, add nothing.
         if (role != null && role.privilege != null) {
            String[] privs = role.privilege;
            for (String priv : privs) {
               resultPriv.add(priv);
            }
         }
      }
      return resultPriv.toArray(new String[0]);
   }

   private void throwRuntimeFault(String msg, Exception ex) throws RuntimeFault {
      RuntimeFault fault = new RuntimeFault(msg);
      // initCause keeps the original exception reachable from the fault.
      fault.initCause(ex);
      throw fault;
   }
}
