// Stand-in for the API runtime's message: a message id with its arguments (the class also names the runtime's own message catalog to the localization helpers).
package com.vmware.vapi;

import java.util.Arrays;

public final class Message {
    private final String id;
    private final Object[] args;

    public Message(String id, Object... args) {
        this.id = id;
        this.args = args == null ? new Object[0] : args.clone();
    }

    public String getId() {
        return id;
    }

    public Object[] getArgs() {
        return args.clone();
    }

    @Override
    public String toString() {
        return args.length == 0 ? String.valueOf(id) : id + " " + Arrays.toString(args);
    }
}
