package com.vmware.vise.util.accessibility;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The AccessibilitySessionUtil aims to store in/ extract accessibility
 * preference based on request param `accessible` from user session
 */
public class AccessibilitySessionUtil {
   /**
    * The request parameter (and session attribute) name telling whether
    * we are running in accessibility mode or not.
    */
   private static final String ACCESSIBILITY_REQUEST_PARAMETER = "accessible";

   /**
    * Extract the `accessible` param value from request and
    * stores it in the user's session
    * @param request the HTTP request
    */
   public static void extractAndSaveAccessibilityPref(HttpServletRequest request) {
      // A missing parameter gives null, which parseBoolean turns into false; only "true" in any
      // case gives true.
      String accessible = request.getParameter(ACCESSIBILITY_REQUEST_PARAMETER);
      // getSession() creates a session when none exists, so every filtered request ends up with
      // one.
      HttpSession session = request.getSession();
      setAccessibilityPref(session, Boolean.parseBoolean(accessible));
   }


   /**
    * Store the accessibility preference : true/false in the `session`
    * @param session user's session
    * @param isAccessible flag to save accessibility preference into the session
    */
   public static void setAccessibilityPref(HttpSession session, Boolean isAccessible) {
      // A null session is skipped quietly and nothing is stored.
      if (session != null) {
         session.setAttribute(ACCESSIBILITY_REQUEST_PARAMETER, isAccessible);
      }
   }

   /**
    * Finds and returns the accessibility flag set as part of the http request
    * #Note: absence of accessibility flag in session
    *    means the accessibility is off so false
    * @param session user's session
    * @return accessibility flag info
    */
   public static Boolean getAccessibilityPref(HttpSession session) {
      // Without a session accessibility counts as off.
      if (session == null) {
         return false;
      }

      Boolean isAccessible = (Boolean)session.getAttribute(ACCESSIBILITY_REQUEST_PARAMETER);

      // An attribute never set reads as off, the same as an explicit false.
      return isAccessible != null ? isAccessible : false;
   }
}
