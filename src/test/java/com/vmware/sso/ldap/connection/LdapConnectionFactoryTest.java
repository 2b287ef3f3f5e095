package com.vmware.sso.ldap.connection;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.LdapOption;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.directory.LocalNode;

/**
 * Pooled directory connections.
 */
class LdapConnectionFactoryTest {

    /** A locator whose host and password change, as when the directory moves. */
    private static final class MovableLocator extends LotusLocator {
        private String _host;
        private String _pwd;

        MovableLocator(String host, String user, String passwd) {
            super(host, "389", user, passwd);
            _host = host;
            _pwd = passwd;
        }

        @Override
        public String getHostname() {
            return _host;
        }

        @Override
        public String getPassword() {
            return _pwd;
        }
    }

    @Test
    void pooledConnectionReconnectsOnceTheDirectoryAnswersAgain(@TempDir Path node) {
        String oldDir = System.setProperty("standin.dir", node.toString());
        try {
            String password = LocalNode.setting("machine.password", null);
            MovableLocator locator = new MovableLocator("dc-1", "machine@example.local", password);
            LdapConnectionFactory factory = new LdapConnectionFactory(locator, 1, 0, 120, 1, 1);

            ILdapConnection conn = factory.getConnection();
            conn.setOption(LdapOption.LDAP_OPT_PROTOCOL_VERSION, 3);

            // The directory moves and refuses the first reconnect.
            locator._host = "dc-2";
            locator._pwd = "not-yet";
            assertThrows(RuntimeException.class, () -> conn.setOption(LdapOption.LDAP_OPT_PROTOCOL_VERSION, 3));
            conn.close();

            locator._pwd = password;
            ILdapConnection again = factory.getConnection();
            again.setOption(LdapOption.LDAP_OPT_PROTOCOL_VERSION, 3);
            again.close();
        } finally {
            if (oldDir == null) {
                System.clearProperty("standin.dir");
            } else {
                System.setProperty("standin.dir", oldDir);
            }
        }
    }
}
