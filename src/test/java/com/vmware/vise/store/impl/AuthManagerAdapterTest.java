package com.vmware.vise.store.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vise.store.GroupPermission;

import java.util.Set;

import org.junit.jupiter.api.Test;

class AuthManagerAdapterTest {

    @Test
    void readOnlyEveryoneEntryDoesNotGrantWrite() {
        CRAccessControl everyoneReads = new CRAccessControl(
                new CRUser(GroupPermission.ALL.getName(), true), CRAccessControl.PERMISSION_READ_ONLY);

        assertFalse(new AuthManagerAdapter().isAllowed(new CRUser("user1", false),
                Set.of(everyoneReads), CRAccessControl.PERMISSION_READ_WRITE));
    }
}
