package com.vmware.evo.sddc.common.util;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.LastHttpContent;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.stream.ChunkedWriteHandler;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Pipeline of an HTTP(S) file upload: TLS when a context is given, the HTTP codec, chunked writes
 * of the file, and the server's answer, which completes the result (a failure for a status other
 * than 2xx).
 */
public class FileUploadChannelHandler extends ChannelInitializer<SocketChannel> {

    private final SslContext sslContext;

    /**
     * There is one result per handler, so an instance serves a single connection. Later completion
     * attempts have no effect once the result is set.
     */
    private final CompletableFuture<Integer> result = new CompletableFuture<>();

    public FileUploadChannelHandler(SslContext sslContext) {
        this.sslContext = sslContext;
    }

    public Future<Integer> getResult() {
        return result;
    }

    @Override
    protected void initChannel(SocketChannel channel) {
        // TLS goes first so that the HTTP codec works on plain bytes. A null context means plain
        // HTTP.
        if (sslContext != null) {
            channel.pipeline().addLast(sslContext.newHandler(channel.alloc()));
        }
        // ChunkedWriteHandler sits after the codec, so the chunked body written by
        // FileUploadListener passes through the codec as HTTP content.
        channel.pipeline().addLast(new HttpClientCodec(), new ChunkedWriteHandler(),
                new SimpleChannelInboundHandler<HttpObject>() {
                    private int status;

                    @Override
                    protected void channelRead0(ChannelHandlerContext ctx, HttpObject msg) {
                        if (msg instanceof HttpResponse response) {
                            // The status is taken from the response head, but the outcome is
                            // decided only at the last content.
                            status = response.status().code();
                        }
                        if (msg instanceof LastHttpContent) {
                            if (status / 100 == 2) {
                                result.complete(status);
                            } else {
                                result.completeExceptionally(new IOException("Upload failed with HTTP status " + status));
                            }
                            // Closing fires channelInactive. Its failure is ignored there because
                            // the result is already complete.
                            ctx.close();
                        }
                    }

                    @Override
                    public void channelInactive(ChannelHandlerContext ctx) {
                        // This takes effect only when the connection closed before a full response
                        // arrived.
                        result.completeExceptionally(new IOException("Connection closed before an answer"));
                    }

                    @Override
                    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                        result.completeExceptionally(cause);
                        ctx.close();
                    }
                });
    }
}
