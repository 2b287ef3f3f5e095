package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@link Cdrom} interface provides methods to manage CD-ROM devices of a
 * virtual machine.
 */

public interface Cdrom extends Service, CdromTypes, CompletionStageService {

    /**
     * Lists all CD-ROM devices of a virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @return List&lt;Summary&gt; List of CD-ROM devices for the virtual machine.
     */

    public ListInvocation list(String vm);

    /**
     * Returns information about a CD-ROM device of a virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @param cdrom CD-ROM device identifier.
     * @return CdromTypes.Info Virtual machine CD-ROM device information.
     */

    public GetInvocation get(String vm, String cdrom);

    /**
     * Adds a new CD-ROM device to the virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @param spec Specification for the new CD-ROM device.
     * @return String Virtual machine CD-ROM device identifier.
     */

    public CreateInvocation create(String vm, com.vmware.vcenter.vm.hardware.CdromTypes.CreateSpec spec);

    /**
     * Updates the CD-ROM device configuration of a virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @param cdrom CD-ROM device identifier.
     * @param spec Updated CD-ROM device specification.
     */

    public UpdateInvocation update(String vm, String cdrom, com.vmware.vcenter.vm.hardware.CdromTypes.UpdateSpec spec);

    /**
     * Removes a CD-ROM device from the virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @param cdrom CD-ROM device identifier.
     */

    public DeleteInvocation delete(String vm, String cdrom);

    /**
     * Connects a CD-ROM device of a virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @param cdrom CD-ROM device identifier.
     */

    public ConnectInvocation connect(String vm, String cdrom);

    /**
     * Disconnects a CD-ROM device of a virtual machine.
     *
     * @param vm Virtual machine identifier.
     * @param cdrom CD-ROM device identifier.
     */

    public DisconnectInvocation disconnect(String vm, String cdrom);

    /**
     * One Summary is returned per CD-ROM device of the vm. Like every method here, nothing is sent
     * until invoke.
     */
    public interface ListInvocation extends Invocable<List<com.vmware.vcenter.vm.hardware.CdromTypes.Summary>> {}

    public interface GetInvocation extends Invocable<com.vmware.vcenter.vm.hardware.CdromTypes.Info> {}

    /**
     * The String returned by create is the device identifier that get, update, delete, connect and
     * disconnect take as their cdrom argument.
     */
    public interface CreateInvocation extends Invocable<String> {}

    /**
     * Update, delete, connect and disconnect have no result value. For these, a future that
     * completes without an error means the change on the virtual machine succeeded.
     */
    public interface UpdateInvocation extends Invocable<Void> {}

    public interface DeleteInvocation extends Invocable<Void> {}

    public interface ConnectInvocation extends Invocable<Void> {}

    public interface DisconnectInvocation extends Invocable<Void> {}

}
