package com.vmware.vise.vim.messaging.websocket;

import javax.websocket.Session;

/**
 * Ws 'controller'. Each controller acts upon a different type of message,
 * received from the client
 */
public interface Controller {
   /**
    * Called for every complete incoming message; returned value is not used by LiveUpdatesEndpoint.
    */
   Object handleRequest(String message, Session webSocketSession);
}
