package com.vmware.vise.util.http;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * A session that stands in front of a container session, e.g. for work handed to another thread.
 * Attribute access and the session operations go to the wrapped session; the session id is taken
 * when the stub is made, so it can still be read once the container has released the session.
 */
@SuppressWarnings("deprecation")
public class StubHttpSession implements HttpSession {

   private final HttpSession _session;
   private final String _id;

   public StubHttpSession(HttpSession session) {
      // A stub with nothing behind it could forward no call, so null is refused here.
      if (session == null) {
         throw new IllegalArgumentException("The session is null");
      }
      _session = session;
      // The id is read once, here, so getId never reaches the wrapped session afterwards.
      _id = session.getId();
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public long getCreationTime() {
      return _session.getCreationTime();
   }

   @Override
   public long getLastAccessedTime() {
      return _session.getLastAccessedTime();
   }

   @Override
   public ServletContext getServletContext() {
      return _session.getServletContext();
   }

   @Override
   public void setMaxInactiveInterval(int interval) {
      _session.setMaxInactiveInterval(interval);
   }

   @Override
   public int getMaxInactiveInterval() {
      return _session.getMaxInactiveInterval();
   }

   @Override
   public HttpSessionContext getSessionContext() {
      return _session.getSessionContext();
   }

   @Override
   public Object getAttribute(String name) {
      return _session.getAttribute(name);
   }

   @Override
   public Object getValue(String name) {
      // The deprecated value methods map onto the attribute methods, so both sets of names reach
      // the same entries.
      return _session.getAttribute(name);
   }

   @Override
   public Enumeration<String> getAttributeNames() {
      return _session.getAttributeNames();
   }

   @Override
   public String[] getValueNames() {
      return _session.getValueNames();
   }

   @Override
   public void setAttribute(String name, Object value) {
      _session.setAttribute(name, value);
   }

   @Override
   public void putValue(String name, Object value) {
      _session.setAttribute(name, value);
   }

   @Override
   public void removeAttribute(String name) {
      _session.removeAttribute(name);
   }

   @Override
   public void removeValue(String name) {
      _session.removeAttribute(name);
   }

   @Override
   public void invalidate() {
      // This invalidates the wrapped session itself. The stub still answers getId and toString
      // afterwards.
      _session.invalidate();
   }

   @Override
   public boolean isNew() {
      return _session.isNew();
   }

   @Override
   public String toString() {
      // This uses the id taken at construction, so printing never touches the wrapped session.
      return "StubHttpSession[" + _id + "]";
   }
}
