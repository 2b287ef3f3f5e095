package com.vmware.evo.sddc.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuterFactory;
import com.vmware.vcf.secure.ssh.VcfSshConfiguration;

import java.nio.file.Path;
import java.util.List;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SshKeyScanTest {

    @Test
    void readsTheHostKeyOfAnSshServer(@TempDir Path dir) throws Exception {
        SshServer server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(0);
        SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider(dir.resolve("host.key"));
        keys.setAlgorithm("RSA");
        server.setKeyPairProvider(keys);
        server.setPasswordAuthenticator((user, password, session) -> false);
        server.start();
        try {
            SshKeyScan scan = new SshKeyScan(new FileService(), new LocalCommandExecuterFactory(),
                    new VcfSshConfiguration());
            List<String> found = scan.getHostKeyByType("127.0.0.1", server.getPort(), "rsa");
            assertEquals(1, found.size());
            assertTrue(found.get(0).contains("ssh-rsa "), found.get(0));
        } finally {
            server.stop(true);
        }
    }
}
