package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that hosts the LAN service picker.
 */
public abstract class HostActivity extends AppCompatActivity {
}
