/*
 * An error value, built on DpsFault, that adds one number, maxPreservedBytes, which its own field
 * comment describes as the byte limit. It is built empty and filled through the setter, or built
 * in one step with reason and the limit. toString prints the inherited faultCause, faultMessage
 * and reason, then the limit. Unlike the object fields of the other faults here, the limit is a
 * primitive long and can never be null.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * <p>Extension of {@link com.vmware.vim.vsan.binding.dp.vpx.fault.DpsFault}.
 * Thrown if the operation would exceed the limit for max preserved bytes.
 * </p>
 */
@internal
@versionClass(version21.class)
@wsdlName("DpFaultPreservedDataLimitExceeded")
@propertyOrder("maxPreservedBytes")
@fullyQualifiedVmodlName("dp.vpx.fault.PreservedDataLimitExceeded")
public class PreservedDataLimitExceeded extends DpsFault {

    /**
     * Explicit serialization version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field maxPreservedBytes was added in version v2.1.
     * Limit for max preserved bytes.
     */
    @versionClass(version21.class)
    private long                 maxPreservedBytes;

    /** Default Constructor */
    public PreservedDataLimitExceeded() {
    }

    /**
     * The default constructor leaves maxPreservedBytes at 0, so a limit of 0 cannot be told apart
     * from a limit that was never set. This constructor stores the given value without checking
     * it, negative values included.
     */
    public PreservedDataLimitExceeded(
        String reason,
        long maxPreservedBytes)
    {
        super( reason );
        this.maxPreservedBytes = maxPreservedBytes;
    }

    /**
     * <p>Getter for the field maxPreservedBytes.</p>
     */
    @versionClass(version21.class)
    public long getMaxPreservedBytes()
    {
        // Returns a primitive long, never null; a value of 0 may mean the limit was never set, as
        // noted at the constructor.
        return this.maxPreservedBytes;
    }

    /**
     * <p>Setter for the field maxPreservedBytes.</p>
     */
    @versionClass(version21.class)
    public void setMaxPreservedBytes(long maxPreservedBytes)
    {
        // No range check is made; any long value is stored as given.
        this.maxPreservedBytes = maxPreservedBytes;
    }

    @Override
    public String toString() {
        // Initial builder capacity only; the builder grows as needed.
        StringBuilder objString = new StringBuilder( 160 );
        objString.append( "(dp.vpx.fault.PreservedDataLimitExceeded) {\n" );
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
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "maxPreservedBytes = " );
        // append(long) writes the value in decimal; for example, a limit of 2^30 bytes prints as
        // 1073741824.
        objString.append( getMaxPreservedBytes() );
        // The limit is the last entry, so it gets no trailing comma before the closing brace.
        objString.append( "\n}" );
        return objString.toString();
    }
}
