/*
 * Ties drag forwarding to a spinner: the source spinner goes to the superclass, the popup field
 * serves as the delegate, and a dropdown tap opens the spinner's popup unless its internal popup
 * is already showing.
 */
package unnamed;

public final class EditTextDropdown extends DragForwardingListener
{

    public final DropdownPopup anchor;
    public final AppSpinner textView;

    @Override
    public final ShowablePopup getDelegate()
    {
        return anchor;
    }

    @Override
    public final boolean handleDropdownTap()
    {
        AppSpinner spinner = textView;
        if (!spinner.getInternalPopup().isShowing())
        {
            spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }

    public EditTextDropdown(AppSpinner spinner, AppSpinner source, DropdownPopup popup)
    {
        super(source);
        textView = spinner;
        anchor = popup;
    }
}
