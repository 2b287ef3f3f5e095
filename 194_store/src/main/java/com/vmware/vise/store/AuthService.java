/*
 * Contract for finding the current user, looking up a user by id, and checking admin status.
 */
package com.vmware.vise.store;

public interface AuthService {

    public User getCurrentUser();

    public User getUser(String id);

    public boolean isAdmin(User user);

}
