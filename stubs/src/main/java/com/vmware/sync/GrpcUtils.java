// Stand-in for the sync framework's gRPC helpers: starts a service's sync endpoint, a gRPC server on
// 127.0.0.1 (the transport is grpc-netty), that admits a call only with a token of the node's token
// service (header "samltoken-bin") whose subject or groups hold the given privileges (authorization
// stand-in's grants).
package com.vmware.sync;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;

import io.grpc.BindableService;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import standin.directory.Authorization;
import standin.directory.TokenAuthority;

public final class GrpcUtils {

    private static final Log logger = LogFactory.getLog(GrpcUtils.class);

    static final Metadata.Key<byte[]> TOKEN_HEADER = Metadata.Key.of("samltoken-bin", Metadata.BINARY_BYTE_MARSHALLER);

    private GrpcUtils() {
    }

    /** Starts the server with the services (null entries are left out); it runs until the JVM ends. */
    public static Server startGrpcServer(int port, List<? extends BindableService> services, String serverName,
            Set<String> privileges) throws IOException {
        NettyServerBuilder b = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        ServerInterceptor check = authorization(serverName, new HashSet<>(privileges));
        for (BindableService s : services) {
            if (s != null) {
                b.addService(ServerInterceptors.intercept(s, check));
            }
        }
        Server server = b.build().start();
        logger.info(serverName + " serves sync calls on 127.0.0.1:" + server.getPort());
        return server;
    }

    private static ServerInterceptor authorization(String serverName, Set<String> privileges) {
        return new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                    ServerCallHandler<Q, R> next) {
                Status refused = check(headers.get(TOKEN_HEADER), privileges);
                if (refused != null) {
                    logger.info(serverName + " refused " + call.getMethodDescriptor().getFullMethodName() + ": "
                            + refused.getDescription());
                    call.close(refused, new Metadata());
                    return new ServerCall.Listener<Q>() {
                    };
                }
                return next.startCall(call, headers);
            }
        };
    }

    private static Status check(byte[] tokenXml, Set<String> privileges) {
        if (tokenXml == null) {
            return Status.UNAUTHENTICATED.withDescription("No token");
        }
        SamlToken token;
        try {
            token = DefaultTokenFactory.createToken(new String(tokenXml, StandardCharsets.UTF_8),
                    TokenAuthority.trustedSigningCertificates().toArray(new X509Certificate[0]));
        } catch (Exception e) {
            return Status.UNAUTHENTICATED.withDescription("The token is not valid: " + e.getMessage());
        }
        Set<String> groups = new HashSet<>();
        for (PrincipalId g : token.getGroupList()) {
            groups.add(g.getName() + "@" + g.getDomain());
        }
        String user = token.getSubject().getName() + "@" + token.getSubject().getDomain();
        if (!Authorization.hasGlobalPrivileges(user, groups, privileges)) {
            return Status.PERMISSION_DENIED.withDescription(user + " does not hold " + privileges);
        }
        return null;
    }
}
