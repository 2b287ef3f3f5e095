// Stand-in for the API runtime's message catalog: the class that names the runtime's own messages to the localization helpers.
package com.vmware.vapi;

public final class Message {
    private Message() {
    }
}
