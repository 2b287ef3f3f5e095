// Stand-in for the management server appliance's SSH service: password login as root, commands run by bash in a home folder, SFTP inside that folder.
package devsetup.stub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.InvertedShellWrapper;
import org.apache.sshd.server.shell.ProcessShell;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * Local SSH server the development server registration tool can talk to
 * instead of the appliance.
 * <p>
 * Usage: {@code DevSshServer PORT PASSWORD HOME_DIR} (port 0 picks a free
 * one). The user {@code root} logs in with {@code PASSWORD}; an exec request
 * runs its command with {@code bash -c} in {@code HOME_DIR} (also its
 * {@code HOME}); SFTP sees {@code HOME_DIR} as its root and start folder.
 */
public class DevSshServer {

    private static final String USER = "root";

    public static SshServer start(final int port, final String password,
                                  final Path homeDir) throws IOException {
        Files.createDirectories(homeDir);
        final Path home = homeDir.toAbsolutePath().normalize();

        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setPort(port);
        // With no file given, the host key stays in memory and changes at every start, unlike the
        // appliance's lasting key, so a client's known hosts entry mismatches.
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((user, pw, session) ->
                USER.equals(user) && password.equals(pw));
        sshd.setCommandFactory((channel, command) ->
                new InvertedShellWrapper(new ProcessShell(
                        "bash", "-c", "cd \"$HOME\" || exit 1\n" + command) {
                    @Override
                    protected Map<String, String> resolveShellEnvironment(
                            final Map<String, String> env) {
                        Map<String, String> vars = new HashMap<>(env);
                        vars.put("HOME", home.toString());
                        vars.put("USER", USER);
                        return vars;
                    }
                }));
        sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(home));
        sshd.start();
        return sshd;
    }

    public static void main(final String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("Usage: DevSshServer PORT PASSWORD HOME_DIR");
            System.exit(2);
        }
        SshServer sshd = start(Integer.parseInt(args[0]), args[1],
                               Paths.get(args[2]));
        System.out.println("SSH stand-in listening on 127.0.0.1:" +
                           sshd.getPort() + ", home " + Paths.get(args[2])
                                   .toAbsolutePath().normalize());
        Thread.currentThread().join();
    }
}
