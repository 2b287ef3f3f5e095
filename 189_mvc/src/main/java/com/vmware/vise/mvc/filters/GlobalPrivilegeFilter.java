package com.vmware.vise.mvc.filters;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Filters the available extension based on the global privileges defined in their metadata..
 * The metadata property key used is: globalPrivileges
 * The filter checks the privileges specified in the comma-separated list in metadata value
 * against the privileges currently defined on the global (root) object.
 * All privileges from the list should match (unless they are preceded by sign ! - see below),
 * so logical AND operator is used between the privileges in this list.
 * If one of the privileges cannot be found in the root object permissions or if it is found in root
 * object permissions but it is defined with sign ! in the specified list, the extension ExtensionInfo object
 * is filtered out.<br/>
 *
 */
public class GlobalPrivilegeFilter implements ExtensionObjectFilter {

   // the tag used to mark global privileges
   private static final String GLOBAL_FILTER_METADATA_TAG = "globalPrivileges";
   /**
    * Name of the query property that returns the privilege ids granted on the root permission
    * node.
    */
   private static final String GRANTED_PRIVILEGES_PROP = "grantedPrivileges";
   private static final String GLOBAL_OBJECT = "urn:vri:acl:RootPermissionNode:root";
   private static final String PRECLUSION_SIGN = "!";

   /**
    * Session attribute holding privilege name to granted flag, so the root permissions are queried
    * at most once per privilege per session.
    */
   private static final String CACHED_GLOBAL_PRIVILEGES =
      "cachedGlobalPrivileges";

   private final PropertyInfo[] _filterProperties;

   private final QueryService _queryService;
   private final ObjectReferenceService _objectReferenceService;

