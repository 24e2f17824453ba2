package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities; its theme is switched from the splash theme to the app theme
 * once the splash screen is set up.
 */
public class BaseActivity extends AppCompatActivity {
}
