/*
 * Forwards bytes one at a time to a print stream, writing a fixed prefix before the first byte and
 * again after each newline.
 */
package com.vmware.devsetup.registration;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

public class PrefixOutputStream extends OutputStream {

    private final PrintStream _out;

    private boolean _newLine = true;

    private final String _prefix;

    @Override
    public void write(int b) throws IOException {
        if (_newLine) {
            _out.write(_prefix.getBytes());
        }
        // Only a '\n' byte arms the prefix; a lone '\r' does not.
        _newLine = b == '\n';
        _out.write(b);
    }

    public PrefixOutputStream(final PrintStream out, final String prefix) {
        super();
        _out = out;
        _prefix = prefix;
    }

}
