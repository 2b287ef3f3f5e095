/*
 * An error value, built on DpsFault, that adds snapshotUuid, a String identifying the ongoing
 * snapshot. It can be made empty and filled through setSnapshotUuid, or made in one step with
 * reason and the UUID. toString prints the inherited faultCause, faultMessage and reason, then
 * snapshotUuid, in the shared indented block layout.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <p>Extension of {@link com.vmware.vim.vsan.binding.dp.vpx.fault.DpsFault}.
 * Thrown if a snapshot operation is already in progress.
 * </p>
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultSnapshotInProgress")
@propertyOrder("snapshotUuid")
@fullyQualifiedVmodlName("dp.vpx.fault.SnapshotInProgress")
public class SnapshotInProgress extends DpsFault {

    /**
     * Explicit serialization version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field snapshotUuid was added in version v1.6.
     * UUID of the ongoing snapshot.
     */
    @versionClass(version16.class)
    private String               snapshotUuid;

    /** Default Constructor */
    public SnapshotInProgress() {
    }

    /**
     * reason is passed to DpsFault; snapshotUuid is stored exactly as given, including null.
     */
    public SnapshotInProgress(
        String reason,
        String snapshotUuid)
    {
        super( reason );
        this.snapshotUuid = snapshotUuid;
    }

    /**
     * <p>Getter for the field snapshotUuid.</p>
     */
    @versionClass(version16.class)
    public String getSnapshotUuid()
    {
        // Returns null if no UUID was ever set.
        return this.snapshotUuid;
    }

    /**
     * <p>Setter for the field snapshotUuid.</p>
     */
    @versionClass(version16.class)
    public void setSnapshotUuid(String snapshotUuid)
    {
        // Accepts any String; nothing checks that it is in UUID form.
        this.snapshotUuid = snapshotUuid;
    }

    @Override
    public String toString() {
        // 160 is only the builder's starting capacity.
        StringBuilder objString = new StringBuilder( 160 );
        objString.append( "(dp.vpx.fault.SnapshotInProgress) {\n" );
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
                // Example: with messages m0 and m1, the block prints m0 followed by a comma, then
                // m1 with no comma, each on its own line after six spaces, then the closing
                // bracket.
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
        objString.append( "snapshotUuid = " );
        // A null UUID prints as null.
        objString.append( getSnapshotUuid() );
        // The block ends after snapshotUuid with no trailing comma.
        objString.append( "\n}" );
        return objString.toString();
    }
}
