package com.vmware.vise.vim.messaging.context.support;

import com.vmware.vise.util.ValidationUtil;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Fake HTTP session/request creator.
 */
public final class Session {

   /**
    * Construct a fake HTTP request based on Client ID.
    * 
    * @param clientId
    *            the client id
    * @return the HTTP request
    */
   public static HttpServletRequest createFakeHttpRequest(String clientId) {
      // Rejects a null client id before any session is built, so the stored attribute is never
      // null.
      ValidationUtil.paramsNotNull(clientId);

      // Each call gets a fresh random UUID as session id, so two fake requests never share a
      // session or its attributes, even for the same client id.
      HttpSession httpSession =
            new WebsocketHttpSession(UUID.randomUUID().toString());
      // The client id travels only as this session attribute; readers must use the same
      // "#clientId#" key to find it.
      httpSession.setAttribute("#clientId#", clientId);
      return new WebsocketHttpRequest(httpSession);
   }

}
