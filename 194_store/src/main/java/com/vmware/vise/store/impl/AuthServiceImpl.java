/*
 * Builds User objects from the user name kept in the session and decides admin rights from the
 * session's SSO token. getCurrentUser falls back to a user named after GroupPermission.ALL when
 * the session holds no name. isAdmin only answers true for the user currently signed in to this
 * session.
 */
package com.vmware.vise.store.impl;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.store.AuthService;
import com.vmware.vise.store.GroupPermission;
import com.vmware.vise.store.User;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

/**
 * Identifies the current user by the user name stored in the session.
 * 
 */
public class AuthServiceImpl implements AuthService {

    /**
     * Session key holding the signed-in user name, read by both getCurrentUser and isAdmin.
     */
    public static final String USER_NAME = "USER_NAME";

    public static final String GROUPS    = "GROUPS";

    public static final String ANONYMOUS = "Anonymous";

    @Override
    public User getCurrentUser() {
        User user = null;
        String userName = (String) SessionUtil.getData(USER_NAME);
        if (null == userName) {
            // With no name in the session, the result is a user named after GroupPermission.ALL,
            // built with the true flag.
            user = new User(GroupPermission.ALL.getName(), true);
            return user;
        }

        user = new User(userName);
        return user;
    }

    @Override
    public User getUser(String userName) {
        // Builds the user from the name alone, without consulting the session.
        return new User(userName);
    }

    @Override
    public boolean isAdmin(User user) {
        String userName = user.getName();

        // the signed-in user is admin when its token names the administrators group of this node's domain.
        SamlToken token = AuthSessionUtil.getSsoToken();
        // Any other user, a missing name or a missing token gives false.
        if (null == userName || null == token || !userName.equals(SessionUtil.getData(USER_NAME))) {
            return false;
        }
        String domain = SsoDomainHelper.getLocal().getName();
        for (PrincipalId group : token.getGroupList()) {
            // Group name and domain both match case-insensitively, and a null local domain makes
            // every group fail.
            if ("Administrators".equalsIgnoreCase(group.getName()) && null != domain
                    && domain.equalsIgnoreCase(group.getDomain())) {
                return true;
            }
        }
        return false;
    }

}
