package com.vmware.vise.store.impl;

import com.vmware.vise.store.AuthService;
import com.vmware.vise.store.GroupPermission;
import com.vmware.vise.store.User;
import com.vmware.vise.util.session.SessionUtil;

/**
 * Identifies the current user by the user name stored in the session.
 * 
 */
public class AuthServiceImpl implements AuthService {

    public static final String USER_NAME = "USER_NAME";

    public static final String GROUPS    = "GROUPS";

    public static final String ANONYMOUS = "Anonymous";

    @Override
    public User getCurrentUser() {
        User user = null;
        String userName = (String) SessionUtil.getData(USER_NAME);
        // With no user name in the session the caller becomes the GroupPermission.ALL group, so
        // this never returns null.
        if (null == userName) {
            user = new User(GroupPermission.ALL.getName(), true);
            return user;
        }

        user = new User(userName);
        return user;
    }

    @Override
    public User getUser(String userName) {
        // No lookup: any name, even null, gives a non-group User.
        return new User(userName);
    }

    /**
     * The prefix test ignores case, so "Administrator" qualifies; a null name never does.
     */
    @Override
    public boolean isAdmin(User user) {
        String userName = user.getName();

        // a user whose name starts with "admin" is treated as admin.
        return (null != userName) ? userName.toLowerCase().startsWith("admin") : false;
    }

}
