package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.Session;

/**
 * A {@link HttpProtocolBinding} specific implementation of {@link Session} interface.
 * Keeps the session id and the path and domain the cookie should be sent to.
 */
class HttpSession implements Session
{
   /**
    * The id is the session cookie value.
    */
   private String _id;
   private String _domain;
   private String _path;

   /**
    * Argument order is id, path, domain; createSession passes "/" as the path and the endpoint
    * host as the domain.
    */
   public HttpSession(String id, String path, String domain)
   {
      _id = id;
      _path = path;
      _domain = domain;
   }

   /**
    * {@inheritDoc}
    */
   public String getId()
   {
      return _id;
   }

   /**
    * Returns the session id, the value of the session cookie.
    *
    * @return the session id.
    */
   public String getValue()
   {
      // Same value as getId; the cookie value is the session id.
      return _id;
   }

   /**
    * Returns the path portion of the cookie. The session cookies
    * should be sent to the server when accessing pages under this
    * path.
    *
    * @return the path inside the server the session should be valid for.
    */
   public String getPath()
   {
      return _path;
   }

   /**
    * Returns the domain section of the cookie. The session cookies should be
    * sent to the server when the host matches the domain portion of the
    * cookie.
    *
    * @return the cookie domain for the session.
    */
   public String getDomain()
   {
      return _domain;
   }

   /**
    * {@inheritDoc}
    */
   public String toString()
   {
      // Prints the id, so logging a session writes its cookie value.
      return String.format("(%1$s, %2$s, %3$s)", _id, _path, _domain);
   }
}
