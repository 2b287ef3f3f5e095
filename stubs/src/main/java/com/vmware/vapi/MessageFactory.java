// Stand-in for the API runtime's message factory: builds the runtime's messages from a message id and its arguments.
package com.vmware.vapi;

public class MessageFactory {

    public static Message getMessage(String id, Object... args) {
        return new Message(id, args);
    }
}
