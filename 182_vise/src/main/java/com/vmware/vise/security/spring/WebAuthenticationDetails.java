package com.vmware.vise.security.spring;

import java.util.HashMap;
import java.util.Map;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Specialized form of the WebAuthenticationDetails class that is responsible
 * for capturing the request parameters from a login request for use by an
 * AuthenticationProvider.
 * 
 */
public class WebAuthenticationDetails extends
      org.springframework.security.web.authentication.WebAuthenticationDetails {

   private static final long serialVersionUID = 1L;

   public static final String SPRING_SECURITY_FORM_SERVICE_URL_KEY =
         "j_serviceUrl";
   public static final String SPRING_SECURITY_FORM_THUMBPRINT_KEY =
         "j_thumbprint";
   public static final String REMEMBER_ME_KEY = "_remember_me";
   public static final String IGNORE_ENCODING_KEY = "_ignoreEncoding";

   /**
    * The request is held so that parameters not yet cached can be read later.
    */
   private HttpServletRequest _request;
   private HttpServletResponse _response;
   private Map<String, String> _parameterMap;

   public WebAuthenticationDetails(HttpServletRequest request) {
      super(request);
      _request = request;
   }

   public HttpServletRequest getRequest() {
      return _request;
   }

   public void setRequest(HttpServletRequest request) {
      _request = request;
   }

   public HttpServletResponse getResponse() {
      return _response;
   }

   public void setResponse(HttpServletResponse response) {
      _response = response;
   }

   public Map<String, String> getParameterMap() {
      return _parameterMap;
   }

   public void setParameterMap(Map<String, String> parameterMap) {
      _parameterMap = parameterMap;
   }

   /**
    * Retrieves a potentially cached request parameter value from map of such.
    * If not found, it is retrieved from the real request and cached.
    *
    * @param key
    * @return
    */
   public String getParameter(String key) {
      // The map is created lazily. The class is not synchronised, so concurrent calls could race
      // here.
      if (_parameterMap == null) {
         _parameterMap = new HashMap<String, String>();
      }
      if (_parameterMap.containsKey(key)) {
         return _parameterMap.get(key);
      }
      String value = _request.getParameter(key);
      // A missing parameter is cached as null, and containsKey keeps the request from being
      // queried again for it.
      _parameterMap.put(key, value);
      return value;
   }
}
