/*
 * Keeps only extensions whose "requiredSsoGroups" metadata lists a group the session user belongs
 * to. The list is comma-separated, and each entry is qualified with every system domain of the
 * session as "domain\group". The result is compared case-insensitively with the session's groups.
 * An empty entry in the list admits every user.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vsphere.client.usersession.UserSessionSSODomainInfo;
import com.vmware.vsphere.client.usersession.UserSessionServiceInternal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Extension filter comparing required groups defined in extension's metadata
 * with those from current session. Only extensions allowed by current user's
 * groups are returned
 */
public class SsoGroupsFilter implements ExtensionObjectFilter {

   private static final String SSO_GROUPS_METADATA_TAG = "requiredSsoGroups";

   /**
    * The single declared filter property is the required string-typed groups tag.
    */
   private final PropertyInfo[] _filterProperties;

   private final UserSessionServiceInternal _userSessionServiceInternal;

   /**
    * Constructor.
    *
    * @param userSessionServiceInternal provides the SSO info of the session
    */
   @Autowired
   public SsoGroupsFilter(
         final UserSessionServiceInternal userSessionServiceInternal) {
      _userSessionServiceInternal = userSessionServiceInternal;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = SSO_GROUPS_METADATA_TAG;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo };
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
         Map<String, Object> filterContext) {
      List<ExtensionInfo> result = new ArrayList<>();

      // Session groups and system domains are read once per apply call.
      UserSessionSSODomainInfo ssoInfo = _userSessionServiceInternal
            .getUserSessionSSODomainInfo();
      String[] groups = ssoInfo.groups;
      String[] systemDomains = ssoInfo.systemDomains;

      for (ExtensionInfo ei : extensionInfos) {
         // The tag is read and split without a null check, so each extension passed in is expected
         // to carry it.
         String requiredSsoGroups = (String) ei.getMetadata()
               .get(SSO_GROUPS_METADATA_TAG);
         // An empty tag value splits into one empty entry, which isMemberOf treats as open to all
         // users; "A, ,B" also contains one.
         String[] requiredGroups = requiredSsoGroups.split(",");

         boolean filteredIn = isMemberOf(requiredGroups, groups,
               systemDomains);
         if (filteredIn) {
            result.add(ei);
         }
      }
      return result;
   }

   /**
    * Returns on the first match. Each required entry is trimmed, then tried under each system
    * domain against each session group.
    */
   private boolean isMemberOf(String[] requiredGroups, String[] groups,
         String[] systemDomains) {
      // If there is an empty group, we are
      // looking for all users, so anyone wins
      for (String reqGroup : requiredGroups) {
         reqGroup = reqGroup.trim();
         if (reqGroup.isEmpty()) {
            return true;
         }

         // session groups are qualified with their domain and a backslash
         for (String domain : systemDomains) {
            // With domain D and required group G the candidate is "D\G", matched ignoring case, so
            // "d\g" in the session groups also matches.
            String required = domain + "\\" + reqGroup;

            for (String actualGroup : groups) {
               if (actualGroup.equalsIgnoreCase(required)) {
                  return true;
               }
            }
         }
      }
      return false;
   }
}
