package com.vmware.evo.sddc.common.util;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;


import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import lombok.extern.slf4j.Slf4j;

/**
 * Class to handle file operations such as upload to remote end points.
 */
@Slf4j
public class RemoteFileOperationsUtil {

  /**
   * Public method to start uploading the file to the URL using the file
   * name provided.
   *
   * @param urlString url to upload file to.
   * @param fileName  to be uploaded.
   * @param fileSize  size of file.
   * @throws IOException        if io issue occurs
   */
  public static void uploadFileWithPut(String urlString, String fileName, long fileSize)
          throws IOException, InterruptedException, ExecutionException {
    log.info("URL for file to be uploaded: {}", urlString);
    URL urlSt = new URL(urlString);
    // An SSL context is built only for https. For any other protocol the handler receives null.
    boolean ssl = urlSt.getProtocol().equalsIgnoreCase("https");
    final SslContext sslCtx = ssl
            ? SslContextBuilder.forClient()
            .build()
            : null;
    // Each upload creates its own event loop group, which the finally block shuts down even if the
    // connection attempt fails.
    EventLoopGroup group = new NioEventLoopGroup();

    try (InputStream in = new FileInputStream(fileName)) {
      Bootstrap bootstrap = new Bootstrap();
      FileUploadChannelHandler handler = new FileUploadChannelHandler(sslCtx);
      bootstrap.group(group).channel(NioSocketChannel.class).handler(handler);

      // Make the connection attempt.
      int port = urlSt.getPort() == -1 ? urlSt.getDefaultPort() : urlSt.getPort();
      // When the URL has no port, getPort returns -1 and the protocol default is used, e.g. 443
      // for https.
      Channel channel = bootstrap.connect(urlSt.getHost(), port).sync().channel();
      DefaultHttpRequest request = new DefaultHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.PUT,
              String.format("%s?%s", urlSt.getPath(), urlSt.getQuery()));
      HttpHeaders httpHeaders = request.headers();
      httpHeaders.set(HttpHeaderNames.HOST, urlSt.getHost());
      // With Connection: close, the server ends the connection after responding, which lets
      // closeFuture().sync() return.
      httpHeaders.set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
      httpHeaders.set(HttpHeaderNames.CONTENT_TYPE, HttpHeaderValues.APPLICATION_OCTET_STREAM);
      // The header announces fileSize bytes, so fileSize must equal the file's actual length.
      httpHeaders.set(HttpHeaderNames.CONTENT_LENGTH, fileSize);
      FileUploadListener fileListener = new FileUploadListener(in, fileSize);
      channel.writeAndFlush(request).addListener(fileListener);
      // Wait for the server to close the connection.
      channel.closeFuture().sync();
      // Failures recorded by the handler surface here after the channel closes.
      handler.getResult().get();
    } finally {
      // Shut down executor threads to exit.
      group.shutdownGracefully();
    }
  }
}
