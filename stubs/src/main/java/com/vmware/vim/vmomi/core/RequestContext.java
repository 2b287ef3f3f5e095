// Stand-in for the SOAP binding runtime's RequestContext: values sent along with each request.
package com.vmware.vim.vmomi.core;

import com.vmware.vim.vmomi.core.security.SignInfo;

import java.util.Map;

/**
 * Named values a stub sends with each of its requests (such as an operation id), plus the
 * signing information and the user token of the session.
 */
public interface RequestContext extends Map<String, Object>, Cloneable {
   SignInfo getSignInfo();

   void setSignInfo(SignInfo signInfo);

   Object getUserToken();

   void setUserToken(Object userToken);

   RequestContext clone();
}
