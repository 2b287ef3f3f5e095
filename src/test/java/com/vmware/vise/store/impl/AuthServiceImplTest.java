package com.vmware.vise.store.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.store.User;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.messaging.context.support.Session;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The signed-in user is an admin of the store when its token names the administrators group of
 * this node's domain, whatever its name.
 */
class AuthServiceImplTest {

    private static final String CLIENT_ID = "auth-service-client";

    @AfterEach
    void logout() {
        SessionUtil.setHttpRequest(null);
        SessionUtil.removeAll(CLIENT_ID, null, null);
    }

    private static void signIn(String userName, String group) {
        HttpSession httpSession = mock(HttpSession.class, RETURNS_DEEP_STUBS);
        when(httpSession.getId()).thenReturn("http-session-1");
        SessionUtil.initClientDataContainerAndAssociateSessionWithClientId(httpSession, CLIENT_ID);
        SamlToken token = mock(SamlToken.class);
        when(token.getGroupList()).thenReturn(List.of(new PrincipalId(group, SsoDomainHelper.getLocal().getName())));
        SessionUtil.setData(AuthServiceImpl.USER_NAME, userName, CLIENT_ID);
        SessionUtil.setData(AuthSessionUtil.SSO_TOKEN, token, CLIENT_ID);
        SessionUtil.setHttpRequest(Session.createFakeHttpRequest(CLIENT_ID));
    }

    @Test
    void adminIsTheAdministratorsGroupNotTheName() {
        signIn("admin-reports@example.local", "Users");
        assertFalse(new AuthServiceImpl().isAdmin(new User("admin-reports@example.local")));

        logout();
        signIn("ops@example.local", "Administrators");
        assertTrue(new AuthServiceImpl().isAdmin(new User("ops@example.local")));
    }
}
