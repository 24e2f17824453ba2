/*
 * Binds the server editor's views by looking each one up once, by id, under root in the
 * constructor; an id absent from the inflated layout leaves its field null, since findViewById
 * returns null.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * The views of the server editor's layout that its code reaches: the server dropdown and the
 * save, delete and sign-in buttons.
 */
public final class LoginBinding {
    public final View root;
    public final View serverDropdown;
    public final View serverButton;
    public final View secondButton;
    public final View thirdButton;

    public LoginBinding(View root) {
        this.root = root;
        serverDropdown = root.findViewById(R.id.server_dropdown);
        serverButton = root.findViewById(R.id.server_button);
        secondButton = root.findViewById(R.id.second_button);
        thirdButton = root.findViewById(R.id.third_button);
    }
}
