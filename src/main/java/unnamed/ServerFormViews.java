/*
 * Looks up every view of the server form once from a root view and keeps them as plain View
 * fields. ServerEditor casts each one to the widget type it needs when it reads or fills the form.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * The server editor's form: the login fields, the switches that show the optional local
 * address, client certificate and custom headers, and the connection test button.
 */
public final class ServerFormViews {
    /**
     * The four required fields come as layout and input pairs: isValid sets or clears the error on
     * the layout and reads the text from the input.
     */
    public final View serverNameLayout;
    public final View serverNameInput;
    public final View addressLayout;
    public final View addressInput;
    public final View usernameLayout;
    public final View usernameInput;
    public final View passwordLayout;
    public final View passwordInput;
    /**
     * ServerEditor casts these switches to MaterialSwitch. The low-security switch maps to a
     * stored boolean, and the other three show or hide an optional block.
     */
    public final View lowSecuritySwitch;
    public final View localAddressSwitch;
    public final View localAddressLayout;
    public final View localAddressInput;
    public final View clientCertSwitch;
    public final View clientCertLayout;
    public final View clientCertInput;
    public final View customHeadersSwitch;
    public final View customHeadersLayout;
    public final View customHeadersInput;
    /**
     * The connection test button, which ServerEditor gives listener kind 3.
     */
    public final View testConnectionButton;

    /**
     * findViewById returns null for an id that root lacks, and ServerEditor would then throw when
     * it uses that field.
     */
    public ServerFormViews(View root) {
        serverNameLayout = root.findViewById(R.id.server_name_layout);
        serverNameInput = root.findViewById(R.id.server_name_input);
        addressLayout = root.findViewById(R.id.address_layout);
        addressInput = root.findViewById(R.id.address_input);
        usernameLayout = root.findViewById(R.id.username_layout);
        usernameInput = root.findViewById(R.id.username_input);
        passwordLayout = root.findViewById(R.id.password_layout);
        passwordInput = root.findViewById(R.id.password_input);
        lowSecuritySwitch = root.findViewById(R.id.low_security_switch);
        localAddressSwitch = root.findViewById(R.id.local_address_switch);
        localAddressLayout = root.findViewById(R.id.local_address_layout);
        localAddressInput = root.findViewById(R.id.local_address_input);
        clientCertSwitch = root.findViewById(R.id.client_cert_switch);
        clientCertLayout = root.findViewById(R.id.client_cert_layout);
        clientCertInput = root.findViewById(R.id.client_cert_input);
        customHeadersSwitch = root.findViewById(R.id.custom_headers_switch);
        customHeadersLayout = root.findViewById(R.id.custom_headers_layout);
        customHeadersInput = root.findViewById(R.id.custom_headers_input);
        testConnectionButton = root.findViewById(R.id.test_connection_button);
    }
}
