package com.vmware.vise.security.spring;

import org.springframework.dao.DataAccessException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * Minimal implementation of {@link UserDetailsService} returning null for
 * {@link UserDetails} when retrieving information.
 *
 */
public class DefaultUserDetailsService implements UserDetailsService {

   /**
    * Always returns null and never throws. Callers that need user details must handle a null
    * result.
    */
   @Override
   public UserDetails loadUserByUsername(String username) throws
UsernameNotFoundException, DataAccessException {
      return null;
   }
}
