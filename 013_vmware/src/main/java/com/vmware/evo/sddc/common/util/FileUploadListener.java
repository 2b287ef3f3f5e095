package com.vmware.evo.sddc.common.util;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.handler.codec.http.HttpChunkedInput;
import io.netty.handler.stream.ChunkedStream;

import java.io.InputStream;

/**
 * Once the request head is written, streams the file's bytes as the request body.
 */
public class FileUploadListener implements ChannelFutureListener {

    private final InputStream in;

    private final long fileSize;

    public FileUploadListener(InputStream in, long fileSize) {
        this.in = in;
        this.fileSize = fileSize;
    }

    @Override
    public void operationComplete(ChannelFuture future) {
        // If the request head failed to write, the channel is closed and no body is sent. The
        // stream is not closed here.
        if (!future.isSuccess()) {
            future.channel().close();
            return;
        }
        // ChunkedStream sends the input until its end; fileSize does not limit what is sent.
        future.channel().writeAndFlush(new HttpChunkedInput(new ChunkedStream(in)));
    }

    public long getFileSize() {
        return fileSize;
    }
}
