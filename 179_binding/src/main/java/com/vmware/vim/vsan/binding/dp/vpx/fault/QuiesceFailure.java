/*
 * An error value, built on DpsFault, with no state of its own: the type names the condition, and
 * the inherited reason, faultCause and faultMessage carry the details. Instances are made empty or
 * with a reason handed to DpsFault. toString prints those three values in the shared indented
 * block.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <p>Extension of {@link com.vmware.vim.vsan.binding.dp.vpx.fault.DpsFault}.
 * vSAN DPS throws this fault if quiescing fails.
 * </p>
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultQuiesceFailure")
@fullyQualifiedVmodlName("dp.vpx.fault.QuiesceFailure")
public class QuiesceFailure extends DpsFault {

    /**
     * Serialization version identifier, kept at 1L.
     */
    private static final long serialVersionUID = 1L;

    /** Default Constructor */
    public QuiesceFailure() {
    }

    /**
     * reason is forwarded to DpsFault as given.
     */
    public QuiesceFailure(String reason) {
        super( reason );
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder( 120 );
        objString.append( "(dp.vpx.fault.QuiesceFailure) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        if ( getFaultCause() == null ) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( "" + getFaultCause(), false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "faultMessage = " );
        if ( getFaultMessage() == null ) {
            objString.append( "null" );
        } else {
            objString.append( "(vmodl.LocalizableMessage) [\n" );
            // Each message is printed on a new line after six spaces and passed through
            // StringUtil.indent with true, whereas faultCause uses false.
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append( "      " );
                objString.append( StringUtil.indent( "" + getFaultMessage()[i], true ) );
                if ( i < getFaultMessage().length-1 ) {
                   objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "reason = " );
        objString.append( getReason() );
        // reason is the last entry, so no separator comes before the closing brace.
        objString.append( "\n}" );
        return objString.toString();
    }
}
