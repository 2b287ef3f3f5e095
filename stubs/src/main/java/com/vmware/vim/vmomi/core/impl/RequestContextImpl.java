// Stand-in for the SOAP binding runtime's RequestContextImpl: a map of request values.
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.security.SignInfo;

import java.util.HashMap;

/**
 * A request context held in a map; clone copies the values and keeps the sign info and token.
 */
public class RequestContextImpl extends HashMap<String, Object> implements RequestContext {
   private static final long serialVersionUID = 1L;

   private SignInfo _signInfo;
   private Object _userToken;

   public RequestContextImpl() {
   }

   @Override
   public SignInfo getSignInfo() {
      return _signInfo;
   }

   @Override
   public void setSignInfo(SignInfo signInfo) {
      _signInfo = signInfo;
   }

   @Override
   public Object getUserToken() {
      return _userToken;
   }

   @Override
   public void setUserToken(Object userToken) {
      if (_userToken != null && userToken != null && !_userToken.equals(userToken)) {
         throw new com.vmware.vim.vmomi.core.exception.InternalException(
               "Trying to override already set SSL user token with different one.");
      }
      _userToken = userToken;
   }

   @Override
   public RequestContextImpl clone() {
      RequestContextImpl copy = (RequestContextImpl) super.clone();
      copy._signInfo = _signInfo;
      copy._userToken = _userToken;
      return copy;
   }
}
