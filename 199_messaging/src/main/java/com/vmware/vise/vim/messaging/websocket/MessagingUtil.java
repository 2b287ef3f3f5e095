package com.vmware.vise.vim.messaging.websocket;

/**
 * Does not hold any specific utils. Instead used for string constants definitions.
 *
 */
public class MessagingUtil {
  /**
   * Used to obtain the set of websocket sessions from the session data.
   */
  public static final String CLIENT_MESSAGE_SESSION_KEY =
     "appwebsocketconnection";
  /**
   * Used to obtain websocket session's http session.
   */
  public static final String HTTP_SESSION_KEY =
     "websockethttpsession";
}