   @Autowired
   public GlobalPrivilegeFilter(QueryServiceFactory queryServiceFactory,
         ObjectReferenceService objectReferenceService) {
      Validate.notNull(queryServiceFactory);
      Validate.notNull(objectReferenceService);
      _queryService = queryServiceFactory.getQueryService();
      _objectReferenceService = objectReferenceService;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = GLOBAL_FILTER_METADATA_TAG;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo };
   }

   @Override
   public boolean returnsInstantly() {
      // this filter provider might require remote queries
      // to decide which extensions to filter out, thus return false
      return false;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      // no need of context properties here (supplied to the apply method)
      return null;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
         Map<String, Object> filterContext) {
      Validate.notNull(extensionInfos);

      // Returns the list untouched when no extension declares globalPrivileges, avoiding any
      // session access or remote query.
      if (!isPrivilegeCheckNeeded(extensionInfos)) {
         return extensionInfos;
      }

      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();

      // Privileges are fetched eagerly only when the session cache is new; otherwise the update
      // step fetches them lazily on the first cache miss.
      Set<String> privileges = null;
      ConcurrentMap<String, Boolean> cachedGlobalPrivileges = getSessionCache();
      if (cachedGlobalPrivileges == null) {
         cachedGlobalPrivileges = createSessionCache();
         privileges = getPrivileges();
      }

      for (ExtensionInfo ei : extensionInfos) {
         // Every extension here is assumed to have a non-null globalPrivileges value; an extension
         // lacking it throws NullPointerException, since the earlier check only proved one
         // extension has it. "a, !b" splits into "a" and " !b"; escape trims them.
         String[] globalPrivileges =
            ((String) ei.getMetadata().get(GLOBAL_FILTER_METADATA_TAG))
                  .split(",");
         // The cache must be filled before the check, because hasAllPrivileges treats a missing
         // entry as not granted.
         updateCachedPrivileges(cachedGlobalPrivileges, globalPrivileges,
               privileges);
         if (hasAllPrivileges(cachedGlobalPrivileges, globalPrivileges)) {
            result.add(ei);
         }
      }
      return result;
   }

   // update the cached global privileges with the needed privileges, that are not
   // already in the cache
   private void updateCachedPrivileges(ConcurrentMap<String, Boolean> cachedGlobalPrivileges, String[] globalPrivileges,
         @Nullable final Set<String> privileges) {
      // The privilege set is fetched at most once per call, and only when some entry is missing
      // from the cache.
      Set<String> allPrivileges = privileges;
      for (String globalPrivilege : globalPrivileges) {
         String priv = escape(globalPrivilege);
         Boolean hasPrivilege = cachedGlobalPrivileges.get(priv);
         if (hasPrivilege == null) {
            if (allPrivileges == null) {
               allPrivileges = getPrivileges();
            }
            // putIfAbsent keeps whichever value another request in the same session stored first;
            // both come from the same query, so they agree.
            cachedGlobalPrivileges.putIfAbsent(priv, allPrivileges.contains(priv));
         }
      }
   }

   // checks whether the cached global privileges contains all the privileges in the passed array,
   // taking in account the precluded items.
   //
   // The assumption is that the cache map contains entries for all items in the globalPrivileges array.
   private boolean hasAllPrivileges(ConcurrentMap<String, Boolean> cachedPrivileges, String[] globalPrivileges) {
      for (String globalPrivilege : globalPrivileges) {
         // The "!" test runs on the trimmed token, so " !b" left by split counts as precluded
         // and escape yields "b".
         boolean precluded = isPrecluded(globalPrivilege);
         String priv = escape(globalPrivilege);

         Boolean hasPrivilege = cachedPrivileges.get(priv);
         if (hasPrivilege == null) {
            // the cached globalPrivileges does not contain the needed privilege
            return false;
         }
         if (precluded) {
            // A precluded privilege passes only when it is not granted, e.g.
            // "!Sessions.TerminateSession" hides the extension from users who hold that privilege.
            hasPrivilege = !hasPrivilege;
         }
         if (!hasPrivilege) {
            return false;
         }
      }
      return true;
   }

   private Set<String> getPrivileges() {
      Object ref = _objectReferenceService.getReference(GLOBAL_OBJECT, true);

      List<PropertyPredicate> filter = new ArrayList<PropertyPredicate>();
      filter.add(new PropertyPredicate(
            "@modelKey",
            PropertyPredicate.ComparisonOperator.IN,
            Collections.singletonList(ref)));

      String[] resourceModels = { _objectReferenceService
            .getResourceObjectType(ref) };
      String[] props = { GRANTED_PRIVILEGES_PROP };
      ResultSet resultSet = _queryService.select(props)
            .from(resourceModels)
            .where(LogicalOperator.AND, filter)
            .fetch();

      // Assumes the query returns at least one item; an empty result throws
      // IndexOutOfBoundsException. A null privilege array yields an empty set, so every plain
      // privilege is then denied.
      String[] results = (String[]) resultSet.getItems().get(0)
            .get(GRANTED_PRIVILEGES_PROP);
      Set<String> privilegeSet = new HashSet<String>();
      if (results != null) {
         Collections.addAll(privilegeSet, results);
      }
      return privilegeSet;
   }

   private boolean isPrivilegeCheckNeeded(List<ExtensionInfo> extensionInfos) {
      for (ExtensionInfo ei : extensionInfos) {
         if (ei.getMetadata() != null) {
            if (StringUtils.isNotEmpty((String) ei.getMetadata().get(
                  GLOBAL_FILTER_METADATA_TAG))) {
               return true;
            }
         }
      }
      return false;
   }

   // returns true if the specified privilege starts with !
   private boolean isPrecluded(String privilege) {
      return privilege.trim().startsWith(PRECLUSION_SIGN);
   }

   private String escape(String privilege) {
      // "!x" becomes "x"; the cache is keyed by the bare name so negated and plain uses share one
      // entry.
      return isPrecluded(privilege) ? privilege.trim().substring(1) : privilege.trim();
   }

   protected ConcurrentMap<String, Boolean> getSessionCache() {
      return (ConcurrentMap<String, Boolean>) SessionUtil.getData(CACHED_GLOBAL_PRIVILEGES);
   }

   protected ConcurrentMap<String, Boolean> createSessionCache() {
      ConcurrentHashMap<String, Boolean> cache = new ConcurrentHashMap<String, Boolean>(4);
      // setDataIfAbsent resolves races between concurrent requests; when another thread already
      // stored a cache, that one is returned so all requests share one map.
      ConcurrentHashMap<String, Boolean> prev = (ConcurrentHashMap<String, Boolean>) SessionUtil.setDataIfAbsent(
            CACHED_GLOBAL_PRIVILEGES, cache);
      if (prev != null) {
         return prev;
      } else {
         return cache;
      }
   }

}
