/*
 * Keeps only extensions whose "sessionattribute" metadata names a session data key that is true
 * for the current client, or not true when the key is prefixed with "!". Extensions without the
 * tag, and all tagged ones when the session has no client id, are left out of the result.
 */
package com.vmware.vise.mvc.filters;

import com.google.common.base.Strings;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Filter out extension registrations that require certain session attribute
 * which is not set or Filter in extension registrations that are disabled using
 * session attribute.
 */
public class SessionAttributeFilter implements ExtensionObjectFilter {

   private static final String SESSION_ATTRIBUTE_PROPERTY_TAG
         = "sessionattribute";

   private static final String NEGATION = "!";

   /**
    * The single declared filter property is the required string-typed session attribute tag.
    */
   private final PropertyInfo[] _filterProperties;

   private UserSessionService _userSessionService;

   /**
    * Constructor.
    */
   public SessionAttributeFilter(UserSessionService userSessionService) {
      _userSessionService = userSessionService;
      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = SESSION_ATTRIBUTE_PROPERTY_TAG;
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

      List<ExtensionInfo> filteredExtensions =
            new ArrayList<ExtensionInfo>(extensionInfos.size());

      // The client id is read once per apply call and reused for every extension.
      String clientId = _userSessionService.getUserSession().clientId;

      for (ExtensionInfo extension : extensionInfos) {
         Object sessionAttributeFilterObj =
               extension.getMetadata().get(SESSION_ATTRIBUTE_PROPERTY_TAG);

         // Untagged extensions are skipped, so they are absent from the returned list rather than
         // passed through.
         if (sessionAttributeFilterObj == null) {
            continue;
         }

         String sessionAttributeFilterKey =
               (String) sessionAttributeFilterObj;

         boolean isNegated = false;
         // A leading "!" marks the check as negated and is removed before the key is looked up.
         if (sessionAttributeFilterKey.trim().startsWith(NEGATION)) {
            isNegated = true;
            sessionAttributeFilterKey =
                  sessionAttributeFilterKey.substring(1);
         }

         // Without a client id no session data can be read, so the tagged extension is dropped
         // whether negated or not.
         if(Strings.isNullOrEmpty(clientId)) {
            continue;
         }

         String sessionAttributeFilterValue =
               (String) SessionUtil
                     .getData(sessionAttributeFilterKey,
                           clientId);
         // BooleanUtils.toBooleanObject maps text such as "true" or "yes" to TRUE and "false" or
         // "no" to FALSE, and gives null for null or unrecognised text.
         Boolean isSessionAttributeEnabled =
               BooleanUtils.toBooleanObject(sessionAttributeFilterValue);

         // XOR of negation and "attribute is true". A key "x" with value "true" keeps the
         // extension, and "!x" with value "false" or no value keeps it. The mixed cases drop it.
         if (isNegated ^
               (isSessionAttributeEnabled != null && isSessionAttributeEnabled)) {
            filteredExtensions.add(extension);
         }
      }
      return filteredExtensions;
   }

}
