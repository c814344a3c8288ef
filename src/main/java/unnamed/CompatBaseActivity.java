package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * The plain base of every screen.
 */
public class CompatBaseActivity extends AppCompatActivity {
}
