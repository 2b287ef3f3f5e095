package com.vmware.evo.sddc.lcm.primitive.common.connection;

import com.vmware.vim25.mo.ServiceInstance;
import java.io.IOException;
import java.net.URL;
import org.springframework.stereotype.Component;

/**
 * Opens vim25 sessions for the primitives.
 */
@Component
public class Vim25ConnectionFactory {

    /**
     * Signs in at the vim25 endpoint (e.g. "https://vc.example.com/sdk"; the server certificate is
     * checked against the JVM's trust store). A failed sign-in is an IllegalStateException.
     */
    public Connection createBasicConnection(String vimEndPoint, String user, String password) {
        try {
            return new Connection(new ServiceInstance(new URL(vimEndPoint), user, password));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot sign in at " + vimEndPoint + ": " + e.getMessage(), e);
        }
    }
}
